/*
 * Shows one tag string in a row inflated from item_get_tag; unlike the horizontal holder it sets
 * no click handling, so binding only updates the title text.
 */
package com.solrorio.mindzip.app.ui.create.get_tags.adapter;

import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.solrorio.mindzip.app.R;
import com.solrorio.mindzip.app.ui.bace.adapter.BaseViewHolder;

public class GetTagViewHolder extends BaseViewHolder<String> {

    @BindView(R.id.title)TextView title;

    public GetTagViewHolder(ViewGroup container) {
        super(container, R.layout.item_get_tag);
    }


    @Override
    protected void bindData(String data) {
        title.setText(data);
    }
}
