/*
 * Builds Retrofit services that talk JSON through Gson and return RxJava 2 types, over one shared
 * OkHttp builder. Each getRest call reads the current user's token from Realm into a static field,
 * then builds a fresh client from the shared builder. The header interceptor is added to that
 * builder only on the first call and reads the static token when each request runs, so a client
 * built earlier sends whichever token was stored last.
 */
package com.solrorio.mindzip.app.io.rest;

import android.support.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.solrorio.mindzip.app.io.db.user.UserRealmObject;
import com.solrorio.mindzip.app.io.helper.Utils;

import io.realm.Realm;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.CacheControl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiFactory {

    private static final int CONNECT_TIMEOUT = 45;
    private static final int WRITE_TIMEOUT = 45;
    private static final int TIMEOUT = 45;

    /**
     * Shared by every client this class builds; settings and interceptors added here carry into
     * all later builds.
     */
    private final static OkHttpClient.Builder builder = new OkHttpClient.Builder();
    /**
     * Empty string when no user or token is found; rewritten on each getClient call.
     */
    private static String token = "";
    private static boolean addLogInterceptor = false;

    private static OkHttpClient getClient() {

        Realm realm = Realm.getDefaultInstance();
        UserRealmObject userRealmObject = Utils.getCurrentUser(realm);

        if (userRealmObject != null) {
            // The token is copied into a String before realm.close(), since Realm-managed objects
            // cannot be read after their Realm is closed.
            token = userRealmObject.getToken() != null ? userRealmObject.getToken() : "";
        } else token = "";

        realm.close();


        // Guards against stacking duplicate interceptors on the shared builder, which would
        // otherwise gain two more on every call.
        if (!addLogInterceptor) {
            addLogInterceptor = true;
            addInterceptor(builder);

        }

        builder.connectTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS);
        builder.writeTimeout(WRITE_TIMEOUT, TimeUnit.SECONDS);
        builder.readTimeout(TIMEOUT, TimeUnit.SECONDS);

        return builder.build();
    }

    private static void addInterceptor(OkHttpClient.Builder builder) {
        builder.addNetworkInterceptor(chain -> {
            Request original = chain.request();
            Request.Builder requestBuilder = original.newBuilder()
                    .header("Accept", "application/json")
                    .header("Cache-Control", "no-cache")
                    .header("platform", "android")
                    .header("apiversion", "6.0");
            // Requests whose URL contains cancel_deletion go out without the token header.
            if (!original.url().toString().contains("cancel_deletion")) {
                requestBuilder.header("token", token);
            }

            // Rebuilds the request with its original method and body, forcing no-cache on top of
            // the Cache-Control header.
            Request request = requestBuilder.method(original.method(), original.body())
                    .cacheControl(new CacheControl.Builder().noCache().build())
                    .build();
            Response response;
            try {
                response = chain.proceed(request);
            } catch (IOException e) {
                // Passed on as it is, so callers get the network failure and not a made-up refusal.
                e.printStackTrace();
                throw e;
            }
            return response;
        });
//        it should be at last interceptor
        builder.addNetworkInterceptor(new ActivityInterseptor());

    }

    @NonNull
    public static ApiGet getApiService() {
        return getRest().create(ApiGet.class);

    }

    @NonNull
    public static ApiGet getApiService(String url) {
        return getRest(url).create(ApiGet.class);
    }

    @NonNull
    public static Retrofit getRest() {
        // Default base URL used by the no-argument overloads; the system property
        // "mindzip.api.url" replaces it.
        return getRest(System.getProperty("mindzip.api.url", "https://api.backend.example/"));
    }

    @NonNull
    public static Retrofit getRest(String url) {

        GsonBuilder gsonBuilder = new GsonBuilder();

        Gson gson = gsonBuilder.create();

        return new Retrofit.Builder()
                .baseUrl(url)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(getClient())
                .build();
    }
}
