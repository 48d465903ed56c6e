/*
 * Drives SDK runnables and callables straight from the test thread and checks what each one leaves
 * behind, through scheduled task lists, recorded events, shown toasts, WebView settings and the
 * runtime's exception reporter. EventRunnable and SwitchRunnable choose a branch from their
 * integer kind, so each kind is exercised in a block of its own with its own inputs. Some steps
 * depend on earlier ones in the same test. The same request info must link the device before the
 * second run schedules a task or shows the linked toast. Reporter checks read the newest entry, so
 * they must directly follow the call that reports.
 */
package app.ads

import android.app.Application
import android.os.Looper
import android.os.Parcel
import android.os.RemoteException
import android.webkit.WebView
import androidx.test.core.app.ApplicationProvider
import com.google.android.gms.dynamic.IObjectWrapper
import com.google.android.gms.dynamic.ObjectWrapper
import com.google.android.gms.internal.ads.*
import com.google.android.gms.internal.measurement.tc
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.*

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AdSdkInternalsTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    // A getter rather than a stored value, so each read sees the reporter's list as it is at that
    // moment.
    private val reported get() = u4.AdRuntime.INSTANCE.exceptionReporter.reported

    private fun toast(): String? {
        // Toasts are posted to the main looper, so it is drained before reading, or the latest
        // toast would still be the previous one.
        shadowOf(Looper.getMainLooper()).idle()
        return ShadowToast.getTextOfLatestToast()
    }

    @Test
    fun eventKindsWithTheirOwnRules() {
        // 0: an unlinked device starts linking and schedules nothing; once linked the task runs
        val tasks = mutableListOf<Runnable>()
        val info = AdRequestInfo(context, "unit-e", "agent", "token")
        EventRunnable(info, 0, om1 { tasks += it }).run()
        assertTrue(tasks.isEmpty())
        // The same info is run a second time: exactly one ListenerTask is now expected, which only
        // holds after the first run.
        EventRunnable(info, 0, om1 { tasks += it }).run()
        assertTrue(tasks.single() is ListenerTask)
        // 2: an emitter failure is reported, not rethrown
        EventRunnable(kg0 { throw IllegalStateException("boom") }, 2, "event").run()
        assertTrue(reported.last().startsWith("EventEmitter.notify: java.lang.IllegalStateException: boom"))
        // 3: a failed remote callback is only logged
        EventRunnable(sp0 { "value" }, 3, np { throw RemoteException() }).run()
        // 6: a delivery failure ends the thread's run, the message still counts as processed
        val message = a62 { throw zzil("bad") }
        // The failure reaches the test as a RuntimeException whose cause is the original zzil, and
        // the message's b flag must be set anyway.
        val error = assertThrows(RuntimeException::class.java) { EventRunnable(null, 6, message).run() }
        assertTrue(error.cause is zzil && message.b)
        // 7: the failure goes out as event 1029, stamped with the collector's time
        val collector = u62()
        val failure = Exception("codec")
        EventRunnable(u72(s42(s42.Player(collector))), 7, failure).run()
        val event = collector.events.single()
        // The event's first field is expected to be the very object the collector keeps for event
        // 1029, not an equal copy.
        assertSame(collector.eventTimes[1029], event.a)
        assertEquals(7, event.b)
        assertSame(failure, event.c)
        // 9: the state is set as set by the app
        val state = h6.MeasurementState()
        EventRunnable(state, false).run()
        assertTrue(state.enabled == false && state.setByApp)
    }

    @Test
    fun switchRunnableLinksThenConfirmsOrHandsTheResponseOn() {
        val info = AdRequestInfo(context, "unit-s", "agent", "token")
        SwitchRunnable(0, info).run()
        assertEquals("Linking the device for troubleshooting.", toast())
        SwitchRunnable(0, info).run()
        assertEquals("The device is successfully linked for troubleshooting.", toast())
        var handled = false
        SwitchRunnable(1, ResponseHandler { handled = true }).run()
        assertTrue(handled)
    }

    @Test
    fun settingsCallableSetsTheWebViewOrReadsTheStore() {
        // Text zoom is set to 150 first, so the reset to 100 after the call is observable.
        val settings = WebView(context).settings.apply { textZoom = 150 }
        assertEquals(true, SettingsCallable(settings, 0, context).call())
        assertTrue(settings.domStorageEnabled && settings.builtInZoomControls && !settings.displayZoomControls)
        assertEquals(100, settings.textZoom)
        val store = h6.MeasurementStore().apply { values["app"] = "stored" }
        // The returned task is run by hand on the test thread before its result is read.
        val task = SettingsCallable(store, 1, "app").call() as tc
        task.run()
        assertEquals("stored", task.get())
    }

    @Test
    fun workManagerStubAnswersTransactionsOneAndTwo() {
        val calls = mutableListOf<String>()
        val stub = object : WorkManagerUtilStub() {
            override fun enqueueWork(wrapper: IObjectWrapper) { calls += "enqueue ${ObjectWrapper.unwrap<Any>(wrapper)}" }
            override fun startWork(wrapper: IObjectWrapper, first: String, second: String): Boolean {
                calls += "start ${ObjectWrapper.unwrap<Any>(wrapper)} $first $second"
                return true
            }
        }
        // Builds each transaction by hand: the interface token, then a wrapped binder for the
        // string "work", then any string arguments.
        fun transact(code: Int, vararg strings: String): Pair<Boolean, Parcel> {
            val data = Parcel.obtain()
            val reply = Parcel.obtain()
            data.writeInterfaceToken("com.google.android.gms.ads.internal.util.IWorkManagerUtil")
            data.writeStrongBinder(ObjectWrapper.wrap("work").asBinder())
            strings.forEach { data.writeString(it) }
            // Both parcels are rewound after writing, so the stub reads its arguments from the
            // start and the test reads the reply from the start.
            data.setDataPosition(0)
            val handled = stub.transact(code, data, reply, 0)
            reply.setDataPosition(0)
            return handled to reply
        }
        val (started, reply) = transact(1, "uri", "tag")
        // An AIDL reply starts with an exception header, so it has to be read before the returned
        // boolean, which arrives as the int 1.
        reply.readException()
        assertTrue(started && reply.readInt() == 1)
        assertTrue(transact(2).first)
        // Code 3 is unknown to the stub, so transact returns false and no method is called.
        assertFalse(transact(3).first)
        // The recorded order shows start (code 1) ran before enqueue (code 2), and enqueue
        // received only the unwrapped "work".
        assertEquals(listOf("start work uri tag", "enqueue work"), calls)
    }

    @Test
    fun l11BuildsFromItsTaskKind() {
        val clientData = com.google.android.gms.ads.internal.client.zzw()
        val adInfo = zzcag()
        val config = t41.Config(android.os.Bundle().apply { putString("requester_type", "requester_type_2") }, clientData)
        val built = l11(m11(config, adInfo, m11.Options(true)), 0).call() as n11
        assertTrue(built.a === clientData && built.b === adInfo && built.c)
        assertTrue((l11(b31(config), 1).call() as q01).b)
        assertFalse((l11(b31(t41.Config(android.os.Bundle(), clientData)), 1).call() as q01).b)
    }

    @Test
    fun settableFutureTakesOneOutcome() {
        val future = o00()
        val ran = java.util.concurrent.CountDownLatch(1)
        // Runnable::run as the executor makes the listener run on whichever thread supplies the
        // value.
        future.d({ ran.countDown() }, Runnable::run)
        // Nothing is set yet, so a 10 ms wait must time out.
        assertThrows(TimeoutException::class.java) { future.get(10, TimeUnit.MILLISECONDS) }
        Executors.newSingleThreadScheduledExecutor().schedule({ future.a("value") }, 50, TimeUnit.MILLISECONDS)
        assertEquals("value", future.get())
        // Waiters are woken before the listeners run on the setting thread.
        assertTrue(ran.await(1, TimeUnit.SECONDS))
        // With ||, b is only called if a returns false; both are expected to return false.
        assertFalse(future.a("again") || future.b(Exception()))
        assertEquals("SettableFuture: java.lang.IllegalStateException: Provided SettableFuture with multiple values.", reported.last())
        val failed = o00().apply { b(Exception("failed")) }
        assertEquals("failed", assertThrows(ExecutionException::class.java) { failed.get() }.cause!!.message)
        val cancelled = o00()
        // Cancelling is expected to count as done as well, and get then throws
        // CancellationException instead of returning.
        assertTrue(cancelled.cancel(true) && cancelled.isCancelled && cancelled.isDone)
        assertThrows(CancellationException::class.java) { cancelled.get() }
    }
}
