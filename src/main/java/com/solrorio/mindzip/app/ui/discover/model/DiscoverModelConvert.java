/*
 * Turns a discover REST response into Realm records inside one write transaction on the default
 * Realm. Each section of the response becomes a list of managed copies, categories are upserted by
 * id, and everything is then attached to a single DiscoverModel that is stored with
 * copyToRealmOrUpdate. The Realm instance is opened and closed within the call, so callers pass
 * only the response.
 */
package com.solrorio.mindzip.app.ui.discover.model;

import com.solrorio.mindzip.app.io.db.discover.DiscoverCategory;
import com.solrorio.mindzip.app.io.db.discover.DiscoverModel;
import com.solrorio.mindzip.app.io.db.discover.DiscoverThought;
import com.solrorio.mindzip.app.io.db.discover.DiscoverTopic;
import com.solrorio.mindzip.app.io.db.user.helper.RealmString;
import com.solrorio.mindzip.app.io.rest.common.Collection;
import com.solrorio.mindzip.app.io.rest.discover.get_discover.GetDiscover;
import com.solrorio.mindzip.app.io.rest.discover.get_discover.Thought;

import io.realm.Realm;
import io.realm.RealmList;

public class DiscoverModelConvert {
    /**
     * Must run where a Realm write transaction can be opened. The featured, withoutCategory, tags,
     * categories and myCategory arrays are read by index without a null check. The collection and
     * thought sections may be null, and their lists are then left empty.
     */
    public static DiscoverModel convert(GetDiscover discover) {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        DiscoverModel model = new DiscoverModel();
        // The id is fixed at 1, so each conversion replaces the same stored model row instead of
        // adding another.
        model.setId(1);
        RealmList<DiscoverCategory> category = new RealmList<>();

        RealmList<DiscoverTopic> newTopics = new RealmList<>();
        RealmList<DiscoverTopic> editorsChoice = new RealmList<>();
        RealmList<DiscoverTopic> mostPopular = new RealmList<>();
        RealmList<DiscoverThought> popularThought = new RealmList<>();
        RealmList<RealmString> tags = new RealmList<>();
        RealmList<DiscoverTopic> nonCategorize = new RealmList<>();
        RealmList<DiscoverTopic> features = new RealmList<>();

        // Each topic is built from the response item with the open Realm at hand and then copied
        // in; the list keeps the managed copy that copyToRealm returns, not the local object.
        for (int i = 0; i < discover.getResult().getFeatured().length; i++) {
            DiscoverTopic discoverTopic = new DiscoverTopic(discover.getResult()
                    .getFeatured()[i], realm);
            features.add(realm.copyToRealm(discoverTopic));
        }

        for (int i = 0; i < discover.getResult().getWithoutCategory().length; i++) {
            DiscoverTopic discoverTopic = new DiscoverTopic(discover.getResult()
                    .getWithoutCategory()[i], realm);
            nonCategorize.add(realm.copyToRealm(discoverTopic));
        }

        for (int i = 0; i < discover.getResult().getTags().length; i++) {
            RealmString realmString = new RealmString(discover.getResult()
                    .getTags()[i]);
            tags.add(realm.copyToRealm(realmString));
        }

        // Categories are upserted by id: an existing row is updated in place, otherwise a new one
        // is inserted, with the flag false for entries from the categories array.
        for (int i = 0; i < discover.getResult().getCategories().length; i++) {
            DiscoverCategory categoryOne = realm.where(DiscoverCategory.class)
                    .equalTo("id", discover.getResult()
                            .getCategories()[i].getId()).findFirst();
            if (categoryOne == null) {
                DiscoverCategory discoverCategory = new DiscoverCategory(discover
                        .getResult().getCategories()[i], false,
                        realm);
                realm.copyToRealmOrUpdate(discoverCategory);
            } else {
                categoryOne.update(discover.getResult().getCategories()[i], false, realm);
            }
        }

        // Same upsert with the flag true for myCategory entries. This pass runs after the general
        // one, so a category id present in both arrays ends with the values from this pass,
        // including flag true.
        for (int i = 0; i < discover.getResult().getMyCategory().length; i++) {
            DiscoverCategory categoryOne = realm.where(DiscoverCategory.class)
                    .equalTo("id", discover.getResult()
                            .getMyCategory()[i].getId()).findFirst();
            if (categoryOne == null) {
                DiscoverCategory discoverCategory = new DiscoverCategory(discover
                        .getResult().getMyCategory()[i], true,
                        realm);
                realm.copyToRealmOrUpdate(discoverCategory);
            } else {
                categoryOne.update(discover.getResult().getMyCategory()[i], true, realm);
            }
        }


        // These sections are optional; a null array leaves its list empty instead of failing.
        if (discover.getResult().getNew_collections() != null)
            for (Collection collection : discover.getResult().getNew_collections()) {
                DiscoverTopic discoverTopic = new DiscoverTopic(collection, realm);
                newTopics.add(realm.copyToRealm(discoverTopic));
            }
        if (discover.getResult().getEditors_choice() != null)
            for (Collection collection : discover.getResult().getEditors_choice()) {
                DiscoverTopic discoverTopic = new DiscoverTopic(collection, realm);
                editorsChoice.add(realm.copyToRealm(discoverTopic));
            }
        if (discover.getResult().getMost_popular() != null)
            for (Collection collection : discover.getResult().getMost_popular()) {
                DiscoverTopic discoverTopic = new DiscoverTopic(collection, realm);
                mostPopular.add(realm.copyToRealm(discoverTopic));
            }

        if (discover.getResult().getThoughts() != null)
            for (Thought thought : discover.getResult().getThoughts()) {
                DiscoverThought thoughtz = new DiscoverThought(thought);
                popularThought.add(realm.copyToRealm(thoughtz));
            }

        // The category list holds every DiscoverCategory row in the Realm, not only those in this
        // response, so categories stored by earlier calls stay listed.
        category.addAll(realm.where(DiscoverCategory.class).findAll());

        model.setPopularThought(popularThought);
        model.setTags(tags);
        model.setCategory(category);
        model.setFeatures(features);
        model.setNonCategorize(nonCategorize);
        model.setNewTopics(newTopics);
        model.setEditorsChoice(editorsChoice);
        model.setMostPopular(mostPopular);


        // The model is saved last, so its lists point at objects already managed in this
        // transaction. The managed copy returned here is discarded, and the local model is what
        // the method returns.
        realm.copyToRealmOrUpdate(model);
        realm.commitTransaction();
        // Closing after the commit balances the getDefaultInstance call at the top of the method.
        realm.close();
        return model;
    }

}
