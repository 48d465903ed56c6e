/*
 * Checks that CoroutineDispatchContinuation resumes a coroutine on its dispatcher's thread and
 * passes on either a value or a failure. The suppression lets this file reach declarations the
 * coroutines library keeps internal. The start helper builds a coroutine without interception,
 * wraps it, and resumes it. The coroutine reports the name of the thread that ran its body through
 * a CompletableFuture, so each test can see where the body ran. With Unconfined, nested starts are
 * expected to be queued behind the running one on the same thread.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutines

import java.util.concurrent.CompletableFuture
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asCoroutineDispatcher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test

class CoroutineDispatchContinuationTest {
    // Starts the caller's block through CoroutineDispatchContinuation; completes with its thread.
    private fun start(dispatcher: CoroutineDispatcher, resume: Result<Unit>, body: () -> Unit = {}): CompletableFuture<String> {
        val done = CompletableFuture<String>()
        // The block returns the name of the thread that runs it, so that thread name is the
        // future's value.
        val block: suspend () -> String = { body(); Thread.currentThread().name }
        val coroutine = block.createCoroutineUnintercepted(Continuation(EmptyCoroutineContext) { result ->
            result.fold({ done.complete(it) }, { done.completeExceptionally(it) })
        })
        // Kotlin compiles a suspend lambda into a ContinuationImpl subclass, so the cast holds.
        // Resuming with a failure is expected to complete the future exceptionally with that same
        // exception.
        CoroutineDispatchContinuation<Unit>(dispatcher, coroutine as ContinuationImpl).resumeWith(resume)
        return done
    }

    @Test
    fun resumesOnItsDispatcherWithTheValueOrTheFailure() {
        // The thread factory names the single worker, so the result can be checked against that
        // name.
        val executor = Executors.newSingleThreadExecutor { Thread(it, "caller-worker") }
        try {
            val dispatcher = executor.asCoroutineDispatcher()
            assertEquals("caller-worker", start(dispatcher, Result.success(Unit)).get(5, TimeUnit.SECONDS))
            val failure = IllegalStateException("failed")
            val thrown = assertThrows(ExecutionException::class.java) {
                start(dispatcher, Result.failure(failure)).get(5, TimeUnit.SECONDS)
            }
            assertSame(failure, thrown.cause)
        } finally {
            // The executor is shut down in finally so its worker thread ends even when an
            // assertion fails.
            executor.shutdown()
        }
    }

    @Test
    fun withoutDispatchRunsInThisThreadsEventLoopQueueingNestedResumes() {
        val order = mutableListOf<String>()
        lateinit var inner: CompletableFuture<String>
        val outer = start(Dispatchers.Unconfined, Result.success(Unit)) {
            order += "outer start"
            inner = start(Dispatchers.Unconfined, Result.success(Unit)) { order += "inner" }
            order += "outer end"
        }
        val here = Thread.currentThread().name
        // getNow(null) does not wait, so a match shows the coroutine finished on this thread
        // before start returned.
        assertEquals(here, outer.getNow(null))
        assertEquals(here, inner.getNow(null))
        // The inner block runs only after the outer one ends, because the nested resume waits in
        // this thread's queue.
        assertEquals(listOf("outer start", "outer end", "inner"), order)
    }
}
