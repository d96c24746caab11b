/*
 * Declares the accessors for a user update model: identity and contact text, photo and avatar
 * strings, a list of current languages, and primitive minutes and maxPushNotification values.
 */
package io.realm;

public interface com_solrorio_mindzip_app_io_db_user_UserRealmObjectForUpdateRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$firstName();
    public void realmSet$firstName(String value);
    public String realmGet$lastName();
    public void realmSet$lastName(String value);
    public String realmGet$mail();
    public void realmSet$mail(String value);
    public String realmGet$uriForPhoto();
    public void realmSet$uriForPhoto(String value);
    public String realmGet$avatar();
    public void realmSet$avatar(String value);
    public String realmGet$avatarUri();
    public void realmSet$avatarUri(String value);
    /**
     * currentLanguage holds RealmString wrapper objects rather than plain Strings, unlike the
     * tailorExperience list in the full user model.
     */
    public RealmList<com.solrorio.mindzip.app.io.db.user.helper.RealmString> realmGet$currentLanguage();
    public void realmSet$currentLanguage(RealmList<com.solrorio.mindzip.app.io.db.user.helper.RealmString> value);
    public int realmGet$minutes();
    public void realmSet$minutes(int value);
    public int realmGet$maxPushNotification();
    public void realmSet$maxPushNotification(int value);
}
