/*
 * Declares getter and setter pairs for an answer to one question: a compound id string, question
 * and producer ids, a text value, and the chosen options kept as a RealmList of Integer values.
 */
package io.realm;

public interface com_symetec_gcp_android_model_SecUserAnswerQuestionRealmProxyInterface {
    public String realmGet$compoundId();
    public void realmSet$compoundId(String value);
    public int realmGet$questionId();
    public void realmSet$questionId(int value);
    public String realmGet$value();
    public void realmSet$value(String value);
    public RealmList<Integer> realmGet$options();
    public void realmSet$options(RealmList<Integer> value);
    public int realmGet$producerId();
    public void realmSet$producerId(int value);
}
