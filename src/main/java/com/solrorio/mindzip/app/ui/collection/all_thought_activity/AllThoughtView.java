/*
 * View contract for the all-thoughts screen. Besides the BaseView calls, it lets the presenter
 * push the rows for one headline.
 */
package com.solrorio.mindzip.app.ui.collection.all_thought_activity;

import com.solrorio.mindzip.app.ui.bace.BaseView;
import com.solrorio.mindzip.app.ui.collection.all_thought_activity.adapter.AllThoughtItem;

import java.util.List;

public interface AllThoughtView extends BaseView{

    void setAdapter(List<AllThoughtItem> list);

}
