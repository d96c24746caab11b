/*
 * View contract that adds setAdapter, delivering a list of BaseItem subtypes.
 */
package com.solrorio.mindzip.app.ui.bace;

import com.solrorio.mindzip.app.ui.bace.adapter.BaseItem;

import java.util.List;

public interface RecyclerBaseView<T extends BaseItem> extends BaseView {

    void setAdapter(List<T> list);
}
