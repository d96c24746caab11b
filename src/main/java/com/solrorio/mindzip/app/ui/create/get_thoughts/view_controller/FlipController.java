/*
 * Turns the create-screen card between its front and back sides with a 3D flip. setData shows the
 * flip button and side labels when the back side has a name or picture. It clears the labels when
 * there is no back side, and starts a flip when the requested side differs from backShow. A flip
 * first collapses the add-back-side button if it is visible, then starts the out and in animator
 * sets together. The anim flag blocks new flips until the out animation ends.
 */
package com.solrorio.mindzip.app.ui.create.get_thoughts.view_controller;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.solrorio.mindzip.app.R;
import com.solrorio.mindzip.app.io.db.collection.data_base.ThoughtsBackSide;
import com.solrorio.mindzip.app.io.helper.Utils;
import com.solrorio.mindzip.app.ui.bace.BaseFragment;
import com.solrorio.mindzip.app.ui.collection.all_thought_activity.LabelDrawable;
import com.solrorio.mindzip.app.ui.create.get_thoughts.CreateThoughtViewModel;

public class FlipController extends BaseController {

    @BindView(R.id.front_card)
    View frontCard;

    @BindView(R.id.back_card)
    View backCard;

    @BindView(R.id.thought_body_back)
    EditText backEditText;

    @BindView(R.id.thought_body)
    EditText frontEditText;

    @BindView(R.id.front_label)
    ImageView frontLabel;

    @BindView(R.id.back_label)
    ImageView backLabel;

    @BindView(R.id.add_back_side_button)
    View addBack;

    @BindView(R.id.create_angle)
    ImageView createAngle;

    @BindView(R.id.add_back_text)
    TextView addBackText;

    @BindView(R.id.flip_card)
    ImageView flipCardButton;


    /**
     * True from the start of a flip until animOut ends. While it is set, setData ignores side
     * changes.
     */
    private boolean anim = false;
    /**
     * The side currently shown or being flipped to. The end listener reads it to choose which
     * editor to show and focus.
     */
    private boolean backShow = false;
    private AnimatorSet animOut;
    private AnimatorSet animIn;
    /**
     * Kept so the keyboard can be hidden and shown around each flip.
     */
    private BaseFragment baseFragment;

    public FlipController(BaseFragment baseFragment) {
        super(baseFragment);
        this.baseFragment = baseFragment;
        init(baseFragment.getContext());
    }

    @Override
    public void setData(CreateThoughtViewModel model) {
        if (hasBackSide(model.getTemporary().getBackSide())) {
            addBack.setVisibility(View.GONE);
            flipCardButton.setVisibility(View.VISIBLE);
            backLabel.setImageDrawable(new LabelDrawable(R.color.flip_back, Utils.getString(R.string.common_backSide)));
            frontLabel.setImageDrawable(new LabelDrawable(R.color.flip_front, Utils.getString(R.string.common_frontSide)));
        }
        // A back side with an empty name and picture keeps any labels set earlier; only a null
        // back side clears them.
        if (model.getTemporary().getBackSide() == null) {
            backLabel.setImageDrawable(null);
            frontLabel.setImageDrawable(null);
        }
        // backShow is updated before the animation starts so flipCard targets the right cards. A
        // side change that arrives during a flip is dropped, not queued.
        if (model.isBackSide() != backShow && !anim) {
            backShow = model.isBackSide();
            anim = true;
            hideAddBackButton(this::flipCard);
        }
    }

    private boolean hasBackSide(ThoughtsBackSide backSide) {
        return backSide != null &&
                (!TextUtils.isEmpty(backSide.getName()) || !TextUtils.isEmpty(backSide.getPicture()));
    }

    private void init(Context context) {
        animOut = (AnimatorSet) AnimatorInflater.loadAnimator(context, R.animator.out_anim);
        animIn = (AnimatorSet) AnimatorInflater.loadAnimator(context, R.animator.in_anim);
        // Camera distance scales with screen density so the rotation's perspective matches across
        // screens. For example, density 3 gives 24000.
        float scale = context.getResources().getDisplayMetrics().density * 8000;
        frontCard.setCameraDistance(scale);
        backCard.setCameraDistance(scale);
    }

    private void hideAddBackButton(Runnable onAnimationEnd) {
        if (addBack.getVisibility() == View.GONE) {
            onAnimationEnd.run();
        } else {
            // The height is read once, so each frame scales from the original. At value 0.5, a
            // 100px angle becomes 50px and the text fades to half alpha.
            int height = createAngle.getLayoutParams().height;
            ValueAnimator animator = ValueAnimator.ofFloat(1f, 0);
            animator.setDuration(300);
            animator.addUpdateListener(valueAnimator -> {
                ViewGroup.LayoutParams params = createAngle.getLayoutParams();
                params.height = (int) (height * ((float) valueAnimator.getAnimatedValue()));
                createAngle.setLayoutParams(params);
                addBackText.setAlpha((float) valueAnimator.getAnimatedValue());
            });
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    // The button is set to GONE only after the collapse. From then on, later calls
                    // run the callback at once.
                    addBack.setVisibility(View.GONE);
                    onAnimationEnd.run();
                }
            });
            animator.start();
        }
    }

    private void flipCard() {
        // getListeners is null until a listener has been added, so this listener is attached on
        // the first flip only and reused afterward.
        if (animOut.getListeners() == null) {
            animOut.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    super.onAnimationStart(animation);
                    // The keyboard is hidden and elevation is dropped to 0 for the rotation. Both
                    // are restored when the animation ends.
                    baseFragment.hideKeyboard();
                    backCard.setElevation(0);
                    frontCard.setElevation(0);
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    // Only the shown side's editor stays visible and gets the keyboard. The labels
                    // are set again on every flip end, even if setData cleared them.
                    baseFragment.showKeyboard(backShow ? backEditText : frontEditText);
                    frontEditText.setVisibility(backShow ? View.GONE : View.VISIBLE);
                    backEditText.setVisibility(backShow ? View.VISIBLE : View.GONE);
                    backCard.setElevation(Utils.dpToPx(3));
                    frontCard.setElevation(Utils.dpToPx(3));
                    backLabel.setImageDrawable(new LabelDrawable(R.color.flip_back, Utils.getString(R.string.common_backSide)));
                    frontLabel.setImageDrawable(new LabelDrawable(R.color.flip_front, Utils.getString(R.string.common_frontSide)));
                    anim = false;

                    flipCardButton.setVisibility(View.VISIBLE);
                }
            });
        }
        // Flipping to the back rotates the front out and the back in; flipping to the front does
        // the reverse. Both sets start together.
        if (backShow) {
            animOut.setTarget(frontCard);
            animIn.setTarget(backCard);
        } else {
            animOut.setTarget(backCard);
            animIn.setTarget(frontCard);
        }
        animOut.start();
        animIn.start();
    }


}
