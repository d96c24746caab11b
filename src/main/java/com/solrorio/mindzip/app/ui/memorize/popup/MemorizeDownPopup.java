/*
 * Supplies a two-item popup menu for the memorize screen and turns each picked item into a
 * presenter event. setPresenter must be called before get, and setCardController before a reset is
 * confirmed, since both fields are used without null checks. Picking finish sends FINISH at once.
 * Picking reset first asks for confirmation in an AlertDialog, and only on accept sends RESET and
 * runs the stored Runnable. The popup dismisses itself after either choice, even while the
 * confirmation dialog is still showing.
 */
package com.solrorio.mindzip.app.ui.memorize.popup;

import android.support.v7.app.AlertDialog;

import com.solrorio.mindzip.app.R;
import com.solrorio.mindzip.app.domain.MemorizeInteractor;
import com.solrorio.mindzip.app.ui.bace.popup_builder.SolroRioPopupBuilder;
import com.solrorio.mindzip.app.ui.bace.popup_builder.PopupType;
import com.solrorio.mindzip.app.ui.bace.popup_builder.adapter.PopupItemModel;
import com.solrorio.mindzip.app.ui.memorize.MemorizePresenter;

import java.util.ArrayList;
import java.util.List;

public class MemorizeDownPopup extends SolroRioPopupBuilder {
    private MemorizePresenter presenter;
    private Runnable runnable;

    public MemorizeDownPopup setPresenter(MemorizePresenter presenter) {
        this.presenter = presenter;
        return this;
    }

    public MemorizeDownPopup setCardController(Runnable r) {
        runnable = r;
        return this;
    }

    @Override
    public void get(PopupType id) {
        switch (id) {
            case THOUGHT_FINISH:
                presenter.event(MemorizeInteractor.Memorize_Event.FINISH, false);
                break;
            case THOUGHT_RESET:
                // The dialog is built on the popup's context and shown just before dismiss runs,
                // so the confirmation stays up after the popup itself closes.
                AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                builder.setTitle(R.string.common_reset);
                builder.setMessage(R.string.memorize_doYouWantResetThought);
                builder.setPositiveButton(R.string.common_accept,
                        (dialog, id1) ->
                                {
                                    presenter.event(MemorizeInteractor.Memorize_Event.RESET, false);
                                    runnable.run();
                                }
                );
                // The cancel and back-press listeners do nothing, so declining leaves the thought
                // as it was and the runnable is not run.
                builder.setNegativeButton(R.string.common_cancel,
                        (dialogInterface, i) -> {
                        });
                builder.setOnCancelListener(dialogInterface -> {
                });
                builder.show();
        }
        dismiss();
    }

    @Override
    public List<PopupItemModel> getList() {
        List<PopupItemModel> list = new ArrayList<>();
        // The order of these adds sets the order of rows: finish first, then reset.
        list.add(new PopupItemModel(PopupType.THOUGHT_FINISH));
        list.add(new PopupItemModel(PopupType.THOUGHT_RESET));
        return list;
    }
}
