/*
 * Moxy view state for the memorize screen. Each MemorizeView call from the presenter is wrapped in
 * a ViewCommand object and passed to mViewCommands.beforeApply, then forwarded to every attached
 * view, and finally passed to afterApply. The strategy class given to each command's constructor
 * decides whether the command stays in the queue. AddToEndStrategy keeps it so it can be replayed
 * to views that attach later. SkipStrategy does not keep it, so a skipped call made while no view
 * is attached is simply lost.
 */
package com.solrorio.mindzip.app.ui.memorize;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;

/**
 * Stands between the presenter and the real views: it implements MemorizeView itself, so presenter
 * calls land here and fan out to every view in mViews.
 */
public class MemorizeView$$State extends MvpViewState<com.solrorio.mindzip.app.ui.memorize.MemorizeView> implements com.solrorio.mindzip.app.ui.memorize.MemorizeView
{
    /**
     * Recorded with AddToEndStrategy, so a view that attaches after the memo session ends still
     * receives finishMemo when the queue is replayed.
     */
    @Override
    public void finishMemo()
    {
        com.solrorio.mindzip.app.ui.memorize.MemorizeView$$State.FinishMemoCommand finishMemoCommand
                = new com.solrorio.mindzip.app.ui.memorize.MemorizeView$$State.FinishMemoCommand();
        mViewCommands.beforeApply(finishMemoCommand);

        // With no attached views the method returns before afterApply. For an AddToEndStrategy
        // command the queued entry from beforeApply is still delivered on attach; a SkipStrategy
        // command is dropped.
        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for (com.solrorio.mindzip.app.ui.memorize.MemorizeView view : mViews)
        {
            view.finishMemo();
        }

        // Runs only after every attached view has handled the call. This is the point where the
        // strategy may adjust the queue once the command has been applied.
        mViewCommands.afterApply(finishMemoCommand);
    }

    /**
     * Both arguments are captured in the command. Because it uses SkipStrategy, an animation
     * requested while detached is never replayed, so a reattaching view does not rerun stale card
     * animations.
     */
    @Override
    public void cardAnimation(boolean autoflip, com.solrorio.mindzip.app.domain.MemorizeInteractor.Memorize_Event what)
    {
        com.solrorio.mindzip.app.ui.memorize.MemorizeView$$State.CardAnimationCommand cardAnimationCommand
                = new com.solrorio.mindzip.app.ui.memorize.MemorizeView$$State.CardAnimationCommand(autoflip, what);
        mViewCommands.beforeApply(cardAnimationCommand);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for (com.solrorio.mindzip.app.ui.memorize.MemorizeView view : mViews)
        {
            view.cardAnimation(autoflip, what);
        }

        mViewCommands.afterApply(cardAnimationCommand);
    }

    /**
     * Skip strategy: a flip is a one-off gesture, so nothing is queued for later views.
     */
    @Override
    public void flip()
    {
        com.solrorio.mindzip.app.ui.memorize.MemorizeView$$State.FlipCommand flipCommand
                = new com.solrorio.mindzip.app.ui.memorize.MemorizeView$$State.FlipCommand();
        mViewCommands.beforeApply(flipCommand);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for (com.solrorio.mindzip.app.ui.memorize.MemorizeView view : mViews)
        {
            view.flip();
        }

        mViewCommands.afterApply(flipCommand);
    }

    /**
     * Both notification popups use SkipStrategy, so a popup requested while no view is attached is
     * not shown when one attaches.
     */
    @Override
    public void showNotificationPopup()
    {
        com.solrorio.mindzip.app.ui.memorize.MemorizeView$$State.ShowNotificationPopupCommand showNotificationPopupCommand
                = new com.solrorio.mindzip.app.ui.memorize.MemorizeView$$State.ShowNotificationPopupCommand();
        mViewCommands.beforeApply(showNotificationPopupCommand);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for (com.solrorio.mindzip.app.ui.memorize.MemorizeView view : mViews)
        {
            view.showNotificationPopup();
        }

        mViewCommands.afterApply(showNotificationPopupCommand);
    }

    @Override
    public void showFirstNotificationPopup()
    {
        com.solrorio.mindzip.app.ui.memorize.MemorizeView$$State.ShowFirstNotificationPopupCommand showFirstNotificationPopupCommand
                = new com.solrorio.mindzip.app.ui.memorize.MemorizeView$$State.ShowFirstNotificationPopupCommand();
        mViewCommands.beforeApply(showFirstNotificationPopupCommand);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for (com.solrorio.mindzip.app.ui.memorize.MemorizeView view : mViews)
        {
            view.showFirstNotificationPopup();
        }

        mViewCommands.afterApply(showFirstNotificationPopupCommand);
    }

    /**
     * Overload for a string resource id. It is wrapped in ShowToastCommand, while the String
     * overload below uses ShowToast1Command; the suffix only separates the two overloads.
     */
    @Override
    public void showToast(@android.support.annotation.StringRes int message)
    {
        com.solrorio.mindzip.app.ui.memorize.MemorizeView$$State.ShowToastCommand showToastCommand
                = new com.solrorio.mindzip.app.ui.memorize.MemorizeView$$State.ShowToastCommand(message);
        mViewCommands.beforeApply(showToastCommand);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for (com.solrorio.mindzip.app.ui.memorize.MemorizeView view : mViews)
        {
            view.showToast(message);
        }

        mViewCommands.afterApply(showToastCommand);
    }

    /**
     * Same tag "showToast" as the resource-id overload, but it carries the literal text instead of
     * an id.
     */
    @Override
    public void showToast(java.lang.String message)
    {
        com.solrorio.mindzip.app.ui.memorize.MemorizeView$$State.ShowToast1Command showToast1Command
                = new com.solrorio.mindzip.app.ui.memorize.MemorizeView$$State.ShowToast1Command(message);
        mViewCommands.beforeApply(showToast1Command);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for (com.solrorio.mindzip.app.ui.memorize.MemorizeView view : mViews)
        {
            view.showToast(message);
        }

        mViewCommands.afterApply(showToast1Command);
    }

    /**
     * Queued with AddToEndStrategy, so a recreated view is asked to load its data again on attach.
     */
    @Override
    public void setData()
    {
        com.solrorio.mindzip.app.ui.memorize.MemorizeView$$State.SetDataCommand setDataCommand
                = new com.solrorio.mindzip.app.ui.memorize.MemorizeView$$State.SetDataCommand();
        mViewCommands.beforeApply(setDataCommand);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for (com.solrorio.mindzip.app.ui.memorize.MemorizeView view : mViews)
        {
            view.setData();
        }

        mViewCommands.afterApply(setDataCommand);
    }

    /**
     * Progress show and hide both use AddToEndStrategy and are queued in call order. A replay
     * applies them in the same sequence, so the last one called decides the final state.
     */
    @Override
    public void showProgress()
    {
        com.solrorio.mindzip.app.ui.memorize.MemorizeView$$State.ShowProgressCommand showProgressCommand
                = new com.solrorio.mindzip.app.ui.memorize.MemorizeView$$State.ShowProgressCommand();
        mViewCommands.beforeApply(showProgressCommand);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for (com.solrorio.mindzip.app.ui.memorize.MemorizeView view : mViews)
        {
            view.showProgress();
        }

        mViewCommands.afterApply(showProgressCommand);
    }

    @Override
    public void hideProgress()
    {
        com.solrorio.mindzip.app.ui.memorize.MemorizeView$$State.HideProgressCommand hideProgressCommand
                = new com.solrorio.mindzip.app.ui.memorize.MemorizeView$$State.HideProgressCommand();
        mViewCommands.beforeApply(hideProgressCommand);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for (com.solrorio.mindzip.app.ui.memorize.MemorizeView view : mViews)
        {
            view.hideProgress();
        }

        mViewCommands.afterApply(hideProgressCommand);
    }

    /**
     * The Runnable is stored inside the command and handed unchanged to each view; the view
     * decides when, or whether, it runs.
     */
    @Override
    public void showPopup(@android.support.annotation.StringRes int message, java.lang.Runnable runnable)
    {
        com.solrorio.mindzip.app.ui.memorize.MemorizeView$$State.ShowPopupCommand showPopupCommand
                = new com.solrorio.mindzip.app.ui.memorize.MemorizeView$$State.ShowPopupCommand(message, runnable);
        mViewCommands.beforeApply(showPopupCommand);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for (com.solrorio.mindzip.app.ui.memorize.MemorizeView view : mViews)
        {
            view.showPopup(message, runnable);
        }

        mViewCommands.afterApply(showPopupCommand);
    }

    /**
     * Variant that passes a ready DialogFragment through to each view instead of a message id and
     * callback.
     */
    @Override
    public void showPopup(android.support.v4.app.DialogFragment fragment)
    {
        com.solrorio.mindzip.app.ui.memorize.MemorizeView$$State.ShowPopup1Command showPopup1Command
                = new com.solrorio.mindzip.app.ui.memorize.MemorizeView$$State.ShowPopup1Command(fragment);
        mViewCommands.beforeApply(showPopup1Command);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for (com.solrorio.mindzip.app.ui.memorize.MemorizeView view : mViews)
        {
            view.showPopup(fragment);
        }

        mViewCommands.afterApply(showPopup1Command);
    }

    /**
     * Queued with AddToEndStrategy, so a finish request made while detached is still delivered
     * once a view attaches.
     */
    @Override
    public void finish()
    {
        com.solrorio.mindzip.app.ui.memorize.MemorizeView$$State.FinishCommand finishCommand
                = new com.solrorio.mindzip.app.ui.memorize.MemorizeView$$State.FinishCommand();
        mViewCommands.beforeApply(finishCommand);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for (com.solrorio.mindzip.app.ui.memorize.MemorizeView view : mViews)
        {
            view.finish();
        }

        mViewCommands.afterApply(finishCommand);
    }

    /**
     * Replays finish() on a single view; the "finish" tag and AddToEndStrategy are fixed in its
     * constructor.
     */
    public class FinishCommand extends ViewCommand<com.solrorio.mindzip.app.ui.memorize.MemorizeView>
    {
        FinishCommand()
        {
            super("finish", AddToEndStrategy.class);
        }

        @Override
        public void apply(com.solrorio.mindzip.app.ui.memorize.MemorizeView mvpView)
        {
            mvpView.finish();
        }
    }

    /**
     * Command for the DialogFragment overload of showPopup. It shares the tag "showPopup" with
     * ShowPopupCommand, and both are skipped rather than stored.
     */
    public class ShowPopup1Command extends ViewCommand<com.solrorio.mindzip.app.ui.memorize.MemorizeView>
    {
        /**
         * Held only so apply can pass the same fragment to the view.
         */
        public final android.support.v4.app.DialogFragment popup;

        ShowPopup1Command(android.support.v4.app.DialogFragment popup)
        {
            super("showPopup", SkipStrategy.class);
            this.popup = popup;
        }

        @Override
        public void apply(com.solrorio.mindzip.app.ui.memorize.MemorizeView mvpView)
        {
            mvpView.showPopup(popup);
        }
    }

    /**
     * Holds the message id and callback captured when the presenter called showPopup, so apply can
     * call the view with both.
     */
    public class ShowPopupCommand extends ViewCommand<com.solrorio.mindzip.app.ui.memorize.MemorizeView>
    {
        public final int message;
        public final java.lang.Runnable runnable;

        ShowPopupCommand(@android.support.annotation.StringRes int message, java.lang.Runnable runnable)
        {
            super("showPopup", SkipStrategy.class);
            this.message = message;
            this.runnable = runnable;
        }

        @Override
        public void apply(com.solrorio.mindzip.app.ui.memorize.MemorizeView mvpView)
        {
            mvpView.showPopup(message, runnable);
        }
    }

    /**
     * Replays hideProgress; stored in the queue after any earlier showProgress command.
     */
    public class HideProgressCommand extends ViewCommand<com.solrorio.mindzip.app.ui.memorize.MemorizeView>
    {
        HideProgressCommand()
        {
            super("hideProgress", AddToEndStrategy.class);
        }

        @Override
        public void apply(com.solrorio.mindzip.app.ui.memorize.MemorizeView mvpView)
        {
            mvpView.hideProgress();
        }
    }

    /**
     * Replays showProgress on a view during queue replay or direct application.
     */
    public class ShowProgressCommand extends ViewCommand<com.solrorio.mindzip.app.ui.memorize.MemorizeView>
    {
        ShowProgressCommand()
        {
            super("showProgress", AddToEndStrategy.class);
        }

        @Override
        public void apply(com.solrorio.mindzip.app.ui.memorize.MemorizeView mvpView)
        {
            mvpView.showProgress();
        }
    }

    /**
     * No arguments: apply only tells the view to fill itself again; the data comes from the view
     * side.
     */
    public class SetDataCommand extends ViewCommand<com.solrorio.mindzip.app.ui.memorize.MemorizeView>
    {
        SetDataCommand()
        {
            super("setData", AddToEndStrategy.class);
        }

        @Override
        public void apply(com.solrorio.mindzip.app.ui.memorize.MemorizeView mvpView)
        {
            mvpView.setData();
        }
    }

    /**
     * Command for the String overload of showToast; the text is kept in message.
     */
    public class ShowToast1Command extends ViewCommand<com.solrorio.mindzip.app.ui.memorize.MemorizeView>
    {
        public final java.lang.String message;

        ShowToast1Command(java.lang.String message)
        {
            super("showToast", SkipStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(com.solrorio.mindzip.app.ui.memorize.MemorizeView mvpView)
        {
            mvpView.showToast(message);
        }
    }

    /**
     * Command for the resource-id overload of showToast; message holds the id, not text.
     */
    public class ShowToastCommand extends ViewCommand<com.solrorio.mindzip.app.ui.memorize.MemorizeView>
    {
        public final int message;

        ShowToastCommand(@android.support.annotation.StringRes int message)
        {
            super("showToast", SkipStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(com.solrorio.mindzip.app.ui.memorize.MemorizeView mvpView)
        {
            mvpView.showToast(message);
        }
    }

    /**
     * Skipped command: it exists so the call goes through the same beforeApply and afterApply path
     * as the others, but it is never stored.
     */
    public class ShowFirstNotificationPopupCommand extends ViewCommand<com.solrorio.mindzip.app.ui.memorize.MemorizeView>
    {
        ShowFirstNotificationPopupCommand()
        {
            super("showFirstNotificationPopup", SkipStrategy.class);
        }

        @Override
        public void apply(com.solrorio.mindzip.app.ui.memorize.MemorizeView mvpView)
        {
            mvpView.showFirstNotificationPopup();
        }
    }

    /**
     * Same lifecycle as the first-notification command: applied to attached views only and not
     * kept.
     */
    public class ShowNotificationPopupCommand extends ViewCommand<com.solrorio.mindzip.app.ui.memorize.MemorizeView>
    {
        ShowNotificationPopupCommand()
        {
            super("showNotificationPopup", SkipStrategy.class);
        }

        @Override
        public void apply(com.solrorio.mindzip.app.ui.memorize.MemorizeView mvpView)
        {
            mvpView.showNotificationPopup();
        }
    }

    /**
     * Carries nothing; apply just calls flip on the view it is given.
     */
    public class FlipCommand extends ViewCommand<com.solrorio.mindzip.app.ui.memorize.MemorizeView>
    {
        FlipCommand()
        {
            super("flip", SkipStrategy.class);
        }

        @Override
        public void apply(com.solrorio.mindzip.app.ui.memorize.MemorizeView mvpView)
        {
            mvpView.flip();
        }
    }

    /**
     * Captures the autoflip flag and the Memorize_Event value from the interactor. apply passes
     * them unchanged, so the view receives exactly what the presenter sent.
     */
    public class CardAnimationCommand extends ViewCommand<com.solrorio.mindzip.app.ui.memorize.MemorizeView>
    {
        public final boolean autoflip;
        public final com.solrorio.mindzip.app.domain.MemorizeInteractor.Memorize_Event what;

        CardAnimationCommand(boolean autoflip, com.solrorio.mindzip.app.domain.MemorizeInteractor.Memorize_Event what)
        {
            super("cardAnimation", SkipStrategy.class);
            this.autoflip = autoflip;
            this.what = what;
        }

        @Override
        public void apply(com.solrorio.mindzip.app.ui.memorize.MemorizeView mvpView)
        {
            mvpView.cardAnimation(autoflip, what);
        }
    }

    /**
     * Replays finishMemo; it is one of the few memorize-specific commands that uses
     * AddToEndStrategy.
     */
    public class FinishMemoCommand extends ViewCommand<com.solrorio.mindzip.app.ui.memorize.MemorizeView>
    {
        FinishMemoCommand()
        {
            super("finishMemo", AddToEndStrategy.class);
        }

        @Override
        public void apply(com.solrorio.mindzip.app.ui.memorize.MemorizeView mvpView)
        {
            mvpView.finishMemo();
        }
    }
}
