package com.sms.ringtones

import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.sms.ringtones.helpers.listeners.OnClickListeners
import com.sms.ringtones.ui.activity.MainActivity
import com.sms.ringtones.ui.fragments.home.HomeFragment
import com.sms.ringtones.wingtech.R
import java.time.Duration
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** Starts MainActivity on the host, with the media facts given, and taps as a user does. */
object AppDriver {

    private var running: ActivityController<MainActivity>? = null

    fun start(): ActivityController<MainActivity> {
        OnClickListeners.lastClickTime = 0L
        MediaFacts.register(ApplicationProvider.getApplicationContext())
        return Robolectric.buildActivity(MainActivity::class.java).setup().also { running = it }
    }

    /** Ends the activity (its observers of the app-wide LiveData go with it) and Koin. */
    fun finish() {
        running?.takeIf { !it.get().isDestroyed }?.pause()?.stop()?.destroy()
        running = null
        stopKoin()
    }

    /** The home screen, once its catalogue has arrived. */
    fun loadedHome(activity: MainActivity): HomeFragment {
        val home = activity.fragment<HomeFragment>()
        idleUntil { home.binding.progressBar.visibility == View.GONE }
        return home
    }

    /** Runs the main looper until [done], while background work (the IO dispatcher) goes on. */
    fun idleUntil(done: () -> Boolean) {
        repeat(2000) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(5)
        }
        fail("timed out")
    }

    /** A tap once the safe-click interval has passed since the previous one. */
    fun tap(view: View) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        assertTrue(view.performClick())
        shadowOf(Looper.getMainLooper()).idle()
    }

    inline fun <reified T : Fragment> MainActivity.fragment(): T =
        (supportFragmentManager.findFragmentById(R.id.nav_host_fragment_container) as NavHostFragment)
            .childFragmentManager.fragments.filterIsInstance<T>().single()
}
