package com.solrorio.mindzip.app;

import android.app.Application;
import android.content.Context;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.solrorio.mindzip.app.io.db.DbMigrations;
import com.solrorio.mindzip.app.io.di.AppComponent;
import com.solrorio.mindzip.app.io.di.DaggerAppComponent;
import com.solrorio.mindzip.app.io.di.module.AppModule;

import io.intercom.android.sdk.Intercom;
import io.realm.Realm;
import io.realm.RealmConfiguration;

/**
 * The application: gives the rest of the code its context, the Dagger component and the analytics
 * tracker, and at launch sets up the local database and the support chat.
 */
public class App extends Application {

    /**
     * DbMigrations brings every older schema up to this version (its last step covers versions up
     * to 12).
     */
    private static final long SCHEMA_VERSION = 13;

    private static Context context;
    private static AppComponent appComponent;
    private static Tracker tracker;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();

        Realm.init(this);
        RealmConfiguration configuration = new RealmConfiguration.Builder()
                .schemaVersion(SCHEMA_VERSION)
                .migration(new DbMigrations())
                .build();
        Realm.setDefaultConfiguration(configuration);

        appComponent = DaggerAppComponent.builder()
                .appModule(new AppModule())
                .build();

        Intercom.initialize(this, "YOUR_INTERCOM_API_KEY", "YOUR_INTERCOM_APP_ID");
    }

    public static Context getContext() {
        return context;
    }

    public static AppComponent getAppComponent() {
        return appComponent;
    }

    /**
     * The Google Analytics tracker, created on first use.
     */
    public static synchronized Tracker getDefaultTracker() {
        if (tracker == null) {
            tracker = GoogleAnalytics.getInstance(context).newTracker("YOUR_GA_TRACKING_ID");
        }
        return tracker;
    }
}
