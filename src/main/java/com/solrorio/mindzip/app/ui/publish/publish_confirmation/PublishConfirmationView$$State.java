/*
 * Sits between PublishConfirmationPresenter and its views. Each method wraps its arguments in a
 * command object and lets the inherited mViewCommands queue record it through beforeApply,
 * according to the command's strategy. It then forwards the call to every view in mViews and calls
 * afterApply. AddToEndStrategy commands stay queued, and their apply methods replay the same call
 * to views that attach later; SkipStrategy commands reach only views attached at the moment of the
 * call.
 */
package com.solrorio.mindzip.app.ui.publish.publish_confirmation;

import android.support.annotation.StringRes;
import android.support.v4.app.DialogFragment;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;
import com.solrorio.mindzip.app.io.db.collection.data_base.CollectionRealm;

public class PublishConfirmationView$$State extends MvpViewState<PublishConfirmationView> implements PublishConfirmationView {
    @Override
    public void setCollectionRealm(CollectionRealm collection) {
        SetCollectionRealmCommand setCollectionRealmCommand = new SetCollectionRealmCommand(collection);
        // Queued before the view check, so the collection is kept for replay even when no view is
        // attached yet.
        mViewCommands.beforeApply(setCollectionRealmCommand);

        // With no attached view the call stops here and afterApply is skipped; only what
        // beforeApply stored reaches views later.
        if (mViews != null && !mViews.isEmpty()) {
            for (PublishConfirmationView view : mViews) {
                view.setCollectionRealm(collection);
            }
            // Runs only once every attached view has received the collection.
            mViewCommands.afterApply(setCollectionRealmCommand);
        }

    }

    @Override
    public void setCollectionLink(String link) {
        SetCollectionLinkCommand setCollectionLinkCommand = new SetCollectionLinkCommand(link);
        // Queued like the collection, so a view attaching after the link arrives still receives
        // setCollectionLink, after setCollectionRealm in queue order.
        mViewCommands.beforeApply(setCollectionLinkCommand);

        if (mViews != null && !mViews.isEmpty()) {
            for (PublishConfirmationView view : mViews) {
                view.setCollectionLink(link);
            }
            mViewCommands.afterApply(setCollectionLinkCommand);
        }

    }

    @Override
    public void showToast(@StringRes int message) {
        ShowToastCommand showToastCommand = new ShowToastCommand(message);
        // Toast commands use SkipStrategy, so beforeApply keeps nothing and a toast raised with no
        // view attached is lost.
        mViewCommands.beforeApply(showToastCommand);

        if (mViews != null && !mViews.isEmpty()) {
            for (PublishConfirmationView view : mViews) {
                view.showToast(message);
            }
            mViewCommands.afterApply(showToastCommand);
        }

    }

    @Override
    public void showToast(String message) {
        // The String overload has its own command class but shares the tag "showToast" with the
        // resource-id version.
        ShowToast1Command showToast1Command = new ShowToast1Command(message);
        mViewCommands.beforeApply(showToast1Command);

        if (mViews != null && !mViews.isEmpty()) {
            for (PublishConfirmationView view : mViews) {
                view.showToast(message);
            }
            mViewCommands.afterApply(showToast1Command);
        }

    }

    @Override
    public void setData() {
        // setData has no arguments, so its command carries only a tag and a strategy.
        SetDataCommand setDataCommand = new SetDataCommand();
        mViewCommands.beforeApply(setDataCommand);

        if (mViews != null && !mViews.isEmpty()) {
            for (PublishConfirmationView view : mViews) {
                view.setData();
            }
            mViewCommands.afterApply(setDataCommand);
        }

    }

    @Override
    public void showProgress() {
        // Show and hide both go to the end of the queue, so a late view replays them in call
        // order; after show and then hide, it ends hidden.
        ShowProgressCommand showProgressCommand = new ShowProgressCommand();
        mViewCommands.beforeApply(showProgressCommand);

        if (mViews != null && !mViews.isEmpty()) {
            for (PublishConfirmationView view : mViews) {
                view.showProgress();
            }
            mViewCommands.afterApply(showProgressCommand);
        }

    }

    @Override
    public void hideProgress() {
        HideProgressCommand hideProgressCommand = new HideProgressCommand();
        mViewCommands.beforeApply(hideProgressCommand);

        if (mViews != null && !mViews.isEmpty()) {
            for (PublishConfirmationView view : mViews) {
                view.hideProgress();
            }
            mViewCommands.afterApply(hideProgressCommand);
        }

    }

    @Override
    public void showPopup(@StringRes int title, Runnable action) {
        // The action is stored in the command and handed unchanged to each attached view.
        ShowPopupCommand showPopupCommand = new ShowPopupCommand(title, action);
        mViewCommands.beforeApply(showPopupCommand);

        if (mViews != null && !mViews.isEmpty()) {
            for (PublishConfirmationView view : mViews) {
                view.showPopup(title, action);
            }
            mViewCommands.afterApply(showPopupCommand);
        }

    }

    @Override
    public void showPopup(DialogFragment popup) {
        // The same DialogFragment object is passed to every attached view.
        ShowPopup1Command showPopup1Command = new ShowPopup1Command(popup);
        mViewCommands.beforeApply(showPopup1Command);

        if (mViews != null && !mViews.isEmpty()) {
            for (PublishConfirmationView view : mViews) {
                view.showPopup(popup);
            }
            mViewCommands.afterApply(showPopup1Command);
        }

    }

    @Override
    public void finish() {
        // Queued to the end, so a view attaching after finish was called still receives finish on
        // replay.
        FinishCommand finishCommand = new FinishCommand();
        mViewCommands.beforeApply(finishCommand);

        if (mViews != null && !mViews.isEmpty()) {
            for (PublishConfirmationView view : mViews) {
                view.finish();
            }
            mViewCommands.afterApply(finishCommand);
        }

    }

    public class SetCollectionRealmCommand extends ViewCommand<PublishConfirmationView> {
        /**
         * Held for the command's lifetime so replay can give a late view the same collection
         * object.
         */
        public final CollectionRealm collectionRealm;

        SetCollectionRealmCommand(CollectionRealm collection) {
            // The first argument is the tag naming the command; the second selects how the queue
            // treats it.
            super("setCollectionRealm", AddToEndStrategy.class);
            this.collectionRealm = collection;
        }

        @Override
        public void apply(PublishConfirmationView mvpView) {
            // apply is the replay path, while the interface methods above call the views already
            // attached directly.
            mvpView.setCollectionRealm(collectionRealm);
        }
    }

    public class SetCollectionLinkCommand extends ViewCommand<PublishConfirmationView> {
        public final String link;

        SetCollectionLinkCommand(String link) {
            super("setCollectionLink", AddToEndStrategy.class);
            this.link = link;
        }

        @Override
        public void apply(PublishConfirmationView mvpView) {
            mvpView.setCollectionLink(link);
        }
    }

    public class ShowToastCommand extends ViewCommand<PublishConfirmationView> {
        public final int id;

        ShowToastCommand(@StringRes int message) {
            super("showToast", SkipStrategy.class);
            this.id = message;
        }

        @Override
        public void apply(PublishConfirmationView mvpView) {
            mvpView.showToast(id);
        }
    }

    public class ShowToast1Command extends ViewCommand<PublishConfirmationView> {
        public final String text;

        ShowToast1Command(String message) {
            super("showToast", SkipStrategy.class);
            this.text = message;
        }

        @Override
        public void apply(PublishConfirmationView mvpView) {
            mvpView.showToast(text);
        }
    }

    public class SetDataCommand extends ViewCommand<PublishConfirmationView> {
        SetDataCommand() {
            super("setData", AddToEndStrategy.class);
        }

        @Override
        public void apply(PublishConfirmationView mvpView) {
            mvpView.setData();
        }
    }

    public class ShowProgressCommand extends ViewCommand<PublishConfirmationView> {
        ShowProgressCommand() {
            super("showProgress", AddToEndStrategy.class);
        }

        @Override
        public void apply(PublishConfirmationView mvpView) {
            mvpView.showProgress();
        }
    }

    public class HideProgressCommand extends ViewCommand<PublishConfirmationView> {
        HideProgressCommand() {
            super("hideProgress", AddToEndStrategy.class);
        }

        @Override
        public void apply(PublishConfirmationView mvpView) {
            mvpView.hideProgress();
        }
    }

    public class ShowPopupCommand extends ViewCommand<PublishConfirmationView> {
        public final int id;

        public final Runnable runnable;

        ShowPopupCommand(@StringRes int title, Runnable action) {
            // Both popup commands are skipped when no view is attached, so neither the title nor
            // the action is kept.
            super("showPopup", SkipStrategy.class);
            this.id = title;
            this.runnable = action;
        }

        @Override
        public void apply(PublishConfirmationView mvpView) {
            mvpView.showPopup(id, runnable);
        }
    }

    public class ShowPopup1Command extends ViewCommand<PublishConfirmationView> {
        public final DialogFragment popup;

        ShowPopup1Command(DialogFragment popup) {
            super("showPopup", SkipStrategy.class);
            this.popup = popup;
        }

        @Override
        public void apply(PublishConfirmationView mvpView) {
            mvpView.showPopup(popup);
        }
    }

    public class FinishCommand extends ViewCommand<PublishConfirmationView> {
        FinishCommand() {
            super("finish", AddToEndStrategy.class);
        }

        @Override
        public void apply(PublishConfirmationView mvpView) {
            mvpView.finish();
        }
    }
}
