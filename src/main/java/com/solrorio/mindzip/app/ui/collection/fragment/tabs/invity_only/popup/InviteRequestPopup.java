/*
 * Offers a two-item popup, accept or decline, for one reader's request to join a collection. The
 * caller chains setUserId, setCollectionId and setRunnable before the popup is created. onCreate
 * copies the ids into the presenter, and the chosen item goes to the matching presenter call,
 * which runs the callback on success.
 */
package com.solrorio.mindzip.app.ui.collection.fragment.tabs.invity_only.popup;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.solrorio.mindzip.app.ui.bace.popup_builder.SolroRioPopupBuilder;
import com.solrorio.mindzip.app.ui.bace.popup_builder.PopupType;
import com.solrorio.mindzip.app.ui.bace.popup_builder.adapter.PopupItemModel;

import java.util.ArrayList;
import java.util.List;

public class InviteRequestPopup extends SolroRioPopupBuilder {
    @InjectPresenter
    InviteRequestPopupPresenter presenter;
    private Runnable runnable;
    private String userId;
    private String collectionId;

    @Override
    public void onCreate() {
        super.onCreate();
        // The presenter only receives the ids here, so setting them after creation does not change
        // the request that is sent.
        this.presenter.setUserId(userId);
        this.presenter.setCollectionId(collectionId);
    }

    public InviteRequestPopup setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public InviteRequestPopup setRunnable(Runnable runnable) {
        this.runnable = runnable;
        return this;
    }

    @Override
    public void get(PopupType type) {
        // Any other item type falls through and does nothing.
        switch (type) {
            case INVITE_DECLINE: {
                presenter.decline(runnable);
                break;
            }
            case INVITE_ACCEPT: {
                presenter.accept(runnable);
                break;
            }
        }
    }


    public InviteRequestPopup setCollectionId(String collectionId) {
        this.collectionId = collectionId;
        return this;
    }

    @Override
    public List<PopupItemModel> getList() {
        List<PopupItemModel> list = new ArrayList<>();
        list.add(new PopupItemModel(PopupType.INVITE_ACCEPT));
        list.add(new PopupItemModel(PopupType.INVITE_DECLINE));
        return list;
    }
}
