/*
 * Declares Realm's getter and setter pairs for a publication record; the five scalar fields use
 * primitive types, so unlike boxed fields they can never be null.
 */
package io.realm;

public interface com_solrorio_mindzip_app_io_db_collection_data_base_CollectionPublishInfoRealmProxyInterface {
    public boolean realmGet$publish();
    public long realmGet$publishedAt();
    public boolean realmGet$needReaders();
    public boolean realmGet$draft();
    public boolean realmGet$inviteOnly();
    /**
     * The user ids are held directly as Strings in the RealmList, with no wrapper type around each
     * element.
     */
    public RealmList<java.lang.String> realmGet$userIds();
    public void realmSet$publish(boolean value);
    public void realmSet$publishedAt(long value);
    public void realmSet$needReaders(boolean value);
    public void realmSet$draft(boolean value);
    public void realmSet$inviteOnly(boolean value);
    public void realmSet$userIds(RealmList<java.lang.String> value);
}
