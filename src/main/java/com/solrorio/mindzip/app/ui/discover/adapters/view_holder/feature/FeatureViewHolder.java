/*
 * Draws one featured topic card and handles its three tappable parts. bindData stores the topic in
 * a field, loads the author's avatar and the background, and fills in the titles and the author's
 * name. It also picks the button label and sets the card width from the screen width. onClick
 * reads that stored topic: the author's name opens the profile, and the background opens the
 * collection screen. The action button either subscribes through the presenter or, when the
 * collection is already present, starts MemorizeActivity with its id.
 */
package com.solrorio.mindzip.app.ui.discover.adapters.view_holder.feature;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solrorio.mindzip.app.R;
import com.solrorio.mindzip.app.io.Constant;
import com.solrorio.mindzip.app.io.db.discover.DiscoverTopic;
import com.solrorio.mindzip.app.io.helper.CollectionUtils;
import com.solrorio.mindzip.app.io.helper.Utils;
import com.solrorio.mindzip.app.io.helper.bitmap_transformation.ImageTransform;
import com.solrorio.mindzip.app.ui.MainRouter;
import com.solrorio.mindzip.app.ui.bace.adapter.BaseViewHolder;
import com.solrorio.mindzip.app.ui.collection.fragment.CollectionFragment;
import com.solrorio.mindzip.app.ui.discover.presenter.BaseDiscoverPresenter;
import com.solrorio.mindzip.app.ui.memorize.MemorizeActivity;

public class FeatureViewHolder extends BaseViewHolder<DiscoverTopic> {

    @BindView(R.id.tv_discover_feature_featured)
    TextView tvFeatured;
    @BindView(R.id.tv_discover_feature_big_title)
    TextView tvBigTitle;
    @BindView(R.id.tv_discover_feature_middle_title)
    TextView tvMiddleTitle;
    @BindView(R.id.tv_discover_feature_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_discover_feature_get)
    TextView tvGet;
    @BindView(R.id.iv_discover_feature_avatar)
    ImageView ivUserAvatar;
    @BindView(R.id.iv_discover_feature_backgroung)
    ImageView ivRootBackground;
    @BindView(R.id.pb_discover_progress_bar)
    ProgressBar pbProgress;

    /**
     * The topic from the latest bind; the click handlers read it, so it changes when the holder is
     * recycled.
     */
    private DiscoverTopic data;
    private BaseDiscoverPresenter presenter;
    private MainRouter router;

    public FeatureViewHolder(ViewGroup parent, BaseDiscoverPresenter presenter, MainRouter router) {
        super(parent, R.layout.item_discover_feature);
        this.presenter = presenter;
        this.router = router;
    }

    @Override
    protected void bindData(DiscoverTopic data) {
        this.data = data;
        ImageTransform.setAvatar(data.getAuthor().getId(), data.getAuthor().getFirst_name(),
                data.getAuthor().getLast_name(), data.getAuthor().getAvatar(), ivUserAvatar);
        // The first character of the name goes to the image loader; an empty name makes
        // toCharArray()[0] throw ArrayIndexOutOfBoundsException.
        ImageTransform.setCollectionImage(data.getPicture(), data.getId(), String.valueOf(data.getName()
                .toCharArray()[0]), ivRootBackground, false);
        tvBigTitle.setText(data.getName());
        tvMiddleTitle.setText(data.getSummary());
        tvUserName.setText(CollectionUtils.getName(data.getAuthor()));
        updateButtonLogic(data.getId());
        setItemSize();
    }


    private void setItemSize() {
        ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
        // The width is the screen width minus 30dp; for example, a 1080 px screen at density 3
        // gives 1080 - 90 = 990 px.
        layoutParams.width = Utils.getScreenWidth() - Utils.dpToPx(30);
        itemView.setLayoutParams(layoutParams);
    }

    private void updateButtonLogic(String id) {
        // The label depends on whether Utils reports the collection as present: study if it does,
        // get otherwise.
        if (Utils.hasCollection(id))
            tvGet.setText(R.string.common_study);
        else tvGet.setText(R.string.common_get);
    }

    @OnClick({R.id.tv_discover_feature_user_name, R.id.tv_discover_feature_get, R.id
            .iv_discover_feature_backgroung})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_discover_feature_user_name:
                router.showProfile(data.getAuthor().getId());
                break;
            case R.id.tv_discover_feature_get:
                if (!Utils.hasCollection(data.getId())) {
                    pbProgress.setVisibility(View.VISIBLE);
                    // The id is captured before the call so the callback can compare it with
                    // whichever topic is bound when the response lands.
                    String id = data.getId();
                    presenter.subscribeCollection(id,realm -> {
                        // The spinner is hidden in every case, but the label changes only if the
                        // holder still shows the same topic; after the holder is recycled to
                        // another topic, that topic's label stays as bound.
                        pbProgress.setVisibility(View.GONE);
                        if (id.equals(data.getId())) tvGet.setText(R.string.common_study);
                    });
                } else {
                    Intent intent = new Intent(getContext(), MemorizeActivity.class);
                    intent.putExtra(Constant.ID, data.getId());
                    getContext().startActivity(intent);
                }
                break;
            case R.id.iv_discover_feature_backgroung:
                router.getNavigator().replaceFragment(CollectionFragment.newInstance(data.getId
                        ()));
                break;
        }
    }
}
