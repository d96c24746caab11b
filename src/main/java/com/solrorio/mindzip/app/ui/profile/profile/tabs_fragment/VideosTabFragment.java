/*
 * Lists a user's videos on a profile tab, or a fallback container with a send button when there
 * are none. The user id travels in the arguments bundle. Each onResume reads it, hands it to the
 * injected presenter and asks for the videos. setUserHasVideos, the view callback, either rebuilds
 * the list or shows the fallback. The send button asks the presenter to compose an email, and the
 * blog and book callbacks of the shared view interface are passed to AllTabsView$$CC.
 */
package com.solrorio.mindzip.app.ui.profile.profile.tabs_fragment;

import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.solrorio.mindzip.app.R;
import com.solrorio.mindzip.app.io.Constant;
import com.solrorio.mindzip.app.io.rest.profile.get_videos.Video;
import com.solrorio.mindzip.app.ui.bace.BaseFragment;
import com.solrorio.mindzip.app.ui.profile.profile.tabs_fragment.adapters.VideosAdapter;
import com.solrorio.mindzip.app.ui.profile.profile.tabs_fragment.interfaces.AllTabsView;
import com.solrorio.mindzip.app.ui.profile.profile.tabs_fragment.interfaces.AllTabsView$$CC;
import com.solrorio.mindzip.app.ui.profile.profile.tabs_fragment.presenters.BooksAndBlogsPresenter;

import java.util.List;

public class VideosTabFragment extends BaseFragment implements AllTabsView {

    /**
     * Assigned by VideosTabFragment$$PresentersBinder from the same package, which needs this
     * field to be non-private.
     */
    @InjectPresenter BooksAndBlogsPresenter presenter;
    @BindView(R.id.rv_videos_profile) RecyclerView rvListOfVideos;
    @BindView(R.id.cl_videos_profile_container) ConstraintLayout clContainer;
    /**
     * Copied from the arguments on every resume; nothing else in this class reads it.
     */
    private String userId;
    VideosAdapter adapter;
    /**
     * Remembered so the next load can remove the old divider; without it each reload would add one
     * more divider decoration.
     */
    private DividerItemDecoration divider;

    public static VideosTabFragment newInstance(String userId) {
        Bundle args = new Bundle();
        VideosTabFragment fragment = new VideosTabFragment();
        args.putString(Constant.USER_ID, userId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Empty: loading happens in onResume instead, so it reruns on every resume, not just once.
     */
    @Override protected void onCreate() {
    }

    @Override public void onResume() {
        super.onResume();
        Bundle bundle = getArguments();
        // Without arguments, as when the fragment is not made by newInstance, no request is made
        // and the views keep their layout state.
        if (bundle != null) {
            userId = bundle.getString(Constant.USER_ID);
            presenter.setUserId(userId);
            presenter.getVideosOfUser();
        }
    }

    @Override protected int getLayout() {
        return R.layout.fragment_profile_videos;
    }

    private void showVideosList() {
        rvListOfVideos.setVisibility(View.VISIBLE);
        clContainer.setVisibility(View.GONE);
    }

    private void hideVideosList() {
        rvListOfVideos.setVisibility(View.GONE);
        clContainer.setVisibility(View.VISIBLE);
    }

    @Override public void setUserHasVideos(boolean hasVideos, List<Video> videosResult) {
        if (hasVideos) {
            rvListOfVideos.setVisibility(View.VISIBLE);
            // A new layout manager and adapter are set on every call, so a reload replaces the
            // whole list instead of updating it.
            rvListOfVideos.setLayoutManager(new LinearLayoutManager(getContext()));
            if (divider != null) {
                rvListOfVideos.removeItemDecoration(divider);
            }
            divider = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
            rvListOfVideos.addItemDecoration(divider);
            adapter = new VideosAdapter(videosResult, presenter);
            rvListOfVideos.setAdapter(adapter);
            // Also hides the fallback container, which the visibility line above does not do.
            showVideosList();
        } else {
            hideVideosList();
        }
    }

    @OnClick(R.id.tv_videos_profile_send)
    void click(){
        presenter.composeEmail(getActivity());
    }

    @Override public void setUserHasBlogs(boolean hasBlogs, List blogsResult) {
        // Blog and book results are not shown on this tab; both calls go to AllTabsView$$CC.
        AllTabsView$$CC.setUserHasBlogs(this, hasBlogs, blogsResult);
    }

    @Override public void setUserHasBooks(boolean hasBooks, List booksResult) {
        AllTabsView$$CC.setUserHasBooks(this, hasBooks, booksResult);
    }
}
