/*
 * Static counterparts of the three AllTabsView default methods. Each takes the view as its first
 * argument and, like those defaults, does nothing.
 */
package com.solrorio.mindzip.app.ui.profile.profile.tabs_fragment.interfaces;

import java.util.List;

public abstract class AllTabsView$$CC {

    public static void setUserHasBooks(AllTabsView uiSus, boolean hasBook, List result) {
    }

    public static void setUserHasBlogs(AllTabsView uiSus, boolean hasAnyBlog, List blogsResult) {
    }

    public static void setUserHasVideos(AllTabsView uiSus, boolean hasAnyVideo, List videosResult) {
    }

}
