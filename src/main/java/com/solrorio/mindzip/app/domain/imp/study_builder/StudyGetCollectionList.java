/*
 * Filters collections down to those with a learnable thought and turns a chosen list of thoughts
 * into per-collection summaries. A summary entry holds how many chosen thoughts belong to the
 * collection plus its progress, name, picture, id and sort position, and the list comes back
 * sorted by sort position. One summary method takes the candidate collections and the tutorial
 * directly; the other takes only the thoughts and loads each collection from Realm by id.
 */
package com.solrorio.mindzip.app.domain.imp.study_builder;

import com.solrorio.mindzip.app.io.db.collection.CollectionRepository;
import com.solrorio.mindzip.app.io.db.collection.data_base.CollectionRealm;
import com.solrorio.mindzip.app.io.db.collection.data_base.CollectionThought;
import com.solrorio.mindzip.app.io.db.collection.specification.CollectionByIdSpecification;
import com.solrorio.mindzip.app.io.db.study_info.StudyCollection;

import io.realm.Realm;
import io.realm.RealmList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class StudyGetCollectionList {

    /**
     * Keeps the input order; a collection stays if at least one of its thoughts passes
     * validationThought.
     */
    public List<CollectionRealm> getValidCollectionList(List<CollectionRealm> collections) {
        List<CollectionRealm> collectionList = new ArrayList<>();
        for (int i = 0; i < collections.size(); i++) {
            if (hasValidThought(collections.get(i))) {
                collectionList.add(collections.get(i));
            }
        }
        return collectionList;
    }

    public RealmList<StudyCollection> getStudyCollectionList(List<CollectionRealm> currentCollectionsForToday,
                                                             CollectionRealm tutorial,
                                                             RealmList<CollectionThought> thoughtList) {
        List<CollectionRealm> collectionList = new ArrayList<>();
        // The tutorial goes first and may be null; null entries are skipped below.
        collectionList.add(tutorial);
        collectionList.addAll(currentCollectionsForToday);
        RealmList<StudyCollection> studyCollections = new RealmList<>();
        for (CollectionRealm collection : collectionList) {
            if (collection == null) continue;
            // Linear count over thoughtList, so the cost grows with collections times chosen
            // thoughts.
            int todayStudied = getThoughtsCountFromCollection(collection.getId(), thoughtList);
            // Collections contributing no chosen thought get no summary entry.
            if (todayStudied > 0) {
                StudyCollection studyCollection = new StudyCollection();
                studyCollection.setTodayThought(todayStudied);
                studyCollection.setProgress(collection.getProgress());
                studyCollection.setTitle(collection.getName());
                studyCollection.setPicture(collection.getPicture());
                studyCollection.setId(collection.getId());
                studyCollection.setSortPosition(collection.getSortPosition());
                studyCollections.add(studyCollection);
            }
        }
        // Ascending by sort position; Collections.sort is stable, so equal positions keep their
        // insertion order with the tutorial ahead.
        Collections.sort(studyCollections, (o1, o2) ->
                o1.getSortPosition() - o2.getSortPosition());
        return studyCollections;
    }

    /**
     * Opens its own Realm instance; every collection id in thoughtList must resolve through the
     * repository, or reading its fields throws NullPointerException.
     */
    public RealmList<StudyCollection> getStudyCollectionList(RealmList<CollectionThought> thoughtList) {
        Realm realm = Realm.getDefaultInstance();
        CollectionRepository collectionRepository =
                new CollectionRepository(realm);
        // Tallies thoughts per collection id, e.g. ids A, B, A give {A=2, B=1}.
        HashMap<String, Integer> hashMapOfCollections = new HashMap<>();
        for (CollectionThought thought : thoughtList) {
            if (hashMapOfCollections.get(thought.getCollectionId()) != null) {
                hashMapOfCollections.put(thought.getCollectionId(), hashMapOfCollections.get(thought.getCollectionId()) + 1);
            } else {
                hashMapOfCollections.put(thought.getCollectionId(), 1);
            }
        }
        RealmList<StudyCollection> studyCollections = new RealmList<>();
        Iterator<Map.Entry<String, Integer>> iterator = hashMapOfCollections.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, Integer> entry = iterator.next();
            // Each collection is fetched once per distinct id, and all of its fields are read
            // before realm.close().
            CollectionRealm collection = collectionRepository.get(new CollectionByIdSpecification(entry.getKey()));
            StudyCollection studyCollection = new StudyCollection();
            studyCollection.setTodayThought(entry.getValue());
            studyCollection.setProgress(collection.getProgress());
            studyCollection.setTitle(collection.getName());
            studyCollection.setPicture(collection.getPicture());
            studyCollection.setId(collection.getId());
            studyCollection.setSortPosition(collection.getSortPosition());
            studyCollections.add(studyCollection);
            // Removing each entry after use empties the map as the loop goes.
            iterator.remove();
        }
        realm.close();
        // HashMap iteration order is arbitrary, so this sort is what fixes the output order.
        Collections.sort(studyCollections, (o1, o2) ->
                o1.getSortPosition() - o2.getSortPosition());
        return studyCollections;
    }

    private int getThoughtsCountFromCollection(String id, RealmList<CollectionThought> thoughtList) {
        int thoughtCount = 0;
        for (CollectionThought thought : thoughtList) {
            if (id.equals(thought.getCollectionId())) {
                thoughtCount++;
            }
        }
        return thoughtCount;
    }

    private boolean hasValidThought(CollectionRealm collection) {
        RealmList<CollectionThought> thoughts = collection.getThoughts();
        for (CollectionThought thought : thoughts) {
            // A fresh empty list makes the contains check inside validationThought always false,
            // so only the thought's own state decides.
            if (validationThought(thought, new RealmList<>())) {
                return true;
            }
        }
        return false;
    }

    /**
     * A thought is learnable now when its status is not -2, its hide time is not in the future, it
     * is not finished and it is not already in thoughtsForToday.
     */
    private boolean validationThought(CollectionThought thought, RealmList<CollectionThought> thoughtsForToday) {
        boolean isDone = thought.getLearningRepetition().getStatus() == -2;
        boolean isDone2 = new Date().getTime() < thought.getLearningRepetition().getHideUntilDate();
        Boolean isDone3 = thought.getLearningRepetition().getFinished();
        boolean isDone4 = thoughtsForToday.contains(thought);
        return !isDone && !isDone2 && !isDone4 && !isDone3;
    }
}
