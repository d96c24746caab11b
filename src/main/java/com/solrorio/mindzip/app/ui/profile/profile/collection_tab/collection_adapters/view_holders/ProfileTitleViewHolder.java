/*
 * Row holder for a section heading: the bound string is written straight into the title text view
 * of its layout.
 */
package com.solrorio.mindzip.app.ui.profile.profile.collection_tab.collection_adapters.view_holders;

import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.solrorio.mindzip.app.R;
import com.solrorio.mindzip.app.ui.bace.adapter.BaseViewHolder;

public class ProfileTitleViewHolder extends BaseViewHolder<String> {

    @BindView(R.id.title)
    TextView title;

    public ProfileTitleViewHolder(ViewGroup parent) {
        super(parent, R.layout.item_profile_title);
    }

    @Override
    protected void bindData(String data) {
        title.setText(data);
    }
}
