package com.solrorio.mindzip.app.io.rest.progress;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.solrorio.mindzip.app.io.rest.base.BaseResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * The daily goal of the last days: for each day, how many thoughts were learned against the goal.
 */
public class DailyGoalReport extends BaseResponse {

    @SerializedName("result")
    @Expose
    public List<Day> result = new ArrayList<>();

    /**
     * date is a UTC time string as CollectionUtils.convertTimeToLocal reads it.
     */
    public static class Day {
        @SerializedName("date")
        @Expose
        public String date;
        @SerializedName("learned")
        @Expose
        public int learned;
        @SerializedName("goal")
        @Expose
        public int goal;
    }
}
