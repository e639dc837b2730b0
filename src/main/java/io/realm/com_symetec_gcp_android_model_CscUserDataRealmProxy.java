/*
 * Maps CscUserData objects onto rows of a Realm table with nine columns, keyed by the integer
 * answerId. CscUserDataColumnInfo looks up each column key in the live schema. Each
 * realmGet$/realmSet$ accessor checks that the owning Realm is still valid, then reads or writes
 * the bound Row through that key. A proxy is built by first loading the thread-local
 * BaseRealm.objectContext and then constructing the class, so that realm$injectObjectContext can
 * pick up the row. The static copy, insert and JSON helpers look for a row with the same answerId,
 * then either update it or create one, and record each source object in a cache.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.symetec.gcp_android.model.CscUserData;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A managed view of one CscUserData row. Every accessor here reads and writes the Row held in
 * proxyState instead of a Java field, so each value comes from the stored row at the time of the
 * call.
 */
public class com_symetec_gcp_android_model_CscUserDataRealmProxy extends CscUserData
    implements RealmObjectProxy, com_symetec_gcp_android_model_CscUserDataRealmProxyInterface {

    /**
     * Holds the column key of each of the nine persisted fields. The keys come from the schema of
     * the open Realm, so code must always go through these fields and never assume fixed numbers.
     */
    static final class CscUserDataColumnInfo extends ColumnInfo {
        long answerIdColKey;
        long updatedAtColKey;
        long visitDateColKey;
        long producerIdColKey;
        long unitIdColKey;
        long cscTypeColKey;
        long isLocalColKey;
        long isFinalizedColKey;
        long isFinalizedOnlineColKey;

        /**
         * super(9) sizes the base for nine columns. Each addColumnDetails call maps a Java field
         * name to its column in the CscUserData schema and returns the key the accessors use; the
         * two names are identical for every field here.
         */
        CscUserDataColumnInfo(OsSchemaInfo schemaInfo) {
            super(9);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CscUserData");
            this.answerIdColKey = this.addColumnDetails("answerId", "answerId", objectSchemaInfo);
            this.updatedAtColKey = this.addColumnDetails("updatedAt", "updatedAt", objectSchemaInfo);
            this.visitDateColKey = this.addColumnDetails("visitDate", "visitDate", objectSchemaInfo);
            this.producerIdColKey = this.addColumnDetails("producerId", "producerId", objectSchemaInfo);
            this.unitIdColKey = this.addColumnDetails("unitId", "unitId", objectSchemaInfo);
            this.cscTypeColKey = this.addColumnDetails("cscType", "cscType", objectSchemaInfo);
            this.isLocalColKey = this.addColumnDetails("isLocal", "isLocal", objectSchemaInfo);
            this.isFinalizedColKey = this.addColumnDetails("isFinalized", "isFinalized", objectSchemaInfo);
            this.isFinalizedOnlineColKey = this.addColumnDetails("isFinalizedOnline", "isFinalizedOnline", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean). The base constructor takes src and the
         * mutability flag, and copy(src, this) then carries over the nine subclass keys.
         */
        CscUserDataColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a new ColumnInfo with the same keys; mutable is passed straight through to the
         * base.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new CscUserDataColumnInfo(this, mutable);
        }

        /**
         * Both arguments must be CscUserDataColumnInfo, or the casts throw ClassCastException. A
         * new column must be added here as well as in the schema constructor, or copies keep the
         * default key 0 for it.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final CscUserDataColumnInfo src = (CscUserDataColumnInfo) rawSrc;
            final CscUserDataColumnInfo dst = (CscUserDataColumnInfo) rawDst;
            dst.answerIdColKey = src.answerIdColKey;
            dst.updatedAtColKey = src.updatedAtColKey;
            dst.visitDateColKey = src.visitDateColKey;
            dst.producerIdColKey = src.producerIdColKey;
            dst.unitIdColKey = src.unitIdColKey;
            dst.cscTypeColKey = src.cscTypeColKey;
            dst.isLocalColKey = src.isLocalColKey;
            dst.isFinalizedColKey = src.isFinalizedColKey;
            dst.isFinalizedOnlineColKey = src.isFinalizedOnlineColKey;
        }
    }

    /**
     * Passed as the public-name argument to every schema builder call below.
     */
    private static final String NO_ALIAS = "";
    /**
     * Built once when the class is initialised; getExpectedObjectSchemaInfo returns it as-is.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both this field and proxyState stay null until realm$injectObjectContext runs. Every
     * accessor dereferences them, so a proxy is usable only after injection.
     */
    private CscUserDataColumnInfo columnInfo;
    private ProxyState<CscUserData> proxyState;

    /**
     * The body dereferences proxyState, so realm$injectObjectContext must already have filled it
     * when this runs. Callers therefore load BaseRealm.objectContext before new and clear it
     * afterwards. Marking construction finished moves every setter from its default-value branch
     * to the normal write branch.
     */
    com_symetec_gcp_android_model_CscUserDataRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Binds this proxy to the Realm, row, column keys and construction options held in the calling
     * thread's object context. If that context holds column info of another type, the cast fails.
     */
    @Override
    public void realm$injectObjectContext() {
        // A second call returns at once, so a proxy stays bound to the row it was first given.
        if (this.proxyState != null) {
            return;
        }

        // The caller loaded this context for this one construction and clears it right after new,
        // so everything needed later is copied out of it here.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (CscUserDataColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<CscUserData>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Integer columns hold 64-bit values and are narrowed to int here; a stored 4294967297
     * (2^32+1) would come back as 1. Each getter first calls checkIfValid on the owning Realm, so
     * an invalid instance fails before the row is read.
     */
    @SuppressWarnings("cast")
    public int realmGet$answerId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.answerIdColKey);
    }

    /**
     * answerId is the primary key. While the object is under construction the call is ignored,
     * because every creation path shown here passes the key when the row is made. Any later call
     * throws after the validity check, so the key of a stored row cannot be changed through the
     * proxy.
     */
    public void realmSet$answerId(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        throw new io.realm.exceptions.RealmException("Primary key field 'answerId' cannot be changed after object was created.");
    }

    /**
     * Read as a long with no narrowing, unlike the int columns.
     */
    public long realmGet$updatedAt() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.updatedAtColKey);
    }

    /**
     * All setters share this shape. During construction the value is written only when the context
     * accepts default values, and then through Table.setLong with its last argument true, which
     * marks it as a default. After construction it is a plain row write that follows the validity
     * check.
     */
    public void realmSet$updatedAt(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.updatedAtColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.updatedAtColKey, value);
        }
    }

    /**
     * For a stored row this is non-null, since the schema marks visitDate required and both setter
     * branches reject null.
     */
    public String realmGet$visitDate() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.visitDateColKey);
    }

    /**
     * Null is rejected in both branches. In the construction branch the null check comes after the
     * acceptDefaultValue test, so a null default is ignored without error when defaults are not
     * accepted.
     */
    public void realmSet$visitDate(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'visitDate' to null.");
            }
            row.getTable().setString(columnInfo.visitDateColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'visitDate' to null.");
            }
            proxyState.getRow$realm().setString(columnInfo.visitDateColKey, value);
        }
    }

    /**
     * Same narrowing from the stored long as realmGet$answerId.
     */
    @SuppressWarnings("cast")
    public int realmGet$producerId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.producerIdColKey);
    }

    /**
     * The int widens to long for storage without loss; the construction-time rule is the same as
     * in realmSet$updatedAt.
     */
    public void realmSet$producerId(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.producerIdColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.producerIdColKey, value);
        }
    }

    /**
     * Read and narrowed like producerId.
     */
    @SuppressWarnings("cast")
    public int realmGet$unitId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.unitIdColKey);
    }

    /**
     * No range check is made here, so any int value is stored as given.
     */
    public void realmSet$unitId(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.unitIdColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.unitIdColKey, value);
        }
    }

    /**
     * Returns whatever integer was stored; this class does not limit the set of values.
     */
    @SuppressWarnings("cast")
    public int realmGet$cscType() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.cscTypeColKey);
    }

    /**
     * Any int is accepted; the construction-time rule is the same as for the other integer
     * setters.
     */
    public void realmSet$cscType(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.cscTypeColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.cscTypeColKey, value);
        }
    }

    /**
     * Booleans use the row's boolean column type directly, with no conversion.
     */
    public boolean realmGet$isLocal() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.isLocalColKey);
    }

    /**
     * Uses setBoolean under the same default-value rule during construction as the integer
     * setters.
     */
    public void realmSet$isLocal(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isLocalColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.isLocalColKey, value);
        }
    }

    /**
     * Same read path as realmGet$isLocal, on the isFinalized column.
     */
    public boolean realmGet$isFinalized() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.isFinalizedColKey);
    }

    /**
     * Written through setBoolean like isLocal; which of the boolean fields may be set together is
     * not checked here.
     */
    public void realmSet$isFinalized(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isFinalizedColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.isFinalizedColKey, value);
        }
    }

    /**
     * Read through the isFinalizedOnline key, so a key wrongly copied in CscUserDataColumnInfo
     * would read a different column.
     */
    public boolean realmGet$isFinalizedOnline() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.isFinalizedOnlineColKey);
    }

    /**
     * Follows the same two branches as every other setter: the default-value write during
     * construction, and the validated row write after it.
     */
    public void realmSet$isFinalizedOnline(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isFinalizedOnlineColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.isFinalizedOnlineColKey, value);
        }
    }

    /**
     * Describes the expected table: nine persisted and zero computed properties. In each
     * addPersistedProperty call the three flags are primary key, indexed and required. Only
     * answerId is the key, none is marked indexed, and all nine, including the String visitDate,
     * are required to be non-null.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "CscUserData", false, 9, 0);
        builder.addPersistedProperty(NO_ALIAS, "answerId", RealmFieldType.INTEGER, true, false, true);
        builder.addPersistedProperty(NO_ALIAS, "updatedAt", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "visitDate", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "producerId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "unitId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "cscType", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "isLocal", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "isFinalized", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "isFinalizedOnline", RealmFieldType.BOOLEAN, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves the column keys against the schema of an opened Realm. The static helpers below
     * receive the result as columnInfo.
     */
    public static CscUserDataColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CscUserDataColumnInfo(schemaInfo);
    }

    /**
     * Creates or updates a managed CscUserData from a JSONObject, writing rows, so it runs inside
     * a write transaction. With update true, an existing row whose answerId matches is wrapped in
     * a proxy, and only the keys present in the JSON are written to it; absent keys keep their
     * stored values. Otherwise a new row is created with the JSON's answerId. Example:
     * {"answerId":7,"unitId":3} with update true and row 7 present changes only unitId.
     */
    public static CscUserData createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // An empty list, so createObjectInternal skips no field.
        final List<String> excludeFields = Collections.<String> emptyList();
        com_symetec_gcp_android_model_CscUserDataRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(CscUserData.class);
            final CscUserDataColumnInfo columnInfo = (CscUserDataColumnInfo) realm.getSchema().getColumnInfo(CscUserData.class);
            // answerId is the primary key column, so at most one row can match the lookup below.
            long pkColumnKey = columnInfo.answerIdColKey;
            // A null answerId skips the lookup, so rowIndex stays NO_MATCH and an object is created below.
            long rowIndex = Table.NO_MATCH;
            if (!json.isNull("answerId")) {
                rowIndex = table.findFirstLong(pkColumnKey, json.getLong("answerId"));
            }
            // The context is loaded before the proxy is built and cleared in finally, so a failing
            // constructor still leaves the thread's context empty for the next proxy.
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(CscUserData.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_symetec_gcp_android_model_CscUserDataRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched. A present answerId is read with getInt
        // to match the int field, and a JSON null is passed on as null to createObjectInternal.
        if (obj == null) {
            if (json.has("answerId")) {
                if (json.isNull("answerId")) {
                    obj = (io.realm.com_symetec_gcp_android_model_CscUserDataRealmProxy) realm.createObjectInternal(CscUserData.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_symetec_gcp_android_model_CscUserDataRealmProxy) realm.createObjectInternal(CscUserData.class, json.getInt("answerId"), true, excludeFields);
                }
            } else {
                // An absent answerId key is an error whether or not update is set, because a row
                // cannot be made without its primary key.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'answerId'.");
            }
        }
        // From here on, each field is written only if its key is present. A JSON null throws for
        // the eight non-nullable scalar fields, and a null visitDate reaches realmSet$visitDate,
        // which throws IllegalArgumentException as well. Because the row already exists at this
        // point, a throw leaves it and any earlier field writes in the open transaction.
        com_symetec_gcp_android_model_CscUserDataRealmProxyInterface objProxy = (com_symetec_gcp_android_model_CscUserDataRealmProxyInterface) obj;
        if (json.has("updatedAt")) {
            if (json.isNull("updatedAt")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'updatedAt' to null.");
            } else {
                objProxy.realmSet$updatedAt((long) json.getLong("updatedAt"));
            }
        }
        if (json.has("visitDate")) {
            if (json.isNull("visitDate")) {
                objProxy.realmSet$visitDate(null);
            } else {
                objProxy.realmSet$visitDate((String) json.getString("visitDate"));
            }
        }
        if (json.has("producerId")) {
            if (json.isNull("producerId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'producerId' to null.");
            } else {
                objProxy.realmSet$producerId((int) json.getInt("producerId"));
            }
        }
        if (json.has("unitId")) {
            if (json.isNull("unitId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'unitId' to null.");
            } else {
                objProxy.realmSet$unitId((int) json.getInt("unitId"));
            }
        }
        if (json.has("cscType")) {
            if (json.isNull("cscType")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'cscType' to null.");
            } else {
                objProxy.realmSet$cscType((int) json.getInt("cscType"));
            }
        }
        if (json.has("isLocal")) {
            if (json.isNull("isLocal")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isLocal' to null.");
            } else {
                objProxy.realmSet$isLocal((boolean) json.getBoolean("isLocal"));
            }
        }
        if (json.has("isFinalized")) {
            if (json.isNull("isFinalized")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isFinalized' to null.");
            } else {
                objProxy.realmSet$isFinalized((boolean) json.getBoolean("isFinalized"));
            }
        }
        if (json.has("isFinalizedOnline")) {
            if (json.isNull("isFinalizedOnline")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isFinalizedOnline' to null.");
            } else {
                objProxy.realmSet$isFinalizedOnline((boolean) json.getBoolean("isFinalizedOnline"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from the stream into an unmanaged CscUserData, then stores it with
     * copyToRealmOrUpdate. A row with the same answerId is therefore overwritten, and otherwise a
     * new one is added. Nothing reaches the Realm until the whole object has been read, so a null
     * in a non-nullable field or a missing answerId throws before any write.
     */
    @SuppressWarnings("cast")
    public static CscUserData createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        // The setters act on a plain CscUserData, not on this proxy class, so the primary-key
        // guard of realmSet$answerId here does not apply and the key can be set.
        final CscUserData obj = new CscUserData();
        final com_symetec_gcp_android_model_CscUserDataRealmProxyInterface objProxy = (com_symetec_gcp_android_model_CscUserDataRealmProxyInterface) obj;
        // The stream must be positioned at the start of an object, or beginObject throws.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("answerId")) {
                // skipValue consumes the null token before the throw, so the reader is not left
                // sitting on it.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'answerId' to null.");
                } else {
                    objProxy.realmSet$answerId((int) reader.nextInt());
                }
                // Set only after a non-null key has been read, since a null answerId throws above.
                jsonHasPrimaryKey = true;
            } else if (name.equals("updatedAt")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'updatedAt' to null.");
                } else {
                    objProxy.realmSet$updatedAt((long) reader.nextLong());
                }
            } else if (name.equals("visitDate")) {
                // A null visitDate is consumed and passed on as null to the unmanaged object's
                // setter, instead of being rejected at this point.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$visitDate((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$visitDate(null);
                }
            } else if (name.equals("producerId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'producerId' to null.");
                } else {
                    objProxy.realmSet$producerId((int) reader.nextInt());
                }
            } else if (name.equals("unitId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'unitId' to null.");
                } else {
                    objProxy.realmSet$unitId((int) reader.nextInt());
                }
            } else if (name.equals("cscType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'cscType' to null.");
                } else {
                    objProxy.realmSet$cscType((int) reader.nextInt());
                }
            } else if (name.equals("isLocal")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isLocal' to null.");
                } else {
                    objProxy.realmSet$isLocal((boolean) reader.nextBoolean());
                }
            } else if (name.equals("isFinalized")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isFinalized' to null.");
                } else {
                    objProxy.realmSet$isFinalized((boolean) reader.nextBoolean());
                }
            } else if (name.equals("isFinalizedOnline")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isFinalizedOnline' to null.");
                } else {
                    objProxy.realmSet$isFinalizedOnline((boolean) reader.nextBoolean());
                }
            } else {
                // Unknown names are skipped together with their value, nested objects and arrays
                // included, so the fields after them still line up.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked after endObject, so the whole object is consumed even when the key is absent.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'answerId'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Builds a proxy for an existing row. The context carries the row and column keys with
     * acceptDefaultValue false, so any setter call made while the proxy is under construction
     * returns without writing to the row.
     */
    static com_symetec_gcp_android_model_CscUserDataRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Default values are not applied to the new proxy
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(CscUserData.class), false, Collections.<String>emptyList());
        io.realm.com_symetec_gcp_android_model_CscUserDataRealmProxy obj = new io.realm.com_symetec_gcp_android_model_CscUserDataRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed CscUserData for object. A live proxy from a Realm on another thread
     * throws. One from a Realm with the same path is returned unchanged. A frozen object, or one
     * from a different file, is copied. The cache maps each source object to its managed result,
     * so one call never copies the same object twice.
     */
    public static CscUserData copyOrUpdate(Realm realm, CscUserDataColumnInfo columnInfo, CscUserData object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // Thread is checked before path, so a same-file object from another thread throws
            // instead of being returned.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache is consulted only after the managed check, so an object already in this Realm
        // is returned without entering the cache.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (CscUserData) cachedRealmObject;
        }

        com_symetec_gcp_android_model_CscUserDataRealmProxy realmObjectProxy = null;
        // With update true, a matching answerId routes to update. With no match, canUpdate drops
        // to false and the object is copied as a new row. The proxy is cached before update runs,
        // so later lookups of object in the same call get this row.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(CscUserData.class);
            long pkColumnKey = columnInfo.answerIdColKey;
            long rowIndex = table.findFirstLong(pkColumnKey, ((com_symetec_gcp_android_model_CscUserDataRealmProxyInterface) object).realmGet$answerId());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObjectProxy = new io.realm.com_symetec_gcp_android_model_CscUserDataRealmProxy();
                    cache.put(object, realmObjectProxy);
                } finally {
                    objectContext.clear();
                }
            }
        }
        return (canUpdate) ? update(realm, columnInfo, realmObjectProxy, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row holding every field of newObject through a single OsObjectBuilder, then
     * wraps it in a proxy and caches it. A cache hit returns the earlier copy instead, so the same
     * source is not inserted twice in one operation. No answerId lookup happens here; copyOrUpdate
     * does it before choosing this path.
     */
    public static CscUserData copy(Realm realm, CscUserDataColumnInfo columnInfo, CscUserData newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (CscUserData) cachedRealmObject;
        }

        com_symetec_gcp_android_model_CscUserDataRealmProxyInterface unmanagedSource = (com_symetec_gcp_android_model_CscUserDataRealmProxyInterface) newObject;

        Table table = realm.getTable(CscUserData.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.answerIdColKey, unmanagedSource.realmGet$answerId());
        builder.addInteger(columnInfo.updatedAtColKey, unmanagedSource.realmGet$updatedAt());
        builder.addString(columnInfo.visitDateColKey, unmanagedSource.realmGet$visitDate());
        builder.addInteger(columnInfo.producerIdColKey, unmanagedSource.realmGet$producerId());
        builder.addInteger(columnInfo.unitIdColKey, unmanagedSource.realmGet$unitId());
        builder.addInteger(columnInfo.cscTypeColKey, unmanagedSource.realmGet$cscType());
        builder.addBoolean(columnInfo.isLocalColKey, unmanagedSource.realmGet$isLocal());
        builder.addBoolean(columnInfo.isFinalizedColKey, unmanagedSource.realmGet$isFinalized());
        builder.addBoolean(columnInfo.isFinalizedOnlineColKey, unmanagedSource.realmGet$isFinalizedOnline());

        // createNewObject inserts the row with all gathered values, including the primary key.
        // newProxyInstance then binds a proxy to it without applying defaults.
        Row row = builder.createNewObject();
        io.realm.com_symetec_gcp_android_model_CscUserDataRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes object as a new row through direct native calls and returns its object key without
     * building a proxy. An object already managed by a Realm with the same path is not written
     * again; its current key is returned. When a row with the same answerId exists,
     * throwDuplicatePrimaryKeyException is called instead of reusing that row.
     */
    public static long insert(Realm realm, CscUserData object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(CscUserData.class);
        long tableNativePtr = table.getNativePtr();
        CscUserDataColumnInfo columnInfo = (CscUserDataColumnInfo) realm.getSchema().getColumnInfo(CscUserData.class);
        long pkColumnKey = columnInfo.answerIdColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_symetec_gcp_android_model_CscUserDataRealmProxyInterface) object).realmGet$answerId();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_symetec_gcp_android_model_CscUserDataRealmProxyInterface) object).realmGet$answerId());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_symetec_gcp_android_model_CscUserDataRealmProxyInterface) object).realmGet$answerId());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The key is cached before the field writes, so the iterator form can skip this object if
        // it appears again.
        cache.put(object, rowIndex);
        long objKey = rowIndex;
        // Each native write passes false as its last argument, so the value is stored as an
        // explicit value, not a default.
        Table.nativeSetLong(tableNativePtr, columnInfo.updatedAtColKey, objKey, ((com_symetec_gcp_android_model_CscUserDataRealmProxyInterface) object).realmGet$updatedAt(), false);
        String realmGet$visitDate = ((com_symetec_gcp_android_model_CscUserDataRealmProxyInterface) object).realmGet$visitDate();
        // A null visitDate is not written at all, so the column keeps whatever the newly created
        // row holds.
        if (realmGet$visitDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.visitDateColKey, objKey, realmGet$visitDate, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.producerIdColKey, objKey, ((com_symetec_gcp_android_model_CscUserDataRealmProxyInterface) object).realmGet$producerId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.unitIdColKey, objKey, ((com_symetec_gcp_android_model_CscUserDataRealmProxyInterface) object).realmGet$unitId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.cscTypeColKey, objKey, ((com_symetec_gcp_android_model_CscUserDataRealmProxyInterface) object).realmGet$cscType(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isLocalColKey, objKey, ((com_symetec_gcp_android_model_CscUserDataRealmProxyInterface) object).realmGet$isLocal(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isFinalizedColKey, objKey, ((com_symetec_gcp_android_model_CscUserDataRealmProxyInterface) object).realmGet$isFinalized(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isFinalizedOnlineColKey, objKey, ((com_symetec_gcp_android_model_CscUserDataRealmProxyInterface) object).realmGet$isFinalizedOnline(), false);
        return objKey;
    }

    /**
     * Runs the same per-object steps as the single insert over every element, with the table
     * pointer and column keys resolved once for the loop. An object already in the cache is
     * skipped. One already managed by this Realm is only recorded under its existing key.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(CscUserData.class);
        long tableNativePtr = table.getNativePtr();
        CscUserDataColumnInfo columnInfo = (CscUserDataColumnInfo) realm.getSchema().getColumnInfo(CscUserData.class);
        long pkColumnKey = columnInfo.answerIdColKey;
        CscUserData object = null;
        while (objects.hasNext()) {
            // Every element must be a CscUserData, or this cast throws ClassCastException.
            object = (CscUserData) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = ((com_symetec_gcp_android_model_CscUserDataRealmProxyInterface) object).realmGet$answerId();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_symetec_gcp_android_model_CscUserDataRealmProxyInterface) object).realmGet$answerId());
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_symetec_gcp_android_model_CscUserDataRealmProxyInterface) object).realmGet$answerId());
            } else {
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            long objKey = rowIndex;
            Table.nativeSetLong(tableNativePtr, columnInfo.updatedAtColKey, objKey, ((com_symetec_gcp_android_model_CscUserDataRealmProxyInterface) object).realmGet$updatedAt(), false);
            String realmGet$visitDate = ((com_symetec_gcp_android_model_CscUserDataRealmProxyInterface) object).realmGet$visitDate();
            if (realmGet$visitDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.visitDateColKey, objKey, realmGet$visitDate, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.producerIdColKey, objKey, ((com_symetec_gcp_android_model_CscUserDataRealmProxyInterface) object).realmGet$producerId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.unitIdColKey, objKey, ((com_symetec_gcp_android_model_CscUserDataRealmProxyInterface) object).realmGet$unitId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.cscTypeColKey, objKey, ((com_symetec_gcp_android_model_CscUserDataRealmProxyInterface) object).realmGet$cscType(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isLocalColKey, objKey, ((com_symetec_gcp_android_model_CscUserDataRealmProxyInterface) object).realmGet$isLocal(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isFinalizedColKey, objKey, ((com_symetec_gcp_android_model_CscUserDataRealmProxyInterface) object).realmGet$isFinalized(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isFinalizedOnlineColKey, objKey, ((com_symetec_gcp_android_model_CscUserDataRealmProxyInterface) object).realmGet$isFinalizedOnline(), false);
        }
    }

    /**
     * Like insert, but a row with a matching answerId is reused instead of rejected, and every
     * non-key field of it is overwritten with object's values. Example: a stored row 7 with unitId
     * 2, written from an object with answerId 7 and unitId 5, ends with unitId 5 and the same
     * object key.
     */
    public static long insertOrUpdate(Realm realm, CscUserData object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(CscUserData.class);
        long tableNativePtr = table.getNativePtr();
        CscUserDataColumnInfo columnInfo = (CscUserDataColumnInfo) realm.getSchema().getColumnInfo(CscUserData.class);
        long pkColumnKey = columnInfo.answerIdColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_symetec_gcp_android_model_CscUserDataRealmProxyInterface) object).realmGet$answerId();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_symetec_gcp_android_model_CscUserDataRealmProxyInterface) object).realmGet$answerId());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_symetec_gcp_android_model_CscUserDataRealmProxyInterface) object).realmGet$answerId());
        }
        cache.put(object, rowIndex);
        long objKey = rowIndex;
        Table.nativeSetLong(tableNativePtr, columnInfo.updatedAtColKey, objKey, ((com_symetec_gcp_android_model_CscUserDataRealmProxyInterface) object).realmGet$updatedAt(), false);
        String realmGet$visitDate = ((com_symetec_gcp_android_model_CscUserDataRealmProxyInterface) object).realmGet$visitDate();
        if (realmGet$visitDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.visitDateColKey, objKey, realmGet$visitDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.visitDateColKey, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.producerIdColKey, objKey, ((com_symetec_gcp_android_model_CscUserDataRealmProxyInterface) object).realmGet$producerId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.unitIdColKey, objKey, ((com_symetec_gcp_android_model_CscUserDataRealmProxyInterface) object).realmGet$unitId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.cscTypeColKey, objKey, ((com_symetec_gcp_android_model_CscUserDataRealmProxyInterface) object).realmGet$cscType(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isLocalColKey, objKey, ((com_symetec_gcp_android_model_CscUserDataRealmProxyInterface) object).realmGet$isLocal(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isFinalizedColKey, objKey, ((com_symetec_gcp_android_model_CscUserDataRealmProxyInterface) object).realmGet$isFinalized(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isFinalizedOnlineColKey, objKey, ((com_symetec_gcp_android_model_CscUserDataRealmProxyInterface) object).realmGet$isFinalizedOnline(), false);
        return objKey;
    }

    /**
     * The iterator form of insertOrUpdate. Each element that is neither cached nor already managed
     * by this Realm is matched by answerId, gets a row if none exists, and has all its non-key
     * fields overwritten.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(CscUserData.class);
        long tableNativePtr = table.getNativePtr();
        CscUserDataColumnInfo columnInfo = (CscUserDataColumnInfo) realm.getSchema().getColumnInfo(CscUserData.class);
        long pkColumnKey = columnInfo.answerIdColKey;
        CscUserData object = null;
        while (objects.hasNext()) {
            object = (CscUserData) objects.next();
            // Objects seen earlier in this call, or in an earlier call sharing the same cache, are
            // not written twice.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = ((com_symetec_gcp_android_model_CscUserDataRealmProxyInterface) object).realmGet$answerId();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_symetec_gcp_android_model_CscUserDataRealmProxyInterface) object).realmGet$answerId());
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_symetec_gcp_android_model_CscUserDataRealmProxyInterface) object).realmGet$answerId());
            }
            cache.put(object, rowIndex);
            long objKey = rowIndex;
            Table.nativeSetLong(tableNativePtr, columnInfo.updatedAtColKey, objKey, ((com_symetec_gcp_android_model_CscUserDataRealmProxyInterface) object).realmGet$updatedAt(), false);
            String realmGet$visitDate = ((com_symetec_gcp_android_model_CscUserDataRealmProxyInterface) object).realmGet$visitDate();
            if (realmGet$visitDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.visitDateColKey, objKey, realmGet$visitDate, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.visitDateColKey, objKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.producerIdColKey, objKey, ((com_symetec_gcp_android_model_CscUserDataRealmProxyInterface) object).realmGet$producerId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.unitIdColKey, objKey, ((com_symetec_gcp_android_model_CscUserDataRealmProxyInterface) object).realmGet$unitId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.cscTypeColKey, objKey, ((com_symetec_gcp_android_model_CscUserDataRealmProxyInterface) object).realmGet$cscType(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isLocalColKey, objKey, ((com_symetec_gcp_android_model_CscUserDataRealmProxyInterface) object).realmGet$isLocal(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isFinalizedColKey, objKey, ((com_symetec_gcp_android_model_CscUserDataRealmProxyInterface) object).realmGet$isFinalized(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isFinalizedOnlineColKey, objKey, ((com_symetec_gcp_android_model_CscUserDataRealmProxyInterface) object).realmGet$isFinalizedOnline(), false);
        }
    }

    /**
     * Produces an unmanaged CscUserData holding the current values of a managed one. Returns null
     * when realmObject is null or currentDepth exceeds maxDepth, e.g. depth 1 with maxDepth 0. The
     * cache records each source's copy and the smallest depth it was made at. Reaching it again at
     * the same or a deeper level returns that copy; reaching it at a shallower level, e.g. cached
     * at 2 and now seen at 1, refills the same copy and lowers minDepth.
     */
    public static CscUserData createDetachedCopy(CscUserData realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        CscUserData unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new CscUserData();
            // Cached before the fields are filled, so the entry exists even while this copy is
            // still being filled.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (CscUserData) cachedObject.object;
            }
            unmanagedObject = (CscUserData) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_symetec_gcp_android_model_CscUserDataRealmProxyInterface unmanagedCopy = (com_symetec_gcp_android_model_CscUserDataRealmProxyInterface) unmanagedObject;
        com_symetec_gcp_android_model_CscUserDataRealmProxyInterface realmSource = (com_symetec_gcp_android_model_CscUserDataRealmProxyInterface) realmObject;
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Each realmGet$ call on the managed source runs checkIfValid, so the source's Realm must
        // still be valid throughout the copy.
        unmanagedCopy.realmSet$answerId(realmSource.realmGet$answerId());
        unmanagedCopy.realmSet$updatedAt(realmSource.realmGet$updatedAt());
        unmanagedCopy.realmSet$visitDate(realmSource.realmGet$visitDate());
        unmanagedCopy.realmSet$producerId(realmSource.realmGet$producerId());
        unmanagedCopy.realmSet$unitId(realmSource.realmGet$unitId());
        unmanagedCopy.realmSet$cscType(realmSource.realmGet$cscType());
        unmanagedCopy.realmSet$isLocal(realmSource.realmGet$isLocal());
        unmanagedCopy.realmSet$isFinalized(realmSource.realmGet$isFinalized());
        unmanagedCopy.realmSet$isFinalizedOnline(realmSource.realmGet$isFinalizedOnline());
        return unmanagedObject;
    }

    /**
     * Overwrites the stored row with every field of newObject, answerId included, through
     * updateExistingTopLevelObject. Returns the managed realmObject that copyOrUpdate matched on
     * answerId. The flags are handed to the builder unchanged.
     */
    static CscUserData update(Realm realm, CscUserDataColumnInfo columnInfo, CscUserData realmObject, CscUserData newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_symetec_gcp_android_model_CscUserDataRealmProxyInterface realmObjectTarget = (com_symetec_gcp_android_model_CscUserDataRealmProxyInterface) realmObject;
        com_symetec_gcp_android_model_CscUserDataRealmProxyInterface realmObjectSource = (com_symetec_gcp_android_model_CscUserDataRealmProxyInterface) newObject;
        Table table = realm.getTable(CscUserData.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.answerIdColKey, realmObjectSource.realmGet$answerId());
        builder.addInteger(columnInfo.updatedAtColKey, realmObjectSource.realmGet$updatedAt());
        builder.addString(columnInfo.visitDateColKey, realmObjectSource.realmGet$visitDate());
        builder.addInteger(columnInfo.producerIdColKey, realmObjectSource.realmGet$producerId());
        builder.addInteger(columnInfo.unitIdColKey, realmObjectSource.realmGet$unitId());
        builder.addInteger(columnInfo.cscTypeColKey, realmObjectSource.realmGet$cscType());
        builder.addBoolean(columnInfo.isLocalColKey, realmObjectSource.realmGet$isLocal());
        builder.addBoolean(columnInfo.isFinalizedColKey, realmObjectSource.realmGet$isFinalized());
        builder.addBoolean(columnInfo.isFinalizedOnlineColKey, realmObjectSource.realmGet$isFinalizedOnline());
        // The builder finds the row through the answerId value added above, so newObject's key
        // must equal that of realmObject.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the Realm path, table name and object key. These are all things equals compares, so
     * equal proxies always hash alike. Example: for object key 4294967297, rowIndex ^ (rowIndex
     * >>> 32) is 4294967296, which the int cast turns into 0.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // 17 and 31 are the usual seed and multiplier for combining fields, so a change in any one
        // part changes the result.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they are of the same class, come from Realms with the same
     * path, frozen state and version, and point at the same table and object key. Proxies of one
     * row taken from Realms at different versions therefore compare unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        com_symetec_gcp_android_model_CscUserDataRealmProxy aCscUserData = (com_symetec_gcp_android_model_CscUserDataRealmProxy)o;

        final BaseRealm otherRealm = aCscUserData.proxyState.getRealm$realm();

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (otherRealm.isFrozen() != proxyState.getRealm$realm().isFrozen()) return false;
        if (!otherRealm.sharedRealm.getVersionID().equals(proxyState.getRealm$realm().sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aCscUserData.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aCscUserData.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * The model name as the schema and table lookups in this class know it.
     */
    public static String getSimpleClassName() {
        return "CscUserData";
    }

    /**
     * Exposes the same model name as a compile-time constant, so it can be used where a constant
     * expression is required.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "CscUserData";
    }
}
