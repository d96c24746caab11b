/*
 * Supplies each library tab with its contents as a list of LibraryItem, chosen by the tab index.
 * Collection queries become COLLECTION items, while the two inbox tabs are flattened into the
 * THOUGHTS of their collection. The index last passed to getList is kept, so deleteInboxThought
 * can tell the view to reload that same tab. The presenter also saves a reordered list, sends web
 * clipper links and releases its interactor on destroy.
 */
package com.solrorio.mindzip.app.ui.library.presenter;

import com.arellomobile.mvp.InjectViewState;
import com.arellomobile.mvp.MvpPresenter;
import com.solrorio.mindzip.app.R;
import com.solrorio.mindzip.app.io.Constant;
import com.solrorio.mindzip.app.io.db.collection.data_base.CollectionRealm;
import com.solrorio.mindzip.app.io.db.collection.data_base.CollectionThought;
import com.solrorio.mindzip.app.io.db.collection.specification.CollectionByIdSpecification;
import com.solrorio.mindzip.app.io.db.collection.specification.CollectionByTypeSpecification;
import com.solrorio.mindzip.app.io.db.collection.specification.CollectionCompleteSpecification;
import com.solrorio.mindzip.app.io.db.collection.specification.CollectionDraftSpecification;
import com.solrorio.mindzip.app.io.db.collection.specification.CollectionPublishSpecification;
import com.solrorio.mindzip.app.ui.library.recycler.data.LibraryItem;
import com.solrorio.mindzip.app.ui.library.tabs.LibraryView;
import com.solrorio.mindzip.app.ui.study.interactor.CollectionInteractor;
import com.solrorio.mindzip.app.ui.tooltip.TooltipSave;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

@InjectViewState
public class LibraryPresenter extends MvpPresenter<LibraryView> {

    /**
     * These indices match the title order built in MainLibraryFragment.generationTitle.
     */
    public final static int ACTIVE = 0;
    public final static int DRAFT = 1;
    public final static int PUBLISH = 2;
    public final static int MY_INBOX = 3;
    public final static int WEB_CLIPER = 4;
    public final static int COMPLETED = 5;

    private CollectionInteractor interactor;
    /**
     * Last tab requested through getList; it is 0 until the first call.
     */
    private int position;

    public LibraryPresenter() {
        this.interactor = new CollectionInteractor();
    }

    public String getMail() {
        return interactor.getUser().getMail();
    }

    /**
     * Every tab except ACTIVE is queried at call time and wrapped in Single.just. ACTIVE maps the
     * interactor's own Single. An unknown index yields an empty list.
     */
    public Single<List<LibraryItem>> getList(int position) {
        this.position = position;
        switch (position) {
            case DRAFT:
                // The comparator puts y before x, so drafts are sorted newest first; updatedAt
                // values 200 and 100 come out in the order 200, 100.
                List<LibraryItem> list = convertCollectionList(interactor.getRepository()
                        .getListSort(
                                new CollectionDraftSpecification(),
                                (x, y) -> Long.compare(y.getUpdatedAt(), x.getUpdatedAt())), false);
                // A PRIVATE tooltip row is added at index 0 only when there is at least one draft
                // and the draft tooltip has not been shown, so an empty drafts tab stays empty.
                if (list.size() > 0 && !TooltipSave.getShowDraftLibrary()) {
                    list.add(0, new LibraryItem(LibraryItem.TYPE.PRIVATE));
                }
                return Single.just(list);
            case PUBLISH:
                return Single.just(convertCollectionList(interactor.getRepository()
                        .getList(new CollectionPublishSpecification()), false));
            case MY_INBOX:
                // true turns the inbox collection into its thoughts rather than one collection
                // row.
                return Single.just(convertCollectionList(interactor.getRepository()
                        .getList(new CollectionByTypeSpecification(Constant.MY_INBOX)), true));
            case WEB_CLIPER:
                return Single.just(convertCollectionList(interactor.getRepository()
                        .getList(new CollectionByTypeSpecification(Constant.WEB_INBOX)), true));
            case ACTIVE:
                return interactor.getCurrentCollection().map(collectionRealms ->
                        convertCollectionList(collectionRealms, false));
            case COMPLETED:
                return Single.just(convertCollectionList(interactor.getRepository()
                        .getList(new CollectionCompleteSpecification()), false));
            default:
                return Single.just(new ArrayList<>());
        }
    }

    /**
     * Null or empty input gives a new empty list. With isThought set, only the first collection's
     * thoughts are used and any further collections are ignored. Otherwise each collection becomes
     * one row, so three collections give three COLLECTION items.
     */
    private List<LibraryItem> convertCollectionList(List<CollectionRealm> list, boolean isThought) {
        List<LibraryItem> convertList = new ArrayList<>();
        if (list == null || list.size() == 0) {
            return convertList;
        }
        if (isThought) {
            for (CollectionThought thought : list.get(0).getThoughts()) {
                convertList.add(new LibraryItem(LibraryItem.TYPE.THOUGHTS, thought));
            }
        } else {
            for (CollectionRealm collection : list) {
                convertList.add(new LibraryItem(LibraryItem.TYPE.COLLECTION, collection));
            }
        }
        return convertList;
    }

    /**
     * A success shows a toast through the view state. An error is only printed, and the
     * subscription is not kept.
     */
    public void sendLink(String url) {
        interactor.getRest().get().sendWebClipper(url)
                .subscribe(baseResponse ->
                                getViewState().showToast(R.string.webclipper_linkSent)
                        , Throwable::printStackTrace);
    }

    /**
     * Each collection's sortPosition becomes its index in the list, then the active collections are
     * renumbered 1..n in that order and the order is sent to the server. Every item must hold a
     * CollectionRealm whose id exists.
     */
    public void updateSortPosition(List<LibraryItem> list) {
        // The loop runs inside one Realm transaction, so every index is written together before
        // the current list is sent on.
        interactor.getRealm().executeTransaction(realm -> {
            for (int i = 0; i < list.size(); i++) {
                interactor.getRepository()
                        .getInRealm(new CollectionByIdSpecification(((CollectionRealm) list.get(i)
                                .getObject()).getId()))
                        .setSortPosition(i);
            }
        });
        interactor.updateSortPosition(interactor.getRealm(), interactor.getCurrentList());
        // Runs with an empty callback, so nothing here waits for the recalculation.
        interactor.calculationThoughtForMinutes(() -> {}, true);
    }

    /**
     * The reload uses the stored position, so it refreshes whichever tab was last loaded through
     * getList.
     */
    public void deleteInboxThought(CollectionThought thought) {
        interactor.deleteThought(thought, () -> getViewState().setCollectionList(position));
    }

    /**
     * Releases the interactor along with the presenter.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        interactor.onDestroy();
    }
}
