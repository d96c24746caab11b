/*
 * Declares the accessors for a study collection entry: id, picture and title strings, primitive
 * ints for todayThought and sortPosition, and one linked progress object.
 */
package io.realm;

public interface com_solrorio_mindzip_app_io_db_study_info_StudyCollectionRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$picture();
    public void realmSet$picture(String value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public int realmGet$todayThought();
    public void realmSet$todayThought(int value);
    /**
     * progress is a to-one link to a CollectionProgress model and reads as null when it has not
     * been set.
     */
    public com.solrorio.mindzip.app.io.db.collection.data_base.CollectionProgress realmGet$progress();
    public void realmSet$progress(com.solrorio.mindzip.app.io.db.collection.data_base.CollectionProgress value);
    public int realmGet$sortPosition();
    public void realmSet$sortPosition(int value);
}
