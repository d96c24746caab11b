/*
 * Builds the rows of a list that mixes thought cards and chapter headers, choosing a view holder
 * for each row by its view type. The activity, presenter and collection given to the constructor
 * are passed to every holder it creates. Popups opened and screens started from any row therefore
 * act on the same presenter and collection.
 */
package com.solrorio.mindzip.app.ui.collection.all_thought_activity.adapter;

import android.support.v4.app.FragmentActivity;
import android.view.ViewGroup;

import com.solrorio.mindzip.app.io.db.collection.data_base.CollectionRealm;
import com.solrorio.mindzip.app.ui.bace.adapter.BaseRecyclerAdapter;
import com.solrorio.mindzip.app.ui.bace.adapter.BaseViewHolder;
import com.solrorio.mindzip.app.ui.collection.all_thought_activity.AllThoughtsPresenter;

import java.util.List;

public class AllThoughtAdapter extends BaseRecyclerAdapter<AllThoughtItem> {

    private FragmentActivity activity;
    private AllThoughtsPresenter presenter;
    private CollectionRealm collection;

    public AllThoughtAdapter(List<AllThoughtItem> items, FragmentActivity activity, CollectionRealm collection, AllThoughtsPresenter presenter) {
        super(items);
        this.activity = activity;
        this.presenter = presenter;
        this.collection = collection;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View type 0 gives a thought card and 1 gives a chapter header. Any other value falls
        // through to a thought card, so an unknown type still produces a row.
        switch (viewType) {
            case 0:
                return new AllThoughtsViewHolder(parent, activity, presenter, collection);
            case 1:
                return new AllThoughtsHeader(parent, presenter, activity);
        }
        return new AllThoughtsViewHolder(parent, activity, presenter, collection);
    }
}
