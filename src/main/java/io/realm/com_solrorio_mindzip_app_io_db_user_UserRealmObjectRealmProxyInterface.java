/*
 * Declares the accessor pairs for every persisted field of the full user model: profile text, a
 * token, study settings, language lists, consent and notification settings, and streak data. The
 * primitive int, long and boolean fields always hold a value, while the String, Long and Integer
 * fields may be null. Times use different types: termsAgreedAt, publisherTermsAgreedAt,
 * startStreakDate and lastStreakDate are primitive long, updatedAt is a nullable Long, and
 * createdAt is a String.
 */
package io.realm;

public interface com_solrorio_mindzip_app_io_db_user_UserRealmObjectRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$createdAt();
    public void realmSet$createdAt(String value);
    public String realmGet$firstName();
    public void realmSet$firstName(String value);
    public String realmGet$lastName();
    public void realmSet$lastName(String value);
    public String realmGet$mail();
    public void realmSet$mail(String value);
    public String realmGet$userName();
    public void realmSet$userName(String value);
    public String realmGet$avatar();
    public void realmSet$avatar(String value);
    public String realmGet$token();
    public void realmSet$token(String value);
    public int realmGet$minutes();
    public void realmSet$minutes(int value);
    public int realmGet$goal();
    public void realmSet$goal(int value);
    /**
     * allLanguages and currentLanguage link to RealmString wrapper objects, while tailorExperience
     * below is a RealmList of plain String values. Realm stores links to objects and lists of
     * primitive values differently, so the two kinds cannot be swapped without changing the
     * schema.
     */
    public RealmList<com.solrorio.mindzip.app.io.db.user.helper.RealmString> realmGet$allLanguages();
    public void realmSet$allLanguages(RealmList<com.solrorio.mindzip.app.io.db.user.helper.RealmString> value);
    public RealmList<com.solrorio.mindzip.app.io.db.user.helper.RealmString> realmGet$currentLanguage();
    public void realmSet$currentLanguage(RealmList<com.solrorio.mindzip.app.io.db.user.helper.RealmString> value);
    public boolean realmGet$isVendorUser();
    public void realmSet$isVendorUser(boolean value);
    public boolean realmGet$isChoiceLanguage();
    public void realmSet$isChoiceLanguage(boolean value);
    public RealmList<String> realmGet$tailorExperience();
    public void realmSet$tailorExperience(RealmList<String> value);
    public String realmGet$fromWhat();
    public void realmSet$fromWhat(String value);
    public boolean realmGet$hideDiscoverPopup();
    public void realmSet$hideDiscoverPopup(boolean value);
    public String realmGet$firstLanguage();
    public void realmSet$firstLanguage(String value);
    public String realmGet$secondLanguage();
    public void realmSet$secondLanguage(String value);
    public boolean realmGet$isCategorySelected();
    public void realmSet$isCategorySelected(boolean value);
    public boolean realmGet$gpdrNeedAccept();
    public void realmSet$gpdrNeedAccept(boolean value);
    /**
     * termsAgreedAt and publisherTermsAgreedAt are primitive long, so an agreement that has not
     * happened still reads as a number rather than as null.
     */
    public long realmGet$termsAgreedAt();
    public void realmSet$termsAgreedAt(long value);
    public long realmGet$publisherTermsAgreedAt();
    public void realmSet$publisherTermsAgreedAt(long value);
    public int realmGet$learnedThought();
    public void realmSet$learnedThought(int value);
    public long realmGet$startStreakDate();
    public void realmSet$startStreakDate(long value);
    public long realmGet$lastStreakDate();
    public void realmSet$lastStreakDate(long value);
    public boolean realmGet$emailSubscription();
    public void realmSet$emailSubscription(boolean value);
    public boolean realmGet$isCheckedDailyThoughts();
    public void realmSet$isCheckedDailyThoughts(boolean value);
    public boolean realmGet$isCheckedNewFollowers();
    public void realmSet$isCheckedNewFollowers(boolean value);
    public boolean realmGet$isCheckedNewSubscribers();
    public void realmSet$isCheckedNewSubscribers(boolean value);
    /**
     * updatedAt and notificationCount are boxed, so unlike the primitive fields above they can be
     * null and need a check before unboxing.
     */
    public Long realmGet$updatedAt();
    public void realmSet$updatedAt(Long value);
    public Integer realmGet$notificationCount();
    public void realmSet$notificationCount(Integer value);
    /**
     * The start and end of the notification window are Strings, so any time comparison needs
     * parsing that can fail on empty or malformed text.
     */
    public String realmGet$notificationStartTime();
    public void realmSet$notificationStartTime(String value);
    public String realmGet$notificationEndTime();
    public void realmSet$notificationEndTime(String value);
    public boolean realmGet$isShowConfirmLanguagePopup();
    public void realmSet$isShowConfirmLanguagePopup(boolean value);
}
