/*
 * Stands between the presenter and its views. Each view method becomes a command object that is
 * first handed to the command queue, then called on every attached view if there is any, and then
 * passed to afterApply. The queue keeps commands according to their strategy and replays them to a
 * view when it attaches. setDataToAdapter, setData, showProgress, hideProgress and finish use
 * AddToEndStrategy and are kept; the toast and popup calls use SkipStrategy and reach only the
 * views attached at the moment of the call.
 */
package com.solrorio.mindzip.app.ui.collection.fragment.tabs.reader;

import android.support.annotation.StringRes;
import android.support.v4.app.DialogFragment;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;
import com.solrorio.mindzip.app.ui.collection.fragment.tabs.reader.adapter.item.UserItem;

import java.util.List;

public class ColletionReadersView$$State
        extends MvpViewState<ColletionReadersView>
        implements ColletionReadersView {

    /**
     * Holds the list reference itself, so a replayed command hands a reattached view the same list
     * object. Each call adds another command, so after two loads a new view gets setDataToAdapter
     * twice and ends with the later list.
     */
    public class SetDataToAdapterCommand extends ViewCommand<ColletionReadersView> {
        public final List<UserItem> users;

        SetDataToAdapterCommand(List<UserItem> users) {
            super("setDataToAdapter", AddToEndStrategy.class);
            this.users = users;
        }

        @Override
        public void apply(ColletionReadersView mvpView) {
            mvpView.setDataToAdapter(users);
        }
    }

    @Override
    public void setDataToAdapter(List<UserItem> users) {
        SetDataToAdapterCommand command = new SetDataToAdapterCommand(users);
        mViewCommands.beforeApply(command);

        // With no view attached, the method stops after beforeApply: a kept command waits in the
        // queue for replay, a skipped one is dropped, and afterApply is never reached.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        // Views are called directly rather than through command.apply; both paths end in the same
        // view method.
        for (ColletionReadersView view : mViews) {
            view.setDataToAdapter(users);
        }

        mViewCommands.afterApply(command);
    }

    /**
     * Shares the command name showToast with ShowToast1Command; under SkipStrategy, a toast is
     * never replayed to a view that attaches later.
     */
    public class ShowToastCommand extends ViewCommand<ColletionReadersView> {
        public final int id;

        ShowToastCommand(@StringRes int id) {
            super("showToast", SkipStrategy.class);
            this.id = id;
        }

        @Override
        public void apply(ColletionReadersView mvpView) {
            mvpView.showToast(id);
        }
    }

    @Override
    public void showToast(@StringRes int id) {
        ShowToastCommand command = new ShowToastCommand(id);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ColletionReadersView view : mViews) {
            view.showToast(id);
        }

        mViewCommands.afterApply(command);
    }

    /**
     * Text form of the toast; like the resource form, it is dropped when no view is attached and
     * is never replayed.
     */
    public class ShowToast1Command extends ViewCommand<ColletionReadersView> {
        public final String text;

        ShowToast1Command(String text) {
            super("showToast", SkipStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(ColletionReadersView mvpView) {
            mvpView.showToast(text);
        }
    }

    @Override
    public void showToast(String text) {
        ShowToast1Command command = new ShowToast1Command(text);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ColletionReadersView view : mViews) {
            view.showToast(text);
        }

        mViewCommands.afterApply(command);
    }

    /**
     * Takes no arguments, so the queue can hold many identical SetDataCommand entries, and each
     * one is replayed in turn.
     */
    public class SetDataCommand extends ViewCommand<ColletionReadersView> {

        SetDataCommand() {
            super("setData", AddToEndStrategy.class);
        }

        @Override
        public void apply(ColletionReadersView mvpView) {
            mvpView.setData();
        }
    }

    @Override
    public void setData() {
        SetDataCommand command = new SetDataCommand();
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ColletionReadersView view : mViews) {
            view.setData();
        }

        mViewCommands.afterApply(command);
    }

    /**
     * showProgress and hideProgress are both kept in call order, so replay runs every one of them;
     * after show, hide, show, a reattached view ends with progress showing.
     */
    public class ShowProgressCommand extends ViewCommand<ColletionReadersView> {

        ShowProgressCommand() {
            super("showProgress", AddToEndStrategy.class);
        }

        @Override
        public void apply(ColletionReadersView mvpView) {
            mvpView.showProgress();
        }
    }

    @Override
    public void showProgress() {
        ShowProgressCommand command = new ShowProgressCommand();
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ColletionReadersView view : mViews) {
            view.showProgress();
        }

        mViewCommands.afterApply(command);
    }

    public class HideProgressCommand extends ViewCommand<ColletionReadersView> {

        HideProgressCommand() {
            super("hideProgress", AddToEndStrategy.class);
        }

        @Override
        public void apply(ColletionReadersView mvpView) {
            mvpView.hideProgress();
        }
    }

    @Override
    public void hideProgress() {
        HideProgressCommand command = new HideProgressCommand();
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ColletionReadersView view : mViews) {
            view.hideProgress();
        }

        mViewCommands.afterApply(command);
    }

    /**
     * The Runnable is held only while the command is being delivered, since SkipStrategy keeps no
     * entry for it in the queue.
     */
    public class ShowPopupCommand extends ViewCommand<ColletionReadersView> {
        public final int id;
        public final Runnable runnable;

        ShowPopupCommand(@StringRes int id, Runnable runnable) {
            super("showPopup", SkipStrategy.class);
            this.id = id;
            this.runnable = runnable;
        }

        @Override
        public void apply(ColletionReadersView mvpView) {
            mvpView.showPopup(id, runnable);
        }
    }

    @Override
    public void showPopup(@StringRes int id, Runnable runnable) {
        ShowPopupCommand command = new ShowPopupCommand(id, runnable);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ColletionReadersView view : mViews) {
            view.showPopup(id, runnable);
        }

        mViewCommands.afterApply(command);
    }

    /**
     * Carries a DialogFragment instance built by the caller; because it is skipped, it is shown
     * only on views attached at the time of the call.
     */
    public class ShowPopup1Command extends ViewCommand<ColletionReadersView> {
        public final DialogFragment popup;

        ShowPopup1Command(DialogFragment popup) {
            super("showPopup", SkipStrategy.class);
            this.popup = popup;
        }

        @Override
        public void apply(ColletionReadersView mvpView) {
            mvpView.showPopup(popup);
        }
    }

    @Override
    public void showPopup(DialogFragment popup) {
        ShowPopup1Command command = new ShowPopup1Command(popup);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ColletionReadersView view : mViews) {
            view.showPopup(popup);
        }

        mViewCommands.afterApply(command);
    }

    /**
     * Kept by AddToEndStrategy, so a view that attaches after finish was issued still receives
     * finish on replay.
     */
    public class FinishCommand extends ViewCommand<ColletionReadersView> {

        FinishCommand() {
            super("finish", AddToEndStrategy.class);
        }

        @Override
        public void apply(ColletionReadersView mvpView) {
            mvpView.finish();
        }
    }

    @Override
    public void finish() {
        FinishCommand command = new FinishCommand();
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ColletionReadersView view : mViews) {
            view.finish();
        }

        // Runs only when at least one view received the call.
        mViewCommands.afterApply(command);
    }

}
