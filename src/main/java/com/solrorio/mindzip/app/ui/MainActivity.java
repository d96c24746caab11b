/*
 * Hosts the app's main screens in one fragment container and switches between them from the bottom
 * bar and from intents. Incoming intents go to MainRouter.getIntentData both at launch and through
 * onNewIntent, and that method picks the fragment to show. The activity listens on EventBus from
 * onCreate until onDestroy for ActivityShow events. It swaps the normal bottom bar for a
 * collection bar when a collection screen asks for it, and shows a toast after CreateActivity
 * returns.
 */
package com.solrorio.mindzip.app.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import butterknife.BindView;

import com.solrorio.mindzip.app.R;
import com.solrorio.mindzip.app.io.Constant;
import com.solrorio.mindzip.app.io.db.collection.CollectionRepository;
import com.solrorio.mindzip.app.io.db.collection.data_base.CollectionRealm;
import com.solrorio.mindzip.app.io.db.collection.specification.CollectionByIdSpecification;
import com.solrorio.mindzip.app.io.db.user.UserRealmObject;
import com.solrorio.mindzip.app.io.helper.Utils;
import com.solrorio.mindzip.app.io.other.ActivityShow;
import com.solrorio.mindzip.app.ui.bace.BaseActivity;
import com.solrorio.mindzip.app.ui.collection.base.DownBarCollectionEvent;
import com.solrorio.mindzip.app.ui.custom_view.DownBar;
import com.solrorio.mindzip.app.ui.custom_view.DownBarCollection;
import com.solrorio.mindzip.app.ui.library.MainLibraryFragment;
import com.solrorio.mindzip.app.ui.profile.push_list.PushFragment;
import com.solrorio.mindzip.app.ui.profile.settings.gpdr.GpdrForExistingUsersController;
import com.solrorio.mindzip.app.ui.study.view.StudyCoachFragment;
import com.solrorio.mindzip.app.ui.tooltip.TooltipBuilder;
import com.solrorio.mindzip.app.ui.tooltip.TooltipController;
import com.solrorio.mindzip.app.ui.tooltip.event.HomeButtonEvent;

import io.realm.Realm;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseActivity implements DownBar.ItemClick {

    @BindView(R.id.down_bar)
    DownBar downBar;
    @BindView(R.id.down_bar_black)
    DownBarCollection downBarCollection;
    private MainRouter router;
    /**
     * False for 200 ms after a handled Back press; onBackPressed ignores presses while it is
     * false.
     */
    private boolean canClickButton = true;
    private TooltipController tooltipController;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        createNavigator(R.id.container);
        downBar.setItemClick(this)
                .callPosition()
                .setFragmentManager(getSupportFragmentManager());
        tooltipController = new TooltipController().setStudyIcon(downBar.getIcon(0));
        // The router is created after the bottom bar is configured because getIntentData may move
        // the bar's selection with setDownPosition.
        router = new MainRouter(this);
        router.getIntentData(getIntent());
        new GpdrForExistingUsersController().checkIfUserAcceptedTerms(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Intents delivered to the existing activity are routed the same way as the launch intent.
        router.getIntentData(intent);
    }

    @Override
    public void onClick(DownBar.DOWN_BAR item) {
        // The Realm is kept open only for the switch below. This lets the user object be read by
        // showDiscover before realm.close invalidates it.
        Realm realm = Realm.getDefaultInstance();
        UserRealmObject user = Utils.getCurrentUser(realm);
        switch (item) {
            case DISCOVER:
                getRouter().showDiscover(user);
                break;
            case HOME:
                EventBus.getDefault().post(new HomeButtonEvent());
                getNavigator().replaceFragment(StudyCoachFragment.newInstance(), Constant.HOME);
                break;
            case CREATE:
                router.startCreate();
                break;
            case LIBRARY:
                getNavigator().replaceFragment(MainLibraryFragment.newInstance(0), Constant.LIBRARY);
                break;
            case PROFILE:
                getNavigator().replaceFragment(PushFragment.newInstance(), Constant.PROFILE);
                break;
        }
        realm.close();
    }

    public DownBar getDownBar() {
        return downBar;
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        downBar.updateDownBar();
    }

    @Override
    public void onBackPressed() {
        // A back stack of exactly one entry ends the activity instead of being popped, and in that
        // case tooltips are not hidden first.
        if (getSupportFragmentManager().getBackStackEntryCount() == 1) {
            finish();
            return;
        }
        TooltipBuilder.hideAllTooltip();
        // Back presses are throttled: after one is handled, further presses are ignored for 200
        // ms, so a quick double tap pops one fragment, not two.
        if (!canClickButton) {
            return;
        }
        canClickButton = false;
        new Handler().postDelayed(() -> canClickButton = true, 200);
        super.onBackPressed();
        // onBackUpdate runs after the pop so the bar sees the new back-stack state.
        downBar.onBackUpdate();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        tooltipController.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    public MainRouter getRouter() {
        return router;
    }

    /**
     * These two methods always show one bar and hide the other; setDownBarDefault reverses this
     * swap.
     */
    public void setCollectionBar(CollectionRealm collection, DownBarCollectionEvent eventHolder) {
        downBar.setVisibility(View.GONE);
        downBarCollection.setVisibility(View.VISIBLE);
        downBarCollection.setInterface(eventHolder);
        downBarCollection.setMode(collection);
    }

    public void setDownBarDefault() {
        downBar.setVisibility(View.VISIBLE);
        downBarCollection.setVisibility(View.GONE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ActivityShow event) {
        // Runs on the main thread because it changes the bar's views; the event's flag turns the
        // active marker on or off.
        downBar.showActiveMarker(event.isActivity());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 2 is the request code of CreateActivity started by MainRouter.startCreate
        if (requestCode == 2 && resultCode == Activity.RESULT_OK) {
            // RESULT_OK is taken to mean data is non-null. It is expected to hold the target
            // collection's id under Constant.ID and the thought count under Constant.COUNT.
            String collectionId = data.getStringExtra(Constant.ID);
            CollectionRepository repository = new CollectionRepository(Realm.getDefaultInstance());
            CollectionRealm object = repository.getInRealm(new CollectionByIdSpecification(collectionId));
            // Adding to the inbox gets a fixed message, and any other collection gets a counted
            // one. For example, count 3 gives "thoughts" and the "%@" in the format becomes "3
            // thoughts". Count 1, or a missing count that defaults to 0, uses the singular word.
            if (object.getCollectionType().equals(Constant.MY_INBOX)) {
                showToast(R.string.collection_thought_didAddToInbox);
            } else {
                int count = data.getIntExtra(Constant.COUNT, 0);
                String thoughts = Utils.getString(count > 1 ? R.string.collection_thoughts : R.string.collection_thought);
                String messageYouAdded = Utils.getStringReplace(R.string.collection_youAddedThoughtsFormat, "%@", String.valueOf(count).concat(" ").concat(thoughts));
                showToast(messageYouAdded);
            }
            repository.destroy();
        }
    }
}
