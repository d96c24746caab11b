/*
 * Pager adapter with exactly one page, a HolderFragment built from the shared profile presenter.
 */
package com.solrorio.mindzip.app.ui.profile.profile.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.solrorio.mindzip.app.ui.profile.profile.ProfilePresenter;
import com.solrorio.mindzip.app.ui.profile.profile.tabs_fragment.HolderFragment;

public class TabHolderAdapter extends FragmentPagerAdapter {
    private ProfilePresenter presenter;

    public TabHolderAdapter(FragmentManager fragmentManager, ProfilePresenter presenter) {
        super(fragmentManager);
        this.presenter = presenter;
    }

    @Override
    public Fragment getItem(int position) {
        // The position is ignored because getCount allows only position 0.
        return HolderFragment.newInstance(presenter);
    }

    @Override
    public int getCount() {
        return 1;
    }
}
