/*
 * Declares paired realmGet$/realmSet$ accessors for an institute record: the ints id and userId,
 * the Strings tradeName, companyName and email, and a float coveredArea.
 */
package io.realm;

public interface com_symetec_gcp_android_model_InstituteDataRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public int realmGet$userId();
    public void realmSet$userId(int value);
    public String realmGet$tradeName();
    public void realmSet$tradeName(String value);
    public String realmGet$companyName();
    public void realmSet$companyName(String value);
    public String realmGet$email();
    public void realmSet$email(String value);
    /**
     * coveredArea is the only float field across these interfaces.
     */
    public float realmGet$coveredArea();
    public void realmSet$coveredArea(float value);
}
