/*
 * Builds the tab list for one collection screen, once, in the constructor. It keeps two parallel
 * lists, page titles and FRAGMENT kinds, where index i in both describes tab i. Overview always
 * comes first. A readers tab, an inspiration tab and the request and decline tabs are added
 * depending on the subscriber count, the number of distinct typed sources, and the invite-only
 * flag of the user's own collection. The pager reads the count and titles from these lists, and
 * getItem maps each kind to a new fragment. The live overview fragment is remembered so that
 * updateCollection can pass a newer collection to it.
 */
package com.solrorio.mindzip.app.ui.collection.fragment.tabs;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import com.solrorio.mindzip.app.R;
import com.solrorio.mindzip.app.io.db.collection.data_base.CollectionRealm;
import com.solrorio.mindzip.app.io.db.collection.data_base.CollectionThought;
import com.solrorio.mindzip.app.io.db.collection.data_base.ThoughtSource;
import com.solrorio.mindzip.app.io.helper.ThoughtUtils;
import com.solrorio.mindzip.app.io.helper.Utils;
import com.solrorio.mindzip.app.ui.collection.fragment.tabs.inspiration.CollectionSourceFragment;
import com.solrorio.mindzip.app.ui.collection.fragment.tabs.invity_only.RequestInviteOnlyFragment;
import com.solrorio.mindzip.app.ui.collection.fragment.tabs.overview.OverViewFragment;
import com.solrorio.mindzip.app.ui.collection.fragment.tabs.reader.CollectionReadersFragment;

import java.util.ArrayList;
import java.util.List;

public class CollectionTabAdapter extends FragmentPagerAdapter {
    /**
     * Must stay the same length as fragments, because getCount reads this list while getItem
     * indexes the other.
     */
    private ArrayList<String> titles = new ArrayList<>();
    private ArrayList<FRAGMENT> fragments = new ArrayList<>();

    private CollectionRealm collection;
    /**
     * Set in both getItem and instantiateItem, so it points at the overview instance the pager
     * actually shows, including one the FragmentManager restored.
     */
    private OverViewFragment fragment;
    private int subscribeNumber;


    public CollectionTabAdapter(FragmentManager fm, CollectionRealm collection) {
        super(fm);
        this.collection = collection;
        // A null count is treated as 0, so by itself it never adds a readers tab.
        subscribeNumber = collection.getSubscribersNumber() != null ?
                collection.getSubscribersNumber() : 0;
        int countSource = calculationSource(collection);
        // The invite-only flag is read only when Utils.isMy accepts the collection; otherwise it
        // is false, which hides the request tabs and the forced readers tab.
        boolean isInviteOnly = Utils.isMy(collection)
                ? collection.getPublishInfo().isInviteOnly() : false;

        titles.add(Utils.getString(R.string.common_overview));
        fragments.add(FRAGMENT.OVERVIEW);
        // The readers tab appears when publish info asks for readers and there is at least one
        // subscriber, or whenever the collection is invite-only, even with 0 subscribers.
        if (needReaders(collection, subscribeNumber)
                || isInviteOnly) {
            titles.add(getReadersTitle(subscribeNumber));
            fragments.add(FRAGMENT.READERS);
        }
        if (needSource(countSource)) {
            titles.add(getSourceTitle(countSource));
            fragments.add(FRAGMENT.INSPIRATION);
        }
        // Requests is added before Declined, which fixes their tab order.
        if (isInviteOnly) {
            titles.add(Utils.getString(R.string.common_requests));
            fragments.add(FRAGMENT.REQUESTED);
            titles.add(Utils.getString(R.string.common_decline));
            fragments.add(FRAGMENT.DECLINED);
        }

    }

    /**
     * The count is followed by the singular or plural string: 3 gives "3 " plus common_readers,
     * while 1 and 0 both use common_reader because neither is greater than 1.
     */
    private String getReadersTitle(int subscribeNumber) {

        return String.valueOf(subscribeNumber)
                .concat(" ")
                .concat(Utils.getString(subscribeNumber > 1
                        ? R.string.common_readers
                        : R.string.common_reader));
    }

    private String getSourceTitle(int countSource) {
        return String.valueOf(countSource)
                .concat(" ")
                .concat(Utils.getString(countSource > 1
                        ? R.string.common_inspirations
                        : R.string.common_inspiration));
    }

    /**
     * Counts distinct sources that have a non-null type, with duplicates judged by
     * ThoughtUtils.hasIn; a null thought list gives 0. For example, two thoughts sharing a source
     * plus one with an untyped source count as 1.
     */
    private int calculationSource(CollectionRealm collection) {
        List<ThoughtSource> list = new ArrayList<>();
        if (collection.getThoughts() == null)
            return list.size();
        for (CollectionThought thought : collection.getThoughts()) {
            if (thought.getSource() == null)
                continue;
            if (thought.getSource().getType() == null)
                continue;
            if (!ThoughtUtils.hasIn(list, thought.getSource()))
                list.add(thought.getSource());
        }

        return list.size();
    }

    /**
     * Both the publish flag and a positive subscriber count are required.
     */
    private boolean needReaders(CollectionRealm collection, int subscribeNumber) {
        if (!collection.getPublishInfo().isNeedReaders())
            return false;
        return subscribeNumber > 0;
    }

    @Override
    public int getCount() {
        return titles.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);

    }

    @Override
    public Fragment getItem(int position) {
        // Each call builds a fresh fragment; FragmentPagerAdapter calls getItem only when no
        // fragment is already registered for that position.
        switch (fragments.get(position)) {
            case OVERVIEW:
                fragment = OverViewFragment.newInstance(collection);
                return fragment;
            case READERS:
                return CollectionReadersFragment
                        .newInstance(collection, subscribeNumber);
            case INSPIRATION:
                return CollectionSourceFragment.newInstance(collection);
            case DECLINED:
                // Declined and Requested use the same fragment class and differ only in the
                // boolean flag.
                return RequestInviteOnlyFragment.newInstance(collection.getId(), false);
            case REQUESTED:
                return RequestInviteOnlyFragment.newInstance(collection.getId(), true);
            default:
                return null;
        }
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // super returns either a fragment restored by the FragmentManager or one from getItem;
        // catching the overview here keeps the field current after recreation.
        Object item = super.instantiateItem(container, position);
        if (item instanceof OverViewFragment)
            fragment = (OverViewFragment) item;
        return item;
    }

    /**
     * Relies on the overview fragment having been captured by getItem or instantiateItem first.
     */
    public void updateCollection(CollectionRealm publishCollection) {
        fragment.updateFragment(publishCollection);
    }

    private boolean needSource(int countSource) {
        return countSource > 0;
    }

    /**
     * The order of these constants does not set the tab order; the constructor's add sequence
     * does.
     */
    public enum FRAGMENT {OVERVIEW, READERS, INSPIRATION, REQUESTED, DECLINED}
}
