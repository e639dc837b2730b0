/*
 * Declares one get and one set accessor for each stored field of a producer record: contact
 * details, document, birth date, location, questionnaire results, membership and service
 * indicators, and a list of unit records. Each pair uses the same Java type for both methods,
 * boxed or primitive, so what a caller writes is what it reads back.
 */
package io.realm;

public interface com_symetec_gcp_android_model_ProducerDataRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$email();
    public void realmSet$email(String value);
    public String realmGet$password();
    public void realmSet$password(String value);
    public String realmGet$producer();
    public void realmSet$producer(String value);
    public String realmGet$mobileNumber();
    public void realmSet$mobileNumber(String value);
    public String realmGet$mobileObs();
    public void realmSet$mobileObs(String value);
    public String realmGet$workPhoneBranch();
    public void realmSet$workPhoneBranch(String value);
    public String realmGet$workPhoneNumber();
    public void realmSet$workPhoneNumber(String value);
    public String realmGet$workPhoneObs();
    public void realmSet$workPhoneObs(String value);
    public String realmGet$document();
    public void realmSet$document(String value);
    public String realmGet$gender();
    public void realmSet$gender(String value);
    /**
     * A primitive long, so the birth date can never be null.
     */
    public long realmGet$birthDate();
    public void realmSet$birthDate(long value);
    public String realmGet$city();
    public void realmSet$city(String value);
    public String realmGet$cscPoints();
    public void realmSet$cscPoints(String value);
    /**
     * This pair and the next five use boxed Integer, unlike the int fields, so they can hold null,
     * and callers that unbox them must check for null first.
     */
    public Integer realmGet$finished();
    public void realmSet$finished(Integer value);
    public Integer realmGet$finishedAt();
    public void realmSet$finishedAt(Integer value);
    public Integer realmGet$forbiddenAnswers();
    public void realmSet$forbiddenAnswers(Integer value);
    public Integer realmGet$forbiddenQuestions();
    public void realmSet$forbiddenQuestions(Integer value);
    public Integer realmGet$questionnaireCscType();
    public void realmSet$questionnaireCscType(Integer value);
    public Integer realmGet$scoreLevelType();
    public void realmSet$scoreLevelType(Integer value);
    public int realmGet$technicianId();
    public void realmSet$technicianId(int value);
    /**
     * Institute, state and city are each kept twice, as an int id and a String name, and nothing
     * here keeps the two in step.
     */
    public int realmGet$instituteId();
    public void realmSet$instituteId(int value);
    public String realmGet$institute();
    public void realmSet$institute(String value);
    public int realmGet$stateId();
    public void realmSet$stateId(int value);
    public String realmGet$state();
    public void realmSet$state(String value);
    public int realmGet$cityId();
    public void realmSet$cityId(int value);
    /**
     * The producer's units are held as a RealmList of UnitData objects, not as ids, and the setter
     * replaces the whole list.
     */
    public RealmList<com.symetec.gcp_android.model.UnitData> realmGet$unitsProducer();
    public void realmSet$unitsProducer(RealmList<com.symetec.gcp_android.model.UnitData> value);
    /**
     * This and the next five membership and service values are plain int, so unlike the boxed
     * fields above they cannot be null.
     */
    public int realmGet$isGcpMember();
    public void realmSet$isGcpMember(int value);
    public int realmGet$isMiaMember();
    public void realmSet$isMiaMember(int value);
    public int realmGet$isServedByCooperative();
    public void realmSet$isServedByCooperative(int value);
    public int realmGet$isServedByRural();
    public void realmSet$isServedByRural(int value);
    public int realmGet$isServedByTrader();
    public void realmSet$isServedByTrader(int value);
    public int realmGet$isInformedProducerMember();
    public void realmSet$isInformedProducerMember(int value);
    public long realmGet$lastSocioeconomicUpdate();
    public void realmSet$lastSocioeconomicUpdate(long value);
    /**
     * Boxed and so nullable, while the timestamp pair below is a primitive long that cannot hold
     * null.
     */
    public Integer realmGet$hasAnyCscFinished();
    public void realmSet$hasAnyCscFinished(Integer value);
    public long realmGet$lastCscFinishedAt();
    public void realmSet$lastCscFinishedAt(long value);
}
