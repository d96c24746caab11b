/*
 * Bottom popup offering "move" and "delete" for one inbox thought. The thought, router and
 * presenter must be set through the chained setters before a choice is made, because get() uses
 * all three. Delete asks the presenter to remove the thought, posts EventUpdateLibrary so the
 * library's tab counts refresh, and closes the popup. Move opens a MovePopup for the same thought
 * and leaves this popup open.
 */
package com.solrorio.mindzip.app.ui.library.popup;

import com.solrorio.mindzip.app.io.db.collection.data_base.CollectionThought;
import com.solrorio.mindzip.app.io.other.EventUpdateLibrary;
import com.solrorio.mindzip.app.ui.MainRouter;
import com.solrorio.mindzip.app.ui.bace.popup_builder.SolroRioPopupBuilder;
import com.solrorio.mindzip.app.ui.bace.popup_builder.PopupType;
import com.solrorio.mindzip.app.ui.bace.popup_builder.adapter.PopupItemModel;
import com.solrorio.mindzip.app.ui.create.popup.move_popup.MovePopup;
import com.solrorio.mindzip.app.ui.library.presenter.LibraryPresenter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class DeleteThoughBottomPopup extends SolroRioPopupBuilder {


    private LibraryPresenter presenter;
    private CollectionThought thought;
    private MainRouter router;

    public LibraryPresenter getPresenter() {
        return presenter;
    }

    public DeleteThoughBottomPopup setRouter(MainRouter router) {
        this.router = router;
        return this;
    }

    public DeleteThoughBottomPopup setThought(CollectionThought thought) {
        this.thought = thought;
        return this;
    }

    public DeleteThoughBottomPopup setPresenter(LibraryPresenter presenter) {
        this.presenter = presenter;
        return this;
    }

    /**
     * Builds two entries, move first and delete second, as a fresh list on each call.
     */
    @Override
    public List<PopupItemModel> getList() {
        List<PopupItemModel> list = new ArrayList<>();
        list.add(new PopupItemModel(PopupType.MOVE_THOUGHTS));
        list.add(new PopupItemModel(PopupType.DELETE));
        return list;
    }

    @Override
    public void get(PopupType popupType) {
        switch (popupType) {
            case MOVE_THOUGHTS:
                // No dismiss here, unlike the delete branch.
                new MovePopup().setCollectionThought(thought).show(router);
                break;
            case DELETE:
                presenter.deleteInboxThought(thought);
                // Posted as soon as deleteInboxThought returns, not from the deletion callback.
                // The presenter's callback reloads the tab list on its own.
                EventBus.getDefault().post(new EventUpdateLibrary(true));
                dismiss();
                break;
        }
    }
}
