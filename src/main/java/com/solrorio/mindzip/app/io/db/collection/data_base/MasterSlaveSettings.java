/*
 * Realm-persisted record of a collection's master/slave link: a master flag, a parent id and a
 * list of Slave entries. Each setter returns this, so calls can be chained.
 */
package com.solrorio.mindzip.app.io.db.collection.data_base;

import io.realm.RealmList;
import io.realm.RealmObject;

public class MasterSlaveSettings extends RealmObject {
    private boolean master;
    /**
     * Read by the collection specifications through the path masterSlaveSettings.parentId; their
     * grouped clause accepts rows where this value is null.
     */
    private String parentId;
    private RealmList<Slave> list;

    public boolean isMaster() {
        return master;
    }

    public MasterSlaveSettings setMaster(boolean master) {
        this.master = master;
        return this;
    }

    public String getParentId() {
        return parentId;
    }

    public MasterSlaveSettings setParentId(String parentId) {
        this.parentId = parentId;
        return this;
    }

    public RealmList<Slave> getList() {
        return list;
    }

    public MasterSlaveSettings setList(RealmList<Slave> list) {
        this.list = list;
        return this;
    }
}
