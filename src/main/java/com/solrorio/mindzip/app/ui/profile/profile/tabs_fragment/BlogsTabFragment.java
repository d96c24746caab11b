/*
 * Shows a user's blogs in a profile tab, or a placeholder container when there are none.
 * newInstance stores the user id in the arguments. Each onResume hands that id to
 * BooksAndBlogsPresenter and requests the blogs, and the presenter replies through
 * setUserHasBlogs. That call either rebuilds the list or swaps in the placeholder, and tapping the
 * send view asks the presenter to compose an email from the activity.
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
import com.solrorio.mindzip.app.io.rest.profile.get_blogs.Blog;
import com.solrorio.mindzip.app.ui.bace.BaseFragment;
import com.solrorio.mindzip.app.ui.profile.profile.tabs_fragment.adapters.BlogsAdapter;
import com.solrorio.mindzip.app.ui.profile.profile.tabs_fragment.interfaces.AllTabsView;
import com.solrorio.mindzip.app.ui.profile.profile.tabs_fragment.presenters.BooksAndBlogsPresenter;

import java.util.List;

public class BlogsTabFragment extends BaseFragment implements AllTabsView {
    @InjectPresenter
    BooksAndBlogsPresenter presenter;
    @BindView(R.id.cl_books_profile_container)
    ConstraintLayout clContainer;
    @BindView(R.id.rv_blogs_profile)
    RecyclerView rvListOfBlogs;
    /**
     * Replaced with a new BlogsAdapter on every successful setUserHasBlogs call.
     */
    BlogsAdapter adapter;
    private String userId;
    /**
     * Remembers the divider currently attached so it can be removed before another is added.
     */
    private DividerItemDecoration divider;

    public static BlogsTabFragment newInstance(String userId) {
        Bundle args = new Bundle();
        BlogsTabFragment fragment = new BlogsTabFragment();
        args.putString(Constant.USER_ID, userId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so returning to the tab reloads the blogs. Without arguments
        // nothing is requested and the views keep their state.
        if (getArguments() != null) {
            userId = getArguments().getString(Constant.USER_ID);
            // The id must reach the presenter before getBlogsOfUser, which runs next.
            presenter.setUserId(userId);
            presenter.getBlogsOfUser();
        }
    }

    private void showBlogsList() {
        // The list and the placeholder container are kept mutually exclusive: one is shown, the
        // other gone.
        rvListOfBlogs.setVisibility(View.VISIBLE);
        clContainer.setVisibility(View.GONE);
    }

    private void hideBlogsList() {
        rvListOfBlogs.setVisibility(View.GONE);
        clContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void setUserHasBlogs(boolean userHasBlogs, List<Blog> blogs) {
        if (userHasBlogs) {
            rvListOfBlogs.setVisibility(View.VISIBLE);
            rvListOfBlogs.setLayoutManager(new LinearLayoutManager(getContext()));
            // Without this removal each reload would stack another divider. After three resumes
            // the list would carry three, drawn together.
            if (divider != null) {
                rvListOfBlogs.removeItemDecoration(divider);
            }
            divider = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
            rvListOfBlogs.addItemDecoration(divider);
            // BlogsAdapter receives the presenter and getRouter(), whereas BooksAdapter in the
            // books tab gets only the presenter.
            adapter = new BlogsAdapter(blogs, presenter, getRouter());
            rvListOfBlogs.setAdapter(adapter);
            showBlogsList();
        } else {
            // When there are no blogs, the placeholder is shown and any earlier adapter stays
            // attached to the hidden list.
            hideBlogsList();
        }
    }

    @OnClick(R.id.tv_blogs_profile_send)
    void click() {
        presenter.composeEmail(getActivity());
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_profile_blogs;
    }

    /**
     * Empty, because loading is driven from onResume instead.
     */
    @Override
    protected void onCreate() {
    }
}
