/*
 * Marker contract for the saved popup; it adds nothing to BaseCollectionView.
 */
package com.solrorio.mindzip.app.ui.create.popup.save_popup;

import com.solrorio.mindzip.app.ui.collection.base.BaseCollectionView;

public interface SavedPopupView extends BaseCollectionView {
}
