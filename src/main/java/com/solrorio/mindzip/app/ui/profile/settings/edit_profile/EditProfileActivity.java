/*
 * Loads the stored user's names and e-mail into the edit fields, draws the avatar, and passes taps
 * on to the presenter. The image popup replaces the presenter's avatar url and redraws the avatar.
 * Save passes the trimmed texts plus a callback that leaves the screen. The presenter holds the
 * avatar during editing; the text fields hold everything else.
 */
package com.solrorio.mindzip.app.ui.profile.settings.edit_profile;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.solrorio.mindzip.app.R;
import com.solrorio.mindzip.app.io.db.user.UserRealmObject;
import com.solrorio.mindzip.app.io.helper.bitmap_transformation.ImageTransform;
import com.solrorio.mindzip.app.ui.bace.BaseActivity;
import com.solrorio.mindzip.app.ui.create.get_image.popup.GetImagePopup;

/**
 * Screen for editing the own profile: avatar, first and last name, e-mail. Edits stay on the
 * screen until save writes them to the stored user and sends them.
 */
public class EditProfileActivity extends BaseActivity {

    @BindView(R.id.avatar)
    ImageView avatar;
    @BindView(R.id.first_name)
    EditText firstName;
    @BindView(R.id.last_name)
    EditText lastName;
    @BindView(R.id.email)
    EditText email;
    @InjectPresenter
    EditProfilePresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate comes first because presenter is read a few lines below and must be
        // injected by then.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_profile);
        UserRealmObject user = presenter.getUser();
        firstName.setText(user.getFirstName());
        lastName.setText(user.getLastName());
        email.setText(user.getMail());
        showAvatar();
    }

    /**
     * Draws from the names as currently typed, not as stored, plus the presenter's avatar url, so
     * unsaved edits show. It is called on start and after each popup result.
     */
    private void showAvatar() {
        UserRealmObject user = presenter.getUser();
        ImageTransform.setAvatar(user.getId(), firstName.getText().toString(),
                lastName.getText().toString(), presenter.getAvatar(), avatar);
    }

    @OnClick({R.id.back, R.id.save, R.id.avatar, R.id.change_photo})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.avatar:
            case R.id.change_photo:
                // The popup uploads a picked image itself and hands back its url (null when
                // deleted) as it closes.
                new GetImagePopup()
                        .setUrl(presenter.getAvatar())
                        .setGetUrl(url -> {
                            // The url is stored only in the presenter; nothing is written to the
                            // user until save.
                            presenter.setAvatar(url);
                            showAvatar();
                        })
                        .show(getSupportFragmentManager());
                break;
            case R.id.save:
                // The texts are trimmed before saving. onBackPressed is passed as the callback, so
                // the screen closes only once the presenter has finished.
                presenter.postUser(firstName.getText().toString().trim(),
                        lastName.getText().toString().trim(),
                        email.getText().toString().trim(),
                        this::onBackPressed);
                break;
            default:
                break;
        }
    }
}
