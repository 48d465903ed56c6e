/*
 * Checks how RemoteConfiguration copies the Remote Config defaults into the static AdConfig fields
 * and reports success or failure through its callback. Every AdConfig field is set to -1 before
 * each test, so a field left at -1 was never written. check() resolves the component from Koin,
 * waits for the main looper to settle, and returns what the callback received, or null if it was
 * never called. The last test gives the config a proxied XML parser, to see how incomplete default
 * entries are handled.
 */
package com.sms.ringtones.helpers.firebase

import ads.AdConfig
import android.app.Application
import android.content.ContextWrapper
import android.content.res.Resources
import android.content.res.XmlResourceParser
import android.net.ConnectivityManager
import android.os.Looper
import android.util.Xml
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.io.StringReader
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RemoteConfigurationTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    @Before
    fun markAdConfig() {
        // -1 serves as a marker, since none of the expected values is negative.
        AdConfig.interSplash = -1
        AdConfig.interSetting = -1
        AdConfig.nativeLanguage = -1
        AdConfig.bannerMain = -1
        AdConfig.clickCount = -1
    }

    @After
    fun tearDown() = stopKoin()

    private fun check(): Boolean? {
        var result: Boolean? = null
        GlobalContext.get().get<RemoteConfiguration>().checkRemoteConfig { result = it }
        // The callback is delivered through the main looper, so it is drained before result is
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        return result
    }

    private fun adConfig() = listOf(
        AdConfig.interSplash, AdConfig.interSetting, AdConfig.nativeLanguage,
        AdConfig.bannerMain, AdConfig.clickCount
    )

    @Test
    fun connectedCopiesTheXmlDefaultsIntoAdConfig() {
        assertEquals(true, check())
        // With a network and a working fetch, the defaults arrive as 1, 1, 1, 1 and 3 for the five
        // fields in adConfig's order.
        assertEquals(listOf(1, 1, 1, 1, 3), adConfig())
        assertEquals(
            2L,
            FirebaseRemoteConfig.getInstance().fetchHandler.frcMetadata.frcMetadata
                .getLong("minimum_fetch_interval_in_seconds", 0L)
        )
    }

    @Test
    fun noConnectionOrFailedFetchReportsFalseAndKeepsAdConfig() {
        FirebaseRemoteConfig.getInstance().fetchHandler.failFetch = true
        assertEquals(false, check())
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).clearAllNetworks()
        // Clearing all networks also gives false, and after both failures every field still holds
        // its -1 marker.
        assertEquals(false, check())
        assertEquals(List(5) { -1 }, adConfig())
    }

    @Test
    fun entriesWithoutKeyOrValueAreDropped() {
        val xml = "<defaultsMap><entry><key>interSplash</key></entry><entry><value>5</value>" +
            "</entry><entry><key>bannerMain</key><value>7</value></entry></defaultsMap>"
        val pull = Xml.newPullParser().apply { setInput(StringReader(xml)) }
        // The dynamic proxy forwards every XmlResourceParser call to a plain pull parser over the
        // string, because a Resources object can only give parsers for compiled XML.
        val parser = Proxy.newProxyInstance(
            javaClass.classLoader, arrayOf(XmlResourceParser::class.java)
        ) { _, method, args -> method.invoke(pull, *(args ?: arrayOf())) } as XmlResourceParser
        val base = app.resources
        @Suppress("DEPRECATION")
        val resources = object : Resources(base.assets, base.displayMetrics, base.configuration) {
            override fun getXml(id: Int) = parser
        }
        FirebaseRemoteConfig.getInstance().context = object : ContextWrapper(app) {
            override fun getResources() = resources
        }
        assertEquals(true, check())
        // Only the complete entry survives: bannerMain is 7. The other fields come out as 0, not
        // -1, so they are still written even though the defaults have no usable value for them.
        assertEquals(listOf(0, 0, 0, 7, 0), adConfig())
    }
}
