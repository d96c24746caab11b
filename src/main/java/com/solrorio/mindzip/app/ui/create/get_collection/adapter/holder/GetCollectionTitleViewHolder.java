/*
 * Title row for the collection list: binding a String puts it into the title TextView of
 * item_get_collection_title, with no click handling.
 */
package com.solrorio.mindzip.app.ui.create.get_collection.adapter.holder;

import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.solrorio.mindzip.app.R;
import com.solrorio.mindzip.app.ui.bace.adapter.BaseViewHolder;

public class GetCollectionTitleViewHolder extends BaseViewHolder<String> {

    @BindView(R.id.title) TextView title;

    public GetCollectionTitleViewHolder(ViewGroup parent) {
        super(parent, R.layout.item_get_collection_title);
    }

    @Override
    protected void bindData(String text) {
        title.setText(text);
    }
}
