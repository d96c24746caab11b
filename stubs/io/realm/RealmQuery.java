/*
 * Stand-in for the Realm library (in-process object store) written for this project: the served
 * Android library needs its native core, which cannot load on a JVM.
 *
 * A query over the objects of one model class (or over a managed list / results). Conditions are
 * joined by AND; or() starts an alternative (AND binds tighter, as in Realm); beginGroup/endGroup
 * nest. A field name may be a link path such as
 * "learningRepetition.status": a null link on the way reads as a null value, and a path through a
 * list matches when any element matches. Field names and value types are checked when the
 * condition is added (IllegalArgumentException, as Realm does).
 */
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.Deque;
import java.util.List;

/**
 * Collects conditions into a stack of groups and, when run, filters the store's rows (or a given
 * list) in memory by reflection and then sorts them. findAll and findAllAsync hand the query to
 * RealmResults, which calls evaluate again when read. Only equality, inequality, less-than, null
 * and substring tests exist here, unlike Realm, which also offers greaterThan, between, in,
 * beginsWith and others.
 */
public class RealmQuery<E> {
    private final Realm realm;
    private final Class<E> clazz;
    /** The list or results filtered, or null for the whole class. */
    private final List<E> source;
    private final Deque<Group> groups = new ArrayDeque<>();
    private final List<Path> sortPaths = new ArrayList<>();
    private final List<Sort> sortOrders = new ArrayList<>();

    RealmQuery(Realm realm, Class<E> clazz, List<E> source) {
        this.realm = realm;
        this.clazz = clazz;
        this.source = source;
        groups.push(new Group());
    }

    Class<E> getClazz() {
        return clazz;
    }

    // ---- conditions -----------------------------------------------------------------------

    private interface Condition {
        boolean test(Object row);
    }

    /** Alternatives (OR) of conjunctions (AND). */
    private static final class Group {
        final List<List<Condition>> terms = new ArrayList<>();

        Group() {
            terms.add(new ArrayList<Condition>());
        }

        boolean test(Object row) {
            for (List<Condition> term : terms) {
                boolean all = true;
                for (Condition c : term) {
                    if (!c.test(row)) {
                        all = false;
                        break;
                    }
                }
                if (all) {
                    return true;
                }
            }
            return false;
        }
    }

    private enum Op { EQUAL, NOT_EQUAL, LESS, IS_NULL, CONTAINS }

    private void add(Condition condition) {
        List<List<Condition>> terms = groups.peek().terms;
        terms.get(terms.size() - 1).add(condition);
    }

    private RealmQuery<E> condition(String fieldName, final Op op, final Object... args) {
        realm.checkIfValid();
        final Path path = Path.resolve(clazz, fieldName);
        for (Object arg : args) {
            path.checkValue(arg, op);
        }
        add(new Condition() {
            @Override
            public boolean test(Object row) {
                for (Object value : path.values(row)) {
                    if (matches(op, value, args)) {
                        return true;
                    }
                }
                return false;
            }
        });
        return this;
    }

    private static boolean matches(Op op, Object value, Object[] args) {
        switch (op) {
            case EQUAL:
                return same(value, args[0]);
            case NOT_EQUAL:
                return !same(value, args[0]);
            case LESS:
                return value != null && args[0] != null && compare(value, args[0]) < 0;
            case IS_NULL:
                return value == null;
            case CONTAINS:
                return value != null && args[0] != null && ((String) value).contains((String) args[0]);
            default:
                throw new IllegalStateException(op.name());
        }
    }

    static boolean same(Object a, Object b) {
        if (a == null || b == null) {
            return a == b;
        }
        return compare(a, b) == 0;
    }

    /** Numbers by value (whatever their boxed type), Dates by time, Strings, Booleans. */
    static int compare(Object a, Object b) {
        if (a instanceof Number && b instanceof Number) {
            if (isIntegral(a) && isIntegral(b)) {
                return Long.compare(((Number) a).longValue(), ((Number) b).longValue());
            }
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        if (a instanceof Date && b instanceof Date) {
            return Long.compare(((Date) a).getTime(), ((Date) b).getTime());
        }
        if (a instanceof Boolean && b instanceof Boolean) {
            return Boolean.compare((Boolean) a, (Boolean) b);
        }
        if (a instanceof String && b instanceof String) {
            return ((String) a).compareTo((String) b);
        }
        return a.equals(b) ? 0 : String.valueOf(a).compareTo(String.valueOf(b));
    }

    private static boolean isIntegral(Object n) {
        return n instanceof Integer || n instanceof Long || n instanceof Short || n instanceof Byte;
    }

    /** A field name, possibly through links, resolved against the model classes. */
    static final class Path {
        final String name;
        final Field[] chain;

        private Path(String name, Field[] chain) {
            this.name = name;
            this.chain = chain;
        }

        static Path resolve(Class<?> clazz, String name) {
            if (name == null || name.isEmpty()) {
                throw new IllegalArgumentException("Non-empty fieldname required.");
            }
            String[] parts = name.split("\\.", -1);
            Field[] chain = new Field[parts.length];
            Class<?> current = clazz;
            for (int i = 0; i < parts.length; i++) {
                Field f = RealmStore.model(current).byName.get(parts[i]);
                if (f == null) {
                    throw new IllegalArgumentException("Invalid query: field '" + parts[i]
                            + "' not found in class '" + current.getSimpleName() + "'.");
                }
                chain[i] = f;
                if (i < parts.length - 1) {
                    current = RealmStore.linkedClass(f);
                    if (current == null) {
                        throw new IllegalArgumentException("Invalid query: field '" + parts[i]
                                + "' in class '" + f.getDeclaringClass().getSimpleName() + "' is not a link.");
                    }
                }
            }
            return new Path(name, chain);
        }

        /**
         * Any Number passes for any numeric field, so a Double is accepted against an int field
         * and compared by value, unlike Realm, which rejects a value whose type does not match the
         * field's type with an IllegalArgumentException.
         */
        void checkValue(Object value, Op op) {
            Class<?> type = box(chain[chain.length - 1].getType());
            boolean ok;
            if (op == Op.CONTAINS) {
                ok = type == String.class;
            } else if (value == null) {
                ok = true;
            } else if (Number.class.isAssignableFrom(type)) {
                ok = value instanceof Number;
            } else {
                ok = type.isInstance(value) && (type == String.class || type == Boolean.class || type == Date.class);
            }
            if (!ok) {
                throw new IllegalArgumentException("Field '" + name + "': type mismatch. Was "
                        + type.getSimpleName() + ", the value is " + (value == null ? "null" : value.getClass().getSimpleName()) + ".");
            }
        }

        private static Class<?> box(Class<?> t) {
            if (!t.isPrimitive()) {
                return t;
            }
            if (t == boolean.class) return Boolean.class;
            if (t == int.class) return Integer.class;
            if (t == long.class) return Long.class;
            if (t == double.class) return Double.class;
            if (t == float.class) return Float.class;
            if (t == short.class) return Short.class;
            if (t == byte.class) return Byte.class;
            return Character.class;
        }

        /** The values the path reaches from row: one for plain links, any number through lists. */
        List<Object> values(Object row) {
            List<Object> out = new ArrayList<>(1);
            collect(row, 0, false, out);
            return out;
        }

        private void collect(Object object, int index, boolean throughList, List<Object> out) {
            Object v = RealmStore.get(chain[index], object);
            if (index == chain.length - 1) {
                out.add(v);
            } else if (v instanceof List) {
                for (Object e : (List<?>) v) {
                    if (e != null) {
                        collect(e, index + 1, true, out);
                    }
                }
            } else if (v != null) {
                collect(v, index + 1, throughList, out);
            } else if (!throughList) {
                out.add(null);
            }
        }

        Object first(Object row) {
            List<Object> values = values(row);
            return values.isEmpty() ? null : values.get(0);
        }
    }

    // ---- public conditions ----------------------------------------------------------------

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return condition(fieldName, Op.EQUAL, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return condition(fieldName, Op.EQUAL, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        return condition(fieldName, Op.EQUAL, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Double value) {
        return condition(fieldName, Op.EQUAL, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return condition(fieldName, Op.EQUAL, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Date value) {
        return condition(fieldName, Op.EQUAL, value);
    }

    public RealmQuery<E> notEqualTo(String fieldName, String value) {
        return condition(fieldName, Op.NOT_EQUAL, value);
    }

    public RealmQuery<E> notEqualTo(String fieldName, Integer value) {
        return condition(fieldName, Op.NOT_EQUAL, value);
    }

    public RealmQuery<E> notEqualTo(String fieldName, Long value) {
        return condition(fieldName, Op.NOT_EQUAL, value);
    }

    public RealmQuery<E> notEqualTo(String fieldName, Double value) {
        return condition(fieldName, Op.NOT_EQUAL, value);
    }

    public RealmQuery<E> notEqualTo(String fieldName, Boolean value) {
        return condition(fieldName, Op.NOT_EQUAL, value);
    }

    public RealmQuery<E> notEqualTo(String fieldName, Date value) {
        return condition(fieldName, Op.NOT_EQUAL, value);
    }

    public RealmQuery<E> lessThan(String fieldName, long value) {
        return condition(fieldName, Op.LESS, value);
    }

    public RealmQuery<E> lessThan(String fieldName, double value) {
        return condition(fieldName, Op.LESS, value);
    }

    public RealmQuery<E> lessThan(String fieldName, Date value) {
        return condition(fieldName, Op.LESS, value);
    }

    public RealmQuery<E> isNull(String fieldName) {
        return condition(fieldName, Op.IS_NULL);
    }

    public RealmQuery<E> contains(String fieldName, String value) {
        return condition(fieldName, Op.CONTAINS, value);
    }

    public RealmQuery<E> beginGroup() {
        groups.push(new Group());
        return this;
    }

    public RealmQuery<E> endGroup() {
        if (groups.size() < 2) {
            throw new UnsupportedOperationException("endGroup() without a matching beginGroup().");
        }
        final Group group = groups.pop();
        add(new Condition() {
            @Override
            public boolean test(Object row) {
                return group.test(row);
            }
        });
        return this;
    }

    public RealmQuery<E> or() {
        groups.peek().terms.add(new ArrayList<Condition>());
        return this;
    }

    public RealmQuery<E> and() {
        return this;
    }

    // ---- sorting --------------------------------------------------------------------------

    public RealmQuery<E> sort(String fieldName) {
        return sort(fieldName, Sort.ASCENDING);
    }

    public RealmQuery<E> sort(String fieldName, Sort sortOrder) {
        return sort(new String[]{fieldName}, new Sort[]{sortOrder});
    }

    /** Sorts by the first field, ties by the next, and so on; nulls come first in ascending order. */
    public RealmQuery<E> sort(String[] fieldNames, Sort[] sortOrders) {
        if (fieldNames == null || sortOrders == null || fieldNames.length == 0 || fieldNames.length != sortOrders.length) {
            throw new IllegalArgumentException("Number of fields and sort orders do not match.");
        }
        for (int i = 0; i < fieldNames.length; i++) {
            sortPaths.add(Path.resolve(clazz, fieldNames[i]));
            this.sortOrders.add(sortOrders[i]);
        }
        return this;
    }

    // ---- running --------------------------------------------------------------------------

    /** The matching objects now, in table (or source) order, sorted if asked. */
    List<E> evaluate() {
        synchronized (realm.store) {
            List<?> rows = source != null ? new ArrayList<Object>(source) : realm.store.rows(clazz);
            final Group root = groups.peekLast();
            List<E> out = new ArrayList<>();
            for (Object row : rows) {
                if (root.test(row)) {
                    out.add(clazz.cast(row));
                }
            }
            if (!sortPaths.isEmpty()) {
                Collections.sort(out, new Comparator<E>() {
                    @Override
                    public int compare(E a, E b) {
                        for (int i = 0; i < sortPaths.size(); i++) {
                            Object x = sortPaths.get(i).first(a);
                            Object y = sortPaths.get(i).first(b);
                            int c = x == null ? (y == null ? 0 : -1) : y == null ? 1 : RealmQuery.compare(x, y);
                            if (c != 0) {
                                return sortOrders.get(i) == Sort.DESCENDING ? -c : c;
                            }
                        }
                        return 0;
                    }
                });
            }
            return out;
        }
    }

    /** Live results: they follow later changes of the store. */
    public RealmResults<E> findAll() {
        realm.checkIfValid();
        return new RealmResults<>(realm, this, true);
    }

    /**
     * Results that are empty (isLoaded() false) until the query runs on this thread's Looper;
     * their change listeners are then called once, and again after commits that change them.
     */
    public RealmResults<E> findAllAsync() {
        // Unlike Realm, which runs an async query on a background thread and delivers the result
        // to this Looper, this stub evaluates the query on the calling thread's Looper itself, so
        // a long query blocks that thread when the posted task runs.
        realm.checkIfValid();
        if (android.os.Looper.myLooper() == null) {
            throw new IllegalStateException("Async query cannot be created on current thread."
                    + " Realm cannot be automatically updated on a thread without a looper.");
        }
        RealmResults<E> results = new RealmResults<>(realm, this, false);
        results.loadOnLooper();
        return results;
    }

    /** The first match, or null. */
    public E findFirst() {
        realm.checkIfValid();
        List<E> all = evaluate();
        return all.isEmpty() ? null : all.get(0);
    }

    public long count() {
        realm.checkIfValid();
        return evaluate().size();
    }
}
