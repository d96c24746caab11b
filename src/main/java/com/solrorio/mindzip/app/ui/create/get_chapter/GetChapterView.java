/*
 * Contract for the chapter screen: on top of the calls inherited through BaseView, finishCreate
 * reports the collection, the chosen headline and the saved-thought count.
 */
package com.solrorio.mindzip.app.ui.create.get_chapter;

import com.solrorio.mindzip.app.io.db.collection.data_base.CollectionHeadline;
import com.solrorio.mindzip.app.io.db.collection.data_base.CollectionRealm;
import com.solrorio.mindzip.app.ui.bace.BaseView;

public interface GetChapterView extends BaseView {

    void finishCreate(CollectionRealm collection, CollectionHeadline headline, int count);
}
