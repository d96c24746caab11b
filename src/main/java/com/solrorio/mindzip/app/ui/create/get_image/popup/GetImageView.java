/*
 * Extends BaseView with the callback that delivers a chosen image address.
 */
package com.solrorio.mindzip.app.ui.create.get_image.popup;

import com.solrorio.mindzip.app.ui.bace.BaseView;

public interface GetImageView extends BaseView {
    void hasImage(String uri);
}
