/*
 * Binds the DiscoverModel type to a Realm table whose row holds an int primary key id and eight
 * link-list columns pointing at category, topic, thought and RealmString rows. A proxy instance
 * wraps one row: realm$injectObjectContext takes the realm, row and column indices from the shared
 * object context, and the realmGet$/realmSet$ accessors then read and write that row directly.
 * Static helpers bring data in from JSON objects and streams, from object graphs (copyOrUpdate,
 * copy, update), and by direct row writes (insert, insertOrUpdate). createDetachedCopy goes the
 * other way and builds plain objects. Each of these routes carries an identity cache, so an object
 * reached twice, or through a cycle, maps to one row or one copy.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.solrorio.mindzip.app.io.db.discover.DiscoverCategory;
import com.solrorio.mindzip.app.io.db.discover.DiscoverModel;
import com.solrorio.mindzip.app.io.db.discover.DiscoverThought;
import com.solrorio.mindzip.app.io.db.discover.DiscoverTopic;
import com.solrorio.mindzip.app.io.db.user.helper.RealmString;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each instance is a live view of one DiscoverModel row and is usable only while its realm is.
 * Each realmGet$ accessor checks validity before touching the row. The eight RealmList fields
 * cache list wrappers, so repeated getter calls on one proxy return the same list object.
 */
@SuppressWarnings("all")
public class com_solrorio_mindzip_app_io_db_discover_DiscoverModelRealmProxy extends DiscoverModel
    implements RealmObjectProxy, com_solrorio_mindzip_app_io_db_discover_DiscoverModelRealmProxyInterface {

    /**
     * Holds the column index of each of the nine DiscoverModel properties, resolved against the
     * schema of the open file. Indices are looked up by property name, not by position, so field
     * order here need not match the stored column order. Adding a property means adding a field, a
     * lookup in the first constructor and a line in copy, and raising the count passed to super.
     */
    static final class DiscoverModelColumnInfo extends ColumnInfo {
        /**
         * Column indices as returned by addColumnDetails. Every accessor and static helper reads
         * them as plain longs, so they must be set before any proxy over this table is used.
         */
        long idIndex;
        long categoryIndex;
        long newTopicsIndex;
        long editorsChoiceIndex;
        long mostPopularIndex;
        long popularThoughtIndex;
        long tagsIndex;
        long nonCategorizeIndex;
        long featuresIndex;

        DiscoverModelColumnInfo(OsSchemaInfo schemaInfo) {
            // Nine is the number of columns registered below: id plus the eight list columns.
            super(9);
            // The object schema is fetched under the internal class name, the same string that
            // getSimpleClassName and ClassNameHelper expose.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("DiscoverModel");
            // addColumnDetails takes the Java field name and the stored column name, which are
            // equal for every property here. It returns the column index kept in the matching
            // field.
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.categoryIndex = addColumnDetails("category", "category", objectSchemaInfo);
            this.newTopicsIndex = addColumnDetails("newTopics", "newTopics", objectSchemaInfo);
            this.editorsChoiceIndex = addColumnDetails("editorsChoice", "editorsChoice", objectSchemaInfo);
            this.mostPopularIndex = addColumnDetails("mostPopular", "mostPopular", objectSchemaInfo);
            this.popularThoughtIndex = addColumnDetails("popularThought", "popularThought", objectSchemaInfo);
            this.tagsIndex = addColumnDetails("tags", "tags", objectSchemaInfo);
            this.nonCategorizeIndex = addColumnDetails("nonCategorize", "nonCategorize", objectSchemaInfo);
            this.featuresIndex = addColumnDetails("features", "features", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean). The base class takes the mutability flag, and
         * copy(src, this) then carries over all nine indices.
         */
        DiscoverModelColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new DiscoverModelColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final DiscoverModelColumnInfo src = (DiscoverModelColumnInfo) rawSrc;
            final DiscoverModelColumnInfo dst = (DiscoverModelColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.categoryIndex = src.categoryIndex;
            dst.newTopicsIndex = src.newTopicsIndex;
            dst.editorsChoiceIndex = src.editorsChoiceIndex;
            dst.mostPopularIndex = src.mostPopularIndex;
            dst.popularThoughtIndex = src.popularThoughtIndex;
            dst.tagsIndex = src.tagsIndex;
            dst.nonCategorizeIndex = src.nonCategorizeIndex;
            dst.featuresIndex = src.featuresIndex;
        }
    }

    /**
     * Built once when the class loads and shared by every caller of getExpectedObjectSchemaInfo.
     * It describes the table this class expects, not what an existing file actually holds.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column indices for the table this proxy's row lives in, taken from the object context when
     * the context is injected.
     */
    private DiscoverModelColumnInfo columnInfo;
    /**
     * Bundles the realm, the row, the default-value flag and the excluded field names for this
     * proxy. It is null until realm$injectObjectContext runs, and every accessor dereferences it.
     */
    private ProxyState<DiscoverModel> proxyState;
    /**
     * Lazily created list wrappers, one per list column. Each stays null until its getter is first
     * called and is then reused for the life of the proxy.
     */
    private RealmList<DiscoverCategory> categoryRealmList;
    private RealmList<DiscoverTopic> newTopicsRealmList;
    private RealmList<DiscoverTopic> editorsChoiceRealmList;
    private RealmList<DiscoverTopic> mostPopularRealmList;
    private RealmList<DiscoverThought> popularThoughtRealmList;
    private RealmList<RealmString> tagsRealmList;
    private RealmList<DiscoverTopic> nonCategorizeRealmList;
    private RealmList<DiscoverTopic> featuresRealmList;

    /**
     * proxyState must already exist when this body runs; realm$injectObjectContext sets it from
     * the object context. Each construction site in this file fills that context first and clears
     * it in a finally block. Marking construction finished ends the window in which the setters
     * drop or redirect assignments.
     */
    com_solrorio_mindzip_app_io_db_discover_DiscoverModelRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A second call returns at once, so the state captured the first time is never replaced by
        // whatever the context holds later.
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context was filled with this table's column info, as the set calls
        // in createOrUpdateUsingJsonObject and copyOrUpdate do.
        this.columnInfo = (DiscoverModelColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<DiscoverModel>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // When this flag is false, list assignments made while the object is under construction
        // are dropped in the setters below. When it is true they are applied unless the field is
        // excluded.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Returns the primary key stored in the row. The stored value is read as a long and narrowed
     * to int, which keeps the low 32 bits. Keys written through this class start as int, so 42
     * written reads back as 42.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$id() {
        // Fails before the row is touched if the realm can no longer be used.
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.idIndex);
    }

    /**
     * The primary key can only be given when the row is created, through createObjectInternal or
     * createRowWithPrimaryKey elsewhere in this file.
     */
    @Override
    public void realmSet$id(int value) {
        // Skipping the write during construction means the key already stored in the row wins over
        // anything assigned while the object is being built.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // After construction the key cannot change. The validity check runs first, so an unusable
        // realm fails with its own error before this RealmException is thrown.
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    /**
     * Returns a live list over the category column, so adds and removes on it write straight to
     * the row. The first call builds the wrapper from the row's OsList, and later calls reuse it.
     */
    @Override
    public RealmList<DiscoverCategory> realmGet$category() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (categoryRealmList != null) {
            return categoryRealmList;
        } else {
            // getModelList yields the native list of linked rows for the column. Because the
            // RealmList is given the element class, items come back as DiscoverCategory objects.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.categoryIndex);
            categoryRealmList = new RealmList<DiscoverCategory>(DiscoverCategory.class, osList, proxyState.getRealm$realm());
            return categoryRealmList;
        }
    }

    /**
     * Replaces the stored category links with the given list, and null empties the stored list.
     * Outside construction, elements are not copied in, so each must already pass
     * checkValidObject. Only during construction are plain elements first copied into the realm.
     */
    @Override
    public void realmSet$category(RealmList<DiscoverCategory> value) {
        if (proxyState.isUnderConstruction()) {
            // Construction with default values refused, as in copy and copyOrUpdate, drops this
            // assignment entirely. The caller writes the list afterwards.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // A field listed as excluded is filled afterwards by the caller, as
            // createOrUpdateUsingJsonObject does for lists present in the JSON. Dropping it here
            // keeps default items from being copied into the realm only to be replaced.
            if (proxyState.getExcludeFields$realm().contains("category")) {
                return;
            }
            // A plain list is rebuilt element by element. Null and already managed items are kept
            // as they are, and each plain item is inserted with copyToRealm so the loops below can
            // read a row index from it. Example: a two-item list holding one managed and one plain
            // category yields the managed one plus a new managed copy of the plain one.
            if (value != null && !value.isManaged()) {
                // The cast assumes the proxy belongs to a Realm rather than some other BaseRealm
                // type, since copyToRealm is called on it.
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<DiscoverCategory> original = value;
                value = new RealmList<DiscoverCategory>();
                for (DiscoverCategory item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // Every path that reaches the write passes this check, including construction-time
        // assignments that were not dropped above.
        proxyState.getRealm$realm().checkIfValid();
        // The native list is fetched fresh on each call rather than taken from the cached
        // categoryRealmList.
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.categoryIndex);
        // For lists of equal lengths we'are able to just update the list.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                DiscoverCategory linkedObject = value.get(i);
                // Each element is vetted with checkValidObject before it is cast to
                // RealmObjectProxy and its row index is read.
                proxyState.checkValidObject(linkedObject);
                // Slot i is overwritten with the row index of element i, so no link is removed or
                // added. Example: stored links to rows [4, 9] and a new list over rows [9, 2] take
                // two setRow calls and give [9, 2].
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // Reached when the sizes differ or the value is null: every link is removed first,
            // then the new ones are appended in order. Example: stored [4, 9, 7] and a new list
            // over [2] become [] and then [2].
            osList.removeAll();
            // A null value therefore leaves the stored list empty rather than unchanged.
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                DiscoverCategory linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Live view of the newTopics link list, cached after the first call. The realm is checked on
     * every call, including calls served from the cache.
     */
    @Override
    public RealmList<DiscoverTopic> realmGet$newTopics() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (newTopicsRealmList != null) {
            return newTopicsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.newTopicsIndex);
            newTopicsRealmList = new RealmList<DiscoverTopic>(DiscoverTopic.class, osList, proxyState.getRealm$realm());
            return newTopicsRealmList;
        }
    }

    /**
     * Writes the newTopics links under the same rules as realmSet$category. The write is dropped
     * when construction refuses defaults or the field is excluded, plain items are copied in only
     * during construction, and null clears the list.
     */
    @Override
    public void realmSet$newTopics(RealmList<DiscoverTopic> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("newTopics")) {
                return;
            }
            // Plain DiscoverTopic items are inserted with copyToRealm; null elements are carried
            // over unchanged.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<DiscoverTopic> original = value;
                value = new RealmList<DiscoverTopic>();
                for (DiscoverTopic item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.newTopicsIndex);
        // For lists of equal lengths we'are able to just update the list.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                DiscoverTopic linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                // With equal sizes the list is overwritten in place. Example: 3 stored links and 3
                // new topics take three setRow calls, and the list length stays 3.
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // With different sizes, or a null value, the list is cleared and then appended.
            // Example: 0 stored links and 2 new topics take two addRow calls.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                DiscoverTopic linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Live view of the editorsChoice list. The wrapper is created once per proxy and shared by
     * every later caller.
     */
    @Override
    public RealmList<DiscoverTopic> realmGet$editorsChoice() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (editorsChoiceRealmList != null) {
            return editorsChoiceRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.editorsChoiceIndex);
            editorsChoiceRealmList = new RealmList<DiscoverTopic>(DiscoverTopic.class, osList, proxyState.getRealm$realm());
            return editorsChoiceRealmList;
        }
    }

    /**
     * Writes the editorsChoice links. It works exactly like the other list setters, with the
     * exclusion keyed on the name "editorsChoice".
     */
    @Override
    public void realmSet$editorsChoice(RealmList<DiscoverTopic> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // This name must match the string that createOrUpdateUsingJsonObject adds to
            // excludeFields, or the exclusion has no effect.
            if (proxyState.getExcludeFields$realm().contains("editorsChoice")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<DiscoverTopic> original = value;
                value = new RealmList<DiscoverTopic>();
                for (DiscoverTopic item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.editorsChoiceIndex);
        // For lists of equal lengths we'are able to just update the list.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                DiscoverTopic linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                // Slot i takes the row index read from the element's own proxy state. The element
                // must be a proxy, since the cast follows the validity check.
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // Sizes differ or the value is null, so every link is removed before the new ones are
            // appended.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                DiscoverTopic linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Live view of the mostPopular list, built on first use from the column index in columnInfo.
     */
    @Override
    public RealmList<DiscoverTopic> realmGet$mostPopular() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (mostPopularRealmList != null) {
            return mostPopularRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.mostPopularIndex);
            mostPopularRealmList = new RealmList<DiscoverTopic>(DiscoverTopic.class, osList, proxyState.getRealm$realm());
            return mostPopularRealmList;
        }
    }

    /**
     * Writes the mostPopular links under the same construction, copy and size rules as the other
     * list setters.
     */
    @Override
    public void realmSet$mostPopular(RealmList<DiscoverTopic> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("mostPopular")) {
                return;
            }
            // Only unmanaged lists are rebuilt; a managed list passed in is used directly by the
            // loops below.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<DiscoverTopic> original = value;
                value = new RealmList<DiscoverTopic>();
                for (DiscoverTopic item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.mostPopularIndex);
        // For lists of equal lengths we'are able to just update the list.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                DiscoverTopic linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                // Example: stored [1, 2] and new [2, 1] are swapped slot by slot into [2, 1], with
                // no removal.
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // Example: stored [1, 2] and new [3, 4, 5] are emptied and then become [3, 4, 5].
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                DiscoverTopic linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Live view of the popularThought list, whose elements are DiscoverThought rows.
     */
    @Override
    public RealmList<DiscoverThought> realmGet$popularThought() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (popularThoughtRealmList != null) {
            return popularThoughtRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.popularThoughtIndex);
            popularThoughtRealmList = new RealmList<DiscoverThought>(DiscoverThought.class, osList, proxyState.getRealm$realm());
            return popularThoughtRealmList;
        }
    }

    /**
     * Writes the popularThought links. The flow is the same as realmSet$category, typed to
     * DiscoverThought.
     */
    @Override
    public void realmSet$popularThought(RealmList<DiscoverThought> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("popularThought")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<DiscoverThought> original = value;
                value = new RealmList<DiscoverThought>();
                for (DiscoverThought item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        // copyToRealm inserts the plain thought and returns its managed
                        // counterpart, which is the item the list keeps.
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.popularThoughtIndex);
        // For lists of equal lengths we'are able to just update the list.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                DiscoverThought linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                // The native list stores row indices, so each element's proxy state supplies one.
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // A null value or a change in size empties the list before it is refilled.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                DiscoverThought linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Live view of the tags list, whose elements are RealmString objects rather than raw strings.
     */
    @Override
    public RealmList<RealmString> realmGet$tags() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (tagsRealmList != null) {
            return tagsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.tagsIndex);
            tagsRealmList = new RealmList<RealmString>(RealmString.class, osList, proxyState.getRealm$realm());
            return tagsRealmList;
        }
    }

    /**
     * Writes the tags links. Each tag is a linked RealmString row, so plain tags are copied in
     * during construction just like the other element types.
     */
    @Override
    public void realmSet$tags(RealmList<RealmString> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("tags")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<RealmString> original = value;
                value = new RealmList<RealmString>();
                for (RealmString item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.tagsIndex);
        // For lists of equal lengths we'are able to just update the list.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmString linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                // Example: two stored tags and two new tags take setRow for slots 0 and 1, and the
                // list length stays the same.
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // Example: a null tags value removes every link and returns with the list empty.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmString linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Live view of the nonCategorize list of topics.
     */
    @Override
    public RealmList<DiscoverTopic> realmGet$nonCategorize() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (nonCategorizeRealmList != null) {
            return nonCategorizeRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.nonCategorizeIndex);
            nonCategorizeRealmList = new RealmList<DiscoverTopic>(DiscoverTopic.class, osList, proxyState.getRealm$realm());
            return nonCategorizeRealmList;
        }
    }

    /**
     * Writes the nonCategorize links under the common list-setter rules.
     */
    @Override
    public void realmSet$nonCategorize(RealmList<DiscoverTopic> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("nonCategorize")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<DiscoverTopic> original = value;
                value = new RealmList<DiscoverTopic>();
                for (DiscoverTopic item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.nonCategorizeIndex);
        // For lists of equal lengths we'are able to just update the list.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                DiscoverTopic linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                // Same-size case: each slot is reassigned in place, in order.
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // Otherwise the list is cleared and rebuilt in the order of the given list.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                DiscoverTopic linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Live view of the features list of topics, the last of the eight cached wrappers.
     */
    @Override
    public RealmList<DiscoverTopic> realmGet$features() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (featuresRealmList != null) {
            return featuresRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.featuresIndex);
            featuresRealmList = new RealmList<DiscoverTopic>(DiscoverTopic.class, osList, proxyState.getRealm$realm());
            return featuresRealmList;
        }
    }

    /**
     * Writes the features links under the common list-setter rules. During construction the write
     * is skipped when the JSON object carried a features key.
     */
    @Override
    public void realmSet$features(RealmList<DiscoverTopic> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("features")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<DiscoverTopic> original = value;
                value = new RealmList<DiscoverTopic>();
                for (DiscoverTopic item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.featuresIndex);
        // For lists of equal lengths we'are able to just update the list.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                DiscoverTopic linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                // As in the other setters, equal sizes overwrite each slot with the element's row
                // index.
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // A null value or a change in size clears the list first; null then returns with it
            // empty.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                DiscoverTopic linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Describes the expected DiscoverModel table as nine persisted properties and no computed
     * ones, matching the two numbers passed to the builder. Each list property names the class
     * whose table its links point to.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("DiscoverModel", 9, 0);
        // id is an INTEGER column. The three true flags make it the primary key, indexed and
        // required, so it cannot hold null.
        builder.addPersistedProperty("id", RealmFieldType.INTEGER, true, true, true);
        // LIST link properties hold ordered references to rows of the named class. Five of them
        // (newTopics, editorsChoice, mostPopular, nonCategorize, features) point at DiscoverTopic.
        builder.addPersistedLinkProperty("category", RealmFieldType.LIST, "DiscoverCategory");
        builder.addPersistedLinkProperty("newTopics", RealmFieldType.LIST, "DiscoverTopic");
        builder.addPersistedLinkProperty("editorsChoice", RealmFieldType.LIST, "DiscoverTopic");
        builder.addPersistedLinkProperty("mostPopular", RealmFieldType.LIST, "DiscoverTopic");
        builder.addPersistedLinkProperty("popularThought", RealmFieldType.LIST, "DiscoverThought");
        builder.addPersistedLinkProperty("tags", RealmFieldType.LIST, "RealmString");
        builder.addPersistedLinkProperty("nonCategorize", RealmFieldType.LIST, "DiscoverTopic");
        builder.addPersistedLinkProperty("features", RealmFieldType.LIST, "DiscoverTopic");
        // The built schema is kept in expectedObjectSchemaInfo.
        return builder.build();
    }

    /**
     * Returns the shared schema built at class load; every call yields the same instance.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves column indices against a real schema. That schema must contain a DiscoverModel
     * object, because the constructor asks for it by that name.
     */
    public static DiscoverModelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new DiscoverModelColumnInfo(schemaInfo);
    }

    /**
     * The name used for this type inside the realm file, without the package.
     */
    public static String getSimpleClassName() {
        return "DiscoverModel";
    }

    /**
     * Exposes the same internal name as a compile-time constant, for code that needs it without a
     * method call.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "DiscoverModel";
    }

    /**
     * Creates or updates one DiscoverModel from a JSON object and returns the managed result. With
     * update set, an existing row with the same id is wrapped and only the list keys present in
     * the JSON are rewritten. Otherwise a new row is created, which needs an id key. Nested
     * objects are handled by the element proxies with the same update flag.
     */
    @SuppressWarnings("cast")
    public static DiscoverModel createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Eight is the number of list fields that can be excluded; id is never excluded.
        final List<String> excludeFields = new ArrayList<String>(8);
        com_solrorio_mindzip_app_io_db_discover_DiscoverModelRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(DiscoverModel.class);
            // Column info comes from the realm's schema, so the index matches the open file.
            DiscoverModelColumnInfo columnInfo = (DiscoverModelColumnInfo) realm.getSchema().getColumnInfo(DiscoverModel.class);
            long pkColumnIndex = columnInfo.idIndex;
            long rowIndex = Table.NO_MATCH;
            // org.json's isNull is true both for a missing key and for an explicit null. In either
            // case no lookup is made, rowIndex stays NO_MATCH, and control goes to the create path
            // below.
            if (!json.isNull("id")) {
                // The id is read as a long for the lookup. findFirstLong returns the first
                // matching row index, or NO_MATCH.
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // The context is filled just long enough for the new proxy to capture it. Defaults
                // are refused and nothing is excluded, so construction cannot change the existing
                // row. The finally block clears the context even if construction fails.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(DiscoverModel.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_solrorio_mindzip_app_io_db_discover_DiscoverModelRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false, when the id was missing or null, or when no row matched.
        if (obj == null) {
            // Each list key present in the JSON is excluded, so createObjectInternal applies no
            // default to it; the loops further down write those lists instead. Example: JSON
            // holding only id and tags gives excludeFields ["tags"].
            if (json.has("category")) {
                excludeFields.add("category");
            }
            if (json.has("newTopics")) {
                excludeFields.add("newTopics");
            }
            if (json.has("editorsChoice")) {
                excludeFields.add("editorsChoice");
            }
            if (json.has("mostPopular")) {
                excludeFields.add("mostPopular");
            }
            if (json.has("popularThought")) {
                excludeFields.add("popularThought");
            }
            if (json.has("tags")) {
                excludeFields.add("tags");
            }
            if (json.has("nonCategorize")) {
                excludeFields.add("nonCategorize");
            }
            if (json.has("features")) {
                excludeFields.add("features");
            }
            // The id decides how the row is created. An explicit null is passed on as a null key,
            // a number is read with getInt, and a missing key throws. Example: {"id": 5} creates a
            // row keyed 5.
            if (json.has("id")) {
                if (json.isNull("id")) {
                    // The true flag makes createObjectInternal accept default values, apart from
                    // the excluded fields.
                    obj = (io.realm.com_solrorio_mindzip_app_io_db_discover_DiscoverModelRealmProxy) realm.createObjectInternal(DiscoverModel.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_solrorio_mindzip_app_io_db_discover_DiscoverModelRealmProxy) realm.createObjectInternal(DiscoverModel.class, json.getInt("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        // From here on, the found object and the created object are both written through the proxy
        // interface, so the rules of the list getters and setters apply.
        final com_solrorio_mindzip_app_io_db_discover_DiscoverModelRealmProxyInterface objProxy = (com_solrorio_mindzip_app_io_db_discover_DiscoverModelRealmProxyInterface) obj;
        // A key holding null clears the list through the setter, and an array replaces the list.
        // An absent key leaves the list as it was, which on update keeps the stored links.
        if (json.has("category")) {
            if (json.isNull("category")) {
                objProxy.realmSet$category(null);
            } else {
                // Clearing first makes the array the full new contents. Each element must be a
                // JSON object, or getJSONObject throws JSONException. Example: an array of three
                // category objects yields exactly three links, in array order.
                objProxy.realmGet$category().clear();
                JSONArray array = json.getJSONArray("category");
                for (int i = 0; i < array.length(); i++) {
                    DiscoverCategory item = com_solrorio_mindzip_app_io_db_discover_DiscoverCategoryRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    // realmGet$category returns the cached wrapper, so each add appends to the
                    // same live list.
                    objProxy.realmGet$category().add(item);
                }
            }
        }
        // newTopics follows the same null, array or absent rules. Each element goes through the
        // topic proxy's own JSON method.
        if (json.has("newTopics")) {
            if (json.isNull("newTopics")) {
                objProxy.realmSet$newTopics(null);
            } else {
                objProxy.realmGet$newTopics().clear();
                JSONArray array = json.getJSONArray("newTopics");
                for (int i = 0; i < array.length(); i++) {
                    // The nested call gets the same update flag and realm as this call, and its
                    // result is appended in array order.
                    DiscoverTopic item = com_solrorio_mindzip_app_io_db_discover_DiscoverTopicRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$newTopics().add(item);
                }
            }
        }
        // editorsChoice: null clears the list, an array replaces it, and an absent key keeps it.
        if (json.has("editorsChoice")) {
            if (json.isNull("editorsChoice")) {
                objProxy.realmSet$editorsChoice(null);
            } else {
                objProxy.realmGet$editorsChoice().clear();
                JSONArray array = json.getJSONArray("editorsChoice");
                for (int i = 0; i < array.length(); i++) {
                    DiscoverTopic item = com_solrorio_mindzip_app_io_db_discover_DiscoverTopicRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$editorsChoice().add(item);
                }
            }
        }
        // mostPopular is handled like the other topic lists.
        if (json.has("mostPopular")) {
            if (json.isNull("mostPopular")) {
                objProxy.realmSet$mostPopular(null);
            } else {
                objProxy.realmGet$mostPopular().clear();
                JSONArray array = json.getJSONArray("mostPopular");
                for (int i = 0; i < array.length(); i++) {
                    DiscoverTopic item = com_solrorio_mindzip_app_io_db_discover_DiscoverTopicRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$mostPopular().add(item);
                }
            }
        }
        // popularThought elements are built by the thought proxy from each array object.
        if (json.has("popularThought")) {
            if (json.isNull("popularThought")) {
                objProxy.realmSet$popularThought(null);
            } else {
                objProxy.realmGet$popularThought().clear();
                JSONArray array = json.getJSONArray("popularThought");
                for (int i = 0; i < array.length(); i++) {
                    DiscoverThought item = com_solrorio_mindzip_app_io_db_discover_DiscoverThoughtRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$popularThought().add(item);
                }
            }
        }
        // tags elements are built by the RealmString proxy, so each JSON element must be an
        // object, not a bare string.
        if (json.has("tags")) {
            if (json.isNull("tags")) {
                objProxy.realmSet$tags(null);
            } else {
                objProxy.realmGet$tags().clear();
                JSONArray array = json.getJSONArray("tags");
                for (int i = 0; i < array.length(); i++) {
                    RealmString item = com_solrorio_mindzip_app_io_db_user_helper_RealmStringRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$tags().add(item);
                }
            }
        }
        // nonCategorize is handled like the other topic lists.
        if (json.has("nonCategorize")) {
            if (json.isNull("nonCategorize")) {
                objProxy.realmSet$nonCategorize(null);
            } else {
                objProxy.realmGet$nonCategorize().clear();
                JSONArray array = json.getJSONArray("nonCategorize");
                for (int i = 0; i < array.length(); i++) {
                    DiscoverTopic item = com_solrorio_mindzip_app_io_db_discover_DiscoverTopicRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$nonCategorize().add(item);
                }
            }
        }
        // features is the last list written; after it, the object holds every list the JSON
        // supplied.
        if (json.has("features")) {
            if (json.isNull("features")) {
                objProxy.realmSet$features(null);
            } else {
                objProxy.realmGet$features().clear();
                JSONArray array = json.getJSONArray("features");
                for (int i = 0; i < array.length(); i++) {
                    DiscoverTopic item = com_solrorio_mindzip_app_io_db_discover_DiscoverTopicRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$features().add(item);
                }
            }
        }
        // Returns the proxy, which is managed on every path that reaches here.
        return obj;
    }

    /**
     * Reads one JSON object from a stream into a plain DiscoverModel, then copies it into the
     * realm in one step. Android's JsonReader exists from API level 11, hence the annotation.
     * Unknown keys are skipped. A null id throws at once; a missing id throws only after the whole
     * object has been read.
     */
    @TargetApi(11)
    public static DiscoverModel createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Set when an id key is read, so that a missing key can be detected after endObject.
        boolean jsonHasPrimaryKey = false;
        // The object being filled is not attached to any realm until copyToRealm at the end.
        final DiscoverModel obj = new DiscoverModel();
        final com_solrorio_mindzip_app_io_db_discover_DiscoverModelRealmProxyInterface objProxy = (com_solrorio_mindzip_app_io_db_discover_DiscoverModelRealmProxyInterface) obj;
        // The stream must be positioned at the start of an object, or beginObject throws.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // The null token is consumed before throwing, so the reader is not left sitting on
                // it.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    // nextInt reads the value as an int, and the reader throws if the value is not
                    // an integer.
                    objProxy.realmSet$id((int) reader.nextInt());
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("category")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$category(null);
                } else {
                    // A fresh empty list is installed and then filled through the getter, one
                    // element per array entry.
                    objProxy.realmSet$category(new RealmList<DiscoverCategory>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // The category proxy reads each array element as a whole object, leaving
                        // the reader at the next element or at the end of the array.
                        DiscoverCategory item = com_solrorio_mindzip_app_io_db_discover_DiscoverCategoryRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$category().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("newTopics")) {
                // newTopics: a JSON null sets null, and an array sets a new list filled element by
                // element.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$newTopics(null);
                } else {
                    objProxy.realmSet$newTopics(new RealmList<DiscoverTopic>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        DiscoverTopic item = com_solrorio_mindzip_app_io_db_discover_DiscoverTopicRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$newTopics().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("editorsChoice")) {
                // editorsChoice is read the same way, element by element through the topic proxy.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$editorsChoice(null);
                } else {
                    objProxy.realmSet$editorsChoice(new RealmList<DiscoverTopic>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        DiscoverTopic item = com_solrorio_mindzip_app_io_db_discover_DiscoverTopicRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$editorsChoice().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("mostPopular")) {
                // mostPopular is read the same way.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$mostPopular(null);
                } else {
                    objProxy.realmSet$mostPopular(new RealmList<DiscoverTopic>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        DiscoverTopic item = com_solrorio_mindzip_app_io_db_discover_DiscoverTopicRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$mostPopular().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("popularThought")) {
                // popularThought elements are read by the thought proxy.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$popularThought(null);
                } else {
                    objProxy.realmSet$popularThought(new RealmList<DiscoverThought>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        DiscoverThought item = com_solrorio_mindzip_app_io_db_discover_DiscoverThoughtRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$popularThought().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("tags")) {
                // tags elements are read by the RealmString proxy, each as an object.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$tags(null);
                } else {
                    objProxy.realmSet$tags(new RealmList<RealmString>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        RealmString item = com_solrorio_mindzip_app_io_db_user_helper_RealmStringRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$tags().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("nonCategorize")) {
                // nonCategorize is read the same way.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$nonCategorize(null);
                } else {
                    objProxy.realmSet$nonCategorize(new RealmList<DiscoverTopic>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        DiscoverTopic item = com_solrorio_mindzip_app_io_db_discover_DiscoverTopicRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$nonCategorize().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("features")) {
                // features is read the same way.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$features(null);
                } else {
                    objProxy.realmSet$features(new RealmList<DiscoverTopic>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        DiscoverTopic item = com_solrorio_mindzip_app_io_db_discover_DiscoverTopicRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$features().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Keys not in the model are skipped whole, including any nested objects or arrays.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after the full object has been consumed, so the stream position is past
        // this object even when this throws.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // copyToRealm inserts the plain object and its lists and returns the managed copy; the
        // plain object itself stays unmanaged.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns a managed DiscoverModel for the given object. An object already managed in the same
     * file is returned as it is. With update set and a row holding the same id, that row is
     * updated from the object; in every other case copy creates a new row. The cache maps each
     * source object to its managed result for one whole copy operation.
     */
    public static DiscoverModel copyOrUpdate(Realm realm, DiscoverModel object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // Only proxies can belong to a realm, so a plain DiscoverModel skips this block.
        if (object instanceof RealmObjectProxy) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                // Managed objects cannot cross threads, so a proxy from a realm opened on another
                // thread is refused outright.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // The same file path means the object is already stored here, so nothing is copied
                // and the very same instance is returned.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // An object already handled earlier in this operation returns its earlier result. This
        // stops endless recursion when the graph links back to an object still being copied.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (DiscoverModel) cachedRealmObject;
        }
        DiscoverModel realmObject = null;
        // canUpdate starts as the caller's choice and drops to false when no row has the object's
        // id, which turns the update into a plain copy.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(DiscoverModel.class);
            long pkColumnIndex = ((DiscoverModelColumnInfo) realm.getSchema().getColumnInfo(DiscoverModel.class)).idIndex;
            // The id is read from the source through the proxy interface, whether the source is
            // plain or comes from another file.
            long rowIndex = table.findFirstLong(pkColumnIndex, ((com_solrorio_mindzip_app_io_db_discover_DiscoverModelRealmProxyInterface) object).realmGet$id());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // The proxy is built over the found row with defaults refused, so its
                    // construction does not overwrite stored lists. It is cached before update
                    // runs, so nested references back to this object resolve to it.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(DiscoverModel.class), false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_solrorio_mindzip_app_io_db_discover_DiscoverModelRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    // Clearing in finally keeps the found row from leaking into the next proxy
                    // that is constructed.
                    objectContext.clear();
                }
            }
        }
        // Example: with update true and id 7 stored, update writes into that row. With update true
        // and id 7 absent, or with update false, copy creates a new row.
        return (canUpdate) ? update(realm, realmObject, object, cache) : copy(realm, object, update, cache);
    }

    /**
     * Creates a new row keyed by the source's id and copies each list into it. Elements come from
     * the cache or from the element proxies' copyOrUpdate, with the same update flag.
     */
    public static DiscoverModel copy(Realm realm, DiscoverModel newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // Guards against copying one source twice in a single operation, for example when it is
        // reached both directly and through a nested list.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (DiscoverModel) cachedRealmObject;
        }
        // Defaults are refused (false) and nothing is excluded, so the loops below alone decide
        // each list's contents.
        DiscoverModel realmObject = realm.createObjectInternal(DiscoverModel.class, ((com_solrorio_mindzip_app_io_db_discover_DiscoverModelRealmProxyInterface) newObject).realmGet$id(), false, Collections.<String>emptyList());
        // Cached before the lists are copied, so an element whose links lead back to newObject
        // gets this row instead of a second copy.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        com_solrorio_mindzip_app_io_db_discover_DiscoverModelRealmProxyInterface realmObjectSource = (com_solrorio_mindzip_app_io_db_discover_DiscoverModelRealmProxyInterface) newObject;
        com_solrorio_mindzip_app_io_db_discover_DiscoverModelRealmProxyInterface realmObjectCopy = (com_solrorio_mindzip_app_io_db_discover_DiscoverModelRealmProxyInterface) realmObject;
        // A null source list leaves the new row's list untouched.
        RealmList<DiscoverCategory> categoryList = realmObjectSource.realmGet$category();
        if (categoryList != null) {
            RealmList<DiscoverCategory> categoryRealmList = realmObjectCopy.realmGet$category();
            // Cleared before filling, so the target ends up with exactly the source's elements, in
            // order.
            categoryRealmList.clear();
            for (int i = 0; i < categoryList.size(); i++) {
                DiscoverCategory item = categoryList.get(i);
                // Example: a category that occurs twice in the source list is copied on its first
                // occurrence, and the cached managed copy is reused on the second. Both slots then
                // link to one row.
                DiscoverCategory cacheitem = (DiscoverCategory) cache.get(item);
                if (cacheitem != null) {
                    categoryRealmList.add(cacheitem);
                } else {
                    categoryRealmList.add(com_solrorio_mindzip_app_io_db_discover_DiscoverCategoryRealmProxy.copyOrUpdate(realm, item, update, cache));
                }
            }
        }
        // newTopics is copied the same way, each topic taken from the cache or from the topic
        // proxy.
        RealmList<DiscoverTopic> newTopicsList = realmObjectSource.realmGet$newTopics();
        if (newTopicsList != null) {
            RealmList<DiscoverTopic> newTopicsRealmList = realmObjectCopy.realmGet$newTopics();
            newTopicsRealmList.clear();
            for (int i = 0; i < newTopicsList.size(); i++) {
                DiscoverTopic item = newTopicsList.get(i);
                DiscoverTopic cacheitem = (DiscoverTopic) cache.get(item);
                if (cacheitem != null) {
                    newTopicsRealmList.add(cacheitem);
                } else {
                    newTopicsRealmList.add(com_solrorio_mindzip_app_io_db_discover_DiscoverTopicRealmProxy.copyOrUpdate(realm, item, update, cache));
                }
            }
        }
        // editorsChoice is copied the same way.
        RealmList<DiscoverTopic> editorsChoiceList = realmObjectSource.realmGet$editorsChoice();
        if (editorsChoiceList != null) {
            RealmList<DiscoverTopic> editorsChoiceRealmList = realmObjectCopy.realmGet$editorsChoice();
            editorsChoiceRealmList.clear();
            for (int i = 0; i < editorsChoiceList.size(); i++) {
                DiscoverTopic item = editorsChoiceList.get(i);
                DiscoverTopic cacheitem = (DiscoverTopic) cache.get(item);
                if (cacheitem != null) {
                    editorsChoiceRealmList.add(cacheitem);
                } else {
                    editorsChoiceRealmList.add(com_solrorio_mindzip_app_io_db_discover_DiscoverTopicRealmProxy.copyOrUpdate(realm, item, update, cache));
                }
            }
        }
        // mostPopular is copied the same way.
        RealmList<DiscoverTopic> mostPopularList = realmObjectSource.realmGet$mostPopular();
        if (mostPopularList != null) {
            RealmList<DiscoverTopic> mostPopularRealmList = realmObjectCopy.realmGet$mostPopular();
            mostPopularRealmList.clear();
            for (int i = 0; i < mostPopularList.size(); i++) {
                DiscoverTopic item = mostPopularList.get(i);
                DiscoverTopic cacheitem = (DiscoverTopic) cache.get(item);
                if (cacheitem != null) {
                    mostPopularRealmList.add(cacheitem);
                } else {
                    mostPopularRealmList.add(com_solrorio_mindzip_app_io_db_discover_DiscoverTopicRealmProxy.copyOrUpdate(realm, item, update, cache));
                }
            }
        }
        // popularThought is copied through the thought proxy.
        RealmList<DiscoverThought> popularThoughtList = realmObjectSource.realmGet$popularThought();
        if (popularThoughtList != null) {
            RealmList<DiscoverThought> popularThoughtRealmList = realmObjectCopy.realmGet$popularThought();
            popularThoughtRealmList.clear();
            for (int i = 0; i < popularThoughtList.size(); i++) {
                DiscoverThought item = popularThoughtList.get(i);
                DiscoverThought cacheitem = (DiscoverThought) cache.get(item);
                if (cacheitem != null) {
                    popularThoughtRealmList.add(cacheitem);
                } else {
                    popularThoughtRealmList.add(com_solrorio_mindzip_app_io_db_discover_DiscoverThoughtRealmProxy.copyOrUpdate(realm, item, update, cache));
                }
            }
        }
        // tags are copied through the RealmString proxy.
        RealmList<RealmString> tagsList = realmObjectSource.realmGet$tags();
        if (tagsList != null) {
            RealmList<RealmString> tagsRealmList = realmObjectCopy.realmGet$tags();
            tagsRealmList.clear();
            for (int i = 0; i < tagsList.size(); i++) {
                RealmString item = tagsList.get(i);
                RealmString cacheitem = (RealmString) cache.get(item);
                if (cacheitem != null) {
                    tagsRealmList.add(cacheitem);
                } else {
                    tagsRealmList.add(com_solrorio_mindzip_app_io_db_user_helper_RealmStringRealmProxy.copyOrUpdate(realm, item, update, cache));
                }
            }
        }
        // nonCategorize is copied the same way.
        RealmList<DiscoverTopic> nonCategorizeList = realmObjectSource.realmGet$nonCategorize();
        if (nonCategorizeList != null) {
            RealmList<DiscoverTopic> nonCategorizeRealmList = realmObjectCopy.realmGet$nonCategorize();
            nonCategorizeRealmList.clear();
            for (int i = 0; i < nonCategorizeList.size(); i++) {
                DiscoverTopic item = nonCategorizeList.get(i);
                DiscoverTopic cacheitem = (DiscoverTopic) cache.get(item);
                if (cacheitem != null) {
                    nonCategorizeRealmList.add(cacheitem);
                } else {
                    nonCategorizeRealmList.add(com_solrorio_mindzip_app_io_db_discover_DiscoverTopicRealmProxy.copyOrUpdate(realm, item, update, cache));
                }
            }
        }
        // features is copied the same way. Because the cache is shared, a topic present in several
        // topic lists is copied only once.
        RealmList<DiscoverTopic> featuresList = realmObjectSource.realmGet$features();
        if (featuresList != null) {
            RealmList<DiscoverTopic> featuresRealmList = realmObjectCopy.realmGet$features();
            featuresRealmList.clear();
            for (int i = 0; i < featuresList.size(); i++) {
                DiscoverTopic item = featuresList.get(i);
                DiscoverTopic cacheitem = (DiscoverTopic) cache.get(item);
                if (cacheitem != null) {
                    featuresRealmList.add(cacheitem);
                } else {
                    featuresRealmList.add(com_solrorio_mindzip_app_io_db_discover_DiscoverTopicRealmProxy.copyOrUpdate(realm, item, update, cache));
                }
            }
        }
        // Returns the new managed object.
        return realmObject;
    }

    /**
     * Writes one object into the table without building a proxy and returns its row index. It
     * throws if a row with the same id already exists, and objects already managed in this file
     * are not written again. Linked elements are inserted recursively unless the cache already
     * maps them to a row.
     */
    public static long insert(Realm realm, DiscoverModel object, Map<RealmModel,Long> cache) {
        // An object already managed in this same file needs no write. Its current row index is the
        // answer, and its lists are left untouched.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(DiscoverModel.class);
        // The native table pointer is needed by the static nativeFindFirstInt lookup.
        long tableNativePtr = table.getNativePtr();
        DiscoverModelColumnInfo columnInfo = (DiscoverModelColumnInfo) realm.getSchema().getColumnInfo(DiscoverModel.class);
        long pkColumnIndex = columnInfo.idIndex;
        long rowIndex = Table.NO_MATCH;
        // The id, boxed from the int getter, is looked up in the key column.
        Integer primaryKeyValue = ((com_solrorio_mindzip_app_io_db_discover_DiscoverModelRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_solrorio_mindzip_app_io_db_discover_DiscoverModelRealmProxyInterface) object).realmGet$id());
        }
        // insert never overwrites. A free id gets a new row; a taken id ends in the duplicate-key
        // exception, so no list below is touched for that object.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_solrorio_mindzip_app_io_db_discover_DiscoverModelRealmProxyInterface) object).realmGet$id());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The row is cached before its lists are written, so a cycle leading back to this object
        // reuses this row index instead of inserting again.
        cache.put(object, rowIndex);
        RealmList<DiscoverCategory> categoryList = ((com_solrorio_mindzip_app_io_db_discover_DiscoverModelRealmProxyInterface) object).realmGet$category();
        if (categoryList != null) {
            // Links are only appended here, never overwritten. Example: two uncached categories
            // are inserted by the category proxy, and if they land in rows 4 and 7 the links added
            // are [4, 7].
            OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.categoryIndex);
            for (DiscoverCategory categoryItem : categoryList) {
                // A cached element maps straight to its row index and is not inserted twice.
                Long cacheItemIndexcategory = cache.get(categoryItem);
                if (cacheItemIndexcategory == null) {
                    cacheItemIndexcategory = com_solrorio_mindzip_app_io_db_discover_DiscoverCategoryRealmProxy.insert(realm, categoryItem, cache);
                }
                osList.addRow(cacheItemIndexcategory);
            }
        }
        // newTopics links are appended the same way, with uncached topics inserted first.
        RealmList<DiscoverTopic> newTopicsList = ((com_solrorio_mindzip_app_io_db_discover_DiscoverModelRealmProxyInterface) object).realmGet$newTopics();
        if (newTopicsList != null) {
            OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.newTopicsIndex);
            for (DiscoverTopic newTopicsItem : newTopicsList) {
                Long cacheItemIndexnewTopics = cache.get(newTopicsItem);
                if (cacheItemIndexnewTopics == null) {
                    cacheItemIndexnewTopics = com_solrorio_mindzip_app_io_db_discover_DiscoverTopicRealmProxy.insert(realm, newTopicsItem, cache);
                }
                osList.addRow(cacheItemIndexnewTopics);
            }
        }
        // editorsChoice links are appended the same way.
        RealmList<DiscoverTopic> editorsChoiceList = ((com_solrorio_mindzip_app_io_db_discover_DiscoverModelRealmProxyInterface) object).realmGet$editorsChoice();
        if (editorsChoiceList != null) {
            OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.editorsChoiceIndex);
            for (DiscoverTopic editorsChoiceItem : editorsChoiceList) {
                Long cacheItemIndexeditorsChoice = cache.get(editorsChoiceItem);
                if (cacheItemIndexeditorsChoice == null) {
                    cacheItemIndexeditorsChoice = com_solrorio_mindzip_app_io_db_discover_DiscoverTopicRealmProxy.insert(realm, editorsChoiceItem, cache);
                }
                osList.addRow(cacheItemIndexeditorsChoice);
            }
        }
        // mostPopular links are appended the same way.
        RealmList<DiscoverTopic> mostPopularList = ((com_solrorio_mindzip_app_io_db_discover_DiscoverModelRealmProxyInterface) object).realmGet$mostPopular();
        if (mostPopularList != null) {
            OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mostPopularIndex);
            for (DiscoverTopic mostPopularItem : mostPopularList) {
                Long cacheItemIndexmostPopular = cache.get(mostPopularItem);
                if (cacheItemIndexmostPopular == null) {
                    cacheItemIndexmostPopular = com_solrorio_mindzip_app_io_db_discover_DiscoverTopicRealmProxy.insert(realm, mostPopularItem, cache);
                }
                osList.addRow(cacheItemIndexmostPopular);
            }
        }
        // popularThought links are appended through the thought proxy's insert.
        RealmList<DiscoverThought> popularThoughtList = ((com_solrorio_mindzip_app_io_db_discover_DiscoverModelRealmProxyInterface) object).realmGet$popularThought();
        if (popularThoughtList != null) {
            OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.popularThoughtIndex);
            for (DiscoverThought popularThoughtItem : popularThoughtList) {
                Long cacheItemIndexpopularThought = cache.get(popularThoughtItem);
                if (cacheItemIndexpopularThought == null) {
                    cacheItemIndexpopularThought = com_solrorio_mindzip_app_io_db_discover_DiscoverThoughtRealmProxy.insert(realm, popularThoughtItem, cache);
                }
                osList.addRow(cacheItemIndexpopularThought);
            }
        }
        // tags links are appended through the RealmString proxy's insert.
        RealmList<RealmString> tagsList = ((com_solrorio_mindzip_app_io_db_discover_DiscoverModelRealmProxyInterface) object).realmGet$tags();
        if (tagsList != null) {
            OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.tagsIndex);
            for (RealmString tagsItem : tagsList) {
                Long cacheItemIndextags = cache.get(tagsItem);
                if (cacheItemIndextags == null) {
                    cacheItemIndextags = com_solrorio_mindzip_app_io_db_user_helper_RealmStringRealmProxy.insert(realm, tagsItem, cache);
                }
                osList.addRow(cacheItemIndextags);
            }
        }
        // nonCategorize links are appended the same way.
        RealmList<DiscoverTopic> nonCategorizeList = ((com_solrorio_mindzip_app_io_db_discover_DiscoverModelRealmProxyInterface) object).realmGet$nonCategorize();
        if (nonCategorizeList != null) {
            OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.nonCategorizeIndex);
            for (DiscoverTopic nonCategorizeItem : nonCategorizeList) {
                Long cacheItemIndexnonCategorize = cache.get(nonCategorizeItem);
                if (cacheItemIndexnonCategorize == null) {
                    cacheItemIndexnonCategorize = com_solrorio_mindzip_app_io_db_discover_DiscoverTopicRealmProxy.insert(realm, nonCategorizeItem, cache);
                }
                osList.addRow(cacheItemIndexnonCategorize);
            }
        }
        // features links are appended the same way; a null list is skipped and the column is left
        // as created.
        RealmList<DiscoverTopic> featuresList = ((com_solrorio_mindzip_app_io_db_discover_DiscoverModelRealmProxyInterface) object).realmGet$features();
        if (featuresList != null) {
            OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.featuresIndex);
            for (DiscoverTopic featuresItem : featuresList) {
                Long cacheItemIndexfeatures = cache.get(featuresItem);
                if (cacheItemIndexfeatures == null) {
                    cacheItemIndexfeatures = com_solrorio_mindzip_app_io_db_discover_DiscoverTopicRealmProxy.insert(realm, featuresItem, cache);
                }
                osList.addRow(cacheItemIndexfeatures);
            }
        }
        // Outer calls cache this row index and link to it.
        return rowIndex;
    }

    /**
     * Bulk form of insert. It fetches the table, column info and key column once, then writes each
     * object from the iterator under the same rules. Every item must be a DiscoverModel, since
     * each one is cast without a check.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(DiscoverModel.class);
        long tableNativePtr = table.getNativePtr();
        DiscoverModelColumnInfo columnInfo = (DiscoverModelColumnInfo) realm.getSchema().getColumnInfo(DiscoverModel.class);
        long pkColumnIndex = columnInfo.idIndex;
        DiscoverModel object = null;
        while (objects.hasNext()) {
            object = (DiscoverModel) objects.next();
            // An object already in the cache, such as one listed twice in the iterator, is
            // skipped. Nothing is returned; the cache alone records the rows.
            if(cache.containsKey(object)) {
                continue;
            }
            // An object managed in this file is recorded with its existing row index and otherwise
            // left alone.
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            long rowIndex = Table.NO_MATCH;
            Integer primaryKeyValue = ((com_solrorio_mindzip_app_io_db_discover_DiscoverModelRealmProxyInterface) object).realmGet$id();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_solrorio_mindzip_app_io_db_discover_DiscoverModelRealmProxyInterface) object).realmGet$id());
            }
            // As in single insert, a taken id throws and ends the whole batch; rows written for
            // earlier items are not undone here.
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_solrorio_mindzip_app_io_db_discover_DiscoverModelRealmProxyInterface) object).realmGet$id());
            } else {
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            // Cached before linking, for the same cycle reason as in single insert.
            cache.put(object, rowIndex);
            // category links are appended, with uncached categories inserted first.
            RealmList<DiscoverCategory> categoryList = ((com_solrorio_mindzip_app_io_db_discover_DiscoverModelRealmProxyInterface) object).realmGet$category();
            if (categoryList != null) {
                OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.categoryIndex);
                for (DiscoverCategory categoryItem : categoryList) {
                    Long cacheItemIndexcategory = cache.get(categoryItem);
                    if (cacheItemIndexcategory == null) {
                        cacheItemIndexcategory = com_solrorio_mindzip_app_io_db_discover_DiscoverCategoryRealmProxy.insert(realm, categoryItem, cache);
                    }
                    osList.addRow(cacheItemIndexcategory);
                }
            }
            // newTopics links are appended the same way.
            RealmList<DiscoverTopic> newTopicsList = ((com_solrorio_mindzip_app_io_db_discover_DiscoverModelRealmProxyInterface) object).realmGet$newTopics();
            if (newTopicsList != null) {
                OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.newTopicsIndex);
                for (DiscoverTopic newTopicsItem : newTopicsList) {
                    Long cacheItemIndexnewTopics = cache.get(newTopicsItem);
                    if (cacheItemIndexnewTopics == null) {
                        cacheItemIndexnewTopics = com_solrorio_mindzip_app_io_db_discover_DiscoverTopicRealmProxy.insert(realm, newTopicsItem, cache);
                    }
                    osList.addRow(cacheItemIndexnewTopics);
                }
            }
            // editorsChoice links are appended the same way.
            RealmList<DiscoverTopic> editorsChoiceList = ((com_solrorio_mindzip_app_io_db_discover_DiscoverModelRealmProxyInterface) object).realmGet$editorsChoice();
            if (editorsChoiceList != null) {
                OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.editorsChoiceIndex);
                for (DiscoverTopic editorsChoiceItem : editorsChoiceList) {
                    Long cacheItemIndexeditorsChoice = cache.get(editorsChoiceItem);
                    if (cacheItemIndexeditorsChoice == null) {
                        cacheItemIndexeditorsChoice = com_solrorio_mindzip_app_io_db_discover_DiscoverTopicRealmProxy.insert(realm, editorsChoiceItem, cache);
                    }
                    osList.addRow(cacheItemIndexeditorsChoice);
                }
            }
            // mostPopular links are appended the same way.
            RealmList<DiscoverTopic> mostPopularList = ((com_solrorio_mindzip_app_io_db_discover_DiscoverModelRealmProxyInterface) object).realmGet$mostPopular();
            if (mostPopularList != null) {
                OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mostPopularIndex);
                for (DiscoverTopic mostPopularItem : mostPopularList) {
                    Long cacheItemIndexmostPopular = cache.get(mostPopularItem);
                    if (cacheItemIndexmostPopular == null) {
                        cacheItemIndexmostPopular = com_solrorio_mindzip_app_io_db_discover_DiscoverTopicRealmProxy.insert(realm, mostPopularItem, cache);
                    }
                    osList.addRow(cacheItemIndexmostPopular);
                }
            }
            // popularThought links are appended through the thought proxy.
            RealmList<DiscoverThought> popularThoughtList = ((com_solrorio_mindzip_app_io_db_discover_DiscoverModelRealmProxyInterface) object).realmGet$popularThought();
            if (popularThoughtList != null) {
                OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.popularThoughtIndex);
                for (DiscoverThought popularThoughtItem : popularThoughtList) {
                    Long cacheItemIndexpopularThought = cache.get(popularThoughtItem);
                    if (cacheItemIndexpopularThought == null) {
                        cacheItemIndexpopularThought = com_solrorio_mindzip_app_io_db_discover_DiscoverThoughtRealmProxy.insert(realm, popularThoughtItem, cache);
                    }
                    osList.addRow(cacheItemIndexpopularThought);
                }
            }
            // tags links are appended through the RealmString proxy.
            RealmList<RealmString> tagsList = ((com_solrorio_mindzip_app_io_db_discover_DiscoverModelRealmProxyInterface) object).realmGet$tags();
            if (tagsList != null) {
                OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.tagsIndex);
                for (RealmString tagsItem : tagsList) {
                    Long cacheItemIndextags = cache.get(tagsItem);
                    if (cacheItemIndextags == null) {
                        cacheItemIndextags = com_solrorio_mindzip_app_io_db_user_helper_RealmStringRealmProxy.insert(realm, tagsItem, cache);
                    }
                    osList.addRow(cacheItemIndextags);
                }
            }
            // nonCategorize links are appended the same way.
            RealmList<DiscoverTopic> nonCategorizeList = ((com_solrorio_mindzip_app_io_db_discover_DiscoverModelRealmProxyInterface) object).realmGet$nonCategorize();
            if (nonCategorizeList != null) {
                OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.nonCategorizeIndex);
                for (DiscoverTopic nonCategorizeItem : nonCategorizeList) {
                    Long cacheItemIndexnonCategorize = cache.get(nonCategorizeItem);
                    if (cacheItemIndexnonCategorize == null) {
                        cacheItemIndexnonCategorize = com_solrorio_mindzip_app_io_db_discover_DiscoverTopicRealmProxy.insert(realm, nonCategorizeItem, cache);
                    }
                    osList.addRow(cacheItemIndexnonCategorize);
                }
            }
            // features links are appended the same way; a null list is skipped.
            RealmList<DiscoverTopic> featuresList = ((com_solrorio_mindzip_app_io_db_discover_DiscoverModelRealmProxyInterface) object).realmGet$features();
            if (featuresList != null) {
                OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.featuresIndex);
                for (DiscoverTopic featuresItem : featuresList) {
                    Long cacheItemIndexfeatures = cache.get(featuresItem);
                    if (cacheItemIndexfeatures == null) {
                        cacheItemIndexfeatures = com_solrorio_mindzip_app_io_db_discover_DiscoverTopicRealmProxy.insert(realm, featuresItem, cache);
                    }
                    osList.addRow(cacheItemIndexfeatures);
                }
            }
        }
    }

    /**
     * Writes one object into the table and returns the row index, creating the row or reusing the
     * one that already has its id. Unlike insert, a matching id is not an error: every list column
     * is rewritten from the object, and a null list empties the stored one. Elements go through
     * the element proxies' insertOrUpdate unless the cache already has them.
     */
    public static long insertOrUpdate(Realm realm, DiscoverModel object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(DiscoverModel.class);
        long tableNativePtr = table.getNativePtr();
        DiscoverModelColumnInfo columnInfo = (DiscoverModelColumnInfo) realm.getSchema().getColumnInfo(DiscoverModel.class);
        long pkColumnIndex = columnInfo.idIndex;
        long rowIndex = Table.NO_MATCH;
        Integer primaryKeyValue = ((com_solrorio_mindzip_app_io_db_discover_DiscoverModelRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_solrorio_mindzip_app_io_db_discover_DiscoverModelRealmProxyInterface) object).realmGet$id());
        }
        // There is no else branch, so an existing row is simply reused.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_solrorio_mindzip_app_io_db_discover_DiscoverModelRealmProxyInterface) object).realmGet$id());
        }
        // Cached before the lists, so cyclic links reuse this row.
        cache.put(object, rowIndex);
        // The stored category list decides the write mode. If it has the same size as the source
        // it is overwritten in place; otherwise it is cleared and appended.
        OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.categoryIndex);
        RealmList<DiscoverCategory> categoryList = ((com_solrorio_mindzip_app_io_db_discover_DiscoverModelRealmProxyInterface) object).realmGet$category();
        if (categoryList != null && categoryList.size() == osList.size()) {
            // For lists of equal lengths we'are able to just update the list.
            int objects = categoryList.size();
            for (int i = 0; i < objects; i++) {
                DiscoverCategory categoryItem = categoryList.get(i);
                Long cacheItemIndexcategory = cache.get(categoryItem);
                if (cacheItemIndexcategory == null) {
                    cacheItemIndexcategory = com_solrorio_mindzip_app_io_db_discover_DiscoverCategoryRealmProxy.insertOrUpdate(realm, categoryItem, cache);
                }
                // Example: stored [3, 8] and source categories that resolve to rows [8, 5] take
                // setRow(0, 8) and setRow(1, 5).
                osList.setRow(i, cacheItemIndexcategory);
            }
        } else {
            // Example: stored [3, 8] and a one-category source take removeAll and then one addRow;
            // a null source stops after removeAll.
            osList.removeAll();
            if (categoryList != null) {
                for (DiscoverCategory categoryItem : categoryList) {
                    Long cacheItemIndexcategory = cache.get(categoryItem);
                    if (cacheItemIndexcategory == null) {
                        cacheItemIndexcategory = com_solrorio_mindzip_app_io_db_discover_DiscoverCategoryRealmProxy.insertOrUpdate(realm, categoryItem, cache);
                    }
                    osList.addRow(cacheItemIndexcategory);
                }
            }
        }
        // The same OsList variable is reused, but a new list object over the row is made for each
        // column.
        osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.newTopicsIndex);
        RealmList<DiscoverTopic> newTopicsList = ((com_solrorio_mindzip_app_io_db_discover_DiscoverModelRealmProxyInterface) object).realmGet$newTopics();
        // newTopics is overwritten in place on equal sizes, and otherwise cleared and appended.
        if (newTopicsList != null && newTopicsList.size() == osList.size()) {
            // For lists of equal lengths we'are able to just update the list.
            int objects = newTopicsList.size();
            for (int i = 0; i < objects; i++) {
                DiscoverTopic newTopicsItem = newTopicsList.get(i);
                Long cacheItemIndexnewTopics = cache.get(newTopicsItem);
                if (cacheItemIndexnewTopics == null) {
                    cacheItemIndexnewTopics = com_solrorio_mindzip_app_io_db_discover_DiscoverTopicRealmProxy.insertOrUpdate(realm, newTopicsItem, cache);
                }
                osList.setRow(i, cacheItemIndexnewTopics);
            }
        } else {
            osList.removeAll();
            if (newTopicsList != null) {
                for (DiscoverTopic newTopicsItem : newTopicsList) {
                    Long cacheItemIndexnewTopics = cache.get(newTopicsItem);
                    if (cacheItemIndexnewTopics == null) {
                        cacheItemIndexnewTopics = com_solrorio_mindzip_app_io_db_discover_DiscoverTopicRealmProxy.insertOrUpdate(realm, newTopicsItem, cache);
                    }
                    osList.addRow(cacheItemIndexnewTopics);
                }
            }
        }
        osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.editorsChoiceIndex);
        RealmList<DiscoverTopic> editorsChoiceList = ((com_solrorio_mindzip_app_io_db_discover_DiscoverModelRealmProxyInterface) object).realmGet$editorsChoice();
        // editorsChoice uses the same size test and the same two write modes.
        if (editorsChoiceList != null && editorsChoiceList.size() == osList.size()) {
            // For lists of equal lengths we'are able to just update the list.
            int objects = editorsChoiceList.size();
            for (int i = 0; i < objects; i++) {
                DiscoverTopic editorsChoiceItem = editorsChoiceList.get(i);
                Long cacheItemIndexeditorsChoice = cache.get(editorsChoiceItem);
                if (cacheItemIndexeditorsChoice == null) {
                    cacheItemIndexeditorsChoice = com_solrorio_mindzip_app_io_db_discover_DiscoverTopicRealmProxy.insertOrUpdate(realm, editorsChoiceItem, cache);
                }
                osList.setRow(i, cacheItemIndexeditorsChoice);
            }
        } else {
            osList.removeAll();
            if (editorsChoiceList != null) {
                for (DiscoverTopic editorsChoiceItem : editorsChoiceList) {
                    Long cacheItemIndexeditorsChoice = cache.get(editorsChoiceItem);
                    if (cacheItemIndexeditorsChoice == null) {
                        cacheItemIndexeditorsChoice = com_solrorio_mindzip_app_io_db_discover_DiscoverTopicRealmProxy.insertOrUpdate(realm, editorsChoiceItem, cache);
                    }
                    osList.addRow(cacheItemIndexeditorsChoice);
                }
            }
        }
        osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mostPopularIndex);
        RealmList<DiscoverTopic> mostPopularList = ((com_solrorio_mindzip_app_io_db_discover_DiscoverModelRealmProxyInterface) object).realmGet$mostPopular();
        // mostPopular uses the same size test and the same two write modes.
        if (mostPopularList != null && mostPopularList.size() == osList.size()) {
            // For lists of equal lengths we'are able to just update the list.
            int objects = mostPopularList.size();
            for (int i = 0; i < objects; i++) {
                DiscoverTopic mostPopularItem = mostPopularList.get(i);
                Long cacheItemIndexmostPopular = cache.get(mostPopularItem);
                if (cacheItemIndexmostPopular == null) {
                    cacheItemIndexmostPopular = com_solrorio_mindzip_app_io_db_discover_DiscoverTopicRealmProxy.insertOrUpdate(realm, mostPopularItem, cache);
                }
                osList.setRow(i, cacheItemIndexmostPopular);
            }
        } else {
            osList.removeAll();
            if (mostPopularList != null) {
                for (DiscoverTopic mostPopularItem : mostPopularList) {
                    Long cacheItemIndexmostPopular = cache.get(mostPopularItem);
                    if (cacheItemIndexmostPopular == null) {
                        cacheItemIndexmostPopular = com_solrorio_mindzip_app_io_db_discover_DiscoverTopicRealmProxy.insertOrUpdate(realm, mostPopularItem, cache);
                    }
                    osList.addRow(cacheItemIndexmostPopular);
                }
            }
        }
        osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.popularThoughtIndex);
        RealmList<DiscoverThought> popularThoughtList = ((com_solrorio_mindzip_app_io_db_discover_DiscoverModelRealmProxyInterface) object).realmGet$popularThought();
        // popularThought uses the same modes, with elements resolved by the thought proxy.
        if (popularThoughtList != null && popularThoughtList.size() == osList.size()) {
            // For lists of equal lengths we'are able to just update the list.
            int objects = popularThoughtList.size();
            for (int i = 0; i < objects; i++) {
                DiscoverThought popularThoughtItem = popularThoughtList.get(i);
                Long cacheItemIndexpopularThought = cache.get(popularThoughtItem);
                if (cacheItemIndexpopularThought == null) {
                    cacheItemIndexpopularThought = com_solrorio_mindzip_app_io_db_discover_DiscoverThoughtRealmProxy.insertOrUpdate(realm, popularThoughtItem, cache);
                }
                osList.setRow(i, cacheItemIndexpopularThought);
            }
        } else {
            osList.removeAll();
            if (popularThoughtList != null) {
                for (DiscoverThought popularThoughtItem : popularThoughtList) {
                    Long cacheItemIndexpopularThought = cache.get(popularThoughtItem);
                    if (cacheItemIndexpopularThought == null) {
                        cacheItemIndexpopularThought = com_solrorio_mindzip_app_io_db_discover_DiscoverThoughtRealmProxy.insertOrUpdate(realm, popularThoughtItem, cache);
                    }
                    osList.addRow(cacheItemIndexpopularThought);
                }
            }
        }
        osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.tagsIndex);
        RealmList<RealmString> tagsList = ((com_solrorio_mindzip_app_io_db_discover_DiscoverModelRealmProxyInterface) object).realmGet$tags();
        // tags uses the same modes, with elements resolved by the RealmString proxy.
        if (tagsList != null && tagsList.size() == osList.size()) {
            // For lists of equal lengths we'are able to just update the list.
            int objects = tagsList.size();
            for (int i = 0; i < objects; i++) {
                RealmString tagsItem = tagsList.get(i);
                Long cacheItemIndextags = cache.get(tagsItem);
                if (cacheItemIndextags == null) {
                    cacheItemIndextags = com_solrorio_mindzip_app_io_db_user_helper_RealmStringRealmProxy.insertOrUpdate(realm, tagsItem, cache);
                }
                osList.setRow(i, cacheItemIndextags);
            }
        } else {
            osList.removeAll();
            if (tagsList != null) {
                for (RealmString tagsItem : tagsList) {
                    Long cacheItemIndextags = cache.get(tagsItem);
                    if (cacheItemIndextags == null) {
                        cacheItemIndextags = com_solrorio_mindzip_app_io_db_user_helper_RealmStringRealmProxy.insertOrUpdate(realm, tagsItem, cache);
                    }
                    osList.addRow(cacheItemIndextags);
                }
            }
        }
        osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.nonCategorizeIndex);
        RealmList<DiscoverTopic> nonCategorizeList = ((com_solrorio_mindzip_app_io_db_discover_DiscoverModelRealmProxyInterface) object).realmGet$nonCategorize();
        // nonCategorize uses the same size test and the same two write modes.
        if (nonCategorizeList != null && nonCategorizeList.size() == osList.size()) {
            // For lists of equal lengths we'are able to just update the list.
            int objects = nonCategorizeList.size();
            for (int i = 0; i < objects; i++) {
                DiscoverTopic nonCategorizeItem = nonCategorizeList.get(i);
                Long cacheItemIndexnonCategorize = cache.get(nonCategorizeItem);
                if (cacheItemIndexnonCategorize == null) {
                    cacheItemIndexnonCategorize = com_solrorio_mindzip_app_io_db_discover_DiscoverTopicRealmProxy.insertOrUpdate(realm, nonCategorizeItem, cache);
                }
                osList.setRow(i, cacheItemIndexnonCategorize);
            }
        } else {
            osList.removeAll();
            if (nonCategorizeList != null) {
                for (DiscoverTopic nonCategorizeItem : nonCategorizeList) {
                    Long cacheItemIndexnonCategorize = cache.get(nonCategorizeItem);
                    if (cacheItemIndexnonCategorize == null) {
                        cacheItemIndexnonCategorize = com_solrorio_mindzip_app_io_db_discover_DiscoverTopicRealmProxy.insertOrUpdate(realm, nonCategorizeItem, cache);
                    }
                    osList.addRow(cacheItemIndexnonCategorize);
                }
            }
        }
        osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.featuresIndex);
        RealmList<DiscoverTopic> featuresList = ((com_solrorio_mindzip_app_io_db_discover_DiscoverModelRealmProxyInterface) object).realmGet$features();
        // features uses the same modes; after it, every list column of the row matches the object.
        if (featuresList != null && featuresList.size() == osList.size()) {
            // For lists of equal lengths we'are able to just update the list.
            int objects = featuresList.size();
            for (int i = 0; i < objects; i++) {
                DiscoverTopic featuresItem = featuresList.get(i);
                Long cacheItemIndexfeatures = cache.get(featuresItem);
                if (cacheItemIndexfeatures == null) {
                    cacheItemIndexfeatures = com_solrorio_mindzip_app_io_db_discover_DiscoverTopicRealmProxy.insertOrUpdate(realm, featuresItem, cache);
                }
                osList.setRow(i, cacheItemIndexfeatures);
            }
        } else {
            osList.removeAll();
            if (featuresList != null) {
                for (DiscoverTopic featuresItem : featuresList) {
                    Long cacheItemIndexfeatures = cache.get(featuresItem);
                    if (cacheItemIndexfeatures == null) {
                        cacheItemIndexfeatures = com_solrorio_mindzip_app_io_db_discover_DiscoverTopicRealmProxy.insertOrUpdate(realm, featuresItem, cache);
                    }
                    osList.addRow(cacheItemIndexfeatures);
                }
            }
        }
        // Returns the row index, new or existing, for the caller's links and cache.
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate. For each object it runs the same skip, lookup-or-create and
     * list-rewrite steps, with the table and column info fetched once for the whole iterator.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(DiscoverModel.class);
        long tableNativePtr = table.getNativePtr();
        DiscoverModelColumnInfo columnInfo = (DiscoverModelColumnInfo) realm.getSchema().getColumnInfo(DiscoverModel.class);
        long pkColumnIndex = columnInfo.idIndex;
        DiscoverModel object = null;
        while (objects.hasNext()) {
            object = (DiscoverModel) objects.next();
            // Objects already in the cache are skipped, so a repeated object is written once.
            if(cache.containsKey(object)) {
                continue;
            }
            // An object managed in this file is recorded with its row index and not rewritten.
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            long rowIndex = Table.NO_MATCH;
            Integer primaryKeyValue = ((com_solrorio_mindzip_app_io_db_discover_DiscoverModelRealmProxyInterface) object).realmGet$id();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_solrorio_mindzip_app_io_db_discover_DiscoverModelRealmProxyInterface) object).realmGet$id());
            }
            // Existing rows are reused, so if two objects in the batch share an id, the later
            // object rewrites the lists written for the earlier one.
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_solrorio_mindzip_app_io_db_discover_DiscoverModelRealmProxyInterface) object).realmGet$id());
            }
            cache.put(object, rowIndex);
            // Same per-column rewrite as in single insertOrUpdate. The count variable is named
            // objectsSize because the iterator is already called objects.
            OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.categoryIndex);
            RealmList<DiscoverCategory> categoryList = ((com_solrorio_mindzip_app_io_db_discover_DiscoverModelRealmProxyInterface) object).realmGet$category();
            if (categoryList != null && categoryList.size() == osList.size()) {
                // For lists of equal lengths we'are able to just update the list.
                int objectsSize = categoryList.size();
                for (int i = 0; i < objectsSize; i++) {
                    DiscoverCategory categoryItem = categoryList.get(i);
                    Long cacheItemIndexcategory = cache.get(categoryItem);
                    if (cacheItemIndexcategory == null) {
                        cacheItemIndexcategory = com_solrorio_mindzip_app_io_db_discover_DiscoverCategoryRealmProxy.insertOrUpdate(realm, categoryItem, cache);
                    }
                    osList.setRow(i, cacheItemIndexcategory);
                }
            } else {
                osList.removeAll();
                if (categoryList != null) {
                    for (DiscoverCategory categoryItem : categoryList) {
                        Long cacheItemIndexcategory = cache.get(categoryItem);
                        if (cacheItemIndexcategory == null) {
                            cacheItemIndexcategory = com_solrorio_mindzip_app_io_db_discover_DiscoverCategoryRealmProxy.insertOrUpdate(realm, categoryItem, cache);
                        }
                        osList.addRow(cacheItemIndexcategory);
                    }
                }
            }
            // newTopics is rewritten with the same equal-size or clear-and-append rule.
            osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.newTopicsIndex);
            RealmList<DiscoverTopic> newTopicsList = ((com_solrorio_mindzip_app_io_db_discover_DiscoverModelRealmProxyInterface) object).realmGet$newTopics();
            if (newTopicsList != null && newTopicsList.size() == osList.size()) {
                // For lists of equal lengths we'are able to just update the list.
                int objectsSize = newTopicsList.size();
                for (int i = 0; i < objectsSize; i++) {
                    DiscoverTopic newTopicsItem = newTopicsList.get(i);
                    Long cacheItemIndexnewTopics = cache.get(newTopicsItem);
                    if (cacheItemIndexnewTopics == null) {
                        cacheItemIndexnewTopics = com_solrorio_mindzip_app_io_db_discover_DiscoverTopicRealmProxy.insertOrUpdate(realm, newTopicsItem, cache);
                    }
                    osList.setRow(i, cacheItemIndexnewTopics);
                }
            } else {
                osList.removeAll();
                if (newTopicsList != null) {
                    for (DiscoverTopic newTopicsItem : newTopicsList) {
                        Long cacheItemIndexnewTopics = cache.get(newTopicsItem);
                        if (cacheItemIndexnewTopics == null) {
                            cacheItemIndexnewTopics = com_solrorio_mindzip_app_io_db_discover_DiscoverTopicRealmProxy.insertOrUpdate(realm, newTopicsItem, cache);
                        }
                        osList.addRow(cacheItemIndexnewTopics);
                    }
                }
            }
            // editorsChoice is rewritten the same way.
            osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.editorsChoiceIndex);
            RealmList<DiscoverTopic> editorsChoiceList = ((com_solrorio_mindzip_app_io_db_discover_DiscoverModelRealmProxyInterface) object).realmGet$editorsChoice();
            if (editorsChoiceList != null && editorsChoiceList.size() == osList.size()) {
                // For lists of equal lengths we'are able to just update the list.
                int objectsSize = editorsChoiceList.size();
                for (int i = 0; i < objectsSize; i++) {
                    DiscoverTopic editorsChoiceItem = editorsChoiceList.get(i);
                    Long cacheItemIndexeditorsChoice = cache.get(editorsChoiceItem);
                    if (cacheItemIndexeditorsChoice == null) {
                        cacheItemIndexeditorsChoice = com_solrorio_mindzip_app_io_db_discover_DiscoverTopicRealmProxy.insertOrUpdate(realm, editorsChoiceItem, cache);
                    }
                    osList.setRow(i, cacheItemIndexeditorsChoice);
                }
            } else {
                osList.removeAll();
                if (editorsChoiceList != null) {
                    for (DiscoverTopic editorsChoiceItem : editorsChoiceList) {
                        Long cacheItemIndexeditorsChoice = cache.get(editorsChoiceItem);
                        if (cacheItemIndexeditorsChoice == null) {
                            cacheItemIndexeditorsChoice = com_solrorio_mindzip_app_io_db_discover_DiscoverTopicRealmProxy.insertOrUpdate(realm, editorsChoiceItem, cache);
                        }
                        osList.addRow(cacheItemIndexeditorsChoice);
                    }
                }
            }
            // mostPopular is rewritten the same way.
            osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mostPopularIndex);
            RealmList<DiscoverTopic> mostPopularList = ((com_solrorio_mindzip_app_io_db_discover_DiscoverModelRealmProxyInterface) object).realmGet$mostPopular();
            if (mostPopularList != null && mostPopularList.size() == osList.size()) {
                // For lists of equal lengths we'are able to just update the list.
                int objectsSize = mostPopularList.size();
                for (int i = 0; i < objectsSize; i++) {
                    DiscoverTopic mostPopularItem = mostPopularList.get(i);
                    Long cacheItemIndexmostPopular = cache.get(mostPopularItem);
                    if (cacheItemIndexmostPopular == null) {
                        cacheItemIndexmostPopular = com_solrorio_mindzip_app_io_db_discover_DiscoverTopicRealmProxy.insertOrUpdate(realm, mostPopularItem, cache);
                    }
                    osList.setRow(i, cacheItemIndexmostPopular);
                }
            } else {
                osList.removeAll();
                if (mostPopularList != null) {
                    for (DiscoverTopic mostPopularItem : mostPopularList) {
                        Long cacheItemIndexmostPopular = cache.get(mostPopularItem);
                        if (cacheItemIndexmostPopular == null) {
                            cacheItemIndexmostPopular = com_solrorio_mindzip_app_io_db_discover_DiscoverTopicRealmProxy.insertOrUpdate(realm, mostPopularItem, cache);
                        }
                        osList.addRow(cacheItemIndexmostPopular);
                    }
                }
            }
            // popularThought is rewritten through the thought proxy.
            osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.popularThoughtIndex);
            RealmList<DiscoverThought> popularThoughtList = ((com_solrorio_mindzip_app_io_db_discover_DiscoverModelRealmProxyInterface) object).realmGet$popularThought();
            if (popularThoughtList != null && popularThoughtList.size() == osList.size()) {
                // For lists of equal lengths we'are able to just update the list.
                int objectsSize = popularThoughtList.size();
                for (int i = 0; i < objectsSize; i++) {
                    DiscoverThought popularThoughtItem = popularThoughtList.get(i);
                    Long cacheItemIndexpopularThought = cache.get(popularThoughtItem);
                    if (cacheItemIndexpopularThought == null) {
                        cacheItemIndexpopularThought = com_solrorio_mindzip_app_io_db_discover_DiscoverThoughtRealmProxy.insertOrUpdate(realm, popularThoughtItem, cache);
                    }
                    osList.setRow(i, cacheItemIndexpopularThought);
                }
            } else {
                osList.removeAll();
                if (popularThoughtList != null) {
                    for (DiscoverThought popularThoughtItem : popularThoughtList) {
                        Long cacheItemIndexpopularThought = cache.get(popularThoughtItem);
                        if (cacheItemIndexpopularThought == null) {
                            cacheItemIndexpopularThought = com_solrorio_mindzip_app_io_db_discover_DiscoverThoughtRealmProxy.insertOrUpdate(realm, popularThoughtItem, cache);
                        }
                        osList.addRow(cacheItemIndexpopularThought);
                    }
                }
            }
            // tags are rewritten through the RealmString proxy.
            osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.tagsIndex);
            RealmList<RealmString> tagsList = ((com_solrorio_mindzip_app_io_db_discover_DiscoverModelRealmProxyInterface) object).realmGet$tags();
            if (tagsList != null && tagsList.size() == osList.size()) {
                // For lists of equal lengths we'are able to just update the list.
                int objectsSize = tagsList.size();
                for (int i = 0; i < objectsSize; i++) {
                    RealmString tagsItem = tagsList.get(i);
                    Long cacheItemIndextags = cache.get(tagsItem);
                    if (cacheItemIndextags == null) {
                        cacheItemIndextags = com_solrorio_mindzip_app_io_db_user_helper_RealmStringRealmProxy.insertOrUpdate(realm, tagsItem, cache);
                    }
                    osList.setRow(i, cacheItemIndextags);
                }
            } else {
                osList.removeAll();
                if (tagsList != null) {
                    for (RealmString tagsItem : tagsList) {
                        Long cacheItemIndextags = cache.get(tagsItem);
                        if (cacheItemIndextags == null) {
                            cacheItemIndextags = com_solrorio_mindzip_app_io_db_user_helper_RealmStringRealmProxy.insertOrUpdate(realm, tagsItem, cache);
                        }
                        osList.addRow(cacheItemIndextags);
                    }
                }
            }
            // nonCategorize is rewritten the same way.
            osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.nonCategorizeIndex);
            RealmList<DiscoverTopic> nonCategorizeList = ((com_solrorio_mindzip_app_io_db_discover_DiscoverModelRealmProxyInterface) object).realmGet$nonCategorize();
            if (nonCategorizeList != null && nonCategorizeList.size() == osList.size()) {
                // For lists of equal lengths we'are able to just update the list.
                int objectsSize = nonCategorizeList.size();
                for (int i = 0; i < objectsSize; i++) {
                    DiscoverTopic nonCategorizeItem = nonCategorizeList.get(i);
                    Long cacheItemIndexnonCategorize = cache.get(nonCategorizeItem);
                    if (cacheItemIndexnonCategorize == null) {
                        cacheItemIndexnonCategorize = com_solrorio_mindzip_app_io_db_discover_DiscoverTopicRealmProxy.insertOrUpdate(realm, nonCategorizeItem, cache);
                    }
                    osList.setRow(i, cacheItemIndexnonCategorize);
                }
            } else {
                osList.removeAll();
                if (nonCategorizeList != null) {
                    for (DiscoverTopic nonCategorizeItem : nonCategorizeList) {
                        Long cacheItemIndexnonCategorize = cache.get(nonCategorizeItem);
                        if (cacheItemIndexnonCategorize == null) {
                            cacheItemIndexnonCategorize = com_solrorio_mindzip_app_io_db_discover_DiscoverTopicRealmProxy.insertOrUpdate(realm, nonCategorizeItem, cache);
                        }
                        osList.addRow(cacheItemIndexnonCategorize);
                    }
                }
            }
            // features is rewritten the same way, completing this object before the loop moves on.
            osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.featuresIndex);
            RealmList<DiscoverTopic> featuresList = ((com_solrorio_mindzip_app_io_db_discover_DiscoverModelRealmProxyInterface) object).realmGet$features();
            if (featuresList != null && featuresList.size() == osList.size()) {
                // For lists of equal lengths we'are able to just update the list.
                int objectsSize = featuresList.size();
                for (int i = 0; i < objectsSize; i++) {
                    DiscoverTopic featuresItem = featuresList.get(i);
                    Long cacheItemIndexfeatures = cache.get(featuresItem);
                    if (cacheItemIndexfeatures == null) {
                        cacheItemIndexfeatures = com_solrorio_mindzip_app_io_db_discover_DiscoverTopicRealmProxy.insertOrUpdate(realm, featuresItem, cache);
                    }
                    osList.setRow(i, cacheItemIndexfeatures);
                }
            } else {
                osList.removeAll();
                if (featuresList != null) {
                    for (DiscoverTopic featuresItem : featuresList) {
                        Long cacheItemIndexfeatures = cache.get(featuresItem);
                        if (cacheItemIndexfeatures == null) {
                            cacheItemIndexfeatures = com_solrorio_mindzip_app_io_db_discover_DiscoverTopicRealmProxy.insertOrUpdate(realm, featuresItem, cache);
                        }
                        osList.addRow(cacheItemIndexfeatures);
                    }
                }
            }
        }
    }

    /**
     * Builds a plain, unmanaged copy of a managed DiscoverModel, following links down to maxDepth.
     * The root is at currentDepth, and an object at maxDepth keeps its id but has every list set
     * to null. For each source object the cache records the copy made and the shallowest depth it
     * was made at.
     */
    public static DiscoverModel createDetachedCopy(DiscoverModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Past the depth limit, or for a null source, nothing is copied. Example: with maxDepth 0
        // the root is at the limit, so its lists are null and no element is visited.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        DiscoverModel unmanagedObject;
        // On a first visit the copy is created and recorded at this depth before it is filled, so
        // a cycle back to this object returns the copy instead of recursing forever.
        if (cachedObject == null) {
            unmanagedObject = new DiscoverModel();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Seen before at the same or a shallower depth, the existing copy already reaches
                // at least as far, so it is returned unchanged.
                return (DiscoverModel)cachedObject.object;
            }
            // Seen before only at a greater depth, the same instance is refilled from this
            // shallower depth. Example: with maxDepth 2, an object first met at depth 2 got null
            // lists; met again at depth 1, its lists are rebuilt one level further.
            unmanagedObject = (DiscoverModel)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_solrorio_mindzip_app_io_db_discover_DiscoverModelRealmProxyInterface unmanagedCopy = (com_solrorio_mindzip_app_io_db_discover_DiscoverModelRealmProxyInterface) unmanagedObject;
        com_solrorio_mindzip_app_io_db_discover_DiscoverModelRealmProxyInterface realmSource = (com_solrorio_mindzip_app_io_db_discover_DiscoverModelRealmProxyInterface) realmObject;
        // The id is copied on every visit, including refills at a shallower depth.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());

        // Deep copy of category
        if (currentDepth == maxDepth) {
            // At the depth limit, lists become null rather than empty, which marks a list that was
            // not copied apart from one that was empty.
            unmanagedCopy.realmSet$category(null);
        } else {
            RealmList<DiscoverCategory> managedcategoryList = realmSource.realmGet$category();
            // A new plain list is attached to the copy before it is filled. Each element is copied
            // one level deeper through the category proxy, which shares this cache.
            RealmList<DiscoverCategory> unmanagedcategoryList = new RealmList<DiscoverCategory>();
            unmanagedCopy.realmSet$category(unmanagedcategoryList);
            int nextDepth = currentDepth + 1;
            // The managed list's size is read once, and elements are fetched by index.
            int size = managedcategoryList.size();
            for (int i = 0; i < size; i++) {
                DiscoverCategory item = com_solrorio_mindzip_app_io_db_discover_DiscoverCategoryRealmProxy.createDetachedCopy(managedcategoryList.get(i), nextDepth, maxDepth, cache);
                unmanagedcategoryList.add(item);
            }
        }

        // Deep copy of newTopics
        if (currentDepth == maxDepth) {
            // newTopics is likewise null at the limit.
            unmanagedCopy.realmSet$newTopics(null);
        } else {
            // Otherwise each topic is detached one level deeper through the topic proxy.
            RealmList<DiscoverTopic> managednewTopicsList = realmSource.realmGet$newTopics();
            RealmList<DiscoverTopic> unmanagednewTopicsList = new RealmList<DiscoverTopic>();
            unmanagedCopy.realmSet$newTopics(unmanagednewTopicsList);
            int nextDepth = currentDepth + 1;
            int size = managednewTopicsList.size();
            for (int i = 0; i < size; i++) {
                DiscoverTopic item = com_solrorio_mindzip_app_io_db_discover_DiscoverTopicRealmProxy.createDetachedCopy(managednewTopicsList.get(i), nextDepth, maxDepth, cache);
                unmanagednewTopicsList.add(item);
            }
        }

        // Deep copy of editorsChoice
        if (currentDepth == maxDepth) {
            // editorsChoice is null at the limit.
            unmanagedCopy.realmSet$editorsChoice(null);
        } else {
            // Otherwise its topics are detached one level deeper.
            RealmList<DiscoverTopic> managededitorsChoiceList = realmSource.realmGet$editorsChoice();
            RealmList<DiscoverTopic> unmanagededitorsChoiceList = new RealmList<DiscoverTopic>();
            unmanagedCopy.realmSet$editorsChoice(unmanagededitorsChoiceList);
            int nextDepth = currentDepth + 1;
            int size = managededitorsChoiceList.size();
            for (int i = 0; i < size; i++) {
                DiscoverTopic item = com_solrorio_mindzip_app_io_db_discover_DiscoverTopicRealmProxy.createDetachedCopy(managededitorsChoiceList.get(i), nextDepth, maxDepth, cache);
                unmanagededitorsChoiceList.add(item);
            }
        }

        // Deep copy of mostPopular
        if (currentDepth == maxDepth) {
            // mostPopular is null at the limit.
            unmanagedCopy.realmSet$mostPopular(null);
        } else {
            // Otherwise its topics are detached one level deeper.
            RealmList<DiscoverTopic> managedmostPopularList = realmSource.realmGet$mostPopular();
            RealmList<DiscoverTopic> unmanagedmostPopularList = new RealmList<DiscoverTopic>();
            unmanagedCopy.realmSet$mostPopular(unmanagedmostPopularList);
            int nextDepth = currentDepth + 1;
            int size = managedmostPopularList.size();
            for (int i = 0; i < size; i++) {
                DiscoverTopic item = com_solrorio_mindzip_app_io_db_discover_DiscoverTopicRealmProxy.createDetachedCopy(managedmostPopularList.get(i), nextDepth, maxDepth, cache);
                unmanagedmostPopularList.add(item);
            }
        }

        // Deep copy of popularThought
        if (currentDepth == maxDepth) {
            // popularThought is null at the limit.
            unmanagedCopy.realmSet$popularThought(null);
        } else {
            // Otherwise each thought is detached through the thought proxy.
            RealmList<DiscoverThought> managedpopularThoughtList = realmSource.realmGet$popularThought();
            RealmList<DiscoverThought> unmanagedpopularThoughtList = new RealmList<DiscoverThought>();
            unmanagedCopy.realmSet$popularThought(unmanagedpopularThoughtList);
            int nextDepth = currentDepth + 1;
            int size = managedpopularThoughtList.size();
            for (int i = 0; i < size; i++) {
                DiscoverThought item = com_solrorio_mindzip_app_io_db_discover_DiscoverThoughtRealmProxy.createDetachedCopy(managedpopularThoughtList.get(i), nextDepth, maxDepth, cache);
                unmanagedpopularThoughtList.add(item);
            }
        }

        // Deep copy of tags
        if (currentDepth == maxDepth) {
            // tags is null at the limit.
            unmanagedCopy.realmSet$tags(null);
        } else {
            // Otherwise each RealmString is detached through its proxy.
            RealmList<RealmString> managedtagsList = realmSource.realmGet$tags();
            RealmList<RealmString> unmanagedtagsList = new RealmList<RealmString>();
            unmanagedCopy.realmSet$tags(unmanagedtagsList);
            int nextDepth = currentDepth + 1;
            int size = managedtagsList.size();
            for (int i = 0; i < size; i++) {
                RealmString item = com_solrorio_mindzip_app_io_db_user_helper_RealmStringRealmProxy.createDetachedCopy(managedtagsList.get(i), nextDepth, maxDepth, cache);
                unmanagedtagsList.add(item);
            }
        }

        // Deep copy of nonCategorize
        if (currentDepth == maxDepth) {
            // nonCategorize is null at the limit.
            unmanagedCopy.realmSet$nonCategorize(null);
        } else {
            // Otherwise its topics are detached one level deeper.
            RealmList<DiscoverTopic> managednonCategorizeList = realmSource.realmGet$nonCategorize();
            RealmList<DiscoverTopic> unmanagednonCategorizeList = new RealmList<DiscoverTopic>();
            unmanagedCopy.realmSet$nonCategorize(unmanagednonCategorizeList);
            int nextDepth = currentDepth + 1;
            int size = managednonCategorizeList.size();
            for (int i = 0; i < size; i++) {
                DiscoverTopic item = com_solrorio_mindzip_app_io_db_discover_DiscoverTopicRealmProxy.createDetachedCopy(managednonCategorizeList.get(i), nextDepth, maxDepth, cache);
                unmanagednonCategorizeList.add(item);
            }
        }

        // Deep copy of features
        if (currentDepth == maxDepth) {
            // features is null at the limit.
            unmanagedCopy.realmSet$features(null);
        } else {
            // Otherwise its topics are detached one level deeper; the shared cache makes a topic
            // found in several lists one plain instance.
            RealmList<DiscoverTopic> managedfeaturesList = realmSource.realmGet$features();
            RealmList<DiscoverTopic> unmanagedfeaturesList = new RealmList<DiscoverTopic>();
            unmanagedCopy.realmSet$features(unmanagedfeaturesList);
            int nextDepth = currentDepth + 1;
            int size = managedfeaturesList.size();
            for (int i = 0; i < size; i++) {
                DiscoverTopic item = com_solrorio_mindzip_app_io_db_discover_DiscoverTopicRealmProxy.createDetachedCopy(managedfeaturesList.get(i), nextDepth, maxDepth, cache);
                unmanagedfeaturesList.add(item);
            }
        }

        // Returns the plain copy, which may be the cached instance refilled above.
        return unmanagedObject;
    }

    /**
     * Rewrites every list of an existing managed object from a source object and leaves the id as
     * it is. Each list is overwritten in place when the sizes match, and cleared and refilled
     * otherwise; a null source list leaves the target empty. Elements come from the cache or from
     * the element proxies' copyOrUpdate with update forced to true.
     */
    static DiscoverModel update(Realm realm, DiscoverModel realmObject, DiscoverModel newObject, Map<RealmModel, RealmObjectProxy> cache) {
        com_solrorio_mindzip_app_io_db_discover_DiscoverModelRealmProxyInterface realmObjectTarget = (com_solrorio_mindzip_app_io_db_discover_DiscoverModelRealmProxyInterface) realmObject;
        com_solrorio_mindzip_app_io_db_discover_DiscoverModelRealmProxyInterface realmObjectSource = (com_solrorio_mindzip_app_io_db_discover_DiscoverModelRealmProxyInterface) newObject;
        RealmList<DiscoverCategory> categoryList = realmObjectSource.realmGet$category();
        RealmList<DiscoverCategory> categoryRealmList = realmObjectTarget.realmGet$category();
        // Example: a target holding 3 categories and a source of 3 take set at slots 0 to 2. A
        // source of 2 instead clears the target and takes two adds.
        if (categoryList != null && categoryList.size() == categoryRealmList.size()) {
            // For lists of equal lengths we're able to just update the list.
            int objects = categoryList.size();
            for (int i = 0; i < objects; i++) {
                DiscoverCategory categoryItem = categoryList.get(i);
                DiscoverCategory cachecategory = (DiscoverCategory) cache.get(categoryItem);
                if (cachecategory != null) {
                    categoryRealmList.set(i, cachecategory);
                } else {
                    // Uncached elements go through the category proxy with update true, whatever
                    // flag the outer call began with.
                    categoryRealmList.set(i, com_solrorio_mindzip_app_io_db_discover_DiscoverCategoryRealmProxy.copyOrUpdate(realm, categoryItem, true, cache));
                }
            }
        } else {
            // Reached for a size mismatch or a null source; after clear, a null source leaves the
            // list empty.
            categoryRealmList.clear();
            if (categoryList != null) {
                for (int i=0; i < categoryList.size(); i++) {
                    DiscoverCategory categoryItem = categoryList.get(i);
                    DiscoverCategory cachecategory = (DiscoverCategory) cache.get(categoryItem);
                    if (cachecategory != null) {
                        categoryRealmList.add(cachecategory);
                    } else {
                        categoryRealmList.add(com_solrorio_mindzip_app_io_db_discover_DiscoverCategoryRealmProxy.copyOrUpdate(realm, categoryItem, true, cache));
                    }
                }
            }
        }

        // newTopics is rewritten with the same size test, resolving topics through the cache or
        // the topic proxy.
        RealmList<DiscoverTopic> newTopicsList = realmObjectSource.realmGet$newTopics();
        RealmList<DiscoverTopic> newTopicsRealmList = realmObjectTarget.realmGet$newTopics();
        if (newTopicsList != null && newTopicsList.size() == newTopicsRealmList.size()) {
            // For lists of equal lengths we're able to just update the list.
            int objects = newTopicsList.size();
            for (int i = 0; i < objects; i++) {
                DiscoverTopic newTopicsItem = newTopicsList.get(i);
                DiscoverTopic cachenewTopics = (DiscoverTopic) cache.get(newTopicsItem);
                if (cachenewTopics != null) {
                    newTopicsRealmList.set(i, cachenewTopics);
                } else {
                    newTopicsRealmList.set(i, com_solrorio_mindzip_app_io_db_discover_DiscoverTopicRealmProxy.copyOrUpdate(realm, newTopicsItem, true, cache));
                }
            }
        } else {
            newTopicsRealmList.clear();
            if (newTopicsList != null) {
                for (int i=0; i < newTopicsList.size(); i++) {
                    DiscoverTopic newTopicsItem = newTopicsList.get(i);
                    DiscoverTopic cachenewTopics = (DiscoverTopic) cache.get(newTopicsItem);
                    if (cachenewTopics != null) {
                        newTopicsRealmList.add(cachenewTopics);
                    } else {
                        newTopicsRealmList.add(com_solrorio_mindzip_app_io_db_discover_DiscoverTopicRealmProxy.copyOrUpdate(realm, newTopicsItem, true, cache));
                    }
                }
            }
        }

        // editorsChoice is rewritten the same way.
        RealmList<DiscoverTopic> editorsChoiceList = realmObjectSource.realmGet$editorsChoice();
        RealmList<DiscoverTopic> editorsChoiceRealmList = realmObjectTarget.realmGet$editorsChoice();
        if (editorsChoiceList != null && editorsChoiceList.size() == editorsChoiceRealmList.size()) {
            // For lists of equal lengths we're able to just update the list.
            int objects = editorsChoiceList.size();
            for (int i = 0; i < objects; i++) {
                DiscoverTopic editorsChoiceItem = editorsChoiceList.get(i);
                DiscoverTopic cacheeditorsChoice = (DiscoverTopic) cache.get(editorsChoiceItem);
                if (cacheeditorsChoice != null) {
                    editorsChoiceRealmList.set(i, cacheeditorsChoice);
                } else {
                    editorsChoiceRealmList.set(i, com_solrorio_mindzip_app_io_db_discover_DiscoverTopicRealmProxy.copyOrUpdate(realm, editorsChoiceItem, true, cache));
                }
            }
        } else {
            editorsChoiceRealmList.clear();
            if (editorsChoiceList != null) {
                for (int i=0; i < editorsChoiceList.size(); i++) {
                    DiscoverTopic editorsChoiceItem = editorsChoiceList.get(i);
                    DiscoverTopic cacheeditorsChoice = (DiscoverTopic) cache.get(editorsChoiceItem);
                    if (cacheeditorsChoice != null) {
                        editorsChoiceRealmList.add(cacheeditorsChoice);
                    } else {
                        editorsChoiceRealmList.add(com_solrorio_mindzip_app_io_db_discover_DiscoverTopicRealmProxy.copyOrUpdate(realm, editorsChoiceItem, true, cache));
                    }
                }
            }
        }

        // mostPopular is rewritten the same way.
        RealmList<DiscoverTopic> mostPopularList = realmObjectSource.realmGet$mostPopular();
        RealmList<DiscoverTopic> mostPopularRealmList = realmObjectTarget.realmGet$mostPopular();
        if (mostPopularList != null && mostPopularList.size() == mostPopularRealmList.size()) {
            // For lists of equal lengths we're able to just update the list.
            int objects = mostPopularList.size();
            for (int i = 0; i < objects; i++) {
                DiscoverTopic mostPopularItem = mostPopularList.get(i);
                DiscoverTopic cachemostPopular = (DiscoverTopic) cache.get(mostPopularItem);
                if (cachemostPopular != null) {
                    mostPopularRealmList.set(i, cachemostPopular);
                } else {
                    mostPopularRealmList.set(i, com_solrorio_mindzip_app_io_db_discover_DiscoverTopicRealmProxy.copyOrUpdate(realm, mostPopularItem, true, cache));
                }
            }
        } else {
            mostPopularRealmList.clear();
            if (mostPopularList != null) {
                for (int i=0; i < mostPopularList.size(); i++) {
                    DiscoverTopic mostPopularItem = mostPopularList.get(i);
                    DiscoverTopic cachemostPopular = (DiscoverTopic) cache.get(mostPopularItem);
                    if (cachemostPopular != null) {
                        mostPopularRealmList.add(cachemostPopular);
                    } else {
                        mostPopularRealmList.add(com_solrorio_mindzip_app_io_db_discover_DiscoverTopicRealmProxy.copyOrUpdate(realm, mostPopularItem, true, cache));
                    }
                }
            }
        }

        // popularThought is rewritten through the thought proxy.
        RealmList<DiscoverThought> popularThoughtList = realmObjectSource.realmGet$popularThought();
        RealmList<DiscoverThought> popularThoughtRealmList = realmObjectTarget.realmGet$popularThought();
        if (popularThoughtList != null && popularThoughtList.size() == popularThoughtRealmList.size()) {
            // For lists of equal lengths we're able to just update the list.
            int objects = popularThoughtList.size();
            for (int i = 0; i < objects; i++) {
                DiscoverThought popularThoughtItem = popularThoughtList.get(i);
                DiscoverThought cachepopularThought = (DiscoverThought) cache.get(popularThoughtItem);
                if (cachepopularThought != null) {
                    popularThoughtRealmList.set(i, cachepopularThought);
                } else {
                    popularThoughtRealmList.set(i, com_solrorio_mindzip_app_io_db_discover_DiscoverThoughtRealmProxy.copyOrUpdate(realm, popularThoughtItem, true, cache));
                }
            }
        } else {
            popularThoughtRealmList.clear();
            if (popularThoughtList != null) {
                for (int i=0; i < popularThoughtList.size(); i++) {
                    DiscoverThought popularThoughtItem = popularThoughtList.get(i);
                    DiscoverThought cachepopularThought = (DiscoverThought) cache.get(popularThoughtItem);
                    if (cachepopularThought != null) {
                        popularThoughtRealmList.add(cachepopularThought);
                    } else {
                        popularThoughtRealmList.add(com_solrorio_mindzip_app_io_db_discover_DiscoverThoughtRealmProxy.copyOrUpdate(realm, popularThoughtItem, true, cache));
                    }
                }
            }
        }

        // tags is rewritten through the RealmString proxy.
        RealmList<RealmString> tagsList = realmObjectSource.realmGet$tags();
        RealmList<RealmString> tagsRealmList = realmObjectTarget.realmGet$tags();
        if (tagsList != null && tagsList.size() == tagsRealmList.size()) {
            // For lists of equal lengths we're able to just update the list.
            int objects = tagsList.size();
            for (int i = 0; i < objects; i++) {
                RealmString tagsItem = tagsList.get(i);
                RealmString cachetags = (RealmString) cache.get(tagsItem);
                if (cachetags != null) {
                    tagsRealmList.set(i, cachetags);
                } else {
                    tagsRealmList.set(i, com_solrorio_mindzip_app_io_db_user_helper_RealmStringRealmProxy.copyOrUpdate(realm, tagsItem, true, cache));
                }
            }
        } else {
            tagsRealmList.clear();
            if (tagsList != null) {
                for (int i=0; i < tagsList.size(); i++) {
                    RealmString tagsItem = tagsList.get(i);
                    RealmString cachetags = (RealmString) cache.get(tagsItem);
                    if (cachetags != null) {
                        tagsRealmList.add(cachetags);
                    } else {
                        tagsRealmList.add(com_solrorio_mindzip_app_io_db_user_helper_RealmStringRealmProxy.copyOrUpdate(realm, tagsItem, true, cache));
                    }
                }
            }
        }

        // nonCategorize is rewritten the same way.
        RealmList<DiscoverTopic> nonCategorizeList = realmObjectSource.realmGet$nonCategorize();
        RealmList<DiscoverTopic> nonCategorizeRealmList = realmObjectTarget.realmGet$nonCategorize();
        if (nonCategorizeList != null && nonCategorizeList.size() == nonCategorizeRealmList.size()) {
            // For lists of equal lengths we're able to just update the list.
            int objects = nonCategorizeList.size();
            for (int i = 0; i < objects; i++) {
                DiscoverTopic nonCategorizeItem = nonCategorizeList.get(i);
                DiscoverTopic cachenonCategorize = (DiscoverTopic) cache.get(nonCategorizeItem);
                if (cachenonCategorize != null) {
                    nonCategorizeRealmList.set(i, cachenonCategorize);
                } else {
                    nonCategorizeRealmList.set(i, com_solrorio_mindzip_app_io_db_discover_DiscoverTopicRealmProxy.copyOrUpdate(realm, nonCategorizeItem, true, cache));
                }
            }
        } else {
            nonCategorizeRealmList.clear();
            if (nonCategorizeList != null) {
                for (int i=0; i < nonCategorizeList.size(); i++) {
                    DiscoverTopic nonCategorizeItem = nonCategorizeList.get(i);
                    DiscoverTopic cachenonCategorize = (DiscoverTopic) cache.get(nonCategorizeItem);
                    if (cachenonCategorize != null) {
                        nonCategorizeRealmList.add(cachenonCategorize);
                    } else {
                        nonCategorizeRealmList.add(com_solrorio_mindzip_app_io_db_discover_DiscoverTopicRealmProxy.copyOrUpdate(realm, nonCategorizeItem, true, cache));
                    }
                }
            }
        }

        // features is rewritten the same way; it is the last list brought in line with the source.
        RealmList<DiscoverTopic> featuresList = realmObjectSource.realmGet$features();
        RealmList<DiscoverTopic> featuresRealmList = realmObjectTarget.realmGet$features();
        if (featuresList != null && featuresList.size() == featuresRealmList.size()) {
            // For lists of equal lengths we're able to just update the list.
            int objects = featuresList.size();
            for (int i = 0; i < objects; i++) {
                DiscoverTopic featuresItem = featuresList.get(i);
                DiscoverTopic cachefeatures = (DiscoverTopic) cache.get(featuresItem);
                if (cachefeatures != null) {
                    featuresRealmList.set(i, cachefeatures);
                } else {
                    featuresRealmList.set(i, com_solrorio_mindzip_app_io_db_discover_DiscoverTopicRealmProxy.copyOrUpdate(realm, featuresItem, true, cache));
                }
            }
        } else {
            featuresRealmList.clear();
            if (featuresList != null) {
                for (int i=0; i < featuresList.size(); i++) {
                    DiscoverTopic featuresItem = featuresList.get(i);
                    DiscoverTopic cachefeatures = (DiscoverTopic) cache.get(featuresItem);
                    if (cachefeatures != null) {
                        featuresRealmList.add(cachefeatures);
                    } else {
                        featuresRealmList.add(com_solrorio_mindzip_app_io_db_discover_DiscoverTopicRealmProxy.copyOrUpdate(realm, featuresItem, true, cache));
                    }
                }
            }
        }
        // Returns the same managed object it was given, now updated.
        return realmObject;
    }

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("DiscoverModel = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{category:");
        stringBuilder.append("RealmList<DiscoverCategory>[").append(realmGet$category().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{newTopics:");
        stringBuilder.append("RealmList<DiscoverTopic>[").append(realmGet$newTopics().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{editorsChoice:");
        stringBuilder.append("RealmList<DiscoverTopic>[").append(realmGet$editorsChoice().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mostPopular:");
        stringBuilder.append("RealmList<DiscoverTopic>[").append(realmGet$mostPopular().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{popularThought:");
        stringBuilder.append("RealmList<DiscoverThought>[").append(realmGet$popularThought().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tags:");
        stringBuilder.append("RealmList<RealmString>[").append(realmGet$tags().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{nonCategorize:");
        stringBuilder.append("RealmList<DiscoverTopic>[").append(realmGet$nonCategorize().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{features:");
        stringBuilder.append("RealmList<DiscoverTopic>[").append(realmGet$features().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into 32 bits by xoring its two halves. For a row index below
        // 2^32 this is just the index, so row 5 contributes 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass is used rather than instanceof, so a plain DiscoverModel never equals a proxy,
        // even one holding the same data.
        if (o == null || getClass() != o.getClass()) return false;
        com_solrorio_mindzip_app_io_db_discover_DiscoverModelRealmProxy aDiscoverModel = (com_solrorio_mindzip_app_io_db_discover_DiscoverModelRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aDiscoverModel.proxyState.getRealm$realm().getPath();
        // Paths are compared so that two null paths count as equal, and a null path never equals a
        // non-null one.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aDiscoverModel.proxyState.getRow$realm().getTable().getName();
        // Table names are compared under the same null rule as paths.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row index is the last test; passing all three makes the proxies equal.
        if (proxyState.getRow$realm().getIndex() != aDiscoverModel.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
