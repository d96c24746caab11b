/*
 * Loads one collection's readers over REST, either its pending requests or its declined readers.
 * It turns each returned author into a list row, then calls setData on the view so the view can
 * read the rows back through getList.
 */
package com.solrorio.mindzip.app.ui.collection.fragment.tabs.invity_only;

import com.arellomobile.mvp.InjectViewState;
import com.arellomobile.mvp.MvpPresenter;
import com.solrorio.mindzip.app.io.rest.Rest;
import com.solrorio.mindzip.app.io.rest.common.Author;
import com.solrorio.mindzip.app.ui.bace.BaseView;
import com.solrorio.mindzip.app.ui.collection.fragment.tabs.reader.adapter.item.User;
import com.solrorio.mindzip.app.ui.collection.fragment.tabs.reader.adapter.item.UserItem;
import com.solrorio.mindzip.app.ui.study.interactor.BaseInteractor;

import java.util.ArrayList;
import java.util.List;

@InjectViewState
public class CollectionInviteOnlyPresenter extends MvpPresenter<BaseView> {

    /**
     * Each successful load replaces this list rather than changing it. It stays empty until the
     * first response arrives.
     */
    private List<UserItem> list = new ArrayList<>();
    private BaseInteractor interactor = new BaseInteractor();

    public void uploadData(String collectionId, boolean requests) {
        Rest rest = interactor.getRest();
        // The flag picks the endpoint: true asks for requested readers and false asks for declined
        // ones.
        rest.call(requests ? rest.get().getRequestedReaders(collectionId) :
                        rest.get().getDeclinedReaders(collectionId),
                users -> {
                    list = generationItemList(users.getList());
                    getViewState().setData();
                });
    }

    public List<UserItem> getList() {
        return list;
    }

    private List<UserItem> generationItemList(List<Author> list) {
        List<UserItem> items = new ArrayList<>();
        // Each author becomes one ITEM row, so three authors give three rows and an empty list
        // gives none.
        for (int i = 0; i < list.size(); i++) {
            items.add(new UserItem(new User(list.get(i)), UserItem.Item.ITEM));
        }
        return items;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        interactor.onDestroy();
    }
}
