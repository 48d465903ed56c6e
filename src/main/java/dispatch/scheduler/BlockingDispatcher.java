package dispatch.scheduler;

import java.util.concurrent.atomic.AtomicLongFieldUpdater;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.scheduling.CoroutineScheduler;

/**
 * Owns a separate CoroutineScheduler built from the given pool sizes, keep-alive and name.
 */
public class BlockingDispatcher extends kotlinx.coroutines.e_2 {
    public final CoroutineScheduler scheduler;

    @Override
    public final void n0(CoroutineContext coroutineContext, Runnable runnable) {
        AtomicLongFieldUpdater updater = CoroutineScheduler.w;
        DefaultExecutionContext context = TaskDefaults.nonBlockingContext;
        // coroutineContext is ignored; every task is submitted with
        // TaskDefaults.nonBlockingContext.
        this.scheduler.c(runnable, context, false);
    }

    public BlockingDispatcher(int corePoolSize, int maxPoolSize, long idleKeepAlive, String schedulerName) {
        this.scheduler = new CoroutineScheduler(corePoolSize, maxPoolSize, idleKeepAlive, schedulerName);
    }
}
