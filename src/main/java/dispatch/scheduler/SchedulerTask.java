/*
 * Base for scheduler work items: each carries a mutable submission time and execution context,
 * which default to zero and TaskDefaults.nonBlockingContext.
 */
package dispatch.scheduler;

public abstract class SchedulerTask implements Runnable {
    public long submissionTime;
    public ExecutionContext taskContext;

    public SchedulerTask() {
        this(0, TaskDefaults.nonBlockingContext);
    }

    public SchedulerTask(long submissionTime, ExecutionContext taskContext) {
        this.submissionTime = submissionTime;
        this.taskContext = taskContext;
    }
}
