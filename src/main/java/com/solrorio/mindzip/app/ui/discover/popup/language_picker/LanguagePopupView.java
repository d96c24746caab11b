/*
 * View contract that adds setData, which receives the top-level language names.
 */
package com.solrorio.mindzip.app.ui.discover.popup.language_picker;

import com.solrorio.mindzip.app.ui.bace.BaseView;

public interface LanguagePopupView extends BaseView {
    void setData(String[] data);
}
