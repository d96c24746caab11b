/*
 * Bottom popup for picking users, with a search box and a paged list. `onCreate` loads the first
 * page, and every change to the search text asks the presenter to reload. The presenter answers
 * through `setData`, which builds the adapter the first time and reuses it afterwards. Tapping
 * done passes the adapter's selected authors to the `added` callback and closes the popup. Callers
 * set `added` and optionally `startList` through the chained setters before showing it.
 */
package com.solrorio.mindzip.app.ui.publish.get_user_popup;

import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.solrorio.mindzip.app.R;
import com.solrorio.mindzip.app.io.helper.GetObject;
import com.solrorio.mindzip.app.io.rest.common.Author;
import com.solrorio.mindzip.app.ui.bace.BaseBottomPopup;

import java.util.ArrayList;
import java.util.List;

public class GetUserPopup extends BaseBottomPopup {
    @InjectPresenter
    GetUserPopupPresenter presenter;
    @BindView(R.id.search)
    SearchView searchView;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    private GetUserAdapter adapter;
    /**
     * Receives the selection in `done`. It must be set before done is tapped once data has loaded.
     */
    private GetObject<List<Author>> added;
    /**
     * Becomes the adapter's selection list as the same object, so taps change this list directly.
     * Its authors start out checked.
     */
    private List<Author> startList = new ArrayList<>();

    public GetUserPopup setAdded(GetObject<List<Author>> added) {
        this.added = added;
        return this;
    }

    public GetUserPopup setStartList(List<Author> startList) {
        this.startList = startList;
        return this;
    }

    @Override
    public void onCreate() {
        recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        recycler.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        // The first request passes a null name.
        presenter.uploadUser(null);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Every keystroke starts a new request. The presenter's generation counter drops
                // replies to older queries.
                presenter.uploadUser(newText);
                return false;
            }
        });
    }

    @OnClick(R.id.search)
    public void onSearch(View view) {
        searchView.setIconified(false);
    }


    @Override
    public void setData() {
        super.setData();
        if (adapter == null) {
            // The callback runs when the last row is bound and appends the next page of the
            // current query.
            adapter = new GetUserAdapter(
                    presenter.getList(),
                    ()->presenter.offsetUpload());
            recycler.setAdapter(adapter);
            // Rows created after this call share `startList` as their selection list.
            adapter.setAdded(startList);
        } else {
            // `getList` always returns the same list object, so this normally reassigns the same
            // reference. The notify below still redraws the rows.
            adapter.setList(presenter.getList());
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public View setView() {
        return View.inflate(getContext(), R.layout.popup_publish_get_user, null);
    }

    @OnClick(R.id.done)
    public void done() {
        // Before the first reply `adapter` is null, and done only closes the popup.
        if (adapter != null) {
            added.get(adapter.getAddedList());
        }
        dismiss();
    }
}
