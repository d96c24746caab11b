/*
 * Loads the collections for one tag from the REST API and keeps them as discover list entries.
 * setTag must run before call, because call passes the stored tag to getCollectionByTag. On
 * success, each returned Collection is wrapped in a DiscoverTopic, copied into Realm and appended
 * to list, all inside one transaction. Only after that is the view told to redraw through setData.
 * getList hands out this same list instance, which the adapter then displays.
 */
package com.solrorio.mindzip.app.ui.discover.presenter;

import com.arellomobile.mvp.InjectViewState;
import com.solrorio.mindzip.app.io.db.discover.DiscoverTopic;
import com.solrorio.mindzip.app.io.other.DiscoverObject;
import com.solrorio.mindzip.app.io.rest.Rest;
import com.solrorio.mindzip.app.io.rest.collection.get_topic_by_tag.GetTopic;
import com.solrorio.mindzip.app.io.rest.common.Collection;

import java.util.ArrayList;

@InjectViewState
public class TagDiscoverPresenter extends BaseDiscoverPresenter {
    private ArrayList<DiscoverObject> list = new ArrayList<DiscoverObject>();
    private String tag;
    private Rest rest = new Rest();

    /**
     * Returns this so the fragment can set the tag and keep the presenter in one expression.
     */
    public TagDiscoverPresenter setTag(String tag) {
        this.tag = tag;
        return this;
    }

    @Override
    public ArrayList<DiscoverObject> getList() {
        return list;
    }

    @Override
    public void call() {
        rest.call(getViewState(), rest.get().getCollectionByTag(tag), new Rest.onFinishCaller<GetTopic>() {
            @Override
            public void call(GetTopic result) {
                getRealm().executeTransaction(realm -> {
                    for (Collection collection : result.getResult()) {
                        list.add(new DiscoverObject(DiscoverObject.TYPE.COLLECTION, realm.copyToRealm(new DiscoverTopic(collection, realm))));
                    }
                });
                getViewState().setData();
            }
        });
    }
}
