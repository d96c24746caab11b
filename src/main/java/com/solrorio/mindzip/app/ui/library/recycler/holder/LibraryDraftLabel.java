/*
 * Row for a dismissible draft-library hint with no data of its own; its close button records that
 * the hint was dismissed and removes the row.
 */
package com.solrorio.mindzip.app.ui.library.recycler.holder;

import android.view.ViewGroup;

import butterknife.OnClick;

import com.solrorio.mindzip.app.R;
import com.solrorio.mindzip.app.ui.bace.adapter.BaseViewHolder;
import com.solrorio.mindzip.app.ui.library.recycler.helper.ItemTouchHelperAdapter;
import com.solrorio.mindzip.app.ui.tooltip.TooltipSave;

public class LibraryDraftLabel extends BaseViewHolder<Object> {

    private ItemTouchHelperAdapter adapter;

    public LibraryDraftLabel(ViewGroup parent, ItemTouchHelperAdapter adapter) {
        super(parent, R.layout.item_library_lable);
        this.adapter = adapter;
    }

    @Override
    protected void bindData(Object d) {

    }

    @OnClick(R.id.iv_close_lib_draft_hint)
    void closeAction() {
        TooltipSave.setShowDraftLibrary();
        // Removes the item at position 0, not this holder's own adapter position.
        adapter.onItemDismiss(0);
    }

}
