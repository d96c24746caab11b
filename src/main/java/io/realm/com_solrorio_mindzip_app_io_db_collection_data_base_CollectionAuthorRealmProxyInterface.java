/*
 * Declares paired realmGet$ and realmSet$ accessors for four string fields (first name, last name,
 * user name and id), one getter and one setter per field.
 */
package io.realm;

public interface com_solrorio_mindzip_app_io_db_collection_data_base_CollectionAuthorRealmProxyInterface {
    public String realmGet$firstName();
    public void realmSet$firstName(String value);
    public String realmGet$lastName();
    public void realmSet$lastName(String value);
    public String realmGet$userName();
    public void realmSet$userName(String value);
    public String realmGet$id();
    public void realmSet$id(String value);
}
