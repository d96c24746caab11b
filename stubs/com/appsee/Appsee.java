// Stand-in for Appsee (com.appsee:appsee-android), a session-recording service that can't be had
// here: start accepts the key and records and sends nothing.
package com.appsee;

public class Appsee {

    public static void start(String apiKey) {
    }
}
