/*
 * Records each GetCollectionView call made by a presenter as a command object and forwards it to
 * every attached view, so that Moxy can restore the screen when a view attaches again. Each public
 * method first builds its command and hands it to mViewCommands.beforeApply, so the command's
 * strategy can store it. It then delivers the call directly to each view in mViews and finally
 * calls afterApply. AddToEndStrategy commands (setData, showProgress, hideProgress, finish) stay
 * in the history and are replayed through apply on the next attached view. SkipStrategy commands
 * (navigation, toasts, popups) are not kept, so they reach only the views attached at the moment
 * of the call.
 */
package com.solrorio.mindzip.app.ui.create.get_collection;

import android.support.annotation.StringRes;
import android.support.v4.app.DialogFragment;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;

public class GetCollectionView$$State extends MvpViewState<GetCollectionView> implements GetCollectionView
{
    @Override
    public void openCollection(String uuid)
    {
        // The command is built even when no view is attached, because the strategy has to see
        // every call before the view check below.
        OpenCollectionCommand openCollectionCommand = new OpenCollectionCommand(uuid);
        // This runs before the view check so that a stored strategy's command is already in the
        // history when the call is made while detached.
        mViewCommands.beforeApply(openCollectionCommand);

        // Returning here skips both the delivery and afterApply; for this SkipStrategy command it
        // means an openCollection issued with no view attached is lost, not replayed later.
        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        // Views receive the direct method call rather than command.apply, which has the same
        // effect for a live view.
        for(GetCollectionView view : mViews)
        {
            view.openCollection(uuid);
        }

        // afterApply runs only once the call has been delivered to all views.
        mViewCommands.afterApply(openCollectionCommand);
    }

    /**
     * Replayable form of openCollection: it keeps the uuid as id so apply can repeat the call, and
     * the tag "openCollection" identifies it in the command history.
     */
    public class OpenCollectionCommand extends ViewCommand<GetCollectionView>
    {
        public final String id;

        OpenCollectionCommand(String id)
        {
            // SkipStrategy here matches the @StateStrategyType annotation on
            // GetCollectionView.openCollection.
            super("openCollection", SkipStrategy.class);
            this.id = id;
        }

        @Override
        public void apply(GetCollectionView mvpView)
        {
            mvpView.openCollection(id);
        }
    }

    @Override
    public void openInboxCollection(String inbox_collection, int thought_count)
    {
        OpenInboxCollectionCommand openInboxCollectionCommand = new OpenInboxCollectionCommand(inbox_collection, thought_count);
        mViewCommands.beforeApply(openInboxCollectionCommand);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for(GetCollectionView view : mViews)
        {
            view.openInboxCollection(inbox_collection, thought_count);
        }

        mViewCommands.afterApply(openInboxCollectionCommand);
    }

    /**
     * Captures both arguments of openInboxCollection, renamed id and thoughtCount, so apply can
     * pass them back in the same order.
     */
    public class OpenInboxCollectionCommand extends ViewCommand<GetCollectionView>
    {
        public final String id;
        public final int thoughtCount;

        OpenInboxCollectionCommand(String id, int thoughtCount)
        {
            super("openInboxCollection", SkipStrategy.class);
            this.id = id;
            this.thoughtCount = thoughtCount;
        }

        @Override
        public void apply(GetCollectionView mvpView)
        {
            mvpView.openInboxCollection(id, thoughtCount);
        }
    }

    @Override
    public void showToast(@StringRes int id)
    {
        ShowToastCommand showToastCommand = new ShowToastCommand(id);
        mViewCommands.beforeApply(showToastCommand);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for(GetCollectionView view : mViews)
        {
            view.showToast(id);
        }

        mViewCommands.afterApply(showToastCommand);
    }

    /**
     * Command for the string-resource overload of showToast; with SkipStrategy, a toast requested
     * while no view is attached is never shown.
     */
    public class ShowToastCommand extends ViewCommand<GetCollectionView>
    {
        public final int id;

        ShowToastCommand(@StringRes int id)
        {
            super("showToast", SkipStrategy.class);
            this.id = id;
        }

        @Override
        public void apply(GetCollectionView mvpView)
        {
            mvpView.showToast(id);
        }
    }

    @Override
    public void showToast(String text)
    {
        ShowToast1Command showToastCommand = new ShowToast1Command(text);
        mViewCommands.beforeApply(showToastCommand);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for(GetCollectionView view : mViews)
        {
            view.showToast(text);
        }

        mViewCommands.afterApply(showToastCommand);
    }

    /**
     * Command for the String overload of showToast; it shares the "showToast" tag with
     * ShowToastCommand, and the trailing 1 only keeps the two class names distinct.
     */
    public class ShowToast1Command extends ViewCommand<GetCollectionView>
    {
        public final String text;

        ShowToast1Command(String text)
        {
            super("showToast", SkipStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(GetCollectionView mvpView)
        {
            mvpView.showToast(text);
        }
    }

    /**
     * AddToEndStrategy keeps every call, so setData made twice while detached is replayed twice,
     * in order, when a view attaches.
     */
    @Override
    public void setData()
    {
        SetDataCommand setDataCommand = new SetDataCommand();
        mViewCommands.beforeApply(setDataCommand);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for(GetCollectionView view : mViews)
        {
            view.setData();
        }

        mViewCommands.afterApply(setDataCommand);
    }

    public class SetDataCommand extends ViewCommand<GetCollectionView>
    {
        SetDataCommand()
        {
            super("setData", AddToEndStrategy.class);
        }

        @Override
        public void apply(GetCollectionView mvpView)
        {
            mvpView.setData();
        }
    }

    /**
     * showProgress and hideProgress are both appended in call order, so replay ends in whichever
     * came last; for example, show, hide, show leaves the progress visible.
     */
    @Override
    public void showProgress()
    {
        ShowProgressCommand showProgressCommand = new ShowProgressCommand();
        mViewCommands.beforeApply(showProgressCommand);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for(GetCollectionView view : mViews)
        {
            view.showProgress();
        }

        mViewCommands.afterApply(showProgressCommand);
    }

    public class ShowProgressCommand extends ViewCommand<GetCollectionView>
    {
        ShowProgressCommand()
        {
            super("showProgress", AddToEndStrategy.class);
        }

        @Override
        public void apply(GetCollectionView mvpView)
        {
            mvpView.showProgress();
        }
    }

    @Override
    public void hideProgress()
    {
        HideProgressCommand hideProgressCommand = new HideProgressCommand();
        mViewCommands.beforeApply(hideProgressCommand);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for(GetCollectionView view : mViews)
        {
            view.hideProgress();
        }

        mViewCommands.afterApply(hideProgressCommand);
    }

    public class HideProgressCommand extends ViewCommand<GetCollectionView>
    {
        HideProgressCommand()
        {
            super("hideProgress", AddToEndStrategy.class);
        }

        @Override
        public void apply(GetCollectionView mvpView)
        {
            mvpView.hideProgress();
        }
    }

    /**
     * Holds the string resource id and the Runnable for the popup; because of SkipStrategy, a
     * popup requested while detached is not shown later.
     */
    @Override
    public void showPopup(@StringRes int id, Runnable runnable)
    {
        ShowPopupCommand showPopupCommand = new ShowPopupCommand(id, runnable);
        mViewCommands.beforeApply(showPopupCommand);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for(GetCollectionView view : mViews)
        {
            view.showPopup(id, runnable);
        }

        mViewCommands.afterApply(showPopupCommand);
    }

    public class ShowPopupCommand extends ViewCommand<GetCollectionView>
    {
        public final int id;
        public final Runnable runnable;

        ShowPopupCommand(@StringRes int id, Runnable runnable)
        {
            super("showPopup", SkipStrategy.class);
            this.id = id;
            this.runnable = runnable;
        }

        @Override
        public void apply(GetCollectionView mvpView)
        {
            mvpView.showPopup(id, runnable);
        }
    }

    /**
     * Passes the given DialogFragment instance to each view unchanged.
     */
    @Override
    public void showPopup(DialogFragment popup)
    {
        ShowPopup1Command showPopupCommand = new ShowPopup1Command(popup);
        mViewCommands.beforeApply(showPopupCommand);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for(GetCollectionView view : mViews)
        {
            view.showPopup(popup);
        }

        mViewCommands.afterApply(showPopupCommand);
    }

    public class ShowPopup1Command extends ViewCommand<GetCollectionView>
    {
        public final DialogFragment popup;

        ShowPopup1Command(DialogFragment popup)
        {
            super("showPopup", SkipStrategy.class);
            this.popup = popup;
        }

        @Override
        public void apply(GetCollectionView mvpView)
        {
            mvpView.showPopup(popup);
        }
    }

    /**
     * finish uses AddToEndStrategy, so a finish issued while no view is attached is still
     * delivered to the next view when its state is restored.
     */
    @Override
    public void finish()
    {
        FinishCommand finishCommand = new FinishCommand();
        mViewCommands.beforeApply(finishCommand);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for(GetCollectionView view : mViews)
        {
            view.finish();
        }

        mViewCommands.afterApply(finishCommand);
    }

    public class FinishCommand extends ViewCommand<GetCollectionView>
    {
        FinishCommand()
        {
            super("finish", AddToEndStrategy.class);
        }

        @Override
        public void apply(GetCollectionView mvpView)
        {
            mvpView.finish();
        }
    }
}
