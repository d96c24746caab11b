/*
 * Sits between GetAuthorPresenter and its attached views. Each view method builds a command
 * object, lets mViewCommands record it according to the command's strategy, and then forwards the
 * call to every attached view. AddToEndStrategy commands (setAuthors, setData, showProgress,
 * hideProgress, finish) stay queued, so a view that attaches later gets them in order.
 * SkipStrategy commands (both showToast and both showPopup) are not kept, so only views attached
 * at that moment see them.
 */
package com.solrorio.mindzip.app.ui.create.get_author;

import android.support.annotation.StringRes;
import android.support.v4.app.DialogFragment;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;

import java.util.List;

public class GetAuthorView$$State extends MvpViewState<GetAuthorView> implements GetAuthorView {

    /**
     * beforeApply runs before the empty check, so with no view attached the list is still queued.
     * Each call adds another entry instead of replacing the previous one: after three searches, a
     * view that attaches gets three setAuthors calls in order and ends showing the latest list.
     */
    @Override
    public void setAuthors(List<String> list) {
        GetAuthorView$$State.SetAuthorsCommand setAuthorsCommand = new GetAuthorView$$State.SetAuthorsCommand(list);
        mViewCommands.beforeApply(setAuthorsCommand);

        // Returning here skips both the forward and afterApply; whatever beforeApply kept waits
        // for the next attached view.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        // Each attached view receives the same list instance.
        for (GetAuthorView view : mViews) {
            view.setAuthors(list);
        }

        mViewCommands.afterApply(setAuthorsCommand);
    }

    /**
     * Stores the list reference as given, so a later change to that list shows when the command is
     * replayed.
     */
    public class SetAuthorsCommand extends ViewCommand<GetAuthorView> {
        public final List<String> list;

        SetAuthorsCommand(List<String> list) {
            super("setAuthors", AddToEndStrategy.class);
            this.list = list;
        }

        @Override
        public void apply(GetAuthorView mvpView) {
            mvpView.setAuthors(list);
        }
    }

    /**
     * Uses SkipStrategy, so a toast sent while no view is attached is dropped and never replayed.
     */
    @Override
    public void showToast(@StringRes int id) {
        GetAuthorView$$State.ShowToastCommand showToastCommand = new GetAuthorView$$State.ShowToastCommand(id);
        mViewCommands.beforeApply(showToastCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (GetAuthorView view : mViews) {
            view.showToast(id);
        }

        mViewCommands.afterApply(showToastCommand);
    }

    /**
     * Holds the string resource id, so the text is resolved by whichever view applies the command.
     */
    public class ShowToastCommand extends ViewCommand<GetAuthorView> {
        public final int id;

        ShowToastCommand(@StringRes int id) {
            super("showToast", SkipStrategy.class);
            this.id = id;
        }

        @Override
        public void apply(GetAuthorView mvpView) {
            mvpView.showToast(id);
        }
    }

    /**
     * Overload for literal text; it also skips the queue when no view is attached.
     */
    @Override
    public void showToast(String text) {
        GetAuthorView$$State.ShowToast1Command showToastCommand = new GetAuthorView$$State.ShowToast1Command(text);
        mViewCommands.beforeApply(showToastCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (GetAuthorView view : mViews) {
            view.showToast(text);
        }

        mViewCommands.afterApply(showToastCommand);
    }

    /**
     * A distinct class name is needed because ShowToastCommand already covers the int overload;
     * both share the tag "showToast".
     */
    public class ShowToast1Command extends ViewCommand<GetAuthorView> {
        public final String text;

        ShowToast1Command(String text) {
            super("showToast", SkipStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(GetAuthorView mvpView) {
            mvpView.showToast(text);
        }
    }

    /**
     * Takes no arguments, yet each call still adds another queued entry, so a late view runs
     * setData as many times as it was called.
     */
    @Override
    public void setData() {
        GetAuthorView$$State.SetDataCommand setDataCommand = new GetAuthorView$$State.SetDataCommand();
        mViewCommands.beforeApply(setDataCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (GetAuthorView view : mViews) {
            view.setData();
        }

        mViewCommands.afterApply(setDataCommand);
    }

    public class SetDataCommand extends ViewCommand<GetAuthorView> {
        SetDataCommand() {
            super("setData", AddToEndStrategy.class);
        }

        @Override
        public void apply(GetAuthorView mvpView) {
            mvpView.setData();
        }
    }

    /**
     * Shares AddToEndStrategy with hideProgress. After a show and then a hide with no view
     * attached, a late view replays both in order and ends with progress hidden.
     */
    @Override
    public void showProgress() {
        GetAuthorView$$State.ShowProgressCommand showProgressCommand = new GetAuthorView$$State.ShowProgressCommand();
        mViewCommands.beforeApply(showProgressCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (GetAuthorView view : mViews) {
            view.showProgress();
        }

        mViewCommands.afterApply(showProgressCommand);
    }

    public class ShowProgressCommand extends ViewCommand<GetAuthorView> {
        ShowProgressCommand() {
            super("showProgress", AddToEndStrategy.class);
        }

        @Override
        public void apply(GetAuthorView mvpView) {
            mvpView.showProgress();
        }
    }

    /**
     * Only removes the progress indicator if the queued showProgress is replayed before it, which
     * the append order ensures.
     */
    @Override
    public void hideProgress() {
        GetAuthorView$$State.HideProgressCommand hideProgressCommand = new GetAuthorView$$State.HideProgressCommand();
        mViewCommands.beforeApply(hideProgressCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (GetAuthorView view : mViews) {
            view.hideProgress();
        }

        mViewCommands.afterApply(hideProgressCommand);
    }

    public class HideProgressCommand extends ViewCommand<GetAuthorView> {
        HideProgressCommand() {
            super("hideProgress", AddToEndStrategy.class);
        }

        @Override
        public void apply(GetAuthorView mvpView) {
            mvpView.hideProgress();
        }
    }

    /**
     * The runnable travels with the command to each attached view; with no view attached, both the
     * popup and its runnable are dropped.
     */
    @Override
    public void showPopup(@StringRes int id, Runnable runnable) {
        GetAuthorView$$State.ShowPopupCommand showPopupCommand = new GetAuthorView$$State.ShowPopupCommand(id, runnable);
        mViewCommands.beforeApply(showPopupCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (GetAuthorView view : mViews) {
            view.showPopup(id, runnable);
        }

        mViewCommands.afterApply(showPopupCommand);
    }

    /**
     * Keeps the resource id and the runnable together, so apply hands both to the view in one
     * call.
     */
    public class ShowPopupCommand extends ViewCommand<GetAuthorView> {
        public final int id;
        public final Runnable runnable;

        ShowPopupCommand(@StringRes int id, Runnable runnable) {
            super("showPopup", SkipStrategy.class);
            this.id = id;
            this.runnable = runnable;
        }

        @Override
        public void apply(GetAuthorView mvpView) {
            mvpView.showPopup(id, runnable);
        }
    }

    /**
     * Sends the same DialogFragment instance to every attached view.
     */
    @Override
    public void showPopup(DialogFragment popup) {
        GetAuthorView$$State.ShowPopup1Command showPopupCommand = new GetAuthorView$$State.ShowPopup1Command(popup);
        mViewCommands.beforeApply(showPopupCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (GetAuthorView view : mViews) {
            view.showPopup(popup);
        }

        mViewCommands.afterApply(showPopupCommand);
    }

    /**
     * Shares the tag "showPopup" with ShowPopupCommand; the class name tells the two overloads
     * apart.
     */
    public class ShowPopup1Command extends ViewCommand<GetAuthorView> {
        public final DialogFragment popup;

        ShowPopup1Command(DialogFragment popup) {
            super("showPopup", SkipStrategy.class);
            this.popup = popup;
        }

        @Override
        public void apply(GetAuthorView mvpView) {
            mvpView.showPopup(popup);
        }
    }

    /**
     * Uses AddToEndStrategy, so a finish requested while no view is attached is replayed when a
     * view next attaches.
     */
    @Override
    public void finish() {
        GetAuthorView$$State.FinishCommand finishCommand = new GetAuthorView$$State.FinishCommand();
        mViewCommands.beforeApply(finishCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (GetAuthorView view : mViews) {
            view.finish();
        }

        mViewCommands.afterApply(finishCommand);
    }

    public class FinishCommand extends ViewCommand<GetAuthorView> {
        FinishCommand() {
            super("finish", AddToEndStrategy.class);
        }

        @Override
        public void apply(GetAuthorView mvpView) {
            mvpView.finish();
        }
    }
}
