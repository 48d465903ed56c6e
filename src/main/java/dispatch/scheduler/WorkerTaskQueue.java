/*
 * A LockFreeQueue of SchedulerTask elements that adds no members.
 */
package dispatch.scheduler;

import concurrent.LockFreeQueue;

public final class WorkerTaskQueue extends LockFreeQueue<SchedulerTask> {
}
