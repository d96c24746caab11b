/*
 * Moxy view state for RecyclerBaseView: each view method wraps its arguments in a command, passes
 * it to mViewCommands.beforeApply, forwards the call to every attached view, then calls
 * afterApply. The command's strategy decides what is kept for views that attach later:
 * AddToEndStrategy queues commands in call order, SkipStrategy stores none, so toasts and popups
 * reach only views attached at call time. With no view attached, each method returns right after
 * beforeApply, leaving only what the strategy queued.
 */
package com.solrorio.mindzip.app.ui.bace;

import android.support.annotation.StringRes;
import android.support.v4.app.DialogFragment;

import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;
import com.solrorio.mindzip.app.ui.bace.adapter.BaseItem;

import java.util.List;

public class RecyclerBaseView$$State<T extends BaseItem> extends com.arellomobile.mvp.viewstate.MvpViewState<com.solrorio.mindzip.app.ui.bace.RecyclerBaseView<T>> implements com.solrorio.mindzip.app.ui.bace.RecyclerBaseView<T> {
    /**
     * AddToEndStrategy keeps every call, so three setAdapter calls while detached mean three
     * setAdapter calls, in order, on a view that attaches later.
     */
    @Override
    public void setAdapter(List<T> list) {
        SetAdapterCommand setAdapterCommand = new SetAdapterCommand(list);
        // Runs before the attached-view check, so the command is recorded even when no view is
        // present.
        mViewCommands.beforeApply(setAdapterCommand);

        // No view attached: return here and skip afterApply; whatever beforeApply queued is all
        // that remains for later.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(com.solrorio.mindzip.app.ui.bace.RecyclerBaseView<T> view : mViews) {
            // Each attached view receives the same list instance.
            view.setAdapter(list);
        }

        mViewCommands.afterApply(setAdapterCommand);
    }

    /**
     * SkipStrategy stores nothing, so a toast sent while no view is attached is lost rather than
     * shown later.
     */
    @Override
    public void showToast(@StringRes int text) {
        ShowToastCommand showToastCommand = new ShowToastCommand(text);
        mViewCommands.beforeApply(showToastCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(com.solrorio.mindzip.app.ui.bace.RecyclerBaseView<T> view : mViews) {
            view.showToast(text);
        }

        mViewCommands.afterApply(showToastCommand);
    }

    @Override
    public void showToast(String message) {
        // The String overload has its own command class but the same "showToast" name and
        // strategy.
        ShowToast1Command showToast1Command = new ShowToast1Command(message);
        mViewCommands.beforeApply(showToast1Command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(com.solrorio.mindzip.app.ui.bace.RecyclerBaseView<T> view : mViews) {
            view.showToast(message);
        }

        mViewCommands.afterApply(showToast1Command);
    }

    /**
     * No-argument refresh, queued with AddToEndStrategy like setAdapter.
     */
    @Override
    public void setData() {
        SetDataCommand setDataCommand = new SetDataCommand();
        mViewCommands.beforeApply(setDataCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(com.solrorio.mindzip.app.ui.bace.RecyclerBaseView<T> view : mViews) {
            view.setData();
        }

        mViewCommands.afterApply(setDataCommand);
    }

    /**
     * Progress commands replay in order: show, hide, show while detached gives three calls on
     * attach and leaves progress visible.
     */
    @Override
    public void showProgress() {
        ShowProgressCommand showProgressCommand = new ShowProgressCommand();
        mViewCommands.beforeApply(showProgressCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(com.solrorio.mindzip.app.ui.bace.RecyclerBaseView<T> view : mViews) {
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

        for(com.solrorio.mindzip.app.ui.bace.RecyclerBaseView<T> view : mViews) {
            view.hideProgress();
        }

        mViewCommands.afterApply(hideProgressCommand);
    }

    /**
     * Skip strategy: the popup text and its runnable reach only views attached at call time.
     */
    @Override
    public void showPopup(@StringRes int text, Runnable runnable) {
        ShowPopupCommand showPopupCommand = new ShowPopupCommand(text, runnable);
        mViewCommands.beforeApply(showPopupCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(com.solrorio.mindzip.app.ui.bace.RecyclerBaseView<T> view : mViews) {
            view.showPopup(text, runnable);
        }

        mViewCommands.afterApply(showPopupCommand);
    }

    @Override
    public void showPopup(DialogFragment popup) {
        ShowPopup1Command showPopup1Command = new ShowPopup1Command(popup);
        mViewCommands.beforeApply(showPopup1Command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(com.solrorio.mindzip.app.ui.bace.RecyclerBaseView<T> view : mViews) {
            view.showPopup(popup);
        }

        mViewCommands.afterApply(showPopup1Command);
    }

    /**
     * Finish stays queued, so every view attaching afterwards gets finish replayed too.
     */
    @Override
    public void finish() {
        FinishCommand finishCommand = new FinishCommand();
        mViewCommands.beforeApply(finishCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(com.solrorio.mindzip.app.ui.bace.RecyclerBaseView<T> view : mViews) {
            view.finish();
        }

        mViewCommands.afterApply(finishCommand);
    }

    public class SetAdapterCommand extends ViewCommand<com.solrorio.mindzip.app.ui.bace.RecyclerBaseView<T>> {
        /**
         * Holds the caller's list reference as given, so changes made to that list before replay
         * are what the view then sees.
         */
        public final List<T> list;

        SetAdapterCommand(List<T> list) {
            // The name and strategy class passed to ViewCommand decide how mViewCommands keeps
            // this command.
            super("setAdapter", AddToEndStrategy.class);
            this.list = list;
        }

        @Override
        public void apply(com.solrorio.mindzip.app.ui.bace.RecyclerBaseView<T> mvpView) {
            mvpView.setAdapter(list);
        }
    }

    public class ShowToastCommand extends ViewCommand<com.solrorio.mindzip.app.ui.bace.RecyclerBaseView<T>> {
        /**
         * String resource id, replayed through the int overload of showToast.
         */
        public final int id;

        ShowToastCommand(@StringRes int text) {
            super("showToast", SkipStrategy.class);
            this.id = text;
        }

        @Override
        public void apply(com.solrorio.mindzip.app.ui.bace.RecyclerBaseView<T> mvpView) {
            mvpView.showToast(id);
        }
    }

    public class ShowToast1Command extends ViewCommand<com.solrorio.mindzip.app.ui.bace.RecyclerBaseView<T>> {
        public final String text;

        ShowToast1Command(String message) {
            super("showToast", SkipStrategy.class);
            this.text = message;
        }

        @Override
        public void apply(com.solrorio.mindzip.app.ui.bace.RecyclerBaseView<T> mvpView) {
            mvpView.showToast(text);
        }
    }

    public class SetDataCommand extends ViewCommand<com.solrorio.mindzip.app.ui.bace.RecyclerBaseView<T>> {
        SetDataCommand() {
            super("setData", AddToEndStrategy.class);
        }

        @Override
        public void apply(com.solrorio.mindzip.app.ui.bace.RecyclerBaseView<T> mvpView) {
            mvpView.setData();
        }
    }

    public class ShowProgressCommand extends ViewCommand<com.solrorio.mindzip.app.ui.bace.RecyclerBaseView<T>> {
        ShowProgressCommand() {
            super("showProgress", AddToEndStrategy.class);
        }

        @Override
        public void apply(com.solrorio.mindzip.app.ui.bace.RecyclerBaseView<T> mvpView) {
            mvpView.showProgress();
        }
    }

    public class HideProgressCommand extends ViewCommand<com.solrorio.mindzip.app.ui.bace.RecyclerBaseView<T>> {
        HideProgressCommand() {
            super("hideProgress", AddToEndStrategy.class);
        }

        @Override
        public void apply(com.solrorio.mindzip.app.ui.bace.RecyclerBaseView<T> mvpView) {
            mvpView.hideProgress();
        }
    }

    public class ShowPopupCommand extends ViewCommand<com.solrorio.mindzip.app.ui.bace.RecyclerBaseView<T>> {
        /**
         * Resource id of the popup message; runnable below is the action handed on with it.
         */
        public final int id;

        public final Runnable runnable;

        ShowPopupCommand(@StringRes int text, Runnable runnable) {
            super("showPopup", SkipStrategy.class);
            this.id = text;
            this.runnable = runnable;
        }

        @Override
        public void apply(com.solrorio.mindzip.app.ui.bace.RecyclerBaseView<T> mvpView) {
            mvpView.showPopup(id, runnable);
        }
    }

    public class ShowPopup1Command extends ViewCommand<com.solrorio.mindzip.app.ui.bace.RecyclerBaseView<T>> {
        /**
         * Keeps the popup instance itself, so apply shows that same DialogFragment.
         */
        public final DialogFragment popup;

        ShowPopup1Command(DialogFragment popup) {
            super("showPopup", SkipStrategy.class);
            this.popup = popup;
        }

        @Override
        public void apply(com.solrorio.mindzip.app.ui.bace.RecyclerBaseView<T> mvpView) {
            mvpView.showPopup(popup);
        }
    }

    public class FinishCommand extends ViewCommand<com.solrorio.mindzip.app.ui.bace.RecyclerBaseView<T>> {
        FinishCommand() {
            super("finish", AddToEndStrategy.class);
        }

        @Override
        public void apply(com.solrorio.mindzip.app.ui.bace.RecyclerBaseView<T> mvpView) {
            mvpView.finish();
        }
    }
}
