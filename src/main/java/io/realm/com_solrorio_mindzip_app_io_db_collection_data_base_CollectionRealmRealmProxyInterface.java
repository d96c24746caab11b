/*
 * Declares Realm accessor pairs for the top-level collection record, which ties together nested
 * single objects (author, progress, master/slave settings, rating, publish info) and lists of
 * sources, headlines, thoughts, categories and tags. Each field has one getter and one setter
 * taking the same type. Every scalar field here is boxed (String, Long or Integer), so any of them
 * may read as null.
 */
package io.realm;

import com.solrorio.mindzip.app.io.db.collection.data_base.CollectionAuthor;
import com.solrorio.mindzip.app.io.db.collection.data_base.CollectionHeadline;
import com.solrorio.mindzip.app.io.db.collection.data_base.CollectionProgress;
import com.solrorio.mindzip.app.io.db.collection.data_base.CollectionPublishInfo;
import com.solrorio.mindzip.app.io.db.collection.data_base.CollectionRating;
import com.solrorio.mindzip.app.io.db.collection.data_base.CollectionSource;
import com.solrorio.mindzip.app.io.db.collection.data_base.CollectionThought;
import com.solrorio.mindzip.app.io.db.collection.data_base.MasterSlaveSettings;
import com.solrorio.mindzip.app.io.db.user.helper.RealmString;

public interface com_solrorio_mindzip_app_io_db_collection_data_base_CollectionRealmRealmProxyInterface {
    public String realmGet$id();
    public String realmGet$summary();
    public CollectionAuthor realmGet$author();
    public String realmGet$name();
    public String realmGet$picture();
    public String realmGet$learningStatus();
    public String realmGet$collectionType();
    public String realmGet$collectionStatus();
    public String realmGet$backLanguage();
    /**
     * Timestamps are boxed Long, so an unset time reads as null rather than zero; callers doing
     * arithmetic must check for null first.
     */
    public Long realmGet$updatedAt();
    /**
     * Categories are stored as RealmString objects, while tags are a RealmList of plain String, so
     * code that handles both lists must deal with the two element types.
     */
    public RealmList<RealmString> realmGet$categories();
    public CollectionProgress realmGet$progress();
    public RealmList<CollectionSource> realmGet$sources();
    public RealmList<CollectionHeadline> realmGet$headlines();
    public RealmList<CollectionThought> realmGet$thoughts();
    public String realmGet$learningId();
    /**
     * These links each point to one nested object, and the getter returns null when no object is
     * linked.
     */
    public MasterSlaveSettings realmGet$masterSlaveSettings();
    public CollectionRating realmGet$rating();
    public Long realmGet$createdAt();
    public String realmGet$language();
    /**
     * Boxed Integer, so a position or subscriber count that was never set is null, not 0.
     */
    public Integer realmGet$sortPosition();
    public Integer realmGet$subscribersNumber();
    public CollectionPublishInfo realmGet$collectionPublishInfo();
    public RealmList<java.lang.String> realmGet$tags();
    /**
     * The setters mirror the getters above one for one, in the same order.
     */
    public void realmSet$id(String value);
    public void realmSet$summary(String value);
    public void realmSet$author(CollectionAuthor value);
    public void realmSet$name(String value);
    public void realmSet$picture(String value);
    public void realmSet$learningStatus(String value);
    public void realmSet$collectionType(String value);
    public void realmSet$collectionStatus(String value);
    public void realmSet$backLanguage(String value);
    public void realmSet$updatedAt(Long value);
    /**
     * List setters take a whole RealmList, not single elements.
     */
    public void realmSet$categories(RealmList<RealmString> value);
    public void realmSet$progress(CollectionProgress value);
    public void realmSet$sources(RealmList<CollectionSource> value);
    public void realmSet$headlines(RealmList<CollectionHeadline> value);
    public void realmSet$thoughts(RealmList<CollectionThought> value);
    public void realmSet$learningId(String value);
    public void realmSet$masterSlaveSettings(MasterSlaveSettings value);
    public void realmSet$rating(CollectionRating value);
    public void realmSet$createdAt(Long value);
    public void realmSet$language(String value);
    public void realmSet$sortPosition(Integer value);
    public void realmSet$subscribersNumber(Integer value);
    public void realmSet$collectionPublishInfo(CollectionPublishInfo value);
    /**
     * Takes plain Strings, matching the tags getter and unlike the RealmString-based categories
     * setter.
     */
    public void realmSet$tags(RealmList<java.lang.String> value);
}
