/*
 * Chapter row that binds a CollectionHeadline, shows its name and a number, and on click asks the
 * presenter to save into that headline's id.
 */
package com.solrorio.mindzip.app.ui.create.get_chapter.adapter;

import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.solrorio.mindzip.app.R;
import com.solrorio.mindzip.app.io.db.collection.data_base.CollectionHeadline;
import com.solrorio.mindzip.app.ui.bace.adapter.BaseViewHolder;
import com.solrorio.mindzip.app.ui.create.get_chapter.GetChapterPresenter;

public class GetChapterViewHolder extends BaseViewHolder<CollectionHeadline> {
    private GetChapterPresenter presenter;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.position)
    TextView number;

    public GetChapterViewHolder(ViewGroup parent, GetChapterPresenter presenter) {
        super(parent, R.layout.item_get_chapter);
        this.presenter = presenter;
    }

    @Override
    protected void bindData(CollectionHeadline data) {
        title.setText(data.getName());
        // The number is the adapter position, not an index within the headlines; the header fills
        // position 0, so the first chapter reads 1 and the third reads 3.
        number.setText(String.valueOf(getAdapterPosition()));
        // The click action is registered again on each bind, so a recycled holder saves into the
        // headline it currently shows.
        itemClick(() -> presenter.saveThought(data.getId()));
    }
}
