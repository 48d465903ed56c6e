// Stand-in for the Google Mobile Ads bundled abstract future (shrunk name). p holds the outcome, set
// once: a value, a failure or a dl1 cancellation; get() parks ll1 waiters until then; listeners
// added with d run once it is done.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.locks.LockSupport;

public class vm1 {
    private static final Object NULL = new Object();

    private static final class Failure {
        final Throwable cause;

        Failure(Throwable cause) { this.cause = cause; }
    }

    public volatile Object p;
    private ll1 waiters;                                      // guarded by this; ll1.c once done
    private final List<Runnable> listeners = new ArrayList<>(); // guarded by this

    public boolean f(Object value) { return complete(value == null ? NULL : value); }

    public boolean g(Throwable error) { return complete(new Failure(error)); }

    /**
     * mayInterrupt is ignored here. The future this imitates also records that interruption was
     * asked for and calls its interruptTask hook.
     */
    public boolean cancel(boolean mayInterrupt) { return complete(new dl1()); }

    public boolean isDone() { return p != null; }

    private boolean complete(Object outcome) {
        ll1 head;
        List<Runnable> done;
        synchronized (this) {
            if (p != null) return false;
            p = outcome;
            head = waiters;
            waiters = ll1.c;
            done = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (; head != null; head = head.b) LockSupport.unpark(head.a);
        for (Runnable listener : done) listener.run();
        return true;
    }

    public void d(Runnable runnable, Executor executor) {
        Runnable listener = () -> executor.execute(runnable);
        synchronized (this) {
            if (p == null) {
                listeners.add(listener);
                return;
            }
        }
        listener.run();
    }

    public Object get() throws InterruptedException, ExecutionException {
        try {
            return await(false, 0);
        } catch (TimeoutException e) {
            throw new IllegalStateException(e);
        }
    }

    public Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return await(true, unit.toNanos(timeout));
    }

    private Object await(boolean timed, long nanos) throws InterruptedException, ExecutionException, TimeoutException {
        long deadline = System.nanoTime() + nanos;
        if (p == null) {
            ll1 node = new ll1();
            synchronized (this) {
                if (p == null) {
                    node.b = waiters;
                    waiters = node;
                }
            }
            try {
                while (p == null) {
                    if (Thread.interrupted()) throw new InterruptedException();
                    long left = deadline - System.nanoTime();
                    if (!timed) LockSupport.park(this);
                    else if (left <= 0) throw new TimeoutException();
                    else LockSupport.parkNanos(this, left);
                }
            } finally {
                node.a = null;
            }
        }
        Object outcome = p;
        if (outcome instanceof dl1) throw new CancellationException("Task was cancelled.");
        if (outcome instanceof Failure) throw new ExecutionException(((Failure) outcome).cause);
        return outcome == NULL ? null : outcome;
    }
}
