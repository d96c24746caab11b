/*
 * Fills a popup header row with a collection's image, its name and the name that CollectionUtils
 * derives from it, all read from the item's model. The three views are looked up by id in
 * item_popup_header, which is the same layout the image-only header inflates.
 */
package com.solrorio.mindzip.app.ui.bace.popup_builder.adapter.view_holders;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.solrorio.mindzip.app.R;
import com.solrorio.mindzip.app.io.db.collection.data_base.CollectionRealm;
import com.solrorio.mindzip.app.io.helper.CollectionUtils;
import com.solrorio.mindzip.app.io.helper.bitmap_transformation.ImageTransform;
import com.solrorio.mindzip.app.ui.bace.adapter.BaseViewHolder;
import com.solrorio.mindzip.app.ui.bace.popup_builder.adapter.PopupItemModel;

public class CollectionHeaderViewHolder extends BaseViewHolder<PopupItemModel> {

    @BindView(R.id.focuslist_image) ImageView image;
    @BindView(R.id.focuslist_title) TextView title;
    @BindView(R.id.author_name) TextView authorName;

    public CollectionHeaderViewHolder(ViewGroup parent) {
        super(parent, R.layout.item_popup_header);
    }

    @Override
    protected void bindData(PopupItemModel item) {
        // A null model leaves the views as they were. Any model other than a CollectionRealm would
        // make the casts below throw ClassCastException.
        if (item.getModel() == null)
            return;
        ImageTransform.setCollectionImage(((CollectionRealm) item.getModel()), image);
        title.setText(((CollectionRealm) item.getModel()).getName());
        authorName.setText(CollectionUtils.getName(((CollectionRealm) item.getModel())));
    }
}
