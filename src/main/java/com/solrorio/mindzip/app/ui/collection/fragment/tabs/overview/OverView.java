/*
 * Extends the base view with one call that passes a thought list and a flag to the screen.
 */
package com.solrorio.mindzip.app.ui.collection.fragment.tabs.overview;

import com.solrorio.mindzip.app.io.rest.common.Thought;
import com.solrorio.mindzip.app.ui.bace.BaseView;

import java.util.List;

public interface OverView extends BaseView {

    void setAdapter(List<Thought> list, boolean b);
}
