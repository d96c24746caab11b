/*
 * Shows one thought row with its text. A row tap opens the editor when the thought may be edited,
 * and the settings button opens a delete popup that is given the router, the thought and the
 * presenter.
 */
package com.solrorio.mindzip.app.ui.library.recycler.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.solrorio.mindzip.app.R;
import com.solrorio.mindzip.app.io.db.collection.data_base.CollectionThought;
import com.solrorio.mindzip.app.io.helper.ThoughtUtils;
import com.solrorio.mindzip.app.ui.MainRouter;
import com.solrorio.mindzip.app.ui.bace.adapter.BaseViewHolder;
import com.solrorio.mindzip.app.ui.library.popup.DeleteThoughBottomPopup;
import com.solrorio.mindzip.app.ui.library.presenter.LibraryPresenter;

public class LibraryInboxViewHolder extends BaseViewHolder<CollectionThought> {

    @BindView(R.id.thought_body)
    TextView thoughtBody;

    @BindView(R.id.button_settings)
    ImageView buttonSettings;


    private MainRouter router;

    private LibraryPresenter presenter;

    public LibraryInboxViewHolder(ViewGroup parent, MainRouter router, LibraryPresenter presenter) {
        super(parent, R.layout.item_inbox_thought);

        this.router = router;

        this.presenter = presenter;
    }

    @Override
    protected void bindData(CollectionThought d) {
        thoughtBody.setText(d.getName());

        itemClick(() -> {
            // Taps on thoughts that ThoughtUtils.canEdit rejects do nothing.
            if (ThoughtUtils.canEdit(d)) {
                // null is passed as the first startCreate argument, and the thought is identified
                // by its id.
                router.startCreate(null, d.getId());
            }
        });

        // Replaced on each bind, so the listener always captures the currently bound thought.
        buttonSettings.setOnClickListener(v -> new DeleteThoughBottomPopup()
                .setRouter(router)
                .setThought(d)
                .setPresenter(presenter)
                .show(router));
    }
}
