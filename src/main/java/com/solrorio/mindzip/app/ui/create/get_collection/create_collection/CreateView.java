/*
 * Adds icon display and a completion call carrying an id to the base view contract.
 */
package com.solrorio.mindzip.app.ui.create.get_collection.create_collection;

import com.solrorio.mindzip.app.ui.bace.BaseView;

public interface CreateView extends BaseView {

    void showIcon(String image);

    void done(String id);

}
