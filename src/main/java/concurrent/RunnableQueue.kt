package concurrent

import java.util.ArrayDeque
import java.util.Queue

// Runnables queued on the main thread: MultiTaskRunnable variant 0 offers into [runnables], then
// [drain] runs them in order.
class RunnableQueue {
    @JvmField
    val runnables: Queue<Runnable> = ArrayDeque()

    fun drain() {
        while (true) {
            (runnables.poll() ?: return).run()
        }
    }
}
