/*
 * Shared contexts for mode 0 (non-blocking) and mode 1 (probably blocking), plus the maximum pool
 * size that SharedScheduler passes to its dispatcher.
 */
package dispatch.scheduler;

import kotlinx.coroutines.scheduling.TasksKt;

public final class TaskDefaults {
    public static final DefaultExecutionContext nonBlockingContext = new DefaultExecutionContext(0);
    public static final DefaultExecutionContext blockingContext = new DefaultExecutionContext(1);
    // kotlinx's maximum pool size ("kotlinx.coroutines.scheduler.max.pool.size")
    public static final int poolSize = TasksKt.MAX_POOL_SIZE;
}
