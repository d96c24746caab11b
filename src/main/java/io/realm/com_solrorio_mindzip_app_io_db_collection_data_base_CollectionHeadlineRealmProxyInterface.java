/*
 * Declares paired realmGet$ and realmSet$ accessors for a record with string name, id and
 * collectionId fields and one boolean key field.
 */
package io.realm;

public interface com_solrorio_mindzip_app_io_db_collection_data_base_CollectionHeadlineRealmProxyInterface {
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$id();
    public void realmSet$id(String value);
    public boolean realmGet$key();
    public void realmSet$key(boolean value);
    public String realmGet$collectionId();
    public void realmSet$collectionId(String value);
}
