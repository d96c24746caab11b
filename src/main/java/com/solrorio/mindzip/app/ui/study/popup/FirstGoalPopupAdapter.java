/*
 * Shows four fixed study-goal rows and tracks which one is selected. Each ViewHolder fills its row
 * by position with a color, texts and circle sizes, and registers its text with its own
 * ExpandManager. On a tap, the holder messages the popup's handler and toggles the row. Opening a
 * row stores its position in the adapter-wide choiceGoal, collapses any other visible row and
 * scrolls to the opened one. Tapping the open row again clears the choice. getChoiceMinGoal turns
 * the stored position into daily minutes for the popup.
 */
package com.solrorio.mindzip.app.ui.study.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.florent37.viewanimator.ViewAnimator;
import com.solrorio.mindzip.app.R;
import com.solrorio.mindzip.app.io.helper.Utils;
import com.solrorio.mindzip.app.io.helper.expand_animation.ExpandManager;

public class FirstGoalPopupAdapter extends RecyclerView.Adapter<FirstGoalPopupAdapter.ViewHolder> {
    /**
     * Index of the selected row into thoughtCount, or -1 while nothing is selected.
     */
    private int choiceGoal = -1;
    /**
     * Kept to look up the other rows' holders and to scroll once a row opens.
     */
    private RecyclerView recyclerView;
    /**
     * Thoughts per day for rows 0 to 3. The array length, getItemCount and the loop in onExpand
     * all assume exactly four rows.
     */
    private int[] thoughtCount = {15, 25, 50, 100};
    private Handler handler;

    public FirstGoalPopupAdapter(RecyclerView recyclerView, Handler handler) {
        this.recyclerView = recyclerView;
        this.handler = handler;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tutorial_popup, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bind(position);
    }

    // Minutes per day: five thoughts take about one minute
    public int getChoiceMinGoal() {
        // Integer division by five gives 15 / 5 = 3 for row 0, 5 for row 1, 10 for row 2 and 20
        // for row 3. These match the minute texts set in setDataForItem.
        if (choiceGoal == -1) return 0;
        else return thoughtCount[choiceGoal] / 5;
    }

    @Override
    public int getItemCount() {
        return 4;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.expand_text)
        TextView expandText;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.sub_title)
        TextView subTitle;
        @BindView(R.id.small_title)
        TextView smallTitle;
        @BindView(R.id.choice_button)
        ImageView choiceButton;
        @BindView(R.id.back_color)
        View backColor;
        @BindView(R.id.big_circle)
        View bigCircle;
        @BindView(R.id.small_circle)
        View smallCircle;
        @BindView(R.id.hide_line)
        View hideLine;
        /**
         * Row color picked in setDataForItem and reused by the open and close color animations.
         */
        private int color;
        /**
         * True while this row is shown open; both closeAll and onExpand read and reset it.
         */
        private boolean onExpand = false;
        private ExpandManager expandManager;
        private Context context;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            context = itemView.getContext();
            // Each holder owns its own manager, with 300 ms animations, the same length as the
            // color and fade animations below.
            expandManager = new ExpandManager().setDuration(300).setNeedSaveState(false);
        }

        public void bind(int position) {
            setDataForItem(position);
            expandManager.addView(expandText, itemView, position);
            // The listener captures the position the row had when bound. The handler message goes
            // out before the toggle, so the popup restyles its button on every row tap.
            itemView.setOnClickListener(v -> {
                handler.sendEmptyMessage(0);
                onExpand(position);
            });
        }

        private void setDataForItem(int position) {
            float sizeBack = 0;
            float sizeCircle = 0;
            int title = 0;
            String expand = "";
            String small = "";
            // Only positions 0 to 3 have a case. For example, row 2 gets the third color, "40"
            // books, the serious title, "10" minutes, and a 24 dp outer and 15 dp inner circle
            // converted to pixels.
            switch (position) {
                case 0:
                    color = itemView.getContext().getResources().getColor(R.color.tutorial_color1);
                    expand = getExpandText("12");
                    title = R.string.study_type_casual;
                    small = getSmallText("3");
                    sizeBack = Utils.dpToPx(15f);
                    sizeCircle = Utils.dpToPx(8f);
                    break;
                case 1:
                    color = itemView.getContext().getResources().getColor(R.color.tutorial_color2);
                    expand = getExpandText("20");
                    title = R.string.study_type_normal;
                    small = getSmallText("5");
                    sizeBack = Utils.dpToPx(19f);
                    sizeCircle = Utils.dpToPx(11f);
                    break;
                case 2:
                    color = itemView.getContext().getResources().getColor(R.color.tutorial_color3);
                    expand = getExpandText("40");
                    title = R.string.study_type_serious;
                    small = getSmallText("10");
                    sizeBack = Utils.dpToPx(24f);
                    sizeCircle = Utils.dpToPx(15f);
                    break;
                case 3:
                    color = itemView.getContext().getResources().getColor(R.color.tutorial_color4);
                    expand = getExpandText("80");
                    title = R.string.study_type_insane;
                    small = getSmallText("20");
                    sizeBack = Utils.dpToPx(29f);
                    sizeCircle = Utils.dpToPx(19f);
                    break;
            }
            choiceButton.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
            expandText.setText(expand);
            smallTitle.setText(small);
            this.title.setText(title);

            // The cast to int drops any fraction of a pixel, and both circles are centered in
            // their FrameLayout parent.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams((int) sizeBack, (int) sizeBack);
            params.gravity = Gravity.CENTER;
            bigCircle.setLayoutParams(params);
            // A fresh params object is needed because the first one now belongs to bigCircle; this
            // one is applied to smallCircle further down.
            params = new FrameLayout.LayoutParams((int) sizeCircle, (int) sizeCircle);
            params.gravity = Gravity.CENTER;
            // For row 2 this reads "50 " followed by the thoughts-a-day string.
            subTitle.setText(String.valueOf(thoughtCount[position])
                    .concat(" ")
                    .concat(context.getResources().getString(R.string.study_thoughtADay)));


            smallCircle.setLayoutParams(params);
        }

        private String getSmallText(String time) {
            // Passes the minutes-about string resource, the token %lu and the given minute count
            // to Utils.getStringReplace.
            return Utils.getStringReplace(R.string.study_aboutMinutes, "%lu",
                    time);
        }

        private String getExpandText(String count) {
            // The count is joined with the books string before it is passed as the %@ value,
            // giving "40 " plus that string for row 2.
            return Utils.getStringReplace(R.string.study_willMemorizeInYearFormat, "%@",
                    count + " " + Utils.getString(R.string.common_books));
        }

        /**
         * Called on the other rows when one opens, and does nothing if this row is already closed.
         * It reverses the opening: the same expandView call collapses the text, the background
         * goes from the row color back to white, and the line and choice icon fade out. choiceGoal
         * is left alone, since the row that opened has already overwritten it.
         */
        public void closeAll(int position) {
            if (onExpand) {
                expandManager.expandView(expandText, position);
                onExpand = false;
                ViewAnimator.animate(backColor)
                        .backgroundColor(color, Color.WHITE)
                        .duration(300)
                        .start();
                ViewAnimator.animate(hideLine, choiceButton)
                        .alpha(1, 0)
                        .duration(300)
                        .start();
            }
        }

        public void onExpand(int position) {
            // expandView runs before the branch, so the text toggles whether the row is opening or
            // closing.
            expandManager.expandView(expandText, position);
            try {
                // A second tap on an open row closes it and clears the selection, so
                // getChoiceMinGoal returns 0 again.
                if (onExpand) {
                    onExpand = false;
                    ViewAnimator.animate(backColor)
                            .backgroundColor(color, Color.WHITE)
                            .duration(300)
                            .start();
                    ViewAnimator.animate(hideLine, choiceButton)
                            .alpha(1, 0)
                            .duration(300)
                            .start();
                    choiceGoal = -1;
                } else {
                    // A first tap stores this row as the selection before the opening animations
                    // start.
                    choiceGoal = position;
                    onExpand = true;
                    ViewAnimator.animate(backColor)
                            .backgroundColor(Color.WHITE, color)
                            .duration(300)
                            .start();
                    ViewAnimator.animate(hideLine, choiceButton)
                            .alpha(0, 1)
                            .duration(300)
                            .start();

                    // Collapse every other item
                    for (int i = 0; i < 4; i++) {
                        // A row that is not currently laid out gives a null holder and is skipped.
                        if (i != position) {
                            ViewHolder holder = (ViewHolder) recyclerView.findViewHolderForAdapterPosition(i);
                            if (holder != null) holder.closeAll(i);
                        }
                    }
                    // Scroll to the chosen item once the expand animation has progressed
                    new Handler(msg -> {
                        recyclerView.smoothScrollToPosition(position);
                        return false;
                    }).sendEmptyMessageDelayed(0, 400);


                }
            } catch (Exception ignored) {
            }
        }
    }
}
