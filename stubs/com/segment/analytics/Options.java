// Stand-in for Segment's Options (com.segment.analytics.android:analytics), a service that can't be
// had here: the type of identify's options argument, which the project passes as null.
package com.segment.analytics;

public class Options {
}
