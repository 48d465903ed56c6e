/*
 * Checks the data-binding mapper for every layout in the app. Each layout is inflated, and the
 * test checks the exact binding class, the root tag that points back to the binding, and that no
 * bound view or included binding is null. The layout's "layout/<name>_0" key must map back to its
 * id. A second test gives the mapper a root with no tag and then a root with another layout's tag,
 * and checks the exception type and message for each.
 */
package com.sms.ringtones

import android.app.Application
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.databinding.*
import com.sms.ringtones.wingtech.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DataBinderMapperImplTest {
    private val mapper = DataBinderMapperImpl()

    /**
     * Each layout paired with the exact binding class it must inflate into. The pairings are
     * compared with equals, so a subclass would fail the check.
     */
    private val cases = mapOf(
        R.layout.activity_main to ActivityMainBinding::class.java,
        R.layout.activity_splash to SplashBinding::class.java,
        R.layout.content_nav_drawer to ContentNavDrawerBindingImpl::class.java,
        R.layout.control_player to ControlPlayerBinding::class.java,
        R.layout.dialog_error to DialogErrorBinding::class.java,
        R.layout.dialog_exit to DialogExitBinding::class.java,
        R.layout.dialog_loading to DialogLoadingBinding::class.java,
        R.layout.dialog_permission to DialogPermissionBinding::class.java,
        R.layout.dialog_success to DialogSuccessBinding::class.java,
        R.layout.fragment_home to FragmentHomeBinding::class.java,
        R.layout.fragment_language to FragmentLanguageBinding::class.java,
        R.layout.fragment_player to FragmentPlayerBinding::class.java,
        R.layout.fragment_settings to FragmentSettingsBinding::class.java,
        R.layout.fragment_splash to AdLoadingBinding::class.java,
        R.layout.fragment_splash_language to LanguageListFragmentBinding::class.java,
        R.layout.fragment_splash_start to AdLoadingSplashBinding::class.java,
        R.layout.item_language to SongItemBinding::class.java,
        R.layout.item_tone to PlaybackControlsBinding::class.java,
        R.layout.loading_ad to LoadingAdBindingImpl::class.java,
        R.layout.toolbar_layout to ToolbarLayoutBinding::class.java,
    )

    /** Every view and included binding a binding class declares, down to ViewDataBinding. */
    private fun boundParts(binding: ViewDataBinding) =
        generateSequence<Class<*>>(binding.javaClass) { it.superclass }.takeWhile { it != ViewDataBinding::class.java }
            .flatMap { it.declaredFields.asSequence() }
            .filter { View::class.java.isAssignableFrom(it.type) || ViewDataBinding::class.java.isAssignableFrom(it.type) }
            .map { it.name to it.get(binding) }

    @Test
    fun eachLayoutInflatesIntoItsBindingAndItsTagMapsBack() {
        // Only created, not resumed, because inflating needs just a themed LayoutInflater.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).create().get()
        for ((layout, type) in cases) {
            val name = activity.resources.getResourceEntryName(layout)
            // No parent and no attach, so the returned binding's root is the layout's own top
            // view.
            val binding = DataBindingUtil.inflate<ViewDataBinding>(activity.layoutInflater, layout, null, false)
            assertEquals(name, type, binding.javaClass)
            // The root carries its binding under R.id.dataBinding, so a binding can be found again
            // from its view.
            assertSame(binding, binding.root.getTag(R.id.dataBinding))
            // Reflection on the declared fields of each class up to ViewDataBinding finds every
            // view or child binding. Any null field is named as layout.field in the failure.
            boundParts(binding).forEach { (field, value) -> assertNotNull("$name.$field", value) }
            assertEquals(name, layout, mapper.getLayoutId("layout/${name}_0"))
        }
        // A key the mapper does not know, and a null key, both give 0 rather than throwing.
        assertEquals(0, mapper.getLayoutId("layout/admob_native_medium_0"))
        assertEquals(0, mapper.getLayoutId(null))
    }

    @Test
    fun rootWithoutTagOrWithAnotherLayoutsTagIsRefused() {
        val view = View(Robolectric.buildActivity(AppCompatActivity::class.java).get())
        val untagged = assertThrows(RuntimeException::class.java) { mapper.getDataBinder(null, view, R.layout.item_tone) }
        assertEquals("view must have a tag", untagged.message)
        view.tag = "layout/activity_main_0"
        // A root tagged for activity_main but asked for as item_tone is refused with a message
        // naming both layouts.
        val wrong = assertThrows(IllegalArgumentException::class.java) { mapper.getDataBinder(null, view, R.layout.item_tone) }
        assertEquals("The tag for item_tone is invalid. Received: layout/activity_main_0", wrong.message)
    }
}
