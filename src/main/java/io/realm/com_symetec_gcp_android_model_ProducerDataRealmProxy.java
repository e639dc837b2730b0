/*
 * Binds the ProducerData model to a Realm table. A proxy subclass reads and writes each field
 * directly on a native row, while static helpers build the table's schema description, import rows
 * from JSON, copy or insert unmanaged objects, and detach managed ones. Column keys are resolved
 * once per schema in the nested column-info class and shared by the proxies built against it. A
 * proxy takes its Realm, row and options from a thread-local object context, which callers set
 * just before constructing it and clear afterwards. Helpers that reach the unitsProducer link list
 * hand each element to the UnitData proxy's matching helper along with the same cache map.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.symetec.gcp_android.model.ProducerData;
import com.symetec.gcp_android.model.UnitData;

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
 * Managed view of one ProducerData row. Every realmGet$ and realmSet$ override goes to the row
 * held in proxyState, using the keys in columnInfo. Each accessor first validates the owning
 * Realm, so a proxy is usable only while that Realm is open and accessed from its own thread. The
 * static methods below create proxies for new or existing rows and convert between managed and
 * unmanaged objects.
 */
@SuppressWarnings("all")
public class com_symetec_gcp_android_model_ProducerDataRealmProxy extends ProducerData
    implements RealmObjectProxy, com_symetec_gcp_android_model_ProducerDataRealmProxyInterface {

    /**
     * Holds the native column key of each ProducerData property for one schema, so accessors and
     * the bulk writers can address cells without name lookups. It is built from OsSchemaInfo by
     * the first constructor and duplicated through the two copy methods. Every key field must
     * appear in both the schema constructor and copy(src, dst); a field left out of the copy would
     * keep the long default 0 in the destination.
     */
    static final class ProducerDataColumnInfo extends ColumnInfo {
        /**
         * Each field named after a property stores the key that addColumnDetails returned for that
         * property. Getters, setters and the static Table.native* writers all pass these keys.
         */
        long idColKey;
        long producerColKey;
        long birthDateColKey;
        long genderColKey;
        long instituteColKey;
        long cityIdColKey;
        long cityColKey;
        long stateIdColKey;
        long stateColKey;
        long mobileNumberColKey;
        long mobileObsColKey;
        long workPhoneNumberColKey;
        long workPhoneBranchColKey;
        long workPhoneObsColKey;
        long cscPointsColKey;
        long scoreLevelTypeColKey;
        long documentColKey;
        long emailColKey;
        long isGcpMemberColKey;
        long isMiaMemberColKey;
        long isInformedProducerMemberColKey;
        long isServedByCooperativeColKey;
        long isServedByRuralColKey;
        long isServedByTraderColKey;
        long finishedColKey;
        long finishedAtColKey;
        long hasAnyCscFinishedColKey;
        long lastCscFinishedAtColKey;
        long questionnaireCscTypeColKey;
        long lastSocioeconomicUpdateColKey;
        long forbiddenAnswersColKey;
        long forbiddenQuestionsColKey;
        /**
         * Key of the link-list column whose entries reference UnitData rows. It is read through
         * getModelList or wrapped in an OsList, never through getLong or getString like the scalar
         * keys.
         */
        long unitsProducerColKey;
        long technicianIdColKey;
        long instituteIdColKey;
        long passwordColKey;

        /**
         * Resolves the key of every property from the ProducerData object info, in the same order
         * as createExpectedObjectSchemaInfo. Both name arguments of each addColumnDetails call are
         * identical, so the Java field name and the stored column name are the same string for all
         * 36 properties.
         */
        ProducerDataColumnInfo(OsSchemaInfo schemaInfo) {
            // The 36 passed to the base class matches the 36 addColumnDetails calls below and the
            // persisted-property count given to the schema builder; adding or removing a property
            // means changing all three together.
            super(36);
            // The table is looked up by the same internal name that getSimpleClassName and
            // ClassNameHelper return.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ProducerData");
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.producerColKey = addColumnDetails("producer", "producer", objectSchemaInfo);
            this.birthDateColKey = addColumnDetails("birthDate", "birthDate", objectSchemaInfo);
            this.genderColKey = addColumnDetails("gender", "gender", objectSchemaInfo);
            this.instituteColKey = addColumnDetails("institute", "institute", objectSchemaInfo);
            this.cityIdColKey = addColumnDetails("cityId", "cityId", objectSchemaInfo);
            this.cityColKey = addColumnDetails("city", "city", objectSchemaInfo);
            this.stateIdColKey = addColumnDetails("stateId", "stateId", objectSchemaInfo);
            this.stateColKey = addColumnDetails("state", "state", objectSchemaInfo);
            this.mobileNumberColKey = addColumnDetails("mobileNumber", "mobileNumber", objectSchemaInfo);
            this.mobileObsColKey = addColumnDetails("mobileObs", "mobileObs", objectSchemaInfo);
            this.workPhoneNumberColKey = addColumnDetails("workPhoneNumber", "workPhoneNumber", objectSchemaInfo);
            this.workPhoneBranchColKey = addColumnDetails("workPhoneBranch", "workPhoneBranch", objectSchemaInfo);
            this.workPhoneObsColKey = addColumnDetails("workPhoneObs", "workPhoneObs", objectSchemaInfo);
            this.cscPointsColKey = addColumnDetails("cscPoints", "cscPoints", objectSchemaInfo);
            this.scoreLevelTypeColKey = addColumnDetails("scoreLevelType", "scoreLevelType", objectSchemaInfo);
            this.documentColKey = addColumnDetails("document", "document", objectSchemaInfo);
            this.emailColKey = addColumnDetails("email", "email", objectSchemaInfo);
            this.isGcpMemberColKey = addColumnDetails("isGcpMember", "isGcpMember", objectSchemaInfo);
            this.isMiaMemberColKey = addColumnDetails("isMiaMember", "isMiaMember", objectSchemaInfo);
            this.isInformedProducerMemberColKey = addColumnDetails("isInformedProducerMember", "isInformedProducerMember", objectSchemaInfo);
            this.isServedByCooperativeColKey = addColumnDetails("isServedByCooperative", "isServedByCooperative", objectSchemaInfo);
            this.isServedByRuralColKey = addColumnDetails("isServedByRural", "isServedByRural", objectSchemaInfo);
            this.isServedByTraderColKey = addColumnDetails("isServedByTrader", "isServedByTrader", objectSchemaInfo);
            this.finishedColKey = addColumnDetails("finished", "finished", objectSchemaInfo);
            this.finishedAtColKey = addColumnDetails("finishedAt", "finishedAt", objectSchemaInfo);
            this.hasAnyCscFinishedColKey = addColumnDetails("hasAnyCscFinished", "hasAnyCscFinished", objectSchemaInfo);
            this.lastCscFinishedAtColKey = addColumnDetails("lastCscFinishedAt", "lastCscFinishedAt", objectSchemaInfo);
            this.questionnaireCscTypeColKey = addColumnDetails("questionnaireCscType", "questionnaireCscType", objectSchemaInfo);
            this.lastSocioeconomicUpdateColKey = addColumnDetails("lastSocioeconomicUpdate", "lastSocioeconomicUpdate", objectSchemaInfo);
            this.forbiddenAnswersColKey = addColumnDetails("forbiddenAnswers", "forbiddenAnswers", objectSchemaInfo);
            this.forbiddenQuestionsColKey = addColumnDetails("forbiddenQuestions", "forbiddenQuestions", objectSchemaInfo);
            this.unitsProducerColKey = addColumnDetails("unitsProducer", "unitsProducer", objectSchemaInfo);
            this.technicianIdColKey = addColumnDetails("technicianId", "technicianId", objectSchemaInfo);
            this.instituteIdColKey = addColumnDetails("instituteId", "instituteId", objectSchemaInfo);
            this.passwordColKey = addColumnDetails("password", "password", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean). The base class receives the source and the
         * mutability flag, and copy(src, this) then transfers every key field.
         */
        ProducerDataColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            // Without this call the new instance would hold 0 for every key, because the base
            // constructor does not know the subclass fields.
            copy(src, this);
        }

        /**
         * Produces an independent instance carrying the same keys. The mutable flag is passed
         * through to the ColumnInfo base constructor unchanged.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new ProducerDataColumnInfo(this, mutable);
        }

        /**
         * Overwrites all 36 keys of rawDst with those of rawSrc. Both arguments are cast to this
         * class, so passing the column info of another model type throws ClassCastException before
         * anything is copied.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ProducerDataColumnInfo src = (ProducerDataColumnInfo) rawSrc;
            final ProducerDataColumnInfo dst = (ProducerDataColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.producerColKey = src.producerColKey;
            dst.birthDateColKey = src.birthDateColKey;
            dst.genderColKey = src.genderColKey;
            dst.instituteColKey = src.instituteColKey;
            dst.cityIdColKey = src.cityIdColKey;
            dst.cityColKey = src.cityColKey;
            dst.stateIdColKey = src.stateIdColKey;
            dst.stateColKey = src.stateColKey;
            dst.mobileNumberColKey = src.mobileNumberColKey;
            dst.mobileObsColKey = src.mobileObsColKey;
            dst.workPhoneNumberColKey = src.workPhoneNumberColKey;
            dst.workPhoneBranchColKey = src.workPhoneBranchColKey;
            dst.workPhoneObsColKey = src.workPhoneObsColKey;
            dst.cscPointsColKey = src.cscPointsColKey;
            dst.scoreLevelTypeColKey = src.scoreLevelTypeColKey;
            dst.documentColKey = src.documentColKey;
            dst.emailColKey = src.emailColKey;
            dst.isGcpMemberColKey = src.isGcpMemberColKey;
            dst.isMiaMemberColKey = src.isMiaMemberColKey;
            dst.isInformedProducerMemberColKey = src.isInformedProducerMemberColKey;
            dst.isServedByCooperativeColKey = src.isServedByCooperativeColKey;
            dst.isServedByRuralColKey = src.isServedByRuralColKey;
            dst.isServedByTraderColKey = src.isServedByTraderColKey;
            dst.finishedColKey = src.finishedColKey;
            dst.finishedAtColKey = src.finishedAtColKey;
            dst.hasAnyCscFinishedColKey = src.hasAnyCscFinishedColKey;
            dst.lastCscFinishedAtColKey = src.lastCscFinishedAtColKey;
            dst.questionnaireCscTypeColKey = src.questionnaireCscTypeColKey;
            dst.lastSocioeconomicUpdateColKey = src.lastSocioeconomicUpdateColKey;
            dst.forbiddenAnswersColKey = src.forbiddenAnswersColKey;
            dst.forbiddenQuestionsColKey = src.forbiddenQuestionsColKey;
            dst.unitsProducerColKey = src.unitsProducerColKey;
            dst.technicianIdColKey = src.technicianIdColKey;
            dst.instituteIdColKey = src.instituteIdColKey;
            dst.passwordColKey = src.passwordColKey;
        }
    }

    /**
     * Passed as the first name argument of every call on the schema builder below.
     */
    private static final String NO_ALIAS = "";
    /**
     * Built once when the class is initialized and handed out unchanged by
     * getExpectedObjectSchemaInfo. It lists the 36 properties with their types and flags.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for this proxy's schema. realm$injectObjectContext assigns them from the object
     * context, and nothing reassigns them afterwards.
     */
    private ProducerDataColumnInfo columnInfo;
    /**
     * Realm, row, default-value flag and excluded-field list of this proxy. It stays null until
     * realm$injectObjectContext runs, and every accessor dereferences it without a check, so a
     * proxy can be used only after injection.
     */
    private ProxyState<ProducerData> proxyState;
    /**
     * Lazily created RealmList wrapper around the unitsProducer OsList. realmGet$unitsProducer
     * fills it on first use and returns the same instance on every later call.
     */
    private RealmList<UnitData> unitsProducerRealmList;

    /**
     * Package-private constructor used by the static helpers. The body dereferences proxyState
     * without a null check, so realm$injectObjectContext must already have filled it. Once
     * construction is marked finished, setter calls take the normal write path instead of the
     * construction branch.
     */
    com_symetec_gcp_android_model_ProducerDataRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the thread-local object context into this proxy. Callers set that context (realm,
     * row, column info, acceptDefaultValue, excluded fields) right before constructing a proxy and
     * clear it afterwards, as newProxyInstance and copyOrUpdate do.
     */
    @Override
    public void realm$injectObjectContext() {
        // Makes the call idempotent: a repeated call keeps the first realm and row instead of
        // reading a context that the caller may since have cleared or reused.
        if (this.proxyState != null) {
            return;
        }
        // objectContext is per thread, so the values read here are the ones the caller set on this
        // same thread.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast requires the context to carry ProducerData column info; any other ColumnInfo
        // subclass throws ClassCastException here.
        this.columnInfo = (ProducerDataColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<ProducerData>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Decides whether setters called during construction write their values into the row.
        // createOrUpdateUsingJsonObject creates new objects with true, while newProxyInstance and
        // the update paths bind to existing rows with false.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // Names of fields whose construction-time value must not be written. Of the setters in
        // this class, only realmSet$unitsProducer reads this list.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the primary key column. The row stores a 64-bit integer and the cast keeps only its
     * low 32 bits, so a stored 4294967297 would come back as 1. A value written through an int
     * always fits.
     */
    @Override
    public int realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.idColKey);
    }

    /**
     * The primary key is fixed once the row exists. During construction the call is ignored,
     * because every creation path shown supplies the id when the row is made. After construction,
     * every call throws RealmException once the validity check has passed.
     */
    @Override
    public void realmSet$id(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            return;
        } else {
            // The validity check runs first, so a closed Realm or a wrong-thread call reports that
            // problem instead of the primary-key message.
            proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    /**
     * Returns the producer string. The schema marks this column required, and realmSet$producer
     * rejects null on both of its paths.
     */
    @Override
    public String realmGet$producer() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.producerColKey);
    }

    /**
     * Writes the required producer column. During construction the value is written only when
     * acceptDefaultValue is set, and it goes through the Table with the default flag. After
     * construction it goes straight to the row. Both paths throw IllegalArgumentException on null
     * before touching the row.
     */
    @Override
    public void realmSet$producer(String value) {
        // isUnderConstruction stays true until the constructor calls setConstructionFinished, so
        // writes in this window are initial values rather than edits made by the caller.
        if (proxyState.isUnderConstruction()) {
            // With defaults refused, as when a proxy is bound to an existing row, values assigned
            // during construction are dropped and cannot overwrite stored data.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // The null check comes before any write, so a rejected value leaves the cell exactly
            // as it was.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'producer' to null.");
            }
            // The trailing true marks this as a default-value write, unlike the plain row setter
            // used once construction is finished.
            row.getTable().setString(columnInfo.producerColKey, row.getObjectKey(), value, true);
            return;
        }

        // Outside construction the Realm is validated before the null check, so using a closed
        // Realm fails here even when the value is null.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'producer' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.producerColKey, value);
    }

    /**
     * birthDate is a required 64-bit column and is returned without narrowing, unlike the int
     * getters.
     */
    @Override
    public long realmGet$birthDate() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.birthDateColKey);
    }

    /**
     * Follows the same construction rules as the string setters but has no null branch, because
     * the parameter is a primitive long.
     */
    @Override
    public void realmSet$birthDate(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Written through the Table with the default flag, using the row's object key; the
            // plain row setter is used only after construction.
            row.getTable().setLong(columnInfo.birthDateColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.birthDateColKey, value);
    }

    /**
     * gender is an optional string column; an empty cell is returned as Java null.
     */
    @Override
    public String realmGet$gender() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.genderColKey);
    }

    /**
     * Unlike producer, gender is nullable in the schema, so null is stored as an empty cell
     * instead of raising an exception, both during and after construction.
     */
    @Override
    public void realmSet$gender(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // A null given during construction becomes a default null cell, written with the same
            // default flag as a real value.
            if (value == null) {
                row.getTable().setNull(columnInfo.genderColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.genderColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.genderColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.genderColKey, value);
    }

    /**
     * Returns null when no institute value is stored.
     */
    @Override
    public String realmGet$institute() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.instituteColKey);
    }

    /**
     * Nullable string setter. During construction null goes to Table.setNull with the default
     * flag; afterwards it goes to Row.setNull.
     */
    @Override
    public void realmSet$institute(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.instituteColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.instituteColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.instituteColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.instituteColKey, value);
    }

    /**
     * cityId is stored as a 64-bit integer and narrowed to int on read. Values written through
     * realmSet$cityId always fit, so narrowing matters only for rows written with wider values by
     * other means.
     */
    @Override
    public int realmGet$cityId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.cityIdColKey);
    }

    /**
     * Required int column: the primitive parameter cannot be null, and the int widens to long for
     * storage, so -5 is stored as the long -5.
     */
    @Override
    public void realmSet$cityId(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.cityIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.cityIdColKey, value);
    }

    /**
     * Reads the required city column. In the JSON import, a JSON null for city reaches the setter
     * below and throws there.
     */
    @Override
    public String realmGet$city() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.cityColKey);
    }

    /**
     * Required string setter: null throws IllegalArgumentException whether or not the proxy is
     * under construction, so a failed call leaves the cell unchanged.
     */
    @Override
    public void realmSet$city(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Even during construction a null city is refused rather than skipped, matching the
            // required flag in the schema.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'city' to null.");
            }
            row.getTable().setString(columnInfo.cityColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'city' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.cityColKey, value);
    }

    /**
     * Narrowing read of the required stateId column, the same as cityId.
     */
    @Override
    public int realmGet$stateId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.stateIdColKey);
    }

    /**
     * Writes stateId. A value assigned while the proxy is being constructed is stored only when
     * acceptDefaultValue is set, and then as a default.
     */
    @Override
    public void realmSet$stateId(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.stateIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.stateIdColKey, value);
    }

    /**
     * Reads the required state column. insertOrUpdate may still write an explicit null into it
     * when the source value is null.
     */
    @Override
    public String realmGet$state() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.stateColKey);
    }

    /**
     * state shares the producer and city rule: null is refused on both paths before anything is
     * written.
     */
    @Override
    public void realmSet$state(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'state' to null.");
            }
            row.getTable().setString(columnInfo.stateColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'state' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.stateColKey, value);
    }

    /**
     * Optional text column; returns null for an empty cell.
     */
    @Override
    public String realmGet$mobileNumber() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.mobileNumberColKey);
    }

    /**
     * mobileNumber accepts null on both paths. In insert a null source value is skipped, while
     * insertOrUpdate writes it as an explicit null.
     */
    @Override
    public void realmSet$mobileNumber(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mobileNumberColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.mobileNumberColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mobileNumberColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.mobileNumberColKey, value);
    }

    /**
     * Optional text column, read as stored.
     */
    @Override
    public String realmGet$mobileObs() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.mobileObsColKey);
    }

    /**
     * Nullable setter for mobileObs. With defaults refused during construction, neither a value
     * nor a null is written.
     */
    @Override
    public void realmSet$mobileObs(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mobileObsColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.mobileObsColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mobileObsColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.mobileObsColKey, value);
    }

    /**
     * Optional text column; null means no value is stored.
     */
    @Override
    public String realmGet$workPhoneNumber() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.workPhoneNumberColKey);
    }

    /**
     * workPhoneNumber setter. The construction branch returns in every case, so the validity check
     * below runs only for writes after construction.
     */
    @Override
    public void realmSet$workPhoneNumber(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.workPhoneNumberColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.workPhoneNumberColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.workPhoneNumberColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.workPhoneNumberColKey, value);
    }

    /**
     * Optional text column.
     */
    @Override
    public String realmGet$workPhoneBranch() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.workPhoneBranchColKey);
    }

    /**
     * workPhoneBranch is stored as a string, so any formatting the caller supplies is kept
     * unchanged.
     */
    @Override
    public void realmSet$workPhoneBranch(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.workPhoneBranchColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.workPhoneBranchColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.workPhoneBranchColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.workPhoneBranchColKey, value);
    }

    /**
     * Optional text column.
     */
    @Override
    public String realmGet$workPhoneObs() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.workPhoneObsColKey);
    }

    /**
     * Nullable setter for workPhoneObs. It follows the same two-path scheme as the other optional
     * strings.
     */
    @Override
    public void realmSet$workPhoneObs(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.workPhoneObsColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.workPhoneObsColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.workPhoneObsColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.workPhoneObsColKey, value);
    }

    /**
     * cscPoints is a string column, not a number, and may be null.
     */
    @Override
    public String realmGet$cscPoints() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.cscPointsColKey);
    }

    /**
     * Stores cscPoints as text. Null clears the cell instead of throwing, since the schema leaves
     * this property optional.
     */
    @Override
    public void realmSet$cscPoints(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.cscPointsColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.cscPointsColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.cscPointsColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.cscPointsColKey, value);
    }

    /**
     * Nullable integer column. isNull is checked first because getLong returns a primitive and
     * cannot report an empty cell. A stored 7 comes back as Integer 7, and an empty cell as null.
     */
    @Override
    public Integer realmGet$scoreLevelType() {
        proxyState.getRealm$realm().checkIfValid();
        // Without this check an empty cell would be read by getLong instead of being returned as
        // null.
        if (proxyState.getRow$realm().isNull(columnInfo.scoreLevelTypeColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.scoreLevelTypeColKey);
    }

    /**
     * The Integer argument is unboxed into setLong's long parameter only after the null branch has
     * returned, so a null value never causes a NullPointerException.
     */
    @Override
    public void realmSet$scoreLevelType(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.scoreLevelTypeColKey, row.getObjectKey(), true);
                return;
            }
            // Reached only with a non-null value, which widens to long; for example Integer 3 is
            // stored as 3L.
            row.getTable().setLong(columnInfo.scoreLevelTypeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.scoreLevelTypeColKey);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.scoreLevelTypeColKey, value);
    }

    /**
     * Optional text column.
     */
    @Override
    public String realmGet$document() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.documentColKey);
    }

    /**
     * document accepts null and stores it as an empty cell on both paths.
     */
    @Override
    public void realmSet$document(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.documentColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.documentColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.documentColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.documentColKey, value);
    }

    /**
     * Optional text column.
     */
    @Override
    public String realmGet$email() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.emailColKey);
    }

    /**
     * Nullable setter for email. No format check is made; any string is stored as given.
     */
    @Override
    public void realmSet$email(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.emailColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.emailColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.emailColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.emailColKey, value);
    }

    /**
     * isGcpMember is an int column, not a boolean. The getter narrows the stored long to int, so
     * any int value round-trips, not only 0 and 1.
     */
    @Override
    public int realmGet$isGcpMember() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.isGcpMemberColKey);
    }

    /**
     * Required int column: the value is written as a long, with no null case to handle.
     */
    @Override
    public void realmSet$isGcpMember(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.isGcpMemberColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.isGcpMemberColKey, value);
    }

    /**
     * Required int column, narrowed on read like isGcpMember.
     */
    @Override
    public int realmGet$isMiaMember() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.isMiaMemberColKey);
    }

    /**
     * Writes isMiaMember. During construction the write happens only when defaults are accepted.
     */
    @Override
    public void realmSet$isMiaMember(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.isMiaMemberColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.isMiaMemberColKey, value);
    }

    /**
     * Required int column.
     */
    @Override
    public int realmGet$isInformedProducerMember() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.isInformedProducerMemberColKey);
    }

    /**
     * Writes isInformedProducerMember. The JSON import rejects a null for this field before
     * calling here.
     */
    @Override
    public void realmSet$isInformedProducerMember(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.isInformedProducerMemberColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.isInformedProducerMemberColKey, value);
    }

    /**
     * Required int column.
     */
    @Override
    public int realmGet$isServedByCooperative() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.isServedByCooperativeColKey);
    }

    /**
     * Writes isServedByCooperative with the same construction rules as the other required ints.
     */
    @Override
    public void realmSet$isServedByCooperative(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.isServedByCooperativeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.isServedByCooperativeColKey, value);
    }

    /**
     * Required int column.
     */
    @Override
    public int realmGet$isServedByRural() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.isServedByRuralColKey);
    }

    /**
     * Writes isServedByRural. The value is stored as given, with no range restriction.
     */
    @Override
    public void realmSet$isServedByRural(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.isServedByRuralColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.isServedByRuralColKey, value);
    }

    /**
     * Required int column.
     */
    @Override
    public int realmGet$isServedByTrader() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.isServedByTraderColKey);
    }

    /**
     * Writes isServedByTrader. The plain row setter after construction carries no default flag.
     */
    @Override
    public void realmSet$isServedByTrader(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.isServedByTraderColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.isServedByTraderColKey, value);
    }

    /**
     * finished is an optional integer: an empty cell becomes null, and otherwise the stored long
     * is narrowed to int.
     */
    @Override
    public Integer realmGet$finished() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.finishedColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.finishedColKey);
    }

    /**
     * Nullable Integer setter. Null clears the cell; any other value is unboxed and stored as a
     * long.
     */
    @Override
    public void realmSet$finished(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.finishedColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.finishedColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.finishedColKey);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.finishedColKey, value);
    }

    /**
     * finishedAt is kept as an optional int-sized value, unlike lastCscFinishedAt, which is a
     * required long.
     */
    @Override
    public Integer realmGet$finishedAt() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.finishedAtColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.finishedAtColKey);
    }

    /**
     * Nullable setter for finishedAt. A value is stored as a long, and reading it back narrows it
     * to int again.
     */
    @Override
    public void realmSet$finishedAt(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.finishedAtColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.finishedAtColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.finishedAtColKey);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.finishedAtColKey, value);
    }

    /**
     * Optional integer column; returns null when empty.
     */
    @Override
    public Integer realmGet$hasAnyCscFinished() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.hasAnyCscFinishedColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.hasAnyCscFinishedColKey);
    }

    /**
     * Writes hasAnyCscFinished. Null is accepted and stored as an empty cell.
     */
    @Override
    public void realmSet$hasAnyCscFinished(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.hasAnyCscFinishedColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.hasAnyCscFinishedColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.hasAnyCscFinishedColKey);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.hasAnyCscFinishedColKey, value);
    }

    /**
     * Required 64-bit column returned without narrowing; the JSON paths read it with getLong and
     * nextLong to keep the full range.
     */
    @Override
    public long realmGet$lastCscFinishedAt() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.lastCscFinishedAtColKey);
    }

    /**
     * Primitive long setter with no null case, following the construction default rules.
     */
    @Override
    public void realmSet$lastCscFinishedAt(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.lastCscFinishedAtColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.lastCscFinishedAtColKey, value);
    }

    /**
     * Optional integer column; returns null when empty.
     */
    @Override
    public Integer realmGet$questionnaireCscType() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.questionnaireCscTypeColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.questionnaireCscTypeColKey);
    }

    /**
     * Writes questionnaireCscType. Null is stored as an empty cell rather than as 0.
     */
    @Override
    public void realmSet$questionnaireCscType(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.questionnaireCscTypeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.questionnaireCscTypeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.questionnaireCscTypeColKey);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.questionnaireCscTypeColKey, value);
    }

    /**
     * Required 64-bit column, returned as stored.
     */
    @Override
    public long realmGet$lastSocioeconomicUpdate() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.lastSocioeconomicUpdateColKey);
    }

    /**
     * Writes lastSocioeconomicUpdate as a long. During construction it is written only if defaults
     * are accepted.
     */
    @Override
    public void realmSet$lastSocioeconomicUpdate(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.lastSocioeconomicUpdateColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.lastSocioeconomicUpdateColKey, value);
    }

    /**
     * Optional integer column; returns null when empty.
     */
    @Override
    public Integer realmGet$forbiddenAnswers() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.forbiddenAnswersColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.forbiddenAnswersColKey);
    }

    /**
     * Writes forbiddenAnswers. Null and numbers are both accepted, as the schema marks it
     * optional.
     */
    @Override
    public void realmSet$forbiddenAnswers(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.forbiddenAnswersColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.forbiddenAnswersColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.forbiddenAnswersColKey);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.forbiddenAnswersColKey, value);
    }

    /**
     * Optional integer column; returns null when empty.
     */
    @Override
    public Integer realmGet$forbiddenQuestions() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.forbiddenQuestionsColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.forbiddenQuestionsColKey);
    }

    /**
     * Writes forbiddenQuestions with the same null handling as forbiddenAnswers.
     */
    @Override
    public void realmSet$forbiddenQuestions(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.forbiddenQuestionsColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.forbiddenQuestionsColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.forbiddenQuestionsColKey);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.forbiddenQuestionsColKey, value);
    }

    /**
     * Returns a live RealmList backed by the row's link list. The first call wraps the OsList and
     * stores the wrapper, so every later call on this proxy returns that same RealmList instance.
     */
    @Override
    public RealmList<UnitData> realmGet$unitsProducer() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (unitsProducerRealmList != null) {
            return unitsProducerRealmList;
        } else {
            // getModelList yields the native list of UnitData object keys stored in this row's
            // link column.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.unitsProducerColKey);
            unitsProducerRealmList = new RealmList<UnitData>(UnitData.class, osList, proxyState.getRealm$realm());
            return unitsProducerRealmList;
        }
    }

    /**
     * Replaces the contents of the unitsProducer link list with the given objects. During
     * construction, nothing happens if defaults are refused or the field is excluded, and
     * unmanaged items are first copied into the Realm. Unlike the scalar setters, control then
     * falls through to the normal write path below instead of returning.
     */
    @Override
    public void realmSet$unitsProducer(RealmList<UnitData> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject adds unitsProducer to the excluded set when the JSON
            // carries that key. A list assigned during construction is then not written only to be
            // replaced at once by the JSON elements.
            if (proxyState.getExcludeFields$realm().contains("unitsProducer")) {
                return;
            }
            // Only an unmanaged list needs conversion; a managed RealmList already holds objects
            // of a Realm and is used as it is.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<UnitData> original = value;
                // A fresh list receives the converted items, so the caller's list object is not
                // modified.
                value = new RealmList<UnitData>();
                for (UnitData item : original) {
                    // Null entries and already managed items are added unchanged. Every other item
                    // is stored with copyToRealmOrUpdate, so it becomes a managed object before it
                    // is linked.
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        // From here on each element must be a managed object of this Realm; checkValidObject is
        // called on every one before its row key is read.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.unitsProducerColKey);
        // When the new list has as many elements as the stored one, slots are overwritten in place
        // with setRow. A stored list of 3 links and a new list of 3 objects gives three setRow
        // calls and no removal.
        if (value != null && value.size()==osList.size()) {
            int objectCount =  value.size();
            for (int i = 0; i < objectCount; i++) {
                UnitData linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                // The link stores the target's object key, read from the element's own proxy
                // state, which is why the element is cast to RealmObjectProxy.
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Otherwise the stored list is emptied first. A null value then leaves it empty and
            // returns, while a non-null list of a different length, say 2 against 3 stored, is
            // appended element by element with addRow.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objectCount =  value.size();
            for (int i = 0; i < objectCount; i++) {
                UnitData linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Required int column, narrowed on read.
     */
    @Override
    public int realmGet$technicianId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.technicianIdColKey);
    }

    /**
     * Writes technicianId. No check is made that the number refers to any other stored object.
     */
    @Override
    public void realmSet$technicianId(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.technicianIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.technicianIdColKey, value);
    }

    /**
     * Required int column, narrowed on read.
     */
    @Override
    public int realmGet$instituteId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.instituteIdColKey);
    }

    /**
     * Writes instituteId. It is a separate column from the institute string, and nothing here
     * keeps the two consistent.
     */
    @Override
    public void realmSet$instituteId(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.instituteIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.instituteIdColKey, value);
    }

    /**
     * Reads the required password column exactly as stored; no transformation is applied on read.
     */
    @Override
    public String realmGet$password() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.passwordColKey);
    }

    /**
     * Required string setter: null throws IllegalArgumentException during and after construction.
     * Any other value is stored exactly as given.
     */
    @Override
    public void realmSet$password(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'password' to null.");
            }
            row.getTable().setString(columnInfo.passwordColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'password' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.passwordColKey, value);
    }

    /**
     * Describes the ProducerData table: every property with its type and flags, in the same order
     * as the column-info constructor resolves them. The three booleans are primary key, indexed
     * and required. Only id is a primary key, none is indexed, and the required flag matches what
     * the setters enforce, for example producer required and gender optional.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The builder is sized for 36 persisted properties and no computed ones; both counts must
        // agree with the calls below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "ProducerData", false, 36, 0);
        // id: integer primary key and required, so it can never be empty.
        builder.addPersistedProperty(NO_ALIAS, "id", RealmFieldType.INTEGER, true, false, true);
        // producer: required string, which is why realmSet$producer throws on null.
        builder.addPersistedProperty(NO_ALIAS, "producer", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "birthDate", RealmFieldType.INTEGER, false, false, true);
        // gender is the first optional string. Every property whose last flag is false has a
        // setter that stores null instead of throwing.
        builder.addPersistedProperty(NO_ALIAS, "gender", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "institute", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "cityId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "city", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "stateId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "state", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "mobileNumber", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "mobileObs", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "workPhoneNumber", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "workPhoneBranch", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "workPhoneObs", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "cscPoints", RealmFieldType.STRING, false, false, false);
        // scoreLevelType: optional integer, which is why its accessors use Integer rather than
        // int.
        builder.addPersistedProperty(NO_ALIAS, "scoreLevelType", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "document", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "email", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "isGcpMember", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "isMiaMember", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "isInformedProducerMember", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "isServedByCooperative", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "isServedByRural", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "isServedByTrader", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "finished", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "finishedAt", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "hasAnyCscFinished", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "lastCscFinishedAt", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "questionnaireCscType", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "lastSocioeconomicUpdate", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "forbiddenAnswers", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "forbiddenQuestions", RealmFieldType.INTEGER, false, false, false);
        // The only link property: an ordered list of references to rows of the UnitData table. It
        // carries no required flag.
        builder.addPersistedLinkProperty(NO_ALIAS, "unitsProducer", RealmFieldType.LIST, "UnitData");
        builder.addPersistedProperty(NO_ALIAS, "technicianId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "instituteId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "password", RealmFieldType.STRING, false, false, true);
        return builder.build();
    }

    /**
     * Returns the schema description built at class initialization; every call gets the same
     * instance.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves column keys against a concrete schema; each call builds a new column-info object.
     */
    public static ProducerDataColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ProducerDataColumnInfo(schemaInfo);
    }

    /**
     * Internal class name of the table, the same string used for schema and column lookups in this
     * class.
     */
    public static String getSimpleClassName() {
        return "ProducerData";
    }

    /**
     * Exposes the same table name as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "ProducerData";
    }

    /**
     * Creates a managed ProducerData from a JSONObject, or, when update is true, overwrites an
     * existing one, and returns its proxy. An id lookup decides between binding to an existing row
     * and creating a new one. Every key present in the JSON is then applied through the proxy
     * setters, and keys that are absent leave the row's current or default value. The setters
     * write to the row, so a write transaction must be open.
     */
    @SuppressWarnings("cast")
    public static ProducerData createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
                                                             boolean update)
            throws JSONException {
        // Collects the fields whose construction-time values must be skipped; the capacity is 1
        // because unitsProducer is the only candidate.
        final List<String> excludeFields = new ArrayList<String>(1);
        com_symetec_gcp_android_model_ProducerDataRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(ProducerData.class);
            long pkColumnKey = ((ProducerDataColumnInfo) realm.getSchema().getColumnInfo(ProducerData.class)).idColKey;
            long rowIndex = Table.NO_MATCH;
            // isNull is also true for a missing key, so without a usable id the lookup is skipped
            // and rowIndex stays NO_MATCH.
            if (!json.isNull("id")) {
                // rowIndex receives the object key of the first row with this id, or NO_MATCH.
                rowIndex = table.findFirstLong(pkColumnKey, json.getLong("id"));
            }
            // A found row is reused even though the JSON may leave out many keys. Fields not
            // mentioned keep their stored values.
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Binds the proxy to the found row with defaults refused and no excluded
                    // fields, so construction cannot overwrite stored values. The finally block
                    // clears the context even if construction throws.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(ProducerData.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_symetec_gcp_android_model_ProducerDataRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or when no row has the given id.
        if (obj == null) {
            // Listing unitsProducer stops realmSet$unitsProducer from writing a construction-time
            // list; the JSON array is applied further down.
            if (json.has("unitsProducer")) {
                excludeFields.add("unitsProducer");
            }
            // A new object needs its primary key up front because createObjectInternal creates the
            // row with it. A JSON without an id key is rejected.
            if (json.has("id")) {
                if (json.isNull("id")) {
                    // A JSON null id is passed to createObjectInternal as a null primary key.
                    obj = (io.realm.com_symetec_gcp_android_model_ProducerDataRealmProxy) realm.createObjectInternal(ProducerData.class, null, true, excludeFields);
                } else {
                    // getInt reads the id. The true argument lets construction-time values be
                    // written, except for the fields in excludeFields.
                    obj = (io.realm.com_symetec_gcp_android_model_ProducerDataRealmProxy) realm.createObjectInternal(ProducerData.class, json.getInt("id"), true, excludeFields);
                }
            } else {
                // Raised only when a new object must be created; the update path with a matching
                // row never gets here.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        // All writes below go through the ProducerData proxy interface, so they land on the row
        // and apply the managed setters' null checks.
        final com_symetec_gcp_android_model_ProducerDataRealmProxyInterface objProxy = (com_symetec_gcp_android_model_ProducerDataRealmProxyInterface) obj;
        // Pattern for each field: an absent key leaves the value as it is. A JSON null is
        // forwarded to the setter, which throws for the required producer. Any other value is read
        // with getString.
        if (json.has("producer")) {
            if (json.isNull("producer")) {
                objProxy.realmSet$producer(null);
            } else {
                objProxy.realmSet$producer((String) json.getString("producer"));
            }
        }
        // Required numeric fields reject JSON null right here, since a primitive setter cannot
        // receive null.
        if (json.has("birthDate")) {
            if (json.isNull("birthDate")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'birthDate' to null.");
            } else {
                objProxy.realmSet$birthDate((long) json.getLong("birthDate"));
            }
        }
        // Optional strings such as gender accept a JSON null and store it as an empty cell.
        if (json.has("gender")) {
            if (json.isNull("gender")) {
                objProxy.realmSet$gender(null);
            } else {
                objProxy.realmSet$gender((String) json.getString("gender"));
            }
        }
        if (json.has("institute")) {
            if (json.isNull("institute")) {
                objProxy.realmSet$institute(null);
            } else {
                objProxy.realmSet$institute((String) json.getString("institute"));
            }
        }
        // getInt throws JSONException if the value cannot be read as an int, and the exception
        // leaves this method.
        if (json.has("cityId")) {
            if (json.isNull("cityId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'cityId' to null.");
            } else {
                objProxy.realmSet$cityId((int) json.getInt("cityId"));
            }
        }
        // city is required, so a JSON null reaches realmSet$city and throws there rather than at
        // this check.
        if (json.has("city")) {
            if (json.isNull("city")) {
                objProxy.realmSet$city(null);
            } else {
                objProxy.realmSet$city((String) json.getString("city"));
            }
        }
        if (json.has("stateId")) {
            if (json.isNull("stateId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'stateId' to null.");
            } else {
                objProxy.realmSet$stateId((int) json.getInt("stateId"));
            }
        }
        if (json.has("state")) {
            if (json.isNull("state")) {
                objProxy.realmSet$state(null);
            } else {
                objProxy.realmSet$state((String) json.getString("state"));
            }
        }
        if (json.has("mobileNumber")) {
            if (json.isNull("mobileNumber")) {
                objProxy.realmSet$mobileNumber(null);
            } else {
                objProxy.realmSet$mobileNumber((String) json.getString("mobileNumber"));
            }
        }
        if (json.has("mobileObs")) {
            if (json.isNull("mobileObs")) {
                objProxy.realmSet$mobileObs(null);
            } else {
                objProxy.realmSet$mobileObs((String) json.getString("mobileObs"));
            }
        }
        if (json.has("workPhoneNumber")) {
            if (json.isNull("workPhoneNumber")) {
                objProxy.realmSet$workPhoneNumber(null);
            } else {
                objProxy.realmSet$workPhoneNumber((String) json.getString("workPhoneNumber"));
            }
        }
        if (json.has("workPhoneBranch")) {
            if (json.isNull("workPhoneBranch")) {
                objProxy.realmSet$workPhoneBranch(null);
            } else {
                objProxy.realmSet$workPhoneBranch((String) json.getString("workPhoneBranch"));
            }
        }
        if (json.has("workPhoneObs")) {
            if (json.isNull("workPhoneObs")) {
                objProxy.realmSet$workPhoneObs(null);
            } else {
                objProxy.realmSet$workPhoneObs((String) json.getString("workPhoneObs"));
            }
        }
        if (json.has("cscPoints")) {
            if (json.isNull("cscPoints")) {
                objProxy.realmSet$cscPoints(null);
            } else {
                objProxy.realmSet$cscPoints((String) json.getString("cscPoints"));
            }
        }
        // Nullable Integer fields take a JSON null as an empty cell; other values come from getInt
        // and are autoboxed.
        if (json.has("scoreLevelType")) {
            if (json.isNull("scoreLevelType")) {
                objProxy.realmSet$scoreLevelType(null);
            } else {
                objProxy.realmSet$scoreLevelType((int) json.getInt("scoreLevelType"));
            }
        }
        if (json.has("document")) {
            if (json.isNull("document")) {
                objProxy.realmSet$document(null);
            } else {
                objProxy.realmSet$document((String) json.getString("document"));
            }
        }
        if (json.has("email")) {
            if (json.isNull("email")) {
                objProxy.realmSet$email(null);
            } else {
                objProxy.realmSet$email((String) json.getString("email"));
            }
        }
        // The is... fields are required int columns, so a JSON null throws here.
        if (json.has("isGcpMember")) {
            if (json.isNull("isGcpMember")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isGcpMember' to null.");
            } else {
                objProxy.realmSet$isGcpMember((int) json.getInt("isGcpMember"));
            }
        }
        if (json.has("isMiaMember")) {
            if (json.isNull("isMiaMember")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isMiaMember' to null.");
            } else {
                objProxy.realmSet$isMiaMember((int) json.getInt("isMiaMember"));
            }
        }
        if (json.has("isInformedProducerMember")) {
            if (json.isNull("isInformedProducerMember")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isInformedProducerMember' to null.");
            } else {
                objProxy.realmSet$isInformedProducerMember((int) json.getInt("isInformedProducerMember"));
            }
        }
        if (json.has("isServedByCooperative")) {
            if (json.isNull("isServedByCooperative")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isServedByCooperative' to null.");
            } else {
                objProxy.realmSet$isServedByCooperative((int) json.getInt("isServedByCooperative"));
            }
        }
        if (json.has("isServedByRural")) {
            if (json.isNull("isServedByRural")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isServedByRural' to null.");
            } else {
                objProxy.realmSet$isServedByRural((int) json.getInt("isServedByRural"));
            }
        }
        if (json.has("isServedByTrader")) {
            if (json.isNull("isServedByTrader")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isServedByTrader' to null.");
            } else {
                objProxy.realmSet$isServedByTrader((int) json.getInt("isServedByTrader"));
            }
        }
        if (json.has("finished")) {
            if (json.isNull("finished")) {
                objProxy.realmSet$finished(null);
            } else {
                objProxy.realmSet$finished((int) json.getInt("finished"));
            }
        }
        if (json.has("finishedAt")) {
            if (json.isNull("finishedAt")) {
                objProxy.realmSet$finishedAt(null);
            } else {
                objProxy.realmSet$finishedAt((int) json.getInt("finishedAt"));
            }
        }
        if (json.has("hasAnyCscFinished")) {
            if (json.isNull("hasAnyCscFinished")) {
                objProxy.realmSet$hasAnyCscFinished(null);
            } else {
                objProxy.realmSet$hasAnyCscFinished((int) json.getInt("hasAnyCscFinished"));
            }
        }
        // lastCscFinishedAt uses getLong because the column is read and written as a long.
        if (json.has("lastCscFinishedAt")) {
            if (json.isNull("lastCscFinishedAt")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'lastCscFinishedAt' to null.");
            } else {
                objProxy.realmSet$lastCscFinishedAt((long) json.getLong("lastCscFinishedAt"));
            }
        }
        if (json.has("questionnaireCscType")) {
            if (json.isNull("questionnaireCscType")) {
                objProxy.realmSet$questionnaireCscType(null);
            } else {
                objProxy.realmSet$questionnaireCscType((int) json.getInt("questionnaireCscType"));
            }
        }
        if (json.has("lastSocioeconomicUpdate")) {
            if (json.isNull("lastSocioeconomicUpdate")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'lastSocioeconomicUpdate' to null.");
            } else {
                objProxy.realmSet$lastSocioeconomicUpdate((long) json.getLong("lastSocioeconomicUpdate"));
            }
        }
        if (json.has("forbiddenAnswers")) {
            if (json.isNull("forbiddenAnswers")) {
                objProxy.realmSet$forbiddenAnswers(null);
            } else {
                objProxy.realmSet$forbiddenAnswers((int) json.getInt("forbiddenAnswers"));
            }
        }
        if (json.has("forbiddenQuestions")) {
            if (json.isNull("forbiddenQuestions")) {
                objProxy.realmSet$forbiddenQuestions(null);
            } else {
                objProxy.realmSet$forbiddenQuestions((int) json.getInt("forbiddenQuestions"));
            }
        }
        // unitsProducer: a JSON null clears the link list, and an array replaces the whole list.
        if (json.has("unitsProducer")) {
            if (json.isNull("unitsProducer")) {
                objProxy.realmSet$unitsProducer(null);
            } else {
                // Existing links are cleared first, so an update replaces rather than appends. For
                // an array of 2 objects, the list ends up holding exactly those 2 entries in array
                // order.
                objProxy.realmGet$unitsProducer().clear();
                JSONArray array = json.getJSONArray("unitsProducer");
                for (int i = 0; i < array.length(); i++) {
                    // Each element is imported by the UnitData proxy's own JSON method with the
                    // same update flag, so existing UnitData rows can be overwritten too.
                    UnitData item = com_symetec_gcp_android_model_UnitDataRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$unitsProducer().add(item);
                }
            }
        }
        if (json.has("technicianId")) {
            if (json.isNull("technicianId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'technicianId' to null.");
            } else {
                objProxy.realmSet$technicianId((int) json.getInt("technicianId"));
            }
        }
        if (json.has("instituteId")) {
            if (json.isNull("instituteId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'instituteId' to null.");
            } else {
                objProxy.realmSet$instituteId((int) json.getInt("instituteId"));
            }
        }
        // password is required; a JSON null is passed on, and realmSet$password throws.
        if (json.has("password")) {
            if (json.isNull("password")) {
                objProxy.realmSet$password(null);
            } else {
                objProxy.realmSet$password((String) json.getString("password"));
            }
        }
        // Returns the proxy bound either to the existing row or to the newly created one.
        return obj;
    }

    /**
     * Streams one JSON object into a new unmanaged ProducerData, then stores it with
     * copyToRealmOrUpdate and returns the managed result. Keys are handled in the order they
     * appear, unknown keys are skipped, and the object must contain a non-null id.
     */
    @SuppressWarnings("cast")
    public static ProducerData createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        // Set once an id has been read; it is checked after the whole object has been consumed.
        boolean jsonHasPrimaryKey = false;
        // Values are collected on an unmanaged ProducerData, so nothing reaches the Realm until
        // the final copy.
        final ProducerData obj = new ProducerData();
        final com_symetec_gcp_android_model_ProducerDataRealmProxyInterface objProxy = (com_symetec_gcp_android_model_ProducerDataRealmProxyInterface) obj;
        reader.beginObject();
        // Each pass consumes one name and its value. Every branch must consume the value, or the
        // reader would next see a value where it expects a name.
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // skipValue consumes the null token before the exception is thrown.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    objProxy.realmSet$id((int) reader.nextInt());
                }
                // Reached only after a non-null id has been read, since the null branch throws
                // first.
                jsonHasPrimaryKey = true;
            } else if (name.equals("producer")) {
                // A null producer is passed to the unmanaged object's setter; no required-field
                // check is made at this point.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$producer(null);
                } else {
                    objProxy.realmSet$producer((String) reader.nextString());
                }
            } else if (name.equals("birthDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'birthDate' to null.");
                } else {
                    objProxy.realmSet$birthDate((long) reader.nextLong());
                }
            } else if (name.equals("gender")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$gender(null);
                } else {
                    objProxy.realmSet$gender((String) reader.nextString());
                }
            } else if (name.equals("institute")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$institute(null);
                } else {
                    objProxy.realmSet$institute((String) reader.nextString());
                }
            } else if (name.equals("cityId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'cityId' to null.");
                } else {
                    objProxy.realmSet$cityId((int) reader.nextInt());
                }
            } else if (name.equals("city")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$city(null);
                } else {
                    objProxy.realmSet$city((String) reader.nextString());
                }
            } else if (name.equals("stateId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'stateId' to null.");
                } else {
                    objProxy.realmSet$stateId((int) reader.nextInt());
                }
            } else if (name.equals("state")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$state(null);
                } else {
                    objProxy.realmSet$state((String) reader.nextString());
                }
            } else if (name.equals("mobileNumber")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$mobileNumber(null);
                } else {
                    objProxy.realmSet$mobileNumber((String) reader.nextString());
                }
            } else if (name.equals("mobileObs")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$mobileObs(null);
                } else {
                    objProxy.realmSet$mobileObs((String) reader.nextString());
                }
            } else if (name.equals("workPhoneNumber")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$workPhoneNumber(null);
                } else {
                    objProxy.realmSet$workPhoneNumber((String) reader.nextString());
                }
            } else if (name.equals("workPhoneBranch")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$workPhoneBranch(null);
                } else {
                    objProxy.realmSet$workPhoneBranch((String) reader.nextString());
                }
            } else if (name.equals("workPhoneObs")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$workPhoneObs(null);
                } else {
                    objProxy.realmSet$workPhoneObs((String) reader.nextString());
                }
            } else if (name.equals("cscPoints")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$cscPoints(null);
                } else {
                    objProxy.realmSet$cscPoints((String) reader.nextString());
                }
            } else if (name.equals("scoreLevelType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$scoreLevelType(null);
                } else {
                    objProxy.realmSet$scoreLevelType((int) reader.nextInt());
                }
            } else if (name.equals("document")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$document(null);
                } else {
                    objProxy.realmSet$document((String) reader.nextString());
                }
            } else if (name.equals("email")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$email(null);
                } else {
                    objProxy.realmSet$email((String) reader.nextString());
                }
            } else if (name.equals("isGcpMember")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isGcpMember' to null.");
                } else {
                    objProxy.realmSet$isGcpMember((int) reader.nextInt());
                }
            } else if (name.equals("isMiaMember")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isMiaMember' to null.");
                } else {
                    objProxy.realmSet$isMiaMember((int) reader.nextInt());
                }
            } else if (name.equals("isInformedProducerMember")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isInformedProducerMember' to null.");
                } else {
                    objProxy.realmSet$isInformedProducerMember((int) reader.nextInt());
                }
            } else if (name.equals("isServedByCooperative")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isServedByCooperative' to null.");
                } else {
                    objProxy.realmSet$isServedByCooperative((int) reader.nextInt());
                }
            } else if (name.equals("isServedByRural")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isServedByRural' to null.");
                } else {
                    objProxy.realmSet$isServedByRural((int) reader.nextInt());
                }
            } else if (name.equals("isServedByTrader")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isServedByTrader' to null.");
                } else {
                    objProxy.realmSet$isServedByTrader((int) reader.nextInt());
                }
            } else if (name.equals("finished")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$finished(null);
                } else {
                    objProxy.realmSet$finished((int) reader.nextInt());
                }
            } else if (name.equals("finishedAt")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$finishedAt(null);
                } else {
                    objProxy.realmSet$finishedAt((int) reader.nextInt());
                }
            } else if (name.equals("hasAnyCscFinished")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$hasAnyCscFinished(null);
                } else {
                    objProxy.realmSet$hasAnyCscFinished((int) reader.nextInt());
                }
            } else if (name.equals("lastCscFinishedAt")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'lastCscFinishedAt' to null.");
                } else {
                    objProxy.realmSet$lastCscFinishedAt((long) reader.nextLong());
                }
            } else if (name.equals("questionnaireCscType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$questionnaireCscType(null);
                } else {
                    objProxy.realmSet$questionnaireCscType((int) reader.nextInt());
                }
            } else if (name.equals("lastSocioeconomicUpdate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'lastSocioeconomicUpdate' to null.");
                } else {
                    objProxy.realmSet$lastSocioeconomicUpdate((long) reader.nextLong());
                }
            } else if (name.equals("forbiddenAnswers")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$forbiddenAnswers(null);
                } else {
                    objProxy.realmSet$forbiddenAnswers((int) reader.nextInt());
                }
            } else if (name.equals("forbiddenQuestions")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$forbiddenQuestions(null);
                } else {
                    objProxy.realmSet$forbiddenQuestions((int) reader.nextInt());
                }
            } else if (name.equals("unitsProducer")) {
                // A null token stores a null list on the unmanaged object.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$unitsProducer(null);
                } else {
                    // An empty unmanaged list is installed first so that each element can be
                    // appended as soon as it is parsed.
                    objProxy.realmSet$unitsProducer(new RealmList<UnitData>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // Each array element is parsed as a whole object by the UnitData proxy's
                        // stream method before the loop checks for another.
                        UnitData item = com_symetec_gcp_android_model_UnitDataRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$unitsProducer().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("technicianId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'technicianId' to null.");
                } else {
                    objProxy.realmSet$technicianId((int) reader.nextInt());
                }
            } else if (name.equals("instituteId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'instituteId' to null.");
                } else {
                    objProxy.realmSet$instituteId((int) reader.nextInt());
                }
            } else if (name.equals("password")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$password(null);
                } else {
                    objProxy.realmSet$password((String) reader.nextString());
                }
            } else {
                // Unknown names have their value skipped, whatever its type, so extra JSON keys
                // are ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Rejects an object that never contained an id key. The check comes after endObject, so
        // the reader has already consumed the whole object.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // copyToRealmOrUpdate stores the unmanaged object, replacing the row with the same id if
        // one exists, and returns the managed object.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a new proxy. It sets the thread-local context with defaults refused
     * and no excluded fields, constructs the proxy, which reads that context in
     * realm$injectObjectContext, and then clears the context so no later construction on this
     * thread picks it up.
     */
    static com_symetec_gcp_android_model_ProducerDataRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row,
                realm.getSchema().getColumnInfo(ProducerData.class),
                false, Collections.<String>emptyList());
        io.realm.com_symetec_gcp_android_model_ProducerDataRealmProxy obj = new io.realm.com_symetec_gcp_android_model_ProducerDataRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed ProducerData for object. That is the object itself if it is already a live
     * object of this Realm file, a cached result if it was handled earlier in this operation, the
     * updated existing row when update is true and the id is found, or a new row otherwise. The
     * cache is shared with nested calls, so an object reached several times is converted once.
     */
    public static ProducerData copyOrUpdate(Realm realm, com_symetec_gcp_android_model_ProducerDataRealmProxy.ProducerDataColumnInfo columnInfo, ProducerData object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and are always copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // A live object whose Realm instance belongs to another thread is refused with
                // IllegalArgumentException.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same Realm file and same thread: the object is already managed here and is
                // returned unchanged.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A source object already handled in this operation returns its earlier result, so it is
        // never copied twice.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ProducerData) cachedRealmObject;
        } else {
            ProducerData realmObject = null;
            // canUpdate starts as the caller's flag and drops to false when no row has the id,
            // which turns the operation into a plain copy.
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.getTable(ProducerData.class);
                long pkColumnKey = columnInfo.idColKey;
                // Looks up the first row whose primary key equals the source object's id.
                long rowIndex = table.findFirstLong(pkColumnKey, ((com_symetec_gcp_android_model_ProducerDataRealmProxyInterface) object).realmGet$id());
                if (rowIndex == Table.NO_MATCH) {
                    canUpdate = false;
                } else {
                    try {
                        // Binds a proxy to the found row without default writes. It is cached
                        // before update runs, so nested references to the same source reuse it.
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                        realmObject = new io.realm.com_symetec_gcp_android_model_ProducerDataRealmProxy();
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.clear();
                    }
                }
            }
            // update overwrites the found row with the source's values, and copy creates a new
            // row. With update true, id 42 present leads to update and id 42 absent leads to copy.
            return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new ProducerData row from newObject's values and returns its proxy. All scalar
     * columns are gathered in an OsObjectBuilder and written by one createNewObject call. The link
     * list is filled afterwards because its elements may themselves need copying.
     */
    public static ProducerData copy(Realm realm, com_symetec_gcp_android_model_ProducerDataRealmProxy.ProducerDataColumnInfo columnInfo, ProducerData newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A source already copied in this operation yields the earlier copy.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ProducerData) cachedRealmObject;
        } else {
            com_symetec_gcp_android_model_ProducerDataRealmProxyInterface realmObjectSource = (com_symetec_gcp_android_model_ProducerDataRealmProxyInterface) newObject;
            Table table = realm.getTable(ProducerData.class);
            // flags are the caller's import flags; they are forwarded to the builder and to nested
            // UnitData copies.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            // The id goes into the builder with the other columns, so the new row is created with
            // its primary key already set.
            builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());
            builder.addString(columnInfo.producerColKey, realmObjectSource.realmGet$producer());
            builder.addInteger(columnInfo.birthDateColKey, realmObjectSource.realmGet$birthDate());
            builder.addString(columnInfo.genderColKey, realmObjectSource.realmGet$gender());
            builder.addString(columnInfo.instituteColKey, realmObjectSource.realmGet$institute());
            builder.addInteger(columnInfo.cityIdColKey, realmObjectSource.realmGet$cityId());
            builder.addString(columnInfo.cityColKey, realmObjectSource.realmGet$city());
            builder.addInteger(columnInfo.stateIdColKey, realmObjectSource.realmGet$stateId());
            builder.addString(columnInfo.stateColKey, realmObjectSource.realmGet$state());
            builder.addString(columnInfo.mobileNumberColKey, realmObjectSource.realmGet$mobileNumber());
            builder.addString(columnInfo.mobileObsColKey, realmObjectSource.realmGet$mobileObs());
            builder.addString(columnInfo.workPhoneNumberColKey, realmObjectSource.realmGet$workPhoneNumber());
            builder.addString(columnInfo.workPhoneBranchColKey, realmObjectSource.realmGet$workPhoneBranch());
            builder.addString(columnInfo.workPhoneObsColKey, realmObjectSource.realmGet$workPhoneObs());
            builder.addString(columnInfo.cscPointsColKey, realmObjectSource.realmGet$cscPoints());
            // Nullable Integer values such as scoreLevelType are passed as objects, so a null
            // source value does not have to be unboxed here.
            builder.addInteger(columnInfo.scoreLevelTypeColKey, realmObjectSource.realmGet$scoreLevelType());
            builder.addString(columnInfo.documentColKey, realmObjectSource.realmGet$document());
            builder.addString(columnInfo.emailColKey, realmObjectSource.realmGet$email());
            builder.addInteger(columnInfo.isGcpMemberColKey, realmObjectSource.realmGet$isGcpMember());
            builder.addInteger(columnInfo.isMiaMemberColKey, realmObjectSource.realmGet$isMiaMember());
            builder.addInteger(columnInfo.isInformedProducerMemberColKey, realmObjectSource.realmGet$isInformedProducerMember());
            builder.addInteger(columnInfo.isServedByCooperativeColKey, realmObjectSource.realmGet$isServedByCooperative());
            builder.addInteger(columnInfo.isServedByRuralColKey, realmObjectSource.realmGet$isServedByRural());
            builder.addInteger(columnInfo.isServedByTraderColKey, realmObjectSource.realmGet$isServedByTrader());
            builder.addInteger(columnInfo.finishedColKey, realmObjectSource.realmGet$finished());
            builder.addInteger(columnInfo.finishedAtColKey, realmObjectSource.realmGet$finishedAt());
            builder.addInteger(columnInfo.hasAnyCscFinishedColKey, realmObjectSource.realmGet$hasAnyCscFinished());
            builder.addInteger(columnInfo.lastCscFinishedAtColKey, realmObjectSource.realmGet$lastCscFinishedAt());
            builder.addInteger(columnInfo.questionnaireCscTypeColKey, realmObjectSource.realmGet$questionnaireCscType());
            builder.addInteger(columnInfo.lastSocioeconomicUpdateColKey, realmObjectSource.realmGet$lastSocioeconomicUpdate());
            builder.addInteger(columnInfo.forbiddenAnswersColKey, realmObjectSource.realmGet$forbiddenAnswers());
            builder.addInteger(columnInfo.forbiddenQuestionsColKey, realmObjectSource.realmGet$forbiddenQuestions());
            builder.addInteger(columnInfo.technicianIdColKey, realmObjectSource.realmGet$technicianId());
            builder.addInteger(columnInfo.instituteIdColKey, realmObjectSource.realmGet$instituteId());
            builder.addString(columnInfo.passwordColKey, realmObjectSource.realmGet$password());
            // createNewObject inserts the row, and newProxyInstance then binds a proxy to it.
            com_symetec_gcp_android_model_ProducerDataRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
            // Cached before the list is processed, so a nested copy below that reaches this same
            // source object gets this managed copy instead of making another.
            cache.put(newObject, realmObjectCopy);
            RealmList<UnitData> unitsProducerList = realmObjectSource.realmGet$unitsProducer();
            // A null source list leaves the new row's link list as it was created.
            if (unitsProducerList != null) {
                RealmList<UnitData> unitsProducerRealmList = realmObjectCopy.realmGet$unitsProducer();
                // clear empties the managed list before the source elements are appended in order.
                unitsProducerRealmList.clear();
                for (int i = 0; i < unitsProducerList.size(); i++) {
                    UnitData unitsProducerItem = unitsProducerList.get(i);
                    // Elements already copied in this operation are linked directly. Others go
                    // through the UnitData proxy's copyOrUpdate with the same update flag and
                    // cache.
                    UnitData cacheunitsProducer = (UnitData) cache.get(unitsProducerItem);
                    if (cacheunitsProducer != null) {
                        unitsProducerRealmList.add(cacheunitsProducer);
                    } else {
                        unitsProducerRealmList.add(com_symetec_gcp_android_model_UnitDataRealmProxy.copyOrUpdate(realm, (com_symetec_gcp_android_model_UnitDataRealmProxy.UnitDataColumnInfo) realm.getSchema().getColumnInfo(UnitData.class), unitsProducerItem, update, cache, flags));
                    }
                }
            }
            // Returns the proxy of the new row, with its link list already filled.
            return realmObjectCopy;
        }
    }

    /**
     * Inserts object as a new row through direct native table calls, without creating a proxy, and
     * returns the row's object key. An object already managed by this Realm file is not inserted
     * again; its key is returned instead. If a row with the same id exists,
     * throwDuplicatePrimaryKeyException is called.
     */
    public static long insert(Realm realm, ProducerData object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // Only the Realm path is compared here; copyOrUpdate also compares the thread.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(ProducerData.class);
        long tableNativePtr = table.getNativePtr();
        ProducerDataColumnInfo columnInfo = (ProducerDataColumnInfo) realm.getSchema().getColumnInfo(ProducerData.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowIndex = Table.NO_MATCH;
        // primaryKeyValue holds the boxed id for the lookup and for the duplicate-key exception.
        Object primaryKeyValue = ((com_symetec_gcp_android_model_ProducerDataRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_symetec_gcp_android_model_ProducerDataRealmProxyInterface) object).realmGet$id());
        }
        // createRowWithPrimaryKey creates the row with the id set, and its returned key is used
        // for every following write.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_symetec_gcp_android_model_ProducerDataRealmProxyInterface) object).realmGet$id());
        } else {
            // An existing row with this id is an error for insert; insertOrUpdate reuses that row
            // instead.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before the links are written, so any nested insert that reaches this same
        // object again finds its row key in the cache.
        cache.put(object, rowIndex);
        String realmGet$producer = ((com_symetec_gcp_android_model_ProducerDataRealmProxyInterface) object).realmGet$producer();
        // Null strings are skipped: on a freshly created row the cell keeps its initial value.
        if (realmGet$producer != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.producerColKey, rowIndex, realmGet$producer, false);
        }
        // Required numeric columns are always written. The final false marks these as ordinary
        // writes rather than default-value writes.
        Table.nativeSetLong(tableNativePtr, columnInfo.birthDateColKey, rowIndex, ((com_symetec_gcp_android_model_ProducerDataRealmProxyInterface) object).realmGet$birthDate(), false);
        String realmGet$gender = ((com_symetec_gcp_android_model_ProducerDataRealmProxyInterface) object).realmGet$gender();
        if (realmGet$gender != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.genderColKey, rowIndex, realmGet$gender, false);
        }
        String realmGet$institute = ((com_symetec_gcp_android_model_ProducerDataRealmProxyInterface) object).realmGet$institute();
        if (realmGet$institute != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.instituteColKey, rowIndex, realmGet$institute, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.cityIdColKey, rowIndex, ((com_symetec_gcp_android_model_ProducerDataRealmProxyInterface) object).realmGet$cityId(), false);
        String realmGet$city = ((com_symetec_gcp_android_model_ProducerDataRealmProxyInterface) object).realmGet$city();
        if (realmGet$city != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cityColKey, rowIndex, realmGet$city, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.stateIdColKey, rowIndex, ((com_symetec_gcp_android_model_ProducerDataRealmProxyInterface) object).realmGet$stateId(), false);
        String realmGet$state = ((com_symetec_gcp_android_model_ProducerDataRealmProxyInterface) object).realmGet$state();
        if (realmGet$state != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.stateColKey, rowIndex, realmGet$state, false);
        }
        String realmGet$mobileNumber = ((com_symetec_gcp_android_model_ProducerDataRealmProxyInterface) object).realmGet$mobileNumber();
        if (realmGet$mobileNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mobileNumberColKey, rowIndex, realmGet$mobileNumber, false);
        }
        String realmGet$mobileObs = ((com_symetec_gcp_android_model_ProducerDataRealmProxyInterface) object).realmGet$mobileObs();
        if (realmGet$mobileObs != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mobileObsColKey, rowIndex, realmGet$mobileObs, false);
        }
        String realmGet$workPhoneNumber = ((com_symetec_gcp_android_model_ProducerDataRealmProxyInterface) object).realmGet$workPhoneNumber();
        if (realmGet$workPhoneNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.workPhoneNumberColKey, rowIndex, realmGet$workPhoneNumber, false);
        }
        String realmGet$workPhoneBranch = ((com_symetec_gcp_android_model_ProducerDataRealmProxyInterface) object).realmGet$workPhoneBranch();
        if (realmGet$workPhoneBranch != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.workPhoneBranchColKey, rowIndex, realmGet$workPhoneBranch, false);
        }
        String realmGet$workPhoneObs = ((com_symetec_gcp_android_model_ProducerDataRealmProxyInterface) object).realmGet$workPhoneObs();
        if (realmGet$workPhoneObs != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.workPhoneObsColKey, rowIndex, realmGet$workPhoneObs, false);
        }
        String realmGet$cscPoints = ((com_symetec_gcp_android_model_ProducerDataRealmProxyInterface) object).realmGet$cscPoints();
        if (realmGet$cscPoints != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cscPointsColKey, rowIndex, realmGet$cscPoints, false);
        }
        // Nullable numbers are read as Number and written with longValue only when present, so 3
        // is stored as 3L.
        Number realmGet$scoreLevelType = ((com_symetec_gcp_android_model_ProducerDataRealmProxyInterface) object).realmGet$scoreLevelType();
        if (realmGet$scoreLevelType != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.scoreLevelTypeColKey, rowIndex, realmGet$scoreLevelType.longValue(), false);
        }
        String realmGet$document = ((com_symetec_gcp_android_model_ProducerDataRealmProxyInterface) object).realmGet$document();
        if (realmGet$document != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.documentColKey, rowIndex, realmGet$document, false);
        }
        String realmGet$email = ((com_symetec_gcp_android_model_ProducerDataRealmProxyInterface) object).realmGet$email();
        if (realmGet$email != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.emailColKey, rowIndex, realmGet$email, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.isGcpMemberColKey, rowIndex, ((com_symetec_gcp_android_model_ProducerDataRealmProxyInterface) object).realmGet$isGcpMember(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.isMiaMemberColKey, rowIndex, ((com_symetec_gcp_android_model_ProducerDataRealmProxyInterface) object).realmGet$isMiaMember(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.isInformedProducerMemberColKey, rowIndex, ((com_symetec_gcp_android_model_ProducerDataRealmProxyInterface) object).realmGet$isInformedProducerMember(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.isServedByCooperativeColKey, rowIndex, ((com_symetec_gcp_android_model_ProducerDataRealmProxyInterface) object).realmGet$isServedByCooperative(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.isServedByRuralColKey, rowIndex, ((com_symetec_gcp_android_model_ProducerDataRealmProxyInterface) object).realmGet$isServedByRural(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.isServedByTraderColKey, rowIndex, ((com_symetec_gcp_android_model_ProducerDataRealmProxyInterface) object).realmGet$isServedByTrader(), false);
        Number realmGet$finished = ((com_symetec_gcp_android_model_ProducerDataRealmProxyInterface) object).realmGet$finished();
        if (realmGet$finished != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.finishedColKey, rowIndex, realmGet$finished.longValue(), false);
        }
        Number realmGet$finishedAt = ((com_symetec_gcp_android_model_ProducerDataRealmProxyInterface) object).realmGet$finishedAt();
        if (realmGet$finishedAt != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.finishedAtColKey, rowIndex, realmGet$finishedAt.longValue(), false);
        }
        Number realmGet$hasAnyCscFinished = ((com_symetec_gcp_android_model_ProducerDataRealmProxyInterface) object).realmGet$hasAnyCscFinished();
        if (realmGet$hasAnyCscFinished != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.hasAnyCscFinishedColKey, rowIndex, realmGet$hasAnyCscFinished.longValue(), false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.lastCscFinishedAtColKey, rowIndex, ((com_symetec_gcp_android_model_ProducerDataRealmProxyInterface) object).realmGet$lastCscFinishedAt(), false);
        Number realmGet$questionnaireCscType = ((com_symetec_gcp_android_model_ProducerDataRealmProxyInterface) object).realmGet$questionnaireCscType();
        if (realmGet$questionnaireCscType != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.questionnaireCscTypeColKey, rowIndex, realmGet$questionnaireCscType.longValue(), false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.lastSocioeconomicUpdateColKey, rowIndex, ((com_symetec_gcp_android_model_ProducerDataRealmProxyInterface) object).realmGet$lastSocioeconomicUpdate(), false);
        Number realmGet$forbiddenAnswers = ((com_symetec_gcp_android_model_ProducerDataRealmProxyInterface) object).realmGet$forbiddenAnswers();
        if (realmGet$forbiddenAnswers != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.forbiddenAnswersColKey, rowIndex, realmGet$forbiddenAnswers.longValue(), false);
        }
        Number realmGet$forbiddenQuestions = ((com_symetec_gcp_android_model_ProducerDataRealmProxyInterface) object).realmGet$forbiddenQuestions();
        if (realmGet$forbiddenQuestions != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.forbiddenQuestionsColKey, rowIndex, realmGet$forbiddenQuestions.longValue(), false);
        }
        // The link list is written only when the source list is non-null. Each element adds the
        // row key of its UnitData row.
        RealmList<UnitData> unitsProducerList = ((com_symetec_gcp_android_model_ProducerDataRealmProxyInterface) object).realmGet$unitsProducer();
        if (unitsProducerList != null) {
            // A native list view on the new row's unitsProducer column, opened directly from the
            // row and the column key.
            OsList unitsProducerOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.unitsProducerColKey);
            for (UnitData unitsProducerItem : unitsProducerList) {
                // Elements already inserted in this operation reuse their row key. Others are
                // inserted through the UnitData proxy, and the key it returns is appended.
                Long cacheItemIndexunitsProducer = cache.get(unitsProducerItem);
                if (cacheItemIndexunitsProducer == null) {
                    cacheItemIndexunitsProducer = com_symetec_gcp_android_model_UnitDataRealmProxy.insert(realm, unitsProducerItem, cache);
                }
                unitsProducerOsList.addRow(cacheItemIndexunitsProducer);
            }
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.technicianIdColKey, rowIndex, ((com_symetec_gcp_android_model_ProducerDataRealmProxyInterface) object).realmGet$technicianId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.instituteIdColKey, rowIndex, ((com_symetec_gcp_android_model_ProducerDataRealmProxyInterface) object).realmGet$instituteId(), false);
        String realmGet$password = ((com_symetec_gcp_android_model_ProducerDataRealmProxyInterface) object).realmGet$password();
        if (realmGet$password != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.passwordColKey, rowIndex, realmGet$password, false);
        }
        // Returns the object key of the created row.
        return rowIndex;
    }

    /**
     * Bulk form of insert. It walks the iterator and inserts each ProducerData, sharing one table
     * handle, one column info and one cache. Objects already in the cache are skipped, and objects
     * already managed by this Realm file only have their key recorded. A duplicate id still
     * throws, and processing stops at that object.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ProducerData.class);
        long tableNativePtr = table.getNativePtr();
        ProducerDataColumnInfo columnInfo = (ProducerDataColumnInfo) realm.getSchema().getColumnInfo(ProducerData.class);
        long pkColumnKey = columnInfo.idColKey;
        ProducerData object = null;
        while (objects.hasNext()) {
            // Each element is cast to ProducerData, so the iterator must yield only this type.
            object = (ProducerData) objects.next();
            // An object written earlier in this call, directly or as a nested element, is not
            // written again.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Managed objects of this Realm are recorded with their existing key, so later
                    // links to them resolve without another insert.
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            // From here on each object follows the same steps as the single-object insert.
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = ((com_symetec_gcp_android_model_ProducerDataRealmProxyInterface) object).realmGet$id();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_symetec_gcp_android_model_ProducerDataRealmProxyInterface) object).realmGet$id());
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_symetec_gcp_android_model_ProducerDataRealmProxyInterface) object).realmGet$id());
            } else {
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            // Cached before its links are written, as in the single-object insert.
            cache.put(object, rowIndex);
            String realmGet$producer = ((com_symetec_gcp_android_model_ProducerDataRealmProxyInterface) object).realmGet$producer();
            if (realmGet$producer != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.producerColKey, rowIndex, realmGet$producer, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.birthDateColKey, rowIndex, ((com_symetec_gcp_android_model_ProducerDataRealmProxyInterface) object).realmGet$birthDate(), false);
            String realmGet$gender = ((com_symetec_gcp_android_model_ProducerDataRealmProxyInterface) object).realmGet$gender();
            if (realmGet$gender != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.genderColKey, rowIndex, realmGet$gender, false);
            }
            String realmGet$institute = ((com_symetec_gcp_android_model_ProducerDataRealmProxyInterface) object).realmGet$institute();
            if (realmGet$institute != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.instituteColKey, rowIndex, realmGet$institute, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.cityIdColKey, rowIndex, ((com_symetec_gcp_android_model_ProducerDataRealmProxyInterface) object).realmGet$cityId(), false);
            String realmGet$city = ((com_symetec_gcp_android_model_ProducerDataRealmProxyInterface) object).realmGet$city();
            if (realmGet$city != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.cityColKey, rowIndex, realmGet$city, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.stateIdColKey, rowIndex, ((com_symetec_gcp_android_model_ProducerDataRealmProxyInterface) object).realmGet$stateId(), false);
            String realmGet$state = ((com_symetec_gcp_android_model_ProducerDataRealmProxyInterface) object).realmGet$state();
            if (realmGet$state != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.stateColKey, rowIndex, realmGet$state, false);
            }
            String realmGet$mobileNumber = ((com_symetec_gcp_android_model_ProducerDataRealmProxyInterface) object).realmGet$mobileNumber();
            if (realmGet$mobileNumber != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.mobileNumberColKey, rowIndex, realmGet$mobileNumber, false);
            }
            String realmGet$mobileObs = ((com_symetec_gcp_android_model_ProducerDataRealmProxyInterface) object).realmGet$mobileObs();
            if (realmGet$mobileObs != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.mobileObsColKey, rowIndex, realmGet$mobileObs, false);
            }
            String realmGet$workPhoneNumber = ((com_symetec_gcp_android_model_ProducerDataRealmProxyInterface) object).realmGet$workPhoneNumber();
            if (realmGet$workPhoneNumber != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.workPhoneNumberColKey, rowIndex, realmGet$workPhoneNumber, false);
            }
            String realmGet$workPhoneBranch = ((com_symetec_gcp_android_model_ProducerDataRealmProxyInterface) object).realmGet$workPhoneBranch();
            if (realmGet$workPhoneBranch != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.workPhoneBranchColKey, rowIndex, realmGet$workPhoneBranch, false);
            }
            String realmGet$workPhoneObs = ((com_symetec_gcp_android_model_ProducerDataRealmProxyInterface) object).realmGet$workPhoneObs();
            if (realmGet$workPhoneObs != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.workPhoneObsColKey, rowIndex, realmGet$workPhoneObs, false);
            }
            String realmGet$cscPoints = ((com_symetec_gcp_android_model_ProducerDataRealmProxyInterface) object).realmGet$cscPoints();
            if (realmGet$cscPoints != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.cscPointsColKey, rowIndex, realmGet$cscPoints, false);
            }
            Number realmGet$scoreLevelType = ((com_symetec_gcp_android_model_ProducerDataRealmProxyInterface) object).realmGet$scoreLevelType();
            if (realmGet$scoreLevelType != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.scoreLevelTypeColKey, rowIndex, realmGet$scoreLevelType.longValue(), false);
            }
            String realmGet$document = ((com_symetec_gcp_android_model_ProducerDataRealmProxyInterface) object).realmGet$document();
            if (realmGet$document != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.documentColKey, rowIndex, realmGet$document, false);
            }
            String realmGet$email = ((com_symetec_gcp_android_model_ProducerDataRealmProxyInterface) object).realmGet$email();
            if (realmGet$email != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.emailColKey, rowIndex, realmGet$email, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.isGcpMemberColKey, rowIndex, ((com_symetec_gcp_android_model_ProducerDataRealmProxyInterface) object).realmGet$isGcpMember(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.isMiaMemberColKey, rowIndex, ((com_symetec_gcp_android_model_ProducerDataRealmProxyInterface) object).realmGet$isMiaMember(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.isInformedProducerMemberColKey, rowIndex, ((com_symetec_gcp_android_model_ProducerDataRealmProxyInterface) object).realmGet$isInformedProducerMember(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.isServedByCooperativeColKey, rowIndex, ((com_symetec_gcp_android_model_ProducerDataRealmProxyInterface) object).realmGet$isServedByCooperative(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.isServedByRuralColKey, rowIndex, ((com_symetec_gcp_android_model_ProducerDataRealmProxyInterface) object).realmGet$isServedByRural(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.isServedByTraderColKey, rowIndex, ((com_symetec_gcp_android_model_ProducerDataRealmProxyInterface) object).realmGet$isServedByTrader(), false);
            Number realmGet$finished = ((com_symetec_gcp_android_model_ProducerDataRealmProxyInterface) object).realmGet$finished();
            if (realmGet$finished != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.finishedColKey, rowIndex, realmGet$finished.longValue(), false);
            }
            Number realmGet$finishedAt = ((com_symetec_gcp_android_model_ProducerDataRealmProxyInterface) object).realmGet$finishedAt();
            if (realmGet$finishedAt != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.finishedAtColKey, rowIndex, realmGet$finishedAt.longValue(), false);
            }
            Number realmGet$hasAnyCscFinished = ((com_symetec_gcp_android_model_ProducerDataRealmProxyInterface) object).realmGet$hasAnyCscFinished();
            if (realmGet$hasAnyCscFinished != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.hasAnyCscFinishedColKey, rowIndex, realmGet$hasAnyCscFinished.longValue(), false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.lastCscFinishedAtColKey, rowIndex, ((com_symetec_gcp_android_model_ProducerDataRealmProxyInterface) object).realmGet$lastCscFinishedAt(), false);
            Number realmGet$questionnaireCscType = ((com_symetec_gcp_android_model_ProducerDataRealmProxyInterface) object).realmGet$questionnaireCscType();
            if (realmGet$questionnaireCscType != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.questionnaireCscTypeColKey, rowIndex, realmGet$questionnaireCscType.longValue(), false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.lastSocioeconomicUpdateColKey, rowIndex, ((com_symetec_gcp_android_model_ProducerDataRealmProxyInterface) object).realmGet$lastSocioeconomicUpdate(), false);
            Number realmGet$forbiddenAnswers = ((com_symetec_gcp_android_model_ProducerDataRealmProxyInterface) object).realmGet$forbiddenAnswers();
            if (realmGet$forbiddenAnswers != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.forbiddenAnswersColKey, rowIndex, realmGet$forbiddenAnswers.longValue(), false);
            }
            Number realmGet$forbiddenQuestions = ((com_symetec_gcp_android_model_ProducerDataRealmProxyInterface) object).realmGet$forbiddenQuestions();
            if (realmGet$forbiddenQuestions != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.forbiddenQuestionsColKey, rowIndex, realmGet$forbiddenQuestions.longValue(), false);
            }
            RealmList<UnitData> unitsProducerList = ((com_symetec_gcp_android_model_ProducerDataRealmProxyInterface) object).realmGet$unitsProducer();
            if (unitsProducerList != null) {
                OsList unitsProducerOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.unitsProducerColKey);
                for (UnitData unitsProducerItem : unitsProducerList) {
                    Long cacheItemIndexunitsProducer = cache.get(unitsProducerItem);
                    if (cacheItemIndexunitsProducer == null) {
                        cacheItemIndexunitsProducer = com_symetec_gcp_android_model_UnitDataRealmProxy.insert(realm, unitsProducerItem, cache);
                    }
                    unitsProducerOsList.addRow(cacheItemIndexunitsProducer);
                }
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.technicianIdColKey, rowIndex, ((com_symetec_gcp_android_model_ProducerDataRealmProxyInterface) object).realmGet$technicianId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.instituteIdColKey, rowIndex, ((com_symetec_gcp_android_model_ProducerDataRealmProxyInterface) object).realmGet$instituteId(), false);
            String realmGet$password = ((com_symetec_gcp_android_model_ProducerDataRealmProxyInterface) object).realmGet$password();
            if (realmGet$password != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.passwordColKey, rowIndex, realmGet$password, false);
            }
        }
    }

    /**
     * Writes object into the row with its id, creating the row if it is missing, and returns the
     * row key. Unlike insert, every column is written, nulls included, so an update leaves no
     * earlier value behind. The link list is rewritten from the source's list.
     */
    public static long insertOrUpdate(Realm realm, ProducerData object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // An object already managed by this Realm file is left as it is, and its key is
            // returned.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(ProducerData.class);
        long tableNativePtr = table.getNativePtr();
        ProducerDataColumnInfo columnInfo = (ProducerDataColumnInfo) realm.getSchema().getColumnInfo(ProducerData.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowIndex = Table.NO_MATCH;
        // Finds the existing row, if any, with this id.
        if (Integer.valueOf(((com_symetec_gcp_android_model_ProducerDataRealmProxyInterface) object).realmGet$id()) != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_symetec_gcp_android_model_ProducerDataRealmProxyInterface) object).realmGet$id());
        }
        // With no row for this id, a new one is created with the key; otherwise the found row is
        // overwritten in place.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_symetec_gcp_android_model_ProducerDataRealmProxyInterface) object).realmGet$id());
        }
        // Cached before the links are written, so nested writes that reach this object again reuse
        // its key.
        cache.put(object, rowIndex);
        String realmGet$producer = ((com_symetec_gcp_android_model_ProducerDataRealmProxyInterface) object).realmGet$producer();
        if (realmGet$producer != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.producerColKey, rowIndex, realmGet$producer, false);
        } else {
            // A null source value overwrites any previous content with an explicit null, so an
            // update really clears it. insert would just skip the write.
            Table.nativeSetNull(tableNativePtr, columnInfo.producerColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.birthDateColKey, rowIndex, ((com_symetec_gcp_android_model_ProducerDataRealmProxyInterface) object).realmGet$birthDate(), false);
        String realmGet$gender = ((com_symetec_gcp_android_model_ProducerDataRealmProxyInterface) object).realmGet$gender();
        if (realmGet$gender != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.genderColKey, rowIndex, realmGet$gender, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.genderColKey, rowIndex, false);
        }
        String realmGet$institute = ((com_symetec_gcp_android_model_ProducerDataRealmProxyInterface) object).realmGet$institute();
        if (realmGet$institute != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.instituteColKey, rowIndex, realmGet$institute, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.instituteColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.cityIdColKey, rowIndex, ((com_symetec_gcp_android_model_ProducerDataRealmProxyInterface) object).realmGet$cityId(), false);
        String realmGet$city = ((com_symetec_gcp_android_model_ProducerDataRealmProxyInterface) object).realmGet$city();
        if (realmGet$city != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cityColKey, rowIndex, realmGet$city, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cityColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.stateIdColKey, rowIndex, ((com_symetec_gcp_android_model_ProducerDataRealmProxyInterface) object).realmGet$stateId(), false);
        String realmGet$state = ((com_symetec_gcp_android_model_ProducerDataRealmProxyInterface) object).realmGet$state();
        if (realmGet$state != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.stateColKey, rowIndex, realmGet$state, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.stateColKey, rowIndex, false);
        }
        String realmGet$mobileNumber = ((com_symetec_gcp_android_model_ProducerDataRealmProxyInterface) object).realmGet$mobileNumber();
        if (realmGet$mobileNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mobileNumberColKey, rowIndex, realmGet$mobileNumber, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mobileNumberColKey, rowIndex, false);
        }
        String realmGet$mobileObs = ((com_symetec_gcp_android_model_ProducerDataRealmProxyInterface) object).realmGet$mobileObs();
        if (realmGet$mobileObs != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mobileObsColKey, rowIndex, realmGet$mobileObs, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mobileObsColKey, rowIndex, false);
        }
        String realmGet$workPhoneNumber = ((com_symetec_gcp_android_model_ProducerDataRealmProxyInterface) object).realmGet$workPhoneNumber();
        if (realmGet$workPhoneNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.workPhoneNumberColKey, rowIndex, realmGet$workPhoneNumber, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.workPhoneNumberColKey, rowIndex, false);
        }
        String realmGet$workPhoneBranch = ((com_symetec_gcp_android_model_ProducerDataRealmProxyInterface) object).realmGet$workPhoneBranch();
        if (realmGet$workPhoneBranch != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.workPhoneBranchColKey, rowIndex, realmGet$workPhoneBranch, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.workPhoneBranchColKey, rowIndex, false);
        }
        String realmGet$workPhoneObs = ((com_symetec_gcp_android_model_ProducerDataRealmProxyInterface) object).realmGet$workPhoneObs();
        if (realmGet$workPhoneObs != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.workPhoneObsColKey, rowIndex, realmGet$workPhoneObs, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.workPhoneObsColKey, rowIndex, false);
        }
        String realmGet$cscPoints = ((com_symetec_gcp_android_model_ProducerDataRealmProxyInterface) object).realmGet$cscPoints();
        if (realmGet$cscPoints != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cscPointsColKey, rowIndex, realmGet$cscPoints, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cscPointsColKey, rowIndex, false);
        }
        // Nullable numbers follow the same rule: a number is stored as a long, and null clears the
        // cell.
        Number realmGet$scoreLevelType = ((com_symetec_gcp_android_model_ProducerDataRealmProxyInterface) object).realmGet$scoreLevelType();
        if (realmGet$scoreLevelType != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.scoreLevelTypeColKey, rowIndex, realmGet$scoreLevelType.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.scoreLevelTypeColKey, rowIndex, false);
        }
        String realmGet$document = ((com_symetec_gcp_android_model_ProducerDataRealmProxyInterface) object).realmGet$document();
        if (realmGet$document != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.documentColKey, rowIndex, realmGet$document, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.documentColKey, rowIndex, false);
        }
        String realmGet$email = ((com_symetec_gcp_android_model_ProducerDataRealmProxyInterface) object).realmGet$email();
        if (realmGet$email != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.emailColKey, rowIndex, realmGet$email, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.emailColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.isGcpMemberColKey, rowIndex, ((com_symetec_gcp_android_model_ProducerDataRealmProxyInterface) object).realmGet$isGcpMember(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.isMiaMemberColKey, rowIndex, ((com_symetec_gcp_android_model_ProducerDataRealmProxyInterface) object).realmGet$isMiaMember(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.isInformedProducerMemberColKey, rowIndex, ((com_symetec_gcp_android_model_ProducerDataRealmProxyInterface) object).realmGet$isInformedProducerMember(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.isServedByCooperativeColKey, rowIndex, ((com_symetec_gcp_android_model_ProducerDataRealmProxyInterface) object).realmGet$isServedByCooperative(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.isServedByRuralColKey, rowIndex, ((com_symetec_gcp_android_model_ProducerDataRealmProxyInterface) object).realmGet$isServedByRural(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.isServedByTraderColKey, rowIndex, ((com_symetec_gcp_android_model_ProducerDataRealmProxyInterface) object).realmGet$isServedByTrader(), false);
        Number realmGet$finished = ((com_symetec_gcp_android_model_ProducerDataRealmProxyInterface) object).realmGet$finished();
        if (realmGet$finished != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.finishedColKey, rowIndex, realmGet$finished.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.finishedColKey, rowIndex, false);
        }
        Number realmGet$finishedAt = ((com_symetec_gcp_android_model_ProducerDataRealmProxyInterface) object).realmGet$finishedAt();
        if (realmGet$finishedAt != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.finishedAtColKey, rowIndex, realmGet$finishedAt.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.finishedAtColKey, rowIndex, false);
        }
        Number realmGet$hasAnyCscFinished = ((com_symetec_gcp_android_model_ProducerDataRealmProxyInterface) object).realmGet$hasAnyCscFinished();
        if (realmGet$hasAnyCscFinished != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.hasAnyCscFinishedColKey, rowIndex, realmGet$hasAnyCscFinished.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.hasAnyCscFinishedColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.lastCscFinishedAtColKey, rowIndex, ((com_symetec_gcp_android_model_ProducerDataRealmProxyInterface) object).realmGet$lastCscFinishedAt(), false);
        Number realmGet$questionnaireCscType = ((com_symetec_gcp_android_model_ProducerDataRealmProxyInterface) object).realmGet$questionnaireCscType();
        if (realmGet$questionnaireCscType != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.questionnaireCscTypeColKey, rowIndex, realmGet$questionnaireCscType.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.questionnaireCscTypeColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.lastSocioeconomicUpdateColKey, rowIndex, ((com_symetec_gcp_android_model_ProducerDataRealmProxyInterface) object).realmGet$lastSocioeconomicUpdate(), false);
        Number realmGet$forbiddenAnswers = ((com_symetec_gcp_android_model_ProducerDataRealmProxyInterface) object).realmGet$forbiddenAnswers();
        if (realmGet$forbiddenAnswers != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.forbiddenAnswersColKey, rowIndex, realmGet$forbiddenAnswers.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.forbiddenAnswersColKey, rowIndex, false);
        }
        Number realmGet$forbiddenQuestions = ((com_symetec_gcp_android_model_ProducerDataRealmProxyInterface) object).realmGet$forbiddenQuestions();
        if (realmGet$forbiddenQuestions != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.forbiddenQuestionsColKey, rowIndex, realmGet$forbiddenQuestions.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.forbiddenQuestionsColKey, rowIndex, false);
        }
        // The list view is opened before the source list is read, so the current size can be
        // compared.
        OsList unitsProducerOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.unitsProducerColKey);
        RealmList<UnitData> unitsProducerList = ((com_symetec_gcp_android_model_ProducerDataRealmProxyInterface) object).realmGet$unitsProducer();
        // With equal sizes, each slot is overwritten with setRow; 2 stored links and 2 source
        // items give two setRow calls. A null source list or a different size goes to the
        // removeAll branch.
        if (unitsProducerList != null && unitsProducerList.size() == unitsProducerOsList.size()) {
            int objects = unitsProducerList.size();
            for (int i = 0; i < objects; i++) {
                UnitData unitsProducerItem = unitsProducerList.get(i);
                Long cacheItemIndexunitsProducer = cache.get(unitsProducerItem);
                if (cacheItemIndexunitsProducer == null) {
                    // UnitData elements go through insertOrUpdate as well, so an existing UnitData
                    // row is overwritten rather than rejected.
                    cacheItemIndexunitsProducer = com_symetec_gcp_android_model_UnitDataRealmProxy.insertOrUpdate(realm, unitsProducerItem, cache);
                }
                unitsProducerOsList.setRow(i, cacheItemIndexunitsProducer);
            }
        } else {
            // The stored links are removed first. A null source list leaves the column empty;
            // otherwise the source elements are appended in order.
            unitsProducerOsList.removeAll();
            if (unitsProducerList != null) {
                for (UnitData unitsProducerItem : unitsProducerList) {
                    Long cacheItemIndexunitsProducer = cache.get(unitsProducerItem);
                    if (cacheItemIndexunitsProducer == null) {
                        cacheItemIndexunitsProducer = com_symetec_gcp_android_model_UnitDataRealmProxy.insertOrUpdate(realm, unitsProducerItem, cache);
                    }
                    unitsProducerOsList.addRow(cacheItemIndexunitsProducer);
                }
            }
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.technicianIdColKey, rowIndex, ((com_symetec_gcp_android_model_ProducerDataRealmProxyInterface) object).realmGet$technicianId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.instituteIdColKey, rowIndex, ((com_symetec_gcp_android_model_ProducerDataRealmProxyInterface) object).realmGet$instituteId(), false);
        String realmGet$password = ((com_symetec_gcp_android_model_ProducerDataRealmProxyInterface) object).realmGet$password();
        if (realmGet$password != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.passwordColKey, rowIndex, realmGet$password, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.passwordColKey, rowIndex, false);
        }
        // Returns the key of the row that was written, whether found or created.
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate with the same per-object rules. Objects already in the cache are
     * skipped, and managed objects of this Realm only have their key recorded.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ProducerData.class);
        long tableNativePtr = table.getNativePtr();
        ProducerDataColumnInfo columnInfo = (ProducerDataColumnInfo) realm.getSchema().getColumnInfo(ProducerData.class);
        long pkColumnKey = columnInfo.idColKey;
        ProducerData object = null;
        while (objects.hasNext()) {
            object = (ProducerData) objects.next();
            // An object written earlier in this call is not written again, even when the iterator
            // yields it twice.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                // As in the single-object version, only the Realm path decides whether an object
                // counts as already stored.
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = Table.NO_MATCH;
            if (Integer.valueOf(((com_symetec_gcp_android_model_ProducerDataRealmProxyInterface) object).realmGet$id()) != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_symetec_gcp_android_model_ProducerDataRealmProxyInterface) object).realmGet$id());
            }
            // A missing id creates a row; a found id reuses it, with no duplicate-key error as
            // there is in bulk insert.
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_symetec_gcp_android_model_ProducerDataRealmProxyInterface) object).realmGet$id());
            }
            cache.put(object, rowIndex);
            String realmGet$producer = ((com_symetec_gcp_android_model_ProducerDataRealmProxyInterface) object).realmGet$producer();
            if (realmGet$producer != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.producerColKey, rowIndex, realmGet$producer, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.producerColKey, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.birthDateColKey, rowIndex, ((com_symetec_gcp_android_model_ProducerDataRealmProxyInterface) object).realmGet$birthDate(), false);
            String realmGet$gender = ((com_symetec_gcp_android_model_ProducerDataRealmProxyInterface) object).realmGet$gender();
            if (realmGet$gender != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.genderColKey, rowIndex, realmGet$gender, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.genderColKey, rowIndex, false);
            }
            String realmGet$institute = ((com_symetec_gcp_android_model_ProducerDataRealmProxyInterface) object).realmGet$institute();
            if (realmGet$institute != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.instituteColKey, rowIndex, realmGet$institute, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.instituteColKey, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.cityIdColKey, rowIndex, ((com_symetec_gcp_android_model_ProducerDataRealmProxyInterface) object).realmGet$cityId(), false);
            String realmGet$city = ((com_symetec_gcp_android_model_ProducerDataRealmProxyInterface) object).realmGet$city();
            if (realmGet$city != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.cityColKey, rowIndex, realmGet$city, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.cityColKey, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.stateIdColKey, rowIndex, ((com_symetec_gcp_android_model_ProducerDataRealmProxyInterface) object).realmGet$stateId(), false);
            String realmGet$state = ((com_symetec_gcp_android_model_ProducerDataRealmProxyInterface) object).realmGet$state();
            if (realmGet$state != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.stateColKey, rowIndex, realmGet$state, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.stateColKey, rowIndex, false);
            }
            String realmGet$mobileNumber = ((com_symetec_gcp_android_model_ProducerDataRealmProxyInterface) object).realmGet$mobileNumber();
            if (realmGet$mobileNumber != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.mobileNumberColKey, rowIndex, realmGet$mobileNumber, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.mobileNumberColKey, rowIndex, false);
            }
            String realmGet$mobileObs = ((com_symetec_gcp_android_model_ProducerDataRealmProxyInterface) object).realmGet$mobileObs();
            if (realmGet$mobileObs != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.mobileObsColKey, rowIndex, realmGet$mobileObs, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.mobileObsColKey, rowIndex, false);
            }
            String realmGet$workPhoneNumber = ((com_symetec_gcp_android_model_ProducerDataRealmProxyInterface) object).realmGet$workPhoneNumber();
            if (realmGet$workPhoneNumber != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.workPhoneNumberColKey, rowIndex, realmGet$workPhoneNumber, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.workPhoneNumberColKey, rowIndex, false);
            }
            String realmGet$workPhoneBranch = ((com_symetec_gcp_android_model_ProducerDataRealmProxyInterface) object).realmGet$workPhoneBranch();
            if (realmGet$workPhoneBranch != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.workPhoneBranchColKey, rowIndex, realmGet$workPhoneBranch, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.workPhoneBranchColKey, rowIndex, false);
            }
            String realmGet$workPhoneObs = ((com_symetec_gcp_android_model_ProducerDataRealmProxyInterface) object).realmGet$workPhoneObs();
            if (realmGet$workPhoneObs != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.workPhoneObsColKey, rowIndex, realmGet$workPhoneObs, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.workPhoneObsColKey, rowIndex, false);
            }
            String realmGet$cscPoints = ((com_symetec_gcp_android_model_ProducerDataRealmProxyInterface) object).realmGet$cscPoints();
            if (realmGet$cscPoints != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.cscPointsColKey, rowIndex, realmGet$cscPoints, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.cscPointsColKey, rowIndex, false);
            }
            Number realmGet$scoreLevelType = ((com_symetec_gcp_android_model_ProducerDataRealmProxyInterface) object).realmGet$scoreLevelType();
            if (realmGet$scoreLevelType != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.scoreLevelTypeColKey, rowIndex, realmGet$scoreLevelType.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.scoreLevelTypeColKey, rowIndex, false);
            }
            String realmGet$document = ((com_symetec_gcp_android_model_ProducerDataRealmProxyInterface) object).realmGet$document();
            if (realmGet$document != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.documentColKey, rowIndex, realmGet$document, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.documentColKey, rowIndex, false);
            }
            String realmGet$email = ((com_symetec_gcp_android_model_ProducerDataRealmProxyInterface) object).realmGet$email();
            if (realmGet$email != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.emailColKey, rowIndex, realmGet$email, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.emailColKey, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.isGcpMemberColKey, rowIndex, ((com_symetec_gcp_android_model_ProducerDataRealmProxyInterface) object).realmGet$isGcpMember(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.isMiaMemberColKey, rowIndex, ((com_symetec_gcp_android_model_ProducerDataRealmProxyInterface) object).realmGet$isMiaMember(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.isInformedProducerMemberColKey, rowIndex, ((com_symetec_gcp_android_model_ProducerDataRealmProxyInterface) object).realmGet$isInformedProducerMember(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.isServedByCooperativeColKey, rowIndex, ((com_symetec_gcp_android_model_ProducerDataRealmProxyInterface) object).realmGet$isServedByCooperative(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.isServedByRuralColKey, rowIndex, ((com_symetec_gcp_android_model_ProducerDataRealmProxyInterface) object).realmGet$isServedByRural(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.isServedByTraderColKey, rowIndex, ((com_symetec_gcp_android_model_ProducerDataRealmProxyInterface) object).realmGet$isServedByTrader(), false);
            Number realmGet$finished = ((com_symetec_gcp_android_model_ProducerDataRealmProxyInterface) object).realmGet$finished();
            if (realmGet$finished != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.finishedColKey, rowIndex, realmGet$finished.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.finishedColKey, rowIndex, false);
            }
            Number realmGet$finishedAt = ((com_symetec_gcp_android_model_ProducerDataRealmProxyInterface) object).realmGet$finishedAt();
            if (realmGet$finishedAt != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.finishedAtColKey, rowIndex, realmGet$finishedAt.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.finishedAtColKey, rowIndex, false);
            }
            Number realmGet$hasAnyCscFinished = ((com_symetec_gcp_android_model_ProducerDataRealmProxyInterface) object).realmGet$hasAnyCscFinished();
            if (realmGet$hasAnyCscFinished != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.hasAnyCscFinishedColKey, rowIndex, realmGet$hasAnyCscFinished.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.hasAnyCscFinishedColKey, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.lastCscFinishedAtColKey, rowIndex, ((com_symetec_gcp_android_model_ProducerDataRealmProxyInterface) object).realmGet$lastCscFinishedAt(), false);
            Number realmGet$questionnaireCscType = ((com_symetec_gcp_android_model_ProducerDataRealmProxyInterface) object).realmGet$questionnaireCscType();
            if (realmGet$questionnaireCscType != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.questionnaireCscTypeColKey, rowIndex, realmGet$questionnaireCscType.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.questionnaireCscTypeColKey, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.lastSocioeconomicUpdateColKey, rowIndex, ((com_symetec_gcp_android_model_ProducerDataRealmProxyInterface) object).realmGet$lastSocioeconomicUpdate(), false);
            Number realmGet$forbiddenAnswers = ((com_symetec_gcp_android_model_ProducerDataRealmProxyInterface) object).realmGet$forbiddenAnswers();
            if (realmGet$forbiddenAnswers != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.forbiddenAnswersColKey, rowIndex, realmGet$forbiddenAnswers.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.forbiddenAnswersColKey, rowIndex, false);
            }
            Number realmGet$forbiddenQuestions = ((com_symetec_gcp_android_model_ProducerDataRealmProxyInterface) object).realmGet$forbiddenQuestions();
            if (realmGet$forbiddenQuestions != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.forbiddenQuestionsColKey, rowIndex, realmGet$forbiddenQuestions.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.forbiddenQuestionsColKey, rowIndex, false);
            }
            // The size comparison is made again for each object, against that object's own row.
            OsList unitsProducerOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.unitsProducerColKey);
            RealmList<UnitData> unitsProducerList = ((com_symetec_gcp_android_model_ProducerDataRealmProxyInterface) object).realmGet$unitsProducer();
            if (unitsProducerList != null && unitsProducerList.size() == unitsProducerOsList.size()) {
                int objectsCount = unitsProducerList.size();
                for (int i = 0; i < objectsCount; i++) {
                    UnitData unitsProducerItem = unitsProducerList.get(i);
                    Long cacheItemIndexunitsProducer = cache.get(unitsProducerItem);
                    if (cacheItemIndexunitsProducer == null) {
                        cacheItemIndexunitsProducer = com_symetec_gcp_android_model_UnitDataRealmProxy.insertOrUpdate(realm, unitsProducerItem, cache);
                    }
                    unitsProducerOsList.setRow(i, cacheItemIndexunitsProducer);
                }
            } else {
                // A size mismatch or null list rebuilds this row's links from nothing.
                unitsProducerOsList.removeAll();
                if (unitsProducerList != null) {
                    for (UnitData unitsProducerItem : unitsProducerList) {
                        Long cacheItemIndexunitsProducer = cache.get(unitsProducerItem);
                        if (cacheItemIndexunitsProducer == null) {
                            cacheItemIndexunitsProducer = com_symetec_gcp_android_model_UnitDataRealmProxy.insertOrUpdate(realm, unitsProducerItem, cache);
                        }
                        unitsProducerOsList.addRow(cacheItemIndexunitsProducer);
                    }
                }
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.technicianIdColKey, rowIndex, ((com_symetec_gcp_android_model_ProducerDataRealmProxyInterface) object).realmGet$technicianId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.instituteIdColKey, rowIndex, ((com_symetec_gcp_android_model_ProducerDataRealmProxyInterface) object).realmGet$instituteId(), false);
            String realmGet$password = ((com_symetec_gcp_android_model_ProducerDataRealmProxyInterface) object).realmGet$password();
            if (realmGet$password != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.passwordColKey, rowIndex, realmGet$password, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.passwordColKey, rowIndex, false);
            }
        }
    }

    /**
     * Builds an unmanaged ProducerData holding the values of a managed one, following
     * unitsProducer down to maxDepth. cache maps each managed object to its copy and to the
     * smallest depth at which it was copied, so an object shared by several paths becomes one
     * shared copy. Returns null past maxDepth or for a null input.
     */
    public static ProducerData createDetachedCopy(ProducerData realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // With maxDepth 1, the top object at depth 0 gets its list, its UnitData items are copied
        // at depth 1, and anything they link to would be requested at depth 2 and come back null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ProducerData unmanagedObject;
        if (cachedObject == null) {
            // On a first visit a new unmanaged object is registered at this depth before its
            // fields are filled, so a link back to this object during the recursion returns the
            // same copy.
            unmanagedObject = new ProducerData();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // the cached copy already reaches at least this depth
            if (currentDepth >= cachedObject.minDepth) {
                return (ProducerData) cachedObject.object;
            }
            // Reached from a shallower depth than before: the existing copy is filled again, so
            // links cut off at the deeper level can now be followed further.
            unmanagedObject = (ProducerData) cachedObject.object;
            // Recording the smaller depth makes later visits at this depth or deeper return the
            // copy at once. An object first copied at depth 2 and then reached at depth 1 is
            // refilled, and minDepth becomes 1.
            cachedObject.minDepth = currentDepth;
        }
        com_symetec_gcp_android_model_ProducerDataRealmProxyInterface unmanagedCopy = (com_symetec_gcp_android_model_ProducerDataRealmProxyInterface) unmanagedObject;
        com_symetec_gcp_android_model_ProducerDataRealmProxyInterface realmSource = (com_symetec_gcp_android_model_ProducerDataRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // The target is a plain ProducerData, not this proxy, so its id setter stores the value
        // instead of throwing like the proxy's realmSet$id.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$producer(realmSource.realmGet$producer());
        unmanagedCopy.realmSet$birthDate(realmSource.realmGet$birthDate());
        unmanagedCopy.realmSet$gender(realmSource.realmGet$gender());
        unmanagedCopy.realmSet$institute(realmSource.realmGet$institute());
        unmanagedCopy.realmSet$cityId(realmSource.realmGet$cityId());
        unmanagedCopy.realmSet$city(realmSource.realmGet$city());
        unmanagedCopy.realmSet$stateId(realmSource.realmGet$stateId());
        unmanagedCopy.realmSet$state(realmSource.realmGet$state());
        unmanagedCopy.realmSet$mobileNumber(realmSource.realmGet$mobileNumber());
        unmanagedCopy.realmSet$mobileObs(realmSource.realmGet$mobileObs());
        unmanagedCopy.realmSet$workPhoneNumber(realmSource.realmGet$workPhoneNumber());
        unmanagedCopy.realmSet$workPhoneBranch(realmSource.realmGet$workPhoneBranch());
        unmanagedCopy.realmSet$workPhoneObs(realmSource.realmGet$workPhoneObs());
        unmanagedCopy.realmSet$cscPoints(realmSource.realmGet$cscPoints());
        unmanagedCopy.realmSet$scoreLevelType(realmSource.realmGet$scoreLevelType());
        unmanagedCopy.realmSet$document(realmSource.realmGet$document());
        unmanagedCopy.realmSet$email(realmSource.realmGet$email());
        unmanagedCopy.realmSet$isGcpMember(realmSource.realmGet$isGcpMember());
        unmanagedCopy.realmSet$isMiaMember(realmSource.realmGet$isMiaMember());
        unmanagedCopy.realmSet$isInformedProducerMember(realmSource.realmGet$isInformedProducerMember());
        unmanagedCopy.realmSet$isServedByCooperative(realmSource.realmGet$isServedByCooperative());
        unmanagedCopy.realmSet$isServedByRural(realmSource.realmGet$isServedByRural());
        unmanagedCopy.realmSet$isServedByTrader(realmSource.realmGet$isServedByTrader());
        unmanagedCopy.realmSet$finished(realmSource.realmGet$finished());
        unmanagedCopy.realmSet$finishedAt(realmSource.realmGet$finishedAt());
        unmanagedCopy.realmSet$hasAnyCscFinished(realmSource.realmGet$hasAnyCscFinished());
        unmanagedCopy.realmSet$lastCscFinishedAt(realmSource.realmGet$lastCscFinishedAt());
        unmanagedCopy.realmSet$questionnaireCscType(realmSource.realmGet$questionnaireCscType());
        unmanagedCopy.realmSet$lastSocioeconomicUpdate(realmSource.realmGet$lastSocioeconomicUpdate());
        unmanagedCopy.realmSet$forbiddenAnswers(realmSource.realmGet$forbiddenAnswers());
        unmanagedCopy.realmSet$forbiddenQuestions(realmSource.realmGet$forbiddenQuestions());

        // links beyond the maximum depth are not copied
        if (currentDepth == maxDepth) {
            // At maxDepth the list is set to null rather than to an empty list.
            unmanagedCopy.realmSet$unitsProducer(null);
        } else {
            // The managed list is read by index, and each element is copied in order.
            RealmList<UnitData> managedunitsProducerList = realmSource.realmGet$unitsProducer();
            RealmList<UnitData> unmanagedunitsProducerList = new RealmList<UnitData>();
            unmanagedCopy.realmSet$unitsProducer(unmanagedunitsProducerList);
            // Elements sit one level deeper than this object.
            int nextDepth = currentDepth + 1;
            int size = managedunitsProducerList.size();
            for (int i = 0; i < size; i++) {
                // The recursion shares the same cache, so a UnitData reached from several
                // producers is copied once.
                UnitData item = com_symetec_gcp_android_model_UnitDataRealmProxy.createDetachedCopy(managedunitsProducerList.get(i), nextDepth, maxDepth, cache);
                unmanagedunitsProducerList.add(item);
            }
        }
        unmanagedCopy.realmSet$technicianId(realmSource.realmGet$technicianId());
        unmanagedCopy.realmSet$instituteId(realmSource.realmGet$instituteId());
        unmanagedCopy.realmSet$password(realmSource.realmGet$password());

        // The same unmanaged object is returned on every later visit at this depth or deeper.
        return unmanagedObject;
    }

    /**
     * Overwrites the existing row behind realmObject with every value of newObject, including the
     * link list, and returns realmObject. Values are gathered in an OsObjectBuilder and applied by
     * one updateExistingTopLevelObject call.
     */
    static ProducerData update(Realm realm, ProducerDataColumnInfo columnInfo, ProducerData realmObject, ProducerData newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_symetec_gcp_android_model_ProducerDataRealmProxyInterface realmObjectTarget = (com_symetec_gcp_android_model_ProducerDataRealmProxyInterface) realmObject;
        com_symetec_gcp_android_model_ProducerDataRealmProxyInterface realmObjectSource = (com_symetec_gcp_android_model_ProducerDataRealmProxyInterface) newObject;
        Table table = realm.getTable(ProducerData.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // The id is included so the builder writes to the row with this primary key; copyOrUpdate
        // calls this only after such a row was found.
        builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addString(columnInfo.producerColKey, realmObjectSource.realmGet$producer());
        builder.addInteger(columnInfo.birthDateColKey, realmObjectSource.realmGet$birthDate());
        builder.addString(columnInfo.genderColKey, realmObjectSource.realmGet$gender());
        builder.addString(columnInfo.instituteColKey, realmObjectSource.realmGet$institute());
        builder.addInteger(columnInfo.cityIdColKey, realmObjectSource.realmGet$cityId());
        builder.addString(columnInfo.cityColKey, realmObjectSource.realmGet$city());
        builder.addInteger(columnInfo.stateIdColKey, realmObjectSource.realmGet$stateId());
        builder.addString(columnInfo.stateColKey, realmObjectSource.realmGet$state());
        builder.addString(columnInfo.mobileNumberColKey, realmObjectSource.realmGet$mobileNumber());
        builder.addString(columnInfo.mobileObsColKey, realmObjectSource.realmGet$mobileObs());
        builder.addString(columnInfo.workPhoneNumberColKey, realmObjectSource.realmGet$workPhoneNumber());
        builder.addString(columnInfo.workPhoneBranchColKey, realmObjectSource.realmGet$workPhoneBranch());
        builder.addString(columnInfo.workPhoneObsColKey, realmObjectSource.realmGet$workPhoneObs());
        builder.addString(columnInfo.cscPointsColKey, realmObjectSource.realmGet$cscPoints());
        builder.addInteger(columnInfo.scoreLevelTypeColKey, realmObjectSource.realmGet$scoreLevelType());
        builder.addString(columnInfo.documentColKey, realmObjectSource.realmGet$document());
        builder.addString(columnInfo.emailColKey, realmObjectSource.realmGet$email());
        builder.addInteger(columnInfo.isGcpMemberColKey, realmObjectSource.realmGet$isGcpMember());
        builder.addInteger(columnInfo.isMiaMemberColKey, realmObjectSource.realmGet$isMiaMember());
        builder.addInteger(columnInfo.isInformedProducerMemberColKey, realmObjectSource.realmGet$isInformedProducerMember());
        builder.addInteger(columnInfo.isServedByCooperativeColKey, realmObjectSource.realmGet$isServedByCooperative());
        builder.addInteger(columnInfo.isServedByRuralColKey, realmObjectSource.realmGet$isServedByRural());
        builder.addInteger(columnInfo.isServedByTraderColKey, realmObjectSource.realmGet$isServedByTrader());
        builder.addInteger(columnInfo.finishedColKey, realmObjectSource.realmGet$finished());
        builder.addInteger(columnInfo.finishedAtColKey, realmObjectSource.realmGet$finishedAt());
        builder.addInteger(columnInfo.hasAnyCscFinishedColKey, realmObjectSource.realmGet$hasAnyCscFinished());
        builder.addInteger(columnInfo.lastCscFinishedAtColKey, realmObjectSource.realmGet$lastCscFinishedAt());
        builder.addInteger(columnInfo.questionnaireCscTypeColKey, realmObjectSource.realmGet$questionnaireCscType());
        builder.addInteger(columnInfo.lastSocioeconomicUpdateColKey, realmObjectSource.realmGet$lastSocioeconomicUpdate());
        builder.addInteger(columnInfo.forbiddenAnswersColKey, realmObjectSource.realmGet$forbiddenAnswers());
        builder.addInteger(columnInfo.forbiddenQuestionsColKey, realmObjectSource.realmGet$forbiddenQuestions());
        // Source list elements are turned into managed objects before the list is handed to the
        // builder.
        RealmList<UnitData> unitsProducerUnmanagedList = realmObjectSource.realmGet$unitsProducer();
        if (unitsProducerUnmanagedList != null) {
            RealmList<UnitData> unitsProducerManagedCopy = new RealmList<UnitData>();
            for (int i = 0; i < unitsProducerUnmanagedList.size(); i++) {
                UnitData unitsProducerItem = unitsProducerUnmanagedList.get(i);
                UnitData cacheunitsProducer = (UnitData) cache.get(unitsProducerItem);
                if (cacheunitsProducer != null) {
                    unitsProducerManagedCopy.add(cacheunitsProducer);
                } else {
                    // Nested elements are copied with update true, matching the update path that
                    // leads here.
                    unitsProducerManagedCopy.add(com_symetec_gcp_android_model_UnitDataRealmProxy.copyOrUpdate(realm, (com_symetec_gcp_android_model_UnitDataRealmProxy.UnitDataColumnInfo) realm.getSchema().getColumnInfo(UnitData.class), unitsProducerItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.unitsProducerColKey, unitsProducerManagedCopy);
        } else {
            // A null source list is written as an empty list, so the row's existing links are
            // cleared.
            builder.addObjectList(columnInfo.unitsProducerColKey, new RealmList<UnitData>());
        }
        builder.addInteger(columnInfo.technicianIdColKey, realmObjectSource.realmGet$technicianId());
        builder.addInteger(columnInfo.instituteIdColKey, realmObjectSource.realmGet$instituteId());
        builder.addString(columnInfo.passwordColKey, realmObjectSource.realmGet$password());

        // Applies all gathered values to the existing row with the same primary key in one step.
        builder.updateExistingTopLevelObject();
        // The proxy passed in already points at the updated row, so it is returned unchanged.
        return realmObject;
    }

    /**
     * Gives the static helpers and the Realm classes access to this proxy's realm and row.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the Realm file path, the table name and the object key, the identity parts that
     * equals also compares. Version and frozen state are left out; equals only adds conditions on
     * top of these, so equal proxies still have equal hashes.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        // Standard 17/31 accumulation; a null path or table name adds 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by xoring its halves. Key 5 gives 5, and key 4294967298
        // (high half 1, low half 2) gives 3.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same object key of the same table in the same
     * Realm file, with the same frozen state and version. Any other type, including an unmanaged
     * ProducerData, compares unequal because the classes differ.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass is compared rather than instanceof, so only two proxies of exactly this class
        // can be equal.
        if (o == null || getClass() != o.getClass()) return false;
        com_symetec_gcp_android_model_ProducerDataRealmProxy aProducerData = (com_symetec_gcp_android_model_ProducerDataRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aProducerData.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Null-safe path comparison: two null paths match, and a null path never equals a non-null
        // one.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen snapshot and a live object of the same row compare as different objects.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Objects read at different transaction versions are unequal even when they refer to the
        // same row.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aProducerData.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Last, the object keys must match, which identifies the row within the table.
        if (proxyState.getRow$realm().getObjectKey() != aProducerData.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
