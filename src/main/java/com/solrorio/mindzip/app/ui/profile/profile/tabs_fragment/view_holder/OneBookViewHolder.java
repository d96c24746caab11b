/*
 * Binds one book into a list row: the cover, title and description, an author-and-year line, and
 * the picture, name and rating of the book's first collection. The collection id is stored at bind
 * time and used by the action button. The button subscribes through the presenter while showing a
 * spinner, or opens MemorizeActivity when the collection is already held.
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
import com.solrorio.mindzip.app.io.rest.profile.get_books.Book;
import com.solrorio.mindzip.app.ui.bace.adapter.BaseViewHolder;
import com.solrorio.mindzip.app.ui.custom_view.RatingView;
import com.solrorio.mindzip.app.ui.memorize.MemorizeActivity;
import com.solrorio.mindzip.app.ui.profile.profile.tabs_fragment.presenters.BooksAndBlogsPresenter;

public class OneBookViewHolder extends BaseViewHolder<Book> {

    @BindView(R.id.top_image)
    ImageView topImage;
    @BindView(R.id.book_title)
    TextView bookTitle;
    @BindView(R.id.book_subtitle)
    TextView bookSubtitle;
    @BindView(R.id.author_year)
    TextView authorYear;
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

    private BooksAndBlogsPresenter presenter;
    /**
     * Refreshed on every bind so that the button acts on the row's current book.
     */
    private String collectionId;

    public OneBookViewHolder(ViewGroup parent, BooksAndBlogsPresenter presenter) {
        super(parent, R.layout.book_list_item);
        this.presenter = presenter;
    }

    @Override
    protected void bindData(Book data) {
        // Only the first collection is used, and the list must not be empty.
        Collection collectionObj = data.getCollections().get(0);
        collectionId = collectionObj.getId();
        updateButtonLogic(collectionId);

        Glide
                .with(getContext())
                .load(data.getPicture())
                .centerCrop()
                .into(topImage);

        bookTitle.setText(data.getTitle());
        bookSubtitle.setText(data.getDescription());
        String authorYearText;
        // Keeps only the first four characters, so "2015-03-01" becomes "2015". An empty value or
        // a shorter one such as "99" gives "".
        String year = !TextUtils.isEmpty(data.getPublicationYear()) && data.getPublicationYear().length() >= 4 ?
                data.getPublicationYear().substring(0, 4) : "";
        // Author and year are always joined by a space, so with no year the line ends in a
        // trailing space.
        authorYearText = TextUtils.concat(data.getAuthor(), " ",
                year).toString();
        authorYear.setText(authorYearText);

        Glide
                .with(getContext())
                .load(collectionObj.getPicture())
                .bitmapTransform(new RoundedCornersTransformation(getContext()))
                .into(topicImage);
        topicName.setText(collectionObj.getName());

        if (collectionObj.getRating() != null) {
            // intValue truncates, so 72.9 shows as 72. Without a rating, the view is reset to 0.
            rating.setPercent(collectionObj.getRating().getRating().intValue());
        } else {
            rating.setPercent(0);
        }
    }

    @OnClick({R.id.tv_topic_get})
    void click() {
        // Re-reads the holding state before branching, so the label matches the branch about to be
        // taken.
        updateButtonLogic(collectionId);
        if (!Utils.hasCollection(collectionId)) {
            pbProgress.setVisibility(View.VISIBLE);

            // The callback only hides the spinner, so the label changes next on a later bind or
            // tap.
            presenter.subscribeCollection(collectionId, realm ->
                    pbProgress.setVisibility(View.GONE));

        } else {
            Intent myIntent = new Intent(getContext(), MemorizeActivity.class);
            myIntent.putExtra(Constant.ID, collectionId);
            getContext().startActivity(myIntent);
        }
    }

    /**
     * Shows the study string when Utils.hasCollection reports the id, and the get string
     * otherwise.
     */
    public void updateButtonLogic(String collectionId) {
        if (Utils.hasCollection(collectionId)) {
            tvGet.setText(R.string.common_study);
        } else {
            tvGet.setText(R.string.common_get);
        }
    }
}
