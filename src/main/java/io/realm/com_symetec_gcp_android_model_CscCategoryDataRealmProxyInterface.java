/*
 * Declares realmGet$/realmSet$ accessor pairs for a record with id, title, acronym, compositeId,
 * cscType and topicId.
 */
package io.realm;

public interface com_symetec_gcp_android_model_CscCategoryDataRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public String realmGet$acronym();
    public void realmSet$acronym(String value);
    public String realmGet$compositeId();
    public void realmSet$compositeId(String value);
    public int realmGet$cscType();
    public void realmSet$cscType(int value);
    public int realmGet$topicId();
    public void realmSet$topicId(int value);
    /**
     * Questions come as a RealmList of CscQuestionData, the type whose own interface holds the
     * options list, so categories sit between topics and questions.
     */
    public RealmList<com.symetec.gcp_android.model.CscQuestionData> realmGet$questions();
    public void realmSet$questions(RealmList<com.symetec.gcp_android.model.CscQuestionData> value);
}
