/*
 * Declares the accessors for a learning record: user and collection ids, a nullable sort position
 * and update time, and a list of repetition objects.
 */
package io.realm;

public interface com_solrorio_mindzip_app_io_db_learnings_LearningRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public Long realmGet$updatedAt();
    public void realmSet$updatedAt(Long value);
    /**
     * A RealmList holds the to-many link to LearningRepetition records, and the setter takes the
     * whole list at once.
     */
    public RealmList<com.solrorio.mindzip.app.io.db.learnings.LearningRepetition> realmGet$repetitions();
    public void realmSet$repetitions(RealmList<com.solrorio.mindzip.app.io.db.learnings.LearningRepetition> value);
    public Integer realmGet$sortPosition();
    public void realmSet$sortPosition(Integer value);
    public String realmGet$userId();
    public void realmSet$userId(String value);
    public String realmGet$collectionId();
    public void realmSet$collectionId(String value);
}
