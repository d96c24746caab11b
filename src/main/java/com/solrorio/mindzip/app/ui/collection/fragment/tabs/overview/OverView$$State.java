/*
 * Sits between the overview presenter and its attached fragments. Each view call is wrapped in a
 * command, queued, forwarded to every attached view and then reported as applied. AddToEndStrategy
 * commands stay queued, so a view that attaches later gets them replayed in order. SkipStrategy
 * commands are not kept, so a toast or popup issued with no view attached is dropped. Overloaded
 * calls get separate command classes with a 1 suffix but share the same tag.
 */
package com.solrorio.mindzip.app.ui.collection.fragment.tabs.overview;

import android.support.annotation.StringRes;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;

public class OverView$$State extends MvpViewState<OverView> implements OverView {

    @Override
    public void setAdapter(java.util.List<com.solrorio.mindzip.app.io.rest.common.Thought> list, boolean allThoughts) {
        SetAdapterCommand setAdapterCommand = new SetAdapterCommand(list, allThoughts);
        // The command is queued before the check below, so a setAdapter call made while no view is
        // attached is still replayed later.
        mViewCommands.beforeApply(setAdapterCommand);

        // With no attached view the method stops here and skips afterApply. Any queued command
        // waits to be replayed when a view attaches.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (OverView view : mViews) {
            view.setAdapter(list, allThoughts);
        }

        // This is reported only after every view has run the call.
        mViewCommands.afterApply(setAdapterCommand);
    }


    @Override
    public void showToast(@StringRes int id) {
        ShowToastCommand showToastCommand = new ShowToastCommand(id);
        // Under SkipStrategy this command is not kept, so a toast with no attached view is lost.
        mViewCommands.beforeApply(showToastCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (OverView view : mViews) {
            view.showToast(id);
        }

        mViewCommands.afterApply(showToastCommand);
    }

    @Override
    public void showToast(java.lang.String text) {
        ShowToast1Command showToast1Command = new ShowToast1Command(text);
        mViewCommands.beforeApply(showToast1Command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (OverView view : mViews) {
            view.showToast(text);
        }

        mViewCommands.afterApply(showToast1Command);
    }

    @Override
    public void setData() {
        // setData carries no arguments. Each call adds another queued copy, so two calls made
        // while detached are replayed as two setData calls.
        SetDataCommand setDataCommand = new SetDataCommand();
        mViewCommands.beforeApply(setDataCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (OverView view : mViews) {
            view.setData();
        }

        mViewCommands.afterApply(setDataCommand);
    }

    @Override
    public void showProgress() {
        // Show and hide commands both stay queued in call order, so a replay ends in whichever
        // progress state was set last.
        ShowProgressCommand showProgressCommand = new ShowProgressCommand();
        mViewCommands.beforeApply(showProgressCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (OverView view : mViews) {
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

        for (OverView view : mViews) {
            view.hideProgress();
        }

        mViewCommands.afterApply(hideProgressCommand);
    }

    @Override
    public void showPopup(@StringRes int id, java.lang.Runnable runnable) {
        // The runnable is forwarded as it is. Because this is a skipped command, it is never kept
        // for a view that attaches later.
        ShowPopupCommand showPopupCommand = new ShowPopupCommand(id, runnable);
        mViewCommands.beforeApply(showPopupCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (OverView view : mViews) {
            view.showPopup(id, runnable);
        }

        mViewCommands.afterApply(showPopupCommand);
    }

    @Override
    public void showPopup(android.support.v4.app.DialogFragment popup) {
        ShowPopup1Command showPopup1Command = new ShowPopup1Command(popup);
        mViewCommands.beforeApply(showPopup1Command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (OverView view : mViews) {
            view.showPopup(popup);
        }

        mViewCommands.afterApply(showPopup1Command);
    }

    @Override
    public void finish() {
        // finish is queued like setAdapter, so a view that attaches after the call still receives
        // it.
        FinishCommand finishCommand = new FinishCommand();
        mViewCommands.beforeApply(finishCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (OverView view : mViews) {
            view.finish();
        }

        mViewCommands.afterApply(finishCommand);
    }

    public class FinishCommand extends ViewCommand<OverView> {
        FinishCommand() {
            super("finish", AddToEndStrategy.class);
        }

        @Override
        public void apply(OverView mViewState) {
            mViewState.finish();
        }
    }


    /**
     * Holds the dialog only for the immediate call, because the queue does not keep skipped
     * commands.
     */
    public class ShowPopup1Command extends ViewCommand<OverView> {
        public final android.support.v4.app.DialogFragment popup;

        ShowPopup1Command(android.support.v4.app.DialogFragment popup) {
            super("showPopup", SkipStrategy.class);
            this.popup = popup;
        }

        @Override
        public void apply(OverView mViewState) {
            mViewState.showPopup(popup);
        }
    }


    /**
     * Shares the showPopup tag with the dialog overload. Only the arguments differ: a string
     * resource id and a runnable.
     */
    public class ShowPopupCommand extends ViewCommand<OverView> {
        public final int id;
        public final java.lang.Runnable runnable;

        ShowPopupCommand(@StringRes int id, java.lang.Runnable runnable) {
            super("showPopup", SkipStrategy.class);
            this.id = id;
            this.runnable = runnable;
        }

        @Override
        public void apply(OverView mViewState) {
            mViewState.showPopup(id, runnable);
        }
    }


    public class HideProgressCommand extends ViewCommand<OverView> {
        HideProgressCommand() {
            super("hideProgress", AddToEndStrategy.class);
        }

        @Override
        public void apply(OverView mViewState) {
            mViewState.hideProgress();
        }
    }


    /**
     * Show and hide are separate command classes with their own tags, each queued in turn.
     */
    public class ShowProgressCommand extends ViewCommand<OverView> {
        ShowProgressCommand() {
            super("showProgress", AddToEndStrategy.class);
        }

        @Override
        public void apply(OverView mViewState) {
            mViewState.showProgress();
        }
    }


    public class SetDataCommand extends ViewCommand<OverView> {
        SetDataCommand() {
            super("setData", AddToEndStrategy.class);
        }

        @Override
        public void apply(OverView mViewState) {
            mViewState.setData();
        }
    }


    /**
     * The 1 suffix separates the text overload from the string-resource one.
     */
    public class ShowToast1Command extends ViewCommand<OverView> {
        public final java.lang.String text;

        ShowToast1Command(java.lang.String text) {
            super("showToast", SkipStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(OverView mViewState) {
            mViewState.showToast(text);
        }
    }


    /**
     * Holds the string resource id that is passed to the view's toast call.
     */
    public class ShowToastCommand extends ViewCommand<OverView> {
        public final int id;

        ShowToastCommand(@StringRes int id) {
            super("showToast", SkipStrategy.class);
            this.id = id;
        }

        @Override
        public void apply(OverView mViewState) {
            mViewState.showToast(id);
        }
    }


    /**
     * Keeps the list and the flag, so a replay passes the same list reference. For example, two
     * calls made while detached replay in order: the first creates the fragment's adapter and the
     * second updates it.
     */
    public class SetAdapterCommand extends ViewCommand<OverView> {
        public final java.util.List<com.solrorio.mindzip.app.io.rest.common.Thought> list;
        public final boolean allThoughts;

        SetAdapterCommand(java.util.List<com.solrorio.mindzip.app.io.rest.common.Thought> list, boolean allThoughts) {
            super("setAdapter", AddToEndStrategy.class);
            this.list = list;
            this.allThoughts = allThoughts;
        }

        @Override
        public void apply(OverView mViewState) {
            mViewState.setAdapter(list, allThoughts);
        }
    }
}
