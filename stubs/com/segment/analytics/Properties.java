// Stand-in for Segment's Properties (com.segment.analytics.android:analytics), a service that can't
// be had here: an event's properties as a map of values.
package com.segment.analytics;

import java.util.LinkedHashMap;

public class Properties extends LinkedHashMap<String, Object> {

    public Properties putValue(String key, Object value) {
        put(key, value);
        return this;
    }
}
