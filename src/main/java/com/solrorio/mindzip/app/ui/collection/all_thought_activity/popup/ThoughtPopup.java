/*
 * Builds the action menu for a single collection thought and carries out the chosen action.
 * getList decides which actions appear, based on whether the user has the thought's collection,
 * the thought's learning repetition state and ownership. get sends the picked type to sharing, to
 * the collection interactor or to a move popup. The interactor is created in onCreate and released
 * in onDestroy, which also runs the optional runnable so the caller can react when the popup goes
 * away.
 */
package com.solrorio.mindzip.app.ui.collection.all_thought_activity.popup;

import android.os.Bundle;

import com.solrorio.mindzip.app.io.db.collection.data_base.CollectionThought;
import com.solrorio.mindzip.app.io.db.learnings.LearningRepetition;
import com.solrorio.mindzip.app.io.helper.Utils;
import com.solrorio.mindzip.app.ui.bace.popup_builder.SolroRioPopupBuilder;
import com.solrorio.mindzip.app.ui.bace.popup_builder.PopupType;
import com.solrorio.mindzip.app.ui.bace.popup_builder.adapter.PopupItemModel;
import com.solrorio.mindzip.app.ui.create.popup.move_popup.MovePopup;
import com.solrorio.mindzip.app.ui.memorize.controller.SharingController;
import com.solrorio.mindzip.app.ui.study.interactor.CollectionInteractor;

import java.util.ArrayList;
import java.util.List;

public class ThoughtPopup extends SolroRioPopupBuilder {

    private CollectionThought collectionThought;
    /**
     * Created in onCreate, so get must not be called before then.
     */
    CollectionInteractor interactor;
    private Runnable runnable;


    public ThoughtPopup setCollectionThought(CollectionThought collectionThought) {
        this.collectionThought = collectionThought;
        return this;
    }

    public ThoughtPopup setRunnable(Runnable runnable) {
        this.runnable = runnable;
        return this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        interactor = new CollectionInteractor();
    }

    @Override
    public void get(PopupType type) {
        switch (type) {

            case THOUGHT_SHARING:
                // The sharing controller is created and not kept, and this branch does not dismiss
                // the popup.
                new SharingController(collectionThought, getActivity());
                break;
            case THOUGHT_FINISH:
                // Finish, reset and delete pass dismiss as the completion callback, so the popup
                // closes when the interactor calls back rather than at once.
                interactor.finishThought(collectionThought, this::dismiss);
                break;
            case THOUGHT_RESET:
                interactor.resetThought(collectionThought, this::dismiss);
                break;
            case DELETE:
                interactor.deleteThought(collectionThought, this::dismiss);
                break;
            case MOVE_THOUGHTS:
                // The move popup is shown through this popup's child fragment manager.
                new MovePopup()
                        .setCollectionThought(collectionThought)
                        .show(getChildFragmentManager());
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        interactor.onDestroy();
        // Runs on every destroy, whichever action was taken, or if none was.
        if (runnable != null) runnable.run();
    }

    @Override
    public List<PopupItemModel> getList() {
        List<PopupItemModel> itemModels = new ArrayList<>();
        itemModels.add(new PopupItemModel(PopupType.THOUGHT_SHARING));
        // Sharing is always offered. The other actions need a non-null thought whose collection
        // the user has.
        if (collectionThought != null && Utils.hasCollection(collectionThought.getCollectionId())) {
            LearningRepetition repetition = collectionThought.getLearningRepetition();

            // Finish appears when there is no repetition or it is not finished; reset appears when
            // a repetition exists with a non-zero status or is finished. Example: a thought with
            // no repetition shows finish but not reset, and a finished one shows reset but not
            // finish.
            if (repetition == null || !repetition.getFinished())
                itemModels.add(new PopupItemModel(PopupType.THOUGHT_FINISH));

            if (repetition != null && (repetition.getStatus() != 0 || repetition.getFinished()))
                itemModels.add(new PopupItemModel(PopupType.THOUGHT_RESET));

            // Delete appears only for the user's own collections.
            if (Utils.isMy(collectionThought.getCollectionId()))
                itemModels.add(new PopupItemModel(PopupType.DELETE));
        }

        return itemModels;
    }
}
