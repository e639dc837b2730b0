/*
 * Declares realmGet$/realmSet$ pairs for a topic record with id, acronym, title, compositeId and
 * cscType.
 */
package io.realm;

public interface com_symetec_gcp_android_model_CscTopicDataRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$acronym();
    public void realmSet$acronym(String value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public String realmGet$compositeId();
    public void realmSet$compositeId(String value);
    /**
     * Topics link down to categories through a RealmList of CscCategoryData, one level below the
     * topics list of CscQuestionnaireData.
     */
    public RealmList<com.symetec.gcp_android.model.CscCategoryData> realmGet$categories();
    public void realmSet$categories(RealmList<com.symetec.gcp_android.model.CscCategoryData> value);
    public int realmGet$cscType();
    public void realmSet$cscType(int value);
}
