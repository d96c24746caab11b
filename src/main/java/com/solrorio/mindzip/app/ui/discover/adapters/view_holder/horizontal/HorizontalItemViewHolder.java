/*
 * Shows one discover collection as a card in a horizontal row and handles taps on it. bindData
 * fills the views from a DiscoverTopic and keeps it in topic, which onClick reads later. The
 * generated binding class sends taps on the card area and on the add button to onClick.
 * Utils.hasCollection picks the add button's state: a plus that subscribes through the presenter,
 * or a check that opens MemorizeActivity. Call setFullScreenMode before bindData for the square
 * sizing to apply.
 */
package com.solrorio.mindzip.app.ui.discover.adapters.view_holder.horizontal;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solrorio.mindzip.app.R;
import com.solrorio.mindzip.app.Segment;
import com.solrorio.mindzip.app.io.Constant;
import com.solrorio.mindzip.app.io.db.discover.DiscoverTopic;
import com.solrorio.mindzip.app.io.helper.CollectionUtils;
import com.solrorio.mindzip.app.io.helper.Utils;
import com.solrorio.mindzip.app.io.helper.bitmap_transformation.ImageTransform;
import com.solrorio.mindzip.app.ui.MainRouter;
import com.solrorio.mindzip.app.ui.bace.adapter.BaseViewHolder;
import com.solrorio.mindzip.app.ui.collection.fragment.CollectionFragment;
import com.solrorio.mindzip.app.ui.custom_view.RatingView;
import com.solrorio.mindzip.app.ui.discover.presenter.BaseDiscoverPresenter;
import com.solrorio.mindzip.app.ui.memorize.MemorizeActivity;

public class HorizontalItemViewHolder extends BaseViewHolder<DiscoverTopic> {
    /**
     * When true, bindData sizes the icon area as a square of half the screen width. It is set
     * through the chainable setFullScreenMode, so the holder can be set up in the same expression
     * that creates it.
     */
    private boolean fullScreenMode = false;

    MainRouter router;

    @BindView(R.id.id_description_horizontal)
    TextView description;

    @BindView(R.id.author_name)
    TextView authorName;

    @BindView(R.id.icon_author)
    ImageView authorImg;

    @BindView(R.id.thought_count)
    TextView thoughtCount;

    @BindView(R.id.add_button)
    ImageView addButton;

    @BindView(R.id.progress_bar)
    ProgressBar progressBar;

    @BindView(R.id.icon)
    ImageView icon;

    @BindView(R.id.rating)
    RatingView rating;

    @BindView(R.id.icon_lay)
    View iconLay;

    /**
     * Margin in dp, turned into pixels with Utils.dpToPx wherever it is used.
     */
    private final int margin = 8;

    /**
     * Set on each bind and read by onClick, so a tap acts on the topic the holder shows when it is
     * tapped.
     */
    private DiscoverTopic topic;

    private BaseDiscoverPresenter presenter;

    public HorizontalItemViewHolder(ViewGroup parent, BaseDiscoverPresenter presenter, MainRouter router) {
        super(parent, R.layout.item_discover_item_horizontal);
        this.presenter = presenter;
        this.router = router;
    }

    public HorizontalItemViewHolder setFullScreenMode(boolean fullScreenMode) {
        this.fullScreenMode = fullScreenMode;
        return this;
    }

    @Override
    protected void bindData(DiscoverTopic newTopic) {
        this.topic = newTopic;
        // Each side is half the screen width minus twice the margin, and that margin is then set
        // on all four sides. For example, if getScreenWidth returns 1080 and dpToPx(16) returns
        // 32, the area becomes 508 by 508 pixels. The cast needs iconLay's parent to be a
        // RelativeLayout.
        if (fullScreenMode) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) iconLay.getLayoutParams();
            params.width = Utils.getScreenWidth() / 2 - Utils.dpToPx(margin * 2);
            params.height = Utils.getScreenWidth() / 2 - Utils.dpToPx(margin * 2);
            params.setMargins(Utils.dpToPx(margin), Utils.dpToPx(margin), Utils.dpToPx(margin), Utils.dpToPx(margin));
            iconLay.setLayoutParams(params);
        }
        ImageTransform.setCollectionImage(newTopic.getPicture(), newTopic.getId(), newTopic.getName(), icon);
        ImageTransform.setAvatar(newTopic.getAuthor().getId(), newTopic.getAuthor().getFirst_name(), newTopic.getAuthor().getLast_name(), newTopic.getAuthor().getAvatar(), authorImg);
        description.setText(newTopic.getName());
        authorName.setText(CollectionUtils.getName(newTopic.getAuthor()));
        thoughtCount.setText(newTopic.getThoughtsNumber());
        // A missing rating shows as 0; any other value is truncated toward zero, so 87.9 becomes
        // 87.
        rating.setPercent(newTopic.getRating() == null ? 0 : (int) newTopic.getRating().getRating());
        updateButtonLogic(newTopic.getId());
        // Hides a spinner that a subscribe request may have left showing for the topic this holder
        // showed before it was rebound.
        progressBar.setVisibility(View.GONE);
    }

    /**
     * The held state clears the tint so the check keeps its own colours, and the other state tints
     * the plus with colorPrimary. Each branch sets the image, tint and background, so a recycled
     * holder never mixes the two looks.
     */
    private void updateButtonLogic(String collectionId) {
        if (Utils.hasCollection(collectionId)) {
            addButton.clearColorFilter();
            addButton.setImageResource(R.drawable.ic_check);
            addButton.setBackground(Utils.getDrawable(R.drawable.ic_circle));
        } else {
            addButton.setImageResource(R.drawable.ic_plus);
            addButton.setColorFilter(Utils.getColor(R.color.colorPrimary));
            addButton.setBackground(Utils.getDrawable(R.drawable.memorize_circle));
        }
    }

    @OnClick({R.id.id_on_click, R.id.add_button})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.author_name:
                router.showProfile(topic.getAuthor().getId());
                break;
            case R.id.id_on_click:
                Segment.segmentEventTrack(" di_collection...");
                router.getNavigator().replaceFragment(CollectionFragment.newInstance(topic.getId()));
                break;
            case R.id.add_button:
                // Subscription is checked again at tap time, so a collection added since binding
                // opens the study screen instead of being subscribed again.
                if (!Utils.hasCollection(topic.getId())) {
                    Segment.segmentEventTrack("di_get...");
                    progressBar.setVisibility(View.VISIBLE);
                    // The id is copied before the asynchronous call because topic may hold another
                    // collection by the time the callback runs.
                    final String subscribedId = topic.getId();
                    presenter.subscribeCollection(subscribedId, object -> {
                        // Repeats the held branch of updateButtonLogic and hides the spinner once
                        // the subscribe call returns, if the holder still shows that collection.
                        if (!TextUtils.equals(subscribedId, topic.getId())) {
                            return;
                        }
                        addButton.clearColorFilter();
                        addButton.setImageResource(R.drawable.ic_check);
                        addButton.setBackground(Utils.getDrawable(R.drawable.ic_circle));
                        progressBar.setVisibility(View.GONE);
                    });
                } else {
                    Segment.segmentEventTrack("di_study");
                    Intent intent = new Intent(getContext(), MemorizeActivity.class);
                    intent.putExtra(Constant.ID, topic.getId());
                    getContext().startActivity(intent);

                }
                break;

        }

    }
}
