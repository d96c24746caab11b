/*
 * Renders one popular-thought card with topic, HTML body, author, background image, a loved/liked
 * counter, an optional quote author and an optional login overlay. bindData stores the item, and
 * the study and share buttons read its topic and thought ids from that stored item. Studying
 * subscribes to the topic through the presenter and then opens memorize through the router.
 * Sharing hands the ids to a SharingController.
 */
package com.solrorio.mindzip.app.ui.discover.adapters.view_holder.thought;

import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.solrorio.mindzip.app.R;
import com.solrorio.mindzip.app.io.db.discover.DiscoverThought;
import com.solrorio.mindzip.app.io.helper.Utils;
import com.solrorio.mindzip.app.ui.MainRouter;
import com.solrorio.mindzip.app.ui.bace.adapter.BaseViewHolder;
import com.solrorio.mindzip.app.ui.discover.presenter.BaseDiscoverPresenter;
import com.solrorio.mindzip.app.ui.login.login_alert.LoginPopup;
import com.solrorio.mindzip.app.ui.memorize.controller.SharingController;

public class PopularThoughtViewHolder extends BaseViewHolder<DiscoverThought> {
    @BindView(R.id.chapter)
    TextView chapter;
    @BindView(R.id.body)
    TextView body;
    @BindView(R.id.loved)
    TextView loved;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.author)
    TextView author;
    @BindView(R.id.quote_line)
    ImageView quoteLine;
    @BindView(R.id.quote_author)
    TextView quoteAuthor;
    @BindView(R.id.login_screen) View loginScreen;
    @BindView(R.id.card_view) View cardView;
    @BindView(R.id.thought_menu) View thoughtMenu;
    private BaseDiscoverPresenter presenter;
    /**
     * The item from the latest bindData; onClick depends on it being set.
     */
    private DiscoverThought data;
    private MainRouter router;


    public PopularThoughtViewHolder(ViewGroup parent, MainRouter router, BaseDiscoverPresenter presenter) {
        super(parent, R.layout.item_focuslist_overview);
        this.presenter = presenter;
        this.router = router;
    }

    @Override
    protected void bindData(DiscoverThought data) {
        this.data = data;
        chapter.setText(this.data.getTopicName());
        // The thought's name is parsed as HTML, so markup in it is rendered rather than shown as
        // literal text.
        body.setText(Html.fromHtml(data.getName()));
        // Builds the author line from the localized "by" string, a space and the author name.
        author.setText(Utils.getString(R.string.common_by).concat(" ").concat(data.getAuthorName()));
        Glide
            .with(getContext())
            .load(data.getBack())
            .into(back);
        // The counter shows the result of getLoved() + getLiked() turned into text.
        loved.setText(String.valueOf(data.getLoved() + data.getLiked()));

        // The quote author appears only when it is set. The else branch
        // hides both views again, so a reused holder does not keep them.
        if(data.getThoughtAuthor() != null){
            quoteLine.setVisibility(View.VISIBLE);
            quoteAuthor.setVisibility(View.VISIBLE);
            quoteAuthor.setText(data.getThoughtAuthor());
        }else {
            quoteLine.setVisibility(View.GONE);
            quoteAuthor.setVisibility(View.GONE);
        }
        if (data.isShowLoginMessage()){
            loginScreen.setVisibility(View.VISIBLE);
            // Only a visible overlay gets a listener. A tap opens LoginPopup through the router,
            // and its callback calls presenter.call().
            loginScreen.setOnClickListener(v -> new LoginPopup()
                    .setCallBack(value -> presenter.call())
                    .show(router));
        }else {
            // A GONE overlay also stops catching taps meant for the card below it.
            loginScreen.setVisibility(View.GONE);
        }

        // Tapping the card toggles the thought menu
        itemClick(() -> thoughtMenu.setVisibility(thoughtMenu.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE));
    }

    @OnClick({R.id.study_collection, R.id.share_thoughts}) public void onClick(View view) {
        switch (view.getId()) {
            case R.id.study_collection:
                // The memorize screen opens only from the callback passed to subscribeCollection,
                // so it waits on the presenter's handling of the subscription; startMemorize gets
                // null as its second argument.
                presenter.subscribeCollection(data.getTopicId(),
                    realm -> router.startMemorize(data.getTopicId(), null));
                break;
            case R.id.share_thoughts:
                // The cast needs the holder's context to be an AppCompatActivity; any other
                // context throws ClassCastException.
                new SharingController((AppCompatActivity) getContext(), data.getTopicId(), data.getId());
                break;
        }
    }
}
