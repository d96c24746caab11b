/*
 * Shows one collection as a list row, reusing the item_library_current layout. The image and name
 * are filled in, and the layout's author text, marker and popup dots are hidden. A tap passes the
 * collection's id to the presenter's choiceCollection.
 */
package com.solrorio.mindzip.app.ui.create.get_collection.adapter.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.solrorio.mindzip.app.R;
import com.solrorio.mindzip.app.io.db.collection.data_base.CollectionRealm;
import com.solrorio.mindzip.app.io.helper.bitmap_transformation.ImageTransform;
import com.solrorio.mindzip.app.ui.bace.adapter.BaseViewHolder;
import com.solrorio.mindzip.app.ui.create.get_collection.GetCollectionPresenter;

public class GetCollectionViewHolder extends BaseViewHolder<CollectionRealm> {

    @BindView(R.id.icon) ImageView icon;
    @BindView(R.id.focus_list_title) TextView title;
    @BindView(R.id.focus_list_author) TextView author;
    @BindView(R.id.marker) View marker;
    @BindView(R.id.show_down_popup) View dots;

    private GetCollectionPresenter presenter;

    public GetCollectionViewHolder(ViewGroup parent, GetCollectionPresenter presenter) {
        super(parent, R.layout.item_library_current);
        this.presenter = presenter;
    }

    @Override
    protected void bindData(CollectionRealm collection) {
        ImageTransform.setCollectionImage(collection, icon);
        title.setText(collection.getName());
        // All three are set to GONE on every bind, so they take no space and never show in this
        // list, whatever the layout's defaults are.
        author.setVisibility(View.GONE);
        marker.setVisibility(View.GONE);
        dots.setVisibility(View.GONE);
        itemClick(() -> presenter.choiceCollection(collection.getId()));
    }
}
