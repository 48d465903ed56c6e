/*
 * Checks that the shared default and IO dispatchers, and a newly built blocking dispatcher, each
 * run a dispatched task. It also checks that the shared IO dispatcher reports its name, runs plain
 * executor tasks and refuses to be closed. Finally it checks that a parallelism-limited wrapper
 * never runs more tasks at once than its limit. Latches with a 5 s timeout turn a task that never
 * runs into a failure instead of a hung test.
 */
package dispatch.scheduler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import concurrent.ParallelismLimitedDispatcher;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import org.junit.Test;

public class DispatchersTest {
    /**
     * Dispatches one task that counts the latch down. Waiting at most 5 s stops a dispatcher that
     * never runs it from hanging the test.
     */
    private static void assertRuns(CoroutineDispatcher dispatcher) throws InterruptedException {
        CountDownLatch ran = new CountDownLatch(1);
        dispatcher.dispatch(EmptyCoroutineContext.INSTANCE, ran::countDown);
        assertTrue(dispatcher + " did not run the task", ran.await(5, TimeUnit.SECONDS));
    }

    @Test
    public void eachDispatcherRunsADispatchedRunnable() throws InterruptedException {
        assertRuns(DefaultDispatcher.INSTANCE);
        assertRuns(IoDispatcher.INSTANCE);
        // This dispatcher belongs to the test alone and is closed in finally, so its threads do
        // not outlive it.
        BlockingDispatcher own = new BlockingDispatcher(1, 2, 1_000_000_000L, "test-blocking");
        try {
            assertRuns(own);
        } finally {
            own.close();
        }
    }

    @Test
    public void ioDispatcherIsAnExecutorNamedDispatchersIoThatCannotBeClosed() throws InterruptedException {
        assertEquals("Dispatchers.IO", IoDispatcher.INSTANCE.toString());
        CountDownLatch ran = new CountDownLatch(1);
        IoDispatcher.INSTANCE.execute(ran::countDown);
        assertTrue(ran.await(5, TimeUnit.SECONDS));
        try {
            // Closing the shared instance must throw. The catch then checks that the instance
            // still runs tasks.
            IoDispatcher.INSTANCE.close();
            fail("closed the shared dispatcher");
        } catch (IllegalStateException expected) {
            assertRuns(IoDispatcher.INSTANCE);
        }
    }

    @Test
    public void limitedDispatcherNeverRunsMoreThanItsParallelism() throws InterruptedException {
        // Limits the default dispatcher to 2 tasks at once.
        CoroutineDispatcher limited = new ParallelismLimitedDispatcher(DefaultDispatcher.INSTANCE, 2);
        AtomicInteger running = new AtomicInteger();
        AtomicInteger most = new AtomicInteger();
        CountDownLatch done = new CountDownLatch(8);
        for (int i = 0; i < 8; i++) {
            limited.dispatch(EmptyCoroutineContext.INSTANCE, () -> {
                // Records the highest number of tasks seen running at the same time.
                most.accumulateAndGet(running.incrementAndGet(), Math::max);
                try {
                    // Each task sleeps 30 ms, so tasks overlap whenever the limit allows it.
                    Thread.sleep(30);
                } catch (InterruptedException e) {
                    // Restores the interrupt flag instead of discarding it.
                    Thread.currentThread().interrupt();
                }
                running.decrementAndGet();
                done.countDown();
            });
        }
        assertTrue(done.await(5, TimeUnit.SECONDS));
        // Equality checks both bounds: the limit of 2 is never exceeded, and two tasks do run
        // together.
        assertEquals(2, most.get());
    }
}
