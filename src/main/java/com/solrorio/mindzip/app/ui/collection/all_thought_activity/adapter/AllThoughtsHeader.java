/*
 * Shows a chapter header with the headline name and a "part X of Y" label. It opens a chapter
 * picker when its icon is tapped. A pick is handed to the presenter, which then rebuilds the list.
 * The collection's headline list gives Y, and the item's choice gives X.
 */
package com.solrorio.mindzip.app.ui.collection.all_thought_activity.adapter;

import android.support.v4.app.FragmentActivity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.solrorio.mindzip.app.R;
import com.solrorio.mindzip.app.io.helper.Utils;
import com.solrorio.mindzip.app.ui.bace.adapter.BaseViewHolder;
import com.solrorio.mindzip.app.ui.collection.all_thought_activity.AllThoughtsPresenter;
import com.solrorio.mindzip.app.ui.collection.all_thought_activity.popup.ChapterAlert;

public class AllThoughtsHeader extends BaseViewHolder<AllThoughtHeadlineItem> {
    @BindView(R.id.chapter)
    TextView chapter;
    @BindView(R.id.chapter_number)
    TextView chapterNumber;
    @BindView(R.id.hide_alert)
    ImageView alertShow;

    private AllThoughtsPresenter presenter;
    private FragmentActivity activity;

    public AllThoughtsHeader(ViewGroup viewGroup, AllThoughtsPresenter presenter, FragmentActivity activity) {
        super(viewGroup, R.layout.item_focuslist_all_thought_header);
        this.presenter = presenter;
        this.activity = activity;
    }

    @Override
    protected void bindData(AllThoughtHeadlineItem item) {
        chapter.setText(item.getHeadline().getName());
        // Fills the two "%ld" placeholders in order: with choice 0 and five headlines the first
        // becomes "1" and the second "5", giving part 1 of 5.
        String chapterText = Utils.getString(R.string.common_partOf)
                .replaceFirst("%ld", String.valueOf(item.getChoice() + 1))
                .replaceFirst("%ld", String.valueOf(item.getCollection().getHeadlines().size()));
        chapterNumber.setText(chapterText);

        // A new listener is set on every bind, so a recycled header always opens the picker for
        // its current item.
        alertShow.setOnClickListener(view ->
                new ChapterAlert()
                        .setCollection(item.getCollection())
                        .setChosen(item.getChoice())
                        .setGetObject(integer -> {
                            // The presenter's headline must be set before generationData runs, so
                            // the rebuilt list uses the newly picked chapter.
                            presenter.setHeadline(integer);
                            presenter.generationData();
                        })
                        .show(activity.getSupportFragmentManager()));

    }
}
