// Stands in for Firebase Remote Config's setConfigSettingsAsync step: stores the settings' minimum
// fetch interval where the fetch reads it. Kind 0 (applying settings) is the only one used.
package h9;

import java.util.concurrent.Callable;

public class d_2 implements Callable<Void> {
    private final ab.b_2 config;
    private final g_2 settings;

    public d_2(ab.b_2 config, int kind, g_2 settings) {
        this.config = config;
        this.settings = settings;
    }

    @Override
    public Void call() {
        config.g.g.a.edit().putLong("minimum_fetch_interval_in_seconds", settings.b).commit();
        return null;
    }
}
