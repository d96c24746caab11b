/*
 * Stands between PushPresenter and any attached PushView: each view method records a command
 * object in Moxy's command queue, forwards the call to every attached view, then lets the queue
 * finish the command. The command's strategy decides what is kept for views that attach later.
 * AddToEnd commands (setAdapter, setData, progress, finish) are replayed in order, and Skip
 * commands (toasts, popups) are not kept. The nested command classes hold the arguments so a
 * replay can repeat the exact call.
 */
package com.solrorio.mindzip.app.ui.profile.push_list;

import android.support.annotation.StringRes;
import android.support.v4.app.DialogFragment;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;
import com.solrorio.mindzip.app.io.rest.other.get_pushes.Push;

import java.util.List;

public class PushView$$State extends MvpViewState<PushView> implements PushView {

    @Override
    public void setAdapter(List<Push> push) {
        // beforeApply runs before the empty-view check, so an AddToEnd command such as this one is
        // already queued when no view is attached; for example, a result arriving while the
        // fragment is being recreated is replayed to the new view.
        SetAdapterCommand setAdapterCommand = new SetAdapterCommand(push);
        mViewCommands.beforeApply(setAdapterCommand);

        // With no views the method returns early, and afterApply is not run.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (PushView view : mViews) {
            view.setAdapter(push);
        }

        // afterApply lets the strategy adjust the queue once every attached view has received the
        // call.
        mViewCommands.afterApply(setAdapterCommand);
    }

    @Override
    public void showToast(@StringRes int textId) {
        // Skip strategy: a toast raised while no view is attached is never shown.
        ShowToastCommand showToastCommand = new ShowToastCommand(textId);
        mViewCommands.beforeApply(showToastCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (PushView view : mViews) {
            view.showToast(textId);
        }

        mViewCommands.afterApply(showToastCommand);
    }

    @Override
    public void showToast(String textId) {
        // This String overload shares the "showToast" tag with the resource-id overload; separate
        // command classes keep their argument types apart.
        ShowToast1Command showToastCommand = new ShowToast1Command(textId);
        mViewCommands.beforeApply(showToastCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (PushView view : mViews) {
            view.showToast(textId);
        }

        mViewCommands.afterApply(showToastCommand);
    }

    @Override
    public void setData() {
        SetDataCommand setDataCommand = new SetDataCommand();
        mViewCommands.beforeApply(setDataCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (PushView view : mViews) {
            view.setData();
        }

        mViewCommands.afterApply(setDataCommand);
    }

    @Override
    public void showProgress() {
        // Both progress commands append, so the queue keeps every show and hide; a view attaching
        // after show, hide, show receives all three calls in that order.
        ShowProgressCommand showProgressCommand = new ShowProgressCommand();
        mViewCommands.beforeApply(showProgressCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (PushView view : mViews) {
            view.showProgress();
        }

        mViewCommands.afterApply(showProgressCommand);
    }

    @Override
    public void hideProgress() {
        HideProgressCommand hideProgressCommand = new HideProgressCommand();
        mViewCommands.beforeApply(hideProgressCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (PushView view : mViews) {
            view.hideProgress();
        }

        mViewCommands.afterApply(hideProgressCommand);
    }

    @Override
    public void showPopup(@StringRes int textId, Runnable runnable) {
        // The Runnable is passed by reference to each view; with no view attached, the popup and
        // its Runnable are dropped.
        ShowPopupCommand showPopupCommand = new ShowPopupCommand(textId, runnable);
        mViewCommands.beforeApply(showPopupCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (PushView view : mViews) {
            view.showPopup(textId, runnable);
        }

        mViewCommands.afterApply(showPopupCommand);
    }

    @Override
    public void showPopup(DialogFragment popup) {
        ShowPopup1Command showPopupCommand = new ShowPopup1Command(popup);
        mViewCommands.beforeApply(showPopupCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (PushView view : mViews) {
            view.showPopup(popup);
        }

        mViewCommands.afterApply(showPopupCommand);
    }

    @Override
    public void finish() {
        // Finish appends like setAdapter, so a view attaching after it was called still receives
        // finish.
        FinishCommand finishCommand = new FinishCommand();
        mViewCommands.beforeApply(finishCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (PushView view : mViews) {
            view.finish();
        }

        mViewCommands.afterApply(finishCommand);
    }

    /**
     * Each replayed setAdapter command passes the list reference it captured, so a new view gets
     * every delivered list in turn, not just the latest.
     */
    public class SetAdapterCommand extends ViewCommand<PushView> {
        public final List<Push> push;


        SetAdapterCommand(List<Push> push) {
            // AddToEnd adds one more entry on every call, so repeated reloads lengthen the replay.
            super("setAdapter", AddToEndStrategy.class);
            this.push = push;
        }

        @Override
        public void apply(PushView mvpView) {
            mvpView.setAdapter(push);
        }
    }

    public class ShowToastCommand extends ViewCommand<PushView> {
        public final int textId;


        ShowToastCommand(@StringRes int textId) {
            super("showToast", SkipStrategy.class);
            this.textId = textId;
        }

        @Override
        public void apply(PushView mvpView) {
            mvpView.showToast(textId);
        }
    }

    public class ShowToast1Command extends ViewCommand<PushView> {
        public final String textId;


        ShowToast1Command(String textId) {
            super("showToast", SkipStrategy.class);
            this.textId = textId;
        }

        @Override
        public void apply(PushView mvpView) {
            mvpView.showToast(textId);
        }
    }

    /**
     * Carries no arguments, so a replay simply repeats setData on the view.
     */
    public class SetDataCommand extends ViewCommand<PushView> {


        SetDataCommand() {
            super("setData", AddToEndStrategy.class);
        }

        @Override
        public void apply(PushView mvpView) {
            mvpView.setData();
        }
    }

    public class ShowProgressCommand extends ViewCommand<PushView> {


        ShowProgressCommand() {
            super("showProgress", AddToEndStrategy.class);
        }

        @Override
        public void apply(PushView mvpView) {
            mvpView.showProgress();
        }
    }

    public class HideProgressCommand extends ViewCommand<PushView> {


        HideProgressCommand() {
            super("hideProgress", AddToEndStrategy.class);
        }

        @Override
        public void apply(PushView mvpView) {
            mvpView.hideProgress();
        }
    }

    /**
     * Carries both the string resource id and the Runnable to run, so apply repeats the call with
     * the same pair.
     */
    public class ShowPopupCommand extends ViewCommand<PushView> {
        public final int textId;
        public final Runnable runnable;


        ShowPopupCommand(@StringRes int textId, Runnable runnable) {
            super("showPopup", SkipStrategy.class);
            this.textId = textId;
            this.runnable = runnable;
        }

        @Override
        public void apply(PushView mvpView) {
            mvpView.showPopup(textId, runnable);
        }
    }

    public class ShowPopup1Command extends ViewCommand<PushView> {
        public final android.support.v4.app.DialogFragment popup;


        ShowPopup1Command(android.support.v4.app.DialogFragment popup) {
            // Shares the "showPopup" tag with the resource-id variant.
            super("showPopup", SkipStrategy.class);
            this.popup = popup;
        }

        @Override
        public void apply(PushView mvpView) {
            mvpView.showPopup(popup);
        }
    }

    public class FinishCommand extends ViewCommand<PushView> {


        FinishCommand() {
            super("finish", AddToEndStrategy.class);
        }

        @Override
        public void apply(PushView mvpView) {
            mvpView.finish();
        }
    }
}
