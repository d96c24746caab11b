/*
 * Shows a bottom full-screen popup that lists a collection's chapters in a vertical RecyclerView
 * with dividers. Callers configure it through chained setters for the collection, the selection
 * callback and the preselected index. All of these must be set before onCreate runs, because
 * onCreate reads their values once and hands them to the adapter.
 */
package com.solrorio.mindzip.app.ui.collection.all_thought_activity.popup;

import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.solrorio.mindzip.app.R;
import com.solrorio.mindzip.app.io.db.collection.data_base.CollectionRealm;
import com.solrorio.mindzip.app.io.helper.GetObject;
import com.solrorio.mindzip.app.ui.bace.BottomFullScreenPopup;

public class ChapterAlert extends BottomFullScreenPopup {

    @BindView(R.id.get_chapter)
    RecyclerView getChapter;

    private CollectionRealm collection;
    private GetObject<Integer> getObject;
    /**
     * Index the adapter treats as the current choice; it is 0 if setChosen is never called.
     */
    private int chosen;

    public ChapterAlert setCollection(CollectionRealm collection) {
        this.collection = collection;
        return this;
    }

    public ChapterAlert setGetObject(GetObject<Integer> getObject) {
        this.getObject = getObject;
        return this;
    }

    public ChapterAlert setChosen(int num) {
        chosen = num;
        return this;
    }

    @Override
    protected View setViewBottom() {
        return View.inflate(getContext(), R.layout.alert_chapter, null);
    }

    @Override
    protected void onCreate() {
        getChapter.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter gets the field values as they are at this moment, so setter calls made after
        // onCreate do not reach it; the popup itself is passed in as the last argument.
        getChapter.setAdapter(new ChapterAlertRecyclerView(getContext(), collection, getObject, chosen, this));
        getChapter.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
    }
}
