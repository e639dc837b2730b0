/*
 * Stand-in for Realm Java's io.realm.Realm (10.x API): an in-memory object store with only the
 * members the app calls. Realm's native core can't load on a desktop JVM, and no served package
 * does its work.
 *
 * How it behaves:
 * - One store, kept in memory, is shared by every thread and every configuration. It holds the
 *   stored (managed) objects themselves, so a query returns the same instance for the same row.
 * - copyToRealmOrUpdate/copyToRealm copy an object graph (RealmList children too) into stored
 *   instances, matched by the @PrimaryKey field; the object passed in stays unmanaged.
 * - One write transaction at a time across all threads; beginTransaction inside an open one on the
 *   same thread throws. There is no rollback: what a transaction wrote stays.
 * - Each thread gets one instance, counted by getDefaultInstance/getInstance and close(); it is
 *   closed (and any open transaction ended) when the count reaches zero.
 */
package io.realm;

import android.content.Context;

import java.io.Closeable;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Semaphore;
import java.util.function.Function;

import io.realm.annotations.PrimaryKey;

public final class Realm implements Closeable {

    /** Stored objects per model class, keyed by primary key (by a fresh key when there is none). */
    private static final Map<Class<?>, Map<Object, RealmModel>> tables = new HashMap<>();
    /** The key of every stored object, by identity: an object is managed while it is here. */
    private static final Map<RealmModel, Object> keys = new IdentityHashMap<>();
    /** Persisted fields per class (no static, synthetic or transient fields). */
    private static final Map<Class<?>, List<Field>> fieldCache = new ConcurrentHashMap<>();
    private static final ThreadLocal<Realm> threadInstance = new ThreadLocal<>();

    /** The write lock; a Semaphore so that no thread owns it. */
    private static volatile Semaphore writeLock = new Semaphore(1);
    /** Bumped by resetForTests so that instances opened before it are not handed out again. */
    private static volatile int generation;
    private static volatile RealmConfiguration defaultConfiguration;

    private final int instanceGeneration;
    private int openCount;
    /** The write lock this instance holds while in a transaction, else null. */
    private Semaphore heldWriteLock;

    private Realm(int instanceGeneration) {
        this.instanceGeneration = instanceGeneration;
    }

    /** Sets a default configuration on the first call, as Realm does; later calls do nothing. */
    public static synchronized void init(Context context) {
        // The context is ignored here; Realm's init uses it to load its native library and to find
        // the app's files directory.
        if (defaultConfiguration == null) {
            defaultConfiguration = new RealmConfiguration.Builder().build();
        }
    }

    public static void setDefaultConfiguration(RealmConfiguration configuration) {
        // A null configuration is accepted here, while Realm throws IllegalArgumentException for
        // it.
        defaultConfiguration = configuration;
    }

    /** Works without init too: every configuration opens the one in-memory store. */
    public static Realm getDefaultInstance() {
        // With no default configuration set, this still opens the store, where Realm throws
        // IllegalStateException.
        return getInstance(defaultConfiguration);
    }

    /** Returns this thread's open instance, counting one more open, or opens a new one. */
    public static Realm getInstance(RealmConfiguration configuration) {
        // The configuration is ignored, null included, so one instance per thread serves them all;
        // Realm keeps one per configuration and thread and rejects null with
        // IllegalArgumentException.
        Realm realm = threadInstance.get();
        if (realm == null || realm.openCount == 0 || realm.instanceGeneration != generation) {
            realm = new Realm(generation);
            threadInstance.set(realm);
        }
        realm.openCount++;
        return realm;
    }

    /**
     * For tests only: empties the store (every stored object becomes invalid), frees the write
     * lock and forgets the default configuration and every thread's open instance. Call it
     * between tests, e.g. from an @Before method: {@code Realm.resetForTests()}.
     */
    public static void resetForTests() {
        synchronized (tables) {
            invalidateAll();
        }
        writeLock = new Semaphore(1);
        generation++;
        defaultConfiguration = null;
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkOpen();
        return new RealmQuery<>(clazz);
    }

    public void beginTransaction() {
        checkOpen();
        if (isInTransaction()) {
            throw new IllegalStateException("The Realm is already in a write transaction.");
        }
        Semaphore lock = writeLock;
        lock.acquireUninterruptibly();
        heldWriteLock = lock;
    }

    public void commitTransaction() {
        checkInTransaction();
        endTransaction();
    }

    private void endTransaction() {
        heldWriteLock.release();
        heldWriteLock = null;
    }

    public boolean isInTransaction() {
        return heldWriteLock != null;
    }

    /** Inserts a copy of the object graph; a primary key already stored throws. */
    public <E extends RealmModel> E copyToRealm(E object) {
        // A null object reaches store and fails there with NullPointerException, where Realm
        // throws IllegalArgumentException.
        checkInTransaction();
        synchronized (tables) {
            return store(object, false, new IdentityHashMap<>());
        }
    }

    /** Inserts or updates (by primary key) a copy of the object graph and returns the stored object. */
    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        checkInTransaction();
        synchronized (tables) {
            return store(object, true, new IdentityHashMap<>());
        }
    }

    /** A deep unmanaged copy of a stored object. */
    public <E extends RealmModel> E copyFromRealm(E realmObject) {
        checkOpen();
        synchronized (tables) {
            return detach(realmObject, new IdentityHashMap<>());
        }
    }

    /** Deep unmanaged copies of stored objects. */
    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> realmObjects) {
        checkOpen();
        List<E> copies = new ArrayList<>();
        synchronized (tables) {
            Map<RealmModel, RealmModel> copied = new IdentityHashMap<>();
            for (E object : realmObjects) {
                copies.add(detach(object, copied));
            }
        }
        return copies;
    }

    public void deleteAll() {
        checkInTransaction();
        synchronized (tables) {
            invalidateAll();
        }
    }

    /** Counts one close; the last one closes the instance and ends a transaction left open. */
    @Override
    public void close() {
        if (openCount == 0) {
            return;
        }
        openCount--;
        if (openCount == 0) {
            if (isInTransaction()) {
                endTransaction();
            }
            if (threadInstance.get() == this) {
                threadInstance.remove();
            }
        }
    }

    /**
     * Only the closed state is checked, while Realm also throws IllegalStateException when an
     * instance is used or closed from a thread other than the one that opened it.
     */
    private void checkOpen() {
        if (openCount == 0) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }

    private void checkInTransaction() {
        checkOpen();
        if (!isInTransaction()) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }

    // ---- the store (callers hold the tables lock) ----

    @SuppressWarnings("unchecked")
    private static <E extends RealmModel> E store(E object, boolean update, Map<RealmModel, RealmModel> copied) {
        if (keys.containsKey(object)) {
            return object; // already stored: its edits are in place
        }
        RealmModel stored = copied.get(object);
        if (stored != null) {
            return (E) stored;
        }
        Class<?> type = object.getClass();
        Map<Object, RealmModel> table = tables.computeIfAbsent(type, t -> new LinkedHashMap<>());
        Field primaryKey = primaryKey(type);
        Object key = primaryKey != null ? get(primaryKey, object) : new Object();
        stored = table.get(key);
        if (stored == null) {
            stored = (RealmModel) newInstance(type);
            table.put(key, stored);
            keys.put(stored, key);
        } else if (!update) {
            // Realm reports a duplicate key with RealmPrimaryKeyConstraintException instead.
            throw new IllegalArgumentException("Primary key value already exists: " + key + " in " + type.getSimpleName());
        }
        copied.put(object, stored);
        copyFields(object, stored, child -> store(child, update, copied));
        return (E) stored;
    }

    @SuppressWarnings("unchecked")
    private static <E extends RealmModel> E detach(E object, Map<RealmModel, RealmModel> copied) {
        if (!keys.containsKey(object)) {
            throw new IllegalArgumentException("Only valid managed objects can be copied from Realm.");
        }
        RealmModel copy = copied.get(object);
        if (copy == null) {
            copy = (RealmModel) newInstance(object.getClass());
            copied.put(object, copy);
            copyFields(object, copy, child -> detach(child, copied));
        }
        return (E) copy;
    }

    /** Copies every persisted field; RealmList elements that are models go through copyChild. */
    @SuppressWarnings("unchecked")
    private static void copyFields(Object from, Object to, Function<RealmModel, RealmModel> copyChild) {
        for (Field field : fields(from.getClass())) {
            Object value = get(field, from);
            if (!RealmList.class.isAssignableFrom(field.getType())) {
                set(field, to, value);
                continue;
            }
            RealmList<Object> elements = new RealmList<>();
            if (value != null) {
                for (Object element : (RealmList<Object>) value) {
                    elements.add(element instanceof RealmModel ? copyChild.apply((RealmModel) element) : element);
                }
            }
            RealmList<Object> target = (RealmList<Object>) get(field, to);
            if (target == null) {
                set(field, to, elements);
            } else {
                target.clear();
                target.addAll(elements);
            }
        }
    }

    /** Removes the objects from the store, unlinks them from every stored RealmList and invalidates them. */
    static void delete(Collection<? extends RealmModel> objects, boolean mustBeStored) {
        synchronized (tables) {
            Set<RealmModel> deleted = Collections.newSetFromMap(new IdentityHashMap<>());
            for (RealmModel object : objects) {
                Object key = keys.remove(object);
                if (key == null) {
                    if (mustBeStored) {
                        throw new IllegalStateException("Only objects stored in the Realm can be deleted.");
                    }
                    continue;
                }
                tables.get(object.getClass()).remove(key);
                invalidate(object);
                deleted.add(object);
            }
            if (deleted.isEmpty()) {
                return;
            }
            for (Map.Entry<Class<?>, Map<Object, RealmModel>> table : tables.entrySet()) {
                for (Field field : fields(table.getKey())) {
                    if (!RealmList.class.isAssignableFrom(field.getType())) {
                        continue;
                    }
                    for (RealmModel row : table.getValue().values()) {
                        RealmList<?> list = (RealmList<?>) get(field, row);
                        if (list != null) {
                            list.removeIf(deleted::contains);
                        }
                    }
                }
            }
        }
    }

    /** A snapshot of the stored objects of one class, in insertion order. */
    @SuppressWarnings("unchecked")
    static <E extends RealmModel> List<E> rows(Class<E> type) {
        synchronized (tables) {
            Map<Object, RealmModel> table = tables.get(type);
            return table == null ? new ArrayList<>() : new ArrayList<>((Collection<E>) table.values());
        }
    }

    private static void invalidateAll() {
        for (RealmModel object : keys.keySet()) {
            invalidate(object);
        }
        keys.clear();
        tables.clear();
    }

    private static void invalidate(RealmModel object) {
        if (object instanceof RealmObject) {
            ((RealmObject) object).deleted = true;
        }
    }

    // ---- reflection ----

    static List<Field> fields(Class<?> type) {
        return fieldCache.computeIfAbsent(type, t -> {
            List<Field> fields = new ArrayList<>();
            for (Class<?> c = t; c != null && c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    int modifiers = field.getModifiers();
                    if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()) {
                        continue;
                    }
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
            return fields;
        });
    }

    static Field field(Class<?> type, String name) {
        for (Field field : fields(type)) {
            if (field.getName().equals(name)) {
                return field;
            }
        }
        throw new IllegalArgumentException("Invalid query: field '" + name + "' not found in class '" + type.getSimpleName() + "'.");
    }

    private static Field primaryKey(Class<?> type) {
        for (Field field : fields(type)) {
            if (field.isAnnotationPresent(PrimaryKey.class)) {
                return field;
            }
        }
        return null;
    }

    static Object get(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    static void set(Field field, Object object, Object value) {
        try {
            field.set(object, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Object newInstance(Class<?> type) {
        try {
            Constructor<?> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("A model class needs a no-argument constructor: " + type.getName(), e);
        }
    }
}
