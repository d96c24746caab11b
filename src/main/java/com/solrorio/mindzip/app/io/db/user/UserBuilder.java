/*
 * Turns a login response and a language list into a single stored user inside one Realm
 * transaction. The transaction first removes every stored user, then stores the language lists,
 * then copies the profile, notification, streak, terms and preference fields from the login data,
 * filling fixed defaults where values are null. Quick-access collections are upserted as separate
 * records. When the login data is null the transaction stops after the language step, and the
 * caller gets null instead of the user.
 */
package com.solrorio.mindzip.app.io.db.user;

import com.solrorio.mindzip.app.io.db.quick_access.QuickAccessModel;
import com.solrorio.mindzip.app.io.db.user.helper.RealmString;
import com.solrorio.mindzip.app.io.helper.CollectionUtils;
import com.solrorio.mindzip.app.io.rest.other.get_language.GetLanguages;
import com.solrorio.mindzip.app.io.rest.user.LoginData;
import com.solrorio.mindzip.app.io.rest.user.UserLogin;

import io.realm.Realm;
import io.realm.RealmList;

import java.util.Locale;

public class UserBuilder {

    /**
     * Builds the user's current-language list. With accepted languages ["fr"] the list becomes
     * ["fr","en"], while ["de","fr"] stays unchanged.
     */
    private void saveCurrentLanguage(UserRealmObject user, Realm realm, UserLogin userLogin) {
        RealmList<RealmString> realmStringRealmList = new RealmList<>();
        if (userLogin.getLoginData() != null && userLogin.getLoginData().getAccepted_languages() != null) {


            for (int j = 0; j < userLogin.getLoginData().getAccepted_languages().length; j++) {
                realmStringRealmList.add(realm.copyToRealm(new RealmString(userLogin.getLoginData().getAccepted_languages()[j])));
            }

            boolean b = true;

            // "en" is added as a fallback unless "en" or "de" is already accepted
            for (RealmString realmString : realmStringRealmList) {
                boolean en = realmString.getBody().equals("en");
                boolean de = realmString.getBody().equals("de");
                if (en | de) {
                    b = false;
                }
            }

            if (b) {
                realmStringRealmList.add(realm.copyToRealm(new RealmString("en")));
            }
        } else {
            // With no accepted languages, the device locale's language is used. A locale of "fr"
            // gives ["fr","en"], and "de" or "en" gives just that one entry.
            String language = Locale.getDefault().getLanguage();
            if (!language.equals("en") & !language.equals("de")) {
                realmStringRealmList.add(realm.copyToRealm(new RealmString(language)));
                realmStringRealmList.add(realm.copyToRealm(new RealmString("en")));
            } else {
                realmStringRealmList.add(realm.copyToRealm(new RealmString(language)));
            }
        }
        user.setCurrentLanguage(realmStringRealmList);
    }

    /**
     * The full language list is replaced only when the result array is non-null; otherwise the
     * user's existing value is left as it was. The current language is set in both cases.
     */
    private void saveLanguage(UserRealmObject user, Realm realm, GetLanguages getLanguages, UserLogin userLogin) {
        if (getLanguages.getResult() != null) {
            RealmList<RealmString> realmStringRealmList = new RealmList<>();
            for (int j = 0; j < getLanguages.getResult().length; j++) {
                realmStringRealmList.add(realm.copyToRealm(new RealmString(getLanguages.getResult()[j])));
            }
            user.setAllLanguages(realmStringRealmList);
        }

        saveCurrentLanguage(user, realm, userLogin);
    }

    /**
     * Must run on a thread where this Realm instance is open, because it opens a write transaction
     * on it.
     */
    public UserRealmObject build(Realm realm, GetLanguages getLanguages, UserLogin userLogin) {

        UserRealmObject user = new UserRealmObject(userLogin.getToken());
        realm.executeTransaction(transactionRealm -> {

            // Clears any earlier user so that only the newly built one remains stored.
            realm.where(UserRealmObject.class).findAll().deleteAllFromRealm();

            saveLanguage(user, realm, getLanguages, userLogin);

            // Returning here skips the final copy, so no user record is written for a null login
            // data.
            if (userLogin.getLoginData() == null) return;

            LoginData userData = userLogin.getLoginData();
            user.setId(userData.get_id());

            user.setCreatedAt(userData.getCreatedAt());
            if (userLogin.getLoginData().getPushes() != null) {
                user.setNotificationCount(userData.getPushes().getDaily_push_counts());
                // Missing start or stop times fall back to a 09:00–21:00 window. Without any push
                // settings, every notification toggle is turned on and the count is null.
                user.setNotificationStartTime(userData.getPushes().getStartTime() == null ? "09:00" : userData.getPushes().getStartTime());
                user.setNotificationEndTime(userData.getPushes().getStopTime() == null ? "21:00" : userData.getPushes().getStopTime());
                user.setCheckedNewFollowers(userData.getPushes().isNewFollowers());
                user.setCheckedNewSubscribers(userData.getPushes().isNewSubscribers());
                user.setCheckedDailyThoughts(userData.getPushes().isDailyThoughts());
            } else {
                user.setNotificationCount(null);
                user.setNotificationStartTime("09:00");
                user.setNotificationEndTime("21:00");
                user.setCheckedNewFollowers(true);
                user.setCheckedNewSubscribers(true);
                user.setCheckedDailyThoughts(true);
            }

            user.setStartStreakDate(CollectionUtils.convertTimeToLocal(userData.getStart_streak_date()));
            user.setLastStreakDate(CollectionUtils.convertTimeToLocal(userData.getLast_streak_date()));

            // If any of these calls throws, the trace is printed and the rest of this block is
            // skipped. The fields after the failing call keep their previous values.
            try {
                user.setEmailSubscription(userData.getAgree_receive_emails());
                user.setTermsAgreedAt(CollectionUtils.convertTimeToLocal(userData.getGdpr_term_and_cond_accepted_at()));
                user.setPublisherTermsAgreedAt(CollectionUtils.convertTimeToLocal(userData.getGdpr_term_and_cond_for_publishers_accepted_at()));
                user.setGpdrNeedAccept(userData.isGdpr_need_accept());
            } catch (Exception e) {
                e.printStackTrace();
            }

            user.setFirstLanguage("en");
            user.setSecondLanguage("de");

            user.setFirstName(userData.getFirst_name() == null ? "" : userData.getFirst_name());
            user.setLastName(userData.getLast_name() == null ? "" : userData.getLast_name());
            user.setUserName(userData.getUserName() == null ? "" : userData.getUserName());
            // An absent or empty signed-in list marks a vendor user. Otherwise the first entry is
            // recorded below as the sign-in source.
            user.setVendorUser(userData.getSigned_in() == null || userData.getSigned_in().length <= 0);
            user.setCategorySelected(userData.getCategorySelected() != null && userData.getCategorySelected());
            user.setMail(userData.getEmail() == null ? "" : userData.getEmail());
            user.setFromWhat(userData.getSigned_in() != null && userData.getSigned_in().length > 0 ? userData.getSigned_in()[0] : "");
            user.setAvatar(userData.getAvatar() == null ? "" : userData.getAvatar());

            // Each quick-list collection id becomes its own QuickAccessModel, upserted by id,
            // independent of the user record.
            if (userData.getQuickList() != null) {
                for (int i = 0; i < userData.getQuickList().size(); i++) {
                    QuickAccessModel model = new QuickAccessModel();
                    model.setId(userData.getQuickList().get(i).getCollectionId());
                    realm.copyToRealmOrUpdate(model);
                }
            }

            // A first login or a goal of 0 gives 5 minutes. Otherwise the goal is divided by 5
            // with integer division, so a goal of 50 gives 10 and a goal of 7 gives 1.
            user.setMinutes(userLogin.isFirst_login() || userData.getGlobal_thoughts_goal() == 0 ? 5 : userData.getGlobal_thoughts_goal() / 5);

            user.setChoiceLanguage(userData.isLanguages_selected());

            // The list is created the first time an entry is found with no list present, so an
            // empty array adds nothing to it.
            for (String s : userData.getTailorExperience()) {
                if (user.getTailorExperience() == null) {
                    user.setTailorExperience(new RealmList<>());
                }
                user.getTailorExperience().add(s);
            }

            // Stores the user, along with the language lists attached earlier, by primary key,
            // replacing any matching record.
            transactionRealm.copyToRealmOrUpdate(user);
        });
        return userLogin.getLoginData() == null ? null : user;
    }

}
