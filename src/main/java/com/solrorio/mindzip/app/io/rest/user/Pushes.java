/*
 * Carries a user's push-notification settings: a start time, a stop time, a daily count and three
 * on/off flags, each bound to a JSON key with @SerializedName. Every setter returns this instance,
 * which is how LoginData builds one in a single chained expression from the stored user.
 */
package com.solrorio.mindzip.app.io.rest.user;

import com.google.gson.annotations.SerializedName;

public class Pushes {

    @SerializedName("start_push_time")
    private String startTime;

    @SerializedName("stop_push_time")
    private String stopTime;

    /**
     * An Integer rather than an int, so it can hold null; with Gson's default settings a null
     * field is left out of the JSON output.
     */
    @SerializedName("daily_push_counts")
    private Integer daily_push_counts;

    /**
     * The three boolean flags are primitives and read false when their keys are missing from the
     * JSON.
     */
    @SerializedName("daily_thoughts")
    private boolean dailyThoughts;

    @SerializedName("new_subscribers")
    private boolean newSubscribers;

    @SerializedName("new_followers")
    private boolean newFollowers;

    public Integer getDaily_push_counts() {
        return daily_push_counts;
    }

    public Pushes setDaily_push_counts(Integer daily_push_counts) {
        this.daily_push_counts = daily_push_counts;
        return this;
    }

    public String getStartTime() {
        return startTime;
    }

    public Pushes setStartTime(String startTime) {
        this.startTime = startTime;
        return this;
    }

    public String getStopTime() {
        return stopTime;
    }

    public Pushes setStopTime(String stopTime) {
        this.stopTime = stopTime;
        return this;
    }

    public boolean isDailyThoughts() {
        return dailyThoughts;
    }

    public Pushes setDailyThoughts(boolean dailyThoughts) {
        this.dailyThoughts = dailyThoughts;
        return this;
    }

    public boolean isNewSubscribers() {
        return newSubscribers;
    }

    public Pushes setNewSubscribers(boolean newSubscribers) {
        this.newSubscribers = newSubscribers;
        return this;
    }

    public boolean isNewFollowers() {
        return newFollowers;
    }

    public Pushes setNewFollowers(boolean newFollowers) {
        this.newFollowers = newFollowers;
        return this;
    }
}
