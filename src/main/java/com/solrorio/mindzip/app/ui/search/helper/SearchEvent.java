/*
 * Callback that hands a new search text to a receiver.
 */
package com.solrorio.mindzip.app.ui.search.helper;

public interface SearchEvent {
    void setSearchText(String newText);
}
