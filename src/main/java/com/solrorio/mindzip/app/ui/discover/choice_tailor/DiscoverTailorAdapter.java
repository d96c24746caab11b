/*
 * Shows six fixed profile choices as toggleable cards and reports the current selection through a
 * GetObject callback. The adapter holds the choice ids and the selected ids. Each
 * ChoiceTailorViewHolder sizes its card, picks an icon and title by position, and marks the card
 * as checked when its id is in the selection. On click it toggles the id, hands the whole
 * selection list to the callback and rebinds every row so the check marks and elevation follow the
 * change.
 */
package com.solrorio.mindzip.app.ui.discover.choice_tailor;

import android.graphics.drawable.Drawable;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.solrorio.mindzip.app.R;
import com.solrorio.mindzip.app.io.helper.GetObject;
import com.solrorio.mindzip.app.io.helper.Utils;
import com.solrorio.mindzip.app.ui.bace.adapter.BaseViewHolder;

import java.util.ArrayList;

public class DiscoverTailorAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    /**
     * Order matters: index i here must match case i in getIcon and getTitle, and the array length
     * is the item count.
     */
    private final String[] tailorIDs = new String[]{"teacher","student","learner","coach","author","blogger"};
    /**
     * Selected ids in click order; the callback receives this same list object, not a copy.
     */
    private ArrayList<String> list = new ArrayList<>();

    private GetObject<ArrayList<String>> callBack;

    public DiscoverTailorAdapter(GetObject<ArrayList<String>> callBack) {
        this.callBack = callBack;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        return new ChoiceTailorViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        holder.bind(tailorIDs[holder.getAdapterPosition()]);
    }

    @Override
    public int getItemCount() {
        return tailorIDs.length;
    }

    class ChoiceTailorViewHolder extends BaseViewHolder<String> {

        @BindView(R.id.icon)
        ImageView icon;

        @BindView(R.id.title)
        TextView title;

        @BindView(R.id.card_view)
        CardView cardView;

        @BindView(R.id.checked)
        View checked;

        private final int margin = 8;


        public ChoiceTailorViewHolder(ViewGroup viewGroup) {
            super(viewGroup, R.layout.item_tailor);
        }

        @Override
        protected void bindData(String id) {
            // The cast below needs the card's parent to give it FrameLayout params; any other
            // params type throws ClassCastException.
            ViewGroup.LayoutParams params = cardView.getLayoutParams();
            // Half the screen width less two fixed dp amounts lets two cards share a row of the
            // two-column grid. On a 1080-pixel screen where dpToPx(16) is 48 and dpToPx(32) is 96,
            // the width is 540 - 48 - 96 = 396 pixels.
            params.width = (Utils.getScreenWidth()/2) - Utils.dpToPx(16) - Utils.dpToPx(32);

            ((FrameLayout.LayoutParams) params).setMargins(
                    Utils.dpToPx(margin),
                    Utils.dpToPx(margin),
                    Utils.dpToPx(margin),
                    Utils.dpToPx(margin));

            cardView.setLayoutParams(params);

            icon.setImageDrawable(getIcon(getAdapterPosition()));
            title.setText(getTitle(getAdapterPosition()));

            // Checked cards are raised and show the check mark; unchecked ones lie flat with the
            // mark removed from layout.
            if (list.contains(id)){
                cardView.setElevation(Utils.dpToPx(4));
                checked.setVisibility(View.VISIBLE);
            }else {
                checked.setVisibility(View.GONE);
                cardView.setElevation(0);
            }

            itemClick(()->{
                if (list.contains(id)){
                    list.remove(id);
                }else {
                    list.add(id);
                }
                callBack.get(list);
                // Rebinds all rows, not just this one, so every card reflects the new selection.
                notifyDataSetChanged();
            });
        }

        private Drawable getIcon(int position){
            int icon;

            switch (position) {
                case 0: icon = R.drawable.ic_tailor_teacher; break;
                case 1: icon = R.drawable.ic_tailor_student; break;
                case 2: icon = R.drawable.ic_tailor_selflearner; break;
                case 3: icon = R.drawable.ic_tailor_coach; break;
                case 4: icon = R.drawable.ic_tailor_author; break;
                // The default case covers position 5 and any other value, including -1 when the
                // holder has no adapter position.
                default: icon = R.drawable.ic_tailor_blogger;
            }

            return getDrawable(icon);
        }

        private String getTitle(int position){
            int text;

            switch (position) {
                case 0: text = R.string.tailorExperience_teacher; break;
                case 1: text = R.string.tailorExperience_student; break;
                case 2: text = R.string.tailorExperience_selflearner; break;
                case 3: text = R.string.tailorExperience_coach; break;
                case 4: text = R.string.tailorExperience_author; break;
                default: text = R.string.tailorExperience_bloger;
            }

            return getString(text);
        }

    }
}
