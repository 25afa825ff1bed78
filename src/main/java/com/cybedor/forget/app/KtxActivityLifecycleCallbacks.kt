/*
 * Hooks into every activity's lifecycle: each created activity goes to addActivity and each
 * destroyed one to removeActivity. On each resume, if the activity held by currentActivity is a
 * BaseDbVmActivity, its view model's showDialog and dismissDialog signals are wired to showLoading
 * and hiddenLoading. The pause, start, stop and save-state callbacks do nothing.
 */
package com.cybedor.forget.app

import android.app.Activity
import android.app.Application
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer

import com.teldavex.base.base.BaseDbVmActivity
import com.teldavex.base.ext.addActivity
import com.teldavex.base.ext.currentActivity
import com.teldavex.base.ext.log
import com.teldavex.base.ext.removeActivity
import com.cybedor.forget.ext.hiddenLoading
import com.cybedor.forget.ext.showLoading

class KtxActivityLifecycleCallbacks : Application.ActivityLifecycleCallbacks {
    override fun onActivityPaused(activity: Activity) {

    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        addActivity(activity)
    }

    override fun onActivityResumed(activity: Activity) {
        // observeInActivity is called again on every resume of a matching activity, with that
        // activity as the owner.
        if (currentActivity is BaseDbVmActivity<*, *>) {
            (currentActivity as BaseDbVmActivity<*, *>).apply {
                // Each showDialog value is logged and then passed to showLoading; dismissDialog
                // ignores its value and just calls hiddenLoading.
                mViewModel.showDialog.observeInActivity(this as AppCompatActivity, Observer {
                    it.log()
                    showLoading(it)
                })
                mViewModel.dismissDialog.observeInActivity(this as AppCompatActivity) {
                    hiddenLoading()
                }
            }
        }
    }

    override fun onActivityDestroyed(activity: Activity) {
        removeActivity(activity)
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

    }

    override fun onActivityStarted(activity: Activity) {

    }

    override fun onActivityStopped(activity: Activity) {

    }
}
