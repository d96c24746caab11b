/*
 * Holds one titled horizontal row of discover topics: a Realm list of topics, the option that
 * selected them, and a display title. The constructor derives the title from the option through
 * string resources. The fluent setters return the same object so calls can be chained, and equals
 * and hashCode both use all three fields.
 */
package com.solrorio.mindzip.app.ui.discover.model;

import com.solrorio.mindzip.app.R;
import com.solrorio.mindzip.app.io.db.discover.DiscoverTopic;
import com.solrorio.mindzip.app.io.helper.Utils;
import com.solrorio.mindzip.app.ui.discover.toolz.DISCOVER_CONSTANT;

import io.realm.RealmList;

public class DiscoverHorizontalListObject {
    private RealmList<DiscoverTopic> list;
    private String title;
    private DISCOVER_CONSTANT.OPTION_WHAT what;


    /**
     * The title follows the option: MOST_POPULAR and RECENTLY_ADDED map to their string resources,
     * and any other option gets the literal "Null". A later setWhat or setList does not recompute
     * the title.
     */
    public DiscoverHorizontalListObject(DISCOVER_CONSTANT.OPTION_WHAT what, RealmList<DiscoverTopic> list) {
        this.list = list;
        switch (what) {
            case MOST_POPULAR:
                title = Utils.getString(R.string.common_mostPopular);
                break;
            case RECENTLY_ADDED:
                title = Utils.getString(R.string.common_recentlyAdded);
                break;
            default:
                title = "Null";
                break;
        }
        this.what = what;
    }


    public DISCOVER_CONSTANT.OPTION_WHAT getWhat() {
        return what;
    }

    public DiscoverHorizontalListObject setWhat(DISCOVER_CONSTANT.OPTION_WHAT what) {
        this.what = what;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public DiscoverHorizontalListObject setTitle(String title) {
        this.title = title;
        return this;
    }

    public RealmList<DiscoverTopic> getList() {
        return list;
    }

    public DiscoverHorizontalListObject setList(RealmList<DiscoverTopic> list) {
        this.list = list;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        DiscoverHorizontalListObject that = (DiscoverHorizontalListObject) o;

        // Two fields match when both are null or when equals holds; the list comparison relies on
        // RealmList equals.
        if (list != null ? !list.equals(that.list) : that.list != null) return false;
        if (title != null ? !title.equals(that.title) : that.title != null) return false;
        return what == that.what;

    }

    @Override
    public int hashCode() {
        // Combines the three field hashes with the usual 31 multiplier and uses 0 for a null
        // field, so objects equal by equals give the same hash.
        int result = list != null ? list.hashCode() : 0;
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (what != null ? what.hashCode() : 0);
        return result;
    }
}
