/*
 * The collection popup's view contract: the shared collection view plus hidePopup.
 */
package com.solrorio.mindzip.app.ui.collection.popup;

import com.solrorio.mindzip.app.ui.collection.base.BaseCollectionView;

public interface CollectionPopupView extends BaseCollectionView {
   void hidePopup();

   @Override
   void startPublish();


}
