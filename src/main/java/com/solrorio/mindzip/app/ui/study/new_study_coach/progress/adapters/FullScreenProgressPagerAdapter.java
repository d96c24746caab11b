/*
 * Supplies a ViewPager with four progress tabs, each a FullScreenProgressTab set to one period, in
 * the order day, week, month, then all time. getCount and the switch in getItem must stay in step,
 * because any position the switch lacks yields null instead of a page.
 */
package com.solrorio.mindzip.app.ui.study.new_study_coach.progress.adapters;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.solrorio.mindzip.app.ui.study.new_study_coach.progress.FullScreenProgressTab;
import com.solrorio.mindzip.app.ui.study.new_study_coach.progress.ProgressInteractor;

public class FullScreenProgressPagerAdapter extends FragmentPagerAdapter {

    public FullScreenProgressPagerAdapter(FragmentManager fm) {
        super(fm);
    }


    /**
     * A fresh tab is built on each call. FragmentPagerAdapter calls this only when its
     * FragmentManager holds no fragment for that position yet, so the period is set before the tab
     * is first shown.
     */
    @Override
    public Fragment getItem(int position) {
        FullScreenProgressTab fragment = FullScreenProgressTab.newInstance();

        switch (position) {
            case 0:
                fragment.setPeriod(ProgressInteractor.Period.DAY);
                break;
            case 1:
                fragment.setPeriod(ProgressInteractor.Period.WEEK);
                break;
            case 2:
                fragment.setPeriod(ProgressInteractor.Period.MONTH);
                break;
            case 3:
                fragment.setPeriod(ProgressInteractor.Period.TOTAL);
                break;
            default:
                return null;
        }

        return fragment;
    }

    @Override
    public int getCount() {
        return 4;
    }
}
