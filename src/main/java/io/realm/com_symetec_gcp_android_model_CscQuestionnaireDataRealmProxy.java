/*
 * Maps CscQuestionnaireData onto a Realm table row with a required string version, a list of links
 * to CscTopicData rows, and an integer primary key cscType. A managed instance reads and writes
 * that row through proxyState, which realm$injectObjectContext fills from a thread-local object
 * context; the static factories set that context just before constructing a proxy and clear it
 * afterwards. The static side declares the schema, resolves column keys, imports JSON objects and
 * streams, copies or updates unmanaged objects into a Realm, writes rows directly with native
 * table calls, and makes unmanaged detached copies. Every topics operation hands each element to
 * the matching method of the CscTopicData proxy. A cache map is passed through each recursive
 * call, so a source object met twice in one graph is written once and cycles end.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.symetec.gcp_android.model.CscQuestionnaireData;
import com.symetec.gcp_android.model.CscTopicData;

import io.realm.BaseRealm;
import io.realm.ImportFlag;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmFieldType;
import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Extends the model class, so a managed instance can be handed out wherever a CscQuestionnaireData
 * is expected while its realmGet$ and realmSet$ accessors go to the database row.
 */
@SuppressWarnings("all")
public class com_symetec_gcp_android_model_CscQuestionnaireDataRealmProxy extends CscQuestionnaireData
        implements RealmObjectProxy, com_symetec_gcp_android_model_CscQuestionnaireDataRealmProxyInterface {

    /**
     * Passed as the alias argument in every schema builder call in createExpectedObjectSchemaInfo.
     */
    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads; NO_ALIAS is a compile-time constant, so it already has its
     * value when createExpectedObjectSchemaInfo reads it here.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Caches the column key of each of the three persisted properties, so accessors can reach a
     * column without a name lookup.
     */
    static final class CscQuestionnaireDataColumnInfo extends ColumnInfo {
        long versionColKey;
        long topicsColKey;
        long cscTypeColKey;

        CscQuestionnaireDataColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity of 3 matches the three addColumnDetails calls below.
            super(3);
            // The name looked up here must match the class name given to the schema builder and
            // ClassNameHelper.INTERNAL_CLASS_NAME, or the keys would resolve against another
            // table.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CscQuestionnaireData");
            this.versionColKey = this.addColumnDetails("version", "version", objectSchemaInfo);
            this.topicsColKey = this.addColumnDetails("topics", "topics", objectSchemaInfo);
            this.cscTypeColKey = this.addColumnDetails("cscType", "cscType", objectSchemaInfo);
        }

        /**
         * Used by copy(boolean) to clone this info; the keys are taken from src by copy(src, this)
         * after the base class has copied its own part.
         */
        CscQuestionnaireDataColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new CscQuestionnaireDataColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts fail with ClassCastException if either info belongs to another model
            // class.
            final CscQuestionnaireDataColumnInfo src = (CscQuestionnaireDataColumnInfo) rawSrc;
            final CscQuestionnaireDataColumnInfo dst = (CscQuestionnaireDataColumnInfo) rawDst;
            dst.versionColKey = src.versionColKey;
            dst.topicsColKey = src.topicsColKey;
            dst.cscTypeColKey = src.cscTypeColKey;
        }
    }

    /**
     * Null until realm$injectObjectContext runs; every accessor dereferences it, so a proxy cannot
     * be used before it is set.
     */
    private ProxyState<CscQuestionnaireData> proxyState;
    private CscQuestionnaireDataColumnInfo columnInfo;
    /**
     * Created on the first realmGet$topics call and reused after that, so repeated calls return
     * the same wrapper over the stored list.
     */
    private RealmList<CscTopicData> topicsRealmList;

    /**
     * proxyState must already be non-null when this body runs; the factories in this class set the
     * thread's object context right before construction, which is where the proxy state comes
     * from.
     */
    com_symetec_gcp_android_model_CscQuestionnaireDataRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns early on a second call, so state that is already injected is never replaced by
        // whatever the thread context holds later.
        if (this.proxyState != null) {
            return;
        }

        // The context is a per-thread slot that the factory methods fill just before construction
        // and clear just after; values read here belong to the object being built.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (CscQuestionnaireDataColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<CscQuestionnaireData>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Decides whether setter calls made while the proxy is still under construction are
        // written to the row or dropped.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public String realmGet$version() {
        // Fails if this Realm instance can no longer be used, before the row is touched.
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.versionColKey);
    }

    public void realmSet$version(String value) {
        // While the proxy is still under construction, a write reaches the row only when the
        // context allowed default values; otherwise it is ignored and the stored value stays.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // The null check comes after the acceptDefaultValue test, so a null that would be
            // ignored anyway does not throw during construction.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'version' to null.");
            }
            // Writes through the table by object key and passes true as the final flag, marking
            // this as a default-value write made during construction.
            row.getTable().setString(columnInfo.versionColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // The schema declares version as required, so null is refused here too, with the same
        // message as during construction.
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'version' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.versionColKey, value);
    }

    @SuppressWarnings("cast")
    public RealmList<CscTopicData> realmGet$topics() {
        proxyState.getRealm$realm().checkIfValid();
        // The cached wrapper sees later changes because it sits over the same underlying OsList as
        // the row.
        if (topicsRealmList != null) {
            return topicsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.topicsColKey);
            topicsRealmList = new RealmList<CscTopicData>(CscTopicData.class, osList, proxyState.getRealm$realm());
            return topicsRealmList;
        }
    }

    /**
     * Replaces the stored links with the elements of value; null empties the list.
     */
    public void realmSet$topics(RealmList<CscTopicData> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject excludes topics when the JSON has that key, so a list
            // assigned during construction does not get written before the JSON fills it.
            if (proxyState.getExcludeFields$realm().contains("topics")) {
                return;
            }
            // An unmanaged list is rebuilt so that every element has a row: null and already
            // managed items are kept as they are, and others are copied in with
            // copyToRealmOrUpdate, which updates an existing topic row that has the same key.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<CscTopicData> original = value;
                value = new RealmList<CscTopicData>();
                for (CscTopicData item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add((CscTopicData) realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList links = proxyState.getRow$realm().getModelList(columnInfo.topicsColKey);
        // For example, 3 new items over 3 stored links are set in place at positions 0 to 2; 2
        // items over 3 links, or null, clear the list first, and then the 2 items are added or,
        // for null, nothing is.
        final int objects = (value == null) ? 0 : value.size();
        if (value != null && objects == links.size()) {
            // Size is the same. Just replace linked objects in the same position.
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                // Each element is checked before the cast below, which needs a managed proxy so
                // that its row's object key can be read.
                proxyState.checkValidObject(linkedObject);
                links.setRow(i, ((RealmObjectProxy) value.get(i)).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Clear existing links and add all elements.
            links.removeAll();
            if (value == null) {
                return;
            }
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.addRow(((RealmObjectProxy) value.get(i)).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * The column stores a long; the cast keeps its low 32 bits, which holds each value written
     * through the int setters of this class.
     */
    public int realmGet$cscType() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.cscTypeColKey);
    }

    public void realmSet$cscType(int value) {
        // During construction the key is written by createObjectInternal or the object builder, so
        // this call is ignored instead of failing.
        if (proxyState.isUnderConstruction()) {
            // the field will be set as part of the object creation
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // After creation any change is refused, because rows are found by this value in
        // copyOrUpdate, insert and createOrUpdateUsingJsonObject.
        throw new RealmException("Primary key field 'cscType' cannot be changed after object was created.");
    }

    /**
     * Declares the table as it must exist for this proxy: name, the non-embedded flag, and room
     * for 3 persisted and 0 computed properties.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS,
                "CscQuestionnaireData", false, 3, 0);
        // version is a string that is not the primary key, not indexed and required, which is why
        // its setters refuse null.
        builder.addPersistedProperty(NO_ALIAS, "version", RealmFieldType.STRING, false, false, true);
        // topics is an ordered list of links into the CscTopicData table.
        builder.addPersistedLinkProperty(NO_ALIAS, "topics", RealmFieldType.LIST, "CscTopicData");
        // cscType is an integer primary key, and it is required.
        builder.addPersistedProperty(NO_ALIAS, "cscType", RealmFieldType.INTEGER, true, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves column keys against a live schema, so the CscQuestionnaireData table must already
     * be present in schemaInfo.
     */
    public static CscQuestionnaireDataColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CscQuestionnaireDataColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "CscQuestionnaireData";
    }

    /**
     * Gives the table name as a constant, and it must stay equal to the name used by the schema
     * builder and the column info lookup.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "CscQuestionnaireData";
    }

    /**
     * With update set, the row whose cscType matches the JSON value is reused; otherwise, or when
     * no such row exists, a new row is created with that key. Then version and topics are written
     * only if their keys appear in the JSON.
     */
    @SuppressWarnings("cast")
    public static CscQuestionnaireData createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        // Collects the fields that object creation must leave alone because this method writes
        // them itself; at most topics is ever added.
        final List<String> excludeFields = new ArrayList<String>(1);
        CscQuestionnaireData obj = null;
        if (update) {
            Table table = realm.getTable(CscQuestionnaireData.class);
            CscQuestionnaireDataColumnInfo columnInfo = (CscQuestionnaireDataColumnInfo) realm.getSchema().getColumnInfo(CscQuestionnaireData.class);
            long pkColumnKey = columnInfo.cscTypeColKey;
            long rowIndex = Table.NO_MATCH;
            if (!json.isNull("cscType")) {
                // A JSON null key skips the lookup, so rowIndex stays NO_MATCH and the object is
                // made through the create branch below.
                rowIndex = table.findFirstLong(pkColumnKey, json.getLong("cscType"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The existing row is wrapped with default values refused and no excluded
                    // fields, so construction cannot overwrite stored data.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(CscQuestionnaireData.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_symetec_gcp_android_model_CscQuestionnaireDataRealmProxy();
                } finally {
                    // The context is cleared in finally, so a failed construction does not leave
                    // this row in the thread slot for the next proxy.
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // Excluding topics stops construction from writing a default list that the code below
            // would clear at once.
            if (json.has("topics")) {
                excludeFields.add("topics");
            }
            if (json.has("cscType")) {
                if (json.isNull("cscType")) {
                    obj = (io.realm.com_symetec_gcp_android_model_CscQuestionnaireDataRealmProxy) realm.createObjectInternal(CscQuestionnaireData.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_symetec_gcp_android_model_CscQuestionnaireDataRealmProxy) realm.createObjectInternal(CscQuestionnaireData.class, json.getInt("cscType"), true, excludeFields);
                }
            } else {
                // Without a cscType key the row cannot be found or created, so the call fails
                // before anything is written.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'cscType'.");
            }
        }

        final com_symetec_gcp_android_model_CscQuestionnaireDataRealmProxyInterface objProxy = (com_symetec_gcp_android_model_CscQuestionnaireDataRealmProxyInterface) obj;
        if (json.has("version")) {
            if (json.isNull("version")) {
                // version is required, so a JSON null reaches the setter's null check and throws
                // IllegalArgumentException.
                objProxy.realmSet$version(null);
            } else {
                objProxy.realmSet$version((String) json.getString("version"));
            }
        }
        if (json.has("topics")) {
            if (json.isNull("topics")) {
                objProxy.realmSet$topics(null);
            } else {
                // The stored list is emptied first, so the JSON array replaces it fully: an empty
                // array leaves no links, and each element is created or updated through the topic
                // proxy with the same update flag, then appended in array order.
                objProxy.realmGet$topics().clear();
                JSONArray array = json.getJSONArray("topics");
                for (int i = 0; i < array.length(); i++) {
                    CscTopicData item = com_symetec_gcp_android_model_CscTopicDataRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$topics().add(item);
                }
            }
        }
        return obj;
    }

    /**
     * Builds an unmanaged object from the stream, accepting the fields in any order and skipping
     * unknown names, then hands it to copyToRealmOrUpdate, so a row that already has the same
     * cscType is updated, not duplicated.
     */
    @SuppressWarnings("cast")
    public static CscQuestionnaireData createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        CscQuestionnaireData obj = new CscQuestionnaireData();
        final com_symetec_gcp_android_model_CscQuestionnaireDataRealmProxyInterface objProxy = (com_symetec_gcp_android_model_CscQuestionnaireDataRealmProxyInterface) obj;
        reader.beginObject();
        boolean foundPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("version")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$version((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$version(null);
                }
            } else if (name.equals("topics")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$topics(null);
                } else {
                    // A fresh list is assigned before reading, so a topics array that appears
                    // twice in the object keeps only the later one.
                    objProxy.realmSet$topics(new RealmList<CscTopicData>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // Each array element is read fully by the topic proxy, which leaves the
                        // reader on the next element or on the end of the array.
                        CscTopicData item = com_symetec_gcp_android_model_CscTopicDataRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$topics().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("cscType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // A null key is refused because cscType is required; the value is consumed
                    // first, but the exception ends the read.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'cscType' to null.");
                } else {
                    objProxy.realmSet$cscType((int) reader.nextInt());
                }
                // Set only after a key was actually read, so the check after the loop catches
                // objects that never name cscType.
                foundPrimaryKey = true;
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        if (!foundPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'cscType'.");
        }
        // The reader must have been positioned on an object start; endObject is reached only when
        // every field has been consumed.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a new proxy without writing to it; default values are refused, so
     * the construction itself changes nothing in the row.
     */
    static com_symetec_gcp_android_model_CscQuestionnaireDataRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(CscQuestionnaireData.class), false, Collections.<String> emptyList());
        io.realm.com_symetec_gcp_android_model_CscQuestionnaireDataRealmProxy obj = new io.realm.com_symetec_gcp_android_model_CscQuestionnaireDataRealmProxy();
        // Cleared at once so the next proxy built on this thread does not pick up this row.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns an object managed by this Realm for object: itself if it already belongs here, a
     * cached result if this graph already met it, the updated existing row when update is set and
     * a row with the same cscType exists, or else a fresh copy.
     */
    public static CscQuestionnaireData copyOrUpdate(Realm realm, CscQuestionnaireDataColumnInfo columnInfo, CscQuestionnaireData object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this check and are always treated as a source to copy from.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedProxy = (RealmObjectProxy)object;
            if (cachedProxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = cachedProxy.realmGet$proxyState().getRealm$realm();
                // A managed object from another thread's Realm instance is refused, since its row
                // cannot be read safely from here.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                // The same file path means the object already lives in this Realm, so it is
                // returned unchanged; a managed object from another file falls through and is
                // copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Looked up by source object, so every later reference in the same graph gets the same
        // managed object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (CscQuestionnaireData) cachedRealmObject;
        }

        com_symetec_gcp_android_model_CscQuestionnaireDataRealmProxy realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(CscQuestionnaireData.class);
            long pkColumnKey = columnInfo.cscTypeColKey;
            // When no row has this cscType, canUpdate falls back to false and copy creates one,
            // even though update was asked for.
            long rowIndex = table.findFirstLong(pkColumnKey, ((com_symetec_gcp_android_model_CscQuestionnaireDataRealmProxyInterface) object).realmGet$cscType());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_symetec_gcp_android_model_CscQuestionnaireDataRealmProxy();
                    // Cached before update runs, so a topic that links back to this object gets
                    // this proxy instead of starting a second copy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from newObject's values, caches the proxy under newObject, then fills
     * topics by copying or updating each element.
     */
    public static CscQuestionnaireData copy(Realm realm, CscQuestionnaireDataColumnInfo columnInfo, CscQuestionnaireData newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (CscQuestionnaireData) cachedRealmObject;
        }

        final com_symetec_gcp_android_model_CscQuestionnaireDataRealmProxyInterface unmanagedSource = (com_symetec_gcp_android_model_CscQuestionnaireDataRealmProxyInterface) newObject;

        Table table = realm.getTable(CscQuestionnaireData.class);
        // The builder gathers field values and writes them in one step when the row is created or
        // updated.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.versionColKey, unmanagedSource.realmGet$version());
        // The primary key is set with the other scalars before the row exists, because it cannot
        // be changed afterwards.
        builder.addInteger(columnInfo.cscTypeColKey, unmanagedSource.realmGet$cscType());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        io.realm.com_symetec_gcp_android_model_CscQuestionnaireDataRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<CscTopicData> topicsList = unmanagedSource.realmGet$topics();
        // A null source list leaves the new row's list as created; a non-null one is cleared and
        // refilled in source order.
        if (topicsList != null) {
            RealmList<CscTopicData> topicsRealmList = realmObjectCopy.realmGet$topics();
            topicsRealmList.clear();
            for (int i = 0; i < topicsList.size(); i++) {
                CscTopicData item = topicsList.get(i);
                // An element already copied earlier in this graph is linked to its existing copy,
                // so a shared topic is stored once.
                CscTopicData cacheitem = (CscTopicData) cache.get(item);
                if (cacheitem != null) {
                    topicsRealmList.add(cacheitem);
                } else {
                    // Other elements are copied or updated with the caller's update flag and the
                    // same cache, which also records them.
                    topicsRealmList.add(com_symetec_gcp_android_model_CscTopicDataRealmProxy.copyOrUpdate(realm, (com_symetec_gcp_android_model_CscTopicDataRealmProxy.CscTopicDataColumnInfo) realm.getSchema().getColumnInfo(CscTopicData.class), item, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes object as a new row with native calls, without creating a proxy, and returns its
     * object key. An object already managed by this Realm returns its own key and nothing is
     * written.
     */
    public static long insert(Realm realm, CscQuestionnaireData object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(CscQuestionnaireData.class);
        long tableNativePtr = table.getNativePtr();
        CscQuestionnaireDataColumnInfo columnInfo = (CscQuestionnaireDataColumnInfo) realm.getSchema().getColumnInfo(CscQuestionnaireData.class);
        long pkColumnKey = columnInfo.cscTypeColKey;
        Object primaryKeyValue = ((com_symetec_gcp_android_model_CscQuestionnaireDataRealmProxyInterface) object).realmGet$cscType();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_symetec_gcp_android_model_CscQuestionnaireDataRealmProxyInterface) object).realmGet$cscType());
        }
        if (rowIndex == Table.NO_MATCH) {
            // No row has this key, so one is created holding it; all other columns are filled
            // below.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_symetec_gcp_android_model_CscQuestionnaireDataRealmProxyInterface) object).realmGet$cscType());
        } else {
            // A row with the same cscType already exists, and plain insert does not overwrite it,
            // so this throws.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Cached before topics are written, so a topic that refers back to this object resolves to
        // this row.
        cache.put(object, rowIndex);
        String realmGet$version = ((com_symetec_gcp_android_model_CscQuestionnaireDataRealmProxyInterface) object).realmGet$version();
        // A null version is not written, so that column is left as the new row holds it.
        if (realmGet$version != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.versionColKey, rowIndex, realmGet$version, false);
        }
        RealmList<CscTopicData> topicsRealmList = ((com_symetec_gcp_android_model_CscQuestionnaireDataRealmProxyInterface) object).realmGet$topics();
        if (topicsRealmList != null) {
            // Links are appended in source order; each topic not yet in the cache is inserted
            // through the topic proxy first, which also caches its key.
            OsList topicsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.topicsColKey);
            for (CscTopicData topicsItem : topicsRealmList) {
                Long cacheItemIndexTopics = cache.get(topicsItem);
                if (cacheItemIndexTopics == null) {
                    cacheItemIndexTopics = com_symetec_gcp_android_model_CscTopicDataRealmProxy.insert(realm, topicsItem, cache);
                }
                topicsOsList.addRow(cacheItemIndexTopics);
            }
        }
        return rowIndex;
    }

    /**
     * Does the same as the single-object insert for each element, but looks up the table and
     * column keys once for the whole batch.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(CscQuestionnaireData.class);
        long tableNativePtr = table.getNativePtr();
        CscQuestionnaireDataColumnInfo columnInfo = (CscQuestionnaireDataColumnInfo) realm.getSchema().getColumnInfo(CscQuestionnaireData.class);
        long pkColumnKey = columnInfo.cscTypeColKey;
        CscQuestionnaireData object = null;
        while (objects.hasNext()) {
            object = (CscQuestionnaireData) objects.next();
            // Objects already cached, whether written earlier in this batch or through another
            // object's links, are skipped, so each one is written at most once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // An object already managed by this Realm is recorded with its own key and
                        // not written again.
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                Object primaryKeyValue = ((com_symetec_gcp_android_model_CscQuestionnaireDataRealmProxyInterface) object).realmGet$cscType();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_symetec_gcp_android_model_CscQuestionnaireDataRealmProxyInterface) object).realmGet$cscType());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_symetec_gcp_android_model_CscQuestionnaireDataRealmProxyInterface) object).realmGet$cscType());
                } else {
                    // As in the single-object insert, an existing row with this cscType makes the
                    // whole call throw, and rows written earlier in the batch stay written.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$version = ((com_symetec_gcp_android_model_CscQuestionnaireDataRealmProxyInterface) object).realmGet$version();
                if (realmGet$version != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.versionColKey, rowIndex, realmGet$version, false);
                }
                RealmList<CscTopicData> topicsRealmList = ((com_symetec_gcp_android_model_CscQuestionnaireDataRealmProxyInterface) object).realmGet$topics();
                if (topicsRealmList != null) {
                    OsList topicsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.topicsColKey);
                    for (CscTopicData topicsItem : topicsRealmList) {
                        Long cacheItemIndexTopics = cache.get(topicsItem);
                        if (cacheItemIndexTopics == null) {
                            cacheItemIndexTopics = com_symetec_gcp_android_model_CscTopicDataRealmProxy.insert(realm, topicsItem, cache);
                        }
                        topicsOsList.addRow(cacheItemIndexTopics);
                    }
                }
            }
        }
    }

    /**
     * Like insert, but a row with the same cscType is reused and overwritten instead of raising a
     * duplicate-key error, and each topic goes through the topic proxy's insertOrUpdate.
     */
    public static long insertOrUpdate(Realm realm, CscQuestionnaireData object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(CscQuestionnaireData.class);
        long tableNativePtr = table.getNativePtr();
        CscQuestionnaireDataColumnInfo columnInfo = (CscQuestionnaireDataColumnInfo) realm.getSchema().getColumnInfo(CscQuestionnaireData.class);
        long pkColumnKey = columnInfo.cscTypeColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_symetec_gcp_android_model_CscQuestionnaireDataRealmProxyInterface) object).realmGet$cscType();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_symetec_gcp_android_model_CscQuestionnaireDataRealmProxyInterface) object).realmGet$cscType());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_symetec_gcp_android_model_CscQuestionnaireDataRealmProxyInterface) object).realmGet$cscType());
        }
        cache.put(object, rowIndex);
        String realmGet$version = ((com_symetec_gcp_android_model_CscQuestionnaireDataRealmProxyInterface) object).realmGet$version();
        // Both branches write the column, so an existing row's version is always overwritten with
        // the source value.
        if (realmGet$version != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.versionColKey, rowIndex, realmGet$version, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.versionColKey, rowIndex, false);
        }
        // The list is opened before the sizes are compared, because a reused row may already hold
        // links.
        OsList topicsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.topicsColKey);
        RealmList<CscTopicData> topicsRealmList = ((com_symetec_gcp_android_model_CscQuestionnaireDataRealmProxyInterface) object).realmGet$topics();
        // For example, 2 source topics over 2 stored links are set at positions 0 and 1; 3 over 2,
        // or a null source list, empty the stored list first, and then the 3 are appended or, for
        // null, nothing is.
        if (topicsRealmList != null && topicsRealmList.size() == topicsOsList.size()) {
            // For lists of equal lengths, set each element in place.
            int objects = topicsRealmList.size();
            for (int i = 0; i < objects; i++) {
                CscTopicData topicsItem = topicsRealmList.get(i);
                Long cacheItemIndexTopics = cache.get(topicsItem);
                if (cacheItemIndexTopics == null) {
                    cacheItemIndexTopics = com_symetec_gcp_android_model_CscTopicDataRealmProxy.insertOrUpdate(realm, topicsItem, cache);
                }
                topicsOsList.setRow(i, cacheItemIndexTopics);
            }
        } else {
            topicsOsList.removeAll();
            if (topicsRealmList != null) {
                for (CscTopicData topicsItem : topicsRealmList) {
                    Long cacheItemIndexTopics = cache.get(topicsItem);
                    if (cacheItemIndexTopics == null) {
                        cacheItemIndexTopics = com_symetec_gcp_android_model_CscTopicDataRealmProxy.insertOrUpdate(realm, topicsItem, cache);
                    }
                    topicsOsList.addRow(cacheItemIndexTopics);
                }
            }
        }
        return rowIndex;
    }

    /**
     * Applies the single-object insertOrUpdate to each element, with the table and column keys
     * looked up once and objects already in the cache skipped.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(CscQuestionnaireData.class);
        long tableNativePtr = table.getNativePtr();
        CscQuestionnaireDataColumnInfo columnInfo = (CscQuestionnaireDataColumnInfo) realm.getSchema().getColumnInfo(CscQuestionnaireData.class);
        long pkColumnKey = columnInfo.cscTypeColKey;
        CscQuestionnaireData object = null;
        while (objects.hasNext()) {
            object = (CscQuestionnaireData) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((com_symetec_gcp_android_model_CscQuestionnaireDataRealmProxyInterface) object).realmGet$cscType();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_symetec_gcp_android_model_CscQuestionnaireDataRealmProxyInterface) object).realmGet$cscType());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_symetec_gcp_android_model_CscQuestionnaireDataRealmProxyInterface) object).realmGet$cscType());
                }
                // Cached before topics are written, so later elements of the batch or back-links
                // in topics reuse this row.
                cache.put(object, rowIndex);
                String realmGet$version = ((com_symetec_gcp_android_model_CscQuestionnaireDataRealmProxyInterface) object).realmGet$version();
                if (realmGet$version != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.versionColKey, rowIndex, realmGet$version, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.versionColKey, rowIndex, false);
                }
                OsList topicsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.topicsColKey);
                RealmList<CscTopicData> topicsRealmList = ((com_symetec_gcp_android_model_CscQuestionnaireDataRealmProxyInterface) object).realmGet$topics();
                // The same rule as the single-object version: equal sizes overwrite in place, any
                // other size rebuilds the list.
                if (topicsRealmList != null && topicsRealmList.size() == topicsOsList.size()) {
                    // For lists of equal lengths, set each element in place.
                    int objectsCount = topicsRealmList.size();
                    for (int i = 0; i < objectsCount; i++) {
                        CscTopicData topicsItem = topicsRealmList.get(i);
                        Long cacheItemIndexTopics = cache.get(topicsItem);
                        if (cacheItemIndexTopics == null) {
                            cacheItemIndexTopics = com_symetec_gcp_android_model_CscTopicDataRealmProxy.insertOrUpdate(realm, topicsItem, cache);
                        }
                        topicsOsList.setRow(i, cacheItemIndexTopics);
                    }
                } else {
                    topicsOsList.removeAll();
                    if (topicsRealmList != null) {
                        for (CscTopicData topicsItem : topicsRealmList) {
                            Long cacheItemIndexTopics = cache.get(topicsItem);
                            if (cacheItemIndexTopics == null) {
                                cacheItemIndexTopics = com_symetec_gcp_android_model_CscTopicDataRealmProxy.insertOrUpdate(realm, topicsItem, cache);
                            }
                            topicsOsList.addRow(cacheItemIndexTopics);
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns an unmanaged copy of realmObject that follows topic links to at most maxDepth
     * levels, or null when realmObject is null or currentDepth is already past maxDepth.
     */
    public static CscQuestionnaireData createDetachedCopy(CscQuestionnaireData realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // With maxDepth 0, the top object (depth 0) is copied with topics set to null, and
        // anything asked for at depth 1 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        CscQuestionnaireData unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new CscQuestionnaireData();
            // Cached with the depth at which it was first met, so later meetings of the same row
            // can tell whether a deeper copy is still needed.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (CscQuestionnaireData)cachedObject.object;
            }
            unmanagedObject = (CscQuestionnaireData)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_symetec_gcp_android_model_CscQuestionnaireDataRealmProxyInterface unmanagedCopy = (com_symetec_gcp_android_model_CscQuestionnaireDataRealmProxyInterface) unmanagedObject;
        com_symetec_gcp_android_model_CscQuestionnaireDataRealmProxyInterface realmSource = (com_symetec_gcp_android_model_CscQuestionnaireDataRealmProxyInterface) realmObject;
        // The cast needs realmObject to be a managed proxy; its Realm is read here, though the
        // copy below does not use it.
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Deep copy of version
        unmanagedCopy.realmSet$version(realmSource.realmGet$version());

        // Deep copy of topics
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$topics(null);
        } else {
            RealmList<CscTopicData> managedtopicsList = realmSource.realmGet$topics();
            RealmList<CscTopicData> unmanagedtopicsList = new RealmList<CscTopicData>();
            unmanagedCopy.realmSet$topics(unmanagedtopicsList);
            // Each topic is copied one level deeper with the same cache, so a topic met through
            // several questionnaires becomes a single unmanaged object.
            int nextDepth = currentDepth + 1;
            int size = managedtopicsList.size();
            for (int i = 0; i < size; i++) {
                CscTopicData item = com_symetec_gcp_android_model_CscTopicDataRealmProxy.createDetachedCopy(managedtopicsList.get(i), nextDepth, maxDepth, cache);
                unmanagedtopicsList.add(item);
            }
        }

        // Deep copy of cscType
        unmanagedCopy.realmSet$cscType(realmSource.realmGet$cscType());

        return unmanagedObject;
    }

    /**
     * Overwrites every column of the existing row behind realmObject with newObject's values and
     * returns realmObject.
     */
    static CscQuestionnaireData update(Realm realm, CscQuestionnaireDataColumnInfo columnInfo, CscQuestionnaireData realmObject, CscQuestionnaireData newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        final com_symetec_gcp_android_model_CscQuestionnaireDataRealmProxyInterface realmObjectTarget = (com_symetec_gcp_android_model_CscQuestionnaireDataRealmProxyInterface) realmObject;
        final com_symetec_gcp_android_model_CscQuestionnaireDataRealmProxyInterface realmObjectSource = (com_symetec_gcp_android_model_CscQuestionnaireDataRealmProxyInterface) newObject;
        Table table = realm.getTable(CscQuestionnaireData.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.versionColKey, realmObjectSource.realmGet$version());

        // Add the list of referenced topics
        RealmList<CscTopicData> topicsList = realmObjectSource.realmGet$topics();
        // Each topic is copied or updated with update forced to true, so topic rows that have
        // matching keys are updated, whatever the caller asked for.
        if (topicsList != null) {
            RealmList<CscTopicData> topicsManagedCopy = new RealmList<CscTopicData>();
            for (int i = 0; i < topicsList.size(); i++) {
                CscTopicData topicsItem = topicsList.get(i);
                CscTopicData cachetopics = (CscTopicData) cache.get(topicsItem);
                if (cachetopics != null) {
                    topicsManagedCopy.add(cachetopics);
                } else {
                    topicsManagedCopy.add(com_symetec_gcp_android_model_CscTopicDataRealmProxy.copyOrUpdate(realm, (com_symetec_gcp_android_model_CscTopicDataRealmProxy.CscTopicDataColumnInfo) realm.getSchema().getColumnInfo(CscTopicData.class), topicsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.topicsColKey, topicsManagedCopy);
        } else {
            // A null source list is written as an empty list, which removes every stored link.
            builder.addObjectList(columnInfo.topicsColKey, new RealmList<CscTopicData>());
        }
        // cscType is written with the value the row was found by, so the key does not change.
        builder.addInteger(columnInfo.cscTypeColKey, realmObjectSource.realmGet$cscType());

        // Writes all gathered values onto the existing row at once, instead of creating a new row.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Built from the Realm path, table name and row object key, the same things equals compares,
     * so equal proxies get equal hashes.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // For example, with path hash p and table hash t, the result is 31*(31*17+p)+t plus the
        // folded key.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // XOR with the high half folds the 64-bit object key into 32 bits, so keys that differ
        // only in their high bits still change the hash.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        io.realm.com_symetec_gcp_android_model_CscQuestionnaireDataRealmProxy aCscQuestionnaireData = (io.realm.com_symetec_gcp_android_model_CscQuestionnaireDataRealmProxy)o;

        final BaseRealm realm = proxyState.getRealm$realm();
        final BaseRealm otherRealm = aCscQuestionnaireData.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path == null ? otherPath != null : !path.equals(otherPath)) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Proxies of the same row taken at different Realm versions are not equal, which hashCode
        // does not take into account.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aCscQuestionnaireData.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // The object key is compared last; the table check before it keeps keys from different
        // tables apart.
        if (proxyState.getRow$realm().getObjectKey() != aCscQuestionnaireData.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
