/*
 * Wraps a single boolean in an object whose setter returns the same instance for chaining.
 */
package com.solrorio.mindzip.app.io.other;

public class EventUpdateLibrary {

    private boolean b;

    public EventUpdateLibrary(boolean b) {
        this.b = b;
    }

    public boolean isB() {
        return b;
    }

    public EventUpdateLibrary setB(boolean b) {
        this.b = b;
        return this;
    }
}
