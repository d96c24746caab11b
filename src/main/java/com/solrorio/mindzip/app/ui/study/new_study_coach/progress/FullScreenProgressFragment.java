/*
 * Full-screen dialog that shows study progress in four tabs (Today, Weekly, Monthly, Total) on an
 * opaque white window, with a study-all button and a close button. The owner creates it, passes a
 * MainRouter through setRouter, and shows it under the tag FULL_SCREEN_PROGRESS. The router serves
 * two purposes: the study-all button reads it, and removeFullScreen uses it to find this dialog
 * again by that tag. onCreate builds the tabs and wires the close button before handing the button
 * its router supplier. Closing and detaching both go through removeFullScreen.
 */
package com.solrorio.mindzip.app.ui.study.new_study_coach.progress;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.solrorio.mindzip.app.R;
import com.solrorio.mindzip.app.ui.MainRouter;
import com.solrorio.mindzip.app.ui.bace.FullScreenPopup;
import com.solrorio.mindzip.app.ui.custom_view.SolrorioTabController;
import com.solrorio.mindzip.app.ui.study.new_study_coach.customviews.progressbars.StudyAllButton;
import com.solrorio.mindzip.app.ui.study.new_study_coach.progress.adapters.FullScreenProgressPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class FullScreenProgressFragment extends FullScreenPopup {

    /**
     * Bound by FullScreenProgressFragment_ViewBinding from the inflated layout and set back to
     * null when it unbinds.
     */
    @BindView(R.id.pager)
    ViewPager pager;
    @BindView(R.id.study_all_button)
    StudyAllButton studyAllBt;
    @BindView(R.id.plan_close_fullscreen)
    View closeBt;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;

    private SolrorioTabController tabController;
    private MainRouter router;


    public static FullScreenProgressFragment newInstance(Boolean transporentBackgroung) {
        return new FullScreenProgressFragment();
    }

    /**
     * The style is set in the constructor so it is already in place when the dialog is created.
     */
    public FullScreenProgressFragment() {
        setTransparentBckg(false);
        setStyle(STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
    }


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Replaces the window background with opaque white and stretches the window to match the
        // parent in both directions.
        ColorDrawable colorDrawable = new ColorDrawable(Color.WHITE);
        dialog.getWindow().setBackgroundDrawable(colorDrawable);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    public void setRouter(MainRouter router) {
        this.router = router;
    }

    public MainRouter getRouter() {
        return router;
    }

    @Override
    protected View setView() {
        return LayoutInflater.from(getContext()).inflate(getLayout(), null);
    }

    @Override
    protected void onCreate() {
        initScreen();
        // A method reference is passed rather than the router itself, so the button reads
        // whichever router is set at the moment it asks.
        studyAllBt.injectInteractorAndGetData(
                this::getRouter);
    }

    private void initScreen() {
        ArrayList<String> TabTitle = new ArrayList<String>() {{
            add("Today");
            add("Weekly");
            add("Monthly");
            add("Total");
        }};

        // The pages come from the child fragment manager because they are fragments nested inside
        // this dialog fragment.
        tabController = new SolrorioTabController(pager, tabLayout, TabTitle, null, R.color.intercom_black, android.R.color.darker_gray);
        tabController.create(new FullScreenProgressPagerAdapter(getChildFragmentManager()));

        closeBt.setOnClickListener(v -> {
            removeFullScreen();
        });

    }

    @Override
    public void onDetach() {
        super.onDetach();
        removeFullScreen();
    }

    /**
     * Looks the popup up by its show tag through the router's navigator and dismisses it; it does
     * nothing if no fragment has that tag. The router must already be set, because getRouter() is
     * dereferenced without a check, and the fragment found must be a FullScreenPopup for the cast
     * to succeed.
     */
    private void removeFullScreen() {
        Fragment fragment = getRouter().getNavigator().getFragmentManager().findFragmentByTag("FULL_SCREEN_PROGRESS");
        if (fragment != null) {
            ((FullScreenPopup) fragment).dismiss();

        }
    }

    protected int getLayout() {
        return R.layout.fragment_full_screen_progress;
    }
}
