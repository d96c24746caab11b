/*
 * View state that sits between GetChapterPresenter and its views. Each view method wraps its
 * arguments in a command and lets the command's strategy record it. It then forwards the call to
 * each attached view and lets the strategy update its record. AddToEndStrategy commands stay
 * queued and are replayed to a view that attaches later, so finishCreate and progress changes
 * reach a fragment recreated mid-save. SkipStrategy commands, such as toasts and popups, are not
 * kept.
 */
package com.solrorio.mindzip.app.ui.create.get_chapter;

import android.support.annotation.StringRes;
import android.support.v4.app.DialogFragment;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;
import com.solrorio.mindzip.app.io.db.collection.data_base.CollectionHeadline;
import com.solrorio.mindzip.app.io.db.collection.data_base.CollectionRealm;

public class GetChapterView$$State extends MvpViewState<GetChapterView> implements GetChapterView {
    @Override
    public void finishCreate(CollectionRealm collection, CollectionHeadline headline, int count) {
        FinishCreateCommand command = new FinishCreateCommand(collection, headline, count);
        // beforeApply runs before the attached-view check, so an AddToEndStrategy command is
        // queued even when no view is attached.
        mViewCommands.beforeApply(command);

        // With no attached views the call returns here, skipping afterApply; a queued command is
        // delivered once a view attaches.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        // Each attached view receives the same arguments.
        for (GetChapterView view : mViews) {
            view.finishCreate(collection, headline, count);
        }

        // afterApply lets the strategy keep or drop the command after it has been delivered.
        mViewCommands.afterApply(command);
    }

    @Override
    public void showToast(@StringRes int message) {
        // SkipStrategy: with no view attached, this toast is lost rather than shown later.
        ShowToastCommand command = new ShowToastCommand(message);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (GetChapterView view : mViews) {
            view.showToast(message);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void showToast(String message) {
        // A separate command class serves the String overload, because both overloads share the
        // name showToast.
        ShowToast1Command command = new ShowToast1Command(message);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (GetChapterView view : mViews) {
            view.showToast(message);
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

        for (GetChapterView view : mViews) {
            view.setData();
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void showProgress() {
        // Show and hide are queued separately, so a view attaching later replays both in order and
        // ends up in the latest state.
        ShowProgressCommand command = new ShowProgressCommand();
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (GetChapterView view : mViews) {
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

        for (GetChapterView view : mViews) {
            view.hideProgress();
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void showPopup(@StringRes int message, Runnable runnable) {
        // The Runnable travels inside the command, but under SkipStrategy it is not kept for a
        // view that attaches later.
        ShowPopupCommand command = new ShowPopupCommand(message, runnable);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (GetChapterView view : mViews) {
            view.showPopup(message, runnable);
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

        for (GetChapterView view : mViews) {
            view.showPopup(popup);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void finish() {
        FinishCommand command = new FinishCommand();
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (GetChapterView view : mViews) {
            view.finish();
        }

        mViewCommands.afterApply(command);
    }

    /**
     * Carries the values finishCreate needs; thoughtCount is passed on as the view's count
     * argument.
     */
    public class FinishCreateCommand extends ViewCommand<GetChapterView> {
        public final CollectionRealm collection;
        public final CollectionHeadline headline;
        public final int thoughtCount;

        FinishCreateCommand(CollectionRealm collection, CollectionHeadline headline, int thoughtCount) {
            // The string is the tag the strategy uses to identify the command. AddToEndStrategy
            // means a result reached during recreation is replayed instead of lost.
            super("finishCreate", AddToEndStrategy.class);

            this.collection = collection;
            this.headline = headline;
            this.thoughtCount = thoughtCount;
        }

        @Override
        public void apply(GetChapterView mvpView) {
            mvpView.finishCreate(collection, headline, thoughtCount);
        }
    }

    public class ShowToastCommand extends ViewCommand<GetChapterView> {
        public final int id;

        ShowToastCommand(@StringRes int id) {
            // Same tag as the String overload's command; only the class differs.
            super("showToast", SkipStrategy.class);

            this.id = id;
        }

        @Override
        public void apply(GetChapterView mvpView) {
            mvpView.showToast(id);
        }
    }

    public class ShowToast1Command extends ViewCommand<GetChapterView> {
        public final String text;

        ShowToast1Command(String text) {
            super("showToast", SkipStrategy.class);

            this.text = text;
        }

        @Override
        public void apply(GetChapterView mvpView) {
            mvpView.showToast(text);
        }
    }

    /**
     * setData takes no arguments, so replaying it simply calls setData again.
     */
    public class SetDataCommand extends ViewCommand<GetChapterView> {
        SetDataCommand() {
            super("setData", AddToEndStrategy.class);
        }

        @Override
        public void apply(GetChapterView mvpView) {
            mvpView.setData();
        }
    }

    public class ShowProgressCommand extends ViewCommand<GetChapterView> {
        ShowProgressCommand() {
            super("showProgress", AddToEndStrategy.class);
        }

        @Override
        public void apply(GetChapterView mvpView) {
            mvpView.showProgress();
        }
    }

    public class HideProgressCommand extends ViewCommand<GetChapterView> {
        HideProgressCommand() {
            super("hideProgress", AddToEndStrategy.class);
        }

        @Override
        public void apply(GetChapterView mvpView) {
            mvpView.hideProgress();
        }
    }

    public class ShowPopupCommand extends ViewCommand<GetChapterView> {
        public final int id;
        public final Runnable runnable;

        ShowPopupCommand(@StringRes int id, Runnable runnable) {
            super("showPopup", SkipStrategy.class);

            this.id = id;
            this.runnable = runnable;
        }

        @Override
        public void apply(GetChapterView mvpView) {
            mvpView.showPopup(id, runnable);
        }
    }

    /**
     * Holds the DialogFragment itself so apply passes that same instance to the view.
     */
    public class ShowPopup1Command extends ViewCommand<GetChapterView> {
        public final DialogFragment popup;

        ShowPopup1Command(DialogFragment popup) {
            super("showPopup", SkipStrategy.class);

            this.popup = popup;
        }

        @Override
        public void apply(GetChapterView mvpView) {
            mvpView.showPopup(popup);
        }
    }

    /**
     * AddToEndStrategy, so a finish requested while detached still closes the view once it
     * reattaches.
     */
    public class FinishCommand extends ViewCommand<GetChapterView> {
        FinishCommand() {
            super("finish", AddToEndStrategy.class);
        }

        @Override
        public void apply(GetChapterView mvpView) {
            mvpView.finish();
        }
    }
}
