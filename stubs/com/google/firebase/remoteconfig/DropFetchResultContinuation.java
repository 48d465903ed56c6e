// Stands in for the step of Firebase Remote Config's fetch chain that drops the fetch result once
// the fetch succeeded.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class DropFetchResultContinuation<T> implements SuccessContinuation<T, Void> {
    @Override
    public Task<Void> then(T result) {
        return Tasks.forResult(null);
    }
}
