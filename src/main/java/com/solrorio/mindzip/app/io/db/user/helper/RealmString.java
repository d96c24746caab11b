/*
 * Wraps one string as a Realm model object, so a plain string can be stored where Realm needs a
 * RealmObject. Both constructors first inject the Realm object context when the instance is a
 * proxy subclass. Every read and write of the body goes through the realmGet$/realmSet$ accessors,
 * so a proxy's overrides of them take effect. Equality and hash code depend only on the body.
 */
package com.solrorio.mindzip.app.io.db.user.helper;

import io.realm.RealmObject;
import io.realm.com_solrorio_mindzip_app_io_db_user_helper_RealmStringRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class RealmString extends RealmObject implements
        com_solrorio_mindzip_app_io_db_user_helper_RealmStringRealmProxyInterface {
    private String body;

    public RealmString(String value) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        this.realmSet$body(value);

    }

    public RealmString() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getBody() {
        return realmGet$body();
    }

    public void setBody(String body) {
        realmSet$body(body);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof RealmString)) {
            return false;
        } else {
            RealmString other = (RealmString)o;
            // Two instances whose bodies are both null count as equal, which matches hashCode
            // giving 0 for a null body.
            return this.getBody() != null
                    ? this.getBody().equals(other.getBody())
                    : other.getBody() == null;
        }

    }

    @Override
    public int hashCode() {
        return (realmGet$body() != null ? realmGet$body().hashCode() : 0);
    }

    @Override
    public String realmGet$body() {
        return body;
    }

    @Override
    public void realmSet$body(String body) {
        this.body = body;
    }
}
