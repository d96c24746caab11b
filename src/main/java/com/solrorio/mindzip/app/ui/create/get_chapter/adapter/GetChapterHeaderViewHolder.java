/*
 * Header row of the chapter list: binds a CollectionRealm by loading the collection's image into
 * the icon through ImageTransform and showing its name as the title. Its views come from
 * item_get_chapter_header through the @BindView fields.
 */
package com.solrorio.mindzip.app.ui.create.get_chapter.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.solrorio.mindzip.app.R;
import com.solrorio.mindzip.app.io.db.collection.data_base.CollectionRealm;
import com.solrorio.mindzip.app.io.helper.bitmap_transformation.ImageTransform;
import com.solrorio.mindzip.app.ui.bace.adapter.BaseViewHolder;

public class GetChapterHeaderViewHolder extends BaseViewHolder<CollectionRealm> {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.icon)
    ImageView icon;


    public GetChapterHeaderViewHolder(ViewGroup parent) {
        super(parent, R.layout.item_get_chapter_header);
    }

    @Override
    protected void bindData(CollectionRealm data) {
        ImageTransform.setCollectionImage(data, icon);
        title.setText(data.getName());
    }
}
