/*
 * Builds the quick-access tile list for the study screen. Each stored quick-access entry is
 * matched to its collection and filled with that collection's picture and name. It is flagged for
 * a border when the collection holds a thought that is due now. Entries whose collection is not
 * found are dropped, and an add tile always closes the list, while changes are offered as a
 * replaying stream.
 */
package com.solrorio.mindzip.app.ui.study.interactor;

import com.solrorio.mindzip.app.io.db.collection.data_base.CollectionRealm;
import com.solrorio.mindzip.app.io.db.collection.data_base.CollectionThought;
import com.solrorio.mindzip.app.io.db.collection.specification.CollectionByIdSpecification;
import com.solrorio.mindzip.app.io.db.quick_access.QuickAccessModel;
import com.solrorio.mindzip.app.ui.study.new_study_coach.quickaccess.models.QuickAccessDto;
import com.solrorio.mindzip.app.ui.study.new_study_coach.quickaccess.tab.quick_access.QuickAccessItem;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class QuickAccessInteractor extends BaseInteractor {
    /**
     * Holds the latest quick-access snapshot, and a BehaviorSubject hands its most recent value to
     * each new subscriber.
     */
    private BehaviorSubject<QuickAccessDto> source = BehaviorSubject.create();

    public Flowable<QuickAccessDto> listenToQuickAccessChanges() {
        // BUFFER keeps every emitted value until downstream requests it, so none are dropped for
        // slow consumers.
        return source.toFlowable(BackpressureStrategy.BUFFER);
    }

    public List<QuickAccessItem> generationQuickAccess() {
        List<QuickAccessModel> quickAccess = getQuickAccessRepository().getList();
        List<QuickAccessItem> data = new ArrayList<>();
        CollectionRealm collectionRealm;
        for (QuickAccessModel model : quickAccess) {
            // Looks the collection up by the entry's id; a null result means no such collection
            // exists, and that entry is skipped.
            collectionRealm = getRepository().getInRealm(new CollectionByIdSpecification(model.getId()));
            if (collectionRealm != null) {
                // The model returned by the repository is updated in place before being wrapped in
                // a tile.
                model.setPicture(collectionRealm.getPicture());
                model.setName(collectionRealm.getName());
                model.setNeedBorder(hasValidThought(collectionRealm));
                data.add(new QuickAccessItem(QuickAccessItem.TYPE.COLLECTION, model));
            }
        }
        // Appended after the loop, so the add tile is always last; an empty repository gives a
        // one-item list.
        data.add(new QuickAccessItem(QuickAccessItem.TYPE.ADD, null));
        return data;
    }

    private boolean hasValidThought(CollectionRealm collection) {
        // Stops at the first qualifying thought, and a collection with no thoughts yields false.
        for (CollectionThought thought : collection.getThoughts()) {
            if (validationThought(thought)) {
                return true;
            }
        }
        return false;
    }

    private boolean validationThought(CollectionThought thought) {
        // A thought qualifies only if its status is not -2, its hide-until time is at or before
        // now in milliseconds, and it is not finished; a hideUntilDate equal to now already
        // qualifies.
        return thought.getLearningRepetition().getStatus() != -2
                && new Date().getTime() >= thought.getLearningRepetition().getHideUntilDate()
                && !thought.getLearningRepetition().getFinished();
    }
}
