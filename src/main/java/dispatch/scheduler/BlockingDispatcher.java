/*
 * Dispatcher that owns its own CoroutineScheduler, built from the four constructor arguments. The
 * scheduler is exposed directly as this dispatcher's Executor, and close shuts it down.
 */
package dispatch.scheduler;

import java.util.concurrent.Executor;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.scheduling.CoroutineScheduler;

public class BlockingDispatcher extends kotlinx.coroutines.ExecutorCoroutineDispatcher {
    public final CoroutineScheduler scheduler;

    @Override
    public final void dispatch(CoroutineContext coroutineContext, Runnable runnable) {
        DefaultExecutionContext context = TaskDefaults.nonBlockingContext;
        // The coroutine context is not consulted; every runnable reaches the scheduler with
        // TaskDefaults.nonBlockingContext and a false flag.
        this.scheduler.dispatch(runnable, context, false);
    }

    public BlockingDispatcher(int corePoolSize, int maxPoolSize, long idleKeepAlive, String schedulerName) {
        this.scheduler = new CoroutineScheduler(corePoolSize, maxPoolSize, idleKeepAlive, schedulerName);
    }

    @Override
    public Executor getExecutor() {
        return this.scheduler;
    }

    @Override
    public void close() {
        this.scheduler.close();
    }
}
