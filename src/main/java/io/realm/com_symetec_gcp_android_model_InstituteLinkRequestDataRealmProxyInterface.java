/*
 * Declares paired get and set accessors for a link request that ties an institute id to a
 * technician id, plus the institute name and an integer pending value.
 */
package io.realm;

public interface com_symetec_gcp_android_model_InstituteLinkRequestDataRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public int realmGet$instituteId();
    public void realmSet$instituteId(int value);
    public int realmGet$technicianId();
    public void realmSet$technicianId(int value);
    public String realmGet$institute();
    public void realmSet$institute(String value);
    public int realmGet$pending();
    public void realmSet$pending(int value);
}
