/*
 * Implements BaseView as a command buffer for Moxy. Each call wraps its arguments in a
 * ViewCommand, hands it to mViewCommands so the strategy can record it, and then forwards the call
 * to every attached view. With no view attached, the method returns after beforeApply. A
 * SkipStrategy command such as a toast or popup is then dropped, while AddToEndStrategy commands
 * stay queued in order. When a view attaches, the queued commands are replayed through each
 * command's apply.
 */
package com.solrorio.mindzip.app.ui.bace;

import android.support.annotation.StringRes;
import android.support.v4.app.DialogFragment;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;

public class BaseView$$State extends MvpViewState<BaseView> implements BaseView {

    public class ShowToastCommand extends ViewCommand<BaseView> {
        public final int id;

        /**
         * The id is a string resource, stored so apply can replay the same toast.
         */
        ShowToastCommand(@StringRes int id) {
            super("showToast", SkipStrategy.class);
            this.id = id;
        }

        @Override
        public void apply(BaseView mBaseView) {
            mBaseView.showToast(id);
        }
    }

    @Override
    public void showToast(@StringRes int string) {
        ShowToastCommand showToastCommand = new ShowToastCommand(string);
        mViewCommands.beforeApply(showToastCommand);

        // The early return skips afterApply; beforeApply has already let the strategy record the
        // command.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(BaseView mView : mViews) {
            mView.showToast(string);
        }

        mViewCommands.afterApply(showToastCommand);
    }

    /**
     * The tag is the same "showToast" as the int overload, so strategies that match by tag treat
     * both overloads as one command.
     */
    public class ShowToast1Command extends ViewCommand<BaseView> {
        public final String text;

        ShowToast1Command(String text) {
            super("showToast", SkipStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(BaseView mBaseView) {
            mBaseView.showToast(text);
        }
    }

    @Override
    public void showToast(String string) {
        ShowToast1Command showToast1Command = new ShowToast1Command(string);
        mViewCommands.beforeApply(showToast1Command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(BaseView mView : mViews) {
            mView.showToast(string);
        }

        mViewCommands.afterApply(showToast1Command);
    }

    /**
     * Kept under AddToEndStrategy, so every setData call made while detached is replayed once per
     * call on reattach.
     */
    public class SetDataCommand extends ViewCommand<BaseView> {
        SetDataCommand() {
            super("setData", AddToEndStrategy.class);
        }

        @Override
        public void apply(BaseView mBaseView) {
            mBaseView.setData();
        }
    }

    @Override
    public void setData() {
        SetDataCommand setDataCommand = new SetDataCommand();
        mViewCommands.beforeApply(setDataCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(BaseView mView : mViews) {
            mView.setData();
        }

        mViewCommands.afterApply(setDataCommand);
    }

    /**
     * Show and hide both append to the queue, so replay runs them in order. For example, a queue
     * of show, hide, show replays to a visible progress.
     */
    public class ShowProgressCommand extends ViewCommand<BaseView> {
        ShowProgressCommand() {
            super("showProgress", AddToEndStrategy.class);
        }

        @Override
        public void apply(BaseView mBaseView) {
            mBaseView.showProgress();
        }
    }

    @Override
    public void showProgress() {
        ShowProgressCommand showProgressCommand = new ShowProgressCommand();
        mViewCommands.beforeApply(showProgressCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(BaseView mView : mViews) {
            mView.showProgress();
        }

        mViewCommands.afterApply(showProgressCommand);
    }

    public class HideProgressCommand extends ViewCommand<BaseView> {
        HideProgressCommand() {
            super("hideProgress", AddToEndStrategy.class);
        }

        @Override
        public void apply(BaseView mBaseView) {
            mBaseView.hideProgress();
        }
    }

    @Override
    public void hideProgress() {
        HideProgressCommand hideProgressCommand = new HideProgressCommand();
        mViewCommands.beforeApply(hideProgressCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(BaseView mView : mViews) {
            mView.hideProgress();
        }

        mViewCommands.afterApply(hideProgressCommand);
    }

    /**
     * Holds the Runnable reference and passes it unchanged to the view; under SkipStrategy it is
     * lost if no view is attached.
     */
    public class ShowPopupCommand extends ViewCommand<BaseView> {
        public final int id;
        public final Runnable runnable;

        ShowPopupCommand(@StringRes int id, Runnable runnable) {
            super("showPopup", SkipStrategy.class);
            this.id = id;
            this.runnable = runnable;
        }

        @Override
        public void apply(BaseView mBaseView) {
            mBaseView.showPopup(id, runnable);
        }
    }

    @Override
    public void showPopup(@StringRes int text, Runnable runnable) {
        ShowPopupCommand showPopupCommand = new ShowPopupCommand(text, runnable);
        mViewCommands.beforeApply(showPopupCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(BaseView mView : mViews) {
            mView.showPopup(text, runnable);
        }

        mViewCommands.afterApply(showPopupCommand);
    }

    /**
     * Uses the same "showPopup" tag as the resource-based overload.
     */
    public class ShowPopup1Command extends ViewCommand<BaseView> {
        public final DialogFragment popup;

        ShowPopup1Command(DialogFragment popup) {
            super("showPopup", SkipStrategy.class);
            this.popup = popup;
        }

        @Override
        public void apply(BaseView mBaseView) {
            mBaseView.showPopup(popup);
        }
    }

    @Override
    public void showPopup(DialogFragment popup) {
        ShowPopup1Command showPopup1Command = new ShowPopup1Command(popup);
        mViewCommands.beforeApply(showPopup1Command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(BaseView mView : mViews) {
            mView.showPopup(popup);
        }

        mViewCommands.afterApply(showPopup1Command);
    }

    /**
     * Appended like the progress commands, so a finish issued while detached runs when a view next
     * attaches.
     */
    public class FinishCommand extends ViewCommand<BaseView> {
        FinishCommand() {
            super("finish", AddToEndStrategy.class);
        }

        @Override
        public void apply(BaseView mBaseView) {
            mBaseView.finish();
        }
    }

    @Override
    public void finish() {
        FinishCommand finishCommand = new FinishCommand();
        mViewCommands.beforeApply(finishCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(BaseView mView : mViews) {
            mView.finish();
        }

        mViewCommands.afterApply(finishCommand);
    }
}
