package com.sms.ringtones.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.annotation.UiThread
import androidx.databinding.ViewDataBinding
import androidx.databinding.d_2
import androidx.fragment.app.Fragment
import c6.h_2
import com.sms.ringtones.helpers.di.DIComponent
import com.sms.ringtones.wingtech.R
import h1.m_2

/**
 * setupViews runs once per view until onDestroyView. refreshContent runs on every onViewCreated.
 */
@Suppress("TooManyFunctions")
abstract class BaseFragment<T : ViewDataBinding>(@LayoutRes val layoutId: Int) :
    Fragment() {

    val diComponent: DIComponent = DIComponent()

    var binding: T? = null
    var initialized = false
    var rootView: View? = null

    abstract fun setupViews()
    abstract fun refreshContent()

    @Suppress("UNCHECKED_CAST")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A retained view is removed from its old parent before it is returned, because a view can
        // have only one parent.
        rootView?.run {
            // Reuses the binding attached to the retained view
            var viewBinding = getTag(R.id.dataBinding) as ViewDataBinding?
            if (viewBinding == null) {
                val viewTag = this.tag
                // Without an attached binding, the view's tag must be a String that the mapper
                // knows. Anything else throws.
                if (viewTag !is String) {
                    throw IllegalArgumentException("View is not a binding layout")
                }
                val mapper = d_2.a
                val boundLayoutId = mapper.d(viewTag)
                // The mapper returns 0 for a tag it does not know.
                if (boundLayoutId == 0) {
                    throw IllegalArgumentException("View is not a binding layout. Tag: $viewTag")
                }
                viewBinding = mapper.b(null, this, boundLayoutId)
            }
            binding = viewBinding as T
            (parent as? ViewGroup)?.removeView(this)
            return this
        }

        return d_2.c(inflater, layoutId, container)
            .apply {
                binding = this as T
            }.run { rootView = this.c; this.c }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Reset together with the view, so the next view gets setupViews again.
        initialized = false
        rootView = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // The binding outlives the view and is released only in onDestroy.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (!initialized) {
            initialized = true
            setupViews()
        }
        refreshContent()
    }

    @Suppress("InstanceOfCheck")
    @UiThread
    fun navigateTo(@IdRes destination: Int, direction: m_2) {
        h_2.j(this).d {
            when {
                // Does nothing when r() returns false.
                !r() -> return@d
                // Navigates only when the id from g() equals destination. Any other call is
                // ignored.
                h_2.i(this@BaseFragment).g()?.w == destination ->
                    h_2.i(this@BaseFragment).n(direction)
            }
        }
    }

    companion object {
        const val NO_ID = 0
    }

}
