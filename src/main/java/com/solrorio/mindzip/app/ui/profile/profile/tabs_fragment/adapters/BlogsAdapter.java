/*
 * Feeds a list of Blog items to a RecyclerView. Each row is a OneBlogViewHolder built with the
 * router and presenter, and each is bound to the blog at its position. The adapter keeps the list
 * it is given, so its size and contents are read live on every count and bind.
 */
package com.solrorio.mindzip.app.ui.profile.profile.tabs_fragment.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.solrorio.mindzip.app.io.rest.profile.get_blogs.Blog;
import com.solrorio.mindzip.app.ui.MainRouter;
import com.solrorio.mindzip.app.ui.profile.profile.tabs_fragment.presenters.BooksAndBlogsPresenter;
import com.solrorio.mindzip.app.ui.profile.profile.tabs_fragment.view_holder.OneBlogViewHolder;

import java.util.List;

public class BlogsAdapter extends RecyclerView.Adapter<OneBlogViewHolder> {
    private List<Blog> blogsResult;
    private BooksAndBlogsPresenter presenter;
    private MainRouter router;

    public BlogsAdapter(List<Blog> blogsResult, BooksAndBlogsPresenter presenter, MainRouter router) {
        this.blogsResult = blogsResult;
        this.presenter = presenter;
        this.router = router;
        // Ids are the positions themselves (see getItemId), so an id stays with a slot, not with a
        // particular blog.
        setHasStableIds(true);
    }

    @Override public OneBlogViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new OneBlogViewHolder(parent, router, presenter);
    }

    @Override public void onBindViewHolder(OneBlogViewHolder holder, int position) {
        // Reads the holder's adapter position rather than the position argument.
        holder.bind(blogsResult.get(holder.getAdapterPosition()));
    }

    @Override public int getItemCount() {
        return blogsResult.size();
    }

    @Override public long getItemId(int position) {
        // The id is the position, so the third row always has id 2 whichever blog it shows.
        return position;
    }
}
