package dispatch.scheduler;

import kotlinx.coroutines.scheduling.TasksKt;

/**
 * The one scheduler DefaultDispatcher (and so IoDispatcher) submits to.
 */
public final class SharedScheduler {
    public static final BlockingDispatcher dispatcher = new BlockingDispatcher(
            TasksKt.CORE_POOL_SIZE, TaskDefaults.poolSize, TasksKt.IDLE_WORKER_KEEP_ALIVE_NS, TasksKt.DEFAULT_SCHEDULER_NAME);
}
