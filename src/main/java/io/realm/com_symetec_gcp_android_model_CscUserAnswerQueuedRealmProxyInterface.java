/*
 * Declares realmGet$/realmSet$ pairs for a queued answer record. It holds a String compositeId,
 * the int ids answerId, questionId, optionId, producerId, unitId and technicianId, an int cscType
 * and a String coffeeType.
 */
package io.realm;

public interface com_symetec_gcp_android_model_CscUserAnswerQueuedRealmProxyInterface {
    public String realmGet$compositeId();
    public void realmSet$compositeId(String value);
    public int realmGet$answerId();
    public void realmSet$answerId(int value);
    public int realmGet$questionId();
    public void realmSet$questionId(int value);
    public int realmGet$optionId();
    public void realmSet$optionId(int value);
    public int realmGet$producerId();
    public void realmSet$producerId(int value);
    public int realmGet$unitId();
    public void realmSet$unitId(int value);
    public int realmGet$technicianId();
    public void realmSet$technicianId(int value);
    public int realmGet$cscType();
    public void realmSet$cscType(int value);
    public String realmGet$coffeeType();
    public void realmSet$coffeeType(String value);
    /**
     * time is the only long field here, as updatedAt is in the CscUserData interface.
     */
    public long realmGet$time();
    public void realmSet$time(long value);
}
