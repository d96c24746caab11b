/*
 * Models a JSON response of per-topic study progress for a period, as a list of entries that each
 * pair a topic with its progress. Each progress holds four stages keyed "p1" to "p4", and each
 * stage carries four integer counters. Gson fills the public fields through the @SerializedName
 * keys, and the getters and setters read and replace those same fields with no extra logic.
 */
package com.solrorio.mindzip.app.io.rest.progress;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.solrorio.mindzip.app.io.rest.base.BaseResponse;

import java.util.ArrayList;
import java.util.List;

public class PeriodStudyProgress extends BaseResponse {
    /**
     * The list of topic and progress pairs under the "result" key, starting as an empty ArrayList
     * so that a newly built instance returns an empty list rather than null.
     */
    @SerializedName("result")
    @Expose
    public List<Collection> result = new ArrayList<>();

    public List<Collection> getResult() {
        return result;
    }

    /**
     * Replaces the whole list reference and does not copy the argument, so the caller's list and
     * this object share later edits.
     */
    public void setResult(List<Collection> result) {
        this.result = result;
    }

    /**
     * One entry of the result list, holding a topic under "topic" and its progress under
     * "progress"; either is null when its key is absent.
     */
    public class Collection {
        @SerializedName("topic")
        @Expose
        public Topic topic;
        @SerializedName("progress")
        @Expose
        public Progress progress;

        public Topic getTopic() {
            return topic;
        }

        public void setTopic(Topic topic) {
            this.topic = topic;
        }

        public Progress getProgress() {
            return progress;
        }

        public void setProgress(Progress progress) {
            this.progress = progress;
        }
    }


    /**
     * A topic's identity and display data as the server sends it; string fields stay null when
     * their keys are missing.
     */
    public class Topic {
        @SerializedName("_id")
        @Expose
        public String _id;
        /**
         * A count read from "thoughts_number"; as a primitive int it reads 0 when the key is
         * absent, which cannot be told apart from a real zero.
         */
        @SerializedName("thoughts_number")
        @Expose
        public int thoughts_number;
        @SerializedName("picture")
        @Expose
        public String picture;
        @SerializedName("name")
        @Expose
        public String name;


        public String get_id() {
            return _id;
        }

        public void set_id(String _id) {
            this._id = _id;
        }

        public String getPicture() {
            return picture;
        }

        public void setPicture(String picture) {
            this.picture = picture;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getThoughts_number() {
            return thoughts_number;
        }

        public void setThoughts_number(int thoughts_number) {
            this.thoughts_number = thoughts_number;
        }
    }

    /**
     * Groups four stages under the keys "p1", "p2", "p3" and "p4"; any stage whose key is missing
     * stays null, so callers must check each one before reading its counters.
     */
    public class Progress {
        @SerializedName("p1")
        @Expose
        public Stage p1;
        @SerializedName("p2")
        @Expose
        public Stage p2;
        @SerializedName("p3")
        @Expose
        public Stage p3;
        @SerializedName("p4")
        @Expose
        public Stage p4;

        public Stage getP1() {
            return p1;
        }

        public void setP1(Stage p1) {
            this.p1 = p1;
        }

        public Stage getP2() {
            return p2;
        }

        public void setP2(Stage p2) {
            this.p2 = p2;
        }

        public Stage getP3() {
            return p3;
        }

        public void setP3(Stage p3) {
            this.p3 = p3;
        }

        public Stage getP4() {
            return p4;
        }

        public void setP4(Stage p4) {
            this.p4 = p4;
        }

        /**
         * Four counters for one stage; every field is a primitive int, so a stage object sent with
         * some keys missing reports 0 for each of them.
         */
        public class Stage {
            @SerializedName("learned_in_period")
            @Expose
            public int learned_in_period;
            @SerializedName("due")
            @Expose
            public int due;
            @SerializedName("learned")
            @Expose
            public int learned;
            @SerializedName("total")
            @Expose
            public int total;

            public int getTotal() {
                return total;
            }

            public void setTotal(int total) {
                this.total = total;
            }

            public int getLearned() {
                return learned;
            }

            public void setLearned(int learned) {
                this.learned = learned;
            }

            public int getLearned_in_period() {
                return learned_in_period;
            }

            public void setLearned_in_period(int learned_in_period) {
                this.learned_in_period = learned_in_period;
            }

            public int getDue() {
                return due;
            }

            public void setDue(int due) {
                this.due = due;
            }
        }


    }
}
