/*
 * Binds one blog entry into a list row and drives the row's action button for the blog's first
 * collection. bindData fills the images, texts and rating, stores the collection id and sets the
 * button label. The button handler later reads that stored id, so it acts on whatever item was
 * bound most recently. Tapping the button either subscribes through the presenter, with a spinner
 * until its callback, or opens MemorizeActivity when the collection is already held. A tap
 * elsewhere on the row sends the blog's link to the router.
 */
package com.solrorio.mindzip.app.ui.profile.profile.tabs_fragment.view_holder;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.solrorio.mindzip.app.R;
import com.solrorio.mindzip.app.io.Constant;
import com.solrorio.mindzip.app.io.helper.Utils;
import com.solrorio.mindzip.app.io.helper.bitmap_transformation.RoundedCornersTransformation;
import com.solrorio.mindzip.app.io.rest.common.Collection;
import com.solrorio.mindzip.app.io.rest.profile.get_blogs.Blog;
import com.solrorio.mindzip.app.ui.MainRouter;
import com.solrorio.mindzip.app.ui.bace.adapter.BaseViewHolder;
import com.solrorio.mindzip.app.ui.custom_view.RatingView;
import com.solrorio.mindzip.app.ui.memorize.MemorizeActivity;
import com.solrorio.mindzip.app.ui.profile.profile.tabs_fragment.presenters.BooksAndBlogsPresenter;

public class OneBlogViewHolder extends BaseViewHolder<Blog> {

    @BindView(R.id.iv_blog_fragment)
    ImageView ivBackgroundBlog;
    @BindView(R.id.blog_title)
    TextView blogTitle;
    @BindView(R.id.blog_subtitle)
    TextView blogSubtitle;
    @BindView(R.id.website)
    TextView website;
    @BindView(R.id.topic_image)
    ImageView topicImage;
    @BindView(R.id.topic_name)
    TextView topicName;
    @BindView(R.id.tv_topic_get)
    TextView tvGet;
    @BindView(R.id.progress_bar)
    ProgressBar pbProgress;
    @BindView(R.id.rating)
    RatingView rating;

    private MainRouter router;
    private BooksAndBlogsPresenter presenter;
    /**
     * Overwritten on every bind and read by the click path, so a recycled row acts on its current
     * blog and not on one it showed before.
     */
    private String collectionId;

    public OneBlogViewHolder(ViewGroup parent, MainRouter router, BooksAndBlogsPresenter presenter) {
        super(parent, R.layout.blog_list_item);
        this.router = router;
        this.presenter = presenter;
    }

    @Override
    protected void bindData(Blog data) {
        // Only the first collection is shown, and the list is assumed to hold at least one entry.
        Collection collectionObj = data.getCollections().get(0);
        collectionId = collectionObj.getId();
        updateButtonLogic(collectionId);

        // Prefers the blog picture and falls back to the favicon URL when the picture string is
        // empty.
        Glide
                .with(getContext())
                .load(!TextUtils.isEmpty(data.getPicture()) ? data.getPicture() : data.getFaviconUrl())
                .centerCrop()
                .into(ivBackgroundBlog);

        // With neither image present the view is removed from layout. Otherwise it is made visible
        // again explicitly, because a reused row may have been hidden by an earlier bind.
        if (TextUtils.isEmpty(data.getPicture()) && TextUtils.isEmpty(data.getFaviconUrl())) {
            ivBackgroundBlog.setVisibility(View.GONE);
        } else {
            ivBackgroundBlog.setVisibility(View.VISIBLE);
        }

        blogTitle.setText(data.getTitle());
        blogSubtitle.setText(data.getDescription());
        website.setText(Utils.getDomainName(data.getLink()));

        Glide
                .with(getContext())
                .load(collectionObj.getPicture())
                .bitmapTransform(new RoundedCornersTransformation(getContext()))
                .into(topicImage);
        topicName.setText(collectionObj.getName());

        if (collectionObj.getRating() != null) {
            // intValue drops the fraction, so a rating of 72.9 shows as 72. When no rating is
            // present, the view is reset to 0.
            rating.setPercent(collectionObj.getRating().getRating().intValue());
        } else {
            rating.setPercent(0);
        }

        // Registers a whole-row click through the base holder that passes this blog's link to the
        // router.
        itemClick(() ->
                router.showLink(data.getLink()));
    }

    @OnClick({R.id.tv_topic_get})
    void click(View v) {
        switch (v.getId()) {
            case R.id.tv_topic_get:
                subscribeCollection();
                break;
        }
    }

    /**
     * If the collection is not held, the spinner is shown and the presenter subscribes. Its
     * callback hides the spinner and re-reads ownership, so the label switches from the get string
     * to the study string. If it is already held, MemorizeActivity starts with the id under
     * Constant.ID.
     */
    private void subscribeCollection() {
        if (!Utils.hasCollection(collectionId)) {
            pbProgress.setVisibility(View.VISIBLE);

            presenter.subscribeCollection(collectionId, realm -> {
                pbProgress.setVisibility(View.GONE);
                updateButtonLogic(collectionId);
            });

        } else {
            Intent myIntent = new Intent(getContext(), MemorizeActivity.class);
            myIntent.putExtra(Constant.ID, collectionId);
            getContext().startActivity(myIntent);
        }
    }

    /**
     * The label follows whether Utils.hasCollection reports the id. This runs on bind and again
     * when a subscribe completes.
     */
    public void updateButtonLogic(String collectionId) {
        if (Utils.hasCollection(collectionId)) {
            tvGet.setText(R.string.common_study);
        } else {
            tvGet.setText(R.string.common_get);
        }
    }
}
