/*
 * Holds the chosen collection and drives picking or creating a chapter in it. setCollection must
 * run first, because getList, saveThought and createNewHeadline all dereference collection.
 * createNewHeadline appends a headline, persists the collection and passes the new id on.
 * saveThought(String) then selects that headline. In GET mode it reports straight back; otherwise
 * it drops an unused key headline, stores CreateModel's pending thoughts through the interactor
 * and reports how many there were.
 */
package com.solrorio.mindzip.app.ui.create.get_chapter;

import android.text.TextUtils;

import com.arellomobile.mvp.InjectViewState;
import com.arellomobile.mvp.MvpPresenter;
import com.solrorio.mindzip.app.io.db.collection.data_base.CollectionHeadline;
import com.solrorio.mindzip.app.io.db.collection.data_base.CollectionRealm;
import com.solrorio.mindzip.app.io.db.collection.data_base.CollectionThought;
import com.solrorio.mindzip.app.io.db.collection.specification.CollectionByIdSpecification;
import com.solrorio.mindzip.app.io.helper.CollectionUtils;
import com.solrorio.mindzip.app.io.helper.GetObject;
import com.solrorio.mindzip.app.ui.create.model.CreateInteractor;
import com.solrorio.mindzip.app.ui.create.model.CreateModel;

import java.util.ArrayList;
import java.util.List;

@InjectViewState
public class GetChapterPresenter extends MvpPresenter<GetChapterView> {
    private CollectionRealm collection;
    private CreateInteractor interactor = new CreateInteractor();
    /**
     * Chosen headline. It keeps its previous value, null at first, when saveThought gets an id
     * that is not in the collection.
     */
    private CollectionHeadline headline;
    private String mode;


    public void setCollection(String id) {
        collection = interactor.getRepository().get(new CollectionByIdSpecification(id));

    }

    public GetChapterPresenter setMode(String mode) {
        this.mode = mode;
        return this;
    }

    public void saveThought(String headlineId) {
        for (CollectionHeadline h : collection.getHeadlines()) {
            if (h.getId().equals(headlineId)) {
                headline = h;
                break;
            }
        }
        // A "GET" pick only hands the chapter back; the create flow's pending drafts stay unsaved.
        if ("GET".equals(mode)) {
            getViewState().finishCreate(collection, headline, 0);
            return;
        }
        removeKeyThoughtHeadline();
        saveThought();
    }

    /**
     * Removes the first key headline only when no thought points at it and it is not the headline
     * just chosen. With no key headline nothing changes. It runs after the choice, so headline is
     * already set.
     */
    private void removeKeyThoughtHeadline() {
        CollectionHeadline keyHeadline = null;
        for (CollectionHeadline headline : collection.getHeadlines()) {
            if (headline.isKey()) {
                keyHeadline = headline;
                break;
            }
        }
        if (keyHeadline != null) {
            boolean keyThoughtFounded = false;
            for (CollectionThought thought : collection.getThoughts()) {
                if (thought.getHeadlineId().equals(keyHeadline.getId())) {
                    keyThoughtFounded = true;
                    break;
                }
            }
            if(!keyThoughtFounded && !keyHeadline.equals(headline)){
                collection.getHeadlines().remove(keyHeadline);
            }

        }
    }

    public CollectionRealm getCollection() {
        return collection;
    }

    public void saveThought() {
        CreateModel model = CreateModel.newInstance();
        // Counted before saving because the callback clears the model. For example, three pending
        // thoughts still report count 3 after the list is emptied.
        int countSavedThought = model.getList().size();
        boolean isNew = true;
        // An empty list counts as new; otherwise the first item's save flag decides for the whole
        // batch.
        if (model.getList().size() > 0) {
            isNew = !model.getList().get(0).isSave();
        }
        interactor.saveThoughts(model.getList(), collection, headline, isNew, (s) -> {
            model.clear();
            getViewState().finishCreate(collection, headline, countSavedThought);
        });
    }


    public void createNewHeadline(String name, GetObject<String> getObject) {
        if (TextUtils.isEmpty(name)) {
            return;
        }
        getViewState().showProgress();

        CollectionHeadline headline = new CollectionHeadline();
        headline.setId(CollectionUtils.generationId());
        headline.setName(name);
        headline.setCollectionId(collection.getId());
        // Added in memory before updateCollection so the persisted collection includes it.
        // Progress is hidden only after getObject has started the save.
        collection.getHeadlines().add(headline);
        interactor.updateCollection(collection, (s) -> {
            getObject.get(headline.getId());
            getViewState().hideProgress();
        });
    }

    /**
     * Index 0 is the collection itself, followed by its headlines in order, so a collection with
     * two headlines gives three items. The returned copy does not follow later changes.
     */
    public List<Object> getList() {
        ArrayList<Object> list = new ArrayList<>();
        list.add(collection);
        list.addAll(collection.getHeadlines());
        return list;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        interactor.onDestroy();
    }
}
