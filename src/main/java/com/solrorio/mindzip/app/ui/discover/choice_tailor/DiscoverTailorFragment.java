/*
 * Screen where the signed-in user picks one or more profile choices before continuing to
 * discovery. A two-column grid of DiscoverTailorAdapter cards reports each selection change back
 * here. The fragment keeps the list and switches the select button between an enabled continue
 * look and a disabled prompt. Pressing it sends the list to the presenter, which saves it and then
 * calls nextStep.
 */
package com.solrorio.mindzip.app.ui.discover.choice_tailor;

import android.graphics.Color;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.solrorio.mindzip.app.R;
import com.solrorio.mindzip.app.io.helper.Utils;
import com.solrorio.mindzip.app.ui.bace.BaseFragment;
import com.solrorio.mindzip.app.ui.discover.choice_category.DiscoverCategoryView;

import java.util.ArrayList;

public class DiscoverTailorFragment extends BaseFragment implements DiscoverCategoryView {

    @InjectPresenter
    DiscoverTailorPresenter presenter;

    @BindView(R.id.recycler)
    RecyclerView recyclerView;

    @BindView(R.id.top_title)
    TextView topTitle;

    @BindView(R.id.select)
    TextView select;

    private ArrayList<String> list = new ArrayList<>();

    public static DiscoverTailorFragment newInstance() {
        return new DiscoverTailorFragment();
    }

    @Override
    protected int getLayout() {
        // Status-bar padding is set here, as a side effect of supplying the layout id.
        setStatusBarPadding(true);
        return R.layout.fragment_choice_tailor;
    }

    @Override
    protected void onCreate() {
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(),2));
        recyclerView.setAdapter(new DiscoverTailorAdapter(list -> {
            // Holds the adapter's own selection list, so nextClick sees its latest state.
            this.list = list;

            if (list.size() > 0){
                select.setClickable(true);
                select.setBackground(Utils.getDrawable(R.drawable.common_oval_green));
                select.setTextColor(Color.WHITE);
                select.setText(R.string.common_continue);
            }else {
                select.setBackground(Utils.getDrawable(R.drawable.create_cancel_button));
                select.setTextColor(Utils.getColor(R.color.create_text_color));
                select.setText(R.string.common_selectOneOrMore);
                select.setClickable(false);
            }
        }));

        // Replaces the "%@" placeholder in the welcome text with the user's first name.
        topTitle.setText(Utils.getStringReplace(R.string.tailorExperience_welcome_format,"%@",presenter.getUser().getFirstName()));
    }

    @OnClick(R.id.select)
    public void nextClick(){
        // Before the first selection change the button's clickability is whatever the layout sets,
        // so an empty list is checked here too.
        if (list.size() > 0){
            presenter.postUser(list);
        }
    }


    @Override
    public void nextStep() {
        // Called by the presenter once the choices are saved; the back-stack removal runs before
        // the discovery screen is shown.
        getNavigator().removeFragmentFromBackStack();
        getRouter().showDiscover(presenter.getUser());
    }

}
