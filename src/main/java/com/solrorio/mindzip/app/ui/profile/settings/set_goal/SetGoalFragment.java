/*
 * Screen for editing the user's daily goal in minutes. When it is created it asks the presenter to
 * load the user. The presenter then pushes the minute count back through setData each time it
 * changes. The plus and minus buttons change the count through the presenter, accept saves it, and
 * cancel leaves without saving.
 */
package com.solrorio.mindzip.app.ui.profile.settings.set_goal;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.solrorio.mindzip.app.R;
import com.solrorio.mindzip.app.io.helper.Utils;
import com.solrorio.mindzip.app.ui.bace.BaseFragment;
import com.solrorio.mindzip.app.ui.bace.SetDataView;

public class SetGoalFragment extends BaseFragment implements SetDataView<Integer> {

    @BindView(R.id.study_coach_counts)
    TextView minutesCount;
    @BindView(R.id.study_coach_thoughts_count)
    TextView thoughtsCount;

    @InjectPresenter
    SetGoalPresenter presenter;

    public static SetGoalFragment newInstance() {
        return new SetGoalFragment();
    }

    @Override
    protected int getLayout() {
        setStatusBarPadding(true);
        return R.layout.fragment_set_goal;
    }

    @Override
    protected void onCreate() {
        // The buttons depend on this load, because the presenter's plus, minus and update methods
        // all use the user it stores here.
        presenter.getMinutes();
    }

    @OnClick({R.id.accept, R.id.cancel, R.id.minus_button, R.id.plus_button})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.plus_button:
                presenter.plusMinutes();
                break;
            case R.id.minus_button:
                presenter.minusMinutes();
                break;
            case R.id.cancel:
                // Cancel never calls updateUser, so changed minutes are not sent to the server.
                onBackPressed();
                break;
            case R.id.accept:
                presenter.updateUser();
                break;
            default:
                break;
        }
    }

    @Override
    public void setData(Integer minutes) {
        // Called on load and after every plus or minus, so both labels always show the presenter's
        // current minute value.
        minutesCount.setText(String.valueOf(minutes));
        // Five thoughts are counted per minute of the daily goal
        thoughtsCount.setText(String.valueOf(minutes * Utils.THOUGHTS_FOR_MINUTES).concat(" ").concat(getString(R.string.collection_thoughts)));
    }
}
