@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "CANNOT_OVERRIDE_INVISIBLE_MEMBER", "INAPPLICABLE_JVM_NAME", "EXPOSED_PARAMETER_TYPE")

package app.coroutines

import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.CoroutineStackFrame

import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.CompletedWithCancellation
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.DispatchedTask
import kotlinx.coroutines.EventLoop
import kotlinx.coroutines.ThreadLocalEventLoop
import kotlinx.coroutines.internal.DispatchedContinuation
import kotlinx.coroutines.internal.Symbol
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.threadContextElements
import kotlinx.coroutines.internal.updateThreadContext
import kotlinx.coroutines.toDebugString

class CoroutineDispatchContinuation<T>(
    val dispatcher: CoroutineDispatcher,
    continuation: ContinuationImpl
) : DispatchedTask<T>(-1), CoroutineStackFrame, Continuation<T> {
    /**
     * Must stay volatile and keep this exact name: the updater below finds it by name, and
     * newUpdater throws at class load otherwise.
     */
    @Volatile
    private var _reusableCancellableContinuation: Any? = null

    @Suppress("UNCHECKED_CAST")
    @JvmField
    val continuation: Continuation<T> = continuation as Continuation<T>

    override val context: CoroutineContext
        get() = continuation.context

    @JvmField
    var state: Any? = UNDEFINED

    @JvmField
    val threadContextState = threadContextElements(context)

    @JvmName("cancelCompletedResult\$kotlinx_coroutines_core")
    override fun cancelCompletedResult(value: Any?, cause: Throwable) {
        if (value is CompletedWithCancellation) {
            value.onCancellation(cause)
        }
    }

    override fun resumeWith(result: Result<T>) {
        val continuation = this.continuation
        val context = continuation.context
        val exception = result.exceptionOrNull()
        // Success stores the raw value; a failure is wrapped in CompletedExceptionally so it can be
        // told apart from a normal result.
        val state: Any? = if (exception == null) result.getOrNull() else CompletedExceptionally(exception, false)
        val dispatcher = this.dispatcher
        if (dispatcher.isDispatchNeeded(context)) {
            // Stored before handing this to the dispatcher, so the value is in place whenever the
            // task runs.
            this.state = state
            resumeMode = 0
            dispatcher.dispatch(context, this)
        } else {
            val eventLoop: EventLoop = ThreadLocalEventLoop.eventLoop
            // The event loop is already busy: queue this task instead of running it nested.
            if (eventLoop.isUnconfinedLoopActive) {
                this.state = state
                resumeMode = 0
                // The queue is created lazily on the first deferred task.
                eventLoop.dispatchUnconfined(this)
            } else {
                // Every incrementUseCount(true) is matched by exactly one decrementUseCount(true): here
                // at the end, or before a fatal rethrow.
                eventLoop.incrementUseCount(true)
                try {
                    val taskContext = this.context
                    val oldState = updateThreadContext(taskContext, threadContextState)
                    try {
                        continuation.resumeWith(result)
                    } finally {
                        // Thread context is restored even when the resume throws, before
                        // handleFatalException sees the exception.
                        restoreThreadContext(taskContext, oldState)
                    }
                    while (eventLoop.processUnconfinedEvent()) {
                    }
                } catch (e: Throwable) {
                    try {
                        // If handleFatalException itself throws, the event loop is released first,
                        // then the error propagates.
                        super.handleFatalException(e, null)
                    } catch (fatal: Throwable) {
                        eventLoop.decrementUseCount(true)
                        throw fatal
                    }
                }
                eventLoop.decrementUseCount(true)
            }
        }
    }

    override val callerFrame: CoroutineStackFrame? get() = continuation as? CoroutineStackFrame

    override fun getStackTraceElement(): StackTraceElement? = null

    // kotlinx's DispatchedTask.run() resumes through a DispatchedContinuation of the same pair.
    override val delegate: Continuation<T>
        @JvmName("getDelegate\$kotlinx_coroutines_core") get() = DispatchedContinuation(dispatcher, continuation)

    @JvmName("takeState\$kotlinx_coroutines_core")
    override fun takeState(): Any? {
        val state = this.state
        // Resets state to its initial value, so a second call without a new result returns that
        // value.
        this.state = UNDEFINED
        return state
    }

    override fun toString(): String = "DispatchedContinuation[$dispatcher, ${continuation.toDebugString()}]"

    companion object {
        private val UNDEFINED = Symbol("UNDEFINED")

        // Updates the field that is looked up by its name.
        @JvmField
        val reusableCancellableContinuationUpdater = AtomicReferenceFieldUpdater.newUpdater(
            CoroutineDispatchContinuation::class.java,
            Any::class.java,
            "_reusableCancellableContinuation"
        )
    }
}
