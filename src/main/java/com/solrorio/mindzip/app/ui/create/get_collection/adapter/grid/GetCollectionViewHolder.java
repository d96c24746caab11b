/*
 * Shows one collection as a grid cell. Its name goes into the description text and its image is
 * loaded by ImageTransform. A tap hands the collection's id to the presenter's choiceCollection.
 */
package com.solrorio.mindzip.app.ui.create.get_collection.adapter.grid;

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

    @BindView(R.id.id_description_horizontal) TextView description;
    @BindView(R.id.icon) ImageView icon;

    private GetCollectionPresenter presenter;

    public GetCollectionViewHolder(ViewGroup parent, GetCollectionPresenter presenter) {
        super(parent, R.layout.item_create_get_collection);
        this.presenter = presenter;
    }

    @Override
    protected void bindData(CollectionRealm collection) {
        description.setText(collection.getName());
        ImageTransform.setCollectionImage(collection, icon);
        // The lambda captures the collection passed to this bind, and its id is read only when the
        // tap happens.
        itemClick(() -> presenter.choiceCollection(collection.getId()));
    }
}
