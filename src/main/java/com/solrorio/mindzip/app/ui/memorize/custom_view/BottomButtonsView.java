/*
 * Bottom control bar of the memorize screen. setButton loads a thought into it: the labels, the
 * love marker, the remaining count, and whether the answer buttons or the flip button are shown. A
 * click on an answer button becomes an event passed through the TooltipController, and the
 * presenter only receives it once confirmEvent fires. canClick gates this so one thought yields
 * one event until setButton or showButtons reopen it. setPresenter and setTooltipController must
 * be called before setButton or any click.
 */
package com.solrorio.mindzip.app.ui.memorize.custom_view;

import android.content.Context;
import android.graphics.PorterDuff;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.transition.AutoTransition;
import android.transition.TransitionManager;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.florent37.viewanimator.ViewAnimator;
import com.solrorio.mindzip.app.R;
import com.solrorio.mindzip.app.domain.MemorizeInteractor;
import com.solrorio.mindzip.app.io.db.collection.data_base.CollectionThought;
import com.solrorio.mindzip.app.io.helper.Utils;
import com.solrorio.mindzip.app.ui.memorize.MemorizePresenter;
import com.solrorio.mindzip.app.ui.memorize.controller.animator.MemorizeAnimatorController;
import com.solrorio.mindzip.app.ui.memorize.controller.tooltip.DialogCallBack;
import com.solrorio.mindzip.app.ui.memorize.controller.tooltip.TooltipController;
import com.solrorio.mindzip.app.ui.memorize.tools.MemorizeUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class BottomButtonsView extends FrameLayout {
    @BindView(R.id.hide_button)
    View hideButton;
    @BindView(R.id.tomorrow_button)
    View tomorrowButton;
    @BindView(R.id.next_button)
    View nextButton;
    @BindView(R.id.love_button)
    View loveButton;

    @BindView(R.id.like_text)
    TextView likeText;
    @BindView(R.id.hide_text)
    TextView hideText;

    @BindView(R.id.thought_count)
    TextView thoughtCount;
    @BindView(R.id.point_love)
    ImageView point;

    @BindView(R.id.love_icon)
    ImageView loveIcon;
    @BindView(R.id.hide_icon)
    ImageView hideIcon;
    @BindView(R.id.flip_button)
    View flipButton;
    @BindView(R.id.memorize_buttons)
    View memorizeButtons;
    @BindView(R.id.done_label)
    View doneLabel;
    @BindView(R.id.reached_label_text)
    TextView reachedLabelText;
    /**
     * Set through the chained setter; onClick uses it for every answer button.
     */
    private TooltipController tooltipController;
    /**
     * Closed when an answer click starts and reopened by backEvent, setButton, showButtons or
     * setCanClick, so double taps while a dialog is open send nothing.
     */
    private boolean canClick = true;
    /**
     * Makes the goal popup show at most once for each instance of this view.
     */
    private boolean showDailyGoalPopup = false;
    private CollectionThought th;
    private MemorizePresenter presenter;

    public BottomButtonsView(@NonNull Context context) {
        super(context);
        init();
    }

    public BottomButtonsView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BottomButtonsView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public BottomButtonsView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    public BottomButtonsView setPresenter(MemorizePresenter presenter) {
        this.presenter = presenter;
        return this;
    }

    public BottomButtonsView setTooltipController(TooltipController tooltipController) {
        this.tooltipController = tooltipController;
        return this;
    }

    /**
     * Inflates with a null root and then adds the view, so the layout sits as a child of this
     * FrameLayout, and ButterKnife then binds the fields and click handler.
     */
    private void init() {
        addView(
                inflate(getContext(), R.layout.view_memorize_buttons, null));
        ButterKnife.bind(this);
    }

    /**
     * A null thought leaves the bar as it was. Otherwise it resets canClick and refreshes every
     * label for the new thought.
     */
    public void setButton(CollectionThought th, boolean reachedGoal) {
        if (th == null) return;
        this.th = th;
        canClick = true;

        // A thought already repeated at least once offers finish here, and a new one offers never.
        hideText.setText(th.getLearningRepetition().getCount() > 0 ? R.string.memorize_finish : R.string.common_never);
        likeText.setText(MemorizeUtils.getNextDate(th));
        // Errors from canLove are swallowed, leaving the love marker as it was for the previous
        // thought.
        presenter.canLove().subscribe(canLove -> loveLogic(th, canLove), e -> {
        });

        presenter.getThoughtsCount()
                .subscribe(integer -> thoughtCount.setText(setThoughtCount(integer)),
                        Throwable::printStackTrace);

        // A thought without a back side has nothing to flip, so the answer buttons show at once;
        // otherwise the flip button shows first.
        switchButtons(th.getBackSide() == null);
        if (reachedGoal) {
            showReachedGoalPopup();
        }
    }

    /**
     * Fades the label in over 200 ms and holds it for 3000 ms. It then swaps the text and keeps it
     * visible for most of another 3000 ms before fading out, and hides it from layout at the end.
     */
    private void showReachedGoalPopup() {
        if (showDailyGoalPopup) return;
        showDailyGoalPopup = true;
        ViewAnimator
                .animate(doneLabel)
                .duration(200)
                .alpha(0f, 1f)
                .onStart(() ->  doneLabel.setVisibility(View.VISIBLE))
                .thenAnimate(doneLabel)
                .duration(3000)
                .alpha(1f)
                .thenAnimate(doneLabel)
                .onStart(() -> reachedLabelText.setText(R.string.memorize_continueStudy))
                .duration(3000)
                .alpha(1f,1f,1f,1f,0f)
                .onStop(() -> doneLabel.setVisibility(View.GONE))
                .start();
    }


    public void showButtons() {
        canClick = true;
        switchButtons(true);

    }

    /**
     * Animates the swap over 150 ms; the two groups are always opposite, one VISIBLE and one GONE.
     */
    private void switchButtons(boolean showMemorizeButtons) {
        AutoTransition transition = new AutoTransition();
        transition.setDuration(150);
        TransitionManager.beginDelayedTransition(this, transition);
        if (showMemorizeButtons) {
            memorizeButtons.setVisibility(View.VISIBLE);
            flipButton.setVisibility(GONE);
        } else {
            memorizeButtons.setVisibility(GONE);
            flipButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A thought with count above zero and status 2 gets a red multiply tint on the love icon, and
     * any other thought has its tint cleared.
     */
    private void loveLogic(CollectionThought thought, boolean needLove) {
        if (thought.getLearningRepetition().getCount() > 0 && thought.getLearningRepetition().getStatus() == 2) {
            loveIcon.setColorFilter(0xffff0000, PorterDuff.Mode.MULTIPLY);
        } else loveIcon.setColorFilter(null);

        // INVISIBLE rather than GONE keeps the marker's space, so the layout does not shift.
        point.setVisibility(needLove ?  VISIBLE : INVISIBLE);
    }

    /**
     * Estimates minutes at five thoughts per minute, rounded up. For example, 12 gives 2.4,
     * rounded to 3, giving "12 remaining 3 min" using the resource strings; 0 gives 0.
     */
    private String setThoughtCount(int count) {
        return count +
                " " +
                Utils.getString(R.string.memorize_remaining) +
                " " +
                new BigDecimal(count / 5f).setScale(0, RoundingMode.UP).intValue() +
                " " +
                Utils.getString(R.string.common_minutesShort);
    }

    @OnClick({R.id.hide_button, R.id.tomorrow_button, R.id.next_button, R.id.love_button, R.id.flip_button})
    public void onClick(View view) {
        // The press animation runs for every bound button, including flip, even when the click is
        // then ignored.
        MemorizeAnimatorController.buttonAnimation(view);
        MemorizeInteractor.Memorize_Event event = null;
        switch (view.getId()) {
            case R.id.hide_button:
                event = MemorizeInteractor.Memorize_Event.HIDE;
                break;
            case R.id.tomorrow_button:
                event = MemorizeInteractor.Memorize_Event.TOMORROW;
                break;
            case R.id.next_button:
                event = MemorizeInteractor.Memorize_Event.LIKE;
                break;
            case R.id.love_button:
                event = MemorizeInteractor.Memorize_Event.LOVE;
                break;
            case R.id.flip_button:
                // Flip leaves event null, so it returns below without being gated by canClick.
                presenter.flip();
                break;
        }
        if (event == null) return;
        if (!canClick) return;
        // Closed before the dialog opens. Only backEvent reopens it here, so after a confirm the
        // bar stays locked until the presenter loads the next thought.
        canClick = false;
        MemorizeInteractor.Memorize_Event finalEvent = event;
        // Relies on setButton having stored th. tap is true because this path is always a button
        // press, never a swipe.
        tooltipController.event(event, true, th.isTutorial(), new DialogCallBack() {
            @Override
            public void confirmEvent() {
                presenter.event(finalEvent, true);
            }

            @Override
            public void backEvent() {
                canClick = true;
            }
        });
    }

    public void setCanClick(boolean canClick) {
        this.canClick = canClick;
    }
}
