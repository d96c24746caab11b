/*
 * Renders one thought card: the front side as text with author and tags or as a GIF, an optional
 * back side as text or picture, and a bottom bar with learning state and love count. Binding sets
 * click handlers that open a settings popup or the edit screen, then fills the bottom bar, back
 * side and front side. Holders are reused for other rows, so every branch sets visibility for each
 * view it governs.
 */
package com.solrorio.mindzip.app.ui.collection.all_thought_activity.adapter;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.solrorio.mindzip.app.R;
import com.solrorio.mindzip.app.io.Constant;
import com.solrorio.mindzip.app.io.db.collection.data_base.CollectionRealm;
import com.solrorio.mindzip.app.io.db.collection.data_base.CollectionThought;
import com.solrorio.mindzip.app.io.db.collection.data_base.ThoughtsBackSide;
import com.solrorio.mindzip.app.io.db.learnings.LearningRepetition;
import com.solrorio.mindzip.app.io.helper.CollectionUtils;
import com.solrorio.mindzip.app.io.helper.ThoughtUtils;
import com.solrorio.mindzip.app.io.helper.Utils;
import com.solrorio.mindzip.app.ui.bace.adapter.BaseViewHolder;
import com.solrorio.mindzip.app.ui.collection.all_thought_activity.AllThoughtsPresenter;
import com.solrorio.mindzip.app.ui.collection.all_thought_activity.LabelDrawable;
import com.solrorio.mindzip.app.ui.collection.all_thought_activity.popup.ThoughtPopup;
import com.solrorio.mindzip.app.ui.create.CreateActivity;
import com.solrorio.mindzip.app.ui.study.tools.view.TagBuilder;

public class AllThoughtsViewHolder extends BaseViewHolder<CollectionThought> {

    @BindView(R.id.thought)
    TextView thought;
    @BindView(R.id.author)
    TextView author;
    @BindView(R.id.button_settings)
    ImageView settings;
    @BindView(R.id.header_date)
    TextView headerDate;
    @BindView(R.id.hide_date)
    TextView hideDate;
    @BindView(R.id.tag_builder)
    TagBuilder tagBuilder;
    @BindView(R.id.love_frame)
    View loveFrame;
    @BindView(R.id.love_count)
    TextView loveCount;
    @BindView(R.id.front_label)
    ImageView frontLabel;
    @BindView(R.id.back_label)
    ImageView backLabel;
    @BindView(R.id.thought_back)
    TextView thoughtBack;
    @BindView(R.id.back_image)
    ImageView backImage;
    @BindView(R.id.front_image)
    ImageView frontImage;
    /**
     * The activity supplies the fragment manager for popups and starts the edit screen for a
     * result.
     */
    private FragmentActivity activity;
    /**
     * The collection the list belongs to; it decides whether a tap may open the editor.
     */
    private CollectionRealm collection;
    /**
     * Receives the reload request after the settings popup finishes.
     */
    private AllThoughtsPresenter presenter;

    public AllThoughtsViewHolder(ViewGroup parent, FragmentActivity activity, AllThoughtsPresenter presenter, CollectionRealm collection) {
        super(parent, R.layout.item_focuslist_all_thought);
        this.activity = activity;
        this.collection = collection;
        this.presenter = presenter;
    }

    @Override
    public void bindData(CollectionThought collectionThought) {
        // The popup gets the bound thought; its runnable makes the presenter reload the
        // collection, so changes made there show up in the list.
        settings.setOnClickListener(v ->
                new ThoughtPopup()
                        .setCollectionThought(collectionThought)
                        .setRunnable(() -> presenter.reloadCollection())
                        .show(activity.getSupportFragmentManager()));

        itemView.setOnClickListener(v -> {
            // Taps start the editor only when the collection is the user's own and the thought
            // allows editing; any other tap does nothing.
            if (Utils.isMy(collection) && ThoughtUtils.canEdit(collectionThought)) {
                Intent intent = new Intent(activity, CreateActivity.class);
                intent.putExtra(Constant.ID, collectionThought.getId());
                // The thought id goes in the intent, and request code 2 identifies this result to
                // the activity.
                activity.startActivityForResult(intent, 2);
            }
        });

        // Each part sets both visibility and content, so a recycled card shows nothing left over
        // from its previous thought.
        setBottomBar(collectionThought.getLearningRepetition());
        setBackSide(collectionThought.getBackSide());
        setFrontSide(collectionThought);
    }

    /**
     * An empty or null name means the front is a GIF. The text views and tags are hidden and the
     * GIF is loaded into frontImage.
     */
    private void setFrontSide(CollectionThought collectionThought) {
        if (TextUtils.isEmpty(collectionThought.getName())) {
            thought.setVisibility(View.GONE);
            author.setVisibility(View.GONE);
            tagBuilder.setVisibility(View.GONE);
            frontImage.setVisibility(View.VISIBLE);

            // SOURCE keeps the fetched GIF itself in Glide's disk cache, so a later bind can
            // reload it without fetching again.
            Glide.with(getContext())
                    .load(collectionThought.getGifAnimation())
                    .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                    .into(frontImage);
        } else {
            // The text branch has to show again the views the GIF branch hid, since this holder
            // may last have shown a GIF.
            frontImage.setVisibility(View.GONE);


            thought.setVisibility(View.VISIBLE);
            author.setVisibility(View.VISIBLE);
            tagBuilder.setVisibility(View.VISIBLE);

            thought.setText(collectionThought.getName());
            tagBuilder.setTags(collectionThought.getTags());
            // A null or empty author hides the author line, overriding the VISIBLE set just above.
            if (collectionThought.getAuthor() != null && collectionThought.getAuthor().length() > 0) {
                author.setText(collectionThought.getAuthor());
                author.setVisibility(View.VISIBLE);
            } else {
                author.setVisibility(View.GONE);
            }
        }
    }

    private void setBottomBar(LearningRepetition repetition) {
        viewLearningLogic(repetition);
        viewLoveLogic(repetition);
    }


    /**
     * Without a back side, both side labels and both back views are hidden, so the card shows only
     * its front.
     */
    private void setBackSide(ThoughtsBackSide backSide) {
        if (backSide == null) {
            backLabel.setVisibility(View.GONE);
            frontLabel.setVisibility(View.GONE);
            thoughtBack.setVisibility(View.GONE);
            backImage.setVisibility(View.GONE);
        } else {
            // An empty or null back name means the back is a picture, loaded the same way as the
            // front GIF.
            if (TextUtils.isEmpty(backSide.getName())) {
                thoughtBack.setVisibility(View.GONE);
                backImage.setVisibility(View.VISIBLE);
                Glide.with(getContext())
                        .load(backSide.getPicture())
                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(backImage);
            } else {
                backImage.setVisibility(View.GONE);
                thoughtBack.setVisibility(View.VISIBLE);
                thoughtBack.setText(backSide.getName());
            }

            // Front and back labels appear only on cards that have a back side, each drawn with
            // its own colour and text.
            backLabel.setVisibility(View.VISIBLE);
            frontLabel.setVisibility(View.VISIBLE);
            backLabel.setImageDrawable(new LabelDrawable(R.color.flip_back, Utils.getString(R.string.common_backSide)));
            frontLabel.setImageDrawable(new LabelDrawable(R.color.flip_front, Utils.getString(R.string.common_frontSide)));
        }
    }

    /**
     * A love count of 0 or a missing repetition hides the frame; a positive count is shown as its
     * number.
     */
    private void viewLoveLogic(LearningRepetition repetition) {
        if (repetition == null || repetition.getLoveCount() == 0) {
            loveFrame.setVisibility(View.GONE);
        } else if (repetition.getLoveCount() > 0) {
            loveFrame.setVisibility(View.VISIBLE);
            loveCount.setText(String.valueOf(repetition.getLoveCount()));
        }
    }

    /**
     * Cases are tried in order: new, finished, hidden, then a date. A repetition with count 0 and
     * status -2 is not new and is shown as hidden. A finished one shows as finished even when its
     * status is -2.
     */
    private void viewLearningLogic(LearningRepetition repetition) {
        // A missing repetition, or one with zero repetitions that is neither finished nor at
        // status -2, is labelled new.
        if (repetition == null || (repetition.getCount() == 0 && !repetition.getFinished() && repetition.getStatus() != -2)) {
            headerDate.setVisibility(View.GONE);
            hideDate.setText(Utils.getString(R.string.common_new));
        } else if (repetition.getFinished()) {
            headerDate.setVisibility(View.GONE);
            hideDate.setText(Utils.getString(R.string.collection_thought_finished));
        } else if (repetition.getStatus() == -2) {
            headerDate.setVisibility(View.GONE);
            hideDate.setText(Utils.getString(R.string.collection_thought_hidden));
        } else {
            // Only this last case shows the date header; with count 3, not finished and status 0,
            // the hide-until date is shown as day.month.year.
            headerDate.setVisibility(View.VISIBLE);
            hideDate.setText(CollectionUtils.convertTimeFromLocal(repetition.getHideUntilDate(), "dd.MM.yyyy"));
        }

    }
}
