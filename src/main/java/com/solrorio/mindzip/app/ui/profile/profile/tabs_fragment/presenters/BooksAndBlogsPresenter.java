/*
 * Loads a profile's books, blogs and videos over REST and reports each result to the tab view. It
 * also opens an email app prefilled with a subject and a fixed link, and subscribes to a stored
 * collection. setUserId must run first, because it creates the Rest and BaseInteractor instances
 * the other methods use. Results reach the view only through getViewState, so they are queued for
 * views that are not attached.
 */
package com.solrorio.mindzip.app.ui.profile.profile.tabs_fragment.presenters;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.arellomobile.mvp.InjectViewState;
import com.solrorio.mindzip.app.R;
import com.solrorio.mindzip.app.io.db.collection.data_base.CollectionRealm;
import com.solrorio.mindzip.app.io.helper.Utils;
import com.solrorio.mindzip.app.io.rest.Rest;
import com.solrorio.mindzip.app.io.rest.profile.get_blogs.BlogsResponse;
import com.solrorio.mindzip.app.io.rest.profile.get_books.BooksResponse;
import com.solrorio.mindzip.app.io.rest.profile.get_videos.VideosResponse;
import com.solrorio.mindzip.app.ui.bace.BasePresenter;
import com.solrorio.mindzip.app.ui.profile.profile.tabs_fragment.interfaces.AllTabsView;
import com.solrorio.mindzip.app.ui.study.interactor.BaseInteractor;

import io.reactivex.functions.Consumer;

@InjectViewState
public class BooksAndBlogsPresenter extends BasePresenter<AllTabsView> {
    private static final String LINK_TO_CHROME_ADDON =
            "https://chrome.google.com/webstore/detail/mindzip-\u00b7-remember-everyt/cmkhjlckcaeahimgmlnihmphjkcccopm";
    private BaseInteractor interactor;
    private Rest rest;
    /**
     * Stays null until setUserId runs; each request below sends whatever it holds.
     */
    private String userId = null;

    /**
     * Each call replaces the Rest and interactor with new instances. Calling any load method
     * before this one throws a NullPointerException on rest.
     */
    public void setUserId(String userId) {
        interactor = new BaseInteractor();
        rest = new Rest();
        this.userId = userId;
    }

    public void getBooksOfUser() {
       rest.call(rest.get().getBooks(userId), (BooksResponse booksResponse) -> {
           // An empty list maps to false with a null list, so the view must not read the list when
           // the flag is false.
           if (booksResponse.getResult().size()>0) {
               getViewState().setUserHasBooks(true, booksResponse.getResult());
           } else {
               getViewState().setUserHasBooks(false, null);
           }
       });
    }

    public void getBlogsOfUser() {

        rest.call(rest.get().getBlogs(userId),
                (BlogsResponse BlogsResponse) -> {
                    if (BlogsResponse.getResult().size() > 0) {
                        getViewState().setUserHasBlogs(true, BlogsResponse.getResult());
                    } else {
                        getViewState().setUserHasBlogs(false, null);
                    }
                });
    }

    public void getVideosOfUser() {
        rest.call(rest.get().getVideos(userId),
                (VideosResponse VideosResponse) -> {
                    if (VideosResponse.getResult().size() > 0) {
                        getViewState().setUserHasVideos(true, VideosResponse.getResult());
                    } else {
                        getViewState().setUserHasVideos(false, null);
                    }
                }
        );
    }

    /**
     * ACTION_SENDTO with a bare mailto: URI limits the handlers to email apps. If none is
     * installed, the query returns no activities and a toast is shown instead.
     */
    public void composeEmail(Activity activity) {
        Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
        emailIntent.setData(Uri.parse("mailto:"));
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, Utils.getString(R.string.profile_placeholder_chromeSubjectMail));
        String text = LINK_TO_CHROME_ADDON;
        emailIntent.putExtra(Intent.EXTRA_TEXT, text);
        if (activity.getPackageManager().queryIntentActivities(emailIntent, 0).size() > 0) {
            activity.startActivity(emailIntent);
        } else {
            getViewState().showToast(R.string.error_somethingWrong);
        }
    }

    /**
     * onNext receives the loaded collection. Errors are only printed, so the caller gets no error
     * callback.
     */
    public void subscribeCollection(String collectionId, Consumer<CollectionRealm> onNext) {
        interactor.subscribeCollection(collectionId)
                .compose(showProgressSingle())
                .subscribe(onNext, Throwable::printStackTrace);
    }

}
