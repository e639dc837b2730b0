/*
 * Declares paired realmGet$/realmSet$ accessors for a history record. It holds int ids for itself,
 * the producer and the unit, a title and shortTitle, a questionnaireType, and the ints forbidden
 * and forbiddenTotal.
 */
package io.realm;

public interface com_symetec_gcp_android_model_CscHistoryDataRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public int realmGet$producerId();
    public void realmSet$producerId(int value);
    public int realmGet$unitId();
    public void realmSet$unitId(int value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public int realmGet$questionnaireType();
    public void realmSet$questionnaireType(int value);
    public String realmGet$shortTitle();
    public void realmSet$shortTitle(String value);
    public int realmGet$forbidden();
    public void realmSet$forbidden(int value);
    public int realmGet$forbiddenTotal();
    public void realmSet$forbiddenTotal(int value);
}
