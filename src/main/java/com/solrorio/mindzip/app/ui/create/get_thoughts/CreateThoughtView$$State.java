/*
 * Records each CreateThoughtView call as a command and forwards it to every attached view. Each
 * method wraps its arguments in a command and lets the command queue apply the command's strategy
 * via beforeApply. It then calls the method on every attached view and finally calls afterApply.
 * The strategy decides what happens to the command afterwards: AddToEndStrategy commands stay
 * queued and are replayed to views that attach later, OneExecutionStateStrategy commands run once
 * and are removed, and SkipStrategy commands are never kept.
 */
package com.solrorio.mindzip.app.ui.create.get_thoughts;

import android.support.annotation.StringRes;
import android.support.v4.app.DialogFragment;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;

public class CreateThoughtView$$State extends MvpViewState<CreateThoughtView> implements CreateThoughtView {

    @Override
    public void choiceCollection(boolean removeFromBackStack) {
        ChoiceCollectionCommand command = new ChoiceCollectionCommand(removeFromBackStack);
        // beforeApply queues the command under its strategy before any view sees it.
        mViewCommands.beforeApply(command);

        // With no view attached, the method returns before afterApply, so a queued one-shot
        // command waits and is delivered when a view attaches.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (CreateThoughtView view : mViews) {
            view.choiceCollection(removeFromBackStack);
        }

        // afterApply lets the strategy drop the command once it has run; for this one-shot
        // command, that means it is not replayed.
        mViewCommands.afterApply(command);
    }

    @Override
    public void choiceChapter(String collectionId) {
        ChoiceChapterCommand command = new ChoiceChapterCommand(collectionId);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (CreateThoughtView view : mViews) {
            view.choiceChapter(collectionId);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void setViews(CreateThoughtViewModel data) {
        // Each call queues another entry holding the same view model reference, so replay shows
        // the model's current contents.
        SetViewsCommand command = new SetViewsCommand(data);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (CreateThoughtView view : mViews) {
            view.setViews(data);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void showToast(@StringRes int resId) {
        // Toasts use SkipStrategy, so a toast raised while no view is attached is lost.
        ShowToastCommand command = new ShowToastCommand(resId);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (CreateThoughtView view : mViews) {
            view.showToast(resId);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void showToast(String text) {
        // The String overload has its own command class, since both overloads share the name
        // showToast.
        ShowToast1Command command = new ShowToast1Command(text);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (CreateThoughtView view : mViews) {
            view.showToast(text);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void setData() {
        SetDataCommand command = new SetDataCommand();
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (CreateThoughtView view : mViews) {
            view.setData();
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void showProgress() {
        ShowProgressCommand command = new ShowProgressCommand();
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (CreateThoughtView view : mViews) {
            view.showProgress();
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void hideProgress() {
        HideProgressCommand command = new HideProgressCommand();
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (CreateThoughtView view : mViews) {
            view.hideProgress();
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void showPopup(@StringRes int resId, Runnable runnable) {
        // The Runnable is held by the command only while the command is being applied, since
        // SkipStrategy never queues it.
        ShowPopupCommand command = new ShowPopupCommand(resId, runnable);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (CreateThoughtView view : mViews) {
            view.showPopup(resId, runnable);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void showPopup(DialogFragment popup) {
        ShowPopup1Command command = new ShowPopup1Command(popup);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (CreateThoughtView view : mViews) {
            view.showPopup(popup);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void finish() {
        // Finish stays queued and is replayed to any view that attaches later.
        FinishCommand command = new FinishCommand();
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (CreateThoughtView view : mViews) {
            view.finish();
        }

        mViewCommands.afterApply(command);
    }

    /**
     * One-shot navigation command; its flag is passed on unchanged to the view's choiceCollection.
     */
    public class ChoiceCollectionCommand extends ViewCommand<CreateThoughtView> {
        public final boolean removeFromBackStack;

        ChoiceCollectionCommand(boolean removeFromBackStack) {
            super("choiceCollection", OneExecutionStateStrategy.class);
            this.removeFromBackStack = removeFromBackStack;
        }

        @Override
        public void apply(CreateThoughtView mvpView) {
            mvpView.choiceCollection(removeFromBackStack);
        }
    }

    /**
     * Carries the collection whose chapter the user should pick.
     */
    public class ChoiceChapterCommand extends ViewCommand<CreateThoughtView> {
        public final String id;

        ChoiceChapterCommand(String id) {
            super("choiceChapter", OneExecutionStateStrategy.class);
            this.id = id;
        }

        @Override
        public void apply(CreateThoughtView mvpView) {
            mvpView.choiceChapter(id);
        }
    }

    /**
     * Queued at the end and replayed on reattach, so a recreated view gets the model again.
     */
    public class SetViewsCommand extends ViewCommand<CreateThoughtView> {
        public final CreateThoughtViewModel data;

        SetViewsCommand(CreateThoughtViewModel data) {
            super("setViews", AddToEndStrategy.class);
            this.data = data;
        }

        @Override
        public void apply(CreateThoughtView mvpView) {
            mvpView.setViews(data);
        }
    }

    /**
     * String-resource toast, applied only to views attached when it is raised.
     */
    public class ShowToastCommand extends ViewCommand<CreateThoughtView> {
        public final int id;

        ShowToastCommand(@StringRes int id) {
            super("showToast", SkipStrategy.class);
            this.id = id;
        }

        @Override
        public void apply(CreateThoughtView mvpView) {
            mvpView.showToast(id);
        }
    }

    public class ShowToast1Command extends ViewCommand<CreateThoughtView> {
        public final String text;

        ShowToast1Command(String text) {
            super("showToast", SkipStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(CreateThoughtView mvpView) {
            mvpView.showToast(text);
        }
    }

    /**
     * setData takes no arguments; replay just calls it again.
     */
    public class SetDataCommand extends ViewCommand<CreateThoughtView> {
        SetDataCommand() {
            super("setData", AddToEndStrategy.class);
        }

        @Override
        public void apply(CreateThoughtView mvpView) {
            mvpView.setData();
        }
    }

    /**
     * Show and hide progress are both kept in the queue, so replay runs them in their original
     * order and ends on the latest state.
     */
    public class ShowProgressCommand extends ViewCommand<CreateThoughtView> {
        ShowProgressCommand() {
            super("showProgress", AddToEndStrategy.class);
        }

        @Override
        public void apply(CreateThoughtView mvpView) {
            mvpView.showProgress();
        }
    }

    public class HideProgressCommand extends ViewCommand<CreateThoughtView> {
        HideProgressCommand() {
            super("hideProgress", AddToEndStrategy.class);
        }

        @Override
        public void apply(CreateThoughtView mvpView) {
            mvpView.hideProgress();
        }
    }

    /**
     * Popup with a message resource and an action, never replayed.
     */
    public class ShowPopupCommand extends ViewCommand<CreateThoughtView> {
        public final int id;
        public final Runnable runnable;

        ShowPopupCommand(@StringRes int id, Runnable runnable) {
            super("showPopup", SkipStrategy.class);
            this.id = id;
            this.runnable = runnable;
        }

        @Override
        public void apply(CreateThoughtView mvpView) {
            mvpView.showPopup(id, runnable);
        }
    }

    /**
     * Popup given as a ready DialogFragment, never replayed.
     */
    public class ShowPopup1Command extends ViewCommand<CreateThoughtView> {
        public final DialogFragment popup;

        ShowPopup1Command(DialogFragment popup) {
            super("showPopup", SkipStrategy.class);
            this.popup = popup;
        }

        @Override
        public void apply(CreateThoughtView mvpView) {
            mvpView.showPopup(popup);
        }
    }

    /**
     * Replayed to later views like the other AddToEndStrategy commands.
     */
    public class FinishCommand extends ViewCommand<CreateThoughtView> {
        FinishCommand() {
            super("finish", AddToEndStrategy.class);
        }

        @Override
        public void apply(CreateThoughtView mvpView) {
            mvpView.finish();
        }
    }
}
