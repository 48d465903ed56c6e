// Stand-in for the measurement SDK's task wrapper (shrunk name): a future that runs its task.
package com.google.android.gms.internal.measurement;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

public final class tc extends FutureTask<Object> {
    public tc(Callable<Object> task) {
        super(task);
    }
}
