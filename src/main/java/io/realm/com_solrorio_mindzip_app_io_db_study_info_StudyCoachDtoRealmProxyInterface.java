/*
 * Declares the accessors for the study coach's daily state. These are primitive ints for status,
 * learned, goal and minutes, two lists of linked objects for today's thoughts and collections, and
 * three nullable Long times for the last update and for the streak's first and last updates.
 */
package io.realm;

public interface com_solrorio_mindzip_app_io_db_study_info_StudyCoachDtoRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public int realmGet$status();
    public void realmSet$status(int value);
    public int realmGet$learned();
    public void realmSet$learned(int value);
    public int realmGet$goal();
    public void realmSet$goal(int value);
    public int realmGet$minutes();
    public void realmSet$minutes(int value);
    /**
     * Both lists hold model classes from other packages, and Realm allows a RealmList to hold only
     * Realm models or supported primitive values, so CollectionThought and StudyCollection must be
     * Realm models too.
     */
    public RealmList<com.solrorio.mindzip.app.io.db.collection.data_base.CollectionThought> realmGet$thoughtsForToday();
    public void realmSet$thoughtsForToday(RealmList<com.solrorio.mindzip.app.io.db.collection.data_base.CollectionThought> value);
    public RealmList<com.solrorio.mindzip.app.io.db.study_info.StudyCollection> realmGet$currentCollectionForToday();
    public void realmSet$currentCollectionForToday(RealmList<com.solrorio.mindzip.app.io.db.study_info.StudyCollection> value);
    public Long realmGet$lastStreakUpdate();
    public void realmSet$lastStreakUpdate(Long value);
    public Long realmGet$lastUpdate();
    public void realmSet$lastUpdate(Long value);
    public Long realmGet$firstStreakUpdate();
    public void realmSet$firstStreakUpdate(Long value);
}
