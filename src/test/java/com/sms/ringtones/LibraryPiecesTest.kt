/*
 * Checks single pieces of the libraries on the Robolectric host. These are the Picasso asset
 * handler, the swipe-dismiss accessibility action, the material theme overlay wrapper, and the
 * names and order of two app enums. Each test builds its own objects from the application context.
 * Koin's global context is stopped after every test, so each test starts without one.
 */
package com.sms.ringtones

import android.content.Context
import android.content.pm.ApplicationInfo
import android.graphics.BitmapFactory
import android.net.Uri
import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat.AccessibilityActionCompat
import androidx.test.core.app.ApplicationProvider
import app.theme.ThemeOverlayHelper
import com.google.android.material.behavior.SwipeDismissBehavior
import com.google.android.material.behavior.SwipeDismissFilter
import com.sms.ringtones.adsconfig.admob.enums.CollapsiblePositionType
import com.sms.ringtones.cmp.CMPStatus
import com.sms.ringtones.wingtech.R
import com.squareup.picasso.AssetRequestHandler
import com.squareup.picasso.Request
import okio.Okio
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LibraryPiecesTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    @After
    fun tearDown() = stopKoin()

    @Test
    fun assetHandlerLoadsAssetsAndRefusesOtherUris() {
        val handler = AssetRequestHandler(context)
        val request = Request.Builder(Uri.parse("file:///android_asset/webkit/android-weberror.png"))
            .build()
        assertTrue(handler.canHandleRequest(request))
        // The loaded bytes must decode into a bitmap, which shows the handler returned real image
        // data rather than just a stream.
        val bytes = Okio.buffer(handler.load(request, 0)!!.source!!).readByteArray()
        assertNotNull(BitmapFactory.decodeByteArray(bytes, 0, bytes.size))
        // A file outside the asset folder, a bare scheme and a content URI must all be refused.
        for (uri in listOf("file:///sdcard/tone.png", "file:", "content://media/1")) {
            assertFalse(uri, handler.canHandleRequest(Request.Builder(Uri.parse(uri)).build()))
        }
    }

    @Test
    fun dismissActionSlidesTheViewOffByLayoutDirection() {
        // A View resolves an RTL layout direction only when the app declares RTL support, so the
        // flag is set before any view is built.
        context.applicationInfo.flags =
            context.applicationInfo.flags or ApplicationInfo.FLAG_SUPPORTS_RTL
        val behavior = SwipeDismissBehavior<View>()
        behavior.setSwipeDirection(SwipeDismissBehavior.SWIPE_DIRECTION_START_TO_END)
        fun dismiss(direction: Int) = View(context).apply {
            layoutDirection = direction
            // The view is laid out 300 px wide, so the dismiss offset equals that width.
            layout(0, 0, 300, 50)
            ViewCompat.replaceAccessibilityAction(
                this, AccessibilityActionCompat.ACTION_DISMISS, null, SwipeDismissFilter(behavior)
            )
            assertTrue(performAccessibilityAction(AccessibilityNodeInfoCompat.ACTION_DISMISS, null))
        }
        val ltr = dismiss(View.LAYOUT_DIRECTION_LTR)
        // In LTR a start-to-end dismiss moves left from 0 to 300 and fades alpha to 0. In RTL the
        // start is on the right, so left moves to -300.
        assertEquals(300, ltr.left)
        assertEquals(0f, ltr.alpha)
        assertEquals(-300, dismiss(View.LAYOUT_DIRECTION_RTL).left)
    }

    @Test
    fun themeOverlayWrapsOnlyOnce() {
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.materialThemeOverlay, "@style/ThemeOverlay.MaterialComponents.Dark")
            .build()
        val wrapped = ThemeOverlayHelper.wrapWithThemeOverlay(context, attrs, 0, 0)
        assertEquals(
            R.style.ThemeOverlay_MaterialComponents_Dark,
            (wrapped as ContextThemeWrapper).themeResId
        )
        // A context that already carries the overlay is returned unchanged, so repeated calls do
        // not stack overlays.
        assertSame(wrapped, ThemeOverlayHelper.wrapWithThemeOverlay(wrapped, attrs, 0, 0))
        val plain = Robolectric.buildAttributeSet().build()
        // With no materialThemeOverlay attribute, the same context object comes back with no
        // wrapper.
        assertSame(context, ThemeOverlayHelper.wrapWithThemeOverlay(context, plain, 0, 0))
    }
}

/**
 * A plain JUnit class with no Robolectric runner, since reading enum constants needs no Android.
 */
class EnumsTest {
    @Test
    fun enumsKeepTheirNamesAndOrder() {
        // values() keeps declaration order, so code that relies on ordinals depends on this order
        // as much as on the names.
        assertEquals(listOf("top", "bottom", "none"), CollapsiblePositionType.values().map { it.name })
        assertEquals(
            listOf("REQUIRED", "NOT_REQUIRED", "OBTAINED", "UNKNOWN"),
            CMPStatus.values().map { it.name }
        )
    }
}
