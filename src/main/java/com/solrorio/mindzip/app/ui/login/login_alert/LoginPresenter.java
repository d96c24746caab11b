/*
 * Runs the popup's three login routes against the REST API: email and password, Facebook, and an
 * anonymous device account. Progress, errors and popups are reported through the BaseView view
 * state. Each successful route calls getTokenLogic, which first passes a consent step (GpdrPopup
 * or GpdrForExistingUsersController). proceedWIthLogin then stores the token, clears Realm data if
 * the token changed, fetches languages to build the user, and calls singIn, which notifies the
 * LoginCallBack. The view must set the callback and the new-user flag before a login starts, and
 * Facebook results arrive only if the host forwards onActivityResult to faceBookResult.
 */
package com.solrorio.mindzip.app.ui.login.login_alert;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.util.Patterns;
import android.widget.Toast;

import com.arellomobile.mvp.InjectViewState;
import com.arellomobile.mvp.MvpPresenter;
import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookAuthorizationException;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.solrorio.mindzip.app.App;
import com.solrorio.mindzip.app.R;
import com.solrorio.mindzip.app.Segment;
import com.solrorio.mindzip.app.io.db.user.UserBuilder;
import com.solrorio.mindzip.app.io.helper.CollectionUtils;
import com.solrorio.mindzip.app.io.helper.Utils;
import com.solrorio.mindzip.app.io.rest.ApiFactory;
import com.solrorio.mindzip.app.io.rest.Rest;
import com.solrorio.mindzip.app.io.rest.base.BaseResponse;
import com.solrorio.mindzip.app.io.rest.user.Login;
import com.solrorio.mindzip.app.io.rest.user.UserLogin;
import com.solrorio.mindzip.app.ui.bace.BaseView;
import com.solrorio.mindzip.app.ui.login.gpdr.GpdrPopup;
import com.solrorio.mindzip.app.ui.login.login_alert.helper.LoginCallBack;
import com.solrorio.mindzip.app.ui.profile.settings.gpdr.GpdrForExistingUsersController;
import com.solrorio.mindzip.app.ui.study.interactor.StudyInteractor;

import io.realm.Realm;

import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@InjectViewState
public class LoginPresenter extends MvpPresenter<BaseView> {

    /**
     * Sent with email and Facebook login requests; device login uses Utils.APP_ID instead.
     */
    private final String APP_ID = "com.solrorio.Educate:5.0";
    private CallbackManager callbackManager;
    private LoginCallBack callBack;
    private boolean needNewUser = false;
    /**
     * Limits the Facebook "logging in" toast to the first successful Facebook result in this
     * presenter.
     */
    private boolean facebookShownNeeded = true;
    private StudyInteractor interactor = new StudyInteractor();
    private Rest rest = new Rest();

    public LoginPresenter() {
        // Each new presenter creates its own CallbackManager and registers it with the
        // LoginManager singleton at construction.
        setFB();
    }

    public LoginPresenter setNeedNewUser(boolean b) {
        needNewUser = b;
        return this;
    }

    /**
     * Must be called from the host's onActivityResult. Without it the Facebook callback never
     * fires and the progress indicator stays shown.
     */
    public void faceBookResult(int i1, int i2, Intent data) {
        callbackManager.onActivityResult(i1,
                i2, data);
    }

    public void loginFromFaceBook(Fragment retainedFragment) {
        getViewState().showProgress();
        // This only starts the Facebook dialog; the outcome arrives in the callback registered in
        // setFB.
        LoginManager.getInstance().logInWithReadPermissions(
                retainedFragment,
                Arrays.asList("public_profile"));
    }

    public void loginFromFaceBook(FragmentActivity retainedFragment) {
        getViewState().showProgress();
        LoginManager.getInstance().logInWithReadPermissions(
                retainedFragment,
                Arrays.asList("public_profile"));
    }

    public void setCallBack(LoginCallBack callBack) {
        this.callBack = callBack;
    }

    public void loginOrRegistrationFromMail(String email, String password, String userFirstName, String userLastName, boolean login) {
        // Returns silently after validation fails, because fieldsHasErrors has already shown the
        // error. If login is true, a Login is built from credentials with first argument 1;
        // otherwise the longer constructor is used with 0 and the user's names.
        if (fieldsHasErrors(email, password, login)) return;
        if (needNewUser) {
            // Local data is wiped before the request, so it is gone even if the login then fails.
            clearDataBase();
        }
        getViewState().showProgress();
        Login user = login ? new Login(1, email, password) :
                new Login(0, email, password, userFirstName, userLastName);
        rest.call(rest.get().loginMail(APP_ID, user), userLogin -> {
            if (userLogin.getMeta().getCode().intValue() == 200) {
                getTokenLogic(userLogin, 0);
            } else {
                // Only this exact server message produces the email-in-use toast. Any other
                // non-200 code is reported as a wrong email or password.
                if (userLogin.getMeta().getMessage().equals("This e-mail account already in use")) {
                    getViewState().showToast(R.string.profile_emailAccountUsed);
                } else {
                    getViewState().showToast(R.string.error_wrongEmailOrPassword);
                }
                getViewState().hideProgress();
            }
        });
    }

    /**
     * Checks run in order and only the first problem is reported. For example, an empty email
     * stops at the first branch. A 6-character password passes when login is true but fails the
     * 8-character minimum when registering.
     */
    public boolean fieldsHasErrors(String userEmail, String password, boolean login) {
        if (userEmail.length() == 0) {
            getViewState().showToast(R.string.profile_emailNotValid);
            return true;
        } else if (!isValidEmail(userEmail)) {
            getViewState().showToast(R.string.profile_emailNotValid);
            return true;
        } else if (TextUtils.isEmpty(password)) {
            getViewState().showToast(R.string.profile_enterPassword);
            return true;
        } else if (password.length() < 8 && !login) {
            getViewState().showToast(R.string.profile_password_charactersLimit);
            return true;
        }
        return false;
    }

    /**
     * Deletes every Realm object in one transaction, closes the instance, then overwrites the
     * saved token.
     */
    public void clearDataBase() {
        Realm instance = Realm.getDefaultInstance();
        instance.executeTransaction(realm -> {
            realm.deleteAll();
        });
        instance.close();
        Utils.saveToken("");
    }

    public void createVendorUser(boolean needShowProgress, Runnable runnable) {
        if (needNewUser) {
            clearDataBase();
        }
        // A fresh id is sent as both of the first two arguments. runnable runs only on failure,
        // either when the user comes back null or on a transport error, and before the offline
        // toast.
        String uuid = CollectionUtils.generationId();
        if (needShowProgress) getViewState().showProgress();
        rest.call(rest.get().loginDevice(uuid, uuid, Utils.APP_ID, Locale.getDefault().getLanguage(), "yes"), user -> {
                    if (user != null) {
                        getTokenLogic(user, 2);
                    } else {
                        runnable.run();
                        getViewState().showToast(R.string.error_youAreOfflineCheckConnection);
                        getViewState().hideProgress();
                    }
                    // Runs whether or not a user came back. A successful device login reaches
                    // Segment.authorizeUser again in proceedWIthLogin with type 2.
                    Segment.authorizeUser();
                },
                throwable -> {
                    throwable.printStackTrace();
                    runnable.run();
                    getViewState().showToast(R.string.error_youAreOfflineCheckConnection);
                    getViewState().hideProgress();
                });

    }

    public void forgotPassword(String email, Runnable jopa) {
        // Progress is shown before validation, so the invalid-email branch must hide it again.
        // jopa runs only when the server answers with code 200.
        getViewState().showProgress();
        if (!isValidEmail(email)) {
            getViewState().showToast(R.string.profile_emailNotValid);
            getViewState().hideProgress();
            return;
        }
        // Builds by hand a JSON object with a single email key and posts it with the Utils.JSON
        // media type.
        String json = "{\n"
                + " \"email\":\""
                + email
                + "\"\n"
                + "}";
        RequestBody body = RequestBody.create(Utils.JSON, json);
        ApiFactory.getApiService().forgotPass(body).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                // A missing body or a non-200 code is reported the same way as a network failure:
                // email not found.
                if (response.body() != null && response.body().getMeta().getCode().intValue() == 200) {
                    getViewState().showToast(R.string.profile_passwordDidReset);
                    jopa.run();
                } else {
                    getViewState().showToast(R.string.profile_emailNotFound);
                }
                getViewState().hideProgress();
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                getViewState().showToast(R.string.profile_emailNotFound);
                getViewState().hideProgress();
            }
        });
    }

    public void showToast(int errorMessage) {
        getViewState().showToast(errorMessage);
    }

    private boolean isValidEmail(CharSequence target) {
        // Null or empty input fails before the pattern check; otherwise the whole string must
        // match Android's EMAIL_ADDRESS pattern.
        return !TextUtils.isEmpty(target) && Patterns.EMAIL_ADDRESS.matcher(target).matches();
    }

//    int type 0 - email,1 -facebook, 2 - device id. For Segment statistic

    public void getTokenLogic(UserLogin userLogin, int type) {

        // A first login that has an email shows GpdrPopup. Its result r sets the receive-emails
        // flag, and the acceptance time is set from CollectionUtils.convertTimeFromLocal of the
        // current time, before the login continues. Every other login lets
        // GpdrForExistingUsersController decide whether to show a popup; the login continues
        // through the runnable.
        if (userLogin.isFirst_login() && userLogin.getLoginData().getEmail() != null) {
            DialogFragment dialogFragment = GpdrPopup.getGpdrPOpup(r -> {
                getViewState().showProgress();
                userLogin.getLoginData().setAgree_receive_emails(r);
                String iso = CollectionUtils.convertTimeFromLocal(new Date().getTime());
                userLogin.getLoginData().setGdpr_term_and_cond_accepted_at(iso);
                proceedWIthLogin(userLogin, type);
            }, userLogin);
            getViewState().showPopup(dialogFragment);
        } else {
            new GpdrForExistingUsersController().onLogin(popup -> {
                getViewState().showPopup(popup);
            }, userLogin, () -> proceedWIthLogin(userLogin, type));
        }
    }

    private void proceedWIthLogin(UserLogin userLogin, int type) {
        Realm defaultInstance = Realm.getDefaultInstance();
        // Stored data is dropped only when the saved token differs from the new one, so a repeat
        // login by the same user keeps its data. If a transaction is already open, deleteAll joins
        // it instead of beginning a nested one, which Realm rejects.
        if (!Utils.getToken().equals(userLogin.getToken())) {
            if (!defaultInstance.isInTransaction()) {
                defaultInstance.beginTransaction();
                defaultInstance.deleteAll();
                defaultInstance.commitTransaction();
            } else {
                defaultInstance.deleteAll();
            }
        }
        // The token is saved before the languages are fetched, so a failed fetch leaves the new
        // token stored without any user data built.
        Utils.saveToken(userLogin.getToken());

        // The Realm instance stays open until the request completes and is closed in both the
        // success and the error callback.
        rest.call(rest.get().getLanguages(), languages -> {
            new UserBuilder().build(defaultInstance, languages, userLogin);
            defaultInstance.close();
            // Any type outside 0 to 2 skips analytics but still signs in.
            switch (type) {
                case 0: {
                    Segment.loginWithEmail();
                    break;
                }
                case 1: {
                    Segment.loginWithFacebook();
                    break;
                }
                case 2: {
                    Segment.authorizeUser();
                    break;
                }
            }
            singIn(userLogin.isFirst_login());
        }, throwable -> {
            throwable.printStackTrace();
            defaultInstance.close();
            getViewState().hideProgress();
        });
    }


    private void singIn(boolean registration) {
        BaseView view = null;
        // Only the first attached view is used. It supplies a Context for the terms check, and a
        // view that is neither a Fragment nor an Activity skips that check.
        for (BaseView v : getAttachedViews()) {
            view = v;
            break;
        }
        final BaseView finalView = view;
        interactor.callForApi(() -> {
            getViewState().hideProgress();
            if (finalView != null) {
                if (finalView instanceof Fragment) {
                    new GpdrForExistingUsersController().checkIfUserAcceptedTerms(((Fragment) finalView).getContext());
                } else if (finalView instanceof Activity) {
                    new GpdrForExistingUsersController().checkIfUserAcceptedTerms(((Activity) finalView));
                }
            }
            // If no callback was set, the login completes without notifying the popup. The inbox
            // is posted in either case.
            if (callBack != null)
                callBack.onLogin(registration);
            interactor.postInbox();
        });
    }


    private void setFB() {
        // On success: clears data in new-user mode, sends the Facebook token and user id for a
        // server login, and on code 200 continues to getTokenLogic. Any other code only hides
        // progress.
        callbackManager = CallbackManager.Factory.create();
        LoginManager.getInstance().registerCallback(callbackManager,
                new FacebookCallback<LoginResult>() {
                    @Override
                    public void onSuccess(LoginResult loginResult) {
                        if (needNewUser)
                            clearDataBase();
                        getViewState().showProgress();
                        if (facebookShownNeeded) {
                            facebookShownNeeded = false;
                            for (int i = 0; i < 1; i++) {
                                Toast.makeText(App.getContext(), R.string.login_loggin_in_facebook, Toast.LENGTH_LONG).show();
                            }
                        }
                        rest.call(rest.get().loginFB(loginResult.getAccessToken().getToken(), loginResult.getAccessToken().getUserId(),
                                APP_ID, Locale.getDefault().getLanguage()), userLogin -> {
                            if (userLogin.getMeta().getCode().intValue() == 200) {    //200 success
                                getTokenLogic(userLogin, 1);
                                // The Facebook analytics event is recorded here and again in
                                // proceedWIthLogin with type 1.
                                Segment.loginWithFacebook();
                            }
                            else {
                                getViewState().hideProgress();
                            }
                        });
                    }

                    @Override
                    public void onCancel() {
                        getViewState().hideProgress();
                    }

                    @Override
                    public void onError(FacebookException error) {
                        // An authorization error while a Facebook token is current logs out of
                        // Facebook, so the next attempt starts without the old session.
                        if (error instanceof FacebookAuthorizationException) {
                            if (AccessToken.getCurrentAccessToken() != null) {
                                LoginManager.getInstance().logOut();
                            }
                        }
                        getViewState().hideProgress();
                    }
                });
    }


    public void isEmailExistingOnBackend(String email, Runnable runnable) {
        // Shows the email-in-use toast if the address exists; runnable runs only when it does not.
        rest.call(getViewState(), rest.get().isEmailExisting(email), r -> {
            if (r.isExist()) {
                getViewState().showToast(R.string.profile_emailAccountUsed);
            } else {
                runnable.run();
            }
        });
    }
}
