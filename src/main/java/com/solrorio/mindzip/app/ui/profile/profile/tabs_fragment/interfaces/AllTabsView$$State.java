/*
 * Records every AllTabsView call a presenter makes and forwards it, so views that attach later can
 * be brought up to date. Each view method builds a command object holding its arguments and hands
 * it to mViewCommands.beforeApply. It then calls the same method on each attached view and finally
 * calls afterApply. Each command's apply replays the stored call on one view. The strategy class
 * given to each command decides whether it stays queued: the data, progress, setData and finish
 * calls use AddToEndStrategy, while toasts and popups use SkipStrategy.
 */
package com.solrorio.mindzip.app.ui.profile.profile.tabs_fragment.interfaces;

import android.support.annotation.StringRes;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;
import com.solrorio.mindzip.app.io.rest.profile.get_blogs.Blog;
import com.solrorio.mindzip.app.io.rest.profile.get_books.Book;
import com.solrorio.mindzip.app.io.rest.profile.get_videos.Video;

import java.util.List;

public class AllTabsView$$State extends MvpViewState<com.solrorio.mindzip.app.ui.profile.profile.tabs_fragment.interfaces.AllTabsView> implements com.solrorio.mindzip.app.ui.profile.profile.tabs_fragment.interfaces.AllTabsView
{
    /**
     * Holds the arguments of one setUserHasBooks call for replay. The list is kept by reference,
     * and the presenter passes null with false when there are no books.
     */
    public class SetUserHasBooksCommand extends ViewCommand<com.solrorio.mindzip.app.ui.profile.profile.tabs_fragment.interfaces.AllTabsView> {
        public final boolean hasBooks;
        public final List<Book> booksResult;
        SetUserHasBooksCommand(boolean hasBooks, List<Book> booksResult)
        {
            // AddToEndStrategy appends the command to the queue and keeps it there, so a view
            // attached later receives every setUserHasBooks call in order, not just the last one.
            super("setUserHasBooks", AddToEndStrategy.class);
            this.hasBooks = hasBooks;
            this.booksResult = booksResult;
        }

        @Override
        public void apply(com.solrorio.mindzip.app.ui.profile.profile.tabs_fragment.interfaces.AllTabsView mv)
        {
            mv.setUserHasBooks(hasBooks, booksResult);
        }
    }

    /**
     * The command is queued first, so it is recorded even when no view is attached; the early
     * return below then leaves it in the queue to be replayed when a view attaches.
     */
    @Override public void setUserHasBooks(boolean hasBooks, List<Book> booksResult)
    {
        SetUserHasBooksCommand setUserHasBooksCommand
            = new SetUserHasBooksCommand(hasBooks, booksResult);
        mViewCommands.beforeApply(setUserHasBooksCommand);

        // With no attached views there is nobody to call now, and afterApply is skipped. For this
        // strategy that changes nothing, because its afterApply does not remove the command.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        // Calls the view directly rather than through the command's apply; both make the same call
        // with the same arguments.
        for (com.solrorio.mindzip.app.ui.profile.profile.tabs_fragment.interfaces.AllTabsView mv : mViews) {
            mv.setUserHasBooks(hasBooks, booksResult);
        }

        // Reports the delivered command back to the queue so its strategy can decide whether to
        // keep it. This only runs when at least one view received the call.
        mViewCommands.afterApply(setUserHasBooksCommand);
    }
    /**
     * Same shape as the books command, for blogs. The presenter sends false with a null list when
     * the user has none.
     */
    public class SetUserHasBlogsCommand extends ViewCommand<com.solrorio.mindzip.app.ui.profile.profile.tabs_fragment.interfaces.AllTabsView> {
        public final boolean hasBlogs;
        public final List<Blog> blogsResult;
        SetUserHasBlogsCommand(boolean hasBlogs, List<Blog> blogsResult)
        {
            super("setUserHasBlogs", AddToEndStrategy.class);
            this.hasBlogs = hasBlogs;
            this.blogsResult = blogsResult;
        }

        @Override
        public void apply(com.solrorio.mindzip.app.ui.profile.profile.tabs_fragment.interfaces.AllTabsView mv)
        {
            mv.setUserHasBlogs(hasBlogs, blogsResult);
        }
    }

    /**
     * Records and then delivers a blogs update, following the same before, deliver, after sequence
     * as setUserHasBooks.
     */
    @Override public void setUserHasBlogs(boolean hasBlogs, List<Blog> blogsResult)
    {
        SetUserHasBlogsCommand setUserHasBlogsCommand
            = new SetUserHasBlogsCommand(hasBlogs, blogsResult);
        mViewCommands.beforeApply(setUserHasBlogsCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (com.solrorio.mindzip.app.ui.profile.profile.tabs_fragment.interfaces.AllTabsView mv : mViews) {
            mv.setUserHasBlogs(hasBlogs, blogsResult);
        }

        mViewCommands.afterApply(setUserHasBlogsCommand);
    }
    /**
     * Carries one setUserHasVideos call. As sent by the presenter, videosResult is null whenever
     * hasVideos is false.
     */
    public class SetUserHasVideosCommand extends ViewCommand<com.solrorio.mindzip.app.ui.profile.profile.tabs_fragment.interfaces.AllTabsView> {
        public final boolean hasVideos;
        public final List<Video> videosResult;
        SetUserHasVideosCommand(boolean hasVideos, List<Video> videosResult)
        {
            super("setUserHasVideos", AddToEndStrategy.class);
            this.hasVideos = hasVideos;
            this.videosResult = videosResult;
        }

        @Override
        public void apply(com.solrorio.mindzip.app.ui.profile.profile.tabs_fragment.interfaces.AllTabsView mv)
        {
            mv.setUserHasVideos(hasVideos, videosResult);
        }
    }

    /**
     * Records and then delivers a videos update. With no views attached, the command waits in the
     * queue.
     */
    @Override public void setUserHasVideos(boolean hasVideos, List<Video> videosResult)
    {
        SetUserHasVideosCommand setUserHasVideosCommand
            = new SetUserHasVideosCommand(hasVideos, videosResult);
        mViewCommands.beforeApply(setUserHasVideosCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (com.solrorio.mindzip.app.ui.profile.profile.tabs_fragment.interfaces.AllTabsView mv : mViews) {
            mv.setUserHasVideos(hasVideos, videosResult);
        }

        mViewCommands.afterApply(setUserHasVideosCommand);
    }
    /**
     * Carries a string resource id for a toast. Under SkipStrategy the command is never kept, so a
     * toast sent while no view is attached is lost.
     */
    public class ShowToastCommand extends ViewCommand<com.solrorio.mindzip.app.ui.profile.profile.tabs_fragment.interfaces.AllTabsView> {
        public final int id;
        ShowToastCommand(@StringRes int id)
        {
            super("showToast", SkipStrategy.class);
            this.id = id;
        }

        @Override
        public void apply(com.solrorio.mindzip.app.ui.profile.profile.tabs_fragment.interfaces.AllTabsView mv)
        {
            mv.showToast(id);
        }
    }

    /**
     * Delivers only to the views attached right now. Under SkipStrategy, beforeApply does not
     * queue the command, so there is nothing to replay later.
     */
    @Override public void showToast(@StringRes int id)
    {
        ShowToastCommand showToastCommand
            = new ShowToastCommand(id);
        mViewCommands.beforeApply(showToastCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (com.solrorio.mindzip.app.ui.profile.profile.tabs_fragment.interfaces.AllTabsView mv : mViews) {
            mv.showToast(id);
        }

        mViewCommands.afterApply(showToastCommand);
    }
    /**
     * Toast command for a plain text message. It shares the tag showToast with the resource-id
     * command; a separate class is needed because showToast has two overloads.
     */
    public class ShowToast1Command extends ViewCommand<com.solrorio.mindzip.app.ui.profile.profile.tabs_fragment.interfaces.AllTabsView> {
        public final String text;
        ShowToast1Command(String text)
        {
            super("showToast", SkipStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(com.solrorio.mindzip.app.ui.profile.profile.tabs_fragment.interfaces.AllTabsView mv)
        {
            mv.showToast(text);
        }
    }

    /**
     * Works like the resource-id overload but takes text. A null or empty string is passed through
     * unchanged.
     */
    @Override public void showToast(java.lang.String text)
    {
        ShowToast1Command showToast1Command
            = new ShowToast1Command(text);
        mViewCommands.beforeApply(showToast1Command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (com.solrorio.mindzip.app.ui.profile.profile.tabs_fragment.interfaces.AllTabsView mv : mViews) {
            mv.showToast(text);
        }

        mViewCommands.afterApply(showToast1Command);
    }
    /**
     * setData takes no arguments, so the command only records that it was called. AddToEndStrategy
     * keeps every call, so a late view gets setData once for each call made.
     */
    public class SetDataCommand extends ViewCommand<com.solrorio.mindzip.app.ui.profile.profile.tabs_fragment.interfaces.AllTabsView> {
        SetDataCommand()
        {
            super("setData", AddToEndStrategy.class);
        }

        @Override
        public void apply(com.solrorio.mindzip.app.ui.profile.profile.tabs_fragment.interfaces.AllTabsView mv)
        {
            mv.setData();
        }
    }

    @Override public void setData()
    {
        SetDataCommand setDataCommand
            = new SetDataCommand();
        mViewCommands.beforeApply(setDataCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (com.solrorio.mindzip.app.ui.profile.profile.tabs_fragment.interfaces.AllTabsView mv : mViews) {
            mv.setData();
        }

        mViewCommands.afterApply(setDataCommand);
    }
    /**
     * Under AddToEndStrategy each show and hide call is queued. A view attached later replays them
     * in order and ends in whichever state was set last.
     */
    public class ShowProgressCommand extends ViewCommand<com.solrorio.mindzip.app.ui.profile.profile.tabs_fragment.interfaces.AllTabsView> {
        ShowProgressCommand()
        {
            super("showProgress", AddToEndStrategy.class);
        }

        @Override
        public void apply(com.solrorio.mindzip.app.ui.profile.profile.tabs_fragment.interfaces.AllTabsView mv)
        {
            mv.showProgress();
        }
    }

    @Override public void showProgress()
    {
        ShowProgressCommand showProgressCommand
            = new ShowProgressCommand();
        mViewCommands.beforeApply(showProgressCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (com.solrorio.mindzip.app.ui.profile.profile.tabs_fragment.interfaces.AllTabsView mv : mViews) {
            mv.showProgress();
        }

        mViewCommands.afterApply(showProgressCommand);
    }
    /**
     * Counterpart of ShowProgressCommand. Replaying both in their original order is what leaves a
     * late view with the right indicator state.
     */
    public class HideProgressCommand extends ViewCommand<com.solrorio.mindzip.app.ui.profile.profile.tabs_fragment.interfaces.AllTabsView> {
        HideProgressCommand()
        {
            super("hideProgress", AddToEndStrategy.class);
        }

        @Override
        public void apply(com.solrorio.mindzip.app.ui.profile.profile.tabs_fragment.interfaces.AllTabsView mv)
        {
            mv.hideProgress();
        }
    }

    @Override public void hideProgress()
    {
        HideProgressCommand hideProgressCommand
            = new HideProgressCommand();
        mViewCommands.beforeApply(hideProgressCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (com.solrorio.mindzip.app.ui.profile.profile.tabs_fragment.interfaces.AllTabsView mv : mViews) {
            mv.hideProgress();
        }

        mViewCommands.afterApply(hideProgressCommand);
    }
    /**
     * Carries a string resource id and a Runnable for a popup. Under SkipStrategy it reaches only
     * the views attached at call time, and the Runnable is passed through without being run here.
     */
    public class ShowPopupCommand extends ViewCommand<com.solrorio.mindzip.app.ui.profile.profile.tabs_fragment.interfaces.AllTabsView> {
        public final int id;
        public final java.lang.Runnable runnable;
        ShowPopupCommand(@StringRes int id, java.lang.Runnable runnable)
        {
            super("showPopup", SkipStrategy.class);
            this.id = id;
            this.runnable = runnable;
        }

        @Override
        public void apply(com.solrorio.mindzip.app.ui.profile.profile.tabs_fragment.interfaces.AllTabsView mv)
        {
            mv.showPopup(id, runnable);
        }
    }

    /**
     * The runnable is handed to each attached view as it is; this class never invokes it.
     */
    @Override public void showPopup(@StringRes int id, java.lang.Runnable runnable)
    {
        ShowPopupCommand showPopupCommand
            = new ShowPopupCommand(id, runnable);
        mViewCommands.beforeApply(showPopupCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (com.solrorio.mindzip.app.ui.profile.profile.tabs_fragment.interfaces.AllTabsView mv : mViews) {
            mv.showPopup(id, runnable);
        }

        mViewCommands.afterApply(showPopupCommand);
    }
    /**
     * Popup variant that carries a ready-made DialogFragment. The same fragment instance goes to
     * every attached view.
     */
    public class ShowPopup1Command extends ViewCommand<com.solrorio.mindzip.app.ui.profile.profile.tabs_fragment.interfaces.AllTabsView> {
        public final android.support.v4.app.DialogFragment popup;
        ShowPopup1Command(android.support.v4.app.DialogFragment popup)
        {
            super("showPopup", SkipStrategy.class);
            this.popup = popup;
        }

        @Override
        public void apply(com.solrorio.mindzip.app.ui.profile.profile.tabs_fragment.interfaces.AllTabsView mv)
        {
            mv.showPopup(popup);
        }
    }

    @Override public void showPopup(android.support.v4.app.DialogFragment popup)
    {
        ShowPopup1Command showPopup1Command
            = new ShowPopup1Command(popup);
        mViewCommands.beforeApply(showPopup1Command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (com.solrorio.mindzip.app.ui.profile.profile.tabs_fragment.interfaces.AllTabsView mv : mViews) {
            mv.showPopup(popup);
        }

        mViewCommands.afterApply(showPopup1Command);
    }
    /**
     * finish uses AddToEndStrategy, so a finish call made while no view is attached is queued and
     * replayed when one attaches.
     */
    public class FinishCommand extends ViewCommand<com.solrorio.mindzip.app.ui.profile.profile.tabs_fragment.interfaces.AllTabsView> {
        FinishCommand()
        {
            super("finish", AddToEndStrategy.class);
        }

        @Override
        public void apply(com.solrorio.mindzip.app.ui.profile.profile.tabs_fragment.interfaces.AllTabsView mv)
        {
            mv.finish();
        }
    }

    @Override public void finish()
    {
        FinishCommand finishCommand
            = new FinishCommand();
        mViewCommands.beforeApply(finishCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (com.solrorio.mindzip.app.ui.profile.profile.tabs_fragment.interfaces.AllTabsView mv : mViews) {
            mv.finish();
        }

        mViewCommands.afterApply(finishCommand);
    }
}
