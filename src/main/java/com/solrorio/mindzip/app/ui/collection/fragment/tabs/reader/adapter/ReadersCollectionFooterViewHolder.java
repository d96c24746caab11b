/*
 * Footer row of the readers list. Binding ignores the string it is given and only sets a click
 * handler on the footer text. The handler calls Utils.setTabInFocusList with 2 when the holder was
 * built with hasInspiration, otherwise with 0.
 */
package com.solrorio.mindzip.app.ui.collection.fragment.tabs.reader.adapter;

import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.solrorio.mindzip.app.R;
import com.solrorio.mindzip.app.io.helper.Utils;
import com.solrorio.mindzip.app.ui.bace.adapter.BaseViewHolder;

public class ReadersCollectionFooterViewHolder extends BaseViewHolder<String> {

    @BindView(R.id.footer)
    TextView footer;

    /**
     * Fixed when the adapter creates the holder, so every click from this holder passes the same
     * index.
     */
    private boolean hasInspiration;


    public ReadersCollectionFooterViewHolder(ViewGroup parent, boolean hasInspiration) {
        super(parent, R.layout.item_collection_footer);
        this.hasInspiration = hasInspiration;
    }

    @Override
    protected void bindData(String data) {

        footer.setOnClickListener(v -> {
            if (hasInspiration)
                Utils.setTabInFocusList(2);
            else
                Utils.setTabInFocusList(0);
        });
    }
}
