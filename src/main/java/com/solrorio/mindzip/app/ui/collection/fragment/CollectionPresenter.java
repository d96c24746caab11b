/*
 * Drives a single collection screen: it downloads a collection by id, pushes it to the view state,
 * and reacts to the down-bar actions such as subscribing, sharing, studying, invites and
 * publishing. The inherited collection field is filled by uploadCollection and refreshed by
 * setData. Most click handlers dereference that field, so they assume a successful download
 * happened first. openSlavePopup builds a language picker over the collection and its linked slave
 * collections and reports the chosen collection id back to the caller.
 */
package com.solrorio.mindzip.app.ui.collection.fragment;

import android.support.v4.app.FragmentManager;

import com.arellomobile.mvp.InjectViewState;
import com.solrorio.mindzip.app.R;
import com.solrorio.mindzip.app.io.db.collection.data_base.Slave;
import com.solrorio.mindzip.app.io.db.collection.specification.CollectionByIdSpecification;
import com.solrorio.mindzip.app.io.helper.CollectionUtils;
import com.solrorio.mindzip.app.io.helper.GetObject;
import com.solrorio.mindzip.app.io.helper.Utils;
import com.solrorio.mindzip.app.io.rest.Rest;
import com.solrorio.mindzip.app.ui.bace.BottomPicker;
import com.solrorio.mindzip.app.ui.collection.base.BaseCollectionPresenter;
import com.solrorio.mindzip.app.ui.collection.base.DownBarCollectionEvent;
import com.solrorio.mindzip.app.ui.tooltip.TooltipSave;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;

@InjectViewState
public class CollectionPresenter extends BaseCollectionPresenter<CollectionView> implements DownBarCollectionEvent {

    /**
     * Records the id, then downloads the collection and fills the data, bottom bar and tabs
     * together; if the download fails, the view is closed.
     */
    void uploadCollection(String id, boolean wait) {
        setId(id);
        interactor.downloadCollection(id, wait)
                .subscribe(collection -> {
                    this.collection = collection;
                    getViewState().setData(collection);
                    getViewState().setDowBar(collection);
                    getViewState().createTabs(collection);
                }, e -> getViewState().finish());
    }

    public void setData() {
        // Does nothing until a collection has been loaded, because the reload uses the stored id.
        if (collection != null)
            interactor.getRepository().getAsync(new CollectionByIdSpecification(getCollectionId()), collection -> {
                // If the repository returns nothing, the previous collection is kept, but the view
                // is still redrawn from it.
                if (collection != null) this.collection = collection;
                getViewState().setData(this.collection);
                getViewState().updateTab(this.collection);
                getViewState().setDowBar(this.collection);
            });
    }

    @Override
    public void setClickGetCollection() {
        // Marks the tooltip as shown when the request starts and wraps the call in the progress
        // indicator. On success it shows the returned collection and starts memorizing it;
        // failures go to the shared error handler.
        interactor.subscribeCollection(collection.getId())
                .doOnSubscribe(disposable -> TooltipSave.setShowCollectionGetTooltip())
                .compose(showProgressSingle())
                .subscribe(realm -> {
                    getViewState().setData(realm);
                    getViewState().setDowBar(realm);
                    getViewState().startMemorize(realm.getId());
                }, handleError());
    }

    @Override
    public void setClickShare() {
        interactor.getSharingLink(getViewState(), collection, s -> {
            try {
                // The template's three "%@" placeholders are replaced in order by the collection
                // name, CollectionUtils.getName(collection) and the link s. For example, "A %@ B
                // %@ C %@" with "Verbs", "X" and "url" gives "A Verbs B X C url". quoteReplacement
                // is needed because replaceFirst treats "$" and "\" specially, so a name like
                // "Cost $5" would otherwise throw.
                String message = Utils.getString(R.string.share_youWillLike)
                        .replaceFirst("%@", Matcher.quoteReplacement(collection.getName()))
                        .replaceFirst("%@", Matcher.quoteReplacement(CollectionUtils.getName(collection)))
                        .replaceFirst("%@", Matcher.quoteReplacement(s));

                getViewState().showSharingActivity(message);
            } catch (Exception e) {
                getViewState().showToast(R.string.error_somethingWrong);
            }
        });
    }

    @Override
    public void setClickStudy() {
        getViewState().startMemorize(collection.getId());
    }

    @Override
    public void setClickStatistic() {
        getViewState().showToast("Coming soon...");
    }

    @Override
    public void setClickAllThoughts() {
        // Opens the list only when the collection has at least one headline.
        if (collection.getHeadlines() != null && collection.getHeadlines().size() > 0)
            getViewState().openAllThoughts(collection);
    }

    @Override
    public void setClickSettings() {
        getViewState().openSettingsMenu();
    }

    @Override
    public void setClickAcceptInvite() {
        Rest rest = interactor.getRest();
        // A vendor user must pass the login popup first, and the invite request runs only from the
        // popup's callback; other users send it directly.
        if (interactor.getUser().isVendorUser()) {
            getViewState().showLoginPopup(() ->
                    rest.call(getViewState(), rest.get().getInviteCollection(collection.getId()), response ->
                            getViewState().showToast(R.string.invite_waitForAnswer)));
            return;
        }
        rest.call(getViewState(), rest.get().getInviteCollection(collection.getId()), response ->
                getViewState().showToast(R.string.invite_waitForAnswer));
    }

    @Override
    public void setClickDeclineInvite() {
        Rest rest = interactor.getRest();
        // Uses the same vendor login gate as accepting, and both paths show the same waiting
        // message.
        if (interactor.getUser().isVendorUser()) {
            getViewState().showLoginPopup(() ->
                    rest.call(getViewState(), rest.get().getDeclineCollection(collection.getId()), response ->
                            getViewState().showToast(R.string.invite_waitForAnswer)));
            return;
        }
        rest.call(getViewState(), rest.get().getDeclineCollection(collection.getId()), response ->
                getViewState().showToast(R.string.invite_waitForAnswer));
    }

    @Override
    public void setClickAddThoughts() {
        getViewState().openCreateThoughtActivity();
    }

    @Override
    public void setClickPublishCollection() {
        startPublish();
    }

    @Override
    public void updatePublishCollection() {
        // After the publish push succeeds, the collection is reloaded from the repository;
        // failures are only printed.
        pushPublishCollection().subscribe(realm -> setData(), Throwable::printStackTrace);
    }

    public void openSlavePopup(FragmentManager fragmentManager, GetObject<String> getObject) {
        // Without master/slave settings or their list, no picker is shown.
        if (getCollection().getMasterSlaveSettings() != null && getCollection().getMasterSlaveSettings().getList() != null) {
            RealmList<Slave> slaves = getCollection().getMasterSlaveSettings().getList();
            List<String> list = new ArrayList<>();

            ArrayList<String> ids = new ArrayList<>();
            for (int i = 0; i < slaves.size(); i++) {
                list.add(Utils.getLanguage(slaves.get(i).getLanguage()));
                ids.add(slaves.get(i).getId());
            }
            // list and ids stay aligned by index, so ids.get(i) is the collection for the language
            // list.get(i). For example, slaves en→a and de→b with a current fr collection c give
            // three entries with c last, and the picker opens on index 2.
            if (!list.contains(Utils.getLanguage(collection.getLanguage()))) {
                list.add(Utils.getLanguage(collection.getLanguage()));
                ids.add(collection.getId());
            }

            BottomPicker.showPicker(fragmentManager, list, list.indexOf(Utils.getLanguage(collection.getLanguage())), (Integer integer) -> {
                // Choosing the current collection's own entry does nothing, so only a different
                // collection id reaches getObject.
                if (!collection.getId().equals(ids.get(integer)))
                    getObject.get(ids.get(integer));
            });
        }
    }
}
