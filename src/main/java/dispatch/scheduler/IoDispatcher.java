/*
 * Singleton that serves both as a coroutine dispatcher and as a plain Executor, forwarding every
 * runnable to ioDispatcher, which is chosen once at class load. That choice is either
 * DefaultDispatcher itself or, when the configured parallelism is below the pool size, a
 * ParallelismLimitedDispatcher over it. In both cases work ends up on DefaultDispatcher's shared
 * scheduler. close always throws.
 */
package dispatch.scheduler;

import concurrent.ParallelismLimitedDispatcher;
import concurrent.SystemInfo;
import config.SystemProps;

import java.util.concurrent.Executor;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.CoroutineDispatcher;

public final class IoDispatcher extends kotlinx.coroutines.ExecutorCoroutineDispatcher implements Executor {
    public static final IoDispatcher INSTANCE = new IoDispatcher();
    public static final CoroutineDispatcher ioDispatcher;

    static {
        DefaultDispatcher unlimited = DefaultDispatcher.INSTANCE;
        CoroutineDispatcher dispatcher = unlimited;
        int processors = SystemInfo.availableProcessors;
        // The default is the larger of 64 and the processor count, so 8 processors give 64 and 96
        // give 96. The system property overrides it.
        int parallelism = SystemProps.intProperty("kotlinx.coroutines.io.parallelism", 64 >= processors ? 64 : processors, 0, 0, 12);
        dispatcher.getClass();
        SystemProps.checkParallelism(parallelism);
        // Only wrap the dispatcher when the configured parallelism is below the pool size
        if (parallelism < TaskDefaults.poolSize) {
            SystemProps.checkParallelism(parallelism);
            dispatcher = new ParallelismLimitedDispatcher(unlimited, parallelism);
        }
        ioDispatcher = dispatcher;
    }

    @Override
    public final void dispatch(CoroutineContext coroutineContext, Runnable runnable) {
        ioDispatcher.dispatch(coroutineContext, runnable);
    }

    @Override
    public final Executor getExecutor() {
        return this;
    }

    @Override
    public final String toString() {
        return "Dispatchers.IO";
    }

    @Override
    public final void close() {
        throw new IllegalStateException("Cannot be invoked on Dispatchers.IO".toString());
    }

    @Override
    public final void execute(Runnable runnable) {
        // A plain Executor call has no coroutine context, so the empty one is supplied.
        dispatch(EmptyCoroutineContext.INSTANCE, runnable);
    }
}
