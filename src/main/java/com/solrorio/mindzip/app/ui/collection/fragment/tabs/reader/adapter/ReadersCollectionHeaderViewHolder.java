/*
 * Header row of the readers list: it only inflates its layout, and bindData leaves the view as
 * inflated whatever data the adapter passes.
 */
package com.solrorio.mindzip.app.ui.collection.fragment.tabs.reader.adapter;

import android.view.ViewGroup;

import com.solrorio.mindzip.app.R;
import com.solrorio.mindzip.app.ui.bace.adapter.BaseViewHolder;

public class ReadersCollectionHeaderViewHolder extends BaseViewHolder {

    public ReadersCollectionHeaderViewHolder(ViewGroup parent) {
        super(parent, R.layout.item_collection_reader_header);
    }

    @Override
    protected void bindData(Object data) {

    }
}
