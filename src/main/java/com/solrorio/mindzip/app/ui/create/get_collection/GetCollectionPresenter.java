/*
 * Builds the row models for the collection picker and decides what happens when a collection is
 * chosen. generationModel switches on the mode set by setMode and reads collections through the
 * interactor's repository. It filters them by the search text and, for CREATE, also by the pending
 * thought's source, then returns title, grid and collection rows for the adapter. choiceCollection
 * either tells the view to open the chosen collection or, for the inbox collection, first saves
 * the pending thoughts from CreateModel into it. The interactor holds the repository and the Realm
 * and is released in onDestroy.
 */
package com.solrorio.mindzip.app.ui.create.get_collection;

import android.content.Intent;
import android.text.TextUtils;

import com.arellomobile.mvp.InjectViewState;
import com.arellomobile.mvp.MvpPresenter;
import com.solrorio.mindzip.app.R;
import com.solrorio.mindzip.app.io.Constant;
import com.solrorio.mindzip.app.io.db.collection.CollectionRepository;
import com.solrorio.mindzip.app.io.db.collection.data_base.CollectionRealm;
import com.solrorio.mindzip.app.io.db.collection.specification.CollectionByIdSpecification;
import com.solrorio.mindzip.app.io.db.collection.specification.CollectionCreateSpecification;
import com.solrorio.mindzip.app.io.db.collection.specification.CollectionCurrentSpecification;
import com.solrorio.mindzip.app.io.db.quick_access.QuickAccessModel;
import com.solrorio.mindzip.app.io.db.quick_access.QuickAccessRepository;
import com.solrorio.mindzip.app.io.helper.Utils;
import com.solrorio.mindzip.app.ui.create.get_collection.adapter.GetCollectionModel;
import com.solrorio.mindzip.app.ui.create.model.CreateInteractor;
import com.solrorio.mindzip.app.ui.create.model.CreateModel;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@InjectViewState
public class GetCollectionPresenter extends MvpPresenter<GetCollectionView> {

    /**
     * An empty value means no filtering; setSearchText replaces it on every query change.
     */
    private String searchText = "";
    /**
     * Must be set before generationModel is called, because a switch on a null String throws
     * NullPointerException.
     */
    private String mode;

    private CreateInteractor interactor = new CreateInteractor();

    public void choiceCollection(final String collectionId) {
        final CollectionRepository repository = interactor.getRepository();
        final CollectionRealm collection = repository.get(new CollectionByIdSpecification(collectionId));
        // Choosing the inbox collection saves the pending thoughts directly instead of leading on
        // to chapter selection.
        if (collection.getCollectionType().equals(Constant.MY_INBOX)) {
            openInboxCollection(collection);
        } else {
            getViewState().openCollection(collectionId);
        }
    }

    private void openInboxCollection(final CollectionRealm myInboxCollection) {
        // The count is taken before saving because the callback clears the pending list before it
        // reports the count to the view.
        final int count = CreateModel.newInstance().getList().size();
        // With nothing pending, the method returns without calling the view.
        if (count == 0) {
            return;
        }
        // Thoughts go into the inbox's first headline, so the inbox must have at least one
        // headline; the boolean argument is derived from the first pending thought's isSave flag.
        interactor.saveThoughts(
                CreateModel.newInstance().getList(),
                myInboxCollection,
                myInboxCollection.getHeadlines().get(0),
                !CreateModel.newInstance().getList().get(0).isSave(),
                done -> {
                    CreateModel.newInstance().clear();
                    getViewState().openInboxCollection(myInboxCollection.getId(), count);
                });
    }

    public GetCollectionPresenter setMode(final String source) {
        mode = source;
        return this;
    }

    public void choiceCollection(Intent data) {
        choiceCollection(data.getStringExtra(Constant.ID));
    }

    public GetCollectionPresenter setSearchText(String query) {
        searchText = query;
        return this;
    }

    public List<GetCollectionModel> generationModel() {
        switch (mode) {
            case "QUICK_ACCESS":
                return generationQuickAccess();
            case "CREATE":
                return generationCreate();
            default:
                return generationCreate();
        }
    }

    private List<GetCollectionModel> generationQuickAccess() {
        final List<GetCollectionModel> dataList = new ArrayList<>();
        List<CollectionRealm> collection = interactor.getRepository().getListLight(new CollectionCurrentSpecification());
        collection = filerBy(collection, searchText);
        collection = removeQuickAccessCollection(collection, interactor.getRealm());
        // Sorts by sortPosition ascending, after filtering and after removing the quick-access
        // entries.
        Collections.sort(collection, (o1, o2) -> o1.getSortPosition() - o2.getSortPosition());
        int count = 0;
        for(int i = 0; i < collection.size(); i++){
            // Inbox collections get no row, and count tracks only the rows added here.
            if (!collection.get(i).getCollectionType().equals(Constant.MY_INBOX)){
                dataList.add(new GetCollectionModel(GetCollectionModel.TYPE.COLLECTION, collection.get(i)));
                count++;
            }
        }
        if (count > 0){
            // dataList was empty before the loop, so size minus count is 0 and the title goes
            // first; for example, 3 rows give size 3 and index 0.
            dataList.add(dataList.size() - count, new GetCollectionModel(GetCollectionModel.TYPE.TITLE, Utils.getString(R.string.common_collection)));
        }
        return dataList;
    }

    private List<GetCollectionModel> generationCreate() {
        final List<GetCollectionModel> dataList = new ArrayList<>();
        List<CollectionRealm> collection = interactor.getRepository().getListLight(new CollectionCreateSpecification());
        // The inbox sorts ahead of the others, and the rest go newest updatedAt first, which gives
        // the recently used grid its order.
        Collections.sort(collection, (o1, o2) -> {
            if (o1.getCollectionType().equals(Constant.MY_INBOX)){
                return -1;
            } else if (o2.getCollectionType().equals(Constant.MY_INBOX)){
                return 1;
            } else {
                return Long.compare(o2.getUpdatedAt(), o1.getUpdatedAt());
            }
        });
        collection = filerBy(collection, searchText);
        collection = filerByBookMark(collection);
        if (TextUtils.isEmpty(searchText)) {
            dataList.add(new GetCollectionModel(GetCollectionModel.TYPE.TITLE, Utils.getString(R.string.common_recentlyUsed)));
            // With no search text the list starts with a title and a grid of at most eight
            // collections: 12 collections give a grid of the first 8, and 5 give all 5. The grid
            // holds a subList view of collection.
            dataList.add(new GetCollectionModel(GetCollectionModel.TYPE.GRID, collection.subList(0, collection.size() > 8 ? 8 : collection.size())));
        }
        // Sorting a copy by sortPosition leaves collection, and the grid's view of it, in recency
        // order.
        List<CollectionRealm> collectionCopy = new ArrayList<>(collection);
        Collections.sort(collectionCopy, (o1, o2) -> o1.getSortPosition() - o2.getSortPosition());
        int count = 0;
        for (int i = 0; i < collectionCopy.size(); i++){
            if (!collectionCopy.get(i).getCollectionType().equals(Constant.MY_INBOX)){
                dataList.add(new GetCollectionModel(GetCollectionModel.TYPE.COLLECTION, collectionCopy.get(i)));
                count++;
            }
        }
        if (count > 0){
            // Inserts the title directly above the collection rows. With the title and grid
            // present and 5 rows, size 7 minus 5 puts it at index 2; during a search it lands at
            // 0.
            dataList.add(dataList.size() - count, new GetCollectionModel(GetCollectionModel.TYPE.TITLE, Utils.getString(R.string.common_collection)));
        }
        return dataList;
    }

    /**
     * Keeps names containing the query as a case-insensitive substring, so "note" keeps "My
     * Notes". An empty query returns the input list itself, not a copy.
     */
    private List<CollectionRealm> filerBy(final List<CollectionRealm> collection, final String searchText) {
        final List<CollectionRealm> data = new ArrayList<>();
        if (TextUtils.isEmpty(searchText)){
            return collection;
        } else {
            for (int i = 0; i < collection.size(); i++){
                if (collection.get(i).getName().toLowerCase().contains(searchText.toLowerCase())){
                    data.add(collection.get(i));
                }
            }
        }
        return data;
    }

    /**
     * Applies only when there are pending thoughts and the first one has a source with a
     * thoughtsId; otherwise the list comes back unchanged. The given list is changed in place.
     */
    private List<CollectionRealm> filerByBookMark(final List<CollectionRealm> collection) {
        if (CreateModel.newInstance().getList().size() > 0) {
            if (CreateModel.newInstance().getList().get(0).getSource() == null ||
                    CreateModel.newInstance().getList().get(0).getSource().getThoughtsId() == null) {
                return collection;
            } else {
                //exclude current collection id
                final String thoughtsId = CreateModel.newInstance().getList().get(0).getSource().getThoughtsId();
                final RealmResults<CollectionRealm> realmResults = interactor.getRealm().where(CollectionRealm.class)
                        .equalTo("thoughts.source.thoughtsId", thoughtsId)
                        .findAll();
                Utils.LOG_EVENT("HELLO_T", "T " + CreateModel.newInstance().getList().get(0).getCollectionId());
                for (CollectionRealm c : collection) {
                    Utils.LOG_EVENT("HELLO_T", c.getId());
                }
                // Removal uses a probe CollectionRealm that carries only an id, so matching goes
                // through CollectionRealm.equals. This step drops the first pending thought's own
                // collection.
                collection.remove(new CollectionRealm().setId(CreateModel.newInstance().getList().get(0).getCollectionId()));
                if (realmResults.size() == 0){
                    return collection;
                }
                // also exclude collections that already contain a thought from the same source
                for (int i = 0; i < realmResults.size(); i++) {
                    collection.remove(new CollectionRealm().setId(realmResults.get(i).getId()));
                }
            }
        }
        return collection;
    }

    /**
     * Keeps the collections whose id appears in no QuickAccessModel, in input order, comparing
     * each collection against every quick-access entry.
     */
    private List<CollectionRealm> removeQuickAccessCollection(final List<CollectionRealm> collection, Realm realm) {
        final List<CollectionRealm> data = new ArrayList<>();
        final RealmResults<QuickAccessModel> quickAccessModels = new QuickAccessRepository(realm).getListInRealm();
        boolean isRemove = false;
        for(int i = 0; i < collection.size(); i++){
            isRemove = false;
            for (int j = 0; j < quickAccessModels.size(); j++){
                if (collection.get(i).getId().equals(quickAccessModels.get(j).getId())){
                    isRemove = true;
                    break;
                }
            }
            if (!isRemove){
                data.add(collection.get(i));
            }
        }
        return data;
    }

    public List<CollectionRealm> getDraftCollection() {
        // Uses its own repository on the default Realm instead of the interactor's, and destroys
        // that repository before returning.
        final CollectionRepository repository = new CollectionRepository(Realm.getDefaultInstance());
        List<CollectionRealm> list = repository.getListLight(new CollectionCreateSpecification());
        repository.destroy();
        return list;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the interactor's resources together with the presenter.
        interactor.onDestroy();
    }
}
