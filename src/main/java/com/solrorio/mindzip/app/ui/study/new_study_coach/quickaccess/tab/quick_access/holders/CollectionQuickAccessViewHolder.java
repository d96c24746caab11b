/*
 * Shows one collection tile with its image, name, an optional border and a remove button. At bind
 * time it reads the adapter's edit mode. In edit mode the tile wiggles, shows the remove button
 * and starts a drag on long press. Otherwise a tap opens memorizing for that collection. The
 * remove button always asks the presenter to delete the quick access entry by the model's id.
 */
package com.solrorio.mindzip.app.ui.study.new_study_coach.quickaccess.tab.quick_access.holders;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.solrorio.mindzip.app.R;
import com.solrorio.mindzip.app.io.db.quick_access.QuickAccessModel;
import com.solrorio.mindzip.app.io.helper.bitmap_transformation.ImageTransform;
import com.solrorio.mindzip.app.ui.MainRouter;
import com.solrorio.mindzip.app.ui.bace.adapter.BaseViewHolder;
import com.solrorio.mindzip.app.ui.library.recycler.helper.OnStartDragListener;
import com.solrorio.mindzip.app.ui.study.new_study_coach.quickaccess.tab.QuickAccessPresenter;
import com.solrorio.mindzip.app.ui.study.new_study_coach.quickaccess.tab.quick_access.QuickAccessAdapter;

import java.util.Random;

public class CollectionQuickAccessViewHolder extends BaseViewHolder<QuickAccessModel> {

    @BindView(R.id.icon)
    ImageView icon;
    @BindView(R.id.collection_name)
    TextView collectionName;
    @BindView(R.id.remove_button)
    ImageView removeButton;
    @BindView(R.id.border)
    ImageView border;

    private MainRouter navigator;
    private QuickAccessPresenter presenter;
    private OnStartDragListener dragListener;
    private Animation animation;

    public CollectionQuickAccessViewHolder(ViewGroup parent,
                                           MainRouter navigator,
                                           QuickAccessPresenter presenter,
                                           OnStartDragListener dragListener) {
        super(parent, R.layout.item_quick_access);
        this.dragListener = dragListener;
        this.navigator = navigator;
        this.presenter = presenter;
        // Each holder gets its own animation with a random duration of 120 to 149 ms (nextInt(30)
        // yields 0 to 29), so tiles in edit mode do not wiggle in step.
        animation = AnimationUtils.loadAnimation(getContext(), R.anim.anim_trim);
        animation.setDuration(new Random().nextInt(30) + 120);
    }

    @Override
    protected void bindData(QuickAccessModel collection) {

        // A nameless model clears whatever the holder last bound, including its listeners.
        if (collection.getName() == null) {
            icon.setImageDrawable(null);
            collectionName.setText(null);
            border.setVisibility(View.GONE);
            removeButton.setOnClickListener(null);
            removeButton.setVisibility(View.GONE);
            itemView.setOnClickListener(null);
            itemView.setOnLongClickListener(null);
            itemView.clearAnimation();
            return;
        }

        // The image is chosen from the model's picture, id and name.
        ImageTransform.setCollectionImage(collection.getPicture()
                , collection.getId()
                , collection.getName()
                , icon);

        collectionName.setText(collection.getName());

        border.setVisibility(collection.isNeedBorder() ? View.VISIBLE : View.GONE);

        // The listener captures this bind's model, and a later bind replaces it.
        removeButton.setOnClickListener(v -> presenter.deleteQuickAccess(collection.getId()));

        // The mode is read only at bind time, so a change appears only after the adapter rebinds,
        // as setEditMode does.
        boolean editMode = getAdapter(QuickAccessAdapter.class).isEditMode();
        if (editMode) {
            itemView.startAnimation(animation);
            removeButton.setVisibility(View.VISIBLE);

            // Clears the tap action so a tap in edit mode does not open the collection.
            itemView.setOnClickListener(null);
            itemView.setOnLongClickListener(v -> {
                dragListener.onStartDrag(this);
                // Returns false, so the long press stays unconsumed after the drag has started.
                return false;
            });
        } else {
            // Each branch resets the listeners the other branch sets, because recycled holders can
            // be rebound in either mode.
            itemView.setOnLongClickListener(null);
            itemView.setOnClickListener(v -> navigator.startMemorize(collection.getId()));
            itemView.clearAnimation();
            removeButton.setVisibility(View.GONE);
        }
    }
}
