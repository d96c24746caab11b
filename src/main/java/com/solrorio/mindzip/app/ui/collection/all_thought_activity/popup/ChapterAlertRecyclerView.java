/*
 * Builds rows from collection.getHeadlines(): each holder shows a headline name, and its check
 * view is visible only at the index chosen. The row count comes from the same list and is zero
 * when the collection or its headlines are null. A click goes to the GetObject callback if one is
 * set, then to ChapterAlert.dismiss.
 */
package com.solrorio.mindzip.app.ui.collection.all_thought_activity.popup;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.solrorio.mindzip.app.R;
import com.solrorio.mindzip.app.io.db.collection.data_base.CollectionRealm;
import com.solrorio.mindzip.app.io.helper.GetObject;

/**
 * Chapter list of ChapterAlert: one row per headline of the collection, the chosen one marked. A
 * tap reports the headline's position and closes the alert.
 */
public class ChapterAlertRecyclerView extends RecyclerView.Adapter<ChapterAlertRecyclerView.ChapterViewHolder> {

    private Context context;
    private CollectionRealm collection;
    private GetObject<Integer> getObject;
    /**
     * Index of the marked row; a value outside the list, such as -1, marks no row.
     */
    private int chosen;
    private ChapterAlert alert;

    public ChapterAlertRecyclerView(Context context, CollectionRealm collection, GetObject<Integer> getObject,
                                    int chosen, ChapterAlert alert) {
        this.context = context;
        this.collection = collection;
        this.getObject = getObject;
        this.chosen = chosen;
        this.alert = alert;
    }

    @Override
    public ChapterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ChapterViewHolder(LayoutInflater.from(context).inflate(R.layout.item_chapter_alert, parent, false));
    }

    @Override
    public void onBindViewHolder(ChapterViewHolder holder, int position) {
        holder.name.setText(collection.getHeadlines().get(position).getName());
        // INVISIBLE rather than GONE keeps the check's space, so names line up in marked and
        // unmarked rows.
        holder.check.setVisibility(position == chosen ? View.VISIBLE : View.INVISIBLE);
        // The lambda captures this bind's position, so a reused holder reports the row it last
        // showed.
        holder.itemView.setOnClickListener(v -> {
            // The callback is optional, and the alert closes either way.
            if (getObject != null) getObject.get(position);
            alert.dismiss();
        });
    }

    @Override
    public int getItemCount() {
        return collection == null || collection.getHeadlines() == null ? 0 : collection.getHeadlines().size();
    }

    static class ChapterViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        ImageView check;

        ChapterViewHolder(View itemView) {
            super(itemView);
            // findViewById returns null if the layout lacks these ids, and binding would then
            // fail.
            name = itemView.findViewById(R.id.chapter_name);
            check = itemView.findViewById(R.id.chapter_check);
        }
    }
}
