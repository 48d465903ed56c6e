// Stands in for the shrunk step of Firebase Remote Config's fetch chain that drops the fetch
// result once the fetch succeeded.
package com.google.android.gms.internal.ads;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class h8_2<T> implements SuccessContinuation<T, Void> {
    @Override
    public Task<Void> then(T result) {
        return Tasks.forResult(null);
    }
}
