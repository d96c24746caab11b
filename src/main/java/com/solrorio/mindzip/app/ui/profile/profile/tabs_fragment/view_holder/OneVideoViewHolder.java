/*
 * Binds one video into the blog row layout: the header picture, title, description, domain of the
 * link, and the picture, name and rating of the first collection. The link and collection id are
 * stored at bind time for the click handler. That handler either subscribes through the presenter
 * or opens MemorizeActivity when the button is tapped, and opens the link in a browser when the
 * header image is tapped.
 */
package com.solrorio.mindzip.app.ui.profile.profile.tabs_fragment.view_holder;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.solrorio.mindzip.app.App;
import com.solrorio.mindzip.app.R;
import com.solrorio.mindzip.app.io.Constant;
import com.solrorio.mindzip.app.io.helper.Utils;
import com.solrorio.mindzip.app.io.helper.bitmap_transformation.RoundedCornersTransformation;
import com.solrorio.mindzip.app.io.rest.common.Collection;
import com.solrorio.mindzip.app.io.rest.profile.get_videos.Video;
import com.solrorio.mindzip.app.ui.bace.adapter.BaseViewHolder;
import com.solrorio.mindzip.app.ui.custom_view.RatingView;
import com.solrorio.mindzip.app.ui.memorize.MemorizeActivity;
import com.solrorio.mindzip.app.ui.profile.profile.tabs_fragment.presenters.BooksAndBlogsPresenter;

public class OneVideoViewHolder extends BaseViewHolder<Video> {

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

    /**
     * Copied from the video on each bind. openBrowser may rewrite it with an http scheme, and the
     * next bind resets it.
     */
    private String link;
    private BooksAndBlogsPresenter presenter;
    /**
     * Refreshed per bind so that both click actions refer to the row's current video.
     */
    private String collectionId;
    private Video data = null;

    public OneVideoViewHolder(ViewGroup parent, BooksAndBlogsPresenter presenter) {
        super(parent, R.layout.blog_list_item);
        this.presenter = presenter;
    }

    @Override
    protected void bindData(Video data) {
        this.data = data;
        // Only the first collection is read, and the list must not be empty.
        Collection collectionObj = data.getCollections().get(0);
        collectionId = collectionObj.getId();
        updateButtonLogic(collectionId);

        link = data.getLink();

        // Loads the picture with no fallback, and this method never changes the image's
        // visibility.
        Glide
                .with(getContext())
                .load(data.getPicture())
                .centerCrop()
                .into(ivBackgroundBlog);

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
            rating.setPercent(collectionObj.getRating().getRating().intValue());
        } else {
            rating.setPercent(0);
        }
    }


    /**
     * The button and the header image both arrive here, and the view id decides which action runs.
     */
    @OnClick({R.id.tv_topic_get, R.id.iv_blog_fragment})
    void click(View v) {
        switch (v.getId()) {
            case R.id.tv_topic_get:
                subscribeCollection();
                break;
            case R.id.iv_blog_fragment:
                openBrowser();
                break;
        }
    }

    private void subscribeCollection() {
        // Re-reads ownership first, so the label agrees with the branch taken below.
        updateButtonLogic(collectionId);
        if (!Utils.hasCollection(collectionId)) {
            pbProgress.setVisibility(View.VISIBLE);

            // The callback hides the spinner but leaves the label as it was until the next bind or
            // tap.
            presenter.subscribeCollection(collectionId, realm ->
                    pbProgress.setVisibility(View.GONE));

        } else {
            Intent myIntent = new Intent(getContext(), MemorizeActivity.class);
            myIntent.putExtra(Constant.ID, collectionId);
            getContext().startActivity(myIntent);
        }
    }

    private void openBrowser() {
        if (!link.startsWith("http://") && !link.startsWith("https://"))
            link = "http://" + link;
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        // The activity starts from the application context rather than an Activity, and Android
        // allows that only with FLAG_ACTIVITY_NEW_TASK.
        browserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        App.getContext().startActivity(browserIntent);
    }

    /**
     * Shows the study string if Utils.hasCollection reports the id, and the get string if it does
     * not.
     */
    public void updateButtonLogic(String collectionId) {
        if (Utils.hasCollection(collectionId)) {
            tvGet.setText(R.string.common_study);
        } else {
            tvGet.setText(R.string.common_get);
        }
    }
}
