/*
 * Records and forwards every StudyCoachView call for a Moxy presenter. Each method wraps its
 * arguments in a command and passes it to mViewCommands.beforeApply, so the command's strategy can
 * queue it or ignore it. The method then calls the same method on every attached view and finally
 * calls afterApply. When no view is attached, the method returns straight after beforeApply. A
 * view that attaches later then receives, through each command's apply, only the commands its
 * strategy kept.
 */
package com.solrorio.mindzip.app.ui.study.view;

import android.support.annotation.StringRes;
import android.support.v4.app.DialogFragment;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;
import com.solrorio.mindzip.app.ui.study.new_study_coach.quickaccess.tab.quick_access.QuickAccessItem;

import java.util.List;

public class StudyCoachView$$State extends MvpViewState<com.solrorio.mindzip.app.ui.study.view.StudyCoachView> implements com.solrorio.mindzip.app.ui.study.view.StudyCoachView {
    @Override
    public void updateScreen() {
        UpdateScreenCommand updateScreenCommand = new UpdateScreenCommand();
        // beforeApply runs ahead of the view check so the strategy sees the command even with no
        // view attached. Under SkipStrategy nothing is stored, so an updateScreen issued while no
        // view is attached is simply lost.
        mViewCommands.beforeApply(updateScreenCommand);

        // Returning here skips afterApply, the step where a one-time command is cleared. A command
        // the strategy kept therefore stays queued until a view attaches.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (com.solrorio.mindzip.app.ui.study.view.StudyCoachView view : mViews) {
            view.updateScreen();
        }

        mViewCommands.afterApply(updateScreenCommand);

    }

    @Override
    public void startMemorize() {
        StartMemorizeCommand startMemorizeCommand = new StartMemorizeCommand();
        // SkipStrategy again: startMemorize reaches only views attached at this moment and is
        // never replayed.
        mViewCommands.beforeApply(startMemorizeCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (com.solrorio.mindzip.app.ui.study.view.StudyCoachView view : mViews) {
            view.startMemorize();
        }

        mViewCommands.afterApply(startMemorizeCommand);

    }

    @Override
    public void setQuickAccesses(List<QuickAccessItem> quickAccesses) {
        // The command holds the same list object that was passed in. Under AddToEndStrategy each
        // call appends another command, so a view attaching later replays every list set, in
        // order, and ends on the latest one.
        SetQuickAccessesCommand setQuickAccessesCommand = new SetQuickAccessesCommand(quickAccesses);
        mViewCommands.beforeApply(setQuickAccessesCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (com.solrorio.mindzip.app.ui.study.view.StudyCoachView view : mViews) {
            view.setQuickAccesses(quickAccesses);
        }

        mViewCommands.afterApply(setQuickAccessesCommand);

    }

    @Override
    public void showDiscover() {
        ShowDiscoverCommand showDiscoverCommand = new ShowDiscoverCommand();
        // With OneExecutionStateStrategy the command is queued here. If no view is attached, it
        // stays queued and runs once on the next attach.
        mViewCommands.beforeApply(showDiscoverCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (com.solrorio.mindzip.app.ui.study.view.StudyCoachView view : mViews) {
            view.showDiscover();
        }

        // Here afterApply removes the one-time command, so a view that detaches and reattaches
        // does not see showDiscover again.
        mViewCommands.afterApply(showDiscoverCommand);

    }

    @Override
    public void showToast(@StringRes int stringId) {
        ShowToastCommand showToastCommand = new ShowToastCommand(stringId);
        // Skipped, so a toast requested while no view is attached is never shown.
        mViewCommands.beforeApply(showToastCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (com.solrorio.mindzip.app.ui.study.view.StudyCoachView view : mViews) {
            view.showToast(stringId);
        }

        mViewCommands.afterApply(showToastCommand);

    }

    @Override
    public void showToast(String message) {
        // The String overload has its own command class but shares the "showToast" tag with the
        // resource-id overload.
        ShowToast1Command showToast1Command = new ShowToast1Command(message);
        mViewCommands.beforeApply(showToast1Command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (com.solrorio.mindzip.app.ui.study.view.StudyCoachView view : mViews) {
            view.showToast(message);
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

        for (com.solrorio.mindzip.app.ui.study.view.StudyCoachView view : mViews) {
            view.setData();
        }

        mViewCommands.afterApply(setDataCommand);

    }

    @Override
    public void showProgress() {
        ShowProgressCommand showProgressCommand = new ShowProgressCommand();
        // Show and hide progress both append under AddToEndStrategy. For example, showProgress
        // then hideProgress while detached replays as show then hide on attach, leaving the
        // spinner hidden.
        mViewCommands.beforeApply(showProgressCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (com.solrorio.mindzip.app.ui.study.view.StudyCoachView view : mViews) {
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

        for (com.solrorio.mindzip.app.ui.study.view.StudyCoachView view : mViews) {
            view.hideProgress();
        }

        mViewCommands.afterApply(hideProgressCommand);

    }

    @Override
    public void showPopup(@StringRes int stringRes, Runnable positiveCallback) {
        // The Runnable travels only with this immediate call: under SkipStrategy the command is
        // not stored, so a later view never gets this popup or its callback.
        ShowPopupCommand showPopupCommand = new ShowPopupCommand(stringRes, positiveCallback);
        mViewCommands.beforeApply(showPopupCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (com.solrorio.mindzip.app.ui.study.view.StudyCoachView view : mViews) {
            view.showPopup(stringRes, positiveCallback);
        }

        mViewCommands.afterApply(showPopupCommand);

    }

    @Override
    public void showPopup(DialogFragment dialogFragment) {
        ShowPopup1Command showPopup1Command = new ShowPopup1Command(dialogFragment);
        mViewCommands.beforeApply(showPopup1Command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (com.solrorio.mindzip.app.ui.study.view.StudyCoachView view : mViews) {
            view.showPopup(dialogFragment);
        }

        mViewCommands.afterApply(showPopup1Command);

    }

    @Override
    public void finish() {
        FinishCommand finishCommand = new FinishCommand();
        // finish is appended under AddToEndStrategy, so a view attaching after the call still
        // receives finish.
        mViewCommands.beforeApply(finishCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (com.solrorio.mindzip.app.ui.study.view.StudyCoachView view : mViews) {
            view.finish();
        }

        mViewCommands.afterApply(finishCommand);

    }

    /**
     * Each command passes its tag and strategy class to ViewCommand and replays its captured call
     * on whichever view apply is given.
     */
    public class FinishCommand extends ViewCommand<com.solrorio.mindzip.app.ui.study.view.StudyCoachView> {
        FinishCommand() {
            super("finish", AddToEndStrategy.class);
        }

        @Override
        public void apply(com.solrorio.mindzip.app.ui.study.view.StudyCoachView mvpView) {
            mvpView.finish();
        }
    }

    public class ShowPopup1Command extends ViewCommand<com.solrorio.mindzip.app.ui.study.view.StudyCoachView> {
        /**
         * The dialog captured for replay.
         */
        public final DialogFragment popup;

        ShowPopup1Command(DialogFragment popup) {
            super("showPopup", SkipStrategy.class);
            this.popup = popup;
        }

        @Override
        public void apply(com.solrorio.mindzip.app.ui.study.view.StudyCoachView mvpView) {
            mvpView.showPopup(popup);
        }
    }

    public class ShowPopupCommand extends ViewCommand<com.solrorio.mindzip.app.ui.study.view.StudyCoachView> {
        public final int id;

        /**
         * Callback for the popup's positive action, passed unchanged to the view.
         */
        public final Runnable runnable;

        ShowPopupCommand(@StringRes int id, Runnable runnable) {
            super("showPopup", SkipStrategy.class);
            this.id = id;
            this.runnable = runnable;
        }

        @Override
        public void apply(com.solrorio.mindzip.app.ui.study.view.StudyCoachView mvpView) {
            mvpView.showPopup(id, runnable);
        }
    }

    public class HideProgressCommand extends ViewCommand<com.solrorio.mindzip.app.ui.study.view.StudyCoachView> {
        HideProgressCommand() {
            super("hideProgress", AddToEndStrategy.class);
        }

        @Override
        public void apply(com.solrorio.mindzip.app.ui.study.view.StudyCoachView mvpView) {
            mvpView.hideProgress();
        }
    }

    public class ShowProgressCommand extends ViewCommand<com.solrorio.mindzip.app.ui.study.view.StudyCoachView> {
        ShowProgressCommand() {
            super("showProgress", AddToEndStrategy.class);
        }

        @Override
        public void apply(com.solrorio.mindzip.app.ui.study.view.StudyCoachView mvpView) {
            mvpView.showProgress();
        }
    }

    public class SetDataCommand extends ViewCommand<com.solrorio.mindzip.app.ui.study.view.StudyCoachView> {
        SetDataCommand() {
            super("setData", AddToEndStrategy.class);
        }

        @Override
        public void apply(com.solrorio.mindzip.app.ui.study.view.StudyCoachView mvpView) {
            mvpView.setData();
        }
    }

    public class ShowToast1Command extends ViewCommand<com.solrorio.mindzip.app.ui.study.view.StudyCoachView> {
        public final String text;

        ShowToast1Command(String text) {
            super("showToast", SkipStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(com.solrorio.mindzip.app.ui.study.view.StudyCoachView mvpView) {
            mvpView.showToast(text);
        }
    }

    public class ShowToastCommand extends ViewCommand<com.solrorio.mindzip.app.ui.study.view.StudyCoachView> {
        public final int id;

        ShowToastCommand(@StringRes int id) {
            super("showToast", SkipStrategy.class);
            this.id = id;
        }

        @Override
        public void apply(com.solrorio.mindzip.app.ui.study.view.StudyCoachView mvpView) {
            mvpView.showToast(id);
        }
    }

    public class ShowDiscoverCommand extends ViewCommand<com.solrorio.mindzip.app.ui.study.view.StudyCoachView> {
        ShowDiscoverCommand() {
            super("showDiscover", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.solrorio.mindzip.app.ui.study.view.StudyCoachView mvpView) {
            mvpView.showDiscover();
        }
    }

    public class SetQuickAccessesCommand extends ViewCommand<com.solrorio.mindzip.app.ui.study.view.StudyCoachView> {
        /**
         * The captured list, replayed as-is to each view that attaches.
         */
        public final List<QuickAccessItem> list;

        SetQuickAccessesCommand(List<QuickAccessItem> list) {
            super("setQuickAccesses", AddToEndStrategy.class);
            this.list = list;
        }

        @Override
        public void apply(com.solrorio.mindzip.app.ui.study.view.StudyCoachView mvpView) {
            mvpView.setQuickAccesses(list);
        }
    }

    public class StartMemorizeCommand extends ViewCommand<com.solrorio.mindzip.app.ui.study.view.StudyCoachView> {
        StartMemorizeCommand() {
            super("startMemorize", SkipStrategy.class);
        }

        @Override
        public void apply(com.solrorio.mindzip.app.ui.study.view.StudyCoachView mvpView) {
            mvpView.startMemorize();
        }
    }

    public class UpdateScreenCommand extends ViewCommand<com.solrorio.mindzip.app.ui.study.view.StudyCoachView> {
        UpdateScreenCommand() {
            super("updateScreen", SkipStrategy.class);
        }

        @Override
        public void apply(com.solrorio.mindzip.app.ui.study.view.StudyCoachView mvpView) {
            mvpView.updateScreen();
        }
    }
}
