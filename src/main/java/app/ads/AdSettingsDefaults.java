package app.ads;

/** The ad settings defaults; SettingsCallable only needs them loaded. */
public final class AdSettingsDefaults {
}
