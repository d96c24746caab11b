/*
 * Pairs a row kind with the object to display, forming one row of the profile collection list.
 */
package com.solrorio.mindzip.app.ui.profile.profile.collection_tab.collection_adapters.data;

public class ProfileItem {
    private ITEM item;
    private Object data;

    public ProfileItem(ITEM item, Object data) {
        this.item = item;
        this.data = data;
    }

    public ITEM getItem() {
        return item;
    }

    public ProfileItem setItem(ITEM item) {
        this.item = item;
        return this;
    }

    public Object getData() {
        return data;
    }

    public ProfileItem setData(Object data) {
        this.data = data;
        return this;
    }

    /**
     * The adapter uses each constant's ordinal as its view type.
     */
    public enum ITEM {
        TITLE,
        GRID,
        COLLECTION
    }
}
