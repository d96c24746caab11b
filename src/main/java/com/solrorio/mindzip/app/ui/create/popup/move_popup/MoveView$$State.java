/*
 * Stands between a move-popup presenter and its MoveView instances. Each MoveView call is wrapped
 * in a ViewCommand and passed to the shared mViewCommands queue through beforeApply. It is then
 * forwarded to every view in mViews and closed with afterApply. The strategy class a command names
 * decides what the queue keeps: AddToEndStrategy commands stay and are replayed to views that
 * attach later, while SkipStrategy commands are kept nowhere and reach only the views attached at
 * the moment of the call. Each command class carries the call's arguments so a replay can repeat
 * the exact call.
 */
package com.solrorio.mindzip.app.ui.create.popup.move_popup;

import android.support.annotation.StringRes;
import android.support.v4.app.DialogFragment;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;
import com.solrorio.mindzip.app.io.db.collection.data_base.CollectionHeadline;
import com.solrorio.mindzip.app.io.db.collection.data_base.CollectionRealm;

/**
 * Implements MoveView itself, so a presenter can call it as if it were the view while real views
 * attach and detach.
 */
public class MoveView$$State extends MvpViewState<MoveView> implements MoveView {
    @Override
    public void updateView(CollectionRealm collection, CollectionHeadline headline) {
        UpdateViewCommand command = new UpdateViewCommand(collection, headline);
        // beforeApply runs first, even with no view attached, so an AddToEndStrategy command such
        // as this one is queued now and delivered once a view attaches.
        this.mViewCommands.beforeApply(command);
        // With no attached view the method returns before afterApply; for SkipStrategy commands
        // nothing has been kept, so the call is lost.
        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }
        // Every attached view receives the same call, in list order.
        for (MoveView view : this.mViews) {
            view.updateView(collection, headline);
        }
        this.mViewCommands.afterApply(command);
    }

    @Override
    public void showToast(@StringRes int id) {
        // Toasts use SkipStrategy, so a toast requested while no view is attached is dropped
        // rather than shown on reattach.
        ShowToastCommand command = new ShowToastCommand(id);
        this.mViewCommands.beforeApply(command);
        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }
        for (MoveView view : this.mViews) {
            view.showToast(id);
        }
        this.mViewCommands.afterApply(command);
    }

    @Override
    public void showToast(String text) {
        ShowToast1Command command = new ShowToast1Command(text);
        this.mViewCommands.beforeApply(command);
        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }
        for (MoveView view : this.mViews) {
            view.showToast(text);
        }
        this.mViewCommands.afterApply(command);
    }

    @Override
    public void setData() {
        SetDataCommand command = new SetDataCommand();
        this.mViewCommands.beforeApply(command);
        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }
        for (MoveView view : this.mViews) {
            view.setData();
        }
        this.mViewCommands.afterApply(command);
    }

    @Override
    public void showProgress() {
        // Show and hide are both appended to the queue; a view that attaches late replays them in
        // call order and ends in whichever state was set last.
        ShowProgressCommand command = new ShowProgressCommand();
        this.mViewCommands.beforeApply(command);
        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }
        for (MoveView view : this.mViews) {
            view.showProgress();
        }
        this.mViewCommands.afterApply(command);
    }

    @Override
    public void hideProgress() {
        HideProgressCommand command = new HideProgressCommand();
        this.mViewCommands.beforeApply(command);
        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }
        for (MoveView view : this.mViews) {
            view.hideProgress();
        }
        this.mViewCommands.afterApply(command);
    }

    @Override
    public void showPopup(@StringRes int textId, Runnable runnable) {
        // The Runnable is held by the command and passed to each view unchanged; under
        // SkipStrategy the command is not stored after delivery.
        ShowPopupCommand command = new ShowPopupCommand(textId, runnable);
        this.mViewCommands.beforeApply(command);
        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }
        for (MoveView view : this.mViews) {
            view.showPopup(textId, runnable);
        }
        this.mViewCommands.afterApply(command);
    }

    @Override
    public void showPopup(DialogFragment popup) {
        ShowPopup1Command command = new ShowPopup1Command(popup);
        this.mViewCommands.beforeApply(command);
        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }
        for (MoveView view : this.mViews) {
            view.showPopup(popup);
        }
        this.mViewCommands.afterApply(command);
    }

    @Override
    public void finish() {
        // finish is appended, so a view that attaches after the call still receives it on replay.
        FinishCommand command = new FinishCommand();
        this.mViewCommands.beforeApply(command);
        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }
        for (MoveView view : this.mViews) {
            view.finish();
        }
        this.mViewCommands.afterApply(command);
    }

    /**
     * Holds references to both arguments; a replay calls updateView with these same objects, not
     * with freshly loaded ones.
     */
    public class UpdateViewCommand extends ViewCommand<MoveView> {
        public final CollectionHeadline headline;
        public final CollectionRealm collection;

        UpdateViewCommand(CollectionRealm collection, CollectionHeadline headline) {
            // The first argument is the command tag, the second the strategy class that tells
            // mViewCommands whether to keep the command.
            super("updateView", AddToEndStrategy.class);
            this.collection = collection;
            this.headline = headline;
        }

        public void apply(MoveView mvpView) {
            mvpView.updateView(this.collection, this.headline);
        }
    }

    public class ShowToastCommand extends ViewCommand<MoveView> {
        public final int id;

        ShowToastCommand(@StringRes int id) {
            super("showToast", SkipStrategy.class);
            this.id = id;
        }

        public void apply(MoveView mvpView) {
            mvpView.showToast(this.id);
        }
    }

    /**
     * String overload of showToast; it shares the showToast tag with the resource-id command.
     */
    public class ShowToast1Command extends ViewCommand<MoveView> {
        public final String text;

        ShowToast1Command(String text) {
            super("showToast", SkipStrategy.class);
            this.text = text;
        }

        public void apply(MoveView mvpView) {
            mvpView.showToast(this.text);
        }
    }

    public class SetDataCommand extends ViewCommand<MoveView> {
        SetDataCommand() {
            super("setData", AddToEndStrategy.class);
        }

        public void apply(MoveView mvpView) {
            mvpView.setData();
        }
    }

    public class ShowProgressCommand extends ViewCommand<MoveView> {
        ShowProgressCommand() {
            super("showProgress", AddToEndStrategy.class);
        }

        public void apply(MoveView mvpView) {
            mvpView.showProgress();
        }
    }

    public class HideProgressCommand extends ViewCommand<MoveView> {
        HideProgressCommand() {
            super("hideProgress", AddToEndStrategy.class);
        }

        public void apply(MoveView mvpView) {
            mvpView.hideProgress();
        }
    }

    public class ShowPopupCommand extends ViewCommand<MoveView> {
        public final int id;
        public final Runnable runnable;

        ShowPopupCommand(@StringRes int id, Runnable runnable) {
            super("showPopup", SkipStrategy.class);
            this.id = id;
            this.runnable = runnable;
        }

        public void apply(MoveView mvpView) {
            mvpView.showPopup(this.id, this.runnable);
        }
    }

    /**
     * DialogFragment overload; the same fragment instance is handed to each attached view.
     */
    public class ShowPopup1Command extends ViewCommand<MoveView> {
        public final DialogFragment popup;

        ShowPopup1Command(DialogFragment popup) {
            super("showPopup", SkipStrategy.class);
            this.popup = popup;
        }

        public void apply(MoveView mvpView) {
            mvpView.showPopup(this.popup);
        }
    }

    public class FinishCommand extends ViewCommand<MoveView> {
        FinishCommand() {
            super("finish", AddToEndStrategy.class);
        }

        public void apply(MoveView mvpView) {
            mvpView.finish();
        }
    }
}
