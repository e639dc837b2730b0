/*
 * Declares a paired realmGet$ and realmSet$ accessor for each stored field of a question record:
 * string and int ids, acronym, body text, topic id, answer type and answer ids, plus a list of
 * SecOptionData objects.
 */
package io.realm;

import com.symetec.gcp_android.model.SecOptionData;

public interface com_symetec_gcp_android_model_SecQuestionDataRealmProxyInterface {
    public String realmGet$compositeId();
    public void realmSet$compositeId(String value);
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$acronym();
    public void realmSet$acronym(String value);
    /**
     * Options are held as a RealmList, so each question links to SecOptionData objects rather than
     * storing them as plain values.
     */
    public RealmList<SecOptionData> realmGet$options();
    public void realmSet$options(RealmList<SecOptionData> value);
    public String realmGet$body();
    public void realmSet$body(String value);
    public int realmGet$topicId();
    public void realmSet$topicId(int value);
    public String realmGet$answerType();
    public void realmSet$answerType(String value);
    public String realmGet$answerIds();
    public void realmSet$answerIds(String value);
}
