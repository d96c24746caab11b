/*
 * View state that stands between ClaimUsernamePresenter and its attached views. Each view method
 * wraps its arguments in a command, lets the queue's strategy record it through beforeApply,
 * forwards the call to every attached view and then calls afterApply. Commands under
 * AddToEndStrategy stay queued and are replayed through their apply methods to views that attach
 * later. SkipStrategy commands are not kept, so they reach only the views attached at the moment
 * of the call.
 */
package com.solrorio.mindzip.app.ui.publish.user_name_popup;

import android.support.annotation.StringRes;
import android.support.v4.app.DialogFragment;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;

public class ClaimUsernameView$$State extends MvpViewState<ClaimUsernameView> implements ClaimUsernameView {

    @Override
    public void isUserExisted(boolean isUserExisted) {
        // isUserExisted uses AddToEndStrategy, so a result that arrives while the popup is
        // detached is still shown once it reattaches, and every earlier result stays queued as
        // well.
        IsUserExistedCommand isUserExistedCommand = new IsUserExistedCommand(isUserExisted);
        mViewCommands.beforeApply(isUserExistedCommand);

        // With no view attached nothing is forwarded and afterApply is skipped, leaving the
        // command to whatever beforeApply recorded.
        if (mViews != null && !mViews.isEmpty()) {
            for (ClaimUsernameView view : mViews) {
                view.isUserExisted(isUserExisted);
            }

            mViewCommands.afterApply(isUserExistedCommand);
        }
    }

    @Override
    public void openNextFragment() {
        OpenNextFragmentCommand openNextFragmentCommand = new OpenNextFragmentCommand();
        // With AddToEndStrategy, an openNextFragment issued while no view is attached runs when a
        // view attaches.
        mViewCommands.beforeApply(openNextFragmentCommand);

        if (mViews != null && !mViews.isEmpty()) {
            for (ClaimUsernameView view : mViews) {
                view.openNextFragment();
            }

            mViewCommands.afterApply(openNextFragmentCommand);
        }
    }

    @Override
    public void showToast(@StringRes int message) {
        ShowToastCommand showToastCommand = new ShowToastCommand(message);
        // Toasts use SkipStrategy, so a toast requested with no view attached is lost rather than
        // shown later.
        mViewCommands.beforeApply(showToastCommand);

        if (mViews != null && !mViews.isEmpty()) {
            for (ClaimUsernameView view : mViews) {
                view.showToast(message);
            }

            mViewCommands.afterApply(showToastCommand);
        }
    }

    @Override
    public void showToast(String message) {
        // Shares the tag "showToast" with the int overload; the two overloads differ only in their
        // argument type.
        ShowToast1Command showToast1Command = new ShowToast1Command(message);
        mViewCommands.beforeApply(showToast1Command);

        if (mViews != null && !mViews.isEmpty()) {
            for (ClaimUsernameView view : mViews) {
                view.showToast(message);
            }

            mViewCommands.afterApply(showToast1Command);
        }
    }

    @Override
    public void setData() {
        SetDataCommand setDataCommand = new SetDataCommand();
        // setData is AddToEnd, so every call is replayed to a newly attached view.
        mViewCommands.beforeApply(setDataCommand);

        if (mViews != null && !mViews.isEmpty()) {
            for (ClaimUsernameView view : mViews) {
                view.setData();
            }

            mViewCommands.afterApply(setDataCommand);
        }
    }

    @Override
    public void showProgress() {
        ShowProgressCommand showProgressCommand = new ShowProgressCommand();
        // Progress commands are AddToEnd, so after a reattach both show and hide are replayed in
        // order, e.g. show followed by hide leaves the progress hidden.
        mViewCommands.beforeApply(showProgressCommand);

        if (mViews != null && !mViews.isEmpty()) {
            for (ClaimUsernameView view : mViews) {
                view.showProgress();
            }

            mViewCommands.afterApply(showProgressCommand);
        }
    }

    @Override
    public void hideProgress() {
        HideProgressCommand hideProgressCommand = new HideProgressCommand();
        mViewCommands.beforeApply(hideProgressCommand);

        if (mViews != null && !mViews.isEmpty()) {
            for (ClaimUsernameView view : mViews) {
                view.hideProgress();
            }

            mViewCommands.afterApply(hideProgressCommand);
        }
    }

    @Override
    public void showPopup(@StringRes int message, Runnable runnable) {
        // The Runnable is held by the command only for the call, because SkipStrategy keeps
        // nothing for later.
        ShowPopupCommand showPopupCommand = new ShowPopupCommand(message, runnable);
        mViewCommands.beforeApply(showPopupCommand);

        if (mViews != null && !mViews.isEmpty()) {
            for (ClaimUsernameView view : mViews) {
                view.showPopup(message, runnable);
            }

            mViewCommands.afterApply(showPopupCommand);
        }
    }

    @Override
    public void showPopup(DialogFragment popup) {
        ShowPopup1Command showPopup1Command = new ShowPopup1Command(popup);
        mViewCommands.beforeApply(showPopup1Command);

        if (mViews != null && !mViews.isEmpty()) {
            for (ClaimUsernameView view : mViews) {
                view.showPopup(popup);
            }

            mViewCommands.afterApply(showPopup1Command);
        }
    }

    @Override
    public void finish() {
        // finish is AddToEnd, so a view that attaches after finish was requested receives it on
        // attach.
        FinishCommand finishCommand = new FinishCommand();
        mViewCommands.beforeApply(finishCommand);

        if (mViews != null && !mViews.isEmpty()) {
            for (ClaimUsernameView view : mViews) {
                view.finish();
            }

            mViewCommands.afterApply(finishCommand);
        }
    }

    /**
     * Commands keep their arguments in final fields so that apply can repeat the exact call later.
     * The string passed to super is the command's tag, and the class argument picks the strategy.
     */
    public class IsUserExistedCommand extends ViewCommand<ClaimUsernameView> {
        public final boolean isUserExisted;

        IsUserExistedCommand(boolean isUserExisted) {
            super("isUserExisted", AddToEndStrategy.class);
            this.isUserExisted = isUserExisted;
        }

        @Override
        public void apply(ClaimUsernameView mvpView) {
            mvpView.isUserExisted(isUserExisted);
        }
    }

    public class OpenNextFragmentCommand extends ViewCommand<ClaimUsernameView> {
        OpenNextFragmentCommand() {
            // Carries no arguments, so replaying it only repeats the navigation call.
            super("openNextFragment", AddToEndStrategy.class);
        }

        @Override
        public void apply(ClaimUsernameView mvpView) {
            mvpView.openNextFragment();
        }
    }

    public class ShowToastCommand extends ViewCommand<ClaimUsernameView> {
        public final int message;

        ShowToastCommand(@StringRes int message) {
            // The int overload's message is a string resource id, passed unchanged to the view.
            super("showToast", SkipStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(ClaimUsernameView mvpView) {
            mvpView.showToast(message);
        }
    }

    public class ShowToast1Command extends ViewCommand<ClaimUsernameView> {
        public final String message;

        ShowToast1Command(String message) {
            super("showToast", SkipStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(ClaimUsernameView mvpView) {
            mvpView.showToast(message);
        }
    }

    public class SetDataCommand extends ViewCommand<ClaimUsernameView> {
        SetDataCommand() {
            super("setData", AddToEndStrategy.class);
        }

        @Override
        public void apply(ClaimUsernameView mvpView) {
            mvpView.setData();
        }
    }

    public class ShowProgressCommand extends ViewCommand<ClaimUsernameView> {
        ShowProgressCommand() {
            super("showProgress", AddToEndStrategy.class);
        }

        @Override
        public void apply(ClaimUsernameView mvpView) {
            mvpView.showProgress();
        }
    }

    public class HideProgressCommand extends ViewCommand<ClaimUsernameView> {
        HideProgressCommand() {
            super("hideProgress", AddToEndStrategy.class);
        }

        @Override
        public void apply(ClaimUsernameView mvpView) {
            mvpView.hideProgress();
        }
    }

    public class ShowPopupCommand extends ViewCommand<ClaimUsernameView> {
        public final int message;
        public final Runnable runnable;

        ShowPopupCommand(@StringRes int message, Runnable runnable) {
            // Popup commands use SkipStrategy like toasts, so a popup requested with no view
            // attached is never shown.
            super("showPopup", SkipStrategy.class);
            this.message = message;
            this.runnable = runnable;
        }

        @Override
        public void apply(ClaimUsernameView mvpView) {
            mvpView.showPopup(message, runnable);
        }
    }

    public class ShowPopup1Command extends ViewCommand<ClaimUsernameView> {
        public final DialogFragment popup;

        ShowPopup1Command(DialogFragment popup) {
            // The DialogFragment is passed straight to the view and is not held after the call.
            super("showPopup", SkipStrategy.class);
            this.popup = popup;
        }

        @Override
        public void apply(ClaimUsernameView mvpView) {
            mvpView.showPopup(popup);
        }
    }

    public class FinishCommand extends ViewCommand<ClaimUsernameView> {
        FinishCommand() {
            // The last of the AddToEnd commands; its apply simply repeats finish on the view being
            // restored.
            super("finish", AddToEndStrategy.class);
        }

        @Override
        public void apply(ClaimUsernameView mvpView) {
            mvpView.finish();
        }
    }
}
