package app.ads;

/** Holds the ad settings defaults, loaded before the WebView settings are applied. */
public final class AdSettings {
    public static final AdSettingsDefaults defaults = new AdSettingsDefaults();
}
