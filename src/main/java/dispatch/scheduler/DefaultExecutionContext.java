package dispatch.scheduler;

import kotlinx.coroutines.scheduling.TaskContext;

/**
 * A context with a fixed mode; it is also kotlinx's TaskContext, so the scheduler takes it as is.
 */
public final class DefaultExecutionContext implements ExecutionContext, TaskContext {
    private final int taskMode;

    public DefaultExecutionContext(int taskMode) {
        this.taskMode = taskMode;
    }

    @Override
    public int mode() {
        return taskMode;
    }

    @Override
    public void onTaskFinished() {
        // The shared contexts hold nothing per task, so nothing is released when one finishes.
    }

    @Override
    public int getTaskMode() {
        return mode();
    }

    @Override
    public void afterTask() {
        onTaskFinished();
    }
}
