/*
 * Turns a collection's thought repetition data into four learning progress percentages, wrapped in
 * an RxJava Single so the work runs only when subscribed. Each counted thought adds up to 1, 3, 6
 * and 9 points to four tiers, and each tier total is divided by its maximum possible value.
 */
package com.solrorio.mindzip.app.io.db.collection.data_base;

import io.reactivex.Single;

public class ProgressCalculation {

    public Single<CollectionProgress> calculation(CollectionRealm realm) {
        return Single.fromCallable(() -> {
            int size = 0;
            int one = 0;
            int two3 = 0;
            int two6 = 0;
            int two9 = 0;
            for (CollectionThought thought : realm.getThoughts()) {
                // Thoughts with no repetition record, or with status -2, are skipped entirely and
                // do not add to size.
                if (thought.getLearningRepetition() != null && thought.getLearningRepetition().getStatus() != -2) {
                    size++;
                    if (thought.getLearningRepetition().getFinished()) {
                        one++;
                        two3 += 3;
                        two6 += 6;
                        two9 += 9;
                    } else {
                        int rate = thought.getLearningRepetition().getCount();
                        // An unfinished thought adds its count to the highest tier that count
                        // reaches and fills every lower tier completely. A count of 0, a negative
                        // count or a count above 9 adds nothing, but the thought still counts in
                        // size.
                        switch (rate) {
                            case 1:
                                one += rate;
                                break;
                            case 2:
                            case 3:
                                one += 1;
                                two3 += rate;
                                break;
                            case 4:
                            case 5:
                            case 6:
                                one += 1;
                                two3 += 3;
                                two6 += rate;
                                break;
                            case 7:
                            case 8:
                            case 9:
                                one += 1;
                                two3 += 3;
                                two6 += 6;
                                two9 += rate;
                                break;

                        }
                    }
                }
            }
            // Guards against division by zero when no thought qualified.
            if (size == 0) {
                return new CollectionProgress(0, 0, 0, 0);
            } else {
                // Integer division truncates. Take two thoughts, one finished and one at count 5.
                // They give 200/2=100 and 600/6=100, then 1100/12=91 and 900/18=50.
                int int1 = 100 * one / size;
                int int2 = 100 * two3 / (size * 3);
                int int3 = 100 * two6 / (size * 6);
                return new CollectionProgress(int1, int2, int3, 100 * two9 / (size * 9));
            }
        });
    }
}
