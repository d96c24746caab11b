/*
 * Declares Realm accessor pairs for a collection source entry: six String fields, each with a
 * getter and a setter.
 */
package io.realm;

public interface com_solrorio_mindzip_app_io_db_collection_data_base_CollectionSourceRealmProxyInterface {
    public String realmGet$id();
    public String realmGet$title();
    public String realmGet$type();
    public String realmGet$link();
    public String realmGet$description();
    public String realmGet$picture();
    /**
     * The setters follow the same field order as the getters above.
     */
    public void realmSet$id(String value);
    public void realmSet$title(String value);
    public void realmSet$type(String value);
    public void realmSet$link(String value);
    public void realmSet$description(String value);
    public void realmSet$picture(String value);
}
