/*
 * Shared keys and enums for the discover screens; ID, OPTION, TITLE, TAGS and CATEGORY name
 * fragment arguments, and the mode enums select adapter and sort behaviour.
 */
package com.solrorio.mindzip.app.ui.discover.toolz;

public class DISCOVER_CONSTANT {
    public static final String recently_added = "recently_added";
    public static final String most_popular = "most_popular";


    /**
     * DiscoverListFragment switches on the value stored under ID, so that value must itself be
     * "CATEGORY", "OPTION" or "TAGS".
     */
    public static final String ID = "ID";
    public static final String OPTION = "OPTION";
    public static final String TITLE = "TITLE";
    public static final String TAGS = "TAGS";
    public static final String CATEGORY = "CATEGORY";



    public enum DISCOVER_ADAPTER_MODE{MAIN ,COLLECTION }
    public enum OPTION_WHAT {MOST_POPULAR , RECENTLY_ADDED}

}
