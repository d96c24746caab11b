/*
 * Pager adapter that reports Integer.MAX_VALUE pages and builds each page as a SliderFragment for
 * index modulo count, so the slides repeat in a cycle. Destroyed items are also removed from the
 * fragment manager.
 */
package com.solrorio.mindzip.app.ui.login.login_alert.slider;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

public class TopArticleAdapter extends FragmentPagerAdapter {

    int count = 0;
    private FragmentManager manager;

    public TopArticleAdapter(FragmentManager fm, int count) {
        super(fm);
        this.manager = fm;
        this.count = count;
    }

    @Override
    public Fragment getItem(int i) {
        // count must be non-zero or the modulo throws ArithmeticException; with count 7, page 36
        // shows slide 1.
        return SliderFragment.newInstance(i % count);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
        // Removing the fragment after the base detach stops detached pages from being kept in the
        // manager; commitAllowingStateLoss lets this run even after state is saved.
        manager.beginTransaction().remove((SliderFragment) object).commitAllowingStateLoss();
    }

    @Override
    public int getCount() {
        return Integer.MAX_VALUE;
    }
}
