/*
 * Declares the book, blog and video calls a profile tab view accepts, on top of the toast, popup,
 * progress and finish calls it inherits from BaseView. Each default does nothing, so an
 * implementation overrides only the calls it needs.
 */
package com.solrorio.mindzip.app.ui.profile.profile.tabs_fragment.interfaces;

import com.solrorio.mindzip.app.io.rest.profile.get_blogs.Blog;
import com.solrorio.mindzip.app.io.rest.profile.get_books.Book;
import com.solrorio.mindzip.app.io.rest.profile.get_videos.Video;
import com.solrorio.mindzip.app.ui.bace.BaseView;

import java.util.List;

public interface AllTabsView extends BaseView {
    default void setUserHasBooks(boolean userHasBooks,
                         List<Book> result) {
    }

    default void setUserHasBlogs(boolean userHasBlogs, List<Blog> blogsResult) {
    }

    default void setUserHasVideos(boolean hasVideos, List<Video> videosResult) {
    }

}
