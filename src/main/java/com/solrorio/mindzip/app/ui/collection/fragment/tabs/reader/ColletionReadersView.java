/*
 * The one call beyond BaseView that the presenter uses: handing the view its built reader list.
 */
package com.solrorio.mindzip.app.ui.collection.fragment.tabs.reader;

import com.solrorio.mindzip.app.ui.bace.BaseView;
import com.solrorio.mindzip.app.ui.collection.fragment.tabs.reader.adapter.item.UserItem;

import java.util.List;

interface ColletionReadersView extends BaseView {
    void setDataToAdapter(List<UserItem> users);
}
