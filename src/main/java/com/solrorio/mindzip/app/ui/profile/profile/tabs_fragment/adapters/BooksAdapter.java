/*
 * Feeds a list of Book items to a RecyclerView. It creates OneBookViewHolder rows that share the
 * presenter and binds each row to the book at its position. The given list is kept as is and read
 * on every count and bind.
 */
package com.solrorio.mindzip.app.ui.profile.profile.tabs_fragment.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.solrorio.mindzip.app.io.rest.profile.get_books.Book;
import com.solrorio.mindzip.app.ui.profile.profile.tabs_fragment.presenters.BooksAndBlogsPresenter;
import com.solrorio.mindzip.app.ui.profile.profile.tabs_fragment.view_holder.OneBookViewHolder;

import java.util.List;

public class BooksAdapter extends RecyclerView.Adapter<OneBookViewHolder> {

    private List<Book> booksResult;
    private BooksAndBlogsPresenter presenter;

    public BooksAdapter(List<Book> booksResult, BooksAndBlogsPresenter presenter) {
        this.booksResult = booksResult;
        this.presenter = presenter;
        // Stable ids come from getItemId, which returns the position, so ids follow slots, not
        // books.
        setHasStableIds(true);

    }

    @Override public OneBookViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new OneBookViewHolder(parent, presenter);
    }

    @Override public void onBindViewHolder(OneBookViewHolder holder, int position) {
        // Indexes by the holder's adapter position rather than the position argument.
        holder.bind(booksResult.get(holder.getAdapterPosition()));
    }

    @Override public int getItemCount() {
        return booksResult.size();
    }

    @Override public long getItemId(int position) {
        // The first row has id 0, the second id 1, and so on, whatever book fills them.
        return position;
    }
}
