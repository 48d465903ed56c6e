/*
 * Checks a task buffer from the outside. offerTask returns null when it accepts a task and returns
 * the task back when it is full. pollTask drains tasks in offer order, and stealTask takes tasks
 * by mode. The blocking-task counter, read through the buffer's field updater, follows what the
 * buffer holds.
 */
package dispatch.scheduler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class TaskBufferTest {
    private static int blocking(TaskBuffer buffer) {
        return TaskBuffer.blockingTasksInBufferUpdater.get(buffer);
    }

    @Test
    public void overflowGoesToWorkerQueueAndEveryTaskRunsInOrder() {
        TaskBuffer buffer = new TaskBuffer();
        WorkerTaskQueue overflow = new WorkerTaskQueue();
        List<Integer> ran = new ArrayList<>();
        // The buffer takes 127 tasks, so tasks 0..126 stay in it and tasks 127..129 come back and
        // go to the overflow queue.
        for (int i = 0; i < 130; i++) {
            int n = i;
            SchedulerTask rejected = buffer.offerTask(new RunnableTask(() -> ran.add(n), i, TaskDefaults.nonBlockingContext));
            if (rejected != null) {
                overflow.addLast(rejected);
            }
        }
        assertEquals(127, buffer.size());
        assertEquals(3, overflow.getSize());
        SchedulerTask task;
        // The buffer is emptied before the overflow queue, so the run order reads 0..129 only if
        // polling keeps offer order.
        while ((task = buffer.pollTask()) != null || (task = overflow.removeFirstOrNull()) != null) {
            task.run();
        }
        assertEquals(130, ran.size());
        for (int i = 0; i < 130; i++) {
            assertEquals(i, (int) ran.get(i));
        }
    }

    @Test
    public void fullBufferRejectsWithoutCountingBlocking() {
        TaskBuffer buffer = new TaskBuffer();
        for (int i = 0; i < 127; i++) {
            assertNull(buffer.offerTask(new RunnableTask(() -> { }, 0, TaskDefaults.blockingContext)));
        }
        assertEquals(127, blocking(buffer));
        SchedulerTask extra = new RunnableTask(() -> { }, 0, TaskDefaults.blockingContext);
        // A rejected offer returns that same task and leaves the counter unchanged at 127.
        assertSame(extra, buffer.offerTask(extra));
        assertEquals(127, blocking(buffer));
        // Polling one blocking task drops the counter to 126 and frees a slot, so the rejected
        // task now fits.
        buffer.pollTask();
        assertEquals(126, blocking(buffer));
        assertNull(buffer.offerTask(extra));
    }

    @Test
    public void stealTakesOnlyTheAskedModeAndPollSkipsStolenSlots() {
        TaskBuffer buffer = new TaskBuffer();
        SchedulerTask cpu = new RunnableTask(() -> { }, 0, TaskDefaults.nonBlockingContext);
        SchedulerTask io = new RunnableTask(() -> { }, 0, TaskDefaults.blockingContext);
        SchedulerTask last = new RunnableTask(() -> { }, 0, TaskDefaults.nonBlockingContext);
        buffer.offerTask(cpu);
        buffer.offerTask(io);
        buffer.offerTask(last);
        assertEquals(1, blocking(buffer));
        // The buffer holds cpu, io and last, with only io blocking. Steals with (0, true) and (1,
        // false) find nothing, while (1, true) takes io and zeroes the counter.
        assertNull(buffer.stealTask(0, true));
        assertNull(buffer.stealTask(1, false));
        assertSame(io, buffer.stealTask(1, true));
        assertEquals(0, blocking(buffer));
        assertNull(buffer.stealTask(1, true));
        assertSame(cpu, buffer.stealTask(128, false));
        assertSame(last, buffer.pollTask());
        assertNull(buffer.pollTask());
    }

    @Test
    public void finishedTaskIsReportedToItsContextEvenWhenItThrows() {
        int[] finished = {0};
        ExecutionContext context = new ExecutionContext() {
            public int mode() {
                return 0;
            }

            public void onTaskFinished() {
                finished[0]++;
            }
        };
        RunnableTask task = new RunnableTask(() -> {
            throw new IllegalStateException("boom");
        }, 0, context);
        // The catch checks that the finish was already counted when the exception left run;
        // reaching the end means the exception never came out.
        try {
            task.run();
        } catch (IllegalStateException expected) {
            assertEquals(1, finished[0]);
            return;
        }
        throw new AssertionError("exception swallowed");
    }
}
