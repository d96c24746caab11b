// Stand-in for Segment's Traits (com.segment.analytics.android:analytics), a service that can't be
// had here: the user's traits as a map of values.
package com.segment.analytics;

import java.util.LinkedHashMap;

public class Traits extends LinkedHashMap<String, Object> {

    public Traits putValue(String key, Object value) {
        put(key, value);
        return this;
    }
}
