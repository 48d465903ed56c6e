// Stands in for Firebase Remote Config's ConfigFetchHandler: c its executor, e the fetched
// configs, g the settings store, h the custom fetch headers, i the default minimum fetch interval.
package com.google.firebase.remoteconfig.internal;

import android.content.Context;

import i9.ConfigCacheClient;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public class b_2 {
    public static final long i = TimeUnit.HOURS.toSeconds(12);

    public final Executor c;
    public final ConfigCacheClient e = new ConfigCacheClient();
    public final ConfigMetadataClient g;
    public final Map<String, String> h = new HashMap<>();
    /** Set only by tests: makes the next fetches fail. */
    public boolean failFetch;

    public b_2(Context context, Executor executor) {
        this.c = executor;
        this.g = new ConfigMetadataClient(context);
    }
}
