/*
 * Gives a fragment a view model and a data-binding view, both picked by reflection from its type
 * arguments, then runs the setup hooks once the view exists; coroutines in its main-thread scope
 * stop when the fragment is destroyed.
 */
package com.teldavex.base.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

/** A fragment showing the binding of its first type argument, with a view model of its second. */
abstract class BaseDbVmFragment<DB : ViewDataBinding, VM : BaseViewModel> : Fragment(),
    CoroutineScope by MainScope() {

    lateinit var mViewBind: DB
    lateinit var mViewModel: VM

    abstract fun init()
    abstract fun initClick()
    abstract fun loadData()
    abstract fun initObserver()

    @Suppress("UNCHECKED_CAST")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Index 1 is the view model class; the fragment owns it, so a recreated view gets the same
        // instance.
        mViewModel = ViewModelProvider(this)[typeArgument(javaClass, 1) as Class<VM>]
        // Calls the generated static inflate(inflater, parent, false); the fragment manager
        // attaches the returned root itself.
        mViewBind = typeArgument(javaClass, 0)
            .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
            .invoke(null, inflater, container, false) as DB
        // The view's lifecycle rather than the fragment's, so bound live data stops updating once
        // the view is destroyed.
        mViewBind.lifecycleOwner = viewLifecycleOwner
        return mViewBind.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
        initObserver()
        initClick()
        loadData()
    }

    override fun onDestroy() {
        super.onDestroy()
        cancel()
    }
}
