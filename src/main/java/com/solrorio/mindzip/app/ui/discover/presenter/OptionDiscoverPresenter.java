/*
 * Loads one ranked topic list of up to 50 items for the key chosen with setKey. Each result is
 * copied into Realm as a DiscoverTopic and appended to list as a collection row, which getList
 * returns to the view.
 */
package com.solrorio.mindzip.app.ui.discover.presenter;

import com.arellomobile.mvp.InjectViewState;
import com.solrorio.mindzip.app.io.db.discover.DiscoverTopic;
import com.solrorio.mindzip.app.io.helper.Utils;
import com.solrorio.mindzip.app.io.other.DiscoverObject;
import com.solrorio.mindzip.app.io.rest.Rest;

import io.reactivex.Observable;

import java.util.ArrayList;

@InjectViewState
public class OptionDiscoverPresenter extends BaseDiscoverPresenter {
    private ArrayList<DiscoverObject> list = new ArrayList<>();
    private String key;
    private Rest rest = new Rest();

    public OptionDiscoverPresenter setKey(int position) {
        // Position 0 selects the most popular list; any other position selects recently added.
        this.key = (position == 0) ? "most_popular" : "recently_added";
        return this;
    }

    @Override
    public void call() {
        rest.call(getViewState(),
                rest.get().getListVariant(key, 50, 0, Utils.getLanguage()),
                topic -> {
                    // Rows are appended without clearing list, so rows from earlier calls stay in
                    // it.
                    getRealm().executeTransaction(realm ->
                            Observable.fromIterable(topic.getResult())
                                    .subscribe(collection ->
                                            list.add(new DiscoverObject(DiscoverObject.TYPE.COLLECTION, realm.copyToRealm(new DiscoverTopic(collection, realm))))));
                    getViewState().setData();
                });
    }

    @Override
    public ArrayList<DiscoverObject> getList() {
        return list;
    }
}
