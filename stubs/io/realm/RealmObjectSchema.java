/*
 * Stand-in for the Realm library (in-process object store) written for this project: the served
 * Android library needs its native core, which cannot load on a JVM.
 *
 * One class of a store as a migration sees it: its fields (value type, or the linked class for
 * object and list fields) and primary key. Changes are recorded and checked as Realm checks them;
 * a removed field loses its stored values.
 */
package io.realm;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Builds one stored class's schema for a migration, either from a model class's reflected fields
 * or field by field. Duplicate names, unsupported value types and a second primary key are
 * rejected before anything is recorded; removing a field also clears its stored values through the
 * store, and adding a key first scans the stored rows for repeats.
 */
public class RealmObjectSchema {
    private static final Set<Class<?>> VALUE_TYPES = new HashSet<Class<?>>(Arrays.<Class<?>>asList(
            String.class, Boolean.class, boolean.class, Short.class, short.class, Integer.class, int.class,
            Long.class, long.class, Byte.class, byte.class, Float.class, float.class, Double.class, double.class,
            Date.class, byte[].class));
    private static final Set<Class<?>> KEY_TYPES = new HashSet<Class<?>>(Arrays.<Class<?>>asList(
            String.class, Short.class, short.class, Integer.class, int.class, Long.class, long.class,
            Byte.class, byte.class));

    private final RealmStore store;
    private final String className;
    /** Field name to its value class, or to "link:" / "list:" and the linked class name. */
    private final Map<String, Object> fields = new LinkedHashMap<>();
    private String primaryKey;

    RealmObjectSchema(RealmStore store, String className) {
        this.store = store;
        this.className = className;
    }

    static RealmObjectSchema of(RealmStore store, Class<?> type) {
        RealmObjectSchema schema = new RealmObjectSchema(store, type.getSimpleName());
        RealmStore.Model model = RealmStore.model(type);
        for (Field f : model.fields) {
            Class<?> linked = RealmStore.linkedClass(f);
            schema.fields.put(f.getName(), linked == null ? f.getType()
                    : (RealmStore.isList(f) ? "list:" : "link:") + linked.getSimpleName());
        }
        schema.primaryKey = model.primaryKey == null ? null : model.primaryKey.getName();
        return schema;
    }

    public RealmObjectSchema addField(String fieldName, Class<?> fieldType, FieldAttribute... attributes) {
        if (!VALUE_TYPES.contains(fieldType)) {
            throw new IllegalArgumentException("Realm doesn't support this field type: " + fieldName + "(" + fieldType + ")");
        }
        checkNewField(fieldName);
        // Only PRIMARY_KEY is read from the attributes, and INDEXED and REQUIRED are ignored,
        // unlike Realm, which indexes the field or makes it non-nullable.
        boolean key = attributes != null && Arrays.asList(attributes).contains(FieldAttribute.PRIMARY_KEY);
        if (key) {
            checkCanBeKey(fieldName, fieldType);
        }
        fields.put(fieldName, fieldType);
        if (key) {
            primaryKey = fieldName;
        }
        return this;
    }

    public RealmObjectSchema addRealmObjectField(String fieldName, RealmObjectSchema objectSchema) {
        checkLinkTarget(objectSchema);
        checkNewField(fieldName);
        fields.put(fieldName, "link:" + objectSchema.className);
        return this;
    }

    public RealmObjectSchema addRealmListField(String fieldName, RealmObjectSchema objectSchema) {
        checkLinkTarget(objectSchema);
        checkNewField(fieldName);
        fields.put(fieldName, "list:" + objectSchema.className);
        return this;
    }

    public RealmObjectSchema removeField(String fieldName) {
        if (!fields.containsKey(fieldName)) {
            throw new IllegalStateException(fieldName + " does not exist.");
        }
        fields.remove(fieldName);
        if (fieldName.equals(primaryKey)) {
            primaryKey = null;
        }
        store.clearField(className, fieldName);
        return this;
    }

    public RealmObjectSchema addPrimaryKey(String fieldName) {
        if (!fields.containsKey(fieldName)) {
            throw new IllegalArgumentException("Field name doesn't exist on object '" + className + "': " + fieldName);
        }
        Object type = fields.get(fieldName);
        checkCanBeKey(fieldName, type instanceof Class ? (Class<?>) type : Object.class);
        Set<Object> seen = new HashSet<>();
        for (Object row : store.rowsOfClassNamed(className)) {
            Field f = RealmStore.model(row.getClass()).byName.get(fieldName);
            if (f != null && !seen.add(RealmStore.get(f, row))) {
                throw new IllegalArgumentException("Field \"" + fieldName + "\" cannot be a primary key, it already contains duplicate values: " + RealmStore.get(f, row));
            }
        }
        primaryKey = fieldName;
        return this;
    }

    private void checkNewField(String fieldName) {
        if (fieldName == null || fieldName.isEmpty()) {
            throw new IllegalArgumentException("Field name can not be null or empty");
        }
        if (fields.containsKey(fieldName)) {
            throw new IllegalArgumentException("Field already exists in '" + className + "': " + fieldName);
        }
    }

    private void checkCanBeKey(String fieldName, Class<?> type) {
        if (primaryKey != null) {
            throw new IllegalStateException("A primary key is already defined");
        }
        if (!KEY_TYPES.contains(type)) {
            throw new IllegalArgumentException("Field '" + fieldName + "' of type " + type.getSimpleName() + " cannot be a primary key.");
        }
    }

    private static void checkLinkTarget(RealmObjectSchema objectSchema) {
        if (objectSchema == null) {
            throw new IllegalArgumentException("A non-null RealmObjectSchema must be provided");
        }
    }
}
