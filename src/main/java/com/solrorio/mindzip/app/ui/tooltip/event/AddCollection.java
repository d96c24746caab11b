/*
 * EventBus message carrying one flag; when hidePopup is true, TooltipController ignores the
 * message instead of counting collections.
 */
package com.solrorio.mindzip.app.ui.tooltip.event;

public class AddCollection {
    boolean hidePopup;

    public AddCollection(boolean hidePopup) {
        this.hidePopup = hidePopup;
    }

    public boolean isHidePopup() {
        return hidePopup;
    }

    public AddCollection setHidePopup(boolean hidePopup) {
        this.hidePopup = hidePopup;
        return this;
    }
}
