/*
 * Records each call on the create-collection view as a command object and forwards it to every
 * attached view, so the Moxy MvpViewState base can replay stored commands to a view that attaches
 * later. Each interface method builds its command, passes it to mViewCommands.beforeApply, calls
 * the same method on every view in mViews, and then calls afterApply. Whether a command is kept
 * for replay depends on the strategy its constructor names: AddToEndStrategy keeps it in call
 * order, and SkipStrategy does not keep it. The inner command classes hold the call's arguments
 * and make the call again in apply.
 */
package com.solrorio.mindzip.app.ui.create.get_collection.create_collection;

import android.support.annotation.StringRes;
import android.support.v4.app.DialogFragment;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;

public class CreateView$$State extends MvpViewState<CreateView> implements CreateView {

    @Override
    public void showIcon(String image) {
        ShowIconCommand showIconCommand = new ShowIconCommand(image);
        // beforeApply runs before the view check, so the command is handed to its strategy even
        // when no view is attached. For AddToEnd commands, this is how a view that attaches later
        // still gets the icon.
        mViewCommands.beforeApply(showIconCommand);

        // With no views, the method returns here and afterApply is not reached. The command then
        // exists only in the stored queue, if its strategy stored it.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (CreateView view : mViews) {
            view.showIcon(image);
        }

        mViewCommands.afterApply(showIconCommand);
    }

    @Override
    public void done(String id) {
        DoneCommand doneCommand = new DoneCommand(id);
        mViewCommands.beforeApply(doneCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (CreateView view : mViews) {
            view.done(id);
        }

        mViewCommands.afterApply(doneCommand);
    }

    @Override
    public void showToast(@StringRes int messId) {
        // Toast commands use SkipStrategy, so a toast raised while no view is attached is dropped
        // and is not shown when a view attaches.
        ShowToastCommand showToastCommand = new ShowToastCommand(messId);
        mViewCommands.beforeApply(showToastCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (CreateView view : mViews) {
            view.showToast(messId);
        }

        mViewCommands.afterApply(showToastCommand);
    }

    @Override
    public void showToast(String text) {
        // The String overload needs its own command class because it shares the method name
        // showToast with the resource-id overload. Both commands use the tag "showToast".
        ShowToast1Command showToastCommand = new ShowToast1Command(text);
        mViewCommands.beforeApply(showToastCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (CreateView view : mViews) {
            view.showToast(text);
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

        for (CreateView view : mViews) {
            view.setData();
        }

        mViewCommands.afterApply(setDataCommand);
    }

    @Override
    public void showProgress() {
        ShowProgressCommand showProgressCommand = new ShowProgressCommand();
        mViewCommands.beforeApply(showProgressCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (CreateView view : mViews) {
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

        for (CreateView view : mViews) {
            view.hideProgress();
        }

        mViewCommands.afterApply(hideProgressCommand);
    }

    @Override
    public void showPopup(@StringRes int messId, Runnable positiveBtnCallBack) {
        // The Runnable is kept in the command and handed to each view as is. Because this popup
        // uses SkipStrategy, neither the popup nor its callback is kept for a view that attaches
        // later.
        ShowPopupCommand showPopupCommand = new ShowPopupCommand(messId, positiveBtnCallBack);
        mViewCommands.beforeApply(showPopupCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (CreateView view : mViews) {
            view.showPopup(messId, positiveBtnCallBack);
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

        for (CreateView view : mViews) {
            view.showPopup(popup);
        }

        mViewCommands.afterApply(showPopupCommand);
    }

    @Override
    public void finish() {
        FinishCommand finishCommand = new FinishCommand();
        mViewCommands.beforeApply(finishCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (CreateView view : mViews) {
            view.finish();
        }

        mViewCommands.afterApply(finishCommand);
    }

    /**
     * This command is remembered with AddToEndStrategy, so every showIcon call is queued. For
     * example, two calls with different URLs are both replayed, in call order, to a view that
     * attaches later.
     */
    public class ShowIconCommand extends ViewCommand<CreateView> {
        public final String url;

        ShowIconCommand(String url) {
            super("showIcon", AddToEndStrategy.class);
            this.url = url;
        }

        @Override
        public void apply(CreateView mvpView) {
            mvpView.showIcon(url);
        }
    }

    public class DoneCommand extends ViewCommand<CreateView> {
        public final String idCollection;

        DoneCommand(String idCollection) {
            // done is also AddToEnd, so the id still reaches a view that attaches after the result
            // arrived.
            super("done", AddToEndStrategy.class);
            this.idCollection = idCollection;
        }

        @Override
        public void apply(CreateView mvpView) {
            mvpView.done(idCollection);
        }
    }

    public class ShowToastCommand extends ViewCommand<CreateView> {
        public final int id;

        ShowToastCommand(@StringRes int id) {
            super("showToast", SkipStrategy.class);
            this.id = id;
        }

        @Override
        public void apply(CreateView mvpView) {
            mvpView.showToast(id);
        }
    }

    public class ShowToast1Command extends ViewCommand<CreateView> {
        public final String text;

        ShowToast1Command(String text) {
            super("showToast", SkipStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(CreateView mvpView) {
            mvpView.showToast(text);
        }
    }

    public class SetDataCommand extends ViewCommand<CreateView> {
        SetDataCommand() {
            super("setData", AddToEndStrategy.class);
        }

        @Override
        public void apply(CreateView mvpView) {
            mvpView.setData();
        }
    }

    public class ShowProgressCommand extends ViewCommand<CreateView> {
        ShowProgressCommand() {
            // showProgress and hideProgress are separate AddToEnd commands, so a replay runs both
            // in the order they were called and ends in the latest progress state.
            super("showProgress", AddToEndStrategy.class);
        }

        @Override
        public void apply(CreateView mvpView) {
            mvpView.showProgress();
        }
    }

    public class HideProgressCommand extends ViewCommand<CreateView> {
        HideProgressCommand() {
            super("hideProgress", AddToEndStrategy.class);
        }

        @Override
        public void apply(CreateView mvpView) {
            mvpView.hideProgress();
        }
    }

    public class ShowPopupCommand extends ViewCommand<CreateView> {
        public final int id;
        public final Runnable runnable;

        ShowPopupCommand(@StringRes int id, Runnable runnable) {
            super("showPopup", SkipStrategy.class);
            this.id = id;
            this.runnable = runnable;
        }

        @Override
        public void apply(CreateView mvpView) {
            mvpView.showPopup(id, runnable);
        }
    }

    public class ShowPopup1Command extends ViewCommand<CreateView> {
        public final DialogFragment popup;

        ShowPopup1Command(DialogFragment popup) {
            super("showPopup", SkipStrategy.class);
            this.popup = popup;
        }

        @Override
        public void apply(CreateView mvpView) {
            mvpView.showPopup(popup);
        }
    }

    public class FinishCommand extends ViewCommand<CreateView> {
        FinishCommand() {
            // finish is kept with AddToEndStrategy, so a view attaching after finish was called
            // receives it again on replay.
            super("finish", AddToEndStrategy.class);
        }

        @Override
        public void apply(CreateView mvpView) {
            mvpView.finish();
        }
    }
}
