/*
 * Immutable holder for a single int event code, set once and read through getEVENT.
 */
package com.solrorio.mindzip.app.ui.collection.fragment.tabs;

public class TabChoiceEvent {
    private final int EVENT;

    public TabChoiceEvent(int event) {
        EVENT = event;
    }

    public int getEVENT() {
        return EVENT;
    }
}
