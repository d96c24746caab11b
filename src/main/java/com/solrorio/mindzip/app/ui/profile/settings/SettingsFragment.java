/*
 * Shows the settings layout and turns taps on its entries into navigation. Goal and the two web
 * entries swap in fragments through the navigator; push settings, languages and feedback start
 * separate activities; back closes the screen. The click wiring sits in the view binding, which
 * calls onClick for all eight ids.
 */
package com.solrorio.mindzip.app.ui.profile.settings;

import android.view.View;

import butterknife.OnClick;

import com.solrorio.mindzip.app.R;
import com.solrorio.mindzip.app.io.Constant;
import com.solrorio.mindzip.app.ui.bace.BaseFragment;
import com.solrorio.mindzip.app.ui.profile.settings.all_language.AllLanguageActivity;
import com.solrorio.mindzip.app.ui.profile.settings.gpdr.GpdrForExistingUsersController;
import com.solrorio.mindzip.app.ui.profile.settings.push_settings.PushSettingsActivity;
import com.solrorio.mindzip.app.ui.profile.settings.send_feedback.SendFeedbackActivity;
import com.solrorio.mindzip.app.ui.profile.settings.set_goal.SetGoalFragment;
import com.solrorio.mindzip.app.ui.profile.settings.web_editor.WebEditorFragment;

/**
 * Settings list opened from the activity feed. Each entry opens its own screen; account deletion
 * goes through the GPDR controller's confirmation.
 */
public class SettingsFragment extends BaseFragment {

    public static SettingsFragment newInstance() {
        return new SettingsFragment();
    }

    @Override
    protected int getLayout() {
        // Side effect: status bar padding is enabled every time the layout is requested.
        setStatusBarPadding(true);
        return R.layout.fragment_settings;
    }

    @Override
    protected void onCreate() {
    }

    @OnClick({R.id.back_arrow, R.id.settings_set_goal, R.id.settings_web_editor, R.id.settings_chrome_addon,
            R.id.settings_push_notifications, R.id.settings_languages, R.id.settings_feedback,
            R.id.settings_delete_account})
    public void onClick(View view) {
        // The binding routes only the eight ids listed in the annotation to this method, so there
        // is no default branch.
        switch (view.getId()) {
            case R.id.back_arrow:
                onBackPressed();
                break;
            case R.id.settings_set_goal:
                getNavigator().replaceFragment(SetGoalFragment.newInstance());
                break;
            // The web editor and Chrome add-on entries open the same fragment. Only the Constant
            // value passed to newInstance differs.
            case R.id.settings_web_editor:
                getNavigator().replaceFragment(WebEditorFragment.newInstance(Constant.WEB_EDITOR));
                break;
            case R.id.settings_chrome_addon:
                getNavigator().replaceFragment(WebEditorFragment.newInstance(Constant.CHROME_ADDON));
                break;
            // Unlike the goal and web entries, these three start whole activities by class instead
            // of replacing a fragment.
            case R.id.settings_push_notifications:
                getNavigator().startActivity(PushSettingsActivity.class);
                break;
            case R.id.settings_languages:
                getNavigator().startActivity(AllLanguageActivity.class);
                break;
            case R.id.settings_feedback:
                getNavigator().startActivity(SendFeedbackActivity.class);
                break;
            case R.id.settings_delete_account:
                // The controller asks for confirmation, schedules the deletion, clears the store
                // and returns to the start screen.
                new GpdrForExistingUsersController().onClickedDeleteAccount(getRouter(), this::finishActivity);
                break;
        }
    }
}
