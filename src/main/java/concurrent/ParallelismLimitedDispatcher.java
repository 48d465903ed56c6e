package concurrent;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;

/**
 * Runs tasks on dispatcher with at most parallelism of them running at once; the rest wait in a
 * queue and are taken by the workers already running.
 */
public final class ParallelismLimitedDispatcher extends CoroutineDispatcher {
    private final CoroutineDispatcher dispatcher;
    private final int parallelism;
    private final LockFreeQueue<Runnable> queue = new LockFreeQueue<>();
    private final AtomicInteger runningWorkers = new AtomicInteger();

    public ParallelismLimitedDispatcher(CoroutineDispatcher dispatcher, int parallelism) {
        this.dispatcher = dispatcher;
        this.parallelism = parallelism;
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable runnable) {
        queue.addLast(runnable);
        if (tryAllocateWorker()) {
            dispatcher.dispatch(context, this::runWorker);
        }
    }

    private boolean tryAllocateWorker() {
        while (true) {
            int running = runningWorkers.get();
            if (running >= parallelism) {
                return false;
            }
            if (runningWorkers.compareAndSet(running, running + 1)) {
                return true;
            }
        }
    }

    private void runWorker() {
        do {
            Runnable task;
            while ((task = queue.removeFirstOrNull()) != null) {
                try {
                    task.run();
                } catch (Throwable e) {
                    // A failing task must not stop the worker, or its slot would be lost.
                    CoroutineExceptionHandlerKt.handleCoroutineException(EmptyCoroutineContext.INSTANCE, e);
                }
            }
            runningWorkers.decrementAndGet();
            // A task queued after the queue looked empty, while every slot was still taken, would
            // otherwise wait with no worker to take it.
        } while (queue.getSize() > 0 && tryAllocateWorker());
    }
}
