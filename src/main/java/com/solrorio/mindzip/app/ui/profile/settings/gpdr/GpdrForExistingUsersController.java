/*
 * Runs the account-deletion and terms-acceptance flows for a user who already has an account. On
 * login, onLogin reads the deletion date from the login response and either continues at once or
 * shows a popup whose confirm button asks the server to cancel the deletion. Deleting an account
 * shows a notice popup; its Okay button schedules the deletion through the REST API and, only on
 * success, runs the caller's hook, wipes the local Realm database and stored token, and restarts
 * at SplashActivity. checkIfUserAcceptedTerms reads the current user from Realm and may show the
 * base terms dialog, the publisher terms dialog, or one after the other, storing acceptance
 * timestamps on the user and then calling collectionInteractor.updateUser.
 */
package com.solrorio.mindzip.app.ui.profile.settings.gpdr;

import android.content.Context;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.solrorio.mindzip.app.App;
import com.solrorio.mindzip.app.R;
import com.solrorio.mindzip.app.SplashActivity;
import com.solrorio.mindzip.app.domain.UserInteractor;
import com.solrorio.mindzip.app.io.Constant;
import com.solrorio.mindzip.app.io.db.collection.specification.CollectionPublishSpecification;
import com.solrorio.mindzip.app.io.db.user.UserRealmObject;
import com.solrorio.mindzip.app.io.helper.CollectionUtils;
import com.solrorio.mindzip.app.io.helper.Utils;
import com.solrorio.mindzip.app.io.rest.Rest;
import com.solrorio.mindzip.app.io.rest.base.BaseResponse;
import com.solrorio.mindzip.app.io.rest.user.UserLogin;
import com.solrorio.mindzip.app.ui.MainRouter;
import com.solrorio.mindzip.app.ui.bace.BasePopup;
import com.solrorio.mindzip.app.ui.bace.web_activity.WebActivity;
import com.solrorio.mindzip.app.ui.study.interactor.CollectionInteractor;

import io.realm.Realm;

import java.util.Locale;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GpdrForExistingUsersController {
    @Inject
    UserInteractor userInteractor;
    @Inject
    CollectionInteractor collectionInteractor;

    /**
     * The fields are filled here through the app component rather than through constructor
     * parameters, so App's component must be ready before any instance is built.
     */
    public GpdrForExistingUsersController() {
        App.getAppComponent().inject(this);
    }

    /**
     * onCompleted runs only for a successful response. An error code or a network failure shows a
     * message, and onCompleted never runs.
     */
    private void scheduleDeleting(Runnable onCompleted) {
        // The token is read from storage at the moment of the call, so it must still be saved;
        // clearDataBase overwrites it only after this request succeeds.
        String token = Utils.getToken();
        // Retrofit on Android delivers enqueue callbacks on the main thread, which lets the toast
        // and onCompleted touch UI and start activities directly.
        new Rest().get()
                .scheduleUserDeletion(token)
                .enqueue(new Callback<BaseResponse>() {
                    @Override
                    public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                        if (response.isSuccessful()) {
                            onCompleted.run();
                        } else {
                            Toast.makeText(App.getContext(), "Could not schedule the deletion. Please try again.", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseResponse> call, Throwable t) {
                        t.printStackTrace();
                        Toast.makeText(App.getContext(), "Could not schedule the deletion. Please try again.", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * The callback runs only for a successful response. Error codes and network failures give no
     * callback and show a message.
     */
    private void cancelScheduledDeleting(String token, Runnable onCanceledDeleting) {
        // Uses the token from the login response handed in by the caller instead of the stored
        // one.
        new Rest().get()
                .cancelUserDeletion(token)
                .enqueue(new Callback<BaseResponse>() {
                    @Override
                    public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                        if (response.isSuccessful()) {
                            onCanceledDeleting.run();
                        } else {
                            Toast.makeText(App.getContext(), "Could not cancel the deletion. Please try again.", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseResponse> call, Throwable t) {
                        t.printStackTrace();
                        Toast.makeText(App.getContext(), "Could not cancel the deletion. Please try again.", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    private void checkIfUserScheduledForDeleting(UserLogin userLogin, UserCheckCallback userCheckCallback) {
        // Any converted value above zero counts as a scheduled deletion; zero or below lets the
        // login go ahead.
        if (CollectionUtils.convertTimeToLocal(userLogin.getLoginData().getWant_be_deleted_at()) > 0) {
            userCheckCallback.userDeleted();
        } else {
            userCheckCallback.userNotDeleted();
        }
    }

    private BasePopup getYourAccountScheduedForDeletingDialog(UserLogin userLogin, Runnable onCanceledDeleting) {
        // substring(0, 10) keeps the first ten characters of the server's deletion timestamp, for
        // example the yyyy-MM-dd part of a yyyy-MM-ddTHH:mm:ss value; a value shorter than ten
        // characters would make substring throw.
        return new BasePopup()
                .setMessage("Your account has been schedulded for deletion on " +
                        userLogin.getLoginData().getWant_be_deleted_at().substring(0, 10) +
                        ". If you want to cancel the deletion tap on \"Cancel deletion\".")
                .setNo("No")
                .setYes("Cancel deletion")
                .setCancelableEvent(false)
                .setCallBack(new BasePopup.PopupCallBack() {
                    @Override
                    public void yesAction() {
                        // onCanceledDeleting is the login's proceedIfOk, so the login goes on only
                        // after the server confirms the cancellation; a failed request shows a
                        // toast and leaves the user on the popup's screen.
                        cancelScheduledDeleting(userLogin.getToken(), onCanceledDeleting);
                    }

                    // Tapping No closes the popup without continuing the login, so a user with a
                    // scheduled deletion cannot get past this step without cancelling it.
                    @Override
                    public void noAction() {
                    }
                });
    }

    public void onClickedDeleteAccount(MainRouter mainRouter, Runnable onCOnfirmedDeleting) {
        // deletion date is 31 days from now
        String dateInMounth = CollectionUtils.convertTimeFromLocal(System.currentTimeMillis() + 2678400000L).substring(0, 10);

        // The popup already states that deletion is scheduled, but the request is sent only when
        // Okay is tapped. With No hidden and cancelling turned off, Okay is the only way on that
        // the popup offers.
        new BasePopup()
                .setMessage(
                        String.format("Your account has been schedulded for deletion on %s. We just send you a confirmation email.",
                                dateInMounth))
                .setYes("Okay")
                .setNoVisibility(View.GONE)
                .setCancelableEvent(false)
                .setCallBack(new BasePopup.PopupCallBack() {
                    @Override
                    public void yesAction() {
                        // On success the caller's hook runs first, then the local data and token
                        // are wiped, then the app restarts. If the request fails, none of the
                        // three run, so local data stays intact and the user stays signed in.
                        scheduleDeleting(() -> {
                            onCOnfirmedDeleting.run();
                            clearDataBase();
                            goToLogin();
                        });
                    }
                })
                .show(mainRouter);

    }

    /**
     * The transaction removes every object in the default Realm. The finally block closes the
     * instance even if the transaction throws, and the token is overwritten only after that.
     */
    private void clearDataBase(){
        Realm realm = Realm.getDefaultInstance();
        try {
            realm.executeTransaction(r -> r.deleteAll());
        } finally {
            realm.close();
        }
        Utils.saveToken("");
    }

    /**
     * The Realm opened here is left open because the dialog callbacks write to it and to the
     * managed user object after this method has returned.
     */
    public void checkIfUserAcceptedTerms(Context context) {
        Realm realm = Realm.getDefaultInstance();
        UserRealmObject user = Utils.getCurrentUser(realm);
        // && binds tighter than ||, so the test is (terms agreed and no GDPR re-accept pending) or
        // vendor. A vendor with termsAgreedAt 0 still skips the base dialog and goes straight to
        // the publisher check.
        if (user.getTermsAgreedAt() != 0 && !user.isGpdrNeedAccept() || user.isVendorUser()) {
            // The publisher dialog appears only if the user has no publisher acceptance time yet
            // and the repository lists at least one collection matching
            // CollectionPublishSpecification.
            if (user.getPublisherTermsAgreedAt() == 0 && collectionInteractor.getRepository().getList(new CollectionPublishSpecification()).size() > 0) {
                showPublisherTermsDialog(
                        context,
                        () -> {
                            // The acceptance time is stored in epoch milliseconds inside a Realm
                            // transaction, which the managed user object needs before it can be
                            // changed.
                            realm.executeTransaction(realm1 -> {
                                user.setPublisherTermsAgreedAt(System.currentTimeMillis());
                            });
                            // The empty callback means the result of updateUser is ignored; the
                            // local timestamp stays set whatever the outcome.
                            collectionInteractor.updateUser(() -> {
                            });
                        }
                );
            }
            return;
        }
        // The publisher check is made only inside the Continue callback, so the two dialogs appear
        // one after the other and are never open at the same time.
        showBaseTermsDialog(context, () -> {
            realm.executeTransaction(realm1 -> {
                user.setTermsAgreedAt(System.currentTimeMillis());
                user.setGpdrNeedAccept(false);
            });
            collectionInteractor.updateUser(() -> {
            });
            if (user.getPublisherTermsAgreedAt() == 0 && collectionInteractor.getRepository().getList(new CollectionPublishSpecification()).size() > 0) {
                showPublisherTermsDialog(
                        context,
                        () -> {
                            realm.executeTransaction(realm1 -> {
                                user.setPublisherTermsAgreedAt(System.currentTimeMillis());
                            });
                            collectionInteractor.updateUser(() -> {
                            });
                        }
                );
            }
        });
    }

    private void showBaseTermsDialog(Context context, Runnable onClickContinue) {
        // With a null context no dialog appears, so onClickContinue never runs and no acceptance
        // is recorded.
        if(context == null) return;
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
        View promptsView = LayoutInflater.from(context).inflate(R.layout.gprd_for_old_popup, null);
        TextView terms_content = (TextView) promptsView.findViewById(R.id.terms_content);
        terms_content.setText("The ");
        // Each link opens WebActivity with the page URL as an extra; a device language of "de"
        // (any case) picks the German page, and any other language picks the English one.
        terms_content.append(Utils.getClickableString("Terms of use", () -> {
            String url;
            if (Locale.getDefault().getLanguage().equalsIgnoreCase("de")) {
                url = "https://studyapp.example/de/terms-of-use";
            } else {
                url = "https://studyapp.example/en/terms-of-use";
            }
            Intent intent = new Intent(context, WebActivity.class);
            intent.putExtra(Constant.URL, url);
            context.startActivity(intent);
        }));
        terms_content.append(" and ");
        terms_content.append(Utils.getClickableString("Privacy Policy", () -> {
            String url;
            if (Locale.getDefault().getLanguage().equalsIgnoreCase("de")) {
                url = "https://studyapp.example/de/privacy-policy";
            } else {
                url = "https://studyapp.example/en/privacy-policy";
            }
            Intent intent = new Intent(context, WebActivity.class);
            intent.putExtra(Constant.URL, url);
            context.startActivity(intent);
        }));
        terms_content.append(" is now written in a more transparent and user-friendly language." +
                "There are also some important changes concerning your rights over your personal data." +
                "They will take effect on May 24, 2018." +
                "If you continue to use our platform after this date, you will automatically agree to the changes.");
        terms_content.setGravity(Gravity.CENTER);
        terms_content.setPadding(20, 10, 20, 10);
        // Without LinkMovementMethod the clickable spans appended above would not respond to taps.
        terms_content.setMovementMethod(new LinkMovementMethod());

        alertDialogBuilder.setView(promptsView);
        // Because the dialog cannot be cancelled, back presses and outside taps do not close it;
        // only the continue button does, and that always records acceptance.
        alertDialogBuilder.setCancelable(false);
        AlertDialog alertDialog = alertDialogBuilder.create();
        // The listener is attached after create() so that the lambda can dismiss alertDialog. The
        // callback runs before the dismiss.
        promptsView.findViewById(R.id.continue_bt).setOnClickListener(v -> {
            onClickContinue.run();
            alertDialog.dismiss();
        });
        alertDialog.show();
    }

    /**
     * Reuses the base terms layout but overwrites its title. Unlike showBaseTermsDialog it does
     * not check context for null before building the dialog.
     */
    private void showPublisherTermsDialog(Context context, Runnable onClickContinue) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
        View promptsView = LayoutInflater.from(context).inflate(R.layout.gprd_for_old_popup, null);
        ((TextView) promptsView.findViewById(R.id.terms_title)).setText("We have updated our Content Publisher Agreement and it will take effect on May 24, 2018.");
        TextView terms_content = (TextView) promptsView.findViewById(R.id.terms_content);
        terms_content.setText("If you continue to use our platform after this date, you will automatically agree to the changes. Therefore, no action is required from you." +
                "\nPlease, read the full version of our updated Content Publisher Agreement ");
        terms_content.append(Utils.getClickableString("here", () -> {
            String url;
            if (Locale.getDefault().getLanguage().equalsIgnoreCase("de")) {
                url = "https://studyapp.example/de/terms-of-use-content-publisher";
            } else {
                url = "https://studyapp.example/en/terms-of-use-content-publisher";
            }
            Intent intent = new Intent(context, WebActivity.class);
            intent.putExtra(Constant.URL, url);
            context.startActivity(intent);
        }));
        terms_content.setGravity(Gravity.CENTER);
        terms_content.setPadding(20, 10, 20, 10);
        terms_content.setMovementMethod(new LinkMovementMethod());

        alertDialogBuilder.setView(promptsView);
        alertDialogBuilder.setCancelable(false);
        AlertDialog alertDialog = alertDialogBuilder.create();
        promptsView.findViewById(R.id.continue_bt).setOnClickListener(v -> {
            onClickContinue.run();
            alertDialog.dismiss();
        });
        alertDialog.show();
    }

    /**
     * proceedIfOk runs at once when no deletion is scheduled, or later only if the user cancels
     * the deletion and the server accepts it.
     */
    public void onLogin(PopupShower popupShower, UserLogin userLogin, Runnable proceedIfOk) {
        checkIfUserScheduledForDeleting(userLogin, new UserCheckCallback() {
            @Override
            public void userNotDeleted() {
                proceedIfOk.run();
            }

            @Override
            public void userDeleted() {
                popupShower.showPopup(getYourAccountScheduedForDeletingDialog(userLogin, proceedIfOk));
            }
        });
    }

    private void goToLogin() {
        Intent i = new Intent(App.getContext(), SplashActivity.class);
        // NEW_TASK is needed because the activity is started from the application context rather
        // than an activity. Combined with CLEAR_TASK it drops the existing back stack, so the user
        // cannot go back into the wiped session.
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        App.getContext().startActivity(i);
    }

    /**
     * checkIfUserScheduledForDeleting calls exactly one of these two methods for each check.
     */
    private interface UserCheckCallback {
        void userDeleted();

        void userNotDeleted();
    }

    /**
     * Lets the caller decide where and how the account-deletion popup is displayed during login.
     */
    public interface PopupShower {
        void showPopup(BasePopup basePopup);

    }
}
