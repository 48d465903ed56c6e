// Stands in for Firebase Remote Config's fetch step (fetch if the cache expired): a cached fetch
// younger than the minimum interval is served as is; otherwise the fetch runs. There is no backend
// here, so a fetch yields the values the handler already has, stamped with the fetch time.
package com.google.firebase.remoteconfig.internal;

import android.util.Log;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;
import java.util.Date;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

public class FetchIfCacheExpiredContinuation
        implements Continuation<ConfigContainer, Task<ConfigContainer>> {
    private final ConfigFetchHandler handler;
    private final long minimumFetchIntervalInSeconds;
    private final Map<String, String> headers;

    public FetchIfCacheExpiredContinuation(ConfigFetchHandler handler,
            long minimumFetchIntervalInSeconds, Map<String, String> headers) {
        this.handler = handler;
        this.minimumFetchIntervalInSeconds = minimumFetchIntervalInSeconds;
        this.headers = headers;
    }

    @Override
    public Task<ConfigContainer> then(Task<ConfigContainer> cachedTask) {
        Date now = new Date();
        ConfigContainer cached = cachedTask.isSuccessful() ? cachedTask.getResult() : null;
        if (cached != null && now.getTime() < cached.fetchTime.getTime()
                + TimeUnit.SECONDS.toMillis(minimumFetchIntervalInSeconds)) {
            return Tasks.forResult(cached);
        }
        if (handler.failFetch) {
            return Tasks.forException(new IOException("The fetch failed."));
        }
        Log.d("FirebaseRemoteConfig", "Fetching with headers " + headers);
        JSONObject values = cached != null ? cached.configs : new JSONObject();
        return handler.fetchedConfigsCache.put(
                new ConfigContainer(values, now, new JSONArray(), new JSONObject(), 0L));
    }
}
