/*
 * Adds to BaseView the two calls the presenter uses to hand this screen its loaded collection and
 * its sharing link.
 */
package com.solrorio.mindzip.app.ui.publish.publish_confirmation;

import com.solrorio.mindzip.app.io.db.collection.data_base.CollectionRealm;
import com.solrorio.mindzip.app.ui.bace.BaseView;

public interface PublishConfirmationView extends BaseView {

    void setCollectionRealm(CollectionRealm collection);

    void setCollectionLink(String link);

}
