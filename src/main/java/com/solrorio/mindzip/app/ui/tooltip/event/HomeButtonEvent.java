/*
 * Message type with no data, so it can act only as a signal through its class.
 */
package com.solrorio.mindzip.app.ui.tooltip.event;

public class HomeButtonEvent {
    public HomeButtonEvent() {
    }
}
