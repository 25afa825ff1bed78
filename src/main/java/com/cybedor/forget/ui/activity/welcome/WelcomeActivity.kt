/*
 * Welcome screen that sets up an immersive status bar with fitsSystemWindows off, so the layout
 * draws under the system bars; data loading, observers and clicks are left empty.
 */
package com.cybedor.forget.ui.activity.welcome

import com.teldavex.base.base.BaseDbActivity
import com.gyf.immersionbar.ImmersionBar
import com.cybedor.forget.databinding.ActivityWelcomeBinding

/**
 *  启动欢迎页
 */
class WelcomeActivity : BaseDbActivity<ActivityWelcomeBinding>(isTitle = true) {

    override fun init() {
        ImmersionBar.with(this)
                .fitsSystemWindows(false)
                .init()
    }

    override fun loadData() {

    }

    override fun initObserver() {

    }

    override fun initClick() {
        mViewBind.apply {
        }
    }
}
