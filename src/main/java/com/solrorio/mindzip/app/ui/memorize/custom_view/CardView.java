/*
 * Renders one CollectionThought as a two-faced memorization card and routes taps on its icons to
 * the presenter, to popups or to the create screen. The owner sets a presenter and a MODE, then
 * calls setCard. setCard stores the thought and fills the front (image, text, author, progress
 * point, labels, alert texts) and then the back side. The text height is worked out later on the
 * UI thread in setResizeText. The stored thought is reused by notifyCard, which a popup calls to
 * redraw the card, and by onClick, where the mode decides which face's buttons react.
 */
package com.solrorio.mindzip.app.ui.memorize.custom_view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.ConstraintSet;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.solrorio.mindzip.app.R;
import com.solrorio.mindzip.app.io.Constant;
import com.solrorio.mindzip.app.io.db.collection.data_base.CollectionThought;
import com.solrorio.mindzip.app.io.helper.Utils;
import com.solrorio.mindzip.app.ui.bace.BaseActivity;
import com.solrorio.mindzip.app.ui.create.CreateActivity;
import com.solrorio.mindzip.app.ui.memorize.MemorizePresenter;
import com.solrorio.mindzip.app.ui.memorize.popup.HeaderPopup;
import com.solrorio.mindzip.app.ui.memorize.popup.ImagePopup;
import com.solrorio.mindzip.app.ui.memorize.popup.MemorizeDownPopup;
import com.solrorio.mindzip.app.ui.memorize.tools.MemorizePoint;
import com.solrorio.mindzip.app.ui.memorize.tools.MemorizeUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CardView extends FrameLayout {
    @BindView(R.id.point)
    ImageView point;
    @BindView(R.id.point_back)
    ImageView pointBack;
    @BindView(R.id.quote_line)
    ImageView quoteLine;
    @BindView(R.id.body)
    TextView body;
    @BindView(R.id.body_back)
    TextView bodyBack;
    @BindView(R.id.author)
    TextView author;
    @BindView(R.id.leble_new)
    TextView label_new;
    @BindView(R.id.leble_new_back)
    TextView labelNewBack;
    @BindView(R.id.leble_repeat)
    TextView label_repeat;
    @BindView(R.id.leble_repeat_back)
    TextView labelRepeatBack;
    @BindView(R.id.intro_label)
    TextView introLabel;
    @BindView(R.id.intro_label_back)
    TextView introLabelBack;
    @BindView(R.id.show_header_popup)
    ImageView headerPopup;
    @BindView(R.id.show_header_popup_back)
    ImageView backHeaderPopup;
    @BindView(R.id.flip_event)
    ImageView flipEvent;
    @BindView(R.id.flip_event_back)
    ImageView flipEventBack;
    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.image_back)
    ImageView imageBack;
    @BindView(R.id.back)
    View back;
    @BindView(R.id.front)
    View front;
    @BindView(R.id.memorize_hide_alert)
    TextView hideAlert;
    @BindView(R.id.memorize_like_alert)
    TextView likeAlert;
    @BindView(R.id.memorize_love_alert)
    TextView loveAlert;
    /**
     * Last value passed to setCard, possibly null; notifyCard re-renders it and onClick reads its
     * id, its image and its back side.
     */
    private CollectionThought thought;
    private FragmentManager fragmentManager;
    /**
     * Sets the elevation (1dp for BOTTOM, 2dp otherwise), the argument used when generating
     * tutorial label text, and which face's taps onClick handles; while it is null, no onClick
     * branch runs.
     */
    private MODE mode;
    /**
     * Must be set before setCard shows a tutorial thought and before any tap in TOP or FLIP_TOP
     * mode, since both paths call it without a null check.
     */
    private MemorizePresenter presenter;

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    public CardView(@NonNull Context context) {
        super(context);

        init();
    }

    public CardView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        init();
    }

    public CardView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init();
    }

    public CardView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        init();
    }

    /**
     * Returns this so the setters chain, e.g. cardView.setPresenter(p).setMode(MODE.TOP) before
     * setCard.
     */
    public CardView setPresenter(MemorizePresenter presenter) {
        this.presenter = presenter;

        return this;
    }

    public CardView setMode(MODE mode) {
        this.mode = mode;

        return this;
    }

    private void init() {
        addView(View.inflate(getContext(), R.layout.memmorize_card_view, null));
        ButterKnife.bind(this);

        fragmentManager = ((FragmentActivity) getContext()).getSupportFragmentManager();

        // Clips each face's children to that face's outline, so content stays inside the shape of
        // its background.
        back.setClipToOutline(true);
        front.setClipToOutline(true);
    }

    public void hideCard() {
        setVisibility(View.GONE);
    }

    /**
     * A null or invalid thought only hides the card, yet it is still stored, so a later notifyCard
     * keeps the card hidden. Otherwise the front image is laid out first, then the text, the
     * point, the three alert texts and finally the back side.
     */
    public void setCard(CollectionThought thought) {
        this.thought = thought;

        if (thought == null || !thought.isValid()) {
            setVisibility(View.GONE);
        } else {
            setVisibility(View.VISIBLE);

            imageLogic(thought.getName(), thought.getGifAnimation(), image, R.id.bottom_view);

            setMainCardLogic(thought);
            setPointLogic(thought);
            setHideAlert(thought);
            setLikeAlert(thought);
            setLoveAlert(thought);
            setBackSide(thought);
        }
    }

    /**
     * Overloads View.setElevation(float); the int arguments in the inner calls widen to float and
     * reach the platform method, not this one. Passing false removes both the padded background
     * and the shadow.
     */
    public void setElevation(boolean makeVisible) {
        if (makeVisible) {
            setBackground(Utils.getDrawable(R.drawable.memorize_card_padding));
            setElevation(Utils.dpToPx(mode == MODE.BOTTOM ? 1 : 2));
        } else {
            setBackground(null);
            setElevation(0);
        }
    }

    /**
     * Resets both faces to full alpha, so a redrawn card always starts opaque. With no back side,
     * the back image and text are cleared and the back face is hidden, which matches the flip
     * buttons that setMainCardLogic hides in that case.
     */
    private void setBackSide(CollectionThought thought) {
        setElevation(true);

        front.setAlpha(1f);
        back.setAlpha(1f);

        if (thought.getBackSide() != null) {
            boolean isImage = !TextUtils.isEmpty(thought.getBackSide().getPicture());
            boolean isText = !TextUtils.isEmpty(thought.getBackSide().getName());


            imageLogic(thought.getBackSide().getName(), thought.getBackSide().getPicture(), imageBack, R.id.bottom_view_back);
            setResizeText(thought.getBackSide().getName(), bodyBack, isImage, isText);

            back.setVisibility(View.VISIBLE);
        } else {
            imageBack.setImageDrawable(null);

            bodyBack.setText("");
            back.setVisibility(View.GONE);
        }

        setVisibility(View.VISIBLE);
    }

    /**
     * Tutorial thoughts show only the intro labels; their text arrives later from the presenter's
     * subscription, and a failure is only printed, so the old text stays. Other thoughts show the
     * progress point built from the repetition count, with the "new" labels at count 0 and the
     * "repeat" labels for any other count. Each face gets its own MemorizePoint instance.
     */
    private void setPointLogic(CollectionThought thought) {
        if (thought.isTutorial()) {
            presenter.generationLabelText(mode != MODE.BOTTOM)
                    .subscribe(text -> {
                        introLabelBack.setText(text);
                        introLabel.setText(text);

                    }, Throwable::printStackTrace);

            introLabel.setVisibility(View.VISIBLE);
            introLabelBack.setVisibility(View.VISIBLE);
            label_new.setVisibility(View.GONE);
            labelNewBack.setVisibility(View.GONE);
            label_repeat.setVisibility(View.GONE);
            labelRepeatBack.setVisibility(View.GONE);

            point.setVisibility(View.GONE);
            pointBack.setVisibility(View.GONE);
        } else {
            pointBack.setVisibility(View.VISIBLE);
            point.setVisibility(View.VISIBLE);

            introLabel.setVisibility(View.GONE);
            introLabelBack.setVisibility(View.GONE);

            // Count 0 means the thought has not been repeated yet; this path needs a non-null
            // learning repetition.
            int currentRepeat = thought.getLearningRepetition().getCount();

            point.setImageDrawable(new MemorizePoint(currentRepeat));
            pointBack.setImageDrawable(new MemorizePoint(currentRepeat));

            if (currentRepeat == 0) {
                labelNewBack.setVisibility(View.VISIBLE);
                label_new.setVisibility(View.VISIBLE);
                label_repeat.setVisibility(View.GONE);
                labelRepeatBack.setVisibility(View.GONE);
            } else {
                labelNewBack.setVisibility(View.GONE);
                label_new.setVisibility(View.GONE);
                label_repeat.setVisibility(View.VISIBLE);
                labelRepeatBack.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * The author and quote line appear only for a non-null, non-empty author. Both header-popup
     * buttons are hidden when Utils.isMy returns true for the thought's collection id, and both
     * flip buttons exist only when a back side does.
     */
    private void setMainCardLogic(CollectionThought thought) {
        boolean isImage = !TextUtils.isEmpty(thought.getGifAnimation());
        boolean isText = !TextUtils.isEmpty(thought.getName());

        setResizeText(thought.getName(), body, isImage, isText);

        quoteLine.setVisibility(thought.getAuthor() != null && thought.getAuthor()
                .length() > 0 ? VISIBLE : GONE);
        author.setVisibility(thought.getAuthor() != null && thought.getAuthor()
                .length() > 0 ? VISIBLE : GONE);

        author.setText(thought.getAuthor());

        headerPopup.setVisibility(!Utils.isMy(thought.getCollectionId()) ? VISIBLE : GONE);
        backHeaderPopup.setVisibility(!Utils.isMy(thought.getCollectionId()) ? VISIBLE : GONE);
        flipEvent.setVisibility(thought.getBackSide() != null ? VISIBLE : GONE);
        flipEventBack.setVisibility(thought.getBackSide() != null ? VISIBLE : GONE);
    }

    /**
     * Sets the TextView's height to fit the text, capped by the room in its parent. Image-only
     * content returns at once, so the TextView is not updated at all. The work is posted so the
     * parent's width and height are read on a later turn of the UI thread rather than in the
     * middle of binding.
     */
    private void setResizeText(String name, TextView body, boolean isImage, boolean isText) {
        if (isImage && !isText) return;

        body.post(() -> {
            // Counts explicit line breaks; each one adds a line to the height estimate.
            Matcher matcher = Pattern.compile("\\n").matcher(name);
            int countNewLine = 0;

            while (matcher.find()) {
                countNewLine++;
            }

            Log.d("TEXT_MEASURE", name);

            // Measures with a fresh paint at a fixed 22sp rather than the TextView's own paint, so
            // the estimate follows that size.
            TextPaint textPaint = new TextPaint();

            int sizeFont = Utils.spToPx(22, body.getContext());

            Log.d("TEXT_MEASURE", "SIZE== " + sizeFont);
            textPaint.setTextSize(sizeFont);
            float measureText = textPaint.measureText(name);
            Rect bounds = new Rect();
            textPaint.getTextBounds(name, 0, name.length(), bounds);
            int lineHeight = bounds.height();

            Log.d("TEXT_MEASURE", "measureText== " + measureText);

            int widthParent = ((View) body.getParent()).getWidth();
            // Rough count of wrapped lines: the single-line text width divided by the parent
            // width.
            float row1 = measureText / widthParent;

            Log.d("TEXT_MEASURE", "widthParent== " + widthParent);
            Log.d("TEXT_MEASURE", "row== " + row1);

            // at least one row of text
            int realHeight = (2 + Math.round(row1 < 1 ? 1 : row1) + countNewLine) * lineHeight;

            // Worked example of the estimate above: 300px of text in a 600px parent gives row1
            // 0.5, raised to 1; with one newline and lineHeight 30 it is (2+1+1)*30 = 120px, and a
            // row1 of 2.4 would round to 2. The cap here is the parent height less 60dp.
            int heightParent = ((View) body.getParent()).getHeight() - Utils.dpToPx(60);

            Log.d("TEXT_MEASURE", "heightParent== " + heightParent);


            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) body.getLayoutParams();

            // When text shares the face with an image, a further 200dp is taken off the cap.
            if (isText && isImage) {
                heightParent = heightParent - Utils.dpToPx(200);
            }

            // Takes the smaller of estimate and cap, so long text is limited to the space left
            // instead of pushing the other views off the card.
            layoutParams.height = realHeight < heightParent ? realHeight : heightParent;

            body.setLayoutParams(layoutParams);
            // The text is set only here, after the new height, inside the posted task.
            body.setText(name);
        });
    }

    /**
     * Count 0 picks the "hide forever" wording and any other count the "finish repetition"
     * wording; the background and colour are applied again on each call.
     */
    private void setHideAlert(CollectionThought thought) {
        hideAlert.setBackground(Utils.getDrawable(R.drawable.memorize_border_hide));
        hideAlert.setTextColor(Utils.getColor(R.color.memorize_color_line_quote));
        hideAlert.setText(thought.getLearningRepetition()
                .getCount() == 0 ? R.string.memorize_hideNForever : R.string
                .memorize_finishThoughtRepetition);
    }

    /**
     * Shows MemorizeUtils.getNextDate in upper case with true; the love alert uses false and puts
     * the upper-cased notify string and a newline before it.
     */
    private void setLikeAlert(CollectionThought thought) {
        likeAlert.setText(MemorizeUtils.getNextDate(thought, true).toUpperCase());
    }

    private void setLoveAlert(CollectionThought thought) {
        String notify = Utils.getString(R.string.common_notify).toUpperCase();
        notify = notify.concat("\n").concat(MemorizeUtils.getNextDate(thought, false).toUpperCase());

        loveAlert.setText(notify);
    }

    /**
     * Picks one of four layouts from which of text and image are non-empty. With both, the image
     * keeps its layout size, is loaded by Glide with source caching and stays clickable, so a tap
     * opens the image popup. Text alone hides the image view. With neither, its visibility and
     * content are left as they were.
     */
    private void imageLogic(String body, String image, ImageView imageView, int anchor) {
        boolean isImage = !TextUtils.isEmpty(image);
        boolean isText = !TextUtils.isEmpty(body);

        imageView.setClickable(true);

        if (isText && isImage) {
            imageView.setVisibility(View.VISIBLE);

            Glide.with(getContext()).load(image).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(imageView);
        } else if (isText) {
            imageView.setVisibility(View.GONE);
        } else if (isImage) {
            imageView.setVisibility(View.VISIBLE);
            ConstraintLayout constraintLayout = (ConstraintLayout) imageView.getParent();
            ConstraintSet constraintSet = new ConstraintSet();
            constraintSet.clone(constraintLayout);

            constraintSet.connect(imageView.getId(), ConstraintSet.BOTTOM, anchor, ConstraintSet.TOP);
            imageView.setLayoutParams(new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, 0));

            Glide.with(getContext()).load(image).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(imageView);
            imageView.setClickable(false);
            // Applied last so the cloned constraints and the new bottom connection take effect on
            // the layout.
            constraintSet.applyTo(constraintLayout);
        }
    }

    /**
     * Given to MemorizeDownPopup as its card controller, so the popup can redraw this card after
     * it acts on the thought.
     */
    public void notifyCard() {
        setCard(thought);
    }

    /**
     * Every bound button ends up here. BOTTOM cards and cards with no thought ignore taps. TOP
     * reacts only to front-face ids and FLIP_TOP only to back-face ids, so a tap on a button of
     * the other face does nothing.
     */
    @OnClick({R.id.bookmark_event, R.id.bookmark_event_back, R.id.share_icon, R.id.share_icon_back, R.id.show_down_popup, R.id.show_down_popup_back, R.id.image, R.id.image_back, R.id.show_header_popup, R.id.show_header_popup_back, R.id.flip_event, R.id.flip_event_back})
    public void onClick(View view) {
        if (mode == MODE.BOTTOM) return;
        if (thought == null) return;

        if (mode == MODE.TOP) {
            switch (view.getId()) {
                case R.id.share_icon:
                    // Casts the context to Activity for sharing; like init, this relies on the
                    // view living inside an activity.
                    presenter.shareEvent((Activity) getContext());
                    break;
                case R.id.show_down_popup:
                    new MemorizeDownPopup().setCardController(this::notifyCard)
                            .setPresenter(presenter)
                            .show(fragmentManager);
                    break;
                case R.id.show_header_popup:
                    new HeaderPopup().setTargetView(view)
                            .setPresenter(presenter)
                            .show(fragmentManager);
                    break;
                case R.id.flip_event:
                    presenter.flip();
                    break;
                case R.id.image:
                    // The front image comes from getGifAnimation; the back face uses its back
                    // side's picture instead.
                    new ImagePopup().setImage(thought.getGifAnimation()).show(fragmentManager);
                    break;
                case R.id.bookmark_event:
                    startCreate(thought.getId());
                    break;
            }
        }

        if (mode == MODE.FLIP_TOP) {
            switch (view.getId()) {
                case R.id.share_icon_back:
                    presenter.shareEvent((Activity) getContext());
                    break;
                case R.id.show_down_popup_back:
                    new MemorizeDownPopup().setCardController(this::notifyCard)
                            .setPresenter(presenter)
                            .show(fragmentManager);
                    break;
                case R.id.show_header_popup_back:
                    if (mode == MODE.FLIP_TOP) {
                        new HeaderPopup().setTargetView(view)
                                .setPresenter(presenter)
                                .show(fragmentManager);
                    }
                    break;
                case R.id.flip_event_back:
                    presenter.flip();
                    break;
                case R.id.image_back:
                    // The back face is made visible only when a back side exists, as setBackSide
                    // shows.
                    new ImagePopup().setImage(thought.getBackSide().getPicture())
                            .show(fragmentManager);
                    break;
                case R.id.bookmark_event_back:
                    startCreate(thought.getId());
                    break;
            }
        }
    }

    /**
     * BOTTOM is a passive card with lower elevation, TOP makes the front face interactive, and
     * FLIP_TOP makes the back face interactive.
     */
    public enum MODE {
        BOTTOM, TOP, FLIP_TOP
    }

    /**
     * Expose the two face roots so callers can act on them, e.g. their alpha, which setBackSide
     * resets to 1.
     */
    public View getBack() {
        return back;
    }

    public View getFront() {
        return front;
    }

    /**
     * Opens CreateActivity for the given thought id with the bookmark flag set. The context must
     * be a BaseActivity. The launch is skipped if that activity is already destroyed, and the
     * result returns to it with request code 2.
     */
    public void startCreate(String id) {
        Intent intent = new Intent(getContext(), CreateActivity.class);
        intent.putExtra(Constant.ID, id);
        intent.putExtra(Constant.BOOKMARK, true);

        BaseActivity context = (BaseActivity) getContext();
        if (context != null && !context.isDestroyed()) {
            context.startActivityForResult(intent, 2);
            context.overridePendingTransition(R.anim.anim_for_activity_start, R.anim.anim_for_activity_hold);
        }
    }
}
