/*
 * Full-screen popup for changing the daily study minutes. onCreate loads the current user's
 * minutes into a local copy. The plus and minus buttons change that copy, and each change redraws
 * the minute count and the derived thought count. Apply hands the value to
 * StudyInteractor.updateMinutes and closes. Cancel closes without saving, so any button changes
 * are dropped.
 */
package com.solrorio.mindzip.app.ui.study.popup;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solrorio.mindzip.app.R;
import com.solrorio.mindzip.app.io.helper.Utils;
import com.solrorio.mindzip.app.io.helper.animation_helper.UtilsAnimation;
import com.solrorio.mindzip.app.ui.bace.FullScreenPopup;
import com.solrorio.mindzip.app.ui.study.interactor.StudyInteractor;
import com.solrorio.mindzip.app.ui.study.tools.view.DrawPlusMinus;

public class GoalPopup extends FullScreenPopup {
    @BindView(R.id.study_coach_plus_button)
    ImageView plusButton;
    @BindView(R.id.study_coach_minus_button)
    ImageView minusButton;
    @BindView(R.id.study_coach_counts)
    TextView countMinutes;
    @BindView(R.id.study_coach_thoughts_count)
    TextView countThoughts;
    /**
     * Working copy of the user's minutes; nothing is stored until apply is tapped.
     */
    private int minutes;

    @Override
    protected View setView() {
        return View.inflate(getContext(), R.layout.study_coach_settings, null);
    }

    @Override
    protected void onCreate() {
        minutes = Utils.getCurrentUser().getMinutes();
        minusButton.setImageDrawable(new DrawPlusMinus(false,getContext()));
        plusButton.setImageDrawable(new DrawPlusMinus(true,getContext()));
        updateCount();
    }

    private void updateCount() {
        countMinutes.setText(String.valueOf(minutes));
        // The thought count is minutes times Utils.THOUGHTS_FOR_MINUTES, followed by a space and
        // the thoughts string.
        countThoughts.setText(String.valueOf(minutes * Utils.THOUGHTS_FOR_MINUTES)
                .concat(" ")
                .concat(getContext().getResources().getString(R.string.collection_thoughts)));
    }

    @OnClick({R.id.study_coach_settings_cancel, R.id.study_coach_settings_apply
            , R.id.study_coach_plus_button, R.id.study_coach_minus_button})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.study_coach_plus_button:
                UtilsAnimation.buttonAnimation(plusButton);
                // No upper limit is applied on the plus side.
                minutes++;
                updateCount();
                break;
            case R.id.study_coach_minus_button:
                UtilsAnimation.buttonAnimation(minusButton);
                minutes--;
                // The count never drops below one minute: from 1, a tap goes to 0 and is set back
                // to 1, and the display is refreshed anyway.
                if (minutes < 1) minutes = 1;
                updateCount();
                break;
            case R.id.study_coach_settings_apply:
                // Saves through a new StudyInteractor each time, then closes.
                new StudyInteractor().updateMinutes(minutes);
                dismiss();
                break;
            case R.id.study_coach_settings_cancel:
                dismiss();
                break;
        }
    }
}
