/*
 * Declares Realm accessor pairs for master/slave settings: a primitive master flag, a parent id
 * String and a RealmList of Slave objects.
 */
package io.realm;

import com.solrorio.mindzip.app.io.db.collection.data_base.Slave;

public interface com_solrorio_mindzip_app_io_db_collection_data_base_MasterSlaveSettingsRealmProxyInterface {
    public boolean realmGet$master();
    public String realmGet$parentId();
    public RealmList<Slave> realmGet$list();
    public void realmSet$master(boolean value);
    public void realmSet$parentId(String value);
    public void realmSet$list(RealmList<Slave> value);
}
