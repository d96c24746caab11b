/*
 * Shows one tag string in a horizontal list row and, when the row is clicked, reports that tag
 * through the GetObject callback given at construction; the same callback is reused for every
 * bind.
 */
package com.solrorio.mindzip.app.ui.create.get_tags.adapter;

import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.solrorio.mindzip.app.R;
import com.solrorio.mindzip.app.io.helper.GetObject;
import com.solrorio.mindzip.app.ui.bace.adapter.BaseViewHolder;

public class GetTagHorizontalViewHolder extends BaseViewHolder<String> {

    @BindView(R.id.title) TextView title;

    private GetObject<String> getTag;

    public GetTagHorizontalViewHolder(ViewGroup container, GetObject<String> getTag) {
        super(container, R.layout.item_get_tag_horizontal);
        this.getTag = getTag;
    }


    @Override
    protected void bindData(String data) {
        title.setText(data);
        // The lambda captures data, so a click reports the tag bound in this call.
        itemClick(() -> getTag.get(data));
    }
}
