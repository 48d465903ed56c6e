// Stands in for Firebase Remote Config's FirebaseRemoteConfigValue: b() reads it as a long.
package ab;

public class ConfigValue {
    private final String value;

    ConfigValue(String value) {
        this.value = value;
    }

    /** 0 when no source holds the key; a text that is not a number throws. */
    public long b() {
        return value == null ? 0L : Long.parseLong(value.trim());
    }
}
