/*
 * Builds a two-tab study screen ("Plan" and "Progress", each with its own icon) on a ViewPager,
 * driven by a tab controller and a pager adapter that hosts its pages as child fragments. The
 * screen can open on a chosen tab. The search button replaces this screen with the search screen.
 * initScreen runs from the base class's onCreate hook and needs tabLayout and pager to be bound
 * first. setTabSelection only works once initScreen has created tabController.
 */
package com.solrorio.mindzip.app.ui.study.view;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.solrorio.mindzip.app.R;
import com.solrorio.mindzip.app.ui.bace.BaseFragment;
import com.solrorio.mindzip.app.ui.custom_view.SolrorioTabController;
import com.solrorio.mindzip.app.ui.search.SearchFragment;
import com.solrorio.mindzip.app.ui.study.new_study_coach.studyplan.adapters.StudyCoachPagerAdapter;

import java.util.ArrayList;

public class StudyCoachFragment extends BaseFragment {
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.pager)
    ViewPager pager;
    private SolrorioTabController tabController;
    /**
     * Index of the tab selected when the screen is built; 0 opens on "Plan".
     */
    private int startSelection = 0;

    public static StudyCoachFragment newInstance() {
        return new StudyCoachFragment();
    }

    /**
     * newInstance(1), for example, makes the screen open on "Progress" once initScreen applies the
     * stored index.
     */
    public static StudyCoachFragment newInstance(int startSelection) {
        StudyCoachFragment studyCoachFragment = new StudyCoachFragment();
        studyCoachFragment.startSelection = startSelection;
        return studyCoachFragment;
    }

    private void initScreen() {
        setStatusBarPadding(true);
        // Titles and icons are matched by index: 0 is "Plan" with the calendar icon, 1 is
        // "Progress" with the progress icon.
        ArrayList<String> tabTitler = new ArrayList<>();

        tabTitler.add("Plan");
        tabTitler.add("Progress");



        ArrayList<Integer> icons = new ArrayList<>();
        icons.add(R.drawable.ic_today_calendar);
        icons.add(R.drawable.ic_progress_icon);


        // A limit of 3 covers more pages than these two tabs, so neither page is torn down when
        // switching.
        pager.setOffscreenPageLimit(3);

        tabController = new SolrorioTabController(pager, tabLayout, tabTitler, icons
                , R.color.login_color_back, R.color.text_gray);
        // The child fragment manager ties the page fragments to this fragment's lifecycle rather
        // than the activity's.
        tabController.create(new StudyCoachPagerAdapter(getChildFragmentManager()));
        // Runs after create so the position is applied to a pager that already has its adapter.
        setTabSelection(startSelection);

    }

    public void setTabSelection(int selectedPage){
        tabController.setPosition(selectedPage);
    }

    @Override
    protected void onCreate() {
        initScreen();
    }


    @OnClick(R.id.search_button)
    public void searchClick(){
        getNavigator().replaceFragment(SearchFragment.newInstance());
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_study_coach;
    }


}
