/*
 * Callbacks for the two ways a tooltip dialog can end: confirmed or backed out.
 */
package com.solrorio.mindzip.app.ui.memorize.controller.tooltip;

public interface DialogCallBack {
    void confirmEvent();
    void backEvent();
}
