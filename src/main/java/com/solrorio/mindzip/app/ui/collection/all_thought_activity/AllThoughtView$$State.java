/*
 * Sits between AllThoughtsPresenter and its attached views so that calls are not lost while no
 * view is present. Each view method wraps its arguments in a command and gives it to the command
 * queue through beforeApply. It then calls the same method on every attached view and finally
 * calls afterApply. The strategy passed to each command's constructor decides whether the command
 * is replayed to views that attach later. AddToEndStrategy appends the command to the queue.
 * SkipStrategy never stores it. When no view is attached, the method returns right after
 * beforeApply.
 */
package com.solrorio.mindzip.app.ui.collection.all_thought_activity;

import android.support.annotation.StringRes;
import android.support.v4.app.DialogFragment;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;
import com.solrorio.mindzip.app.ui.collection.all_thought_activity.adapter.AllThoughtItem;

import java.util.Iterator;
import java.util.List;

public class AllThoughtView$$State extends MvpViewState<AllThoughtView> implements AllThoughtView {


    @Override
    public void setAdapter(List<AllThoughtItem> list) {
        // The command holds the same list reference the presenter passed, so a replay shows that
        // list object as it is at replay time.
        SetAdapterCommand setAdapterCommand = new SetAdapterCommand(list);
        this.mViewCommands.beforeApply(setAdapterCommand);

        // With no view attached, this call still stays queued through the add-to-end strategy and
        // reaches the next view that attaches.
        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        Iterator iterator = this.mViews.iterator();

        while(iterator.hasNext()) {
            AllThoughtView view = (AllThoughtView)iterator.next();
            view.setAdapter(list);
        }

        // afterApply is reached only when at least one view received the call.
        this.mViewCommands.afterApply(setAdapterCommand);
    }

    public class SetAdapterCommand extends ViewCommand<AllThoughtView> {
        public final List<AllThoughtItem> list;

        SetAdapterCommand(List<AllThoughtItem> list) {
            // With add-to-end, every setAdapter call is kept in order. A view that attaches later
            // receives each list in turn, so the adapter is created by the first list and updated
            // by the following ones.
            super("setAdapter", AddToEndStrategy.class);
            this.list = list;
        }

        public void apply(AllThoughtView mvpView) {
            mvpView.setAdapter(this.list);
        }
    }

    /**
     * Toast by string resource id.
     */
    @Override
    public void showToast(@StringRes int resId) {
        ShowToastCommand showToastCommand = new ShowToastCommand(resId);
        this.mViewCommands.beforeApply(showToastCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        Iterator iterator = this.mViews.iterator();

        while(iterator.hasNext()) {
            AllThoughtView view = (AllThoughtView)iterator.next();
            view.showToast(resId);
        }

        this.mViewCommands.afterApply(showToastCommand);
    }

    public class ShowToastCommand extends ViewCommand<AllThoughtView> {
        public final int id;

        ShowToastCommand(@StringRes int id) {
            // Skip strategy: a toast requested while no view is attached is dropped and never
            // shown later.
            super("showToast", SkipStrategy.class);
            this.id = id;
        }

        public void apply(AllThoughtView mvpView) {
            mvpView.showToast(this.id);
        }
    }

    @Override
    public void showToast(String massage) {
        ShowToast1Command showToastCommand = new ShowToast1Command(massage);
        this.mViewCommands.beforeApply(showToastCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        Iterator iterator = this.mViews.iterator();

        while(iterator.hasNext()) {
            AllThoughtView view = (AllThoughtView)iterator.next();
            view.showToast(massage);
        }

        this.mViewCommands.afterApply(showToastCommand);
    }

    public class ShowToast1Command extends ViewCommand<AllThoughtView> {
        public final String text;

        ShowToast1Command(String text) {
            super("showToast", SkipStrategy.class);
            this.text = text;
        }

        public void apply(AllThoughtView mvpView) {
            mvpView.showToast(this.text);
        }
    }

    @Override
    public void setData() {
        SetDataCommand setDataCommand = new SetDataCommand();
        this.mViewCommands.beforeApply(setDataCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        Iterator iterator = this.mViews.iterator();

        while(iterator.hasNext()) {
            AllThoughtView view = (AllThoughtView)iterator.next();
            view.setData();
        }

        this.mViewCommands.afterApply(setDataCommand);
    }

    public class SetDataCommand extends ViewCommand<AllThoughtView> {
        SetDataCommand() {
            // Queued with add-to-end, so views that attach later also receive every setData call.
            super("setData", AddToEndStrategy.class);
        }

        public void apply(AllThoughtView mvpView) {
            mvpView.setData();
        }
    }

    @Override
    public void showProgress() {
        ShowProgressCommand showProgressCommand = new ShowProgressCommand();
        this.mViewCommands.beforeApply(showProgressCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        Iterator iterator = this.mViews.iterator();

        while(iterator.hasNext()) {
            AllThoughtView view = (AllThoughtView)iterator.next();
            view.showProgress();
        }

        this.mViewCommands.afterApply(showProgressCommand);
    }

    public class ShowProgressCommand extends ViewCommand<AllThoughtView> {
        ShowProgressCommand() {
            super("showProgress", AddToEndStrategy.class);
        }

        public void apply(AllThoughtView mvpView) {
            mvpView.showProgress();
        }
    }

    @Override
    public void hideProgress() {
        HideProgressCommand hideProgressCommand = new HideProgressCommand();
        this.mViewCommands.beforeApply(hideProgressCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        Iterator iterator = this.mViews.iterator();

        while(iterator.hasNext()) {
            AllThoughtView view = (AllThoughtView)iterator.next();
            view.hideProgress();
        }

        this.mViewCommands.afterApply(hideProgressCommand);
    }

    public class HideProgressCommand extends ViewCommand<AllThoughtView> {
        HideProgressCommand() {
            super("hideProgress", AddToEndStrategy.class);
        }

        public void apply(AllThoughtView mvpView) {
            mvpView.hideProgress();
        }
    }

    @Override
    public void showPopup(@StringRes int title, Runnable deleteBody) {
        ShowPopupCommand showPopupCommand = new ShowPopupCommand(title, deleteBody);
        this.mViewCommands.beforeApply(showPopupCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        Iterator iterator = this.mViews.iterator();

        while(iterator.hasNext()) {
            AllThoughtView view = (AllThoughtView)iterator.next();
            view.showPopup(title, deleteBody);
        }

        this.mViewCommands.afterApply(showPopupCommand);
    }

    public class ShowPopupCommand extends ViewCommand<AllThoughtView> {
        public final int id;
        public final Runnable runnable;

        ShowPopupCommand(@StringRes int id, Runnable runnable) {
            super("showPopup", SkipStrategy.class);
            this.id = id;
            this.runnable = runnable;
        }

        public void apply(AllThoughtView mvpView) {
            mvpView.showPopup(this.id, this.runnable);
        }
    }

    @Override
    public void showPopup(DialogFragment popup) {
        ShowPopup1Command showPopupCommand = new ShowPopup1Command(popup);
        this.mViewCommands.beforeApply(showPopupCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        Iterator iterator = this.mViews.iterator();

        while(iterator.hasNext()) {
            AllThoughtView view = (AllThoughtView)iterator.next();
            view.showPopup(popup);
        }

        this.mViewCommands.afterApply(showPopupCommand);
    }

    public class ShowPopup1Command extends ViewCommand<AllThoughtView> {
        public final DialogFragment popup;

        ShowPopup1Command(DialogFragment popup) {
            super("showPopup", SkipStrategy.class);
            this.popup = popup;
        }

        public void apply(AllThoughtView mvpView) {
            mvpView.showPopup(this.popup);
        }
    }

    @Override
    public void finish() {
        FinishCommand finishCommand = new FinishCommand();
        this.mViewCommands.beforeApply(finishCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        Iterator iterator = this.mViews.iterator();

        while(iterator.hasNext()) {
            AllThoughtView view = (AllThoughtView)iterator.next();
            view.finish();
        }

        this.mViewCommands.afterApply(finishCommand);
    }

    public class FinishCommand extends ViewCommand<AllThoughtView> {
        FinishCommand() {
            super("finish", AddToEndStrategy.class);
        }

        public void apply(AllThoughtView mvpView) {
            mvpView.finish();
        }
    }
}
