/*
 * Bottom popup that shows a subclass-supplied row list in a vertical RecyclerView with dividers.
 * It passes itself to the adapter as the GetObject<PopupType> callback that reaches the generic
 * row holders, and it dismisses on the cancel button. Subclasses implement getList and the
 * callback. update re-reads getList into the existing adapter.
 */
package com.solrorio.mindzip.app.ui.bace.popup_builder;

import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.solrorio.mindzip.app.R;
import com.solrorio.mindzip.app.io.helper.GetObject;
import com.solrorio.mindzip.app.ui.MainRouter;
import com.solrorio.mindzip.app.ui.bace.BaseBottomPopup;
import com.solrorio.mindzip.app.ui.bace.popup_builder.adapter.PopupAdapter;
import com.solrorio.mindzip.app.ui.bace.popup_builder.adapter.PopupItemModel;

import java.util.List;

public abstract class SolroRioPopupBuilder extends BaseBottomPopup implements GetObject<PopupType> {

    @BindView(R.id.recycler) RecyclerView recycler;
    private PopupAdapter adapter;

    @Override
    public View setView() {
        return View.inflate(getContext(), R.layout.popup_main, null);
    }

    public abstract List<PopupItemModel> getList();

    @Override
    public void onCreate() {
        setTransparentBack();
        recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        // The list returned by getList becomes the adapter's own backing list, which update later
        // clears and refills, so it must support clear and addAll.
        adapter = new PopupAdapter(getList(), this);
        recycler.setAdapter(adapter);
        recycler.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
    }

    public void update() {
        // Does nothing until onCreate has built the adapter.
        if (adapter != null) adapter.update(getList());
    }

    @Override
    public void show(MainRouter router) {
        // Shown on the router navigator's FragmentManager with an empty tag.
        show(router.getNavigator().getFragmentManager(), "");
    }

    @OnClick(R.id.cancel)
    public void cancel() {
        dismiss();
    }
}
