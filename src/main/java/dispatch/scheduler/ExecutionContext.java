package dispatch.scheduler;

/**
 * What a task runs in: its mode (1 = probably blocking, 0 = non-blocking) and what to do when it
 * has run.
 */
public interface ExecutionContext {
    int mode();

    void onTaskFinished();
}
