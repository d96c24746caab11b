/*
 * Stands between GetImagePresenter and any attached GetImageView, recording each call as a command
 * object. Every method follows the same steps: it builds a command holding its arguments, passes
 * it to mViewCommands.beforeApply, calls the same method on each attached view, then calls
 * afterApply. Each command names a strategy. AddToEnd commands stay queued, so a view that
 * attaches later has them replayed in order. Skip commands reach only the views attached at that
 * moment.
 */
package com.solrorio.mindzip.app.ui.create.get_image.popup;

import android.support.annotation.StringRes;
import android.support.v4.app.DialogFragment;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;

import java.util.Iterator;

public class GetImageView$$State extends MvpViewState<GetImageView> implements GetImageView {
    public GetImageView$$State() {
    }

    /**
     * hasImage is queued, so an address that arrives while the popup is detached, for example
     * after an upload, is replayed when a view attaches.
     */
    public void hasImage(String uri) {
        GetImageView$$State.HasImageCommand command = new GetImageView$$State.HasImageCommand(uri);
        // beforeApply runs even when no view is attached, which lets the strategy keep the command
        // for later replay.
        this.mViewCommands.beforeApply(command);
        // With no views, both the loop and afterApply are skipped.
        if (this.mViews != null && !this.mViews.isEmpty()) {
            Iterator iterator = this.mViews.iterator();

            while(iterator.hasNext()) {
                GetImageView view = (GetImageView)iterator.next();
                view.hasImage(uri);
            }

            // afterApply runs only after at least one view has received the call.
            this.mViewCommands.afterApply(command);
        }
    }

    /**
     * Toasts use SkipStrategy, so a toast requested while no view is attached is never shown.
     */
    public void showToast(@StringRes int id) {
        GetImageView$$State.ShowToastCommand command = new GetImageView$$State.ShowToastCommand(id);
        this.mViewCommands.beforeApply(command);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            Iterator iterator = this.mViews.iterator();

            while(iterator.hasNext()) {
                GetImageView view = (GetImageView)iterator.next();
                view.showToast(id);
            }

            this.mViewCommands.afterApply(command);
        }
    }

    /**
     * The text form of showToast uses its own ShowToast1Command so it stays apart from the
     * resource-id form.
     */
    public void showToast(String text) {
        GetImageView$$State.ShowToast1Command command = new GetImageView$$State.ShowToast1Command(text);
        this.mViewCommands.beforeApply(command);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            Iterator iterator = this.mViews.iterator();

            while(iterator.hasNext()) {
                GetImageView view = (GetImageView)iterator.next();
                view.showToast(text);
            }

            this.mViewCommands.afterApply(command);
        }
    }

    /**
     * setData is queued the same way as hasImage.
     */
    public void setData() {
        GetImageView$$State.SetDataCommand command = new GetImageView$$State.SetDataCommand();
        this.mViewCommands.beforeApply(command);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            Iterator iterator = this.mViews.iterator();

            while(iterator.hasNext()) {
                GetImageView view = (GetImageView)iterator.next();
                view.setData();
            }

            this.mViewCommands.afterApply(command);
        }
    }

    /**
     * Showing and hiding progress are both queued, so a view that attaches later replays them in
     * call order and ends in the latest state.
     */
    public void showProgress() {
        GetImageView$$State.ShowProgressCommand command = new GetImageView$$State.ShowProgressCommand();
        this.mViewCommands.beforeApply(command);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            Iterator iterator = this.mViews.iterator();

            while(iterator.hasNext()) {
                GetImageView view = (GetImageView)iterator.next();
                view.showProgress();
            }

            this.mViewCommands.afterApply(command);
        }
    }

    public void hideProgress() {
        GetImageView$$State.HideProgressCommand command = new GetImageView$$State.HideProgressCommand();
        this.mViewCommands.beforeApply(command);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            Iterator iterator = this.mViews.iterator();

            while(iterator.hasNext()) {
                GetImageView view = (GetImageView)iterator.next();
                view.hideProgress();
            }

            this.mViewCommands.afterApply(command);
        }
    }

    /**
     * Popup requests are not kept: a view that is absent at call time misses them, and its
     * runnable is never passed on.
     */
    public void showPopup(@StringRes int id, Runnable runnable) {
        GetImageView$$State.ShowPopupCommand command = new GetImageView$$State.ShowPopupCommand(id, runnable);
        this.mViewCommands.beforeApply(command);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            Iterator iterator = this.mViews.iterator();

            while(iterator.hasNext()) {
                GetImageView view = (GetImageView)iterator.next();
                view.showPopup(id, runnable);
            }

            this.mViewCommands.afterApply(command);
        }
    }

    /**
     * Works like the id form, but for a prepared dialog fragment, and is not kept either.
     */
    public void showPopup(DialogFragment popup) {
        GetImageView$$State.ShowPopup1Command command = new GetImageView$$State.ShowPopup1Command(popup);
        this.mViewCommands.beforeApply(command);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            Iterator iterator = this.mViews.iterator();

            while(iterator.hasNext()) {
                GetImageView view = (GetImageView)iterator.next();
                view.showPopup(popup);
            }

            this.mViewCommands.afterApply(command);
        }
    }

    /**
     * finish is queued, so a view that attaches after the call is closed as soon as it attaches.
     */
    public void finish() {
        GetImageView$$State.FinishCommand command = new GetImageView$$State.FinishCommand();
        this.mViewCommands.beforeApply(command);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            Iterator iterator = this.mViews.iterator();

            while(iterator.hasNext()) {
                GetImageView view = (GetImageView)iterator.next();
                view.finish();
            }

            this.mViewCommands.afterApply(command);
        }
    }


    /**
     * Holds the address so a replayed command repeats the exact call.
     */
    public class HasImageCommand extends ViewCommand<GetImageView> {
        public final String uri;

        HasImageCommand(String uri) {
            super("hasImage", AddToEndStrategy.class);
            this.uri = uri;
        }

        public void apply(GetImageView mvpView) {
            mvpView.hasImage(this.uri);
        }
    }

    /**
     * id is a string resource id that is passed unchanged to showToast.
     */
    public class ShowToastCommand extends ViewCommand<GetImageView> {
        public final int id;

        ShowToastCommand(@StringRes int id) {
            super("showToast", SkipStrategy.class);
            this.id = id;
        }

        public void apply(GetImageView mvpView) {
            mvpView.showToast(this.id);
        }
    }

    public class ShowToast1Command extends ViewCommand<GetImageView> {
        public final String text;

        ShowToast1Command(String text) {
            super("showToast", SkipStrategy.class);
            this.text = text;
        }

        public void apply(GetImageView mvpView) {
            mvpView.showToast(this.text);
        }
    }

    public class SetDataCommand extends ViewCommand<GetImageView> {
        SetDataCommand() {
            super("setData", AddToEndStrategy.class);
        }

        public void apply(GetImageView mvpView) {
            mvpView.setData();
        }
    }

    public class ShowProgressCommand extends ViewCommand<GetImageView> {
        ShowProgressCommand() {
            super("showProgress", AddToEndStrategy.class);
        }

        public void apply(GetImageView mvpView) {
            mvpView.showProgress();
        }
    }

    public class HideProgressCommand extends ViewCommand<GetImageView> {
        HideProgressCommand() {
            super("hideProgress", AddToEndStrategy.class);
        }

        public void apply(GetImageView mvpView) {
            mvpView.hideProgress();
        }
    }

    /**
     * Keeps both the message id and the action so that apply can pass them on unchanged.
     */
    public class ShowPopupCommand extends ViewCommand<GetImageView> {
        public final int id;
        public final Runnable runnable;

        ShowPopupCommand(@StringRes int id, Runnable runnable) {
            super("showPopup", SkipStrategy.class);
            this.id = id;
            this.runnable = runnable;
        }

        public void apply(GetImageView mvpView) {
            mvpView.showPopup(this.id, this.runnable);
        }
    }

    public class ShowPopup1Command extends ViewCommand<GetImageView> {
        public final DialogFragment popup;

        ShowPopup1Command(DialogFragment popup) {
            super("showPopup", SkipStrategy.class);
            this.popup = popup;
        }

        public void apply(GetImageView mvpView) {
            mvpView.showPopup(this.popup);
        }
    }

    /**
     * Carries no data; apply only calls finish on the given view.
     */
    public class FinishCommand extends ViewCommand<GetImageView> {
        FinishCommand() {
            super("finish", AddToEndStrategy.class);
        }

        public void apply(GetImageView mvpView) {
            mvpView.finish();
        }
    }
}
