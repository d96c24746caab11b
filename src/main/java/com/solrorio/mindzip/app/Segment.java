/*
 * Sends login and user-identity events to Segment analytics, Google Analytics and Intercom.
 * authorizeUser reads the current user from the default Realm, builds a trait set from profile and
 * device details, identifies the user to Segment, records a Google Analytics event, flushes queued
 * hits and registers the user with Intercom. loginWithFacebook and loginWithEmail each track a
 * Segment event, send a matching Google Analytics event, flush, and register the stored user id
 * with Intercom. Every public method returns at once while the static debug flag is true.
 */
package com.solrorio.mindzip.app;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.solrorio.mindzip.app.io.db.user.UserRealmObject;
import com.solrorio.mindzip.app.io.helper.Utils;
import com.segment.analytics.Analytics;
import com.segment.analytics.Properties;
import com.segment.analytics.Traits;

import io.intercom.android.sdk.Intercom;
import io.intercom.android.sdk.identity.Registration;
import io.realm.Realm;
import io.realm.RealmList;

import java.util.Locale;

public class Segment {

    public static final java.lang.String login_withoutAccount = "login_withoutAccount";

    public static final  java.lang.String di_collection = " di_collection...";

    public static final  java.lang.String di_study = "di_study";
    public static final java.lang.String me_swipeLeft = "me_swipeLeft";
    public static final java.lang.String me_swipeRight = "me_swipeRight";
    public static final java.lang.String me_like = "me_like";
    public static final java.lang.String me_swipeUp = "me_swipeUp";

    public static final String me_never = "me_never";
    public static final java.lang.String me_tomorrow = "me_tomorrow";
    public static final  java.lang.String me_love = "me_love";

    public static final java.lang.String di_get = "di_get...";

    /**
     * When true, every public method returns before sending anything; nothing in this class
     * assigns it.
     */
    private static boolean debug = false;

    public static void authorizeUser() {
        if (debug) return;
        Realm realm = Realm.getDefaultInstance();
        UserRealmObject user = Utils.getCurrentUser(realm);
        // With no current user nothing is sent, and the Realm opened above is closed before
        // returning.
        if (user == null) {
            realm.close();
            return;
        }
        // Combines profile fields with device model, SDK level and device language; the
        // tailorExperience list is flattened to one comma-joined string by convertList.
        Traits traits = new Traits()
                .putValue("id", user.getId())
                .putValue("email", user.getMail())
                .putValue("firstName", user.getFirstName())
                .putValue("lastName", user.getLastName())
                .putValue("username", user.getUserName())
                .putValue("avatar", user.getAvatar())
                .putValue("createdAt", user.getCreatedAt())
                .putValue("deviceLanguage", Locale.getDefault().getLanguage())
                .putValue("android device", android.os.Build.MODEL)
                .putValue("android OS version", String.valueOf(android.os.Build.VERSION.SDK_INT))
                .putValue("android App version", 206)
                .putValue("browser", "android")
                .putValue("tailorExperience", convertList(user.getTailorExperience()));


        // Identifies the user id with these traits; the null third argument passes no per-call
        // options.
        Analytics.with(App.getContext())
                .identify(user.getId(), traits, null);
        realm.close();

        App.getDefaultTracker().send(new HitBuilders.EventBuilder()
                .setAction("Did authorize Vendor")
                .setLabel("Did authorize Vendor")
                .build());
        // Asks Google Analytics to send queued hits now rather than waiting for its next dispatch
        // period.
        GoogleAnalytics.getInstance(App.getContext()).dispatchLocalHits();

        initIntercome(user.getId());
    }

    /**
     * Registers the given id as an identified Intercom user, then calls handlePushMessage; each
     * caller runs this as its last step.
     */
    private static void initIntercome(String userId) {
        Registration registration = Registration.create().withUserId(userId);
        Intercom.client().registerIdentifiedUser(registration);
        Intercom.client().handlePushMessage();
    }

    public static void loginWithFacebook() {
        if (debug) return;
        segmentEventTrack("login_facebook_success");


        App.getDefaultTracker().send(new HitBuilders.EventBuilder()
                .setAction("Did authorize FB")
                .setLabel("Did authorize FB")
                .build());
        GoogleAnalytics.getInstance(App.getContext()).dispatchLocalHits();


        // Takes the stored user id from Utils instead of looking the user up in Realm.
        initIntercome(Utils.getUserId());
    }

    public static void acceptedTerms(boolean acceptedTerms) {
        if (debug) return;
    }

    public static void loginWithEmail() {
        if (debug) return;
        segmentEventTrack("login_email_success");

        App.getDefaultTracker().send(new HitBuilders.EventBuilder()
                .setAction("Did authorize Email")
                .setLabel("Did authorize Email")
                .build());
        GoogleAnalytics.getInstance(App.getContext()).dispatchLocalHits();

        initIntercome(Utils.getUserId());
    }

    /**
     * Attaches the current user id as the "MZ User id" property, so every event sent through here
     * carries it.
     */
    public static void segmentEventTrack(String event) {
        if (debug) return;
        Properties properties = new Properties().putValue("MZ User id", Utils.getUserId());
        Analytics.with(App.getContext()).track(event, properties);
    }


    /**
     * Joins the items with commas and no spaces, e.g. [a, b, c] gives "a,b,c"; an empty list gives
     * an empty string.
     */
    private static String convertList(RealmList<String> tailorExperience) {
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < tailorExperience.size(); i++) {
            if (i != 0) s.append(",");
            s.append(tailorExperience.get(i));
        }

        return s.toString();

    }
}
