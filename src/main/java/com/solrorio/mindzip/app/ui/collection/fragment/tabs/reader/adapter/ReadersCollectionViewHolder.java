package com.solrorio.mindzip.app.ui.collection.fragment.tabs.reader.adapter;

import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solrorio.mindzip.app.App;
import com.solrorio.mindzip.app.R;
import com.solrorio.mindzip.app.io.helper.CollectionUtils;
import com.solrorio.mindzip.app.io.helper.Utils;
import com.solrorio.mindzip.app.io.helper.bitmap_transformation.ImageTransform;
import com.solrorio.mindzip.app.ui.MainRouter;
import com.solrorio.mindzip.app.ui.bace.adapter.BaseViewHolder;
import com.solrorio.mindzip.app.ui.collection.fragment.tabs.invity_only.popup.InviteRequestPopup;
import com.solrorio.mindzip.app.ui.collection.fragment.tabs.reader.CollectionReadersPresenter;
import com.solrorio.mindzip.app.ui.collection.fragment.tabs.reader.adapter.item.User;

/**
 * Row for one reader. Each bind stores the user, sets the follow button style, avatar and name,
 * and hides the collection and subscriber counts when they are not above zero. Whether the user
 * has a status decides which one shows: the menu, which opens an invite popup for this user and
 * collection, or the follow button. A tap on the row opens the user's profile. A tap on follow
 * sends the follow state from the last bind to the presenter, then calls the base holder's
 * notifyDataSetChanged.
 */
public class ReadersCollectionViewHolder extends BaseViewHolder<User> {

    @BindView(R.id.avatar)
    ImageView avatar;

    @BindView(R.id.name)
    TextView name;

    @BindView(R.id.collections)
    View collections;

    @BindView(R.id.readers)
    View readers;

    @BindView(R.id.collection_count)
    TextView collectionCount;

    @BindView(R.id.readers_count)
    TextView readersCount;

    @BindView(R.id.feature_layout)
    View featureLayout;

    @BindView(R.id.menu)
    ImageView menu;

    @BindView(R.id.tv_readers_reader_follow)
    TextView follow;

    private MainRouter router;
    private Runnable runnable;
    private String collectionId;

    /**
     * Replaced on every bind, so after recycling followReader acts on the user shown now.
     */
    private User data;
    private CollectionReadersPresenter presenter;

    public ReadersCollectionViewHolder(ViewGroup parent, MainRouter router, String collectionId,
                                       Runnable runnable,CollectionReadersPresenter presenter) {
        super(parent, R.layout.item_collection_readers);
        this.router = router;
        this.runnable = runnable;
        this.collectionId = collectionId;
        this.presenter = presenter;

    }

    @Override
    protected void bindData(User data) {
        this.data = data;

        // Both branches set colour, background and text, so a recycled row never keeps the
        // previous user's style.
        if (data.isFollowed()){
            setFollowed();
        } else {
            setNotFollowed();
        }

        ImageTransform.setAvatar(
                data.getId(),
                data.getFirstName(),
                data.getLastName(),
                data.getAvatar(),
                avatar
        );

        name.setText(CollectionUtils.getName(data));

        // With 3 topics the collections block shows "3"; with 0 or fewer it is removed from
        // layout.
        if (data.getTopics() > 0){
            collections.setVisibility(View.VISIBLE);
            collectionCount.setText(String.valueOf(data.getTopics()));
        } else {
            collections.setVisibility(View.GONE);
        }

        if(data.getSubscribers() > 0){
            readers.setVisibility(View.VISIBLE);
            readersCount.setText(String.valueOf(data.getSubscribers()));
        } else {
            readers.setVisibility(View.GONE);
        }

        // Both lines test the same status: non-null shows the menu and hides follow, null does the
        // reverse, so exactly one of them is visible.
        menu.setVisibility(data.getStatus() != null ? View.VISIBLE : View.GONE);

        follow.setVisibility(data.getStatus() != null ? View.GONE : View.VISIBLE);

        // The listener reads ids from this bind's data, so it is rebuilt on each bind for the
        // current user.
        menu.setOnClickListener(v -> new InviteRequestPopup()
                .setUserId(data.getId())
                .setCollectionId(collectionId)
                .setRunnable(runnable)
                .show(router)
        );

        // Registered through the base holder's itemClick with the id of the user bound now.
        itemClick(() -> router.showProfile(data.getId()));



    }

    private void setFollowed(){
        follow.setTextColor(ContextCompat.getColor(App.getContext(), R.color.colorPrimary));
        follow.setBackground(ContextCompat.getDrawable(App.getContext(), R.drawable.common_oval_green_border));
        follow.setText(Utils.getString(R.string.common_following));
    }

    private void setNotFollowed(){
        follow.setTextColor(ContextCompat.getColor(App.getContext(), R.color.colorWhite));
        follow.setBackground(ContextCompat.getDrawable(App.getContext(), R.drawable.common_oval_green));
        follow.setText(Utils.getString(R.string.common_follow));
    }

    @OnClick(R.id.tv_readers_reader_follow)
    void followReader(){
        // Passes the followed flag as it was at bind time.
        presenter.followUnfollow(data, router, data.isFollowed());
        notifyDataSetChanged();
    }

}
