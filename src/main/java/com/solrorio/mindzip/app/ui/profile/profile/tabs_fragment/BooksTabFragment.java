/*
 * Shows a user's books in a profile tab, or a placeholder container when the user has none.
 * newInstance stores the user id in the arguments. Each onResume gives that id to
 * BooksAndBlogsPresenter and requests the books, and the presenter answers through
 * setUserHasBooks. That call rebuilds the list or shows the placeholder, and tapping the send view
 * asks the presenter to compose an email using the activity.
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
import com.solrorio.mindzip.app.io.rest.profile.get_books.Book;
import com.solrorio.mindzip.app.ui.bace.BaseFragment;
import com.solrorio.mindzip.app.ui.profile.profile.tabs_fragment.adapters.BooksAdapter;
import com.solrorio.mindzip.app.ui.profile.profile.tabs_fragment.interfaces.AllTabsView;
import com.solrorio.mindzip.app.ui.profile.profile.tabs_fragment.presenters.BooksAndBlogsPresenter;

import java.util.List;

public class BooksTabFragment extends BaseFragment implements AllTabsView {

    @InjectPresenter
    BooksAndBlogsPresenter presenter;
    @BindView(R.id.cl_books_profile_container)
    ConstraintLayout clContainer;
    @BindView(R.id.rv_books_profile)
    RecyclerView rvListOfBooks;
    /**
     * A new BooksAdapter replaces this on each setUserHasBooks call that has books.
     */
    private BooksAdapter adapter;
    /**
     * Holds the divider now on the list so the next rebuild can remove it first.
     */
    private DividerItemDecoration divider;
    private String userId;

    public static BooksTabFragment newInstance(String userId) {
        Bundle args = new Bundle();
        BooksTabFragment fragment = new BooksTabFragment();
        args.putString(Constant.USER_ID, userId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loading happens on every resume, so coming back to the tab reloads the books. With no
        // arguments nothing is requested.
        if (getArguments() != null) {
            userId = getArguments().getString(Constant.USER_ID);
            // The presenter needs the id before getBooksOfUser runs on the next line.
            presenter.setUserId(userId);
            presenter.getBooksOfUser();
        }
    }

    private void showBooksList() {
        // Exactly one of the list and the placeholder container is visible at a time.
        rvListOfBooks.setVisibility(View.VISIBLE);
        clContainer.setVisibility(View.GONE);
    }

    private void hideBooksList() {
        rvListOfBooks.setVisibility(View.GONE);
        clContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void setUserHasBooks(boolean userHasBooks, List<Book> books) {
        if (userHasBooks) {
            rvListOfBooks.setVisibility(View.VISIBLE);
            rvListOfBooks.setLayoutManager(new LinearLayoutManager(getContext()));
            // Skipping this removal would add one more divider per reload. For example, three
            // resumes would leave three dividers drawn together.
            if (divider != null) {
                rvListOfBooks.removeItemDecoration(divider);
            }
            divider = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
            rvListOfBooks.addItemDecoration(divider);
            // BooksAdapter gets only the presenter, unlike BlogsAdapter, which also takes the
            // router.
            adapter = new BooksAdapter(books, presenter);
            rvListOfBooks.setAdapter(adapter);
            showBooksList();
        } else {
            // With no books the placeholder is shown, and any earlier adapter remains on the
            // hidden list.
            hideBooksList();
        }
    }

    @OnClick(R.id.tv_books_profile_send)
    void click() {
        presenter.composeEmail(getActivity());
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_profile_books;
    }

    /**
     * Empty, because loading is triggered from onResume instead.
     */
    @Override
    protected void onCreate() {
    }
}
