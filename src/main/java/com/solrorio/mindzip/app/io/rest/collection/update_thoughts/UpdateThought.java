/*
 * Gson model serialized under the key repetitions, either built from one stored CollectionThought
 * or wrapping a caller's list of Repetition objects.
 */
package com.solrorio.mindzip.app.io.rest.collection.update_thoughts;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.solrorio.mindzip.app.io.db.collection.data_base.CollectionThought;
import com.solrorio.mindzip.app.io.helper.CollectionUtils;
import com.solrorio.mindzip.app.io.rest.common.learning.Repetition;

import java.util.ArrayList;
import java.util.List;

public class UpdateThought {

    @Expose
    @SerializedName("repetitions")
    private List<Repetition> list = new ArrayList<>();

    /**
     * Copies the thought's learning repetition field by field into a new Repetition;
     * getLearningRepetition and getLearnDate must be non-null, or a NullPointerException is
     * thrown.
     */
    public UpdateThought(CollectionThought thought) {
        list = new ArrayList<>();
        Repetition repetition = new Repetition();
        repetition.setStatus(thought.getLearningRepetition().getStatus());
        repetition.setId(thought.getLearningRepetition().getId());
        repetition.setCount(thought.getLearningRepetition().getCount());
        repetition.setFinished(thought.getLearningRepetition().getFinished());
        // Both dates pass through CollectionUtils converters before storage, and the thought id
        // comes from the thought itself rather than from its repetition.
        repetition.setHide_until_date(CollectionUtils.convertHideUntilDate(thought.getLearningRepetition().getHideUntilDate()));
        repetition.setLearn_date(CollectionUtils.convertTimeFromLocal(thought.getLearningRepetition()
                .getLearnDate().longValue()));
        repetition.setThoughtId(thought.getId());
        repetition.setLove_count(thought.getLearningRepetition().getLoveCount());
        // The list ends with exactly this one entry.
        list.add(repetition);
    }

    public UpdateThought(List<Repetition> list) {
        this.list = list;
    }

    public List<Repetition> getList() {
        return list;
    }

    public UpdateThought setList(List<Repetition> list) {
        this.list = list;
        return this;
    }

}
