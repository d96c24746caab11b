/*
 * Shows a two-column grid of discovery categories that the user picks from before moving on.
 * onCreate starts the presenter's request, and the presenter calls setData when it succeeds or
 * fails. setData builds the adapter from presenter.createModel, or refreshes it on later calls.
 * The adapter's callback recolors the next button according to whether anything is checked. A tap
 * on that button hands the checked categories to the presenter, which calls nextStep when done so
 * this screen is replaced by the discover screen.
 */
package com.solrorio.mindzip.app.ui.discover.choice_category;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.solrorio.mindzip.app.R;
import com.solrorio.mindzip.app.io.helper.Utils;
import com.solrorio.mindzip.app.io.other.DiscoverDivider;
import com.solrorio.mindzip.app.ui.bace.BaseFragment;

public class DiscoverCategoryFragment extends BaseFragment implements DiscoverCategoryView {
    @BindView(R.id.id_recycler_discover_category)
    RecyclerView recyclerView;
    @BindView(R.id.id_category_grid_next)
    TextView nextBtn;
    private DiscoverCategoriesAdapter adapterCategories;
    @InjectPresenter
    DiscoverCategoryPresenter presenter;

    public static DiscoverCategoryFragment newInstance() {
        return new DiscoverCategoryFragment();
    }

    @Override
    protected void onCreate() {
        setStatusBarPadding(true);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        // The response does not come back here; it arrives later through setData.
        presenter.getCall();
    }

    @Override
    public void setData() {
        // Only the first call adds the divider and sets the adapter. Later calls reuse the
        // adapter, so the decoration is never added twice.
        if (adapterCategories == null) {
            // The lambda receives true when at least one category is checked and switches the
            // button to its green look, otherwise to gray.
            adapterCategories = new DiscoverCategoriesAdapter(presenter.createModel(), isChecked -> {
                if (isChecked) {
                    nextBtn.setBackgroundResource(R.drawable.create_done_green_next);
                    nextBtn.setTextColor(Utils.getColor(R.color.study_coach_load_back));
                } else {
                    nextBtn.setBackgroundResource(R.drawable.create_done_gray_next);
                    nextBtn.setTextColor(Utils.getColor(R.color.colorAccent));
                }
            });
            recyclerView.addItemDecoration(new DiscoverDivider());
            recyclerView.setAdapter(adapterCategories);
        } else {
            adapterCategories.update(presenter.createModel());
        }
    }

    @OnClick(R.id.id_category_grid_next)
    public void onClickNext() {
        // Ignores taps until at least one category is checked. getCheckedCategory builds a fresh
        // list each time, so it runs twice on a valid tap.
        if (adapterCategories == null || adapterCategories.getCheckedCategory().size() == 0) {
            return;
        }
        presenter.saveCategory(adapterCategories.getCheckedCategory());
    }

    @Override
    public void nextStep() {
        // Removing this screen from the back stack first means pressing back from the discover
        // screen does not return to the picker.
        getNavigator().removeFragmentFromBackStack();
        getRouter().showDiscover(presenter.getUser());
    }

    @Override
    protected int getLayout() {
        return R.layout.discover_fragmet_category;
    }
}
