/*
 * Scheduler task that wraps a plain Runnable together with its submission time and execution
 * context.
 */
package dispatch.scheduler;

import debug.DebugStrings;

public final class RunnableTask extends SchedulerTask {
    public final Runnable block;

    public RunnableTask(Runnable runnable, long submissionTime, ExecutionContext taskContext) {
        super(submissionTime, taskContext);
        this.block = runnable;
    }

    @Override
    public final void run() {
        // The finally block makes the context receive onTaskFinished even when the wrapped
        // runnable throws; the exception still propagates.
        try {
            this.block.run();
        } finally {
            this.taskContext.onTaskFinished();
        }
    }

    @Override
    public final String toString() {
        Runnable runnable = this.block;
        return "Task[" + runnable.getClass().getSimpleName() + "@" + DebugStrings.hexAddress(runnable) + ", " + this.submissionTime + ", " + this.taskContext + "]";
    }
}
