/*
 * Moxy view state for SetDataView: each method builds a command, lets mViewCommands.beforeApply
 * record it per its strategy, forwards the call to all attached views, then calls afterApply.
 * setData(T) uses SingleStateStrategy, which clears the queue before adding itself, so a late view
 * sees the newest data plus only commands queued after it. Toasts and popups use SkipStrategy and
 * are dropped when no view is attached; progress, the no-argument setData and finish queue in call
 * order.
 */
package com.solrorio.mindzip.app.ui.bace;

import android.support.annotation.StringRes;
import android.support.v4.app.DialogFragment;

import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.SingleStateStrategy;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;

public class SetDataView$$State<T> extends com.arellomobile.mvp.viewstate.MvpViewState<com.solrorio.mindzip.app.ui.bace.SetDataView<T>> implements com.solrorio.mindzip.app.ui.bace.SetDataView<T> {
    /**
     * Queue trace while detached: showProgress, setData(a), hideProgress, setData(b) leaves only
     * setData(b), since each setData(T) wipes what came before it.
     */
    @Override
    public void setData(T data) {
        SetDataCommand setDataCommand = new SetDataCommand(data);
        mViewCommands.beforeApply(setDataCommand);

        // With no attached view, return now; afterApply is skipped and the queue holds only what
        // beforeApply kept.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(com.solrorio.mindzip.app.ui.bace.SetDataView<T> view : mViews) {
            view.setData(data);
        }

        mViewCommands.afterApply(setDataCommand);
    }

    /**
     * SkipStrategy: a toast issued with no view attached is never shown.
     */
    @Override
    public void showToast(@StringRes int text) {
        ShowToastCommand showToastCommand = new ShowToastCommand(text);
        mViewCommands.beforeApply(showToastCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(com.solrorio.mindzip.app.ui.bace.SetDataView<T> view : mViews) {
            view.showToast(text);
        }

        mViewCommands.afterApply(showToastCommand);
    }

    @Override
    public void showToast(String message) {
        ShowToast1Command showToast1Command = new ShowToast1Command(message);
        mViewCommands.beforeApply(showToast1Command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(com.solrorio.mindzip.app.ui.bace.SetDataView<T> view : mViews) {
            view.showToast(message);
        }

        mViewCommands.afterApply(showToast1Command);
    }

    /**
     * The no-argument setData queues with AddToEndStrategy and does not clear the queue, though a
     * later setData(T) still removes it.
     */
    @Override
    public void setData() {
        SetData1Command setData1Command = new SetData1Command();
        mViewCommands.beforeApply(setData1Command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(com.solrorio.mindzip.app.ui.bace.SetDataView<T> view : mViews) {
            view.setData();
        }

        mViewCommands.afterApply(setData1Command);
    }

    /**
     * Progress show and hide queue in order and replay in that order to views attaching later.
     */
    @Override
    public void showProgress() {
        ShowProgressCommand showProgressCommand = new ShowProgressCommand();
        mViewCommands.beforeApply(showProgressCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(com.solrorio.mindzip.app.ui.bace.SetDataView<T> view : mViews) {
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

        for(com.solrorio.mindzip.app.ui.bace.SetDataView<T> view : mViews) {
            view.hideProgress();
        }

        mViewCommands.afterApply(hideProgressCommand);
    }

    /**
     * Not stored, so the popup and runnable reach only views attached now.
     */
    @Override
    public void showPopup(@StringRes int text, Runnable runnable) {
        ShowPopupCommand showPopupCommand = new ShowPopupCommand(text, runnable);
        mViewCommands.beforeApply(showPopupCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(com.solrorio.mindzip.app.ui.bace.SetDataView<T> view : mViews) {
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

        for(com.solrorio.mindzip.app.ui.bace.SetDataView<T> view : mViews) {
            view.showPopup(popup);
        }

        mViewCommands.afterApply(showPopup1Command);
    }

    /**
     * Finish remains queued unless a later setData(T) clears it.
     */
    @Override
    public void finish() {
        FinishCommand finishCommand = new FinishCommand();
        mViewCommands.beforeApply(finishCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(com.solrorio.mindzip.app.ui.bace.SetDataView<T> view : mViews) {
            view.finish();
        }

        mViewCommands.afterApply(finishCommand);
    }

    public class SetDataCommand extends ViewCommand<com.solrorio.mindzip.app.ui.bace.SetDataView<T>> {
        /**
         * Stores the data reference as given; apply hands the same object back to the view.
         */
        public final T data;

        SetDataCommand(T data) {
            // Matches the SingleStateStrategy annotation on SetDataView.setData(T).
            super("setData", SingleStateStrategy.class);
            this.data = data;
        }

        @Override
        public void apply(com.solrorio.mindzip.app.ui.bace.SetDataView<T> mvpView) {
            mvpView.setData(data);
        }
    }

    public class ShowToastCommand extends ViewCommand<com.solrorio.mindzip.app.ui.bace.SetDataView<T>> {
        public final int id;

        ShowToastCommand(@StringRes int text) {
            super("showToast", SkipStrategy.class);
            this.id = text;
        }

        @Override
        public void apply(com.solrorio.mindzip.app.ui.bace.SetDataView<T> mvpView) {
            mvpView.showToast(id);
        }
    }

    public class ShowToast1Command extends ViewCommand<com.solrorio.mindzip.app.ui.bace.SetDataView<T>> {
        public final String text;

        ShowToast1Command(String message) {
            super("showToast", SkipStrategy.class);
            this.text = message;
        }

        @Override
        public void apply(com.solrorio.mindzip.app.ui.bace.SetDataView<T> mvpView) {
            mvpView.showToast(text);
        }
    }

    public class SetData1Command extends ViewCommand<com.solrorio.mindzip.app.ui.bace.SetDataView<T>> {
        /**
         * Same "setData" name as SetDataCommand but a separate class with AddToEndStrategy,
         * backing the no-argument overload.
         */
        SetData1Command() {
            super("setData", AddToEndStrategy.class);
        }

        @Override
        public void apply(com.solrorio.mindzip.app.ui.bace.SetDataView<T> mvpView) {
            mvpView.setData();
        }
    }

    public class ShowProgressCommand extends ViewCommand<com.solrorio.mindzip.app.ui.bace.SetDataView<T>> {
        ShowProgressCommand() {
            super("showProgress", AddToEndStrategy.class);
        }

        @Override
        public void apply(com.solrorio.mindzip.app.ui.bace.SetDataView<T> mvpView) {
            mvpView.showProgress();
        }
    }

    public class HideProgressCommand extends ViewCommand<com.solrorio.mindzip.app.ui.bace.SetDataView<T>> {
        HideProgressCommand() {
            super("hideProgress", AddToEndStrategy.class);
        }

        @Override
        public void apply(com.solrorio.mindzip.app.ui.bace.SetDataView<T> mvpView) {
            mvpView.hideProgress();
        }
    }

    public class ShowPopupCommand extends ViewCommand<com.solrorio.mindzip.app.ui.bace.SetDataView<T>> {
        public final int id;

        public final Runnable runnable;

        ShowPopupCommand(@StringRes int text, Runnable runnable) {
            super("showPopup", SkipStrategy.class);
            this.id = text;
            this.runnable = runnable;
        }

        @Override
        public void apply(com.solrorio.mindzip.app.ui.bace.SetDataView<T> mvpView) {
            mvpView.showPopup(id, runnable);
        }
    }

    public class ShowPopup1Command extends ViewCommand<com.solrorio.mindzip.app.ui.bace.SetDataView<T>> {
        public final DialogFragment popup;

        ShowPopup1Command(DialogFragment popup) {
            super("showPopup", SkipStrategy.class);
            this.popup = popup;
        }

        @Override
        public void apply(com.solrorio.mindzip.app.ui.bace.SetDataView<T> mvpView) {
            mvpView.showPopup(popup);
        }
    }

    public class FinishCommand extends ViewCommand<com.solrorio.mindzip.app.ui.bace.SetDataView<T>> {
        FinishCommand() {
            super("finish", AddToEndStrategy.class);
        }

        @Override
        public void apply(com.solrorio.mindzip.app.ui.bace.SetDataView<T> mvpView) {
            mvpView.finish();
        }
    }
}
