/*
 * Decides whether a collection is large enough to publish.
 */
package com.solrorio.mindzip.app.ui.study.interactor;

import com.solrorio.mindzip.app.io.db.collection.data_base.CollectionRealm;
import com.solrorio.mindzip.app.io.db.collection.data_base.CollectionThought;

public class PublishInteractor extends BaseInteractor {

    private final int THOUGHT_COUNT = 6;
    private final int COLLECTION_CHAR = 1000;

    /**
     * Requires more than 6 thoughts and more than 1000 characters of names in total. The summing
     * stops once past 1000. Example: seven 150-character names give 1050, so the result is true.
     */
    public boolean checkCollection(CollectionRealm collectionRealm) {
        int length = 0;
        for (CollectionThought thought : collectionRealm.getThoughts()) {
            length += thought.getName().length();
            if (length > COLLECTION_CHAR) {
                break;
            }
        }
        return collectionRealm.getThoughts().size() > THOUGHT_COUNT &&
                length > COLLECTION_CHAR;
    }
}
