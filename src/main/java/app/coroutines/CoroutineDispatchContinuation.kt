package app.coroutines

import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

import kotlin.Result
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.ContinuationImpl

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.threadContextElements
import kotlinx.coroutines.internal.updateThreadContext

import ja.c_2
import ka.b_2
import xa.a0_2
import xa.e1_2
import xa.g0_2

class CoroutineDispatchContinuation<T>(
    val dispatcher: CoroutineDispatcher,
    continuation: ContinuationImpl
) : a0_2<T>(-1), b_2, c_2<T> {
    /**
     * Must stay volatile and keep this exact name: the updater below finds it by name, and
     * newUpdater throws at class load otherwise.
     */
    @Volatile
    private var _reusableCancellableContinuation: Any? = null

    @Suppress("UNCHECKED_CAST")
    @JvmField
    val continuation: c_2<T> = continuation as c_2<T>

    override val context: CoroutineContext
        get() = continuation.context

    @JvmField
    var state: Any? = u5.a_2.r

    @JvmField
    val threadContextState = threadContextElements(context)

    override fun a(value: Any?, cause: CancellationException) {
        if (value is xa.n_2) {
            value.b.f(cause)
        }
    }

    override fun d(result: Result<T>) {
        val continuation = this.continuation
        val context = continuation.context
        val exception = result.exceptionOrNull()
        // Success stores the raw value; a failure is wrapped in xa.m_2 so it can be told apart
        // from a normal result.
        val state: Any? = if (exception == null) result.getOrNull() else xa.m_2(exception, false)
        val dispatcher = this.dispatcher
        if (dispatcher.isDispatchNeeded(context)) {
            // Stored before handing this to the dispatcher, so the value is in place whenever the
            // task runs.
            this.state = state
            r = 0
            dispatcher.n0(context, this)
        } else {
            val eventLoop: g0_2 = e1_2.a()
            // The event loop is already busy: queue this task instead of running it nested.
            if (eventLoop.r >= 4294967296L) {
                this.state = state
                r = 0
                var queue = eventLoop.t
                // The queue is created lazily on the first deferred task.
                if (queue == null) {
                    queue = ha.d_2()
                    eventLoop.t = queue
                }
                queue.addLast(this)
            } else {
                // Every q0(true) is matched by exactly one p0(true): here at the end, or before a
                // fatal rethrow.
                eventLoop.q0(true)
                try {
                    val taskContext = this.context
                    val oldState = updateThreadContext(taskContext, threadContextState)
                    try {
                        continuation.d(result)
                    } finally {
                        // Thread context is restored even when the resume throws, before g sees
                        // the exception.
                        restoreThreadContext(taskContext, oldState)
                    }
                    while (eventLoop.s0()) {
                    }
                } catch (e: Throwable) {
                    try {
                        // If g itself throws, the event loop is released first, then the error
                        // propagates.
                        g(e, null)
                    } catch (fatal: Throwable) {
                        eventLoop.p0(true)
                        throw fatal
                    }
                }
                eventLoop.p0(true)
            }
        }
    }

    override fun b(): b_2? = continuation as? b_2

    override fun c(): c_2<T> = this

    override fun h(): Any? {
        val state = this.state
        // Resets state to its initial value, so a second call without a new result returns that
        // value.
        this.state = u5.a_2.r
        return state
    }

    override fun toString(): String = "DispatchedContinuation[$dispatcher, ${xa.u_2.b(continuation)}]"

    companion object {
        // Updates the field that is looked up by its name.
        @JvmField
        val reusableCancellableContinuationUpdater = AtomicReferenceFieldUpdater.newUpdater(
            CoroutineDispatchContinuation::class.java,
            Any::class.java,
            "_reusableCancellableContinuation"
        )
    }
}
