/*
 * Shows the quick-access tab. It wires a Moxy presenter and a QuickAccessController to the
 * inflated layout and switches between the grid and an empty-state block. Data flows from
 * presenter.update() into setData, which chooses empty or grid and then has the controller reload
 * its own items from the presenter. The empty-state button opens GetCollectionActivity, and a
 * returned collection id is saved through the presenter, which then refreshes the tab.
 */
package com.solrorio.mindzip.app.ui.study.new_study_coach.quickaccess.tab;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.solrorio.mindzip.app.R;
import com.solrorio.mindzip.app.io.Constant;
import com.solrorio.mindzip.app.ui.bace.BaseFragment;
import com.solrorio.mindzip.app.ui.bace.SetDataView;
import com.solrorio.mindzip.app.ui.create.get_collection.get_activity.GetCollectionActivity;
import com.solrorio.mindzip.app.ui.study.new_study_coach.quickaccess.tab.quick_access.QuickAccessItem;

import java.util.List;

public class QuickAccessFragmentTab extends BaseFragment implements SetDataView<List<QuickAccessItem>> {

    @InjectPresenter
    QuickAccessPresenter presenter;

    private QuickAccessController controller;

    public static QuickAccessFragmentTab newInstance() {
        Bundle args = new Bundle();
        QuickAccessFragmentTab fragment = new QuickAccessFragmentTab();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void onCreate() {
        // Order matters here: the controller must exist before update(), because update delivers
        // setData, which uses the controller and its recycler.
        presenter.attachView(this);
        controller = new QuickAccessController(getContainer());
        presenter.update();
        // Request code 3 must match the check in onActivityResult, or the picked collection is
        // never saved.
        getContainer().findViewById(R.id.empty_add_bt).setOnClickListener(view -> startActivityForResult(new Intent(getContext(), GetCollectionActivity.class), 3));
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_tab_quick_access;
    }

    @Override
    public void setData(List<QuickAccessItem> quickAccessItems) {
        // Fewer than two items counts as empty: null, 0 or 1 item shows the empty block, and 2 or
        // more shows the grid.
        showEmpty((quickAccessItems == null || quickAccessItems.size() < 2));
        controller.setQuickAccesses(getRouter(), presenter, this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores cancelled results, other request codes and null data. The chosen collection's id
        // arrives in the Constant.ID extra.
        if (requestCode == 3 && resultCode == Activity.RESULT_OK && data != null){
            final String id = data.getStringExtra(Constant.ID);
            presenter.saveToQuickAccess(id);
        }
    }

    /**
     * Shows or hides the four empty-state views together and sets the recycler to the opposite
     * visibility, so exactly one of the two areas is on screen.
     */
    private void showEmpty(boolean empty) {

        getContainer().findViewById(R.id.empty_quick_access_title_tv).setVisibility(empty ? View.VISIBLE : View.GONE);
        getContainer().findViewById(R.id.empty_quick_access_desc_tv).setVisibility(empty ? View.VISIBLE : View.GONE);
        getContainer().findViewById(R.id.empty_quick_access_image_iv).setVisibility(empty ? View.VISIBLE : View.GONE);
        getContainer().findViewById(R.id.empty_add_bt).setVisibility(empty ? View.VISIBLE : View.GONE);

        controller.quickRecycler.setVisibility(empty ? View.GONE : View.VISIBLE);
    }
}
