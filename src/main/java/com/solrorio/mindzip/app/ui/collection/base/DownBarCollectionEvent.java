/*
 * Declares the click handlers of a collection's bottom action bar, one per action, plus
 * updatePublishCollection.
 */
package com.solrorio.mindzip.app.ui.collection.base;

public interface DownBarCollectionEvent {

    void setClickStatistic();

    void setClickAllThoughts();

    void setClickAddThoughts();

    void setClickPublishCollection();

    void setClickSettings();

    void setClickStudy();

    void setClickGetCollection();

    void setClickAcceptInvite();

    void setClickDeclineInvite();

    void setClickShare();

    void updatePublishCollection();
}
