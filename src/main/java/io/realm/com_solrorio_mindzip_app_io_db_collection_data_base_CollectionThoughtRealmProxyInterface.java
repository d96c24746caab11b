/*
 * Declares Realm accessor pairs for a single thought record, which carries its own counters and
 * tags plus String fields naming and identifying its collection and headline. It links to three
 * nested objects: a source, a back side and a learning repetition entry. The counters are boxed
 * Integer, while isTutorial is a primitive boolean.
 */
package io.realm;

import com.solrorio.mindzip.app.io.db.collection.data_base.ThoughtSource;
import com.solrorio.mindzip.app.io.db.collection.data_base.ThoughtsBackSide;
import com.solrorio.mindzip.app.io.db.learnings.LearningRepetition;

public interface com_solrorio_mindzip_app_io_db_collection_data_base_CollectionThoughtRealmProxyInterface {
    public String realmGet$name();
    /**
     * loved, liked and hided are boxed Integer, so a missing count reads as null rather than 0.
     */
    public Integer realmGet$loved();
    public Integer realmGet$liked();
    public Integer realmGet$hided();
    public String realmGet$id();
    public String realmGet$author();
    public ThoughtSource realmGet$source();
    public String realmGet$collectionName();
    public String realmGet$headlineName();
    public String realmGet$collectionAuthorName();
    /**
     * The only primitive field in this interface, so it can never be null.
     */
    public boolean realmGet$isTutorial();
    public String realmGet$collectionId();
    public String realmGet$headlineId();
    public String realmGet$collectionLearningId();
    public ThoughtsBackSide realmGet$backSide();
    public String realmGet$gifAnimation();
    /**
     * Links the thought to a repetition object from the learnings package; it reads as null when
     * none is linked.
     */
    public LearningRepetition realmGet$learningRepetition();
    public String realmGet$collectionIcon();
    /**
     * Tags are plain Strings, as on the collection record.
     */
    public RealmList<java.lang.String> realmGet$tags();
    public void realmSet$name(String value);
    public void realmSet$loved(Integer value);
    public void realmSet$liked(Integer value);
    public void realmSet$hided(Integer value);
    public void realmSet$id(String value);
    public void realmSet$author(String value);
    public void realmSet$source(ThoughtSource value);
    public void realmSet$collectionName(String value);
    public void realmSet$headlineName(String value);
    public void realmSet$collectionAuthorName(String value);
    public void realmSet$isTutorial(boolean value);
    public void realmSet$collectionId(String value);
    public void realmSet$headlineId(String value);
    public void realmSet$collectionLearningId(String value);
    public void realmSet$backSide(ThoughtsBackSide value);
    public void realmSet$gifAnimation(String value);
    public void realmSet$learningRepetition(LearningRepetition value);
    public void realmSet$collectionIcon(String value);
    public void realmSet$tags(RealmList<java.lang.String> value);
}
