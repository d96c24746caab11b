/*
 * Base RecyclerView holder that inflates its own row layout into the parent, binds annotated views
 * with ButterKnife, and keeps the parent RecyclerView so a row can reach its adapter. Adapters
 * call bind with an untyped item, which is cast to T and passed to the subclass's bindData.
 */
package com.solrorio.mindzip.app.ui.bace.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.DrawableRes;
import android.support.annotation.LayoutRes;
import android.support.annotation.StringRes;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.solrorio.mindzip.app.io.helper.Utils;

public abstract class BaseViewHolder<T> extends RecyclerView.ViewHolder {

    private Context context;



    private RecyclerView recyclerView;

    public BaseViewHolder(ViewGroup parent, @LayoutRes int itemLayout) {
        super(LayoutInflater.from(parent.getContext()).inflate(itemLayout, parent, false));
        // The parent is cast to RecyclerView, so the ViewGroup given here must be that
        // RecyclerView; any other ViewGroup throws ClassCastException.
        this.recyclerView = (RecyclerView) parent;
        this.context = itemView.getContext();
        // Binding runs after inflation so the annotated fields resolve to this row's views.
        ButterKnife.bind(this, itemView);
    }


    public void notifyDataSetChanged() {
        if (this.recyclerView != null && this.recyclerView.getAdapter() != null)
            this.recyclerView.getAdapter().notifyDataSetChanged();
    }

    /**
     * Returns the adapter only when it is an instance of the requested class; for example, asking
     * for PopupAdapter while another adapter is attached yields null.
     */
    public <B extends RecyclerView.Adapter> B getAdapter(Class<B> tClass) {
        if (this.recyclerView != null && this.recyclerView.getAdapter() != null && tClass.isInstance(this.recyclerView.getAdapter())) {
            return (B) this.recyclerView.getAdapter();
        } else return null;
    }

    public RecyclerView.Adapter getAdapter() {
        if (this.recyclerView != null && this.recyclerView.getAdapter() != null) {
            return this.recyclerView.getAdapter();
        } else return null;
    }

    protected abstract void bindData(T data);

    protected Context getContext() {
        return context;
    }


    /**
     * Replaces any earlier click listener on the whole row.
     */
    public void itemClick(Runnable runnable) {
        itemView.setOnClickListener(view -> runnable.run());
    }

    /**
     * The cast is unchecked, so an item of the wrong type fails with ClassCastException only when
     * the subclass's bindData receives it.
     */
    public void bind(Object o) {
        bindData((T) o);
    }

	public String getString(@StringRes int id) {
		return Utils.getString(id);
	}

	public Drawable getDrawable(@DrawableRes int id) {
		return Utils.getDrawable(id);
	}
}
