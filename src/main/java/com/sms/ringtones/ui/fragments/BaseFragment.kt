/*
 * A fragment base that inflates the data-binding layout given by layoutId and keeps the binding
 * until onDestroy. setupViews runs once for each view and refreshContent runs on every
 * onViewCreated. navigateTo navigates only from an expected destination.
 */
package com.sms.ringtones.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.annotation.UiThread
import androidx.databinding.ViewDataBinding
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import com.sms.ringtones.helpers.di.DIComponent
import com.sms.ringtones.wingtech.R

@Suppress("TooManyFunctions")
abstract class BaseFragment<T : ViewDataBinding>(@LayoutRes val layoutId: Int) :
    Fragment() {

    val diComponent: DIComponent = DIComponent()

    private var _binding: T? = null
    /**
     * Reading this before onCreateView or after onDestroy throws NullPointerException.
     */
    var binding: T
        get() = _binding!!
        set(value) { _binding = value }
    /**
     * Reset in onDestroyView so that a new view runs setupViews again.
     */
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
        // When a root view is still held, it is used again: its binding comes from the dataBinding
        // tag, or else from its layout tag string. It is removed from its old parent so it can be
        // added to the new container.
        rootView?.run {
            // Reuses the binding attached to the retained view
            var viewBinding = getTag(R.id.dataBinding) as ViewDataBinding?
            if (viewBinding == null) {
                val viewTag = this.tag
                if (viewTag !is String) {
                    throw IllegalArgumentException("View is not a binding layout")
                }
                val mapper = DataBindingUtil.sMapper
                val boundLayoutId = mapper.getLayoutId(viewTag)
                if (boundLayoutId == 0) {
                    throw IllegalArgumentException("View is not a binding layout. Tag: $viewTag")
                }
                viewBinding = mapper.getDataBinder(null, this, boundLayoutId)
            }
            binding = viewBinding as T
            (parent as? ViewGroup)?.removeView(this)
            return this
        }

        // attachToParent is false because the fragment manager adds the returned view itself.
        return DataBindingUtil.inflate<ViewDataBinding>(inflater, layoutId, container, false)
            .apply {
                binding = this as T
            }.run { rootView = this.root; this.root }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        initialized = false
        rootView = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // The binding is cleared here and not in onDestroyView, so it lasts longer than the view
        // between those two calls.
        _binding = null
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
    fun navigateTo(@IdRes destination: Int, direction: NavDirections) {
        // The block waits until the lifecycle is at least RESUMED before it checks anything.
        lifecycleScope.launchWhenResumed {
            when {
                // Does nothing when the fragment is not added.
                !isAdded -> return@launchWhenResumed
                // Navigates only when the current destination's id equals destination. Any other call is
                // ignored.
                findNavController().currentDestination?.id == destination ->
                    findNavController().navigate(direction)
            }
        }
    }

    companion object {
        const val NO_ID = 0
    }

}
