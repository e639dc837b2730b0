/*
 * Declares getter and setter pairs for a topic record's fields: int ids and counts, acronym and
 * title strings, and a RealmList that links the topic to its SecQuestionData entries.
 */
package io.realm;

import com.symetec.gcp_android.model.SecQuestionData;

public interface com_symetec_gcp_android_model_SecTopicDataRealmProxyInterface {
    public int realmGet$firstQuestion();
    public void realmSet$firstQuestion(int value);
    public int realmGet$id();
    public void realmSet$id(int value);
    public int realmGet$totalQuestions();
    public void realmSet$totalQuestions(int value);
    public String realmGet$acronym();
    public void realmSet$acronym(String value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public RealmList<SecQuestionData> realmGet$questions();
    public void realmSet$questions(RealmList<SecQuestionData> value);
}
