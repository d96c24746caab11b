/*
 * Declares paired accessors for the stored fields of a discover record, used by Realm under its
 * realmGet$ and realmSet$ names. The fields are an integer id and eight lists: five of topics, and
 * one each of wrapped strings, thoughts and categories. Each getter returns the same type that its
 * setter takes.
 */
package io.realm;

import com.solrorio.mindzip.app.io.db.discover.DiscoverCategory;
import com.solrorio.mindzip.app.io.db.discover.DiscoverThought;
import com.solrorio.mindzip.app.io.db.discover.DiscoverTopic;
import com.solrorio.mindzip.app.io.db.user.helper.RealmString;

@SuppressWarnings("all")
public interface com_solrorio_mindzip_app_io_db_discover_DiscoverModelRealmProxyInterface {

    /**
     * The id is a primitive int, so unlike the list fields it can never be null.
     */
    public int realmGet$id();
    public void realmSet$id(int value);
    public RealmList<DiscoverTopic> realmGet$features();
    public void realmSet$features(RealmList<DiscoverTopic> value);
    public RealmList<DiscoverTopic> realmGet$nonCategorize();
    public void realmSet$nonCategorize(RealmList<DiscoverTopic> value);
    /**
     * Tags are held as RealmString objects, not plain String values.
     */
    public RealmList<RealmString> realmGet$tags();
    public void realmSet$tags(RealmList<RealmString> value);
    public RealmList<DiscoverTopic> realmGet$editorsChoice();
    public void realmSet$editorsChoice(RealmList<DiscoverTopic> value);
    /**
     * Popular thoughts are the only list here whose elements are DiscoverThought objects.
     */
    public RealmList<DiscoverThought> realmGet$popularThought();
    public void realmSet$popularThought(RealmList<DiscoverThought> value);
    public RealmList<DiscoverTopic> realmGet$mostPopular();
    public void realmSet$mostPopular(RealmList<DiscoverTopic> value);
    public RealmList<DiscoverTopic> realmGet$newTopics();
    public void realmSet$newTopics(RealmList<DiscoverTopic> value);
    /**
     * Categories are the only list here whose elements are DiscoverCategory objects.
     */
    public RealmList<DiscoverCategory> realmGet$category();
    public void realmSet$category(RealmList<DiscoverCategory> value);
}
