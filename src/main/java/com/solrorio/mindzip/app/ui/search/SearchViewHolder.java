package com.solrorio.mindzip.app.ui.search;

import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solrorio.mindzip.app.R;

/**
 * Holds the views for all three row layouts in one class; every field is optional, so views
 * missing from the inflated layout stay null.
 */
class SearchViewHolder extends RecyclerView.ViewHolder {
    @Nullable
    @BindView(R.id.text)
    TextView title;

    @Nullable
    @BindView(R.id.focus_list_pictures)
    ImageView focusListPictures;

    @Nullable
    @BindView(R.id.focus_list_title)
    TextView focusListTitle;

    @Nullable
    @BindView(R.id.focus_list_author)
    TextView focusListAuthor;

    @Nullable
    @BindView(R.id.focus_list_click)
    LinearLayout focusListClick;

    public SearchViewHolder(View itemView) {
        super(itemView);
        // Binds whichever of the fields exist in this item's layout.
        ButterKnife.bind(this, itemView);
    }
}
