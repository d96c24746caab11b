/*
 * Shows a profile's collection rows in a vertical list, or an empty-state view when there are
 * none. The list is handed in before the fragment is shown. It can later be replaced by update,
 * which reruns the same setup and so builds a new adapter each time.
 */
package com.solrorio.mindzip.app.ui.profile.profile.collection_tab;

import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.solrorio.mindzip.app.R;
import com.solrorio.mindzip.app.ui.bace.BaseFragment;
import com.solrorio.mindzip.app.ui.profile.profile.collection_tab.collection_adapters.ProfileCollectionAdapter;
import com.solrorio.mindzip.app.ui.profile.profile.collection_tab.collection_adapters.data.ProfileItem;

import java.util.List;

public class CollectionsTabFragment extends BaseFragment {
    @BindView(R.id.recycler)
    RecyclerView recyclerView;
    @BindView(R.id.empty_container)
    View emptyView;
    private List<ProfileItem> list;
    private ProfileCollectionAdapter adapter;

    public static CollectionsTabFragment newInstance(List<ProfileItem> list) {
        CollectionsTabFragment collectionsTabFragment = new CollectionsTabFragment();
        collectionsTabFragment.setList(list);
        return collectionsTabFragment;
    }

    public CollectionsTabFragment setList(List<ProfileItem> list) {
        this.list = list;
        return this;
    }

    @Override
    protected void onCreate() {
        // A null list is treated like an empty one and shows the empty view. Both bound views must
        // already be set before this runs.
        if (list != null && list.size() > 0) {
            emptyView.setVisibility(View.GONE);
            adapter = new ProfileCollectionAdapter(list, getRouter());
            recyclerView.setAdapter(adapter);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            recyclerView.setLayoutManager(layoutManager);
            // The new Handler uses the current thread's looper, so the jump to the first row runs
            // about 100 ms later, after this setup returns.
            new Handler().postDelayed(() -> layoutManager.scrollToPosition(0), 100);
        } else {
            // Clearing the adapter also makes onResume skip its refresh.
            adapter = null;
            recyclerView.setAdapter(null);
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    public void update(List<ProfileItem> list) {
        this.list = list;
        onCreate();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adapter != null) {
            // Rebinds every visible row to the current list contents on each resume.
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_collection_profile;
    }
}
