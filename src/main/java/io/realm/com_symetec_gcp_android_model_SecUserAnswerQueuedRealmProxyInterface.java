/*
 * Declares getter and setter pairs for a queued answer record: its composite id, question id,
 * selected options as a RealmList of Integer values, a text value, technician and producer ids, a
 * coffee type string and a long time value.
 */
package io.realm;

public interface com_symetec_gcp_android_model_SecUserAnswerQueuedRealmProxyInterface {
    public String realmGet$compositeId();
    public void realmSet$compositeId(String value);
    public int realmGet$questionId();
    public void realmSet$questionId(int value);
    public RealmList<Integer> realmGet$selectedOptions();
    public void realmSet$selectedOptions(RealmList<Integer> value);
    public String realmGet$value();
    public void realmSet$value(String value);
    public int realmGet$technicianId();
    public void realmSet$technicianId(int value);
    public long realmGet$time();
    public void realmSet$time(long value);
    public String realmGet$coffeeType();
    public void realmSet$coffeeType(String value);
    public int realmGet$producerId();
    public void realmSet$producerId(int value);
}
