/*
 * Shows one collection's detail screen: a collapsing header with name, author, image, rating,
 * thought count, language flags and a status label, above tabs held in a pager. On creation it
 * registers with the event bus, sizes the toolbar, asks the presenter to load the collection using
 * the id and flag from its arguments, and installs the collapse animation. The presenter then
 * calls back through the view methods to fill in data, tabs and the bottom bar, and data is
 * requested again on resume and on visibility. The bus registration is undone in onDestroy, and
 * the default bottom bar is restored in onDestroyView.
 */
package com.solrorio.mindzip.app.ui.collection.fragment;

import android.animation.ArgbEvaluator;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.solrorio.mindzip.app.R;
import com.solrorio.mindzip.app.io.Constant;
import com.solrorio.mindzip.app.io.db.collection.data_base.CollectionRealm;
import com.solrorio.mindzip.app.io.helper.CollectionUtils;
import com.solrorio.mindzip.app.io.helper.Utils;
import com.solrorio.mindzip.app.io.helper.bitmap_transformation.ImageTransform;
import com.solrorio.mindzip.app.ui.bace.BaseFragment;
import com.solrorio.mindzip.app.ui.collection.all_thought_activity.AllThoughtsActivity;
import com.solrorio.mindzip.app.ui.collection.fragment.tabs.CollectionTabAdapter;
import com.solrorio.mindzip.app.ui.collection.fragment.tabs.TabChoiceEvent;
import com.solrorio.mindzip.app.ui.collection.popup.CollectionPopup;
import com.solrorio.mindzip.app.ui.custom_view.RatingView;
import com.solrorio.mindzip.app.ui.login.login_alert.LoginPopup;
import com.solrorio.mindzip.app.ui.memorize.MemorizeActivity;
import com.solrorio.mindzip.app.ui.publish.invite_only.popup.InviteOnlyPopup;
import com.solrorio.mindzip.app.ui.publish.user_name_popup.ClaimUsernamePopup;

import java.math.BigDecimal;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CollectionFragment extends BaseFragment implements CollectionView {

    @InjectPresenter
    CollectionPresenter presenter;

    @BindView(R.id.pager)
    ViewPager pager;
    @BindView(R.id.load)
    RelativeLayout load;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.thought_size)
    TextView thoughtSizeText;
    @BindView(R.id.line)
    ImageView line;
    @BindView(R.id.homeAppBarLayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.first_focus_list_panel)
    RelativeLayout firstPanel;
    @BindView(R.id.rating)
    RatingView ratingView;
    @BindView(R.id.focus_list_title)
    TextView title;
    @BindView(R.id.back_arrow)
    ImageView backArrow;
    @BindView(R.id.language)
    ImageView language;
    @BindView(R.id.language_frame)
    View languageFrame;
    @BindView(R.id.back_language)
    ImageView backLanguage;
    @BindView(R.id.front_language)
    ImageView frontLanguage;
    @BindView(R.id.back_toolbar)
    ImageView backToolbar;
    @BindView(R.id.homeCoordinator)
    CoordinatorLayout mainLay;
    @BindView(R.id.summary)
    TextView summary;
    @BindView(R.id.author)
    TextView author;
    @BindView(R.id.bottom_panel)
    LinearLayout bottomPanel;
    @BindView(R.id.label)
    TextView label;
    /**
     * Null until createTabs runs with a non-null collection, and updateTab ignores updates until
     * then.
     */
    private CollectionTabAdapter adapter;


    public static CollectionFragment newInstance(String id) {
        // Opens the collection with the from-text flag set to false.
        return newInstance(id, false);
    }

    public static CollectionFragment newInstance(String id, boolean fromText) {
        CollectionFragment fragment = new CollectionFragment();
        Bundle bundle = new Bundle();
        // The id and flag are stored in the arguments bundle under the same keys that onCreate
        // reads back, so they stay with the fragment when it is re-created.
        bundle.putString(Constant.ID, id);
        bundle.putBoolean(Constant.LINK_ID, fromText);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_collection;
    }

    @Override
    protected void onCreate() {
        // Registered here and unregistered in onDestroy; the subscriber method below receives
        // events only in between.
        EventBus.getDefault().register(this);
        setToolbar();

        // A missing flag is read as false.
        presenter.uploadCollection(getArguments().getString(Constant.ID),
                getArguments().getBoolean(Constant.LINK_ID, false));
        // Adds the offset listener that drives the header fade; it is added once for each
        // onCreate.
        updateMainAnimation();
    }

    private void setToolbar() {
        ViewGroup.LayoutParams params = toolbar.getLayoutParams();
        // The toolbar and the label get the same height, 50dp plus the status bar height, so the
        // label covers exactly the toolbar area.
        params.height = Utils.dpToPx(50) + Utils.getStatusBarHeight();
        toolbar.setLayoutParams(params);

        ViewGroup.LayoutParams params1 = label.getLayoutParams();
        params1.height = Utils.dpToPx(50) + Utils.getStatusBarHeight();
        label.setLayoutParams(params1);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(TabChoiceEvent event) {
        // Event 0 selects the first tab and event 2 selects the third; any other value is ignored.
        if (event.getEVENT() == 0) {
            tabLayout.getTabAt(0).select();
        }
        if (event.getEVENT() == 2)
            tabLayout.getTabAt(2).select();

    }

    @Override
    public void startMemorize(String id) {
        Intent intent = new Intent(getActivity(), MemorizeActivity.class);
        intent.putExtra(Constant.ID, id);
        startActivity(intent);
    }

    @Override
    public void setData(CollectionRealm collection) {
        // A null collection closes the screen instead of filling it in.
        if (collection == null) {
            onBackPressed();
            return;
        }
        title.setText(collection.getName());
        toolbarTitle.setText(collection.getName());

        // For the user's own collection with an empty name from CollectionUtils, the author reads
        // as the localized "you" string; otherwise that name is used as is, even when it is empty.
        String name = Utils.isMy(collection) && TextUtils.isEmpty(CollectionUtils.getName(collection)) ?
                Utils.getString(R.string.common_you) :
                CollectionUtils.getName(collection);

        // Builds the localized "by" word, a space and the author name wrapped in a font colour
        // tag; the name goes into the HTML without escaping.
        Spanned conversation = Html.fromHtml(getString(R.string.common_by)
                .concat(" ")
                .concat("<font color=#44DB5E>")
                .concat(name)
                .concat("</font>"));

        author.setText(conversation);

        ImageTransform.setCollectionImage(collection, image, false);
        // When the collection has no rating, the rating view keeps whatever it showed before.
        if (collection.getRating() != null)
            ratingView.setPercent(collection.getRating().getRating());


        // The text is the thought count, a space and the localized word, so 12 thoughts produce
        // "12 " followed by that string.
        String count = String.valueOf(collection.getThoughts().size()).concat(" ")
                .concat(getString(R.string.collection_thoughts));

        thoughtSizeText.setText(count);
        // An invite-only collection the user does not have hides the pager, tabs, rating, count
        // and line; nothing in this class makes them visible again.
        if (!Utils.hasCollection(collection) && collection.getPublishInfo().isInviteOnly())
            hideAllContent();

        // The loading overlay is hidden whenever data arrives, including when the content has just
        // been hidden.
        load.setVisibility(View.GONE);


        // With a back language, the front and back flags are both set and the single-flag frame is
        // hidden. With master-slave settings only, the single front flag is set. With neither, the
        // frame is hidden.
        if (collection.getBackLanguage() != null) {
            languageFrame.setVisibility(View.GONE);
            CollectionUtils.setFrontFlag(frontLanguage, collection);
            CollectionUtils.setBackFlag(backLanguage, collection);
        } else if (collection.getMasterSlaveSettings() != null) {
            CollectionUtils.setFrontFlag(language, collection);
        } else languageFrame.setVisibility(View.GONE);

        setLabel(collection, label);

    }

    // 0 - not own collection, 1 - draft, 2 - published, 3 - invite only
    private void setLabel(CollectionRealm collection, TextView label) {
        int typeLabel;
        // Ownership is checked first, so another user's published collection still gets type 0 and
        // no label.
        if (!Utils.isMy(collection))
            typeLabel = 0;
        else if (collection.getPublishInfo().isPublish()) {
            if ((collection.getPublishInfo().isInviteOnly()))
                typeLabel = 3;
            else typeLabel = 2;
        } else typeLabel = 1;

        // Each visible case sets visibility, background, text and text colour together, so moving
        // from one state to another replaces the whole previous look.
        switch (typeLabel) {
            case 1:
                label.setVisibility(View.VISIBLE);
                label.setBackground(Utils.getDrawable(R.drawable.collection_lable_draft));
                label.setText(R.string.collection_draft);
                label.setTextColor(Color.parseColor("#FFC29556"));
                break;
            case 2:
                label.setVisibility(View.VISIBLE);
                label.setBackground(Utils.getDrawable(R.drawable.collection_lable_publish));
                label.setText(R.string.collection_published);
                label.setTextColor(Color.parseColor("#FF2DB06E"));
                break;
            case 3:
                label.setVisibility(View.VISIBLE);
                label.setBackground(Utils.getDrawable(R.drawable.collection_lable_invite_only));
                label.setText(R.string.collection_inviteOnly);
                label.setTextColor(Color.parseColor("#FF597FE3"));
                break;
            case 0:
                label.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void setDowBar(CollectionRealm collection) {
        // Hands the collection and this screen's presenter to the base fragment's bottom bar
        // setup.
        setCollectionDownBar(collection, presenter);
    }

    @Override
    public void showLoginPopup(Runnable runnable) {
        // The login callback ignores its argument and runs the given runnable, which in the
        // publish flow restarts the presenter's checks.
        new LoginPopup().setCallBack(i -> runnable.run()).show(getChildFragmentManager(), "");
    }

    @Override
    public void openCreateThoughtActivity() {
        // Uses the id stored on the presenter rather than one read from the collection.
        getRouter().startCreate(presenter.getCollectionId(), null);
    }

    @Override
    public void showClaimUserNamePopup() {
        new ClaimUsernamePopup()
                .setCollectionId(presenter.getCollectionId())
                .show(getChildFragmentManager(), "");
    }

    private void hideAllContent() {
        pager.setVisibility(View.INVISIBLE);
        line.setVisibility(View.INVISIBLE);
        ratingView.setVisibility(View.INVISIBLE);
        thoughtSizeText.setVisibility(View.INVISIBLE);
        tabLayout.setVisibility(View.INVISIBLE);
    }

    @Override
    public void createTabs(CollectionRealm collection) {
        if (collection == null) return;
        // A new adapter replaces any earlier one on each call, and the tab layout is rebuilt from
        // the pager.
        adapter = new CollectionTabAdapter(getChildFragmentManager(), collection);
        pager.setAdapter(adapter);
        tabLayout.setupWithViewPager(pager);
    }

    @Override
    public void updateTab(CollectionRealm collection) {
        if (adapter != null)
            adapter.updateCollection(collection);
    }

    @Override
    public void openAllThoughts(CollectionRealm collectionRealm) {
        // A collection without thoughts does not open the list; the tap is simply ignored.
        if (collectionRealm.getThoughts().size() == 0)
            return;
        Intent intent = new Intent(getContext(), AllThoughtsActivity.class);
        intent.putExtra(Constant.ID, collectionRealm.getId());
        startActivity(intent);
    }

    @Override
    public void openSettingsMenu() {
        // Closing the settings popup makes the presenter reload data through the runnable;
        // deleting the collection leaves this screen through the delete runnable.
        new CollectionPopup().setId(presenter.getCollection().getId())
                .setRunnable(() -> presenter.setData())
                .setDeleteRunnable(() -> onBackPressed())
                .show(getChildFragmentManager(), "");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Data is reloaded on every resume and also in OnVisible, so setData can run more than
        // once for one appearance.
        presenter.setData();
    }

    @Override
    public void OnVisible() {
        super.OnVisible();
        presenter.setData();
    }

    private void updateMainAnimation() {

        appBarLayout.addOnOffsetChangedListener((appBarLayout1, verticalOffset) -> {
            // Alpha is 1 when the app bar is fully expanded and falls to 0 once it has collapsed
            // to the toolbar. Example: a bar of 600 and a toolbar of 200 leave 400 to scroll, so
            // an offset of -100 gives 1 - 100/400 = 0.75 and an offset of -400 gives 0.
            BigDecimal bigDecimal = new BigDecimal(1f - ((float) Math.abs(verticalOffset))
                    / (appBarLayout1.getHeight() - toolbar.getHeight()));

            float alpha = bigDecimal.floatValue(); //0-1

            ArgbEvaluator evaluator = new ArgbEvaluator();
            int blackColor = Color.BLACK;
            int whiteColor = Color.WHITE;
            // Blends from black at alpha 0 to white at alpha 1, so the back arrow is white over
            // the expanded header and black once the header is collapsed.
            int color = (int) evaluator.evaluate(alpha, blackColor, whiteColor);

            backArrow.setColorFilter(color);

            // The toolbar background and title use 1 - alpha while the header content uses alpha,
            // so one fades in exactly as the other fades out.
            backToolbar.setAlpha(1f - alpha);
            toolbarTitle.setAlpha(1f - alpha);

            author.setAlpha(alpha);
            line.setAlpha(alpha);
            bottomPanel.setAlpha(alpha);
            summary.setAlpha(alpha);
            title.setAlpha(alpha);
            languageFrame.setAlpha(alpha);
            label.setAlpha(alpha);
        });
    }

    @OnClick({R.id.back_arrow, R.id.author, R.id.language_frame})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.author:
                // Needs the presenter to already hold a collection with an author.
                getRouter().showProfile(presenter.getCollection().getAuthor().getId());
                break;
            case R.id.back_arrow:
                getActivity().onBackPressed();
                break;
            case R.id.language_frame:
                // Picking a linked collection in the popup replaces this fragment with a new one
                // for the chosen id.
                presenter.openSlavePopup(getChildFragmentManager(),
                        id -> getNavigator().replaceFragment(CollectionFragment.newInstance(id)));

        }
    }

    @Override
    public void startPublish() {
        // Shown through the activity's fragment manager, unlike the other popups here, which use
        // this fragment's child manager.
        new InviteOnlyPopup()
                .setCollection(presenter.getCollection())
                .show(getActivity().getSupportFragmentManager(), "");
    }

    @Override
    public void showSharingActivity(String id) {
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "SolroRio");
        // Only the given id is sent as the share text, with a fixed subject and an empty chooser
        // title.
        sharingIntent.putExtra(Intent.EXTRA_TEXT, id);
        startActivity(Intent.createChooser(sharingIntent, ""));
    }

    @Override
    public void onDestroy() {
        // Unregisters before the base teardown, so no bus event reaches the fragment while it is
        // being destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The default bottom bar is restored after the base class has torn the view down.
        setDefaultDownBar();
    }
}
