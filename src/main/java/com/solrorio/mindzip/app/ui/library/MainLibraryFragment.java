/*
 * Shows the library as a pager of six tabs whose titles each start with a live count from the
 * repository. onCreate() builds the titles, hands them and a LibraryTabsAdapter to a
 * SolrorioTabController, then selects the requested tab. While the fragment sits between onStart
 * and onStop, it listens on EventBus for EventUpdateLibrary and rebuilds the titles. reloadScreen
 * uploads the last collection and then posts that same event, so this fragment's own subscriber
 * refreshes the counts. generationTitle reads from the interactor, which is created in
 * onCreate(Bundle), so the interactor must exist before any title is built.
 */
package com.solrorio.mindzip.app.ui.library;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.solrorio.mindzip.app.R;
import com.solrorio.mindzip.app.io.Constant;
import com.solrorio.mindzip.app.io.db.collection.specification.CollectionByTypeSpecification;
import com.solrorio.mindzip.app.io.db.collection.specification.CollectionCompleteSpecification;
import com.solrorio.mindzip.app.io.db.collection.specification.CollectionCurrentSpecification;
import com.solrorio.mindzip.app.io.db.collection.specification.CollectionDraftSpecification;
import com.solrorio.mindzip.app.io.db.collection.specification.CollectionPublishSpecification;
import com.solrorio.mindzip.app.io.helper.CollectionUtils;
import com.solrorio.mindzip.app.io.other.EventUpdateLibrary;
import com.solrorio.mindzip.app.ui.bace.BaseFragment;
import com.solrorio.mindzip.app.ui.custom_view.SolrorioTabController;
import com.solrorio.mindzip.app.ui.library.tabs.LibraryTabsAdapter;
import com.solrorio.mindzip.app.ui.search.SearchFragment;
import com.solrorio.mindzip.app.ui.study.interactor.BaseInteractor;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainLibraryFragment extends BaseFragment {


    @BindView(R.id.tab_layout)
    TabLayout tabLayout;

    @BindView(R.id.pager)
    ViewPager pager;

    private SolrorioTabController tabController;

    BaseInteractor interactor;

    /**
     * Index of the tab to select when the view is first built. It defaults to 0, the first title,
     * and is read only in onCreate().
     */
    private int tabPosition = 0;

    /**
     * Stores the position on the new instance; it takes effect once the tab controller has been
     * created in onCreate().
     */
    public static MainLibraryFragment newInstance(int pos) {
        MainLibraryFragment fragment = new MainLibraryFragment();
        fragment.setTabPosition(pos);
        return fragment;
    }

    /**
     * Returns this so calls can be chained. A value set after onCreate() has run is not applied,
     * because the field is read nowhere else.
     */
    public MainLibraryFragment setTabPosition(int tabPosition) {
        this.tabPosition = tabPosition;
        return this;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        interactor = new BaseInteractor();
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_library;
    }

    /**
     * Order matters here: the titles are passed in, then the adapter is attached, and only then is
     * the stored position applied.
     */
    @Override
    protected void onCreate() {
        setStatusBarPadding(true);
        tabController = new SolrorioTabController(pager, tabLayout, generationTitle());
        tabController.create(new LibraryTabsAdapter(getChildFragmentManager(), tabController));
        tabController.setPosition(tabPosition);
    }

    /**
     * Titles follow the order active, drafts, published, inbox, web clipper, completed, the same
     * indices 0 to 5 as LibraryPresenter's ACTIVE to COMPLETED. Each title is a count, a space and
     * a label; for example, 4 drafts gives "4 " followed by the drafts string. The two inbox
     * titles count the thoughts inside the single collection found for each type, while the other
     * titles count collections.
     */
    private ArrayList<String> generationTitle() {
        ArrayList<String> list = new ArrayList<>();
        list.add(interactor.getRepository().getCount(new CollectionCurrentSpecification()) + " "
                + getString(R.string.library_tab_active));
        list.add(interactor.getRepository().getCount(new CollectionDraftSpecification()) + " "
                + getString(R.string.library_tab_drafts));
        list.add(interactor.getRepository().getCount(new CollectionPublishSpecification()) + " "
                + getString(R.string.library_tab_published));
        int myInbox = CollectionUtils.getCollectionThoughtSize(interactor.getRepository()
                .getInRealm(new CollectionByTypeSpecification(Constant.MY_INBOX)));
        int webInbox = CollectionUtils.getCollectionThoughtSize(interactor.getRepository()
                .getInRealm(new CollectionByTypeSpecification(Constant.WEB_INBOX)));
        list.add(myInbox + " " + getString(R.string.library_tab_inbox));
        list.add(webInbox + " " + getString(R.string.library_tab_webClipper));
        list.add(interactor.getRepository().getCount(new CollectionCompleteSpecification()) + " "
                + getString(R.string.library_tab_copmleted));
        return list;
    }

    /**
     * The isRegistered guard stops the fragment from registering twice on repeated starts.
     * tabController is null until onCreate() has run. Recomputing the titles here picks up any
     * changes made while the fragment was stopped.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        if (tabController != null) {
            tabController.updateTitle(generationTitle());
        }
    }

    /**
     * The event is posted only after the upload's callback runs. It reaches onMessageEvent only if
     * the fragment is still registered by then.
     */
    @Override
    public void reloadScreen() {
        super.reloadScreen();
        interactor.uploadLastCollection(() -> EventBus.getDefault()
                .post(new EventUpdateLibrary(true)));
    }

    /**
     * Events posted while the fragment is stopped are missed, but onStart rebuilds the titles
     * anyway.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * MAIN mode delivers the event on the main thread, so the tab views can be updated. The
     * event's payload is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventUpdateLibrary view) {
        tabController.updateTitle(generationTitle());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        interactor.onDestroy();
    }

    /**
     * Replaces this screen with a new SearchFragment through the navigator.
     */
    @OnClick(R.id.search_button)
    public void searchClick(){
        getNavigator().replaceFragment(SearchFragment.newInstance());
    }
}
