/*
 * Records and forwards every ProfileView call for the presenter. Each method wraps its arguments
 * in a command and hands it to the queue's beforeApply. If views are attached, it then runs the
 * call on each of them and calls afterApply. With no attached view it returns after beforeApply,
 * so only commands whose strategy keeps them queued reach a view later, when one attaches and the
 * queue is replayed. The nested command classes carry the arguments and the strategy:
 * AddToEndStrategy appends the command to the queue, while SkipStrategy leaves it out.
 */
package com.solrorio.mindzip.app.ui.profile.profile;

import android.support.annotation.StringRes;
import android.support.v4.app.DialogFragment;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;
import com.solrorio.mindzip.app.io.rest.profile.get_profile.ProfileUser;

public class ProfileView$$State extends MvpViewState<ProfileView> implements ProfileView {
    @Override
    public void setupProfile(ProfileUser profile, boolean isMyProfile) {
        // The command stores the ProfileUser reference, not a copy. follow and unfollow later
        // change that same object, so a replay shows its fields as they are at replay time.
        SetupProfileCommand setupProfileCommand = new SetupProfileCommand(profile, isMyProfile);
        // beforeApply runs before the views are checked, so the strategy can queue the command
        // even when no view is attached yet.
        mViewCommands.beforeApply(setupProfileCommand);

        // A null or empty view set ends here: afterApply is skipped, and a view gets this call
        // only through a later replay, if the strategy kept it.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        // Every attached view gets the same arguments.
        for (ProfileView view : mViews) {
            view.setupProfile(profile, isMyProfile);
        }

        // afterApply is reached only after all views have been called.
        mViewCommands.afterApply(setupProfileCommand);
    }

    @Override
    public void onFollowStatusChange(ProfileUser profile, boolean isMyProfile) {
        // Each follow toggle appends another command, so a replay walks through every change in
        // order, each one applying the shared profile object.
        OnFollowStatusChangeCommand onFollowStatusChangeCommand = new OnFollowStatusChangeCommand(profile, isMyProfile);
        mViewCommands.beforeApply(onFollowStatusChangeCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ProfileView view : mViews) {
            view.onFollowStatusChange(profile, isMyProfile);
        }

        mViewCommands.afterApply(onFollowStatusChangeCommand);
    }

    @Override
    public void setUpTabs() {
        // SkipStrategy means tabs set up while no view is attached are not replayed to a view that
        // attaches later.
        SetUpTabsCommand setUpTabsCommand = new SetUpTabsCommand();
        mViewCommands.beforeApply(setUpTabsCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ProfileView view : mViews) {
            view.setUpTabs();
        }

        mViewCommands.afterApply(setUpTabsCommand);
    }

    @Override
    public void showHolder() {
        // Kept with AddToEndStrategy, so a view that attaches after a failed load still shows the
        // placeholder.
        ShowHolderCommand showHolderCommand = new ShowHolderCommand();
        mViewCommands.beforeApply(showHolderCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ProfileView view : mViews) {
            view.showHolder();
        }

        mViewCommands.afterApply(showHolderCommand);
    }

    @Override
    public void reloadCollection() {
        // Each reload is appended, so a returning view replays every queued reload in order.
        ReloadCollectionCommand reloadCollectionCommand = new ReloadCollectionCommand();
        mViewCommands.beforeApply(reloadCollectionCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ProfileView view : mViews) {
            view.reloadCollection();
        }

        mViewCommands.afterApply(reloadCollectionCommand);
    }

    @Override
    public void showToast(@StringRes int id) {
        ShowToastCommand showToastCommand = new ShowToastCommand(id);
        mViewCommands.beforeApply(showToastCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ProfileView view : mViews) {
            view.showToast(id);
        }

        mViewCommands.afterApply(showToastCommand);
    }

    @Override
    public void showToast(String text) {
        // The int and String overloads share the tag "showToast"; only the numbered class name
        // tells their commands apart.
        ShowToast1Command showToast1Command = new ShowToast1Command(text);
        mViewCommands.beforeApply(showToast1Command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ProfileView view : mViews) {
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

        for (ProfileView view : mViews) {
            view.setData();
        }

        mViewCommands.afterApply(setDataCommand);
    }

    @Override
    public void showProgress() {
        // showProgress and hideProgress both append, so a replay repeats them in the order issued;
        // a hide queued after a show leaves progress hidden.
        ShowProgressCommand showProgressCommand = new ShowProgressCommand();
        mViewCommands.beforeApply(showProgressCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ProfileView view : mViews) {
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

        for (ProfileView view : mViews) {
            view.hideProgress();
        }

        mViewCommands.afterApply(hideProgressCommand);
    }

    @Override
    public void showPopup(@StringRes int id, Runnable okTask) {
        // okTask is held by the command and passed to the view unchanged.
        ShowPopupCommand showPopupCommand = new ShowPopupCommand(id, okTask);
        mViewCommands.beforeApply(showPopupCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ProfileView view : mViews) {
            view.showPopup(id, okTask);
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

        for (ProfileView view : mViews) {
            view.showPopup(popup);
        }

        mViewCommands.afterApply(showPopup1Command);
    }

    @Override
    public void finish() {
        // finish is kept with AddToEndStrategy, so a view attaching after it was queued still
        // receives it on replay.
        FinishCommand finishCommand = new FinishCommand();
        mViewCommands.beforeApply(finishCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ProfileView view : mViews) {
            view.finish();
        }

        mViewCommands.afterApply(finishCommand);
    }

    /**
     * Queued under the tag "setupProfile"; apply repeats the call with the stored arguments when
     * the queue is replayed to a view.
     */
    public class SetupProfileCommand extends ViewCommand<ProfileView> {
        public final ProfileUser profile;
        public final boolean isMyProfile;

        SetupProfileCommand(ProfileUser profile, boolean isMyProfile) {
            super("setupProfile", AddToEndStrategy.class);
            this.profile = profile;
            this.isMyProfile = isMyProfile;
        }

        @Override
        public void apply(ProfileView mvpView) {
            mvpView.setupProfile(profile, isMyProfile);
        }
    }

    public class OnFollowStatusChangeCommand extends ViewCommand<ProfileView> {
        public final ProfileUser profile;
        public final boolean isMyProfile;

        OnFollowStatusChangeCommand(ProfileUser profile, boolean isMyProfile) {
            super("onFollowStatusChange", AddToEndStrategy.class);
            this.profile = profile;
            this.isMyProfile = isMyProfile;
        }

        @Override
        public void apply(ProfileView mvpView) {
            mvpView.onFollowStatusChange(profile, isMyProfile);
        }
    }

    public class SetUpTabsCommand extends ViewCommand<ProfileView> {
        SetUpTabsCommand() {
            super("setUpTabs", SkipStrategy.class);
        }

        @Override
        public void apply(ProfileView mvpView) {
            mvpView.setUpTabs();
        }
    }

    public class ShowHolderCommand extends ViewCommand<ProfileView> {
        ShowHolderCommand() {
            super("showHolder", AddToEndStrategy.class);
        }

        @Override
        public void apply(ProfileView mvpView) {
            mvpView.showHolder();
        }
    }

    public class ReloadCollectionCommand extends ViewCommand<ProfileView> {
        ReloadCollectionCommand() {
            super("reloadCollection", AddToEndStrategy.class);
        }

        @Override
        public void apply(ProfileView mvpView) {
            mvpView.reloadCollection();
        }
    }

    /**
     * Toasts use SkipStrategy, so a toast raised while no view is attached is dropped rather than
     * shown later.
     */
    public class ShowToastCommand extends ViewCommand<ProfileView> {
        public final int id;

        ShowToastCommand(@StringRes int id) {
            super("showToast", SkipStrategy.class);
            this.id = id;
        }

        @Override
        public void apply(ProfileView mvpView) {
            mvpView.showToast(id);
        }
    }

    public class ShowToast1Command extends ViewCommand<ProfileView> {
        public final String text;

        ShowToast1Command(String text) {
            super("showToast", SkipStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(ProfileView mvpView) {
            mvpView.showToast(text);
        }
    }

    public class SetDataCommand extends ViewCommand<ProfileView> {
        SetDataCommand() {
            super("setData", AddToEndStrategy.class);
        }

        @Override
        public void apply(ProfileView mvpView) {
            mvpView.setData();
        }
    }

    public class ShowProgressCommand extends ViewCommand<ProfileView> {
        ShowProgressCommand() {
            super("showProgress", AddToEndStrategy.class);
        }

        @Override
        public void apply(ProfileView mvpView) {
            mvpView.showProgress();
        }
    }

    public class HideProgressCommand extends ViewCommand<ProfileView> {
        HideProgressCommand() {
            super("hideProgress", AddToEndStrategy.class);
        }

        @Override
        public void apply(ProfileView mvpView) {
            mvpView.hideProgress();
        }
    }

    /**
     * Popups are likewise dropped when no view is attached, in both overloads.
     */
    public class ShowPopupCommand extends ViewCommand<ProfileView> {
        public final int id;
        public final Runnable okTask;

        ShowPopupCommand(@StringRes int id, Runnable okTask) {
            super("showPopup", SkipStrategy.class);
            this.id = id;
            this.okTask = okTask;
        }

        @Override
        public void apply(ProfileView mvpView) {
            mvpView.showPopup(id, okTask);
        }
    }

    public class ShowPopup1Command extends ViewCommand<ProfileView> {
        public final DialogFragment popup;

        ShowPopup1Command(DialogFragment popup) {
            super("showPopup", SkipStrategy.class);
            this.popup = popup;
        }

        @Override
        public void apply(ProfileView mvpView) {
            mvpView.showPopup(popup);
        }
    }

    public class FinishCommand extends ViewCommand<ProfileView> {
        FinishCommand() {
            super("finish", AddToEndStrategy.class);
        }

        @Override
        public void apply(ProfileView mvpView) {
            mvpView.finish();
        }
    }
}
