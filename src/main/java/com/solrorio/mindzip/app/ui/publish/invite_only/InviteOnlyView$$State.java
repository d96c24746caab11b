/*
 * Sits between the presenter and its views. Each InviteOnlyView method builds a command object,
 * passes it to the command queue through beforeApply, forwards the call to every attached view,
 * then calls afterApply. Each command's strategy decides what is kept for views that attach later:
 * hideFragment, setData, showProgress, hideProgress and finish use AddToEndStrategy and are kept
 * for replay. Both showToast forms and both showPopup forms use SkipStrategy and are not kept.
 * Each nested command class stores the call's arguments so that apply can repeat the call on a
 * given view.
 */
package com.solrorio.mindzip.app.ui.publish.invite_only;

import android.support.annotation.StringRes;
import android.support.v4.app.DialogFragment;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;

public class InviteOnlyView$$State extends MvpViewState<InviteOnlyView> implements InviteOnlyView {

    /**
     * beforeApply runs before the empty check, so a hide issued while no view is attached is still
     * queued and replayed when a view attaches; afterApply is skipped in that case.
     */
    @Override
    public void hideFragment() {
        HideFragmentCommand hideFragmentCommand = new HideFragmentCommand();
        mViewCommands.beforeApply(hideFragmentCommand);

        // Returning here skips afterApply, which each method calls only once at least one view has
        // received the call.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (InviteOnlyView view : mViews) {
            view.hideFragment();
        }

        mViewCommands.afterApply(hideFragmentCommand);
    }

    /**
     * With SkipStrategy, a toast sent while no view is attached is lost instead of being shown
     * later.
     */
    @Override
    public void showToast(@StringRes int stringResourceId) {
        ShowToastCommand showToastCommand = new ShowToastCommand(stringResourceId);
        mViewCommands.beforeApply(showToastCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (InviteOnlyView view : mViews) {
            view.showToast(stringResourceId);
        }

        mViewCommands.afterApply(showToastCommand);
    }

    /**
     * Works like the resource-id form but carries literal text; its command class has a 1 suffix
     * so it does not clash with ShowToastCommand.
     */
    @Override
    public void showToast(String text) {
        ShowToast1Command showToast1Command = new ShowToast1Command(text);
        mViewCommands.beforeApply(showToast1Command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (InviteOnlyView view : mViews) {
            view.showToast(text);
        }

        mViewCommands.afterApply(showToast1Command);
    }

    @Override
    public void setData() {
        SetDataCommand setDataCommand = new SetDataCommand();
        mViewCommands.beforeApply(setDataCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (InviteOnlyView view : mViews) {
            view.setData();
        }

        mViewCommands.afterApply(setDataCommand);
    }

    /**
     * Show and hide progress both use AddToEnd, so both are replayed in the order issued, and a
     * reattached view ends in whichever state came last.
     */
    @Override
    public void showProgress() {
        ShowProgressCommand showProgressCommand = new ShowProgressCommand();
        mViewCommands.beforeApply(showProgressCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (InviteOnlyView view : mViews) {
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

        for (InviteOnlyView view : mViews) {
            view.hideProgress();
        }

        mViewCommands.afterApply(hideProgressCommand);
    }

    /**
     * The Runnable travels inside the command, but SkipStrategy does not keep the command, so a
     * popup requested while no view is attached never appears.
     */
    @Override
    public void showPopup(@StringRes int nameRes, Runnable r) {
        ShowPopupCommand showPopupCommand = new ShowPopupCommand(nameRes, r);
        mViewCommands.beforeApply(showPopupCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (InviteOnlyView view : mViews) {
            view.showPopup(nameRes, r);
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

        for (InviteOnlyView view : mViews) {
            view.showPopup(popup);
        }

        mViewCommands.afterApply(showPopup1Command);
    }

    /**
     * finish is kept and replayed, so a view that attaches after it was issued is still finished.
     */
    @Override
    public void finish() {
        FinishCommand finishCommand = new FinishCommand();
        mViewCommands.beforeApply(finishCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (InviteOnlyView view : mViews) {
            view.finish();
        }

        mViewCommands.afterApply(finishCommand);
    }

    /**
     * In each command class, the string passed to super is the tag the strategy works with, and
     * apply repeats the call on one view during replay.
     */
    public class HideFragmentCommand extends ViewCommand<InviteOnlyView> {
        HideFragmentCommand() {
            super("hideFragment", AddToEndStrategy.class);
        }

        @Override
        public void apply(InviteOnlyView mviewstate) {
            mviewstate.hideFragment();
        }
    }


    public class ShowToastCommand extends ViewCommand<InviteOnlyView> {
        public final int stringResourceId;

        ShowToastCommand(@StringRes int stringResourceId) {
            super("showToast", SkipStrategy.class);
            this.stringResourceId = stringResourceId;
        }

        @Override
        public void apply(InviteOnlyView mviewstate) {
            mviewstate.showToast(stringResourceId);
        }
    }


    public class ShowToast1Command extends ViewCommand<InviteOnlyView> {
        public final String text;

        ShowToast1Command(String text) {
            super("showToast", SkipStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(InviteOnlyView mviewstate) {
            mviewstate.showToast(text);
        }
    }


    public class SetDataCommand extends ViewCommand<InviteOnlyView> {
        SetDataCommand() {
            super("setData", AddToEndStrategy.class);
        }

        @Override
        public void apply(InviteOnlyView mviewstate) {
            mviewstate.setData();
        }
    }


    public class ShowProgressCommand extends ViewCommand<InviteOnlyView> {
        ShowProgressCommand() {
            super("showProgress", AddToEndStrategy.class);
        }

        @Override
        public void apply(InviteOnlyView mviewstate) {
            mviewstate.showProgress();
        }
    }


    public class HideProgressCommand extends ViewCommand<InviteOnlyView> {
        HideProgressCommand() {
            super("hideProgress", AddToEndStrategy.class);
        }

        @Override
        public void apply(InviteOnlyView mviewstate) {
            mviewstate.hideProgress();
        }
    }


    /**
     * Keeps both the title resource and the callback; the Runnable is the same object the
     * presenter passed, not a copy.
     */
    public class ShowPopupCommand extends ViewCommand<InviteOnlyView> {
        public final int nameRes;

        public final Runnable r;

        ShowPopupCommand(@StringRes int nameRes, Runnable r) {
            super("showPopup", SkipStrategy.class);
            this.nameRes = nameRes;
            this.r = r;
        }

        @Override
        public void apply(InviteOnlyView mviewstate) {
            mviewstate.showPopup(nameRes, r);
        }
    }


    /**
     * Holds the DialogFragment instance itself, and apply passes that same instance to the view.
     */
    public class ShowPopup1Command extends ViewCommand<InviteOnlyView> {
        public final DialogFragment popup;

        ShowPopup1Command(DialogFragment popup) {
            super("showPopup", SkipStrategy.class);
            this.popup = popup;
        }

        @Override
        public void apply(InviteOnlyView mviewstate) {
            mviewstate.showPopup(popup);
        }
    }


    public class FinishCommand extends ViewCommand<InviteOnlyView> {
        FinishCommand() {
            super("finish", AddToEndStrategy.class);
        }

        @Override
        public void apply(InviteOnlyView mviewstate) {
            mviewstate.finish();
        }
    }

}
