/*
 * Declares accessor pairs for the root of the tree: a String version, an int cscType and a
 * RealmList of CscTopicData, which in turn hold categories.
 */
package io.realm;

public interface com_symetec_gcp_android_model_CscQuestionnaireDataRealmProxyInterface {
    public String realmGet$version();
    public void realmSet$version(String value);
    public int realmGet$cscType();
    public void realmSet$cscType(int value);
    public RealmList<com.symetec.gcp_android.model.CscTopicData> realmGet$topics();
    public void realmSet$topics(RealmList<com.symetec.gcp_android.model.CscTopicData> value);
}
