/*
 * Popup that offers a single unsubscribe action for one category. Choosing it asks the presenter
 * to delete that category, passing the callback along, and then closes the popup. The presenter,
 * id and callback are set through chained setters, and presenter and id must be set before an item
 * is chosen.
 */
package com.solrorio.mindzip.app.ui.discover.popup;

import com.solrorio.mindzip.app.ui.bace.popup_builder.SolroRioPopupBuilder;
import com.solrorio.mindzip.app.ui.bace.popup_builder.PopupType;
import com.solrorio.mindzip.app.ui.bace.popup_builder.adapter.PopupItemModel;
import com.solrorio.mindzip.app.ui.discover.presenter.BaseDiscoverPresenter;

import java.util.ArrayList;
import java.util.List;

public class CategoryPopup extends SolroRioPopupBuilder {
    private BaseDiscoverPresenter presenter;
    private String id;
    private Runnable runnable;

    public BaseDiscoverPresenter getPresenter() {
        return presenter;
    }

    @Override
    public List<PopupItemModel> getList() {
        List<PopupItemModel> list = new ArrayList<>();
        list.add(new PopupItemModel(PopupType.UNSUBSCRIBE));
        return list;
    }

    /**
     * Any chosen type triggers the deletion, because the list holds only the unsubscribe entry.
     */
    @Override
    public void get(PopupType popupType) {
        presenter.deleteCategory(id, runnable);
        dismiss();
    }

    public CategoryPopup setRunnable(Runnable runnable) {
        this.runnable = runnable;
        return this;
    }

    public CategoryPopup setPresenter(BaseDiscoverPresenter presenter) {
        this.presenter = presenter;
        return this;
    }

    public CategoryPopup setId(String id) {
        this.id = id;
        return this;
    }
}
