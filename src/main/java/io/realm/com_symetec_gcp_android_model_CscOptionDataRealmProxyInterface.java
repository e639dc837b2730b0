/*
 * Declares paired realmGet$/realmSet$ accessors for an option record: its id, the Strings item,
 * inputType, text and compositeId, and the ints cscType, topicId, categoryId and questionId.
 */
package io.realm;

public interface com_symetec_gcp_android_model_CscOptionDataRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$item();
    public void realmSet$item(String value);
    public String realmGet$inputType();
    public void realmSet$inputType(String value);
    public String realmGet$text();
    public void realmSet$text(String value);
    public String realmGet$compositeId();
    public void realmSet$compositeId(String value);
    public int realmGet$cscType();
    public void realmSet$cscType(int value);
    public int realmGet$topicId();
    public void realmSet$topicId(int value);
    public int realmGet$categoryId();
    public void realmSet$categoryId(int value);
    /**
     * questionId is kept as a plain int, separate from the options list that CscQuestionData
     * holds.
     */
    public int realmGet$questionId();
    public void realmSet$questionId(int value);
}
