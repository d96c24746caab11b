/*
 * Shows one collection row with a cover image, title, author, language flags and a publish marker.
 * Tapping the progress area opens the collection screen. Long-pressing it asks the drag listener
 * to start a drag. The popup button opens a menu that is told whether this row is the first
 * collection. bindData stores the bound collection so the adapter's first-collection check can
 * read it through getData.
 */
package com.solrorio.mindzip.app.ui.library.recycler.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.solrorio.mindzip.app.R;
import com.solrorio.mindzip.app.io.db.collection.data_base.CollectionRealm;
import com.solrorio.mindzip.app.io.helper.CollectionUtils;
import com.solrorio.mindzip.app.io.helper.Utils;
import com.solrorio.mindzip.app.io.helper.bitmap_transformation.ImageTransform;
import com.solrorio.mindzip.app.ui.bace.adapter.BaseViewHolder;
import com.solrorio.mindzip.app.ui.bace.fragment_navigator.MainNavigator;
import com.solrorio.mindzip.app.ui.collection.fragment.CollectionFragment;
import com.solrorio.mindzip.app.ui.collection.popup.CollectionPopup;
import com.solrorio.mindzip.app.ui.library.recycler.helper.OnStartDragListener;
import com.solrorio.mindzip.app.ui.study.new_study_coach.studyplan.adapters.StudyPlanViewHolder;
import com.solrorio.mindzip.app.ui.study.tools.view.CollectionProgress;

public class LibraryCollectionHolder extends BaseViewHolder<CollectionRealm> {

    @BindView(R.id.back_language)
    ImageView backLanguage;
    @BindView(R.id.icon)
    ImageView icon;
    @BindView(R.id.front_language)
    ImageView frontLanguage;
    @BindView(R.id.focus_list_title)
    TextView focusListTitle;
    @BindView(R.id.focus_list_author)
    TextView focusListAuthor;
    @BindView(R.id.focus_list_progress)
    View progress;
    @BindView(R.id.show_down_popup)
    ImageView showPopup;
    @BindView(R.id.marker)
    View marker;
    @BindView(R.id.marker_icon)
    ImageView markerIcon;
    @BindView(R.id.marker_title)
    TextView markerTitle;
    private MainNavigator navigator;

    /**
     * Set by the adapter right after construction and asked only when the popup button is tapped,
     * so it must be set before any tap.
     */
    private StudyPlanViewHolder.CollectionFirstChecker firstChecker;

    private OnStartDragListener dragListener;

    public LibraryCollectionHolder(ViewGroup parent, MainNavigator navigator, OnStartDragListener dragListener) {
        super(parent, R.layout.item_library_current);
        this.navigator = navigator;
        this.dragListener = dragListener;
    }

    /**
     * Holds the last bound collection; it stays null until bindData runs.
     */
    private CollectionRealm data;

    @Override
    protected void bindData(CollectionRealm d) {
        this.data = d;
        ImageTransform.setCollectionImage(d, icon);
        focusListTitle.setText(d.getName());
        focusListAuthor.setText(CollectionUtils.getName(d.getAuthor()));

        // A new CollectionProgress background is made on every bind.
        progress.setBackground(new CollectionProgress(getContext(), 0));
        progress.setOnClickListener(view -> navigator.replaceFragment(CollectionFragment.newInstance(d.getId())));

        // The flags are drawn only when a back language is set; otherwise both flag views are
        // hidden.
        if (d.getBackLanguage() != null) {
            CollectionUtils.setBackFlag(backLanguage, d);
            CollectionUtils.setFrontFlag(frontLanguage, d);
        } else {
            backLanguage.setVisibility(View.GONE);
            frontLanguage.setVisibility(View.GONE);
        }

        progress.setOnLongClickListener(v -> {

            if (dragListener != null) {
                dragListener.onStartDrag(this);
            }

            // Returning false reports the long click as not consumed.
            return false;
        });

        // The marker shows only for collections that Utils.isMy accepts. Published collections get
        // the publish icon, the primary color and an invite-only or public title. Unpublished ones
        // get the private icon, title and color.
        marker.setVisibility(Utils.isMy(d) ? View.VISIBLE : View.GONE);
        markerIcon.setImageDrawable(Utils.getDrawable(d.getPublishInfo().isPublish() ? R.drawable.ic_publish : R.drawable.ic_private));
        if (d.getPublishInfo().isPublish()) {
            markerTitle.setText(Utils.getString(d.getPublishInfo().isInviteOnly() ? R.string.invite_inventationOnly : R.string.common_public));
        } else {
            markerTitle.setText(Utils.getString(R.string.common_private));
        }
        markerTitle.setTextColor(Utils.getColor(d.getPublishInfo().isPublish() ? R.color.colorPrimary : R.color.color_private));

        showPopup.setOnClickListener(view -> {
            // Checked at tap time rather than at bind time, so it reflects the order after any
            // drag.
            boolean firstCollectionTapped = firstChecker.isFirst();

            new CollectionPopup()
                    .setFirstCollectionTapped(firstCollectionTapped)
                    .setId(d.getId())
                    .show(navigator.getFragmentManager(), "");
        });
    }

    public void setFirstChecker(StudyPlanViewHolder.CollectionFirstChecker holder) {
        this.firstChecker = holder;
    }

    public CollectionRealm getData() {
        return data;
    }
}
