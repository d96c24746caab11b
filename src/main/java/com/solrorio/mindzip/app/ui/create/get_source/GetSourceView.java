/*
 * Adds to BaseView a call that shows a source's picture and title.
 */
package com.solrorio.mindzip.app.ui.create.get_source;

import com.solrorio.mindzip.app.ui.bace.BaseView;

public interface GetSourceView extends BaseView {

    void showSource(String picture, String title);
}
