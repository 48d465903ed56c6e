/*
 * Adapts one vm1 future to the CallbackFuture interface by forwarding cancellation, listener
 * registration, blocking reads and the done check to the field p. Completion goes through a, with
 * a value, or b, with a Throwable. Each returns the delegate's result. When that result is false,
 * an IllegalStateException is reported under the SettableFuture tag instead of thrown, so the
 * caller only sees false.
 */
package com.google.android.gms.internal.ads;

import adsruntime.AdsServices;

import futures.CallbackFuture;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class o00 implements CallbackFuture {
    public final vm1 p = new vm1();

    @Override
    public boolean cancel(boolean mayInterrupt) {
        return this.p.cancel(mayInterrupt);
    }

    @Override
    public final void d(Runnable runnable, Executor executor) {
        this.p.d(runnable, executor);
    }

    @Override
    public final Object get() throws InterruptedException, ExecutionException {
        return this.p.get();
    }

    @Override
    public final Object get(long timeout, TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException {
        return this.p.get(timeout, timeUnit);
    }

    @Override
    public final boolean isCancelled() {
        // Cancellation is read straight from the delegate's state field: the future counts as
        // cancelled only while that field holds a dl1.
        Object obj = this.p.p;
        return obj instanceof dl1;
    }

    @Override
    public final boolean isDone() {
        return this.p.isDone();
    }

    public final boolean a(Object value) {
        boolean f = this.p.f(value);
        if (!f) {
            AdsServices.instance.errors.report("SettableFuture", new IllegalStateException("Provided SettableFuture with multiple values."));
        }
        return f;
    }

    public final boolean b(Throwable error) {
        boolean g = this.p.g(error);
        if (!g) {
            AdsServices.instance.errors.report("SettableFuture", new IllegalStateException("Provided SettableFuture with multiple values."));
        }
        return g;
    }
}
