/*
 * Declares realmGet$ and realmSet$ accessor pairs for a record's int id and stateId and its String
 * name and alias.
 */
package io.realm;

public interface com_symetec_gcp_android_model_CityDataRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public int realmGet$stateId();
    public void realmSet$stateId(int value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$alias();
    public void realmSet$alias(String value);
}
