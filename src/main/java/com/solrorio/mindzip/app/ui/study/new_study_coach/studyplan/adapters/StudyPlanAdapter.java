/*
 * Supplies plan collections to a recycler list, building one StudyPlanViewHolder per row with the
 * shared navigator. Each holder also gets a checker that reports whether it currently shows the
 * list's first item, which the holder passes to its popup.
 */
package com.solrorio.mindzip.app.ui.study.new_study_coach.studyplan.adapters;

import android.view.ViewGroup;

import com.solrorio.mindzip.app.ui.bace.adapter.BaseViewHolder;
import com.solrorio.mindzip.app.ui.bace.adapter.SimpleRecyclerAdapter;
import com.solrorio.mindzip.app.ui.bace.fragment_navigator.MainNavigator;
import com.solrorio.mindzip.app.ui.study.new_study_coach.studyplan.dvo.PlanCollectionDvo;

import java.util.List;

public class StudyPlanAdapter extends SimpleRecyclerAdapter<PlanCollectionDvo>
{
    /**
     * Handed to every holder so row taps and the popup can open fragments.
     */
    private MainNavigator navigator;

    public StudyPlanAdapter(List<PlanCollectionDvo> list, MainNavigator navigator)
    {
        super(list);
        this.navigator = navigator;
    }

    @Override
    public BaseViewHolder<PlanCollectionDvo> createViewHolder(ViewGroup parent)
    {
        StudyPlanViewHolder studyPlanViewHolder = new StudyPlanViewHolder(parent, navigator);
        // A holder is "first" when it shows the collection at the top of the list
        studyPlanViewHolder.setFirstChecker(() -> {
                    PlanCollectionDvo data = studyPlanViewHolder.getData();
                    return (((PlanCollectionDvo) getList().get(0).getItem()).getId().equals(data.getId()));
                }
        );
        return studyPlanViewHolder;
    }

}
