/*
 * Declares paired accessors for an answer record: the ints answerId, producerId, unitId and
 * cscType, a String visitDate, three boolean flags and a long updatedAt.
 */
package io.realm;

public interface com_symetec_gcp_android_model_CscUserDataRealmProxyInterface {
    public int realmGet$answerId();
    public void realmSet$answerId(int value);
    public int realmGet$producerId();
    public void realmSet$producerId(int value);
    public int realmGet$unitId();
    public void realmSet$unitId(int value);
    public int realmGet$cscType();
    public void realmSet$cscType(int value);
    public String realmGet$visitDate();
    public void realmSet$visitDate(String value);
    /**
     * Boolean accessors keep the full field names, so isLocal reads as realmGet$isLocal with its
     * is prefix intact.
     */
    public boolean realmGet$isLocal();
    public void realmSet$isLocal(boolean value);
    public boolean realmGet$isFinalized();
    public void realmSet$isFinalized(boolean value);
    public boolean realmGet$isFinalizedOnline();
    public void realmSet$isFinalizedOnline(boolean value);
    public long realmGet$updatedAt();
    public void realmSet$updatedAt(long value);
}
