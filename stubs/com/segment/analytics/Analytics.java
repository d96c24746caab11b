// Stand-in for Segment's Analytics (com.segment.analytics.android:analytics), a service that can't
// be had here: identify and track accept the calls the project makes and send nothing anywhere.
package com.segment.analytics;

import android.content.Context;

public class Analytics {
    private static Analytics instance;

    private Analytics() {
    }

    public static synchronized Analytics with(Context context) {
        if (instance == null) instance = new Analytics();
        return instance;
    }

    public void identify(String userId, Traits traits, Options options) {
    }

    public void track(String event, Properties properties) {
    }
}
