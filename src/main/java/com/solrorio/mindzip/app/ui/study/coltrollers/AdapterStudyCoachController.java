/*
 * Sets up the study coach list and refreshes it with a progress percentage. The constructor binds
 * the RecyclerView from the fragment's container and takes its navigator; init creates the adapter
 * with progress 0, and updateList pushes a new percentage and list into that adapter.
 */
package com.solrorio.mindzip.app.ui.study.coltrollers;

import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solrorio.mindzip.app.App;
import com.solrorio.mindzip.app.R;
import com.solrorio.mindzip.app.io.db.study_info.StudyCoachDto;
import com.solrorio.mindzip.app.io.db.study_info.StudyCollection;
import com.solrorio.mindzip.app.ui.bace.BaseFragment;
import com.solrorio.mindzip.app.ui.bace.fragment_navigator.MainNavigator;
import com.solrorio.mindzip.app.ui.study.adapters.StudyCoachRecyclerAdapter;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

public class AdapterStudyCoachController {


    @BindView(R.id.recycler)
    RecyclerView recyclerView;

    private StudyCoachRecyclerAdapter adapter;
    private MainNavigator navigator;

    public AdapterStudyCoachController(BaseFragment fragment) {
        ButterKnife.bind(this, fragment.getContainer());
        navigator = fragment.getNavigator();
    }

    /**
     * Must run before updateList, which otherwise does nothing because the adapter is still null.
     */
    public void init(List<StudyCollection> list) {
        recyclerView.setLayoutManager(new LinearLayoutManager(App.getContext()));
        adapter = new StudyCoachRecyclerAdapter(list, navigator, 0);
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new DividerItemDecoration(App.getContext(), DividerItemDecoration.VERTICAL));
    }

    public void updateList(StudyCoachDto data, List<StudyCollection> list) {
        int value = 0;
        // A zero goal or zero learned count keeps progress at 0 and avoids dividing by zero.
        if (data.getGoal() != 0 && data.getLearned() != 0) {
            float jj = data.getGoal() / 100f;
           // Learned as a percentage of goal, rounded up: goal 30 and learned 10 give 10 / 0.3 ≈
           // 33.3, which becomes 34.
           value = new BigDecimal(data.getLearned() / jj).setScale(0, RoundingMode.UP).intValue();

        }
        if (adapter != null) {
            adapter.setProgress(value);
            // update calls notifyDataSetChanged, which also redraws the header with the progress
            // just set.
            adapter.update(list);
        }
    }

}
