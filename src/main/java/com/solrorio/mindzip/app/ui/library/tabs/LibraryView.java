/*
 * Extends the base view contract with a per-tab collection list load.
 */
package com.solrorio.mindzip.app.ui.library.tabs;

import com.solrorio.mindzip.app.ui.bace.BaseView;

public interface LibraryView
        extends BaseView
{
    void setCollectionList(int position);
}
