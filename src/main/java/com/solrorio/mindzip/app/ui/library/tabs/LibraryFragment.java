/*
 * Shows one library tab: a list of collections loaded through LibraryPresenter, or a placeholder
 * chosen by tab number when that list is empty or fails to load. The number is kept in the
 * fragment arguments and read on each onResume and each EventUpdateLibrary event, and both call
 * setCollectionList to reload. The first load builds the adapter and later loads replace its
 * items. Only tab 0 gets drag reordering, and tab 4's placeholder is an email form that sends a
 * link through the presenter.
 */
package com.solrorio.mindzip.app.ui.library.tabs;

import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.solrorio.mindzip.app.R;
import com.solrorio.mindzip.app.io.Constant;
import com.solrorio.mindzip.app.io.other.EventUpdateLibrary;
import com.solrorio.mindzip.app.ui.bace.BaseFragment;
import com.solrorio.mindzip.app.ui.custom_view.SolrorioTabController;
import com.solrorio.mindzip.app.ui.library.presenter.LibraryPresenter;
import com.solrorio.mindzip.app.ui.library.recycler.LibraryDragRecyclerAdapter;
import com.solrorio.mindzip.app.ui.library.recycler.helper.SimpleItemTouchHelperCallback;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LibraryFragment
        extends BaseFragment
        implements LibraryView
{
    @BindView(R.id.recycler)
    RecyclerView recyclerView;
    @BindView(R.id.web_frame)
    View         webFrame;
    @BindView(R.id.edit_link)
    EditText     editLink;
    @BindView(R.id.web_button)
    TextView     webButton;
    @BindView(R.id.holder_frame)
    View         holderFrame;
    @BindView(R.id.holder_text)
    TextView     holderText;
    @BindView(R.id.holder_button)
    TextView     holderButton;

    /**
     * Created only for tab 0 in setCollectionList and stays null on other tabs, which is why the
     * adapter's drag callback checks it first.
     */
    private ItemTouchHelper touchHelper;
    /**
     * Null until the first list load succeeds. setCollectionList uses that to choose between
     * building and updating, and setHolder treats null like an empty list.
     */
    private LibraryDragRecyclerAdapter   adapter;
    /**
     * May be null; used only by tab 2's placeholder button to switch the controller to position 1.
     */
    private SolrorioTabController tabController;
    @InjectPresenter
    LibraryPresenter presenter;

    /**
     * The tab number goes into the arguments bundle under Constant.NUMBER, where onResume and
     * onMessageEvent read it back. The tab controller is set on the instance instead.
     */
    public static LibraryFragment newInstance(
            int number,
            SolrorioTabController tabController) {
        LibraryFragment fragmentFirst = new LibraryFragment();
        fragmentFirst.setTabController(tabController);
        Bundle args = new Bundle();

        args.putInt(Constant.NUMBER, number);

        fragmentFirst.setArguments(args);
        return fragmentFirst;
    }

    public LibraryFragment setTabController(
            SolrorioTabController tabController) {
        this.tabController = tabController;
        return this;
    }

    @Override
    protected void onCreate() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(),
                                                                 DividerItemDecoration.VERTICAL));
    }

    @OnClick({ R.id.web_button })
    public void onClick(View view) {
        // Checks stop at the first failure. An empty field shows the enter-email toast, and text
        // failing the email pattern shows the not-valid toast. Only text passing both reaches
        // presenter.sendLink.
        if (view.getId() == R.id.web_button) {
            if (TextUtils.isEmpty(editLink.getText())) {
                Toast.makeText(getContext(),
                               getString(R.string.profile_enterEmail),
                               Toast.LENGTH_SHORT).show();
                return;
            }
            if (!isValidEmail(editLink.getText())) {
                Toast.makeText(getContext(),
                               getString(R.string.profile_emailNotValid),
                               Toast.LENGTH_SHORT).show();
                return;
            }
            presenter.sendLink(editLink.getText().toString());
        }
    }

    private boolean isValidEmail(
            CharSequence target) {
        return !TextUtils.isEmpty(target) && Patterns.EMAIL_ADDRESS
                .matcher(target)
                .matches();
    }

    @Override
    public void setCollectionList(int position) {
        if (adapter == null) {
            presenter.getList(position)
                     .subscribe(list -> {
                         // The drag listener reads touchHelper when a drag starts, not now,
                         // because touchHelper is assigned just below and only on tab 0. On other
                         // tabs a drag request does nothing.
                         adapter = new LibraryDragRecyclerAdapter(list,
                                                                  presenter,
                                                                  getRouter(),
                                                                  holder -> {if (touchHelper != null)touchHelper.startDrag(holder);});
                         recyclerView.setAdapter(adapter);
                         // Only tab 0 attaches an ItemTouchHelper, built around the new adapter,
                         // so only its rows can be dragged.
                         if(position==0){
                             SimpleItemTouchHelperCallback callback = new SimpleItemTouchHelperCallback(adapter);
                             touchHelper = new ItemTouchHelper(callback);
                             touchHelper.attachToRecyclerView(recyclerView);
                         }
                         setHolder(position);
                     }, throwable -> {
                         // After a failed first load the adapter is still null, so setHolder shows
                         // the tab's placeholder instead of a blank screen.
                         throwable.printStackTrace();
                         setHolder(position);
                     });
        }
        else{
            presenter.getList(position)
                     .subscribe(list ->{
                             // A failed reload only logs the error, leaving the current items and
                             // placeholder as they were.
                             adapter.updateList(list);
                             setHolder(position);
                     }, Throwable::printStackTrace);
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_library_tab;
    }

    /**
     * Tab 0 opens discover, tabs 1 and 3 open create, and tab 2 moves the tab controller to
     * position 1 if one was given. Tabs 4, 5 and other numbers do nothing.
     */
    private void holderButtonEvent(int position) {
        switch (position) {
            case 0:
                getRouter().showDiscover();
                break;
            case 1:
            case 3:
                getRouter().startCreate();
                break;
            case 2:
                if (tabController != null){
                    tabController.setPosition(1);
                }
                break;
        }
    }

    private String getHolderTitle(
            int position) {
        // Tab 1 puts its two strings on separate lines, while tab 3 joins its two with no
        // separator. Tab 4 and unknown numbers give an empty string, which setHolder turns into a
        // hidden text view.
        switch (position) {
            case 0:
                    return getString(R.string.library_subscribePlaceholder);
            case 1:
                return TextUtils.concat(getString(R.string.library_createYouOwn),
                                        "\n",
                                        getString(R.string.library_startFirstThought))
                                 .toString();
            case 2:
                return getString(R.string.library_publishYouOwn);
            case 3:
                return TextUtils.concat(getString(R.string.library_createYourOwnThoughts),
                                        getString(R.string.library_saveThemIntoInbox))
                                 .toString();
            case 5:
                return getString(R.string.library_noComletedCollections);
            default:
                return "";
        }
    }

    private String getHolderButtonText(
            int position) {
        // An empty result, as for tab 5, makes setHolder hide the button, so tab 5 shows its
        // message with no action.
        switch (position) {
            case 0:
                return getString(R.string.app_tab_discover);
            case 1:
                return getString(R.string.app_tab_create);
            case 2:
                return getString(R.string.library_goToDraftsButtonTitle);
            case 3:
                return getString(R.string.app_tab_create);
            case 5:
                return "";
            default:
                return "";
        }
    }

    private void setHolder(int position){
        // A null or empty adapter counts as no data. For example, tab 2 with no items shows the
        // publish text and the drafts button, while any tab with items hides both frames.
        if (adapter == null || adapter.getItemCount() == 0) {
            // Tab 4 shows the email form instead of the generic placeholder, prefilled with
            // presenter.getMail().
            if (position == 4) {
                if (adapter == null || adapter.getItemCount() == 0) {
                    webFrame.setVisibility(View.VISIBLE);
                    editLink.setText(presenter.getMail());
                } else {
                    webFrame.setVisibility(View.GONE);
                }
            } else {
                holderFrame.setVisibility(View.VISIBLE);
                String title = getHolderTitle(position);
                if (TextUtils.isEmpty(title)) {
                    holderText.setVisibility(View.GONE);
                } else {
                    holderText.setText(title);
                }
                title = getHolderButtonText(position);
                if (TextUtils.isEmpty(title)) {
                    holderButton.setVisibility(View.GONE);
                } else {
                    holderButton.setText(title);
                }
                holderButton.setOnClickListener(view -> holderButtonEvent(
                        position));
            }
        } else {
            holderFrame.setVisibility(View.GONE);
            webFrame.setVisibility(View.GONE);
        }
    }

    @Override
    public void onStart() {
        // Sets the event bus flag before the base onStart runs; onMessageEvent is this fragment's
        // subscriber.
        setNeedEventBuss(true);
        super.onStart();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventUpdateLibrary event) {
        if (getArguments() == null) {
            return;
        }
        setCollectionList(getArguments().getInt(Constant.NUMBER));
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getArguments() == null) {
            return;
        }
        setCollectionList(getArguments().getInt(Constant.NUMBER));
    }
}
