package com.solrorio.mindzip.app.ui.profile.settings.edit_profile;

import com.arellomobile.mvp.InjectViewState;
import com.arellomobile.mvp.MvpPresenter;
import com.solrorio.mindzip.app.io.db.user.UserRealmObject;
import com.solrorio.mindzip.app.ui.bace.BaseView;
import com.solrorio.mindzip.app.ui.study.interactor.BaseInteractor;

/**
 * Holds the avatar picked on the edit screen and writes the edits to the stored user on save.
 */
@InjectViewState
public class EditProfilePresenter extends MvpPresenter<BaseView> {

    private BaseInteractor interactor = new BaseInteractor();
    private String avatar;

    public EditProfilePresenter() {
        avatar = getUser().getAvatar();
    }

    public UserRealmObject getUser() {
        return interactor.getUser();
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    /**
     * The fields are written in one Realm transaction, then the user is sent and the callback
     * runs (after the server answers, whether or not it succeeded).
     */
    public void postUser(String firstName, String lastName, String mail, Runnable callback) {
        interactor.getRealm().executeTransaction(realm -> {
            getUser().setFirstName(firstName);
            getUser().setLastName(lastName);
            getUser().setMail(mail);
            getUser().setAvatar(avatar);
        });
        interactor.updateUser(callback);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        interactor.onDestroy();
    }
}
