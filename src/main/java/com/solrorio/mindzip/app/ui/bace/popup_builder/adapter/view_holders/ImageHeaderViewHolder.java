/*
 * Shows only an image in the popup header. It treats the item's model as a String and passes it to
 * ImageTransform with fixed extra arguments.
 */
package com.solrorio.mindzip.app.ui.bace.popup_builder.adapter.view_holders;

import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;

import com.solrorio.mindzip.app.R;
import com.solrorio.mindzip.app.io.helper.bitmap_transformation.ImageTransform;
import com.solrorio.mindzip.app.ui.bace.adapter.BaseViewHolder;
import com.solrorio.mindzip.app.ui.bace.popup_builder.adapter.PopupItemModel;

public class ImageHeaderViewHolder extends BaseViewHolder<PopupItemModel> {

    @BindView(R.id.focuslist_image) ImageView image;

    public ImageHeaderViewHolder(ViewGroup parent) {
        super(parent, R.layout.item_popup_header);
    }

    @Override
    protected void bindData(PopupItemModel item) {
        // The model must be a String here, unlike in CollectionHeaderViewHolder, which casts the
        // same model field to CollectionRealm.
        ImageTransform.setCollectionImage(((String)item.getModel()),"7","N",image);
    }
}
