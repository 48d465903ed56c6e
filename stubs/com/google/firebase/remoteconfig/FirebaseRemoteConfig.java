// Stands in for Firebase Remote Config's FirebaseRemoteConfig (not served here): getInstance() the
// instance, getValue(key) a parameter's value. Values come from the activated configs, then the
// defaults.
package com.google.firebase.remoteconfig;

import android.app.ActivityThread;
import android.app.Application;
import android.content.Context;

import com.google.firebase.concurrent.FirebaseExecutors;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import java.util.concurrent.Executor;

public class FirebaseRemoteConfig {
    private static FirebaseRemoteConfig instance;

    private final Application app;
    public Context context;
    // Everything here is in memory, so the work runs on the calling thread.
    public final Executor executor = FirebaseExecutors.directExecutor();
    public final ConfigCacheClient activatedConfigsCache = new ConfigCacheClient();
    public final ConfigCacheClient defaultConfigsCache = new ConfigCacheClient();
    public final ConfigFetchHandler fetchHandler;

    private FirebaseRemoteConfig(Application app) {
        this.app = app;
        this.context = app;
        this.fetchHandler = new ConfigFetchHandler(app, executor);
    }

    /** One instance per running application (the stand-in has no init provider of its own). */
    public static synchronized FirebaseRemoteConfig getInstance() {
        Application current = ActivityThread.currentApplication();
        if (instance == null || instance.app != current) {
            instance = new FirebaseRemoteConfig(current);
        }
        return instance;
    }

    public FirebaseRemoteConfigValue getValue(String key) {
        for (ConfigCacheClient source
                : new ConfigCacheClient[] {activatedConfigsCache, defaultConfigsCache}) {
            ConfigContainer container = source.get().getResult();
            if (container != null && container.configs.has(key)) {
                return new FirebaseRemoteConfigValue(container.configs.optString(key));
            }
        }
        return new FirebaseRemoteConfigValue(null);
    }
}
