/*
 * Checks how CollectionBuilder turns a backend topic and learning into a CollectionRealm and how
 * ProgressCalculation scores it. It also checks how the repositories store learnings and plans
 * without duplicating nested objects. One canned response with seven thoughts drives the first two
 * tests. The rebuild test stores a full build first and then builds again without a learning, so
 * the stored learning has to fill the gaps. The last two tests write directly through
 * LearningRepository and StudyInfoRepository.
 */
package com.solrorio.mindzip.app.io.db.collection;

import com.google.gson.Gson;
import com.solrorio.mindzip.app.AppTestCase;
import com.solrorio.mindzip.app.io.Constant;
import com.solrorio.mindzip.app.io.db.collection.data_base.CollectionProgress;
import com.solrorio.mindzip.app.io.db.collection.data_base.CollectionRealm;
import com.solrorio.mindzip.app.io.db.collection.data_base.CollectionThought;
import com.solrorio.mindzip.app.io.db.collection.data_base.ProgressCalculation;
import com.solrorio.mindzip.app.io.db.learnings.Learning;
import com.solrorio.mindzip.app.io.db.learnings.LearningRepetition;
import com.solrorio.mindzip.app.io.db.learnings.LearningRepository;
import com.solrorio.mindzip.app.io.db.study_info.StudyCoachDto;
import com.solrorio.mindzip.app.io.db.study_info.StudyCollection;
import com.solrorio.mindzip.app.io.db.study_info.StudyInfoRepository;
import com.solrorio.mindzip.app.io.rest.collection.get_one_collection.Result;

import org.junit.Test;

import io.realm.Realm;
import io.realm.RealmList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** A collection's learnings and progress built from the backend's answer (topic and learning), and stored. */
public class CollectionBuilderTest extends AppTestCase {

    /**
     * Must equal r1's learn_date string read as UTC milliseconds.
     */
    private static final long LEARN_DATE = 1577934245000L; // 2020-01-02T03:04:05.000Z

    /** Thoughts t1..t7: t1 finished, t2..t5 at counts 1, 3, 5, 8, t6 without repetition, t7 hidden (-2). */
    private Result response(String learningStatus) {
        // Every thought sits under headline h1, which is why t1 reports the headline name Start.
        StringBuilder thoughts = new StringBuilder();
        for (int i = 1; i <= 7; i++) {
            thoughts.append(i > 1 ? "," : "").append("{\"_id\":\"t").append(i)
                    .append("\",\"headline_id\":\"h1\",\"name\":\"Thought ").append(i).append("\",\"tags\":[]}");
        }
        // t6 has no repetition in the learning, so the builder must create one. r7 gives t7 status
        // -2. learningStatus is inserted verbatim, so an empty string exercises the status
        // fallback.
        String json = "{\"topic\":{\"_id\":\"c1\",\"name\":\"Focus\",\"author\":{\"_id\":\"u-ada\"},"
                + "\"headlines\":[{\"_id\":\"h1\",\"name\":\"Start\"}],\"thoughts\":[" + thoughts + "]},"
                + "\"learning\":{\"_id\":\"l1\",\"topic_id\":\"c1\",\"status\":\"" + learningStatus + "\","
                + "\"sort_position\":3,\"repetitions\":["
                + "{\"_id\":\"r1\",\"thought_id\":\"t1\",\"count\":8,\"finished\":true,\"status\":2,"
                + "\"learn_date\":\"2020-01-02T03:04:05.000Z\"},"
                + "{\"_id\":\"r2\",\"thought_id\":\"t2\",\"count\":1,\"finished\":false,\"status\":1},"
                + "{\"_id\":\"r3\",\"thought_id\":\"t3\",\"count\":3,\"finished\":false,\"status\":1},"
                + "{\"_id\":\"r4\",\"thought_id\":\"t4\",\"count\":5,\"finished\":false,\"status\":1},"
                + "{\"_id\":\"r5\",\"thought_id\":\"t5\",\"count\":8,\"finished\":false,\"status\":1},"
                + "{\"_id\":\"r7\",\"thought_id\":\"t7\",\"count\":0,\"status\":-2}]}}";
        return new Gson().fromJson(json, Result.class);
    }

    @Test
    public void learningsAndProgressFromTheResponse() {
        Result r = response("");
        CollectionRealm built = new CollectionBuilder().build(r.getCollection(), r.getLearning());

        assertEquals(Constant.CURRENT, built.getLearningStatus()); // empty status falls back
        assertEquals("l1", built.getLearningId());
        assertEquals(Integer.valueOf(3), built.getSortPosition());
        CollectionThought t1 = built.getThoughts().get(0);
        assertEquals("l1", t1.getCollectionLearningId());
        assertEquals("Start", t1.getHeadlineName());
        LearningRepetition rep1 = t1.getLearningRepetition();
        assertEquals("r1", rep1.getId());
        assertEquals(8, rep1.getCount());
        assertTrue(rep1.getFinished());
        assertEquals(Long.valueOf(LEARN_DATE), rep1.getLearnDate());
        assertEquals(Integer.valueOf(0), rep1.getLoveCount()); // missing counter becomes 0
        // Index 5 is t6, the thought with no repetition in the response. The builder gives it a
        // new id, count 0 and an unfinished state.
        LearningRepetition fresh = built.getThoughts().get(5).getLearningRepetition();
        assertEquals("t6", fresh.getThoughtId());
        assertNotNull(fresh.getId());
        assertEquals(0, fresh.getCount());
        assertFalse(fresh.getFinished());

        // t7 (-2) is left out: 6 thoughts; bands of width 1, 3, 6, 9, a finished thought fills all
        CollectionProgress progress = new ProgressCalculation().calculation(built).blockingGet();
        // Each percentage is 100 × points ÷ (6 thoughts × band width), with denominators 6, 18, 36
        // and 54, and integer division truncating. For example, review is 100 × 5 / 6 = 83 and
        // recall is 100 × 12 / 18 = 66.
        assertEquals(100 * 5 / 6, progress.getReviewCount());        // t1..t5
        assertEquals(100 * 12 / 18, progress.getRecallCount());      // 3 + 0 + 3 + 3 + 3
        assertEquals(100 * 17 / 36, progress.getMemorizeCount());    // 6 + 5 + 6
        assertEquals(100 * 17 / 54, progress.getInternalizeCount()); // 9 + 8
    }

    @Test
    public void rebuildWithoutLearningKeepsTheStoredOne() {
        // FINISHED this time, so the rebuilt status can only come from the stored learning.
        Result r = response(Constant.FINISHED);
        Realm realm = Realm.getDefaultInstance();
        // Stores the full build first. The later build with a null learning must then read the
        // learning id, sort position and repetitions from this stored copy.
        new CollectionRepository(realm).add(new CollectionBuilder().build(r.getCollection(), r.getLearning()));
        realm.close();

        CollectionRealm rebuilt = new CollectionBuilder().build(r.getCollection(), null);

        assertEquals(Constant.FINISHED, rebuilt.getLearningStatus());
        assertEquals("l1", rebuilt.getLearningId());
        assertEquals(Integer.valueOf(3), rebuilt.getSortPosition());
        LearningRepetition rep1 = rebuilt.getThoughts().get(0).getLearningRepetition();
        assertEquals("r1", rep1.getId());
        assertEquals(8, rep1.getCount());
        assertTrue(rep1.getFinished());
        assertEquals(Long.valueOf(LEARN_DATE), rep1.getLearnDate());
        // Index 6 is t7, which keeps its status -2 through storing and rebuilding, even though
        // progress leaves it out.
        assertEquals(Integer.valueOf(-2), rebuilt.getThoughts().get(6).getLearningRepetition().getStatus());
    }

    @Test
    public void aLearningIsStoredOnceAndUpdatedInPlace() {
        Learning learning = new Learning().setId("l1").setCollectionId("c1");
        // One nested repetition, counted again after the update to show that update adds no second
        // copy.
        learning.getRepetitions().add(new LearningRepetition().setId("r1"));
        Realm realm = Realm.getDefaultInstance();
        LearningRepository repository = new LearningRepository(realm);
        repository.add(learning);
        // The update uses the same id l1 as the add, so it must replace the stored learning. The
        // counts below check for one learning with sort position 2 and still one repetition.
        repository.update(learning.setSortPosition(2));

        assertEquals(1, realm.where(Learning.class).count());
        assertEquals(Integer.valueOf(2), realm.where(Learning.class).findFirst().getSortPosition());
        assertEquals(1, realm.where(LearningRepetition.class).count());
        realm.close();
    }

    @Test
    public void aStoredPlanHoldsOneProgressPerCollection() {
        RealmList<StudyCollection> collections = new RealmList<>();
        // The progress is nested in a StudyCollection inside the plan's list, and storing the plan
        // must copy it exactly once.
        collections.add(new StudyCollection().setId("c1").setProgress(new CollectionProgress()));
        StudyCoachDto plan = new StudyCoachDto().setId("plan").setCurrentCollectionForToday(collections);
        Realm realm = Realm.getDefaultInstance();
        new StudyInfoRepository(realm).add(plan);

        assertEquals(1, realm.where(CollectionProgress.class).count());
        realm.close();
    }
}
