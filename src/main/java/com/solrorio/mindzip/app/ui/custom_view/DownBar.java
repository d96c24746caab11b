/*
 * A five-tab bottom navigation bar that inflates its own layout, binds the icons and labels, and
 * highlights exactly one tab. The selected tab is held in downBar. setDownPosition stores it and
 * repaints, while drawDownBar only repaints, which lets the create tab light up without becoming
 * the stored tab. Taps are reported to an optional ItemClick listener. onBackUpdate reads
 * fragments through the manager given to setFragmentManager, so that must be set before it runs.
 */
package com.solrorio.mindzip.app.ui.custom_view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solrorio.mindzip.app.R;
import com.solrorio.mindzip.app.io.Constant;
import com.solrorio.mindzip.app.io.helper.Utils;

import java.util.List;

public class DownBar extends FrameLayout {

    /**
     * Currently selected tab, HOME after init. updateDownBar repaints from it, callPosition
     * reports it, and click uses it to skip repeat selections.
     */
    private DOWN_BAR downBar;
    private FragmentManager fragmentManager;

    @Nullable
    private ItemClick itemClick;

    @BindView(R.id.activity_marker)
    View activityMarker;

    /**
     * The id order must follow DOWN_BAR, because drawDownBar indexes both lists by enum ordinal.
     */
    @BindViews({R.id.home_icon, R.id.create_icon, R.id.library_icon, R.id.profile_icon, R.id.discover_icon})
    List<ImageView> icons;

    @BindViews({R.id.home_text, R.id.create_text, R.id.library_text, R.id.profile_text, R.id.discover_text})
    List<TextView> titles;

    @BindView(R.id.home_button)
    View homeButton;

    public DownBar(Context context) {
        super(context);
        init();
    }

    public DownBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DownBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public DownBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    /**
     * i is a DOWN_BAR ordinal, 0 to 4; any other index throws from the list.
     */
    public ImageView getIcon(int i) {
        return icons.get(i);
    }

    public void updateDownBar() {
        drawDownBar(downBar);
    }

    private void init() {
        // The layout is added as a child before binding so ButterKnife can find its ids inside
        // this view.
        addView(View.inflate(getContext(), R.layout.view_down_bar, null));
        ButterKnife.bind(this);

        setDownPosition(DOWN_BAR.HOME);
    }

    public void showActiveMarker(boolean show) {
        activityMarker.setVisibility(show ? VISIBLE : GONE);
    }

    public View getHomeButton() {
        return homeButton;
    }

    public void setFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public void setDownPosition(DOWN_BAR position) {
        downBar = position;
        drawDownBar(downBar);
    }

    /**
     * Example: for LIBRARY, ordinal 2, index 2 gets the highlight colour on its label and icon.
     * Indices 0, 1, 3 and 4 get opaque black text and lose any icon filter.
     */
    private void drawDownBar(DOWN_BAR position) {
        for (int i = 0; i < DOWN_BAR.values().length; i++) {
            if (i == position.ordinal()) {
                titles.get(i).setTextColor(Utils.getColor(R.color.color_bar_find, getContext()));
                icons.get(i).setColorFilter(Utils.getColor(R.color.color_bar_find, getContext()));
            } else {
                titles.get(i).setTextColor(0xff000000);
                icons.get(i).clearColorFilter();
            }
        }
    }

    /**
     * Tags are checked in order: home, then discover or discover category, then profile, then
     * library, and the first visible one wins. If none is visible, downBar and the drawing stay as
     * they were.
     */
    public void onBackUpdate() {
        Fragment home = fragmentManager.findFragmentByTag(Constant.HOME);
        if (home != null && home.isVisible()) {
            downBar = DOWN_BAR.HOME;
            drawDownBar(downBar);
            return;
        }
        Fragment discover = fragmentManager.findFragmentByTag(Constant.DISCOVER);
        Fragment discoverCategory = fragmentManager.findFragmentByTag(Constant.DISCOVER_CATEGORY);
        if ((discover != null && discover.isVisible()) ||
                (discoverCategory != null && discoverCategory.isVisible())) {
            downBar = DOWN_BAR.DISCOVER;
            drawDownBar(downBar);
            return;
        }
        Fragment profile = fragmentManager.findFragmentByTag(Constant.PROFILE);
        if (profile != null && profile.isVisible()) {
            downBar = DOWN_BAR.PROFILE;
            drawDownBar(downBar);
            return;
        }
        Fragment library = fragmentManager.findFragmentByTag(Constant.LIBRARY);
        if (library != null && library.isVisible()) {
            downBar = DOWN_BAR.LIBRARY;
            drawDownBar(downBar);
        }
    }

    @SuppressWarnings("unused")
    public void click(DOWN_BAR position) {
        // Choosing the tab that is already stored does nothing, and the listener is not told.
        if (downBar == position) return;
        if (itemClick != null) {
            itemClick.onClick(position);
        }
        setDownPosition(position);
    }

    @SuppressWarnings("unused")
    public DownBar setItemClick(ItemClick itemClickEvent) {
        itemClick = itemClickEvent;
        return this;
    }

    /**
     * call {ItemClick} with current position
     */
    public DownBar callPosition() {
        if (itemClick != null) {
            itemClick.onClick(downBar);
        }
        return this;
    }

    @OnClick({R.id.home_button, R.id.create_button, R.id.library_button, R.id.profile_button, R.id.discover_button})
    public void onClick(View view) {
        DOWN_BAR position;
        switch (view.getId()) {
            case R.id.home_button:
                position = DOWN_BAR.HOME;
                // Home and library are marked before the listener runs, so the listener already
                // sees them selected; the call after the switch repeats this.
                setDownPosition(DOWN_BAR.HOME);
                break;
            case R.id.create_button:
                position = DOWN_BAR.CREATE;
                // Create is only painted, not stored, so updateDownBar or onBackUpdate can later
                // restore the previous tab.
                drawDownBar(DOWN_BAR.CREATE);
                break;
            case R.id.library_button:
                position = DOWN_BAR.LIBRARY;
                setDownPosition(DOWN_BAR.LIBRARY);
                break;
            case R.id.profile_button:
                position = DOWN_BAR.PROFILE;
                break;
            case R.id.discover_button:
                position = DOWN_BAR.DISCOVER;
                break;
            default:
                // Unknown ids act like create: the listener gets CREATE and the stored tab is
                // unchanged.
                position = DOWN_BAR.CREATE;
                break;

        }
        if (itemClick != null) {
            itemClick.onClick(position);
        }
        // Every tab other than create becomes the stored tab once the listener has returned.
        if (position != DOWN_BAR.CREATE) {
            setDownPosition(position);
        }
    }

    /**
     * The declaration order fixes each tab's index into icons and titles.
     */
    public enum DOWN_BAR {
        HOME,
        CREATE,
        LIBRARY,
        PROFILE,
        DISCOVER
    }

    public interface ItemClick {
        void onClick(DOWN_BAR position);
    }
}
