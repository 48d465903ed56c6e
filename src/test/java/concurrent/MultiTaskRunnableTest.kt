/*
 * Checks two behaviours of MultiTaskRunnable, chosen by its integer argument. With 0 it drains a
 * RunnableQueue and then runs its own runnable. With 1 it hands a ValueProvider to a
 * PendingProvider, which accepts a value only once.
 */
package concurrent

import inject.LateValue
import inject.ValueProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import provision.PendingProvider

class MultiTaskRunnableTest {
    @Test
    fun enqueuedRunnablesRunInOrderAndLeaveTheQueueEmpty() {
        val queue = RunnableQueue()
        val ran = mutableListOf<Int>()
        queue.runnables.offer(Runnable { ran += 1 })
        // The queued runnable runs before the one given to the constructor, and the queue is left
        // empty.
        MultiTaskRunnable(queue, 0, Runnable { ran += 2 }).run()
        assertEquals(listOf(1, 2), ran)
        assertTrue(queue.runnables.isEmpty())
    }

    @Test
    fun providesOnceTellingTheHandlerOutsideTheLockAndRefusesASecondValue() {
        val told = mutableListOf<ValueProvider>()
        lateinit var pending: PendingProvider
        pending = PendingProvider(LateValue.Handler { provider ->
            assertFalse(Thread.holdsLock(pending))
            told += provider
        })
        val provider = object : ValueProvider {}
        MultiTaskRunnable(pending, 1, provider).run()
        assertSame(provider, pending.value)
        assertEquals(listOf(provider), told)
        // A second value is refused with IllegalStateException. The first value stays, and the
        // handler is not called again.
        assertThrows(IllegalStateException::class.java) { MultiTaskRunnable(pending, 1, object : ValueProvider {}).run() }
        assertSame(provider, pending.value)
        assertEquals(1, told.size)
    }
}
