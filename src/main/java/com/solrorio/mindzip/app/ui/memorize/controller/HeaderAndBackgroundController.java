/*
 * Fills the memorize screen's header and blurred background from a CollectionThought. The
 * constructor binds four views from the root view through ButterKnife. setHeader then sets the
 * collection image, title and "by author" text, and starts a Glide load of the icon into the
 * background. It remembers the last collection id, so repeated thoughts from the same collection
 * do not reload anything.
 */
package com.solrorio.mindzip.app.ui.memorize.controller;

import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.solrorio.mindzip.app.App;
import com.solrorio.mindzip.app.R;
import com.solrorio.mindzip.app.io.db.collection.data_base.CollectionThought;
import com.solrorio.mindzip.app.io.helper.Utils;
import com.solrorio.mindzip.app.io.helper.bitmap_transformation.BlurTransformation;
import com.solrorio.mindzip.app.io.helper.bitmap_transformation.ImageTransform;

public class HeaderAndBackgroundController {
    /**
     * Starts as a single space so the first real collection id differs from it and the first
     * setHeader call always renders.
     */
    private String lastId = " ";

    @BindView(R.id.pictures)
    ImageView pictures;

    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.author_name)
    TextView author;

    @BindView(R.id.back_image)
    ImageView background;

    public HeaderAndBackgroundController(View rootView) {
        ButterKnife.bind(this, rootView);
    }

    /**
     * Each time the collection id changes, the header and background are redrawn. A call whose
     * collection id equals the previous one returns at once and leaves the current header as it
     * is.
     */
    public void setHeader(CollectionThought collectionThought) {
        if (lastId.equals(collectionThought.getCollectionId())) {
            return;
        }
        lastId = collectionThought.getCollectionId();
        ImageTransform.setCollectionImage
                (collectionThought.getCollectionId(), pictures);
        title.setText(collectionThought.getCollectionName());
        author.setText(setAuthorText(collectionThought.getCollectionAuthorName()),
                TextView.BufferType.SPANNABLE);
        getDominantColor(collectionThought);
    }

    /**
     * Loads the collection icon with a blur transformation into the background image and caches
     * the source on disk. The placeholder is built from the collection id and the first character
     * of the collection name, so that name must be non-empty.
     */
    private void getDominantColor(CollectionThought collectionThought){
        Glide.with(App.getContext()).
                load(collectionThought.getCollectionIcon()).
                placeholder(ImageTransform.createHolder(App.getContext(),
                        collectionThought.getCollectionId(),
                        collectionThought.getCollectionName().substring(0, 1),
                        false)).
                diskCacheStrategy(DiskCacheStrategy.SOURCE).
                bitmapTransform(new BlurTransformation(App.getContext())).
                into(background);

    }


    /**
     * Builds the author line as the localized "by" string plus a space, followed by the name, with
     * both parts in the same quote-line color. For example, the name "Ann" yields "by Ann" in that
     * color. A null name gives an empty builder, which blanks the author view.
     */
    private SpannableStringBuilder setAuthorText(String collectionName) {
        if (collectionName == null) return new SpannableStringBuilder();
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        SpannableString byString = new SpannableString
                (Utils.getString(R.string.common_by).concat(" "));

        byString.setSpan(new ForegroundColorSpan(
                        Utils.getColor(R.color.memorize_color_line_quote)),
                0,
                byString.length(),
                0);
        spannableStringBuilder.append(byString);

        SpannableString authorName = new SpannableString(collectionName);

        authorName.setSpan(new ForegroundColorSpan(
                        Utils.getColor(R.color.memorize_color_line_quote)),
                0,
                authorName.length(),
                0);

        spannableStringBuilder.append(authorName);

        return spannableStringBuilder;
    }

}
