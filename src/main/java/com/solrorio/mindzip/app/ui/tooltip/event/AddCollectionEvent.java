/*
 * Mutable message holding one canShow flag, with a setter that returns the same object for
 * chaining; TooltipController has a subscriber method for this type.
 */
package com.solrorio.mindzip.app.ui.tooltip.event;

public class AddCollectionEvent {
    private boolean canShow;

    public AddCollectionEvent(boolean canShow) {
        this.canShow = canShow;
    }

    public boolean isCanShow() {
        return canShow;
    }

    public AddCollectionEvent setCanShow(boolean canShow) {
        this.canShow = canShow;
        return this;
    }
}
