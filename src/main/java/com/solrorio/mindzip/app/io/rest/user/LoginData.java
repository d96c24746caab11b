/*
 * Holds a user's profile and settings in the shape of the login JSON, used both to read the
 * server's reply through Gson and to build an outgoing payload from the locally stored user. The
 * second constructor copies from a UserRealmObject and a list of quick-access models. Along the
 * way it turns empty strings into null, zero timestamps into null, the stored language list into a
 * string array and the notification settings into a Pushes object. Fields that this constructor
 * does not touch, such as the id, admin, created date and daily streak, keep their Java defaults.
 */
package com.solrorio.mindzip.app.io.rest.user;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.solrorio.mindzip.app.io.db.quick_access.QuickAccessModel;
import com.solrorio.mindzip.app.io.db.user.UserRealmObject;
import com.solrorio.mindzip.app.io.db.user.helper.RealmString;
import com.solrorio.mindzip.app.io.helper.CollectionUtils;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;

public class LoginData {

    @Expose
    @SerializedName("daily_streak")
    private int daily_streak;

    @Expose
    @SerializedName("start_streak_date")
    private String start_streak_date;

    @Expose
    @SerializedName("last_streak_date")
    private String last_streak_date;

    /**
     * Declared as a Boolean object rather than a primitive, so it can be null, either when the key
     * is absent from the JSON or when the source value is null.
     */
    @Expose
    @SerializedName("is_category_selected")
    private Boolean isCategorySelected;

    @Expose
    @SerializedName("user_name")
    private String userName;

    /**
     * The quick-access list under "quick_access"; it stays null when the second constructor
     * receives a null model list, and with Gson's default settings a null field is left out of the
     * serialized JSON.
     */
    @Expose
    @SerializedName("quick_access")
    private List<QuickAccessSerialized> quickList;

    @Expose
    @SerializedName("tailor_experience")
    private List<String> tailorExperience;

    @Expose
    @SerializedName("languages_selected")
    private boolean languages_selected;

    @Expose
    @SerializedName("created_at")
    private String createdAt;

    @Expose
    @SerializedName("_id")
    private String _id;

    @Expose
    @SerializedName("admin")
    private String admin;

    @Expose
    @SerializedName("email")
    private String email;

    @Expose
    @SerializedName("first_name")
    private String first_name;

    @Expose
    @SerializedName("last_name")
    private String last_name;

    @Expose
    @SerializedName("language")
    private String language;

    @Expose
    @SerializedName("avatar")
    private String avatar;

    @Expose
    @SerializedName("quote_sounds_enable")
    private String quote_sounds_enable;

    @Expose
    @SerializedName("signed_in")
    private String[] signed_in;

    @Expose
    @SerializedName("following")
    private String[] following;

    @Expose
    @SerializedName("users_groups")
    private String[] users_groups;

    @Expose
    @SerializedName("timezone")
    private String timezone;

    @Expose
    @SerializedName("global_thoughts_goal")
    private int global_thoughts_goal;

    @Expose
    @SerializedName("accepted_languages")
    private String[] accepted_languages;

    @Expose
    @SerializedName("pushes")
    private Pushes pushes;

    @Expose
    @SerializedName("agree_receive_emails")
    private boolean agree_receive_emails;

    @Expose
    @SerializedName("want_be_deleted_at")
    private String want_be_deleted_at;

    @Expose
    @SerializedName("gdpr_term_and_cond_accepted_at")
    private String gdpr_term_and_cond_accepted_at;

    @Expose
    @SerializedName("gdpr_term_and_cond_for_publishers_accepted_at")
    private String gdpr_term_and_cond_for_publishers_accepted_at;

    @Expose
    @SerializedName("gdpr_need_accept")
    private boolean gdpr_need_accept;

    /**
     * Starts signed_in as a zero-length array and tailorExperience as an empty list, so these two
     * getters return non-null values unless the JSON or a setter replaces them.
     */
    public LoginData() {
        signed_in = new String[0];
        tailorExperience = new ArrayList<>();
    }

    /**
     * The Realm object must be non-null and must return a non-null language list and tailor list,
     * because both are dereferenced without a check.
     */
    public LoginData(UserRealmObject userRealmObject, List<QuickAccessModel> quickAccessModels) {
        signed_in = new String[0];
        tailorExperience = new ArrayList<>();
        // TextUtils.isEmpty is true for both null and "", so the same null check covers the email,
        // first name, last name and avatar, and a blank stored value becomes null instead of an
        // empty string.
        email = TextUtils.isEmpty(userRealmObject.getMail()) ? null : userRealmObject.getMail();
        first_name = TextUtils.isEmpty(userRealmObject.getFirstName()) ? null : userRealmObject.getFirstName();
        last_name = TextUtils.isEmpty(userRealmObject.getLastName()) ? null : userRealmObject.getLastName();
        avatar = TextUtils.isEmpty(userRealmObject.getAvatar()) ? null : userRealmObject.getAvatar();
        pushes = getPushesObj(userRealmObject);
        isCategorySelected = userRealmObject.isCategorySelected();
        global_thoughts_goal = userRealmObject.getGoal();
        // The current-language list is turned into a string array of each entry's body, in the
        // same order; an empty list gives a zero-length array.
        accepted_languages = convertLanguage(userRealmObject.getCurrentLanguage());
        tailorExperience = convertTailor(userRealmObject.getTailorExperience());
        userName = userRealmObject.getUserName();
        // A stored value of 0 marks a timestamp as unset and becomes null. Any other value goes
        // through CollectionUtils.convertTimeFromLocal to get the string form, and the same rule
        // applies to the last streak date and both terms-accepted dates below.
        start_streak_date = userRealmObject.getStartStreakDate()!=0?
                CollectionUtils.convertTimeFromLocal(userRealmObject.getStartStreakDate()):null;
        last_streak_date = userRealmObject.getLastStreakDate()!=0?
                CollectionUtils.convertTimeFromLocal(userRealmObject.getLastStreakDate()):null;
        gdpr_term_and_cond_accepted_at = userRealmObject.getTermsAgreedAt()!=0?
                CollectionUtils.convertTimeFromLocal(userRealmObject.getTermsAgreedAt()):null;
        gdpr_term_and_cond_for_publishers_accepted_at = userRealmObject.getPublisherTermsAgreedAt()!=0?
                CollectionUtils.convertTimeFromLocal(userRealmObject.getPublisherTermsAgreedAt()):null;
        gdpr_need_accept = userRealmObject.isGpdrNeedAccept();
        agree_receive_emails = userRealmObject.isEmailSubscription();
        // A null model list leaves quickList null. Otherwise each model is wrapped in its own
        // QuickAccessSerialized in list order, so three models give three entries with only their
        // ids set.
        if (quickAccessModels != null) {
            quickList = new ArrayList<>();
            for (int i = 0; i < quickAccessModels.size(); i++) {
                quickList.add(new QuickAccessSerialized(quickAccessModels.get(i)));
            }
        }
    }

    public int getDaily_streak() {
        return daily_streak;
    }

    public void setDaily_streak(int daily_streak) {
        this.daily_streak = daily_streak;
    }

    public String getStart_streak_date() {
        return start_streak_date;
    }

    public void setStart_streak_date(String start_streak_date) {
        this.start_streak_date = start_streak_date;
    }

    public String getLast_streak_date() {
        return last_streak_date;
    }

    public void setLast_streak_date(String last_streak_date) {
        this.last_streak_date = last_streak_date;
    }

    public String getUserName() {
        return userName;
    }

    public LoginData setUserName(String userName) {
        this.userName = userName;
        return this;
    }

    public Boolean getCategorySelected() {
        return isCategorySelected;
    }

    public LoginData setCategorySelected(Boolean categorySelected) {
        isCategorySelected = categorySelected;
        return this;
    }

    /**
     * Reads each RealmString's body into a new array of the same size. A null body is copied
     * through as null.
     */
    private String[] convertLanguage(RealmList<RealmString> languages) {
        String[] lang = new String[languages.size()];
        for (int i = 0; i < languages.size(); i++) {
            lang[i] = languages.get(i).getBody();
        }
        return lang;
    }

    /**
     * Copies the Realm list's elements into a new ArrayList, so later changes to the returned list
     * do not reach the Realm object.
     */
    private List<String> convertTailor(RealmList<String> tailors) {
        List<String> tail = new ArrayList<>();
        tail.addAll(tailors);
        return tail;
    }

    public LoginData setSigned_in(String[] signed_in) {
        this.signed_in = signed_in;
        return this;
    }

    public List<String> getTailorExperience() {
        return tailorExperience;
    }

    public LoginData setTailorExperience(List<String> tailorExperience) {
        this.tailorExperience = tailorExperience;
        return this;
    }

    public List<QuickAccessSerialized> getQuickList() {
        return quickList;
    }

    public LoginData setQuickList(List<QuickAccessSerialized> quickList) {
        this.quickList = quickList;
        return this;
    }

    public boolean isLanguages_selected() {
        return languages_selected;
    }

    public LoginData setLanguages_selected(boolean languages_selected) {
        this.languages_selected = languages_selected;
        return this;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String[] getSigned_in() {
        return signed_in;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getFirst_name() {
        return first_name;
    }

    public void setFirst_name(String first_name) {
        this.first_name = first_name;
    }

    public String[] getFollowing() {
        return following;
    }

    public void setFollowing(String[] following) {
        this.following = following;
    }

    public String getTimezone() {
        return timezone;
    }

    public void setTimezone(String timezone) {
        this.timezone = timezone;
    }

    public String[] getAccepted_languages() {
        return accepted_languages;
    }

    public void setAccepted_languages(String[] accepted_languages) {
        this.accepted_languages = accepted_languages;
    }

    public Pushes getPushes() {
        return pushes;
    }

    /**
     * Builds a Pushes from the stored notification count, the start and end times and the three
     * checkbox flags, using Pushes' chaining setters in one expression.
     */
    private Pushes getPushesObj(UserRealmObject userRealmObject) {
        return new Pushes().setDaily_push_counts(userRealmObject.getNotificationCount())
                .setStartTime(userRealmObject.getNotificationStartTime())
                .setStopTime(userRealmObject.getNotificationEndTime())
                .setDailyThoughts(userRealmObject.isCheckedDailyThoughts())
                .setNewSubscribers(userRealmObject.isCheckedNewSubscribers())
                .setNewFollowers(userRealmObject.isCheckedNewFollowers());
    }

    public LoginData setPushes(Pushes pushes) {
        this.pushes = pushes;
        return this;
    }

    public int getGlobal_thoughts_goal() {
        return global_thoughts_goal;
    }

    public LoginData setGlobal_thoughts_goal(int global_thoughts_goal) {
        this.global_thoughts_goal = global_thoughts_goal;
        return this;
    }

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public String getAdmin() {
        return admin;
    }

    public void setAdmin(String admin) {
        this.admin = admin;
    }


    public String getLast_name() {
        return last_name;
    }

    public void setLast_name(String last_name) {
        this.last_name = last_name;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getQuote_sounds_enable() {
        return quote_sounds_enable;
    }

    public void setQuote_sounds_enable(String quote_sounds_enable) {
        this.quote_sounds_enable = quote_sounds_enable;
    }

    public String[] getUsers_groups() {
        return users_groups;
    }

    public void setUsers_groups(String[] users_groups) {
        this.users_groups = users_groups;
    }

    public boolean getAgree_receive_emails() {
        return agree_receive_emails;
    }

    public void setAgree_receive_emails(boolean agree_receive_emails) {
        this.agree_receive_emails = agree_receive_emails;
    }

    public String getWant_be_deleted_at() {
        return want_be_deleted_at;
    }

    public void setWant_be_deleted_at(String want_be_deleted_at) {
        this.want_be_deleted_at = want_be_deleted_at;
    }

    public String getGdpr_term_and_cond_accepted_at() {
        return gdpr_term_and_cond_accepted_at;
    }

    public void setGdpr_term_and_cond_accepted_at(String gdpr_term_and_cond_accepted_at) {
        this.gdpr_term_and_cond_accepted_at = gdpr_term_and_cond_accepted_at;
    }

    public String getGdpr_term_and_cond_for_publishers_accepted_at() {
        return gdpr_term_and_cond_for_publishers_accepted_at;
    }

    public void setGdpr_term_and_cond_for_publishers_accepted_at(String gdpr_term_and_cond_for_publishers_accepted_at) {
        this.gdpr_term_and_cond_for_publishers_accepted_at = gdpr_term_and_cond_for_publishers_accepted_at;
    }

    public boolean isGdpr_need_accept() {
        return gdpr_need_accept;
    }

    public void setGdpr_need_accept(boolean gdpr_need_accept) {
        this.gdpr_need_accept = gdpr_need_accept;
    }
}
