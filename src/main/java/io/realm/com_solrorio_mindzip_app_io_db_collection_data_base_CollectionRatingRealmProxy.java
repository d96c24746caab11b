/*
 * Backs the CollectionRating model with a Realm table row. Each of its five nullable fields is
 * read and written through the row held by a ProxyState, not through Java fields: participants and
 * loved are integers, and liked, hidden and rating are doubles. realm$injectObjectContext must
 * fill columnInfo and proxyState from the current thread's object context before any accessor
 * runs. CollectionRatingColumnInfo looks up its column indices by the same names that
 * createExpectedObjectSchemaInfo declares. Static helpers bring data in from a JSONObject, a
 * JsonReader, an unmanaged instance, or direct native row writes, and createDetachedCopy copies it
 * back out to a plain object.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.solrorio.mindzip.app.io.db.collection.data_base.CollectionRating;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every realmGet$ and realmSet$ method here reads or writes the bound row, so values live in the
 * database rather than in this object, and identity depends on the row rather than on field
 * values.
 */
public class com_solrorio_mindzip_app_io_db_collection_data_base_CollectionRatingRealmProxy extends CollectionRating
    implements RealmObjectProxy, com_solrorio_mindzip_app_io_db_collection_data_base_CollectionRatingRealmProxyInterface {

    /**
     * Holds the column index of each persisted field, resolved by name against the schema of the
     * opened file, so accessors never rely on fixed column positions.
     */
    static final class CollectionRatingColumnInfo extends ColumnInfo {
        long participantsIndex;
        long lovedIndex;
        long likedIndex;
        long hiddenIndex;
        long ratingIndex;

        CollectionRatingColumnInfo(OsSchemaInfo schemaInfo) {
            // The 5 passed to super sizes the column map and must equal the number of
            // addColumnDetails calls below, so adding a field means updating both.
            super(5);
            // This type name must match the one in createExpectedObjectSchemaInfo and
            // getSimpleClassName, or no schema is found for this class.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CollectionRating");
            // addColumnDetails takes the Java field name and the stored column name, identical
            // here, and returns the index kept in the matching field.
            this.participantsIndex = this.addColumnDetails("participants", "participants", objectSchemaInfo);
            this.lovedIndex = this.addColumnDetails("loved", "loved", objectSchemaInfo);
            this.likedIndex = this.addColumnDetails("liked", "liked", objectSchemaInfo);
            this.hiddenIndex = this.addColumnDetails("hidden", "hidden", objectSchemaInfo);
            this.ratingIndex = this.addColumnDetails("rating", "rating", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean). super records the mutability, then copy(src,
         * this) transfers each index so the new instance resolves the same columns.
         */
        CollectionRatingColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new CollectionRatingColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final CollectionRatingColumnInfo src = (CollectionRatingColumnInfo) rawSrc;
            final CollectionRatingColumnInfo dst = (CollectionRatingColumnInfo) rawDst;
            dst.participantsIndex = src.participantsIndex;
            dst.lovedIndex = src.lovedIndex;
            dst.likedIndex = src.likedIndex;
            dst.hiddenIndex = src.hiddenIndex;
            dst.ratingIndex = src.ratingIndex;
        }
    }

    /**
     * Built once when the class loads and shared by every caller of getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs, and every accessor dereferences
     * them.
     */
    private CollectionRatingColumnInfo columnInfo;
    private ProxyState<CollectionRating> proxyState;

    /**
     * Calls setConstructionFinished on proxyState, so proxyState must already be set when this
     * body runs or a NullPointerException follows. After this, setters no longer take the
     * default-value branch.
     */
    com_solrorio_mindzip_app_io_db_collection_data_base_CollectionRatingRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        // Reads the context stored for the current thread and copies its realm, row, default-value
        // flag and excluded fields into a new ProxyState, so all of them must be in place before
        // this call.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (CollectionRatingColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<CollectionRating>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public Integer realmGet$participants() {
        // checkIfValid throws when the Realm is closed or used from another thread, so a stale
        // object fails on read.
        proxyState.getRealm$realm().checkIfValid();
        // A null cell comes back as a null Integer rather than as 0.
        if (proxyState.getRow$realm().isNull(columnInfo.participantsIndex)) {
            return null;
        }
        // The stored long is narrowed to int. A stored 7 reads as 7, but values outside int range
        // lose their high bits: 4294967297 reads as 1.
        return (int) proxyState.getRow$realm().getLong(columnInfo.participantsIndex);
    }

    public void realmSet$participants(Integer value) {
        // While the object is still being created, setters only apply defaults. When defaults are
        // not accepted they do nothing. Otherwise they write straight to the table, and the
        // trailing true marks the write as a default value.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.participantsIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setLong(columnInfo.participantsIndex, row.getIndex(), value, true);
            return;
        }

        // After construction the normal path validates the Realm first. As with any managed Realm
        // write, this needs an active write transaction.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.participantsIndex);
            return;
        }
        // The Integer is unboxed and widened to long, so 12 is stored as 12L.
        proxyState.getRow$realm().setLong(columnInfo.participantsIndex, value);
    }

    @SuppressWarnings("cast")
    public Integer realmGet$loved() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.lovedIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.lovedIndex);
    }

    /**
     * Same two-phase logic as realmSet$participants: a default-value write during construction,
     * then a validated write afterwards.
     */
    public void realmSet$loved(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.lovedIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setLong(columnInfo.lovedIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.lovedIndex);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.lovedIndex, value);
    }

    /**
     * liked is a double column, so nothing is narrowed, and a null cell still returns null rather
     * than 0.0.
     */
    public Double realmGet$liked() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.likedIndex)) {
            return null;
        }
        return proxyState.getRow$realm().getDouble(columnInfo.likedIndex);
    }

    /**
     * Mirrors realmSet$participants but calls setDouble. The two branches differ only in whether
     * validation runs and whether the write is flagged as a default.
     */
    public void realmSet$liked(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.likedIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setDouble(columnInfo.likedIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.likedIndex);
            return;
        }
        proxyState.getRow$realm().setDouble(columnInfo.likedIndex, value);
    }

    /**
     * Reads the hidden double column with the same null handling as liked.
     */
    public Double realmGet$hidden() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.hiddenIndex)) {
            return null;
        }
        return proxyState.getRow$realm().getDouble(columnInfo.hiddenIndex);
    }

    /**
     * Same construction-time and validated paths as realmSet$liked, applied to hidden.
     */
    public void realmSet$hidden(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.hiddenIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setDouble(columnInfo.hiddenIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.hiddenIndex);
            return;
        }
        proxyState.getRow$realm().setDouble(columnInfo.hiddenIndex, value);
    }

    /**
     * Reads the rating double column. A null cell gives null, so callers must not unbox without
     * checking.
     */
    public Double realmGet$rating() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.ratingIndex)) {
            return null;
        }
        return proxyState.getRow$realm().getDouble(columnInfo.ratingIndex);
    }

    /**
     * Same two-phase write as the other double setters, applied to rating.
     */
    public void realmSet$rating(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.ratingIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setDouble(columnInfo.ratingIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.ratingIndex);
            return;
        }
        proxyState.getRow$realm().setDouble(columnInfo.ratingIndex, value);
    }

    /**
     * Describes the expected table. The 5 and 0 are the counts of persisted and computed
     * properties. The three false flags on each property mean not a primary key, not indexed and
     * not required, which makes every column nullable.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("CollectionRating", 5, 0);
        builder.addPersistedProperty("participants", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("loved", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("liked", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("hidden", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("rating", RealmFieldType.DOUBLE, false, false, false);
        return builder.build();
    }

    /**
     * Returns the instance built at class load, so callers get the same object every time.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves indices against the schema actually opened rather than the expected one, so they
     * follow the file's real column layout.
     */
    public static CollectionRatingColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CollectionRatingColumnInfo(schemaInfo);
    }

    /**
     * Creates the managed object first, with default values accepted, then applies each key
     * present in the JSON. An absent key leaves the column as the new row received it, while an
     * explicit JSON null writes null.
     */
    public static CollectionRating createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        CollectionRating obj = realm.createObjectInternal(CollectionRating.class, true, excludeFields);
        final com_solrorio_mindzip_app_io_db_collection_data_base_CollectionRatingRealmProxyInterface objProxy = (com_solrorio_mindzip_app_io_db_collection_data_base_CollectionRatingRealmProxyInterface) obj;
        if (json.has("participants")) {
            if (json.isNull("participants")) {
                objProxy.realmSet$participants(null);
            } else {
                // getInt converts numbers and numeric strings. A fractional value such as 4.7 is
                // truncated to 4, and a non-numeric string throws JSONException.
                objProxy.realmSet$participants((int) json.getInt("participants"));
            }
        }
        if (json.has("loved")) {
            if (json.isNull("loved")) {
                objProxy.realmSet$loved(null);
            } else {
                objProxy.realmSet$loved((int) json.getInt("loved"));
            }
        }
        if (json.has("liked")) {
            if (json.isNull("liked")) {
                objProxy.realmSet$liked(null);
            } else {
                // getDouble also accepts integers, so 3 is stored as 3.0.
                objProxy.realmSet$liked((double) json.getDouble("liked"));
            }
        }
        if (json.has("hidden")) {
            if (json.isNull("hidden")) {
                objProxy.realmSet$hidden(null);
            } else {
                objProxy.realmSet$hidden((double) json.getDouble("hidden"));
            }
        }
        if (json.has("rating")) {
            if (json.isNull("rating")) {
                objProxy.realmSet$rating(null);
            } else {
                objProxy.realmSet$rating((double) json.getDouble("rating"));
            }
        }
        return obj;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static CollectionRating createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        CollectionRating obj = new CollectionRating();
        final com_solrorio_mindzip_app_io_db_collection_data_base_CollectionRatingRealmProxyInterface objProxy = (com_solrorio_mindzip_app_io_db_collection_data_base_CollectionRatingRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("participants")) {
                // A null token must still be consumed with skipValue before the next nextName
                // call, otherwise the reader stays positioned on the value.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$participants(null);
                } else {
                    // nextInt throws NumberFormatException when the value is not exactly an int,
                    // for example 4.7, which aborts the whole read.
                    objProxy.realmSet$participants((int) reader.nextInt());
                }
            } else if (name.equals("loved")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$loved(null);
                } else {
                    objProxy.realmSet$loved((int) reader.nextInt());
                }
            } else if (name.equals("liked")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$liked(null);
                } else {
                    // nextDouble accepts integer literals too, so 2 becomes 2.0.
                    objProxy.realmSet$liked((double) reader.nextDouble());
                }
            } else if (name.equals("hidden")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$hidden(null);
                } else {
                    objProxy.realmSet$hidden((double) reader.nextDouble());
                }
            } else if (name.equals("rating")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$rating(null);
                } else {
                    objProxy.realmSet$rating((double) reader.nextDouble());
                }
            } else {
                // Unknown names are skipped together with their whole value, including nested
                // objects and arrays, so extra keys do not break parsing.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The copy runs last, so an exception part way through parsing leaves nothing written to
        // the Realm.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns the object unchanged when a Realm at the same path on this thread already manages
     * it. A managed object from another thread throws. Anything else goes through the cache and
     * then copy.
     */
    public static CollectionRating copyOrUpdate(Realm realm, CollectionRating object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Path equality decides whether the object already lives here, so a different
                // Realm instance opened on the same file counts as the same.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to managed copies made earlier in the same operation, so
        // one source yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (CollectionRating) cachedRealmObject;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates the row with default values rejected, so construction writes no defaults. Every
     * column is then set from the source, including nulls.
     */
    public static CollectionRating copy(Realm realm, CollectionRating newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (CollectionRating) cachedRealmObject;
        } else {
            CollectionRating realmObject = realm.createObjectInternal(CollectionRating.class, false, Collections.<String>emptyList());
            // Registers the copy before copying fields, so a repeated reference to newObject
            // during the copy resolves to this row instead of a second one.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            com_solrorio_mindzip_app_io_db_collection_data_base_CollectionRatingRealmProxyInterface realmObjectSource = (com_solrorio_mindzip_app_io_db_collection_data_base_CollectionRatingRealmProxyInterface) newObject;
            com_solrorio_mindzip_app_io_db_collection_data_base_CollectionRatingRealmProxyInterface realmObjectCopy = (com_solrorio_mindzip_app_io_db_collection_data_base_CollectionRatingRealmProxyInterface) realmObject;

            realmObjectCopy.realmSet$participants(realmObjectSource.realmGet$participants());
            realmObjectCopy.realmSet$loved(realmObjectSource.realmGet$loved());
            realmObjectCopy.realmSet$liked(realmObjectSource.realmGet$liked());
            realmObjectCopy.realmSet$hidden(realmObjectSource.realmGet$hidden());
            realmObjectCopy.realmSet$rating(realmObjectSource.realmGet$rating());
            return realmObject;
        }
    }

    /**
     * Writes without creating proxy objects. It returns the existing row index for an object
     * already stored at this path. Otherwise it creates a row and writes the fields through the
     * native table pointer.
     */
    public static long insert(Realm realm, CollectionRating object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(CollectionRating.class);
        long tableNativePtr = table.getNativePtr();
        CollectionRatingColumnInfo columnInfo = (CollectionRatingColumnInfo) realm.getSchema().getColumnInfo(CollectionRating.class);
        long rowIndex = OsObject.createRow(table);
        // Caching before writing ties the source object to its row for later lookups in the same
        // batch.
        cache.put(object, rowIndex);
        Number realmGetParticipants = ((com_solrorio_mindzip_app_io_db_collection_data_base_CollectionRatingRealmProxyInterface) object).realmGet$participants();
        // Only non-null values are written, so a null leaves the new row's initial value in place.
        // The final false marks this as not a default-value write.
        if (realmGetParticipants != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.participantsIndex, rowIndex, realmGetParticipants.longValue(), false);
        }
        Number realmGetLoved = ((com_solrorio_mindzip_app_io_db_collection_data_base_CollectionRatingRealmProxyInterface) object).realmGet$loved();
        if (realmGetLoved != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.lovedIndex, rowIndex, realmGetLoved.longValue(), false);
        }
        Double realmGetLiked = ((com_solrorio_mindzip_app_io_db_collection_data_base_CollectionRatingRealmProxyInterface) object).realmGet$liked();
        if (realmGetLiked != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.likedIndex, rowIndex, realmGetLiked, false);
        }
        Double realmGetHidden = ((com_solrorio_mindzip_app_io_db_collection_data_base_CollectionRatingRealmProxyInterface) object).realmGet$hidden();
        if (realmGetHidden != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.hiddenIndex, rowIndex, realmGetHidden, false);
        }
        Double realmGetRating = ((com_solrorio_mindzip_app_io_db_collection_data_base_CollectionRatingRealmProxyInterface) object).realmGet$rating();
        if (realmGetRating != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.ratingIndex, rowIndex, realmGetRating, false);
        }
        return rowIndex;
    }

    /**
     * Resolves the table, pointer and column info once for the whole batch. Objects already in the
     * cache are skipped, so duplicates in the iterator produce one row. Managed objects at this
     * path only record their existing index.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(CollectionRating.class);
        long tableNativePtr = table.getNativePtr();
        CollectionRatingColumnInfo columnInfo = (CollectionRatingColumnInfo) realm.getSchema().getColumnInfo(CollectionRating.class);
        CollectionRating object = null;
        while (objects.hasNext()) {
            // The cast assumes every element is a CollectionRating; any other model type throws
            // ClassCastException.
            object = (CollectionRating) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getIndex());
                        continue;
                    }
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                Number realmGetParticipants = ((com_solrorio_mindzip_app_io_db_collection_data_base_CollectionRatingRealmProxyInterface) object).realmGet$participants();
                if (realmGetParticipants != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.participantsIndex, rowIndex, realmGetParticipants.longValue(), false);
                }
                Number realmGetLoved = ((com_solrorio_mindzip_app_io_db_collection_data_base_CollectionRatingRealmProxyInterface) object).realmGet$loved();
                if (realmGetLoved != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.lovedIndex, rowIndex, realmGetLoved.longValue(), false);
                }
                Double realmGetLiked = ((com_solrorio_mindzip_app_io_db_collection_data_base_CollectionRatingRealmProxyInterface) object).realmGet$liked();
                if (realmGetLiked != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.likedIndex, rowIndex, realmGetLiked, false);
                }
                Double realmGetHidden = ((com_solrorio_mindzip_app_io_db_collection_data_base_CollectionRatingRealmProxyInterface) object).realmGet$hidden();
                if (realmGetHidden != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.hiddenIndex, rowIndex, realmGetHidden, false);
                }
                Double realmGetRating = ((com_solrorio_mindzip_app_io_db_collection_data_base_CollectionRatingRealmProxyInterface) object).realmGet$rating();
                if (realmGetRating != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.ratingIndex, rowIndex, realmGetRating, false);
                }
            }
        }
    }

    /**
     * Same as the single insert, except that null values are written as explicit nulls instead of
     * being skipped. A new row is still created for each object not already stored at this path.
     */
    public static long insertOrUpdate(Realm realm, CollectionRating object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(CollectionRating.class);
        long tableNativePtr = table.getNativePtr();
        CollectionRatingColumnInfo columnInfo = (CollectionRatingColumnInfo) realm.getSchema().getColumnInfo(CollectionRating.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        Number realmGetParticipants = ((com_solrorio_mindzip_app_io_db_collection_data_base_CollectionRatingRealmProxyInterface) object).realmGet$participants();
        if (realmGetParticipants != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.participantsIndex, rowIndex, realmGetParticipants.longValue(), false);
        } else {
            // Example: a source with participants null and rating 4.5 ends with a null
            // participants cell and 4.5 in the rating column.
            Table.nativeSetNull(tableNativePtr, columnInfo.participantsIndex, rowIndex, false);
        }
        Number realmGetLoved = ((com_solrorio_mindzip_app_io_db_collection_data_base_CollectionRatingRealmProxyInterface) object).realmGet$loved();
        if (realmGetLoved != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.lovedIndex, rowIndex, realmGetLoved.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lovedIndex, rowIndex, false);
        }
        Double realmGetLiked = ((com_solrorio_mindzip_app_io_db_collection_data_base_CollectionRatingRealmProxyInterface) object).realmGet$liked();
        if (realmGetLiked != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.likedIndex, rowIndex, realmGetLiked, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.likedIndex, rowIndex, false);
        }
        Double realmGetHidden = ((com_solrorio_mindzip_app_io_db_collection_data_base_CollectionRatingRealmProxyInterface) object).realmGet$hidden();
        if (realmGetHidden != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.hiddenIndex, rowIndex, realmGetHidden, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.hiddenIndex, rowIndex, false);
        }
        Double realmGetRating = ((com_solrorio_mindzip_app_io_db_collection_data_base_CollectionRatingRealmProxyInterface) object).realmGet$rating();
        if (realmGetRating != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.ratingIndex, rowIndex, realmGetRating, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ratingIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate. It uses the same cache-based skipping as the batch insert and
     * the same explicit null writes as the single insertOrUpdate.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(CollectionRating.class);
        long tableNativePtr = table.getNativePtr();
        CollectionRatingColumnInfo columnInfo = (CollectionRatingColumnInfo) realm.getSchema().getColumnInfo(CollectionRating.class);
        CollectionRating object = null;
        while (objects.hasNext()) {
            object = (CollectionRating) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getIndex());
                        continue;
                    }
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                Number realmGetParticipants = ((com_solrorio_mindzip_app_io_db_collection_data_base_CollectionRatingRealmProxyInterface) object).realmGet$participants();
                if (realmGetParticipants != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.participantsIndex, rowIndex, realmGetParticipants.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.participantsIndex, rowIndex, false);
                }
                Number realmGetLoved = ((com_solrorio_mindzip_app_io_db_collection_data_base_CollectionRatingRealmProxyInterface) object).realmGet$loved();
                if (realmGetLoved != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.lovedIndex, rowIndex, realmGetLoved.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lovedIndex, rowIndex, false);
                }
                Double realmGetLiked = ((com_solrorio_mindzip_app_io_db_collection_data_base_CollectionRatingRealmProxyInterface) object).realmGet$liked();
                if (realmGetLiked != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.likedIndex, rowIndex, realmGetLiked, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.likedIndex, rowIndex, false);
                }
                Double realmGetHidden = ((com_solrorio_mindzip_app_io_db_collection_data_base_CollectionRatingRealmProxyInterface) object).realmGet$hidden();
                if (realmGetHidden != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.hiddenIndex, rowIndex, realmGetHidden, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.hiddenIndex, rowIndex, false);
                }
                Double realmGetRating = ((com_solrorio_mindzip_app_io_db_collection_data_base_CollectionRatingRealmProxyInterface) object).realmGet$rating();
                if (realmGetRating != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.ratingIndex, rowIndex, realmGetRating, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.ratingIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Produces a plain, unmanaged CollectionRating holding this row's values. Returns null when
     * realmObject is null or currentDepth exceeds maxDepth; with maxDepth 0, depth 0 copies and
     * depth 1 returns null.
     */
    public static CollectionRating createDetachedCopy(CollectionRating realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        CollectionRating unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (CollectionRating)cachedObject.object;
            } else {
                unmanagedObject = (CollectionRating)cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        } else {
            unmanagedObject = new CollectionRating();
            // Cached before the fields are filled, so later references to the same row reuse this
            // instance.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        com_solrorio_mindzip_app_io_db_collection_data_base_CollectionRatingRealmProxyInterface unmanagedCopy = (com_solrorio_mindzip_app_io_db_collection_data_base_CollectionRatingRealmProxyInterface) unmanagedObject;
        com_solrorio_mindzip_app_io_db_collection_data_base_CollectionRatingRealmProxyInterface realmSource = (com_solrorio_mindzip_app_io_db_collection_data_base_CollectionRatingRealmProxyInterface) realmObject;

        // Each getter validates the source Realm, so the source must still be open and on this
        // thread while copying.
        unmanagedCopy.realmSet$participants(realmSource.realmGet$participants());
        unmanagedCopy.realmSet$loved(realmSource.realmGet$loved());
        unmanagedCopy.realmSet$liked(realmSource.realmGet$liked());
        unmanagedCopy.realmSet$hidden(realmSource.realmGet$hidden());
        unmanagedCopy.realmSet$rating(realmSource.realmGet$rating());

        return unmanagedObject;
    }

    @Override
    public String toString() {
        // Checked first because the getters below would throw on a deleted row or a closed Realm.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Output has the form CollectionRating =
        // proxy[{participants:3},{loved:null},{liked:0.5},...], with one brace group per field in
        // schema order.
        StringBuilder stringBuilder = new StringBuilder("CollectionRating = proxy[");
        stringBuilder.append("{participants:");
        stringBuilder.append(realmGet$participants() != null ? realmGet$participants() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{loved:");
        stringBuilder.append(realmGet$loved() != null ? realmGet$loved() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{liked:");
        stringBuilder.append(realmGet$liked() != null ? realmGet$liked() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hidden:");
        stringBuilder.append(realmGet$hidden() != null ? realmGet$hidden() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rating:");
        stringBuilder.append(realmGet$rating() != null ? realmGet$rating() : "null");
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
        // Hashes the same three values that equals compares, the realm path, table name and row
        // index, so the two stay consistent.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into 32 bits. Index 4294967297 gives 4294967297 ^ 1 = 4294967296,
        // which casts to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        com_solrorio_mindzip_app_io_db_collection_data_base_CollectionRatingRealmProxy aCollectionRating = (com_solrorio_mindzip_app_io_db_collection_data_base_CollectionRatingRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aCollectionRating.proxyState.getRealm$realm().getPath();
        // Null-safe comparison, under which two null paths count as equal; the table name check
        // below works the same way.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aCollectionRating.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getIndex() != aCollectionRating.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

    /**
     * Must stay identical to the type name passed to getObjectSchemaInfo and to the schema
     * builder.
     */
    public static String getSimpleClassName() {
        return "CollectionRating";
    }

    public static final class ClassNameHelper {
        /**
         * Same name as getSimpleClassName, available as a compile-time constant.
         */
        public static final String INTERNAL_CLASS_NAME = "CollectionRating";
    }
}
