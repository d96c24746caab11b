/*
 * Shows a page of authors in a RecyclerView and asks for the next page when the final row is
 * bound. The `added` list is handed to every view holder, so taps on rows add or remove authors in
 * that same list, and `getAddedList` returns it with the selection. Pagination works only when a
 * `lastElement` callback is given.
 */
package com.solrorio.mindzip.app.ui.publish.get_user_popup;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.solrorio.mindzip.app.io.rest.common.Author;

import java.util.ArrayList;
import java.util.List;

public class GetUserAdapter extends RecyclerView.Adapter<GetUserViewHolder> {
    private List<Author> list = new ArrayList<>();
    private List<Author> added = new ArrayList<>();
    /**
     * May be null; then holders get `needClick` false, and taps neither change the selection nor
     * trigger paging.
     */
    private Runnable lastElement;
    /**
     * Last item that `lastElement` ran for, compared by reference. A new page makes a different
     * object last, which allows one more request.
     */
    private Author requestedFor;

    public GetUserAdapter(List<Author> list, Runnable lastElement) {
        this.list = list;
        this.lastElement = lastElement;
    }

    @Override
    public GetUserViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each holder keeps the `added` list object that is current when it is created.
        return new GetUserViewHolder(parent,added,lastElement!=null);
    }

    @Override
    public void onBindViewHolder(GetUserViewHolder holder, int position) {
        holder.bind(list.get(position));
        // This fires when the final row is bound, once for each last item.
        if (position == list.size() - 1 && lastElement != null && requestedFor != list.get(position)) {
            requestedFor = list.get(position);
            lastElement.run();
        }
    }

    public List<Author> getAddedList() {
        return added;
    }

    public void setList(List<Author> list) {
        this.list = list;
    }

    public GetUserAdapter setAdded(List<Author> added) {
        this.added = added;
        return this;
    }

    @Override
    public long getItemId(int position) {
        return list.get(position).getId().hashCode();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

}
