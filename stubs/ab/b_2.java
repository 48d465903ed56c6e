// Stands in for Firebase Remote Config's FirebaseRemoteConfig (not served here): m() the instance,
// k(config, key) a parameter's value. Values come from the activated configs, then the defaults.
package ab;

import android.app.ActivityThread;
import android.app.Application;
import android.content.Context;

import com.google.firebase.concurrent.FirebaseExecutors;

import i9.ConfigCacheClient;
import i9.e_2;

import java.util.concurrent.Executor;

public class b_2 {
    private static b_2 instance;

    private final Application app;
    public Context a;
    // Everything here is in memory, so the work runs on the calling thread.
    public final Executor c = FirebaseExecutors.directExecutor();
    public final ConfigCacheClient e = new ConfigCacheClient();
    public final ConfigCacheClient f = new ConfigCacheClient();
    public final com.google.firebase.remoteconfig.internal.b_2 g;

    private b_2(Application app) {
        this.app = app;
        this.a = app;
        this.g = new com.google.firebase.remoteconfig.internal.b_2(app, c);
    }

    /** One instance per running application (the stand-in has no init provider of its own). */
    public static synchronized b_2 m() {
        Application current = ActivityThread.currentApplication();
        if (instance == null || instance.app != current) {
            instance = new b_2(current);
        }
        return instance;
    }

    public static ConfigValue k(b_2 config, String key) {
        for (ConfigCacheClient source : new ConfigCacheClient[] {config.e, config.f}) {
            e_2 container = source.b().getResult();
            if (container != null && container.configs.has(key)) {
                return new ConfigValue(container.configs.optString(key));
            }
        }
        return new ConfigValue(null);
    }
}
