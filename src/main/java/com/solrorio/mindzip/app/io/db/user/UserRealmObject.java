/*
 * Stores one user's profile and settings as a Realm object, keyed by the token field. It holds
 * names, mail, avatar, the language lists, the notification time window as strings,
 * terms-agreement and streak timestamps, popup and checked flags, and the minutes and goal pair.
 * Some setters return this so calls can be chained on one object, while others return void. The
 * only setter that touches another field is setMinutes, which also rewrites goal. Because of that,
 * call order matters: a goal set before setMinutes is lost, and a goal set after it replaces the
 * derived value.
 */
package com.solrorio.mindzip.app.io.db.user;

import com.solrorio.mindzip.app.io.db.user.helper.RealmString;
import com.solrorio.mindzip.app.io.helper.Utils;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class UserRealmObject extends RealmObject {

	public long getTermsAgreedAt() {
		return termsAgreedAt;
	}

	public void setTermsAgreedAt(long termsAgreedAt) {
		this.termsAgreedAt = termsAgreedAt;
	}

	public boolean isEmailSubscription() {
		return emailSubscription;
	}

	public void setEmailSubscription(boolean emailSubscription) {
		this.emailSubscription = emailSubscription;
	}

	/**
	 * The boxed Integer is null until a count is stored, so a caller unboxing it to int gets a
	 * NullPointerException on a fresh object.
	 */
	public Integer getNotificationCount() {
		return notificationCount;
	}

	public long getStartStreakDate() {
		return startStreakDate;
	}

	public void setStartStreakDate(long startStreakDate) {
		this.startStreakDate = startStreakDate;
	}

	public long getLastStreakDate() {
		return lastStreakDate;
	}

	public void setLastStreakDate(long lastStreakDate) {
		this.lastStreakDate = lastStreakDate;
	}

	/**
	 * Returns this so a caller can chain it with other fluent setters such as setUpdatedAt.
	 */
	public UserRealmObject setNotificationCount(Integer notificationCount) {
		this.notificationCount = notificationCount;
		return this;
	}

	public String getCreatedAt() { return createdAt; }

	public void setCreatedAt(String createdAt) {
		this.createdAt = createdAt;
	}

	/**
	 * Unlike allLanguages and currentLanguage, which hold RealmString wrappers, this list holds
	 * plain strings.
	 */
	public RealmList<String> getTailorExperience() { return tailorExperience; }

	public UserRealmObject setTailorExperience(RealmList<String> tailorExperience) {
		this.tailorExperience = tailorExperience; return this;
	}

	public String getFirstLanguage() {
		return firstLanguage;
	}

	public String getSecondLanguage() { return secondLanguage; }

	public void setSecondLanguage(String secondLanguage) {
		this.secondLanguage = secondLanguage;
	}

	public void setFirstLanguage(String firstLanguage) {
		this.firstLanguage = firstLanguage;
	}

	public int getLearnedThought() {
		return learnedThought;
	}

	/**
	 * The boxed Long is null until set, while createdAt is kept as a String, so the two timestamps
	 * need different handling when read.
	 */
	public Long getUpdatedAt() {
		return updatedAt;
	}

	public UserRealmObject setUpdatedAt(Long updatedAt) {
		this.updatedAt = updatedAt;
		return this;
	}

	public boolean isGpdrNeedAccept() { return gpdrNeedAccept; }

	public void setGpdrNeedAccept(boolean gpdrNeedAccept) {  this.gpdrNeedAccept = gpdrNeedAccept; }

	public boolean isShowConfirmLanguagePopup() {
		return isShowConfirmLanguagePopup;
	}

	public UserRealmObject setShowConfirmLanguagePopup(boolean showConfirmLanguagePopup) {
		isShowConfirmLanguagePopup = showConfirmLanguagePopup;
		return this;
	}

	public boolean isChoiceLanguage() { return isChoiceLanguage; }

	public UserRealmObject setChoiceLanguage(boolean choiceLanguage) {
		isChoiceLanguage = choiceLanguage;
		return this;
	}

	public UserRealmObject setLearnedThought(int learnedThought) {
		this.learnedThought = learnedThought;
		return this;
	}

	public long getPublisherTermsAgreedAt() {
		return publisherTermsAgreedAt;
	}

	public void setPublisherTermsAgreedAt(long publisherTermsAgreedAt) {
		this.publisherTermsAgreedAt = publisherTermsAgreedAt;
	}

	public String getNotificationStartTime() {
		return notificationStartTime;
	}

	public void setNotificationStartTime(String notificationStartTime) { this.notificationStartTime = notificationStartTime; }

	public String getNotificationEndTime() {
		return notificationEndTime;
	}

	public void setNotificationEndTime(String notificationEndTime) { this.notificationEndTime = notificationEndTime; }

	public RealmList<RealmString> getAllLanguages() {
		return allLanguages;
	}

	public void setAllLanguages(RealmList<RealmString> allLanguages) {
		this.allLanguages = allLanguages;
	}

	public int getMinutes() {
		return minutes;
	}

	/**
	 * Stores minutes, then sets goal to minutes times Utils.THOUGHTS_FOR_MINUTES through setGoal.
	 * For example, minutes 3 gives goal 3 × THOUGHTS_FOR_MINUTES. The product is plain int
	 * arithmetic with no range check, so a very large minutes value wraps around. Any goal set
	 * earlier is overwritten.
	 */
	public UserRealmObject setMinutes(int minutes) {
		this.minutes = minutes;
		// the goal is derived from the chosen minutes, five per minute
		setGoal(minutes * Utils.THOUGHTS_FOR_MINUTES);
		return this;
	}

	public RealmList<RealmString> getCurrentLanguage() {
		return currentLanguage;
	}

	public boolean isCategorySelected() {
		return isCategorySelected;
	}

	public UserRealmObject setCategorySelected(boolean categorySelected) {
		isCategorySelected = categorySelected;
		return this;
	}

	public boolean isHideDiscoverPopup() {
		return hideDiscoverPopup;
	}

	public UserRealmObject setHideDiscoverPopup(boolean hideDiscoverPopup) {
		this.hideDiscoverPopup = hideDiscoverPopup;
		return this;
	}

	public void setCurrentLanguage(RealmList<RealmString> currentLanguage) {
		this.currentLanguage = currentLanguage;
	}

	public boolean isVendorUser() {
		return isVendorUser;
	}

	public UserRealmObject setVendorUser(boolean vendorUser) {
		isVendorUser = vendorUser;
		return this;
	}

	public String getFromWhat() {
		return fromWhat;
	}

	public void setFromWhat(String fromWhat) {
		this.fromWhat = fromWhat;
	}

	public String getMail() {
		return mail;
	}

	public void setMail(String mail) {
		this.mail = mail;
	}

	private String id;

	private String firstName;

	private String lastName;

	private String userName;

	private String avatar;

	private String mail;

	private String firstLanguage;

	private String secondLanguage;

	private String notificationStartTime;

	private String notificationEndTime;

	private RealmList<RealmString> allLanguages;

	private RealmList<RealmString> currentLanguage;

	/**
	 * The source value for goal: each call to setMinutes recomputes goal from it.
	 */
	private int minutes;

	private boolean gpdrNeedAccept;

	private long publisherTermsAgreedAt;

	private String fromWhat;

	private long termsAgreedAt;

	/**
	 * Stays consistent with minutes only while it is written through setMinutes; a direct setGoal
	 * call can leave the two out of step.
	 */
	private int goal;

	private boolean hideDiscoverPopup;

	private boolean emailSubscription;

	private boolean isShowConfirmLanguagePopup;

	private Integer notificationCount;

	/**
	 * Like the other primitive long timestamps here, this reads as 0 until it has been set.
	 */
	private long startStreakDate;

	private long lastStreakDate;

	private int learnedThought;

	private String createdAt;

	private Long updatedAt;

	private RealmList<String> tailorExperience;

	private boolean isChoiceLanguage;

	private boolean isCategorySelected;

	private boolean isVendorUser;

	/**
	 * Realm keeps this key unique, so the stored user record is identified by token, not by id.
	 */
	@PrimaryKey private String token;

	private boolean isCheckedNewSubscribers;

	private boolean isCheckedNewFollowers;

	private boolean isCheckedDailyThoughts;

	public boolean isCheckedNewSubscribers() { return isCheckedNewSubscribers; }

	public UserRealmObject setCheckedNewSubscribers(boolean checkedNewSubscribers) {
		isCheckedNewSubscribers = checkedNewSubscribers;
		return this;
	}

	public boolean isCheckedNewFollowers() {
		return isCheckedNewFollowers;
	}

	public UserRealmObject setCheckedNewFollowers(boolean checkedNewFollowers) {
		isCheckedNewFollowers = checkedNewFollowers;
		return this;
	}

	public boolean isCheckedDailyThoughts() {
		return isCheckedDailyThoughts;
	}

	public UserRealmObject setCheckedDailyThoughts(boolean checkedDailyThoughts) {
		isCheckedDailyThoughts = checkedDailyThoughts;
		return this;
	}

	/**
	 * Sets only the key. Every other field keeps its Java default: null for objects, 0 for numbers
	 * and false for flags, and the goal is not derived.
	 */
	public UserRealmObject(String token) {
		this.token = token;
	}

	/**
	 * Realm needs a public no-argument constructor to build instances when it reads or manages
	 * them.
	 */
	public UserRealmObject() { }

	public String getToken() {
		return token;
	}

	public void setToken(String token) {
		this.token = token;
	}

	public int getGoal() {
		return goal;
	}

	/**
	 * Writes goal directly without touching minutes, which is how a goal that differs from the
	 * minutes-based value is stored.
	 */
	public UserRealmObject setGoal(int goal) {
		this.goal = goal;
		return this;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getFirstName() {
		return firstName;
	}

	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}

	public String getLastName() {
		return lastName;
	}

	public void setLastName(String lastName) {
		this.lastName = lastName;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getAvatar() {
		return avatar;
	}

	public void setAvatar(String avatar) {
		this.avatar = avatar;
	}
}
