/*
 * Runs the swipe gestures and animations for the memorize card stack. Touches on the top card move
 * it with the finger and show a direction label once it passes 50dp. On release, the gesture
 * becomes an EVENT: a click under 3dp, a swipe past 100dp, or a return. Like, love and tomorrow
 * swipes go through the tooltip controller: its back callback slides the card home, and its
 * confirm callback passes the event to the presenter. The public card*Animation methods fly the
 * card out and report each stage to a MemorizeAnimatorListener. The shared anim flag blocks new
 * drags and flips while any animation runs, and setCardSettings must be called for each card to
 * set hasBackSide and canDrag.
 */
package com.solrorio.mindzip.app.ui.memorize.controller.animator;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.content.Context;
import android.transition.ChangeBounds;
import android.transition.TransitionManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.florent37.viewanimator.ViewAnimator;
import com.solrorio.mindzip.app.R;
import com.solrorio.mindzip.app.domain.MemorizeInteractor;
import com.solrorio.mindzip.app.io.db.collection.data_base.CollectionThought;
import com.solrorio.mindzip.app.io.helper.Utils;
import com.solrorio.mindzip.app.ui.memorize.MemorizeActivity;
import com.solrorio.mindzip.app.ui.memorize.MemorizePresenter;
import com.solrorio.mindzip.app.ui.memorize.controller.tooltip.DialogCallBack;
import com.solrorio.mindzip.app.ui.memorize.controller.tooltip.TooltipController;
import com.solrorio.mindzip.app.ui.memorize.custom_view.BottomButtonsView;
import com.solrorio.mindzip.app.ui.memorize.custom_view.CardView;
import com.solrorio.mindzip.app.ui.memorize.popup.FirstNotificationPopup;
import com.solrorio.mindzip.app.ui.memorize.popup.NotificationPopup;

public class MemorizeAnimatorController implements View.OnTouchListener {

    /**
     * Alert labels are looked up inside topCard by ButterKnife.bind in the constructor. Each one
     * is shown for a single swipe direction; hideAlert is shown only by cardViewHideAnimation.
     */
    @BindView(R.id.memorize_hide_alert)
    TextView hideAlert;
    @BindView(R.id.memorize_like_alert)
    TextView likeAlert;
    @BindView(R.id.memorize_love_alert)
    TextView loveAlert;
    @BindView(R.id.memorize_tomorrow_alert)
    TextView tomorrowAlert;
    /**
     * Raw screen coordinates of the last ACTION_DOWN taken while no animation was running. Every
     * drag offset and gesture classification is measured from this point.
     */
    private float startX = 0;
    private float startY = 0;
    /**
     * The flip pair is inflated once and retargeted on every flip: mSetRightOut turns the visible
     * face away and mSetLeftIn brings in the other face.
     */
    private AnimatorSet mSetLeftIn;
    private AnimatorSet mSetRightOut;
    /**
     * Played on the top card's front face after each fly-out sequence, in endAnim.
     */
    private AnimatorSet animBack;
    /**
     * Swipe distance in dp that a release must exceed on either axis to count as an action instead
     * of a return.
     */
    private final int RETURN_DP = 100;
    private CardView topCard;
    private CardView bottomCard;
    private BottomButtonsView buttons;
    private boolean hasBackSide = false;
    /**
     * True while the back face is showing. flipCard toggles it before starting the flip, and
     * setCardSettings resets it to false for each new card.
     */
    private boolean needFlip = false;
    /**
     * True while any card animation runs. It is set by the ViewAnimator start and stop callbacks
     * and by the flip listener, and it blocks drag moves, new start points and flips.
     */
    private boolean anim;
    private TooltipController tooltipController;
    private ViewGroup rootView;
    private MemorizePresenter presenter;
    private MemorizeActivity activity;
    /**
     * False for a card with a back side until its first flip ends, so such a card must be turned
     * over before it can be swiped.
     */
    private boolean canDrag = true;


    /**
     * topCard must contain the four alert ids, because the bindings are required. Both faces of
     * topCard get a wide camera distance before any flip runs.
     */
    public MemorizeAnimatorController(ViewGroup rootView, CardView topCard, CardView bottomCard, MemorizePresenter presenter, TooltipController tooltipController, BottomButtonsView buttons, MemorizeActivity activity) {
        this.bottomCard = bottomCard;
        this.rootView = rootView;
        this.topCard = topCard;
        this.topCard.setOnTouchListener(this);
        this.presenter = presenter;
        this.buttons = buttons;
        this.tooltipController = tooltipController;
        this.activity = activity;
        ButterKnife.bind(this, topCard);
        loadAnimations(activity);
        changeCameraDistance(topCard);
    }


    /**
     * A card with a back side starts undraggable and flippable; a card without one is draggable at
     * once and never produces CLICK. needFlip is reset so the next flip shows the back.
     */
    public void setCardSettings(CollectionThought collection) {
        hasBackSide = collection.getBackSide() != null;
        canDrag = collection.getBackSide() == null;
        needFlip = false;
    }


    private void loadAnimations(Context context) {
        mSetRightOut = (AnimatorSet) AnimatorInflater.loadAnimator(context, R.animator.out_anim);
        mSetLeftIn = (AnimatorSet) AnimatorInflater.loadAnimator(context, R.animator.in_anim);
        animBack = (AnimatorSet) AnimatorInflater.loadAnimator(context, R.animator.move_back);
    }


    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning true consumes every event, so MOVE and UP keep arriving after DOWN.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                // If an animation is still running, the previous start point is kept.
                if (!anim) {
                    startX = event.getRawX();
                    startY = event.getRawY();
                }
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                if (canDrag && !anim) {
                    showLabel(event);
                    float x = event.getRawX();
                    float y = event.getRawY();
                    float dx = x - startX;
                    float dy = y - startY;
                    float newX = dx;
                    float newY = dy;

                    // A zero-duration animation places the card at the finger's offset, so the
                    // card tracks the finger one to one. anim is true only for that instant, which
                    // drops overlapping moves.
                    ViewAnimator.animate(topCard)
                            .translationX(newX)
                            .translationY(newY)
                            .duration(0)
                            .onStart(() -> anim = true)
                            .onStop(() -> anim = false)
                            .start();
                }
                break;
            }
            case MotionEvent.ACTION_UP: {
                // While dragging is off, only a click, which flips the card, is acted on. The card
                // did not move in that case, because MOVE also checks canDrag.
                EVENT eventDrag = getEvent(event);
                if (canDrag || eventDrag == EVENT.CLICK) {
                    handleDragEvent(eventDrag);
                }
                break;
            }
        }
        return true;
    }

    /**
     * Like, love and tomorrow first fetch the top thought so the tooltip controller knows whether
     * it is a tutorial card. Errors in any of these subscriptions are only printed, and the card
     * stays where it was released. RETURN and MENU both just slide the card back.
     */
    private void handleDragEvent(EVENT eventDrag) {
        switch (eventDrag) {
            case CLICK:
                flipCard();
                break;
            case LOVE:
                presenter.getTopThoughts().subscribe(thought ->
                        tooltipController.event(MemorizeInteractor.Memorize_Event.LOVE, false, thought.isTutorial(),
                                new DialogCallBack() {
                                    @Override
                                    public void backEvent() {
                                        returnAnimation();
                                    }

                                    @Override
                                    public void confirmEvent() {

                                        // A refused love opens a popup chosen by
                                        // hasNotificationCount. In both popups, the runnable sends
                                        // LOVE and dismissing the popup slides the card back.
                                        presenter.canLove().subscribe(canLove -> {
                                            if (canLove) {
                                                presenter.event(MemorizeInteractor.Memorize_Event.LOVE, false);
                                            } else {
                                                presenter.hasNotificationCount()
                                                        .subscribe(hasNotification -> {
                                                                    if (hasNotification) {
                                                                        new NotificationPopup().setPresenter(presenter)
                                                                                .setRunnable(() -> presenter
                                                                                        .event(MemorizeInteractor.Memorize_Event.LOVE, false))
                                                                                .setDismissListener(() -> returnAnimation())
                                                                                .show(activity.getSupportFragmentManager());
                                                                    } else {
                                                                        new FirstNotificationPopup()
                                                                                .setRunnable(() -> presenter
                                                                                        .event(MemorizeInteractor.Memorize_Event.LOVE, false))
                                                                                .setDismissListener(() -> returnAnimation())
                                                                                .show(activity.getSupportFragmentManager());
                                                                    }

                                                                },
                                                                Throwable::printStackTrace);
                                            }
                                        }, Throwable::printStackTrace);
                                    }
                                })
                        , Throwable::printStackTrace);
                break;
            case TOMORROW:
                presenter.getTopThoughts().subscribe(thought ->
                                tooltipController
                                        .event(MemorizeInteractor.Memorize_Event.TOMORROW, false,
                                                thought.isTutorial(), new DialogCallBack() {

                                                    @Override
                                                    public void backEvent() {
                                                        returnAnimation();
                                                    }

                                                    @Override
                                                    public void confirmEvent() {

                                                        presenter.event(MemorizeInteractor.Memorize_Event.TOMORROW, false);

                                                    }
                                                })
                        , Throwable::printStackTrace);
                break;
            case LIKE:
                presenter.getTopThoughts().subscribe(thought -> tooltipController
                                .event(MemorizeInteractor.Memorize_Event.LIKE, false,
                                        thought.isTutorial(), new DialogCallBack() {
                                            @Override
                                            public void backEvent() {
                                                returnAnimation();
                                            }

                                            @Override
                                            public void confirmEvent() {

                                                presenter.event(MemorizeInteractor.Memorize_Event.LIKE, false);

                                            }
                                        })
                        , Throwable::printStackTrace);
                break;
            case RETURN:
                returnAnimation();
                break;
            case MENU:
                returnAnimation();
                break;
        }
    }

    /**
     * Results of a touch gesture, produced by getEvent on release and by getEventLabel while
     * dragging.
     */
    enum EVENT {
        LIKE,
        LOVE,
        TOMORROW,
        MENU,
        RETURN,
        CLICK
    }


    /**
     * Takes offsets in pixels and is true only when both axes moved less than 3dp.
     */
    private boolean isAClick(float x, float y) {
        return Math.abs(x) < Utils.dpToPx(3) && Math.abs(y) < Utils.dpToPx(3);
    }


    /**
     * Offsets are start minus current, so a positive dxStart means the finger moved left and a
     * positive dyStart means it moved up. Past 100dp on either axis, the larger axis decides, and
     * a tie goes to the vertical branch. Example: the finger moves 150dp left and 20dp down,
     * giving dxStart = 150dp and dyStart = -20dp. That passes 100dp, |dx| > |dy| and dx > 0, so
     * the result is TOMORROW. A tiny move on a card without a back side gives RETURN, not CLICK.
     */
    private EVENT getEvent(MotionEvent event) {
        float returnDistance = Utils.dpToPx(RETURN_DP);
        float dxStart = startX - event.getRawX();
        float dyStart = startY - event.getRawY();
        Utils.LOG_EVENT("TEST_LOC", dxStart, dyStart);

        if (isAClick(dxStart, dyStart) && hasBackSide) {
            return EVENT.CLICK;
        } else if (Math.abs(dyStart) > returnDistance || Math.abs(dxStart) > returnDistance) {
            if (Math.abs(dxStart) > Math.abs(dyStart)) {
                if (dxStart > 0) {
                    return EVENT.TOMORROW;
                } else {
                    return EVENT.LIKE;
                }
            } else {
                if (dyStart > 0) {
                    return EVENT.LOVE;
                } else {
                    return EVENT.MENU;
                }
            }
        } else {
            return EVENT.RETURN;
        }
    }

    /**
     * Uses the same direction mapping as getEvent, but with a 50dp threshold and no click case. A
     * drag between 50dp and 100dp therefore shows a label, yet releasing it still returns the
     * card.
     */
    private EVENT getEventLabel(MotionEvent event) {
        float returnDistance = Utils.dpToPx(50);
        float dxStart = startX - event.getRawX();
        float dyStart = startY - event.getRawY();

        if (Math.abs(dyStart) > returnDistance || Math.abs(dxStart) > returnDistance) {
            if (Math.abs(dxStart) > Math.abs(dyStart)) {
                if (dxStart > 0) {
                    return EVENT.TOMORROW;
                } else {
                    return EVENT.LIKE;
                }
            } else {
                if (dyStart > 0) {
                    return EVENT.LOVE;
                } else {
                    return EVENT.MENU;
                }
            }
        } else {
            return EVENT.RETURN;
        }
    }

    /**
     * All labels are hidden first and then at most one is shown. A ChangeBounds delayed transition
     * of 200ms over rootView animates the change. MENU and RETURN show no label.
     */
    private void showLabel(MotionEvent event) {
        ChangeBounds transition = new ChangeBounds();
        transition.setDuration(200);
        TransitionManager.beginDelayedTransition(rootView, transition);
        if (loveAlert.getVisibility() == View.VISIBLE) loveAlert.setVisibility(View.INVISIBLE);
        if (likeAlert.getVisibility() == View.VISIBLE) likeAlert.setVisibility(View.INVISIBLE);
        if (hideAlert.getVisibility() == View.VISIBLE) hideAlert.setVisibility(View.INVISIBLE);
        if (tomorrowAlert.getVisibility() == View.VISIBLE)
            tomorrowAlert.setVisibility(View.INVISIBLE);

        switch (getEventLabel(event)) {
            case TOMORROW:
                if (tomorrowAlert.getVisibility() == View.INVISIBLE)
                    tomorrowAlert.setVisibility(View.VISIBLE);
                break;
            case LOVE:
                if (loveAlert.getVisibility() == View.INVISIBLE)
                    loveAlert.setVisibility(View.VISIBLE);
                break;
            case LIKE:
                if (likeAlert.getVisibility() == View.INVISIBLE)
                    likeAlert.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Slides the card back to its origin over 300ms and clears any label only when the slide
     * stops, so the label stays visible while the card moves home.
     */
    private void returnAnimation() {
        ViewAnimator.animate(topCard)
                .translationX(0)
                .translationY(0)
                .duration(300)
                .onStart(() -> anim = true)
                .onStop(() -> {
                    anim = false;
                    if (loveAlert.getVisibility() == View.VISIBLE)
                        loveAlert.setVisibility(View.INVISIBLE);
                    if (likeAlert.getVisibility() == View.VISIBLE)
                        likeAlert.setVisibility(View.INVISIBLE);
                    if (hideAlert.getVisibility() == View.VISIBLE)
                        hideAlert.setVisibility(View.INVISIBLE);
                    if (tomorrowAlert.getVisibility() == View.VISIBLE)
                        tomorrowAlert.setVisibility(View.INVISIBLE);
                })
        .start();
    }

    /**
     * Sequence: the top card flies right by its width plus 10px with a scale pulse while the
     * bottom card grows to full size, and endFirsAnim fires when that step stops. The top card
     * then snaps back to the centre in 1ms and endAnim runs. Finally the bottom card shrinks to
     * 0.9 and anim is cleared. A 300ms start delay applies only when noTooltip is true.
     */
    public void cardViewLikeAnimation(boolean noTooltip, MemorizeAnimatorListener listener) {
        likeAlert.setVisibility(View.VISIBLE);
        anim = true;
        ViewAnimator.animate(topCard)
                .startDelay(noTooltip ? 300 : 0)
                .translationX(topCard.getWidth() + 10)
                .translationY(0)
                .scale(1.0f, 1.05f, 1.05f, 1.02f, 0.95f)
                .duration(350)
                .andAnimate(bottomCard)
                .scale(1.0f)
                .translationY(0)
                .duration(350)
                .onStop(listener::endFirsAnim)
                .thenAnimate(topCard)
                .translationX(0)
                .translationY(0)
                .scale(1.0f)
                .duration(1)
                .onStop(() -> endAnim(listener))
                .thenAnimate(bottomCard)
                .scale(0.9f)
                .duration(100).onStop(() -> anim = false)
                .start();
    }

    /**
     * Same sequence as the like animation, but the card leaves to the left, past its own width.
     */
    public void cardViewTomorrowAnimation(boolean noTooltip, MemorizeAnimatorListener listener) {
        tomorrowAlert.setVisibility(View.VISIBLE);
        anim = true;
        ViewAnimator.animate(topCard)
                .startDelay(noTooltip ? 300 : 0)
                .translationX(-topCard.getWidth() - 10)
                .translationY(0)
                .scale(1.0f, 1.05f, 1.05f, 1.02f, 0.95f)
                .duration(350)
                .andAnimate(bottomCard)
                .scale(1.0f)
                .translationY(0)
                .duration(350)
                .onStop(listener::endFirsAnim)
                .andAnimate(topCard)
                .thenAnimate(topCard)
                .translationX(0)
                .translationY(0)
                .scale(1.0f)
                .duration(1)
                .onStop(() -> endAnim(listener))
                .thenAnimate(bottomCard)
                .scale(0.9f)
                .duration(100).onStop(() -> anim = false)
                .start();
    }

    /**
     * Runs between the snap-back and the bottom card's shrink. It hides all labels, plays animBack
     * on the front face, and then reports the second stage.
     */
    private void endAnim(MemorizeAnimatorListener listener) {
        tomorrowAlert.setVisibility(View.INVISIBLE);
        hideAlert.setVisibility(View.INVISIBLE);
        likeAlert.setVisibility(View.INVISIBLE);
        loveAlert.setVisibility(View.INVISIBLE);
        animBack.setTarget(topCard.getFront());
        animBack.start();
        listener.endSecondAnim();
    }

    /**
     * Same sequence as the like animation, but the card drops below by its height plus 20dp.
     */
    public void cardViewHideAnimation(boolean noTooltip, MemorizeAnimatorListener listener) {
        anim = true;
        hideAlert.setVisibility(View.VISIBLE);
        ViewAnimator.animate(topCard)
                .startDelay(noTooltip ? 300 : 0)
                .translationY(topCard.getHeight() + Utils.dpToPx(20))
                .translationX(0)
                .scale(1.0f, 1.05f, 1.05f, 1.02f, 0.95f)
                .duration(350)
                .andAnimate(bottomCard)
                .scale(1.0f)
                .translationY(0)
                .duration(350)
                .onStop(listener::endFirsAnim)
                .andAnimate(topCard)
                .thenAnimate(topCard)
                .translationY(0)
                .scale(1.0f)
                .duration(1)
                .onStop(() -> endAnim(listener))
                .thenAnimate(bottomCard)
                .scale(0.9f)
                .duration(100).onStop(() -> anim = false)
                .start();
    }

    /**
     * Same sequence as the like animation, but the card rises above by its height plus 20dp, with
     * the love label shown.
     */
    public void cardViewLoveAnimation(boolean noTooltip, MemorizeAnimatorListener listener) {
        anim = true;
        loveAlert.setVisibility(View.VISIBLE);
        ViewAnimator.animate(topCard)
                .startDelay(noTooltip ? 300 : 0)
                .translationY(-topCard.getHeight() - Utils.dpToPx(20))
                .translationX(0)
                .scale(1.0f, 1.05f, 1.05f, 1.02f, 0.95f)
                .duration(350)
                .andAnimate(bottomCard)
                .scale(1.0f)
                .translationY(0)
                .duration(350)
                .onStop(listener::endFirsAnim)
                .andAnimate(topCard)
                .thenAnimate(topCard)
                .translationY(0)
                .scale(1.0f)
                .duration(1)
                .onStop(() -> endAnim(listener))
                .thenAnimate(bottomCard)
                .scale(0.9f)
                .duration(100).onStop(() -> anim = false)
                .start();
    }

    /**
     * Same downward path as the hide animation, but with no start delay and no label.
     */
    public void cardViewFinishAnimation(MemorizeAnimatorListener listener) {
        anim = true;
        ViewAnimator.animate(topCard)
                .translationY(topCard.getHeight() + Utils.dpToPx(20))
                .translationX(0)
                .scale(1.0f, 1.05f, 1.05f, 1.02f, 0.95f)
                .duration(350)
                .andAnimate(bottomCard)
                .scale(1.0f)
                .translationY(0)
                .duration(350)
                .onStop(listener::endFirsAnim)
                .andAnimate(topCard)
                .thenAnimate(topCard)
                .translationY(0)
                .scale(1.0f)
                .duration(1)
                .onStop(() -> endAnim(listener))
                .thenAnimate(bottomCard)
                .scale(0.9f)
                .duration(100).onStop(() -> anim = false)
                .start();
    }

    /**
     * A 300ms press pulse for any view. It needs no controller state.
     */
    public static void buttonAnimation(View view) {
        ViewAnimator.animate(view)
                .scale(1.0f, 0.85f, 1.0f, 1.05f, 1.05f)
                .accelerate()
                .duration(300)
                .thenAnimate()
                .start();
    }


    /**
     * Ignored for cards without a back side and during any animation. The listener is added once,
     * because getListeners returns null only before the first add. At the start, the flip hides
     * the bottom card and lowers the top card's elevation. At the end, it restores both, shows the
     * buttons, picks FLIP_TOP when the back is now showing, and enables dragging.
     */
    public void flipCard() {
        if (hasBackSide && !anim) {
            if (mSetRightOut.getListeners() == null) {
                mSetRightOut.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        bottomCard.notifyCard();
                        topCard.setElevation(true);
                        buttons.showButtons();
                        topCard.setMode(needFlip ? CardView.MODE.FLIP_TOP : CardView.MODE.TOP);
                        canDrag = true;
                        anim = false;

                    }

                    @Override
                    public void onAnimationStart(Animator animation) {
                        super.onAnimationStart(animation);
                        bottomCard.setVisibility(View.GONE);
                        topCard.setElevation(false);
                        anim = true;
                    }
                });
            }
            // needFlip is toggled before the flip starts, so the end listener reads the new face.
            // Example: the first flip sets needFlip to true, turns the front out and the back in,
            // and ends in FLIP_TOP mode.
            if (needFlip) {
                needFlip = false;
                mSetRightOut.setTarget(topCard.getBack());
                mSetLeftIn.setTarget(topCard.getFront());
                mSetRightOut.start();
                mSetLeftIn.start();
            } else {
                needFlip = true;
                mSetRightOut.setTarget(topCard.getFront());
                mSetLeftIn.setTarget(topCard.getBack());
                mSetRightOut.start();
                mSetLeftIn.start();
            }

        }
    }

    private void changeCameraDistance(CardView view) {
        // The distance grows with screen density, which keeps the 3D rotation of the faces from
        // looking distorted on dense screens.
        float scale = activity.getResources().getDisplayMetrics().density * 8000;
        view.getBack().setCameraDistance(scale);
        view.getFront().setCameraDistance(scale);
    }
}
