/*
 * Shows a fixed popup row in the discover list that displays no data and acts only through its two
 * buttons. The never_show button asks the presenter to hide the popup, then pushes the presenter's
 * list back into the adapter so the row is redrawn without it.
 */
package com.solrorio.mindzip.app.ui.discover.adapters.view_holder;

import android.view.View;
import android.view.ViewGroup;

import butterknife.OnClick;

import com.solrorio.mindzip.app.R;
import com.solrorio.mindzip.app.ui.bace.adapter.BaseViewHolder;
import com.solrorio.mindzip.app.ui.discover.adapters.MainDiscoverAdapter;
import com.solrorio.mindzip.app.ui.discover.presenter.BaseDiscoverPresenter;

public class LanguagePopupViewHolder extends BaseViewHolder {

    private BaseDiscoverPresenter presenter;
    private MainDiscoverAdapter adapter;

    public LanguagePopupViewHolder(ViewGroup parent,BaseDiscoverPresenter presenter,MainDiscoverAdapter adapter) {
        super(parent, R.layout.item_discover_language_popup);
        this.presenter =presenter;
        this.adapter =adapter;
    }

    @Override
    protected void bindData(Object data) {
    }

    @OnClick({R.id.create, R.id.never_show})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.create:

                break;
            case R.id.never_show:
                presenter.hideDiscoverPopup();
                // The list is read only after the hide call, so it reflects that call; reversing
                // the two lines would hand the adapter the list as it was before hiding.
                adapter.updateModel(presenter.getList());
                break;
        }
    }

}
