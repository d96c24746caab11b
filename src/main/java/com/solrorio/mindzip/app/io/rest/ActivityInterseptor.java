package com.solrorio.mindzip.app.io.rest;

import android.support.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.solrorio.mindzip.app.io.other.ActivityShow;
import com.solrorio.mindzip.app.io.rest.base.User;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

/**
 * Network interceptor that watches every server answer for the user's activity flag. A JSON body
 * carrying a "user" block ({"user": {"new_activity": true}}) posts an ActivityShow event with that
 * flag on the default EventBus, so the main screen can mark the activity tab. The body is only
 * peeked, so the converter downstream still reads it in full; answers without the block change
 * nothing.
 */
public class ActivityInterseptor implements Interceptor {

    private static final String USER = "user";

    private final Gson gson = new Gson();

    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        if (response.body() == null || response.body().contentType() == null
                || !"json".equals(response.body().contentType().subtype())) {
            return response;
        }
        try {
            JsonElement json = new JsonParser().parse(response.peekBody(Long.MAX_VALUE).string());
            if (json.isJsonObject()) {
                JsonObject object = json.getAsJsonObject();
                if (object.has(USER) && object.get(USER).isJsonObject()) {
                    User user = gson.fromJson(object.get(USER), User.class);
                    EventBus.getDefault().post(new ActivityShow(user.isNewActivity()));
                }
            }
        } catch (Exception e) {
            // Not JSON (or not the expected shape): nothing to report.
        }
        return response;
    }
}
