package androidx.lifecycle

import java.util.ArrayDeque
import java.util.Queue

// Runnables queued on the main thread: e_2 variant 0 offers into [d], then [a] runs them in order.
class f {
    @JvmField
    val d: Queue<Runnable> = ArrayDeque()

    fun a() {
        while (true) {
            (d.poll() ?: return).run()
        }
    }
}
