/*
 * Adapter backing the popup list. It maps each PopupItemModel's type to a view type, builds a
 * header or generic holder for that view type, and passes the model to the holder's bind. The list
 * is held by reference, so update changes that same list in place.
 */
package com.solrorio.mindzip.app.ui.bace.popup_builder.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.solrorio.mindzip.app.io.helper.GetObject;
import com.solrorio.mindzip.app.ui.bace.adapter.BaseViewHolder;
import com.solrorio.mindzip.app.ui.bace.popup_builder.PopupType;
import com.solrorio.mindzip.app.ui.bace.popup_builder.adapter.view_holders.CollectionHeaderViewHolder;
import com.solrorio.mindzip.app.ui.bace.popup_builder.adapter.view_holders.ImageHeaderViewHolder;
import com.solrorio.mindzip.app.ui.bace.popup_builder.adapter.view_holders.PopupViewHolder;

import java.util.List;

public class PopupAdapter extends RecyclerView.Adapter<BaseViewHolder<PopupItemModel>> {

    public List<PopupItemModel> list;

    private GetObject<PopupType> popupType;

    public PopupAdapter(List<PopupItemModel> list, GetObject<PopupType> popupType) {
        this.list = list;
        this.popupType = popupType;
    }

    public void update(List<PopupItemModel> list) {
        // The held list is cleared before adding, so the argument must be a different list object;
        // passing the held list itself would leave it empty.
        this.list.clear();
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    @SuppressWarnings("unchecked")
    public BaseViewHolder<PopupItemModel> onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any other view type, including the -1 from getItemViewType, gets the generic row holder,
        // the only one given the GetObject callback.
        switch (viewType) {
            case 1:
                return new CollectionHeaderViewHolder(parent);
            case 2:
                return new ImageHeaderViewHolder(parent);
            default:
                return new PopupViewHolder(parent, popupType);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // For example, COLLECTION_HEADER maps to 1, IMAGE_HEADER to 2, and DELETE to -1. A null
        // type throws NullPointerException in this switch.
        switch (list.get(position).getType()) {
            case COLLECTION_HEADER:
                return 1;
            case IMAGE_HEADER:
                return 2;
            default:
                return -1;
        }
    }

    @Override
    public long getItemId(int position) {
        // PopupItemModel does not override hashCode, so these ids follow object identity.
        return list.get(position).hashCode();
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // The raw holder type lets bind take the model, which the holder then casts to its item
        // type.
        holder.bind(list.get(position));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
