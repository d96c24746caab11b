/*
 * Feeds a view pager six library tabs, numbered 0 to 5. Each page is a new LibraryFragment given
 * its page index as the tab number, and every page shares the one tab controller passed in.
 */
package com.solrorio.mindzip.app.ui.library.tabs;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.solrorio.mindzip.app.ui.custom_view.SolrorioTabController;

public class LibraryTabsAdapter
        extends FragmentPagerAdapter
{
    private final int PAGE_COUNT = 6;
    private SolrorioTabController tabController;

    public LibraryTabsAdapter(
            FragmentManager fragmentManager,
            SolrorioTabController tabController) {
        super(fragmentManager);
        this.tabController = tabController;
    }

    @Override
    public int getCount() {
        return PAGE_COUNT;
    }

    @Override
    public Fragment getItem(int number) {
        return LibraryFragment.newInstance(number, tabController);
    }
}
