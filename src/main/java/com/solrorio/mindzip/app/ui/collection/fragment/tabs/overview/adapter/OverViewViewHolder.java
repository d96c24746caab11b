/*
 * Renders one Thought as a card in the overview list and pairs it with the matching stored thought
 * of the collection for its chapter and text. Each bind sets every visible part explicitly,
 * because holders are reused for other rows. A tap on the login cover opens a popup whose
 * completion asks the presenter to rebuild the list. The study button loads the collection and
 * then routes to memorizing, and the share button opens sharing for the matched thought.
 */
package com.solrorio.mindzip.app.ui.collection.fragment.tabs.overview.adapter;

import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.solrorio.mindzip.app.R;
import com.solrorio.mindzip.app.io.db.collection.data_base.CollectionRealm;
import com.solrorio.mindzip.app.io.db.collection.data_base.CollectionThought;
import com.solrorio.mindzip.app.io.helper.CollectionUtils;
import com.solrorio.mindzip.app.io.helper.Utils;
import com.solrorio.mindzip.app.io.rest.common.Thought;
import com.solrorio.mindzip.app.ui.MainRouter;
import com.solrorio.mindzip.app.ui.bace.adapter.BaseViewHolder;
import com.solrorio.mindzip.app.ui.collection.fragment.tabs.overview.OverViewPresenter;
import com.solrorio.mindzip.app.ui.login.login_alert.LoginPopup;
import com.solrorio.mindzip.app.ui.memorize.controller.SharingController;

public class OverViewViewHolder extends BaseViewHolder<Thought> {
    @BindView(R.id.chapter)
    TextView chapter;
    @BindView(R.id.body)
    TextView body;
    @BindView(R.id.loved)
    TextView loved;
    @BindView(R.id.author)
    TextView author;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.login_screen)
    View loginScreen;
    @BindView(R.id.quote_line)
    ImageView quoteLine;
    @BindView(R.id.quote_author)
    TextView quoteAuthor;
    @BindView(R.id.love_icon)
    ImageView loveIcon;
    @BindView(R.id.thought_menu)
    View thoughtMenu;

    private MainRouter router;
    private CollectionRealm collection;
    /**
     * Set on every bind and read by the share click, so sharing refers to the thought this holder
     * last showed.
     */
    private CollectionThought collectionThought;
    private OverViewPresenter presenter;

    public OverViewViewHolder(ViewGroup parent, MainRouter router, OverViewPresenter presenter, CollectionRealm collection) {
        super(parent, R.layout.item_focuslist_overview);
        this.collection = collection;
        this.router = router;
        this.presenter = presenter;
    }

    @Override
    protected void bindData(Thought thought) {
        // Only the fourth row (adapter position 3) shows the login cover, and only when the
        // presenter flagged the thought. Finishing the popup re-runs calculationThought to refresh
        // the list.
        if (thought.isNeedLogin() && getAdapterPosition() == 3) {
            loginScreen.setVisibility(View.VISIBLE);
            loginScreen.setOnClickListener(view -> new LoginPopup()
                    .setCallBack(complete -> presenter.calculationThought())
                    .show(router));
        } else {
            loginScreen.setVisibility(View.GONE);
        }

        // Loads the collection picture into the card background with Glide when one is set.
        if (collection != null && collection.getPicture() != null)
            Glide.with(getContext()).load(collection.getPicture()).into(back);
        // Null when no collection thought shares the id; chapter and body are then cleared.
        // Kept for sharing.
        collectionThought = getThought(thought, collection);
        if (collectionThought != null) {
            String header = collectionThought.getHeadlineName();
            chapter.setText(header);
            String name = collectionThought.getName();
            body.setText(name);
        } else {
            chapter.setText("");
            body.setText("");
        }
        // Builds the label from the common_by string, a space and the collection name; if there is
        // no name, the label keeps its earlier text.
        if (!TextUtils.isEmpty(CollectionUtils.getName(collection))) {
            CharSequence by = TextUtils.concat(Utils.getString(R.string.common_by), " ",
                    CollectionUtils.getName(collection));
            author.setText(by.toString());
        }
        // Null counts count as zero. For example, 2 loves and 3 likes show 5, while 0 and 0 hide
        // the icon and clear the text.
        int loveCount = thought.getLoved() == null ? 0 : thought.getLoved().intValue();
        int likeCount = thought.getLiked() == null ? 0 : thought.getLiked().intValue();
        int count = loveCount + likeCount;
        if (count == 0) {
            loveIcon.setVisibility(View.GONE);
            loved.setText("");
        } else {
            loved.setText(String.valueOf(count));
            loveIcon.setVisibility(View.VISIBLE);
        }

        // The quote line and the quote author are shown together, and only for a non-empty author.
        if (thought.getAuthor() != null && thought.getAuthor().length() > 0) {
            quoteLine.setVisibility(View.VISIBLE);
            quoteAuthor.setVisibility(View.VISIBLE);
            quoteAuthor.setText(thought.getAuthor());
        } else {
            quoteLine.setVisibility(View.GONE);
            quoteAuthor.setVisibility(View.GONE);
        }
        // The menu starts hidden on every bind, and each item click toggles it between visible and
        // gone.
        thoughtMenu.setVisibility(View.GONE);
        itemClick(() -> thoughtMenu.setVisibility(thoughtMenu.getVisibility() == View.VISIBLE ?
                View.GONE : View.VISIBLE));
    }

    /**
     * One handler serves both buttons and tells them apart by view id.
     */
    @OnClick({R.id.study_collection, R.id.share_thoughts})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.study_collection:
                // The loaded collection passed to the callback is unused; the router opens
                // memorizing for this collection's id once the load succeeds.
                presenter.subscribeCollection(realmCollection ->
                        router.startMemorize(collection.getId(), null));
                break;
            case R.id.share_thoughts:
                // Sharing is skipped when the bound thought had no match in the collection; the
                // context is cast, so it must be an AppCompatActivity.
                if (collectionThought != null)
                    new SharingController((AppCompatActivity) getContext(),
                            collection.getId(), collectionThought.getId());
                break;
        }
    }

    /**
     * Scans linearly and compares ids with equals. Returns the first match, or null when the
     * fetched thought is not among the stored ones.
     */
    private CollectionThought getThought(Thought thought, CollectionRealm collection) {
        for (CollectionThought collectionThought : collection.getThoughts())
            if (collectionThought.getId().equals(thought.getId())) return collectionThought;
        return null;
    }
}
