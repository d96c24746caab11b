/*
 * Shows the study progress header as a CollectionProgress drawable inflated from item_progress.
 */
package com.solrorio.mindzip.app.ui.study.adapters.holders;

import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;

import com.solrorio.mindzip.app.R;
import com.solrorio.mindzip.app.ui.bace.adapter.BaseViewHolder;
import com.solrorio.mindzip.app.ui.study.tools.view.CollectionProgress;

public class ProgressHolder extends BaseViewHolder<Integer>{


    @BindView(R.id.back)
    ImageView back;

    public ProgressHolder(ViewGroup parent) {
        super(parent, R.layout.item_progress);
    }

    @Override
    protected void bindData(Integer progress) {
        // The progress value is passed straight into a new drawable on each bind.
        back.setImageDrawable(new CollectionProgress(getContext(),progress));
    }


}
