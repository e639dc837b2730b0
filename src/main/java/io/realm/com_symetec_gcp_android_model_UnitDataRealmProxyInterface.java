/*
 * Declares a getter and setter pair for each stored field of a unit record, so code holding an
 * implementing object reads and writes those fields only through these methods; the interface
 * holds no state and needs no call order.
 */
package io.realm;

public interface com_symetec_gcp_android_model_UnitDataRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public int realmGet$producerId();
    public void realmSet$producerId(int value);
    public int realmGet$stateId();
    public void realmSet$stateId(int value);
    public int realmGet$cityId();
    public void realmSet$cityId(int value);
    /**
     * Nothing here forbids null for the String fields, and no length or format is checked.
     */
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$number();
    public void realmSet$number(String value);
    /**
     * Total area and the two per-variety areas are separate floats, and no sum or limit between
     * them is enforced here.
     */
    public float realmGet$area();
    public void realmSet$area(float value);
    /**
     * This flag-like field and hasConilon are int, not boolean, so any int can be stored, not just
     * zero or one.
     */
    public int realmGet$hasArabica();
    public void realmSet$hasArabica(int value);
    public float realmGet$arabicaCoffeeArea();
    public void realmSet$arabicaCoffeeArea(float value);
    public int realmGet$hasConilon();
    public void realmSet$hasConilon(int value);
    public float realmGet$conilonCoffeeArea();
    public void realmSet$conilonCoffeeArea(float value);
    public int realmGet$regionId();
    public void realmSet$regionId(int value);
    public String realmGet$street();
    public void realmSet$street(String value);
    public String realmGet$neighborhood();
    public void realmSet$neighborhood(String value);
    public String realmGet$city();
    public void realmSet$city(String value);
    public String realmGet$state();
    public void realmSet$state(String value);
    public String realmGet$acronym();
    public void realmSet$acronym(String value);
    /**
     * Coordinates are stored as text, so callers must parse them before doing any arithmetic.
     */
    public String realmGet$longitude();
    public void realmSet$longitude(String value);
    public String realmGet$latitude();
    public void realmSet$latitude(String value);
    public int realmGet$answerId();
    public void realmSet$answerId(int value);
    /**
     * This value is a long, while visitDate and finishedAt below are int, so those two cannot hold
     * values outside the int range.
     */
    public long realmGet$answerUpdatedAt();
    public void realmSet$answerUpdatedAt(long value);
    public int realmGet$visitDate();
    public void realmSet$visitDate(int value);
    public int realmGet$finishedAt();
    public void realmSet$finishedAt(int value);
    public int realmGet$lastCompletedCsc();
    public void realmSet$lastCompletedCsc(int value);
    public int realmGet$typeQuestionnaire();
    public void realmSet$typeQuestionnaire(int value);
}
