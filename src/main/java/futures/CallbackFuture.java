package futures;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

/** A future that runs listeners when it is done: d(listener, executor) adds one. */
public interface CallbackFuture extends Future<Object> {
    void d(Runnable runnable, Executor executor);
}
