/*
 * Turns a list of Author entries into RecyclerView rows. Each row is a UserViewHolder given the
 * navigator, so a tap can open that author's profile.
 */
package com.solrorio.mindzip.app.ui.profile.profile.subscribers_list.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.solrorio.mindzip.app.io.rest.common.Author;
import com.solrorio.mindzip.app.ui.bace.adapter.BaseViewHolder;
import com.solrorio.mindzip.app.ui.bace.fragment_navigator.MainNavigator;

import java.util.ArrayList;
import java.util.List;

public class SubscribersAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    private List<Author> items = new ArrayList<>();
    private MainNavigator navigator;

    public SubscribersAdapter(List<Author> list, MainNavigator navigator) {
        this.navigator = navigator;
        // Keeps the caller's list reference in place of the empty default. A null list would make
        // getItemCount throw, and later changes to the caller's list are read through this same
        // reference.
        this.items = list;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new UserViewHolder(parent, navigator);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // Indexes items by the holder's adapter position rather than the position argument.
        int pos = holder.getAdapterPosition();
        Author author = items.get(pos);
        holder.bind(author);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
