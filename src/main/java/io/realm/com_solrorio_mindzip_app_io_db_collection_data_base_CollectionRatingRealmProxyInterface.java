/*
 * Declares Realm accessor pairs for a rating record; all five fields are boxed, so each may be
 * null, and three are Double while two are Integer.
 */
package io.realm;

public interface com_solrorio_mindzip_app_io_db_collection_data_base_CollectionRatingRealmProxyInterface {
    public Double realmGet$liked();
    public Double realmGet$hidden();
    public Integer realmGet$loved();
    public Double realmGet$rating();
    public Integer realmGet$participants();
    public void realmSet$liked(Double value);
    public void realmSet$hidden(Double value);
    public void realmSet$loved(Integer value);
    public void realmSet$rating(Double value);
    public void realmSet$participants(Integer value);
}
