// Stands in for Firebase Remote Config's FirebaseRemoteConfigValue: asLong() reads it as a long.
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigValue {
    private final String value;

    FirebaseRemoteConfigValue(String value) {
        this.value = value;
    }

    /** 0 when no source holds the key; a text that is not a number throws. */
    public long asLong() {
        return value == null ? 0L : Long.parseLong(value.trim());
    }
}
