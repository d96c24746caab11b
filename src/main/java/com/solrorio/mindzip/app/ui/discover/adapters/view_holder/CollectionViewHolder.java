/*
 * Shows one collection card in the discover list: the picture, the author's avatar and name, the
 * summary, a thought count, a rating and language flags. A button reads Get or Study depending on
 * whether the user already holds the collection. bindData stores the DiscoverTopic that onClick
 * later reads, so a card must be bound before it is clicked. Clicks are dispatched by view id: the
 * card opens the collection, the author name opens the profile, and the button either subscribes
 * through the presenter or starts MemorizeActivity.
 */
package com.solrorio.mindzip.app.ui.discover.adapters.view_holder;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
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
import com.solrorio.mindzip.app.ui.tooltip.TooltipBuilder;

public class CollectionViewHolder extends BaseViewHolder<DiscoverTopic> {
    @BindView(R.id.icon)
    ImageView icon;

    @BindView(R.id.icon_author)
    ImageView iconAuthor;

    @BindView(R.id.add_button)
    TextView addButton;

    @BindView(R.id.collection_name)
    TextView collectionName;

    @BindView(R.id.collection_description)
    TextView collectionDescription;

    @BindView(R.id.author_name)
    TextView authorName;

    @BindView(R.id.thought_count)
    TextView thoughtCount;

    @BindView(R.id.rating)
    RatingView rating;

    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.front_language)
    ImageView frontLanguage;
    @BindView(R.id.back_language)
    ImageView backLanguage;

    private DiscoverTopic topic;
    private BaseDiscoverPresenter presenter;
    private MainRouter router;

    public CollectionViewHolder(ViewGroup itemView,
                                BaseDiscoverPresenter presenter
            , MainRouter router) {
        super(itemView, R.layout.item_discover_collection);
        this.presenter = presenter;
        this.router = router;
    }

    @Override
    protected void bindData(DiscoverTopic topic) {
        this.topic = topic;
        ImageTransform.setCollectionImage(topic.getPicture(), topic.getId(), topic.getName(), icon);
        ImageTransform.setAvatar(
                topic.getAuthor().getId(),
                topic.getAuthor().getFirst_name(),
                topic.getAuthor().getLast_name(),
                topic.getAuthor().getAvatar(), iconAuthor);
        collectionName.setText(topic.getName());
        collectionDescription.setText(topic.getSummary());
        authorName.setText(CollectionUtils.getName(topic.getAuthor()));
        thoughtCount.setText(topic.getThoughtsNumber());
        // A count longer than two characters gets a smaller text size: "150" is shown at 8 and
        // "42" at 11.
        thoughtCount.setTextSize(topic.getThoughtsNumber().length() > 2 ? 8 : 11);
        // A missing rating is shown as 0 percent; otherwise the value is cast to int.
        rating.setPercent(topic.getRating() == null ? 0 : (int) topic.getRating().getRating());
        updateButtonLogic(topic.getId());
        // Hides any spinner left over from a subscribe request started while this holder showed
        // another topic.
        progressBar.setVisibility(View.GONE);

        if (topic.isNeedTooltip()) TooltipBuilder.showDiscoverCollectionTooltip(addButton);

        // Flags appear only for topics with a back language, and the front flag then comes from
        // getLanguage(). With no back language both flags are hidden.
        if (topic.getBackLanguage() != null) {
            CollectionUtils.setFlag(backLanguage, topic.getBackLanguage());
            CollectionUtils.setFlag(frontLanguage, topic.getLanguage());
        } else {
            backLanguage.setVisibility(View.GONE);
            frontLanguage.setVisibility(View.GONE);
        }

    }

    /**
     * Chooses the button label from Utils.hasCollection: Study if the collection is already held,
     * Get otherwise.
     */
    private void updateButtonLogic(String collectionId) {
        if (Utils.hasCollection(collectionId))
            addButton.setText(R.string.common_study);
        else
            addButton.setText(R.string.common_get);
    }

    @OnClick({R.id.collection_click, R.id.author_name, R.id.add_button})
    public void onClick(View view) {
        // One handler serves all three bound views, and the switch tells them apart by id.
        switch (view.getId()) {
            case R.id.collection_click:
                Segment.segmentEventTrack(" di_collection...");
                // Opens CollectionFragment for this topic by replacing the current fragment
                // through the router's navigator.
                router.getNavigator().replaceFragment(CollectionFragment.newInstance(topic.getId()));
                break;
            case R.id.author_name:
                router.showProfile(topic.getAuthor().getId());
                break;
            case R.id.add_button:
                // Holding is checked again at click time rather than taken from the label set
                // during binding.
                if (!Utils.hasCollection(topic.getId())) {
                    Segment.segmentEventTrack("di_get...");
                    progressBar.setVisibility(View.VISIBLE);
                    // The id is captured before the request, so the result can be matched against
                    // whatever topic the holder shows when the result arrives.
                    String id = topic.getId();
                    presenter.subscribeCollection(id, aBoolean -> {
                        // If the holder was rebound to another topic while the request ran, the
                        // result is ignored, so that topic's button and spinner stay as they are.
                        // The aBoolean result is not read: any callback for the same id switches
                        // the label to Study.
                        if (!id.equals(topic.getId())) return;
                        progressBar.setVisibility(View.GONE);
                        addButton.setText(R.string.common_study);
                    });
                } else {
                    Segment.segmentEventTrack("di_study");
                    // The memorize screen receives the collection id under Constant.ID.
                    Intent i = new Intent(getContext(), MemorizeActivity.class);
                    i.putExtra(Constant.ID, topic.getId());
                    getContext().startActivity(i);
                }
                break;
        }
    }
}
