/*
 * Drives the quick-access grid inside a tab. It binds the recycler and the edit button from a
 * container view, builds a four-column grid adapter with drag support on first use, refreshes that
 * adapter afterwards, and toggles an edit mode. Each refresh pulls the item list from
 * presenter.interactor.generationQuickAccess(). Construct it with the inflated container before
 * calling setQuickAccesses, because that method needs the bound views.
 */
package com.solrorio.mindzip.app.ui.study.new_study_coach.quickaccess.tab;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solrorio.mindzip.app.R;
import com.solrorio.mindzip.app.ui.MainRouter;
import com.solrorio.mindzip.app.ui.bace.BaseFragment;
import com.solrorio.mindzip.app.ui.library.recycler.helper.SimpleItemTouchHelperCallback;
import com.solrorio.mindzip.app.ui.study.new_study_coach.quickaccess.tab.quick_access.QuickAccessAdapter;
import com.solrorio.mindzip.app.ui.study.new_study_coach.quickaccess.tab.quick_access.QuickAccessItem;

import java.util.List;

public class QuickAccessController {

    @BindView(R.id.quick_access_recycler)
    RecyclerView quickRecycler;

    @BindView(R.id.quick_edit)
    ImageView quickEdit;

    /**
     * Shared by the adapter refresh and the edit button. It starts false, so the first grid is
     * built out of edit mode.
     */
    private boolean editMode = false;

    private QuickAccessAdapter quickAccessAdapter;
    private ItemTouchHelper touchHelper;

    public QuickAccessController(View container) {
        ButterKnife.bind(this, container);
    }

    public void setQuickAccesses(MainRouter router, QuickAccessPresenter presenter, BaseFragment fragment) {
        List<QuickAccessItem> quickAccessListTmp = presenter.interactor.generationQuickAccess();

        // The first call builds the adapter, layout manager and touch helper once. Later calls
        // only swap in the new list and pass the current editMode.
        if (quickAccessAdapter == null){
            quickAccessAdapter = new QuickAccessAdapter(quickAccessListTmp, router, fragment, presenter,
                    holder -> touchHelper.startDrag(holder));
            quickRecycler.setLayoutManager(new GridLayoutManager(fragment.getContext(), 4, GridLayoutManager.VERTICAL, false));
            quickRecycler.setAdapter(quickAccessAdapter);
            touchHelper = new ItemTouchHelper(new SimpleItemTouchHelperCallback(quickAccessAdapter));
            touchHelper.attachToRecyclerView(quickRecycler);
        }
        else quickAccessAdapter.updateList(quickAccessListTmp, editMode);

        // The edit button is hidden only when exactly one item exists. For example, size 1 gives
        // GONE, while size 0 or 3 gives VISIBLE.
        quickEdit.setVisibility(quickAccessListTmp.size() == 1 ? View.GONE : View.VISIBLE);
    }

    /**
     * Only stores the mode. The adapter receives it on the next setQuickAccesses refresh, unlike
     * onClick, which pushes it right away.
     */
    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        updateTitle();
    }

    @OnClick(R.id.quick_edit)
    public void onClick() {
        editMode = !editMode;
        updateTitle();
        if (quickAccessAdapter != null)
            quickAccessAdapter.setEditMode(editMode);
    }

    private void updateTitle() {
    }
}
