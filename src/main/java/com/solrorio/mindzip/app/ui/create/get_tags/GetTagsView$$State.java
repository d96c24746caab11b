/*
 * Stands between GetTagsPresenter and any attached GetTagsView. Each view method wraps its
 * arguments in a command, passes the command to the queue, then forwards the call to every
 * attached view. Commands built with AddToEndStrategy stay in the queue and are replayed in order
 * to a view that attaches later, for example after the activity is recreated. SkipStrategy
 * commands are never kept, so they are lost if no view is attached when they fire.
 */
package com.solrorio.mindzip.app.ui.create.get_tags;

import android.support.annotation.StringRes;
import android.support.v4.app.DialogFragment;

import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;

import java.util.ArrayList;

public class GetTagsView$$State extends com.arellomobile.mvp.viewstate.MvpViewState<com.solrorio.mindzip.app.ui.create.get_tags.GetTagsView> implements com.solrorio.mindzip.app.ui.create.get_tags.GetTagsView
{

    @Override
    public void showSuggestTags(ArrayList<String> list)
    {
        // The command stores the list reference as given; the list is not copied.
        ShowSuggestTagsCommand showSuggestTagsCommand = new ShowSuggestTagsCommand(list);
        // The strategy records the command before delivery, so an AddToEnd command is queued even
        // when no view is attached right now.
        mViewCommands.beforeApply(showSuggestTagsCommand);

        // With no views attached the method stops here; a queued command reaches the next view
        // when it attaches.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (com.solrorio.mindzip.app.ui.create.get_tags.GetTagsView view : mViews) {
            view.showSuggestTags(list);
        }

        // Reached only when at least one view received the call.
        mViewCommands.afterApply(showSuggestTagsCommand);
    }

    /**
     * Uses AddToEndStrategy, so every suggestion update is queued and replayed in order; the last
     * one replayed decides what the row shows.
     */
    public class ShowSuggestTagsCommand extends ViewCommand<com.solrorio.mindzip.app.ui.create.get_tags.GetTagsView>
    {
        public final ArrayList<String> list;

        ShowSuggestTagsCommand(ArrayList<String> list)
        {
            super("showSuggestTags", AddToEndStrategy.class);
            this.list = list;
        }

        @Override
        public void apply(com.solrorio.mindzip.app.ui.create.get_tags.GetTagsView mvpView)
        {
            mvpView.showSuggestTags(list);
        }
    }
    @Override
    public void showMyTags(ArrayList<String> list)
    {
        // The presenter always passes its own tagsList object here, so every queued
        // ShowMyTagsCommand points to the same list.
        ShowMyTagsCommand showMyTagsCommand = new ShowMyTagsCommand(list);
        mViewCommands.beforeApply(showMyTagsCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (com.solrorio.mindzip.app.ui.create.get_tags.GetTagsView view : mViews) {
            view.showMyTags(list);
        }

        mViewCommands.afterApply(showMyTagsCommand);
    }

    public class ShowMyTagsCommand extends ViewCommand<com.solrorio.mindzip.app.ui.create.get_tags.GetTagsView>
    {
        public final ArrayList<String> list;

        ShowMyTagsCommand(ArrayList<String> list)
        {
            super("showMyTags", AddToEndStrategy.class);
            // Because the list is shared, a replay shows its contents at that moment. Example:
            // after adding "a" and then "b", both queued commands show [a, b].
            this.list = list;
        }

        @Override
        public void apply(com.solrorio.mindzip.app.ui.create.get_tags.GetTagsView mvpView)
        {
            mvpView.showMyTags(list);
        }
    }
    @Override
    public void showToast(@StringRes int resourceId)
    {
        // The resource-id toast uses SkipStrategy, so a toast fired while no view is attached is
        // lost.
        ShowToastCommand showToastCommand = new ShowToastCommand(resourceId);
        mViewCommands.beforeApply(showToastCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (com.solrorio.mindzip.app.ui.create.get_tags.GetTagsView view : mViews) {
            view.showToast(resourceId);
        }

        mViewCommands.afterApply(showToastCommand);
    }

    public class ShowToastCommand extends ViewCommand<com.solrorio.mindzip.app.ui.create.get_tags.GetTagsView>
    {
        public final int resourceId;

        ShowToastCommand(@StringRes int resourceId)
        {
            super("showToast", SkipStrategy.class);
            this.resourceId = resourceId;
        }

        @Override
        public void apply(com.solrorio.mindzip.app.ui.create.get_tags.GetTagsView mvpView)
        {
            mvpView.showToast(resourceId);
        }
    }
    @Override
    public void showToast(String text)
    {
        // The String overload gets its own class, ShowToast1Command, but shares the "showToast"
        // tag and SkipStrategy with the resource-id version.
        ShowToast1Command showToast1Command = new ShowToast1Command(text);
        mViewCommands.beforeApply(showToast1Command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (com.solrorio.mindzip.app.ui.create.get_tags.GetTagsView view : mViews) {
            view.showToast(text);
        }

        mViewCommands.afterApply(showToast1Command);
    }

    public class ShowToast1Command extends ViewCommand<com.solrorio.mindzip.app.ui.create.get_tags.GetTagsView>
    {
        public final String text;

        ShowToast1Command(String text)
        {
            super("showToast", SkipStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(com.solrorio.mindzip.app.ui.create.get_tags.GetTagsView mvpView)
        {
            mvpView.showToast(text);
        }
    }
    @Override
    public void setData()
    {
        // Takes no arguments; with AddToEndStrategy, each call is replayed to a view that attaches
        // later.
        SetDataCommand setDataCommand = new SetDataCommand();
        mViewCommands.beforeApply(setDataCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (com.solrorio.mindzip.app.ui.create.get_tags.GetTagsView view : mViews) {
            view.setData();
        }

        mViewCommands.afterApply(setDataCommand);
    }

    public class SetDataCommand extends ViewCommand<com.solrorio.mindzip.app.ui.create.get_tags.GetTagsView>
    {
        SetDataCommand()
        {
            super("setData", AddToEndStrategy.class);
        }

        @Override
        public void apply(com.solrorio.mindzip.app.ui.create.get_tags.GetTagsView mvpView)
        {
            mvpView.setData();
        }
    }
    @Override
    public void showProgress()
    {
        // showProgress and hideProgress are both queued with AddToEndStrategy, so a replay runs
        // them in their original order. Example: show followed by hide leaves the progress hidden.
        ShowProgressCommand showProgressCommand = new ShowProgressCommand();
        mViewCommands.beforeApply(showProgressCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (com.solrorio.mindzip.app.ui.create.get_tags.GetTagsView view : mViews) {
            view.showProgress();
        }

        mViewCommands.afterApply(showProgressCommand);
    }

    public class ShowProgressCommand extends ViewCommand<com.solrorio.mindzip.app.ui.create.get_tags.GetTagsView>
    {
        ShowProgressCommand()
        {
            super("showProgress", AddToEndStrategy.class);
        }

        @Override
        public void apply(com.solrorio.mindzip.app.ui.create.get_tags.GetTagsView mvpView)
        {
            mvpView.showProgress();
        }
    }
    @Override
    public void hideProgress()
    {
        HideProgressCommand hideProgressCommand = new HideProgressCommand();
        mViewCommands.beforeApply(hideProgressCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (com.solrorio.mindzip.app.ui.create.get_tags.GetTagsView view : mViews) {
            view.hideProgress();
        }

        mViewCommands.afterApply(hideProgressCommand);
    }

    public class HideProgressCommand extends ViewCommand<com.solrorio.mindzip.app.ui.create.get_tags.GetTagsView>
    {
        HideProgressCommand()
        {
            super("hideProgress", AddToEndStrategy.class);
        }

        @Override
        public void apply(com.solrorio.mindzip.app.ui.create.get_tags.GetTagsView mvpView)
        {
            mvpView.hideProgress();
        }
    }
    @Override
    public void showPopup(@StringRes int message, Runnable runnable)
    {
        // The message id and the Runnable go to the view unchanged. Under SkipStrategy the popup
        // is not kept for a later view.
        ShowPopupCommand showPopupCommand = new ShowPopupCommand(message, runnable);
        mViewCommands.beforeApply(showPopupCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (com.solrorio.mindzip.app.ui.create.get_tags.GetTagsView view : mViews) {
            view.showPopup(message, runnable);
        }

        mViewCommands.afterApply(showPopupCommand);
    }

    public class ShowPopupCommand extends ViewCommand<com.solrorio.mindzip.app.ui.create.get_tags.GetTagsView>
    {
        public final int message;
        public final Runnable runnable;

        ShowPopupCommand(@StringRes int message, Runnable runnable)
        {
            super("showPopup", SkipStrategy.class);
            this.message = message;
            this.runnable = runnable;
        }

        @Override
        public void apply(com.solrorio.mindzip.app.ui.create.get_tags.GetTagsView mvpView)
        {
            mvpView.showPopup(message, runnable);
        }
    }
    @Override
    public void showPopup(DialogFragment popup)
    {
        // The DialogFragment overload is also skipped when no view is present, and it shares the
        // "showPopup" tag with the other overload.
        ShowPopup1Command showPopup1Command = new ShowPopup1Command(popup);
        mViewCommands.beforeApply(showPopup1Command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (com.solrorio.mindzip.app.ui.create.get_tags.GetTagsView view : mViews) {
            view.showPopup(popup);
        }

        mViewCommands.afterApply(showPopup1Command);
    }

    public class ShowPopup1Command extends ViewCommand<com.solrorio.mindzip.app.ui.create.get_tags.GetTagsView>
    {
        public final DialogFragment popup;

        ShowPopup1Command(DialogFragment popup)
        {
            super("showPopup", SkipStrategy.class);
            this.popup = popup;
        }

        @Override
        public void apply(com.solrorio.mindzip.app.ui.create.get_tags.GetTagsView mvpView)
        {
            mvpView.showPopup(popup);
        }
    }
    @Override
    public void finish()
    {
        // finish uses AddToEndStrategy, so a view attaching after this call is also told to finish
        // during replay.
        FinishCommand finishCommand = new FinishCommand();
        mViewCommands.beforeApply(finishCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (com.solrorio.mindzip.app.ui.create.get_tags.GetTagsView view : mViews) {
            view.finish();
        }

        mViewCommands.afterApply(finishCommand);
    }

    public class FinishCommand extends ViewCommand<com.solrorio.mindzip.app.ui.create.get_tags.GetTagsView>
    {
        FinishCommand()
        {
            super("finish", AddToEndStrategy.class);
        }

        @Override
        public void apply(com.solrorio.mindzip.app.ui.create.get_tags.GetTagsView mvpView)
        {
            mvpView.finish();
        }
    }
}
