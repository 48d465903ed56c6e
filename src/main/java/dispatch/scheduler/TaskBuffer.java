/*
 * Fixed ring of 128 slots holding SchedulerTask objects, addressed by two ever-increasing counters
 * masked with 127. offerTask writes at the producer counter and advances it. pollTask claims the
 * slot at the consumer counter by compare-and-set. stealTask empties a slot directly without
 * moving either counter. A separate counter tracks queued tasks whose context mode is 1; it rises
 * on offer and falls whenever such a task is removed.
 */
package dispatch.scheduler;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class TaskBuffer {
    public static final AtomicReferenceFieldUpdater lastScheduledTaskUpdater;
    public static final AtomicIntegerFieldUpdater producerIndexUpdater;
    public static final AtomicIntegerFieldUpdater consumerIndexUpdater;
    public static final AtomicIntegerFieldUpdater blockingTasksInBufferUpdater;
    static {
        lastScheduledTaskUpdater = AtomicReferenceFieldUpdater.newUpdater(TaskBuffer.class, Object.class, "lastScheduledTask");
        producerIndexUpdater = AtomicIntegerFieldUpdater.newUpdater(TaskBuffer.class, "producerIndex");
        consumerIndexUpdater = AtomicIntegerFieldUpdater.newUpdater(TaskBuffer.class, "consumerIndex");
        blockingTasksInBufferUpdater = AtomicIntegerFieldUpdater.newUpdater(TaskBuffer.class, "blockingTasksInBuffer");
    }

    private volatile Object lastScheduledTask = null;
    private volatile int producerIndex = 0;
    private volatile int consumerIndex = 0;
    public final AtomicReferenceArray<SchedulerTask> buffer = new AtomicReferenceArray<SchedulerTask>(128);
    private volatile int blockingTasksInBuffer = 0;

    /**
     * Subtraction stays correct even after the counters overflow, because both wrap together; for
     * example, producer 130 and consumer 5 give 125 queued.
     */
    public final int size() {
        return producerIndexUpdater.get(this) - consumerIndexUpdater.get(this);
    }

    // Returns the task itself when the buffer is full, otherwise null
    public final SchedulerTask offerTask(SchedulerTask schedulerTask) {
        // At most 127 tasks are held although the array has 128 slots; a full buffer hands the
        // task back to the caller.
        if (size() == 127) {
            return schedulerTask;
        }
        if (schedulerTask.taskContext.mode() == 1) {
            blockingTasksInBufferUpdater.incrementAndGet(this);
        }
        // Masking maps the counter onto a slot; for example, counter 130 gives slot 2.
        int index = 127 & producerIndexUpdater.get(this);
        // A slot can still be occupied after a poller has advanced the consumer counter but before
        // it has cleared the slot, so this spins until the slot empties.
        while (this.buffer.get(index) != null) {
            Thread.yield();
        }
        // The task is stored before the counter moves, so a poller that sees the new counter finds
        // the slot filled or already stolen.
        this.buffer.lazySet(index, schedulerTask);
        producerIndexUpdater.incrementAndGet(this);
        return null;
    }

    public final SchedulerTask pollTask() {
        int index;
        do {
            index = consumerIndexUpdater.get(this);
            // Equal counters mean the buffer is empty.
            if (index - producerIndexUpdater.get(this) == 0) {
                return null;
            }
            int slot = index & 127;
            if (consumerIndexUpdater.compareAndSet(this, index, index + 1)) {
                SchedulerTask task = this.buffer.getAndSet(slot, null);
                // A null slot means stealTask already took this task. The consumer counter has
                // still moved past it, so the loop retries at the next index.
                if (task == null) {
                    continue;
                } else {
                    if (task.taskContext.mode() == 1) {
                        blockingTasksInBufferUpdater.decrementAndGet(this);
                    }
                    return task;
                }
            }
        } while (true);
    }

    /**
     * index is masked to a slot. Returns null when the slot is empty, the mode differs from
     * onlyBlocking, or another thread took it first.
     */
    public final SchedulerTask stealTask(int index, boolean onlyBlocking) {
        int slot = index & 127;
        SchedulerTask task = this.buffer.get(slot);
        if (task != null && (task.taskContext.mode() == 1) == onlyBlocking) {
            boolean removed = false;
            // The compare-and-set is retried only while the same task remains in the slot; if a
            // poller or another stealer cleared it first, the loop ends with removed false.
            do {
                if (this.buffer.compareAndSet(slot, task, null)) {
                    removed = true;
                    break;
                }
            } while (this.buffer.get(slot) == task);
            if (removed) {
                if (onlyBlocking) {
                    blockingTasksInBufferUpdater.decrementAndGet(this);
                }
                return task;
            }
        }
        return null;
    }
}
