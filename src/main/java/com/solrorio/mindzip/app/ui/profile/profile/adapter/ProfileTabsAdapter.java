/*
 * Supplies the pages of a profile pager, one fragment per entry in the presenter's tab list. The
 * tab list is read in the constructor and sets both the page count and which fragment each
 * position gets. The collections page is kept in a field so that update can push a fresh
 * collection list into it, whether getItem has just built that page or instantiateItem has
 * reattached it.
 */
package com.solrorio.mindzip.app.ui.profile.profile.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import com.solrorio.mindzip.app.ui.profile.profile.ProfilePresenter;
import com.solrorio.mindzip.app.ui.profile.profile.collection_tab.CollectionsTabFragment;
import com.solrorio.mindzip.app.ui.profile.profile.tabs_fragment.BlogsTabFragment;
import com.solrorio.mindzip.app.ui.profile.profile.tabs_fragment.BooksTabFragment;
import com.solrorio.mindzip.app.ui.profile.profile.tabs_fragment.VideosTabFragment;

import java.util.List;

public class ProfileTabsAdapter extends FragmentPagerAdapter {
    private ProfilePresenter presenter;
    /**
     * Latest collections page this adapter has seen; it stays null until that page is built or
     * reattached.
     */
    private CollectionsTabFragment fragment;
    private List<ProfilePresenter.TabsName> tabs;


    public ProfileTabsAdapter(FragmentManager fm, ProfilePresenter presenter) {
        super(fm);
        this.presenter = presenter;
        tabs = presenter.getTabs();
    }

    @Override
    public Fragment getItem(int position) {
        // Example: with tabs [Collections, Blogs], position 1 yields a BlogsTabFragment for the
        // presenter's profile id.
        switch (tabs.get(position)) {
            case Collections:
                return fragment = CollectionsTabFragment.newInstance(presenter.getCollectionList());
            case Blogs:
                return BlogsTabFragment.newInstance(presenter.getProfileId());
            case Books:
                return BooksTabFragment.newInstance(presenter.getProfileId());
            case Videos:
                return VideosTabFragment.newInstance(presenter.getProfileId());
            default:
                return null;
        }
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The base class reuses a fragment the FragmentManager already holds, without calling
        // getItem. So the field is refreshed here too, or it would stay null after a restore.
        Object item = super.instantiateItem(container, position);
        if (item instanceof CollectionsTabFragment) {
            fragment = (CollectionsTabFragment) item;
        }
        return item;
    }

    /**
     * Does nothing until the collections page has been created or restored.
     */
    public void update() {
        if (fragment != null && presenter != null) {
            fragment.update(presenter.getCollectionList());
        }
    }

    @Override
    public int getCount() {
        return tabs.size();
    }
}
