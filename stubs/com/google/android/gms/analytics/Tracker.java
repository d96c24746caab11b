// Stand-in for Google Analytics' Tracker (com.google.android.gms:play-services-analytics), a
// service that can't be had here: hits are accepted and sent nowhere.
package com.google.android.gms.analytics;

import java.util.Map;

public class Tracker {

    Tracker() {
    }

    public void send(Map<String, String> hit) {
    }
}
