/*
 * Feeds a list of Video items to a RecyclerView. It creates OneVideoViewHolder rows that share the
 * presenter and binds each row to the video at its position. VideosTabFragment builds a new
 * instance on each load, so this adapter's list is never swapped.
 */
package com.solrorio.mindzip.app.ui.profile.profile.tabs_fragment.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.solrorio.mindzip.app.io.rest.profile.get_videos.Video;
import com.solrorio.mindzip.app.ui.profile.profile.tabs_fragment.presenters.BooksAndBlogsPresenter;
import com.solrorio.mindzip.app.ui.profile.profile.tabs_fragment.view_holder.OneVideoViewHolder;

import java.util.List;

public class VideosAdapter extends RecyclerView.Adapter<OneVideoViewHolder> {

    private List<Video> videosResult;
    private BooksAndBlogsPresenter presenter;

    public VideosAdapter(List<Video> videosResult, BooksAndBlogsPresenter presenter) {
        this.videosResult = videosResult;
        this.presenter = presenter;
        // Stable ids come from getItemId, which returns the position, so ids are tied to slots,
        // not videos.
        setHasStableIds(true);
    }

    @Override public OneVideoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new OneVideoViewHolder(parent, presenter);
    }

    @Override public void onBindViewHolder(OneVideoViewHolder holder, int position) {
        // Indexes by the holder's adapter position rather than the position argument.
        holder.bind(videosResult.get(holder.getAdapterPosition()));
    }

    @Override public int getItemCount() {
        return videosResult.size();
    }

    @Override public long getItemId(int position) {
        // The first row has id 0, the second id 1, and so on, whichever video fills them.
        return position;
    }

}
