/*
 * Declares paired realmGet$/realmSet$ accessors for a question record: id, acronym, body,
 * compositeId, cscType, topicId and categoryId, plus the ints walk, talk, doc and hasForbidden and
 * a RealmList of CscOptionData options.
 */
package io.realm;

public interface com_symetec_gcp_android_model_CscQuestionDataRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$acronym();
    public void realmSet$acronym(String value);
    public String realmGet$body();
    public void realmSet$body(String value);
    public int realmGet$walk();
    public void realmSet$walk(int value);
    public int realmGet$talk();
    public void realmSet$talk(int value);
    public int realmGet$doc();
    public void realmSet$doc(int value);
    /**
     * hasForbidden is typed int, not boolean.
     */
    public int realmGet$hasForbidden();
    public void realmSet$hasForbidden(int value);
    public String realmGet$compositeId();
    public void realmSet$compositeId(String value);
    public int realmGet$cscType();
    public void realmSet$cscType(int value);
    public int realmGet$topicId();
    public void realmSet$topicId(int value);
    public int realmGet$categoryId();
    public void realmSet$categoryId(int value);
    /**
     * Bottom level of the questionnaire tree, where each question links to its options.
     */
    public RealmList<com.symetec.gcp_android.model.CscOptionData> realmGet$options();
    public void realmSet$options(RealmList<com.symetec.gcp_android.model.CscOptionData> value);
}
