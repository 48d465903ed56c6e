// Stands in for the steps of Firebase Remote Config's chains that drop the previous step's result
// once it succeeded (the defaults container after it is put, the fetch result after the fetch).
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class DropResultContinuation<T> implements SuccessContinuation<T, Void> {
    @Override
    public Task<Void> then(T result) {
        return Tasks.forResult(null);
    }
}
