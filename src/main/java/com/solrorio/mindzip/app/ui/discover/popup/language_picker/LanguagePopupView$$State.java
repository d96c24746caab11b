/*
 * Moxy view state for the language popup: the presenter calls it as if it were the view. Every
 * call is turned into a command object, recorded in a queue according to its strategy, and
 * forwarded to each view attached at that moment. A view that attaches later, for example after
 * the popup is recreated, receives the kept commands replayed in order. Commands using
 * AddToEndStrategy are kept for that replay, while those using SkipStrategy reach only views
 * attached at the time of the call.
 */
package com.solrorio.mindzip.app.ui.discover.popup.language_picker;

import android.support.annotation.StringRes;
import android.support.v4.app.DialogFragment;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;

public class LanguagePopupView$$State extends MvpViewState<LanguagePopupView>  implements LanguagePopupView {
    /**
     * Keeps the array by reference, so a replay shows the array's contents as they are at replay
     * time.
     */
    public class SetDataCommand extends ViewCommand<LanguagePopupView> {
        public final String[] languageParent;
        SetDataCommand(String[] languageParent) {
            // Tag setData with AddToEndStrategy: each call is appended to the queue, so a view
            // attaching later still receives the language list.
            super("setData", AddToEndStrategy.class);
            this.languageParent = languageParent;
        }

        @Override
        public void apply(LanguagePopupView mvpView) {
            mvpView.setData(this.languageParent);
        }
    }



    /**
     * Skip strategy: a toast reaches only views attached when it is called and is not replayed
     * after recreation.
     */
    public class ShowToastCommand extends ViewCommand<LanguagePopupView> {
        public final int id;
        ShowToastCommand(@StringRes int id) {
            super("showToast", SkipStrategy.class);
            this.id = id;
        }

        @Override

        public void apply(LanguagePopupView mvpView) {
            mvpView.showToast(this.id);
        }
    }



    /**
     * Literal-text overload of showToast; it shares the showToast tag and the skip strategy.
     */
    public class ShowToast1Command extends ViewCommand<LanguagePopupView> {
        public final String text;
        ShowToast1Command(String text) {
            super("showToast", SkipStrategy.class);
            this.text = text;
        }

        @Override

        public void apply(LanguagePopupView mvpView) {
            mvpView.showToast(this.text);
        }
    }



    /**
     * Argument-free setData overload; it shares the setData tag and is appended like the array
     * version.
     */
    public class SetData1Command extends ViewCommand<LanguagePopupView> {
        SetData1Command() {
            super("setData", AddToEndStrategy.class);
        }

        @Override

        public void apply(LanguagePopupView mvpView) {
            mvpView.setData();
        }
    }



    /**
     * showProgress and hideProgress are both appended, and replaying them in order leaves a newly
     * attached view in the state of the last call.
     */
    public class ShowProgressCommand extends ViewCommand<LanguagePopupView> {
        ShowProgressCommand() {
            super("showProgress", AddToEndStrategy.class);
        }

        @Override

        public void apply(LanguagePopupView mvpView) {
            mvpView.showProgress();
        }
    }



    public class HideProgressCommand extends ViewCommand<LanguagePopupView> {
        HideProgressCommand() {
            super("hideProgress", AddToEndStrategy.class);
        }

        @Override

        public void apply(LanguagePopupView mvpView) {
            mvpView.hideProgress();
        }
    }



    /**
     * Holds the resource id and runnable until applied; skipped like the toasts, so the popup is
     * not reopened after recreation.
     */
    public class ShowPopupCommand extends ViewCommand<LanguagePopupView> {
        public final int id;
        public final Runnable runnable;
        ShowPopupCommand(@StringRes int id, Runnable runnable) {
            super("showPopup", SkipStrategy.class);
            this.id = id;
            this.runnable = runnable;
        }

        @Override

        public void apply(LanguagePopupView mvpView) {
            mvpView.showPopup(this.id, this.runnable);
        }
    }



    /**
     * Overload that shows a ready dialog fragment; it also uses the skip strategy.
     */
    public class ShowPopup1Command extends ViewCommand<LanguagePopupView> {
        public final DialogFragment popup;
        ShowPopup1Command(DialogFragment popup) {
            super("showPopup", SkipStrategy.class);
            this.popup = popup;
        }

        @Override

        public void apply(LanguagePopupView mvpView) {
            mvpView.showPopup(this.popup);
        }
    }



    /**
     * finish is appended, so a view that attaches after finish was called also receives it and
     * closes.
     */
    public class FinishCommand extends ViewCommand<LanguagePopupView> {
        FinishCommand() {
            super("finish", AddToEndStrategy.class);
        }

        @Override

        public void apply(LanguagePopupView mvpView) {
            mvpView.finish();
        }
    }



    /**
     * Every view method here follows the same steps. It builds the command, lets the queue record
     * it by its strategy, calls the method directly on each attached view, and then lets the
     * strategy react after application. With no attached views, the direct calls and afterApply
     * are skipped, leaving only what beforeApply kept for later replay.
     */
    public void setData(String[] languageParent) {
        SetDataCommand setDataCommand;
        setDataCommand = new SetDataCommand(languageParent);
        this.mViewCommands.beforeApply(setDataCommand);
        if (this.mViews != null) {
            if (!this.mViews.isEmpty()) {
                for (LanguagePopupView view : this.mViews) {
                    view.setData(languageParent);
                }

                this.mViewCommands.afterApply(setDataCommand);
            }
        }
    }



    /**
     * Same pattern; with no view attached the toast is lost, since the skip strategy keeps
     * nothing.
     */
    public void showToast(@StringRes int id) {
        ShowToastCommand showToastCommand;
        showToastCommand = new ShowToastCommand(id);
        this.mViewCommands.beforeApply(showToastCommand);
        if (this.mViews != null) {
            if (!this.mViews.isEmpty()) {
                for (LanguagePopupView view : this.mViews) {
                    view.showToast(id);
                }

                this.mViewCommands.afterApply(showToastCommand);
            }
        }
    }



    public void showToast(String text) {
        ShowToast1Command showToast1Command;
        showToast1Command = new ShowToast1Command(text);
        this.mViewCommands.beforeApply(showToast1Command);
        if (this.mViews != null) {
            if (!this.mViews.isEmpty()) {
                for (LanguagePopupView view : this.mViews) {
                    view.showToast(text);
                }

                this.mViewCommands.afterApply(showToast1Command);
            }
        }
    }



    /**
     * Same pattern for the argument-free setData.
     */
    public void setData() {
        SetData1Command setData1Command;
        setData1Command = new SetData1Command();
        this.mViewCommands.beforeApply(setData1Command);
        if (this.mViews != null) {
            if (!this.mViews.isEmpty()) {
                for (LanguagePopupView view : this.mViews) {
                    view.setData();
                }

                this.mViewCommands.afterApply(setData1Command);
            }
        }
    }



    /**
     * Same pattern; the command stays queued even after it is applied.
     */
    public void showProgress() {
        ShowProgressCommand showProgressCommand;
        showProgressCommand = new ShowProgressCommand();
        this.mViewCommands.beforeApply(showProgressCommand);
        if (this.mViews != null) {
            if (!this.mViews.isEmpty()) {
                for (LanguagePopupView view : this.mViews) {
                    view.showProgress();
                }

                this.mViewCommands.afterApply(showProgressCommand);
            }
        }
    }



    public void hideProgress() {
        HideProgressCommand hideProgressCommand;
        hideProgressCommand = new HideProgressCommand();
        this.mViewCommands.beforeApply(hideProgressCommand);
        if (this.mViews != null) {
            if (!this.mViews.isEmpty()) {
                for (LanguagePopupView view : this.mViews) {
                    view.hideProgress();
                }

                this.mViewCommands.afterApply(hideProgressCommand);
            }
        }
    }



    /**
     * The runnable is passed unchanged to each attached view's showPopup.
     */
    public void showPopup(@StringRes int id, Runnable runnable) {
        ShowPopupCommand showPopupCommand;
        showPopupCommand = new ShowPopupCommand(id, runnable);
        this.mViewCommands.beforeApply(showPopupCommand);
        if (this.mViews != null) {
            if (!this.mViews.isEmpty()) {
                for (LanguagePopupView view : this.mViews) {
                    view.showPopup(id, runnable);
                }

                this.mViewCommands.afterApply(showPopupCommand);
            }
        }
    }



    public void showPopup(DialogFragment popup) {
        ShowPopup1Command showPopup1Command;
        showPopup1Command = new ShowPopup1Command(popup);
        this.mViewCommands.beforeApply(showPopup1Command);
        if (this.mViews != null) {
            if (!this.mViews.isEmpty()) {
                for (LanguagePopupView view : this.mViews) {
                    view.showPopup(popup);
                }

                this.mViewCommands.afterApply(showPopup1Command);
            }
        }
    }



    /**
     * Same pattern; a view attached after finish was called gets finish again on replay.
     */
    public void finish() {
        FinishCommand finishCommand;
        finishCommand = new FinishCommand();
        this.mViewCommands.beforeApply(finishCommand);
        if (this.mViews != null) {
            if (!this.mViews.isEmpty()) {
                for (LanguagePopupView view : this.mViews) {
                    view.finish();
                }

                this.mViewCommands.afterApply(finishCommand);
            }
        }
    }



}
