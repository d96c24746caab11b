/*
 * Shows one collection's overview: summary text, tags with a divider line, a horizontal row of
 * thoughts and an entry to the full thought list. onCreate hands the stored collection to the
 * presenter and fills the static parts. The presenter later calls setAdapter, which builds the
 * adapter once and refills it on later calls.
 */
package com.solrorio.mindzip.app.ui.collection.fragment.tabs.overview;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.solrorio.mindzip.app.R;
import com.solrorio.mindzip.app.io.Constant;
import com.solrorio.mindzip.app.io.db.collection.data_base.CollectionRealm;
import com.solrorio.mindzip.app.io.helper.Utils;
import com.solrorio.mindzip.app.io.rest.common.Thought;
import com.solrorio.mindzip.app.ui.bace.BaseFragment;
import com.solrorio.mindzip.app.ui.collection.all_thought_activity.AllThoughtsActivity;
import com.solrorio.mindzip.app.ui.collection.fragment.tabs.overview.adapter.OverviewRecyclerAdapter;
import com.solrorio.mindzip.app.ui.study.tools.view.TagBuilder;

import java.util.List;

public class OverViewFragment extends BaseFragment implements OverView {
    @InjectPresenter
    OverViewPresenter presenter;
    @BindView(R.id.line)
    View line;

    @BindView(R.id.summary)
    TextView summary;
    @BindView(R.id.tag_builder)
    TagBuilder tagBuilder;
    @BindView(R.id.recycler)
    RecyclerView recyclerView;
    @BindView(R.id.title_popular_thoughts)
    TextView thoughtTitle;
    @BindView(R.id.all_thought)
    View all_thought;

    private CollectionRealm collection;
    private OverviewRecyclerAdapter adapter;

    public static OverViewFragment newInstance(CollectionRealm realm) {
        OverViewFragment fragment = new OverViewFragment();
        fragment.setCollection(realm);
        return fragment;
    }

    public OverViewFragment setCollection(CollectionRealm collection) {
        this.collection = collection;
        return this;
    }

    @Override
    protected void onCreate() {
        // Without a collection nothing is loaded or filled, and the views keep their layout
        // defaults.
        if(collection == null) return;
        // The presenter gets the collection before the load is started.
        this.presenter.setCollection(collection);
        this.presenter.uploadThought();

        all_thought.setVisibility(Utils.hasCollection(collection) ? View.VISIBLE : View.GONE);

        summary.setText(collection.getSummary());
        tagBuilder.setTags(collection.getTags());
        // This is read after setTags, so the divider shows only when at least one tag was added.
        line.setVisibility(tagBuilder.getTagsSize() > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Refreshes only the summary and the tags. The thought row, the divider and the all-thoughts
     * entry keep their state.
     */
    public void updateFragment(CollectionRealm collection) {
        this.collection = collection;
        summary.setText(collection.getSummary());
        tagBuilder.setTags(collection.getTags());
    }

    @OnClick(R.id.all_thought)
    public void showAllThoughts() {
        // An empty collection opens nothing. Otherwise the activity receives the collection id
        // under the shared ID key.
        if (collection.getThoughts().size() == 0) return;
        Intent intent = new Intent(getContext(), AllThoughtsActivity.class);
        intent.putExtra(Constant.ID, collection.getId());
        startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.focuslist_fragment_overview;
    }

    @Override
    public void setAdapter(List<Thought> list, boolean allThoughts) {
        // true titles the row as all thoughts, and false titles it as most popular.
        thoughtTitle.setText(allThoughts ? R.string.collection_viewAllThoughts : R.string.collection_thought_mostPopular);

        // The first call builds the adapter and sets up the recycler. Later calls reuse the
        // adapter and pass the new list to updateList.
        if (adapter == null) {
            adapter = new OverviewRecyclerAdapter(list, getRouter(), presenter, collection);
            // Thoughts run horizontally in normal order, and nested scrolling is turned off for
            // this recycler.
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setAdapter(adapter);
        } else {
            adapter.updateList(list);
        }
    }
}
