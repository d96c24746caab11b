/*
 * Stores a smaller set of editable profile fields as a separate Realm object keyed by id, unlike
 * UserRealmObject, which is keyed by token. It covers names, mail, avatar plus two further photo
 * URI strings, the current-language list, minutes and a push-notification limit. Here setMinutes
 * stores only minutes and derives nothing else. setMaxPushNotification is the only setter that
 * returns this for chaining.
 */
package com.solrorio.mindzip.app.io.db.user;

import com.solrorio.mindzip.app.io.db.user.helper.RealmString;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class UserRealmObjectForUpdate extends RealmObject {

	/**
	 * Sets only the key; every other field starts at null, 0 or an empty value.
	 */
	public UserRealmObjectForUpdate(String id) {
		this.id = id;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	/**
	 * Realm needs this public no-argument constructor to build instances when reading.
	 */
	public UserRealmObjectForUpdate() {
	}

	public int getMaxPushNotification() {
		return maxPushNotification;
	}

	public UserRealmObjectForUpdate setMaxPushNotification(int maxPushNotification) {
		this.maxPushNotification = maxPushNotification;
		return this;
	}

	public String getAvatarUri() {
		return avatarUri;
	}

	public void setAvatarUri(String avatarUri) {
		this.avatarUri = avatarUri;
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

	public String getAvatar() {
		return avatar;
	}

	public void setAvatar(String avatar) {
		this.avatar = avatar;
	}

	public String getUriForPhoto() {
		return uriForPhoto;
	}

	public void setUriForPhoto(String uriForPhoto) {
		this.uriForPhoto = uriForPhoto;
	}

	public String getMail() {
		return mail;
	}

	public void setMail(String mail) {
		this.mail = mail;
	}

	public RealmList<RealmString> getCurrentLanguage() {
		return currentLanguage;
	}

	public void setCurrentLanguage(RealmList<RealmString> currentLanguage) {
		this.currentLanguage = currentLanguage;
	}

	public int getMinutes() {
		return minutes;
	}

	public void setMinutes(int minutes) {
		this.minutes = minutes;
	}

	/**
	 * The primary key, so Realm keeps at most one record per id.
	 */
	@PrimaryKey private String id;

	private String firstName;

	private String lastName;

	private String avatar;

	private String mail;

	private RealmList<RealmString> currentLanguage;

	private String avatarUri;

	private String uriForPhoto;

	/**
	 * Reads as 0 until set, because it is a primitive int.
	 */
	private int maxPushNotification;

	private int minutes;
}
