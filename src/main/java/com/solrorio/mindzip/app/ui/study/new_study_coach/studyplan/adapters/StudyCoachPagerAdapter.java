/*
 * Serves the study coach's two pages by position. Position 0 builds a new StudyPlanFragment, and
 * position 1 builds a new ProgressFragment. getCount keeps the pager to those two positions.
 */
package com.solrorio.mindzip.app.ui.study.new_study_coach.studyplan.adapters;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.solrorio.mindzip.app.ui.study.new_study_coach.progress.ProgressFragment;
import com.solrorio.mindzip.app.ui.study.new_study_coach.studyplan.StudyPlanFragment;

/**
 * Pager of the study coach: 0 the plan, 1 the progress, in the order of the tab titles.
 */
public class StudyCoachPagerAdapter extends FragmentPagerAdapter {

    public StudyCoachPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return StudyPlanFragment.newInstance();
            case 1:
                return ProgressFragment.newInstance();
            default:
                return null;
        }
    }

    @Override
    public int getCount() {
        // Must match the cases in getItem. A new page needs both a new case and a larger count.
        return 2;
    }
}
