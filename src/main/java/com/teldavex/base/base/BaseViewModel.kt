package com.teldavex.base.base

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import java.util.WeakHashMap

/** Carries the loading-dialog events of [com.teldavex.base.ext.request] to the screen. */
open class BaseViewModel : ViewModel() {
    val showDialog = EventLiveData<String>()
    val dismissDialog = EventLiveData<Boolean>()
}

/**
 * Live data for events: an activity observes it once however often it asks, and sees only the
 * values set after it started observing.
 */
class EventLiveData<T> : MutableLiveData<T>() {
    private var version = 0
    private val owners = WeakHashMap<LifecycleOwner, Boolean>()

    override fun setValue(value: T) {
        version++
        super.setValue(value)
    }

    fun observeInActivity(activity: AppCompatActivity, observer: Observer<T>) {
        if (owners.put(activity, true) != null) return
        val since = version
        observe(activity) { if (version > since) observer.onChanged(it) }
    }
}
