/*
 * Declares paired get and set accessors for an institute name and an integer id.
 */
package io.realm;

public interface com_symetec_gcp_android_model_InstituteLinkDataRealmProxyInterface {
    public String realmGet$institute();
    public void realmSet$institute(String value);
    public int realmGet$id();
    public void realmSet$id(int value);
}
