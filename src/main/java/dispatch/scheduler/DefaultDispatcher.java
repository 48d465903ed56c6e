/*
 * Singleton dispatcher with no pool of its own: each runnable is handed to the scheduler inside
 * SharedScheduler.dispatcher, tagged with TaskDefaults.blockingContext.
 */
package dispatch.scheduler;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineDispatcher;

public final class DefaultDispatcher extends CoroutineDispatcher {
    public static final DefaultDispatcher INSTANCE = new DefaultDispatcher();

    @Override
    public final void dispatch(CoroutineContext coroutineContext, Runnable runnable) {
        BlockingDispatcher shared = SharedScheduler.dispatcher;
        DefaultExecutionContext context = TaskDefaults.blockingContext;
        shared.scheduler.dispatch(runnable, context, false);
    }
}
