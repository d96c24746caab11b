/*
 * View contract for the move popup: everything BaseView offers, plus updateView taking a
 * collection and a headline.
 */
package com.solrorio.mindzip.app.ui.create.popup.move_popup;

import com.solrorio.mindzip.app.io.db.collection.data_base.CollectionHeadline;
import com.solrorio.mindzip.app.io.db.collection.data_base.CollectionRealm;
import com.solrorio.mindzip.app.ui.bace.BaseView;

public interface MoveView extends BaseView {
    void updateView(CollectionRealm collection, CollectionHeadline headline);
}
