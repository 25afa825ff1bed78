/*
 * Hosts the content center screen: init binds the view model to the layout, turns off
 * system-window fitting for an immersive status bar, then shows a new ContentCenterFragment in
 * fragment_container. The observer, click and loading hooks do nothing.
 */
package com.cybedor.forget.ui.activity.contentcenter

import com.teldavex.base.base.BaseDbVmActivity
import com.gyf.immersionbar.ktx.immersionBar
import com.cybedor.forget.R
import com.cybedor.forget.databinding.ActivityContentCenterBinding
import com.cybedor.forget.ui.fragment.contentcenter.ContentCenterFragment

/**
 * @FileDescription: 内容中心
 */
class ContentCenterActivity  : BaseDbVmActivity<ActivityContentCenterBinding,ContentCenterViewModel>(isSetStatusBarDark = true){

    override fun init() {
        mViewBind.vm = mViewModel

        immersionBar{
            fitsSystemWindows(false)
        }

        val contentCenterFragment =  ContentCenterFragment()

        // Using replace means the container holds only this fragment.
        supportFragmentManager.beginTransaction().replace(R.id.fragment_container,contentCenterFragment).commit()

    }

    override fun initObserver() {

    }

    override fun initClick() {
    }

    override fun loadData() {
    }
}
