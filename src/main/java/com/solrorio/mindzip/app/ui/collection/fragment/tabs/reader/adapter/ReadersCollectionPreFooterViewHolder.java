/*
 * Row shown before the footer with a count of other users. The count is fixed when the adapter
 * creates the holder. Each bind writes it into a string resource and ignores the data passed in.
 */
package com.solrorio.mindzip.app.ui.collection.fragment.tabs.reader.adapter;

import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.solrorio.mindzip.app.R;
import com.solrorio.mindzip.app.io.helper.Utils;
import com.solrorio.mindzip.app.ui.bace.adapter.BaseViewHolder;

public class ReadersCollectionPreFooterViewHolder extends BaseViewHolder{

    @BindView(R.id.tv_readers_other_users)
    TextView otherUsersText;

    private int otherUsers;

    public ReadersCollectionPreFooterViewHolder(ViewGroup parent, int users) {
        super(parent, R.layout.item_collection_pre_footer);
        otherUsers = users;
    }

    @Override
    protected void bindData(Object data) {
        // Swaps the "%d" token in the resource text for the stored count; with users = 5 the token
        // becomes "5".
        otherUsersText.setText(Utils.getStringReplace(
                R.string.collection_anonimousUsers,
                "%d",
                String.valueOf(otherUsers))
        );
    }
}
