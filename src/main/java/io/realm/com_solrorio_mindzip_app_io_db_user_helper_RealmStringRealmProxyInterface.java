/*
 * The accessor pair through which Realm reads and writes a RealmString's body.
 */
package io.realm;

public interface com_solrorio_mindzip_app_io_db_user_helper_RealmStringRealmProxyInterface {
    public String realmGet$body();
    public void realmSet$body(String value);
}
