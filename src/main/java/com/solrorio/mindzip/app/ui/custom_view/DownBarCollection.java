/*
 * A dark bottom bar for a collection screen that switches between three layouts and relabels two
 * of its five items depending on how the user relates to the collection. setMode derives a MODE
 * from ownership, profile and publish flags and hands it to setView. setView shows one layout and
 * sets the third and fourth items' text and icons. onClick forwards taps to the
 * DownBarCollectionEvent given through setInterface. It picks the callback for the third and
 * fourth items from the stored mode, so setMode should run before those items are used.
 */
package com.solrorio.mindzip.app.ui.custom_view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solrorio.mindzip.app.R;
import com.solrorio.mindzip.app.io.db.collection.CollectionRepository;
import com.solrorio.mindzip.app.io.db.collection.data_base.CollectionRealm;
import com.solrorio.mindzip.app.io.db.collection.specification.CollectionCurrentSpecification;
import com.solrorio.mindzip.app.io.helper.Utils;
import com.solrorio.mindzip.app.ui.collection.base.DownBarCollectionEvent;
import com.solrorio.mindzip.app.ui.tooltip.TooltipBuilder;
import com.solrorio.mindzip.app.ui.tooltip.TooltipSave;

import io.realm.Realm;

import java.util.List;

public class DownBarCollection extends FrameLayout {

    /**
     * bar item mode
     */
    public enum MODE {
        STANDARD,
        DRAFT,
        PUBLISHED,
        PUBLISHED_DRAFT,
        RECEIVED_INVITE,
        SUBSCRIBE_COLLECTION
    }

    /**
     * Starts as STANDARD and only setMode assigns it. A direct setView call changes the look but
     * not this value, and onClick goes by this value.
     */
    private MODE mode = MODE.STANDARD;

    /**
     * bar item click interface
     */
    private DownBarCollectionEvent downBarCollectionEvent;

    /**
     * bar item views
     */
    @BindViews({R.id.iv_dark_bot_bar_1, R.id.iv_dark_bot_bar_2, R.id.iv_dark_bot_bar_3, R.id.iv_dark_bot_bar_4, R.id.iv_dark_bot_bar_5})
    List<ImageView> imageViews;

    /**
     * text views of bar items
     */
    @BindViews({R.id.tv_dark_bot_bar_1, R.id.tv_dark_bot_bar_2, R.id.tv_dark_bot_bar_3, R.id.tv_dark_bot_bar_4, R.id.tv_dark_bot_bar_5})
    List<TextView> textViews;

    /**
     * view for invite mode
     */
    @BindView(R.id.ll_dark_bot_bar_accept_and_decline_invite)
    LinearLayout acceptDeclineIniteLayout;

    /**
     * default layout
     */
    @BindView(R.id.ll_dark_bot_bar_simple_items)
    LinearLayout simpleItemsLayout;

    /**
     * Visible only in SUBSCRIBE_COLLECTION mode.
     */
    @BindView(R.id.rl_dark_bot_bar_get_collection)
    RelativeLayout getCollectionLayout;

    /**
     * Anchor for the collection tooltip, and also a tap target forwarded as get collection.
     */
    @BindView(R.id.tv_dark_bot_bar_get_collection)
    View tooltipButton;

    public DownBarCollection(Context context) {
        super(context);
        init();
    }

    public DownBarCollection(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DownBarCollection(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public DownBarCollection(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    /**
     * do init view
     */
    private void init() {
        // The layout is inflated and added before binding so the bound ids exist in this view.
        addView(View.inflate(getContext(), R.layout.view_down_bar_black, null));
        ButterKnife.bind(this);
    }

    /**
     * set click event to down bar
     *
     * @param downBarCollectionEvent Event to click down bar
     */
    public void setInterface(DownBarCollectionEvent downBarCollectionEvent) {
        this.downBarCollectionEvent = downBarCollectionEvent;
    }

    /**
     * recognize current mode for down bar
     *
     * @param collectionRealm current collection
     */
    public void setMode(CollectionRealm collectionRealm) {
        // The checks run in this order, and the first that matches decides the mode: own
        // collection, then already in profile (STANDARD), then invite-only (RECEIVED_INVITE), and
        // otherwise SUBSCRIBE_COLLECTION. For example, a collection that is not owned, not held
        // and is invite-only gives RECEIVED_INVITE, whatever its publish flags say.
        boolean inProfile = Utils.isMy(collectionRealm);
        boolean isPublish = collectionRealm.getPublishInfo().isPublish();
        boolean haveInProfile = Utils.hasCollection(collectionRealm);
        boolean isInvited = collectionRealm.getPublishInfo().isInviteOnly();
        boolean isDraft = collectionRealm.getPublishInfo().isDraft();

        if (inProfile) {
            // For an owned collection, published plus draft gives PUBLISHED_DRAFT, published alone
            // gives PUBLISHED, and unpublished gives DRAFT whatever the draft flag says.
            if (isPublish && isDraft) {
                mode = MODE.PUBLISHED_DRAFT;
            } else {
                mode = isPublish
                        ? MODE.PUBLISHED
                        : MODE.DRAFT;
            }
            setView(mode);
            return;
        }

        if (haveInProfile) {
            mode = MODE.STANDARD;
            setView(mode);
            return;
        }

        if (isInvited) {
            mode = MODE.RECEIVED_INVITE;
            setView(mode);
            return;
        }


        mode = MODE.SUBSCRIBE_COLLECTION;
        setView(mode);

    }

    /**
     * set some items and actions, depending on mode
     *
     * @param mode mode for view
     */
    public void setView(MODE mode) {
        // Only PUBLISHED_DRAFT tints the fourth icon, so the tint is cleared first. Otherwise the
        // grey would stay after switching to another mode.
        imageViews.get(3).clearColorFilter();
        switch (mode) {

            case SUBSCRIBE_COLLECTION:
                simpleItemsLayout.setVisibility(View.GONE);
                acceptDeclineIniteLayout.setVisibility(View.GONE);
                getCollectionLayout.setVisibility(View.VISIBLE);
                // The tooltip check runs only when the get-collection layout is shown.
                showTooltipIfNeed();

                break;

            case STANDARD:
                simpleItemsLayout.setVisibility(View.VISIBLE);
                acceptDeclineIniteLayout.setVisibility(View.GONE);
                getCollectionLayout.setVisibility(View.GONE);
                textViews.get(2).setText(R.string.collection_allThoughts);
                imageViews.get(2).setImageResource(R.drawable.ic_all_thoughts);
                textViews.get(3).setText(R.string.common_share);
                imageViews.get(3).setImageResource(R.drawable.ic_blackbar_share);
                break;

            case DRAFT:
                simpleItemsLayout.setVisibility(View.VISIBLE);
                acceptDeclineIniteLayout.setVisibility(View.GONE);
                getCollectionLayout.setVisibility(View.GONE);
                textViews.get(2).setText(R.string.common_add);
                imageViews.get(2).setImageResource(R.drawable.ic_blackbar_add_thoughts);
                textViews.get(3).setText(R.string.common_publish);
                imageViews.get(3).setImageResource(R.drawable.ic_blackbar_publish);
                break;

            case PUBLISHED:
                simpleItemsLayout.setVisibility(View.VISIBLE);
                acceptDeclineIniteLayout.setVisibility(View.GONE);
                getCollectionLayout.setVisibility(View.GONE);
                textViews.get(2).setText(R.string.common_add);
                imageViews.get(2).setImageResource(R.drawable.ic_blackbar_add_thoughts);
                textViews.get(3).setText(R.string.common_share);
                imageViews.get(3).setImageResource(R.drawable.ic_blackbar_share);
                break;

            case PUBLISHED_DRAFT:
                simpleItemsLayout.setVisibility(View.VISIBLE);
                acceptDeclineIniteLayout.setVisibility(View.GONE);
                getCollectionLayout.setVisibility(View.GONE);
                textViews.get(2).setText(R.string.common_add);
                imageViews.get(2).setImageResource(R.drawable.ic_blackbar_add_thoughts);
                textViews.get(3).setText(R.string.common_update);
                // The grey tint stays on the fourth icon until the next setView call clears it.
                imageViews.get(3).setColorFilter(Color.parseColor("#737980"));
                imageViews.get(3).setImageResource(R.drawable.ic_publish);
                break;
            case RECEIVED_INVITE:
                // The invite layout replaces the items, so their labels are left as the previous
                // mode set them.
                simpleItemsLayout.setVisibility(View.GONE);
                acceptDeclineIniteLayout.setVisibility(View.VISIBLE);
                getCollectionLayout.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Counts collections through a repository on the default Realm and destroys it before touching
     * any views. The tooltip shows when the count is zero, or when it is positive and the
     * TooltipSave flag is false. Example: count 3 with flag true returns early; count 0 shows it
     * whatever the flag.
     */
    private void showTooltipIfNeed() {
        CollectionRepository repository = new CollectionRepository(Realm.getDefaultInstance());
        int count = repository.getCount(new CollectionCurrentSpecification());
        repository.destroy();

        if (count > 0) {
            if (TooltipSave.getShowCollectionGetTooltip()) return;

        }
        TooltipBuilder.showCollectionTooltip(tooltipButton);

    }

    /**
     * click events for down bar
     *
     * @param view view that was clicked
     */
    @OnClick({R.id.ll_dark_bot_bar_1, R.id.ll_dark_bot_bar_2, R.id.ll_dark_bot_bar_3, R.id.ll_dark_bot_bar_4, R.id.ll_dark_bot_bar_5,
            R.id.tv_dark_bot_bar_accept_invite, R.id.tv_dark_bot_bar_get_collection, R.id.rl_dark_bot_bar_get_collection_share})
    @SuppressWarnings({"UnusedParameters", "WeakerAccess"})
    void onClick(View view) {
        // Without a listener set through setInterface, every tap is ignored.
        if (downBarCollectionEvent == null) {
            return;
        }



        switch (view.getId()) {
            case R.id.ll_dark_bot_bar_1:
                downBarCollectionEvent.setClickStudy();
                break;
            case R.id.ll_dark_bot_bar_2:
                downBarCollectionEvent.setClickStatistic();
                break;
            case R.id.ll_dark_bot_bar_3:
                // In RECEIVED_INVITE and SUBSCRIBE_COLLECTION the third item has no case, so a tap
                // there does nothing.
                switch (mode) {
                    case STANDARD:
                        downBarCollectionEvent.setClickAllThoughts();
                        break;
                    case DRAFT:
                    case PUBLISHED:
                    case PUBLISHED_DRAFT:
                        downBarCollectionEvent.setClickAddThoughts();
                        break;
                }
                break;

            case R.id.ll_dark_bot_bar_4:
                // The action matches the label setView gave the fourth item: share, update or
                // publish.
                switch (mode) {
                    case STANDARD:
                    case PUBLISHED:
                        downBarCollectionEvent.setClickShare();
                        break;
                    case PUBLISHED_DRAFT:
                        downBarCollectionEvent.updatePublishCollection();
                        break;
                    case DRAFT:
                        downBarCollectionEvent.setClickPublishCollection();
                        break;
                }
                break;
            // The share control inside the get-collection layout maps to the same share callback
            // as the fourth item.
            case R.id.rl_dark_bot_bar_get_collection_share:
                downBarCollectionEvent.setClickShare();
                break;
            case R.id.ll_dark_bot_bar_5:
                downBarCollectionEvent.setClickSettings();
                break;
            case R.id.tv_dark_bot_bar_accept_invite:
                downBarCollectionEvent.setClickAcceptInvite();
                break;
            case R.id.tv_dark_bot_bar_get_collection:
                downBarCollectionEvent.setClickGetCollection();
                break;
        }
    }

}
