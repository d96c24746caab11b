/*
 * Lets SavedPopupPresenter talk to SavedPopup instances that may be attached, detached or
 * recreated. Every view call becomes a ViewCommand, passes through mViewCommands.beforeApply, is
 * forwarded to each view in mViews and is then reported through afterApply. Whether a command
 * outlives the call depends on its strategy. setData, showProgress, hideProgress and finish use
 * AddToEndStrategy and are kept for replay to views that attach later. The popup-opening, publish
 * and toast commands use SkipStrategy and reach only the views attached when they are called.
 */
package com.solrorio.mindzip.app.ui.create.popup.save_popup;

import android.support.annotation.StringRes;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;

/**
 * Serves as the SavedPopupView the presenter sees, whether or not a real popup is attached.
 */
public class SavedPopupView$$State extends MvpViewState<SavedPopupView> implements SavedPopupView {

    @Override
    public void showClaimUserNamePopup() {

        ShowClaimUserNamePopupCommand showClaimUserNamePopupCommand = new ShowClaimUserNamePopupCommand();
        // Under SkipStrategy beforeApply keeps nothing, so without an attached view this request
        // to open the claim popup is lost.
        mViewCommands.beforeApply(showClaimUserNamePopupCommand);

        // Returning here skips afterApply; only what beforeApply recorded survives.
        if (mViews == null || mViews.isEmpty())
            return;

        for(SavedPopupView view : mViews) {
            // Each attached view opens its own claim popup.
            view.showClaimUserNamePopup();
        }

        mViewCommands.afterApply(showClaimUserNamePopupCommand);
    }

    @Override
    public void startPublish() {

        StartPublishCommand startPublishCommand = new StartPublishCommand();
        // startPublish is not replayed either, so a recreated popup does not reopen the publish
        // flow.
        mViewCommands.beforeApply(startPublishCommand);

        if (mViews == null || mViews.isEmpty())
            return;

        for(SavedPopupView view : mViews) {
            view.startPublish();
        }

        mViewCommands.afterApply(startPublishCommand);
    }

    @Override
    public void showLoginPopup(java.lang.Runnable callBack) {

        // The callback travels inside the command, but with SkipStrategy only currently attached
        // views ever receive it.
        ShowLoginPopupCommand showLoginPopupCommand = new ShowLoginPopupCommand(callBack);
        mViewCommands.beforeApply(showLoginPopupCommand);

        if (mViews == null || mViews.isEmpty())
            return;

        for(SavedPopupView view : mViews) {
            view.showLoginPopup(callBack);
        }

        mViewCommands.afterApply(showLoginPopupCommand);
    }

    @Override
    public void showToast(@StringRes int id) {

        ShowToastCommand showToastCommand = new ShowToastCommand(id);
        // Resource-id toast, delivered now or never.
        mViewCommands.beforeApply(showToastCommand);

        if (mViews == null || mViews.isEmpty())
            return;

        for(SavedPopupView view : mViews) {
            view.showToast(id);
        }

        mViewCommands.afterApply(showToastCommand);
    }

    @Override
    public void showToast(java.lang.String text) {

        // Text toast, with the same strategy as the resource-id one.
        ShowToast1Command showToast1Command = new ShowToast1Command(text);
        mViewCommands.beforeApply(showToast1Command);

        if (mViews == null || mViews.isEmpty())
            return;

        for(SavedPopupView view : mViews) {
            view.showToast(text);
        }

        mViewCommands.afterApply(showToast1Command);
    }

    @Override
    public void setData() {

        SetDataCommand setDataCommand = new SetDataCommand();
        // Appended before the view check, so a popup that attaches after the presenter loaded its
        // collection still renders once replay runs.
        mViewCommands.beforeApply(setDataCommand);

        if (mViews == null || mViews.isEmpty())
            return;

        for(SavedPopupView view : mViews) {
            // Each attached view renders from the presenter's current collection and canPublish
            // flag.
            view.setData();
        }

        mViewCommands.afterApply(setDataCommand);
    }

    @Override
    public void showProgress() {

        ShowProgressCommand showProgressCommand = new ShowProgressCommand();
        // Show and hide both accumulate in the queue; replay applies them in call order, leaving
        // the last one in effect.
        mViewCommands.beforeApply(showProgressCommand);

        if (mViews == null || mViews.isEmpty())
            return;

        for(SavedPopupView view : mViews) {
            view.showProgress();
        }

        mViewCommands.afterApply(showProgressCommand);
    }

    @Override
    public void hideProgress() {

        HideProgressCommand hideProgressCommand = new HideProgressCommand();
        mViewCommands.beforeApply(hideProgressCommand);

        if (mViews == null || mViews.isEmpty())
            return;

        for(SavedPopupView view : mViews) {
            view.hideProgress();
        }

        mViewCommands.afterApply(hideProgressCommand);
    }

    @Override
    public void showPopup(@StringRes int textId, java.lang.Runnable callBack) {

        // textId and callBack are passed to every attached view unchanged.
        ShowPopupCommand showPopupCommand = new ShowPopupCommand(textId, callBack);
        mViewCommands.beforeApply(showPopupCommand);

        if (mViews == null || mViews.isEmpty())
            return;

        for(SavedPopupView view : mViews) {
            view.showPopup(textId, callBack);
        }

        mViewCommands.afterApply(showPopupCommand);
    }

    @Override
    public void showPopup(android.support.v4.app.DialogFragment popup) {

        ShowPopup1Command showPopup1Command = new ShowPopup1Command(popup);
        mViewCommands.beforeApply(showPopup1Command);

        if (mViews == null || mViews.isEmpty())
            return;

        for(SavedPopupView view : mViews) {
            view.showPopup(popup);
        }

        mViewCommands.afterApply(showPopup1Command);
    }

    @Override
    public void finish() {

        FinishCommand finishCommand = new FinishCommand();
        // Appended, so finish reaches a view even if it was called while none was attached.
        mViewCommands.beforeApply(finishCommand);

        if (mViews == null || mViews.isEmpty())
            return;

        for(SavedPopupView view : mViews) {
            view.finish();
        }

        mViewCommands.afterApply(finishCommand);
    }

    /**
     * Command objects carry only what is needed to repeat the call; apply is what mViewCommands
     * invokes on a view when it replays the queue.
     */
    public class ShowClaimUserNamePopupCommand extends ViewCommand<SavedPopupView> {
        ShowClaimUserNamePopupCommand() {
            // The tag comes first, then the strategy class that mViewCommands consults in
            // beforeApply and afterApply.
            super("showClaimUserNamePopup", SkipStrategy.class);
        }

        public void apply(SavedPopupView mvpView) {
            mvpView.showClaimUserNamePopup();
        }
    }

    public class StartPublishCommand extends ViewCommand<SavedPopupView> {
        StartPublishCommand() {
            super("startPublish", SkipStrategy.class);
        }

        public void apply(SavedPopupView mvpView) {
            mvpView.startPublish();
        }
    }

    public class ShowLoginPopupCommand extends ViewCommand<SavedPopupView> {
        /**
         * Stored so apply can hand the same Runnable to the view.
         */
        public final java.lang.Runnable callBack;
        ShowLoginPopupCommand(java.lang.Runnable callBack) {
            super("showLoginPopup", SkipStrategy.class);
            this.callBack = callBack;
        }

        public void apply(SavedPopupView mvpView) {
            mvpView.showLoginPopup(this.callBack);
        }
    }

    public class ShowToastCommand extends ViewCommand<SavedPopupView> {
        public final int id;
        ShowToastCommand(@StringRes int id) {
            super("showToast", SkipStrategy.class);
            this.id = id;
        }

        public void apply(SavedPopupView mvpView) {
            mvpView.showToast(this.id);
        }
    }

    public class ShowToast1Command extends ViewCommand<SavedPopupView> {
        /**
         * String overload of showToast; it shares the showToast tag with the resource-id command.
         */
        public final java.lang.String text;
        ShowToast1Command(java.lang.String text) {
            super("showToast", SkipStrategy.class);
            this.text = text;
        }

        public void apply(SavedPopupView mvpView) {
            mvpView.showToast(this.text);
        }
    }

    public class SetDataCommand extends ViewCommand<SavedPopupView> {
        SetDataCommand() {
            super("setData", AddToEndStrategy.class);
        }

        public void apply(SavedPopupView mvpView) {
            mvpView.setData();
        }
    }

    public class ShowProgressCommand extends ViewCommand<SavedPopupView> {
        ShowProgressCommand() {
            super("showProgress", AddToEndStrategy.class);
        }

        public void apply(SavedPopupView mvpView) {
            mvpView.showProgress();
        }
    }

    public class HideProgressCommand extends ViewCommand<SavedPopupView> {
        HideProgressCommand() {
            super("hideProgress", AddToEndStrategy.class);
        }

        public void apply(SavedPopupView mvpView) {
            mvpView.hideProgress();
        }
    }

    public class ShowPopupCommand extends ViewCommand<SavedPopupView> {
        public final int textId;
        public final java.lang.Runnable callBack;
        ShowPopupCommand(@StringRes int textId, java.lang.Runnable callBack) {
            super("showPopup", SkipStrategy.class);
            this.textId = textId;
            this.callBack = callBack;
        }

        public void apply(SavedPopupView mvpView) {
            mvpView.showPopup(this.textId, this.callBack);
        }
    }

    public class ShowPopup1Command extends ViewCommand<SavedPopupView> {
        /**
         * The same DialogFragment instance goes to each view.
         */
        public final android.support.v4.app.DialogFragment popup;
        ShowPopup1Command(android.support.v4.app.DialogFragment popup) {
            super("showPopup", SkipStrategy.class);
            this.popup = popup;
        }

        public void apply(SavedPopupView mvpView) {
            mvpView.showPopup(this.popup);
        }
    }

    public class FinishCommand extends ViewCommand<SavedPopupView> {
        FinishCommand() {
            // Kept after delivery, like setData and the progress pair.
            super("finish", AddToEndStrategy.class);
        }

        public void apply(SavedPopupView mvpView) {
            mvpView.finish();
        }
    }
}
