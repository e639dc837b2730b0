/*
 * Declares accessor pairs for a record holding a String compoundId and the int ids answerId,
 * questionId and optionId.
 */
package io.realm;

public interface com_symetec_gcp_android_model_CscUserAnswerOptionRealmProxyInterface {
    public String realmGet$compoundId();
    public void realmSet$compoundId(String value);
    public int realmGet$answerId();
    public void realmSet$answerId(int value);
    public int realmGet$questionId();
    public void realmSet$questionId(int value);
    public int realmGet$optionId();
    public void realmSet$optionId(int value);
}
