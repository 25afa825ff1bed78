/*
 * Switches one container between an online and an offline materials child fragment. init places
 * the online fragment with a replace transaction and marks its tab selected. Each tab click stores
 * the choice in isOnlinematerials, flips both tabs' selected state and calls showFragment, which
 * hides and shows the same two instances.
 */
package com.cybedor.forget.ui.fragment.contentcenter

import androidx.fragment.app.Fragment

import com.teldavex.base.base.BaseDbVmFragment
import com.cybedor.forget.R
import com.cybedor.forget.databinding.FragmentContentCenterBinding
import com.cybedor.forget.ui.fragment.contentcenter.fragment.offlinematerials.OfflineMaterialsFragment
import com.cybedor.forget.ui.fragment.contentcenter.fragment.onlinematerials.OnlineMaterialsFragment

class ContentCenterFragment :
    BaseDbVmFragment<FragmentContentCenterBinding, ContentCenterViewModel>() {

    /**
     * Both instances are created once with this fragment, so showFragment can check isAdded and
     * tab switches reuse them with their loaded state kept.
     */
    private var onlineMaterialsFragment = OnlineMaterialsFragment()
    private var offlineMaterialsFragment = OfflineMaterialsFragment()
    override fun init() {
        mViewBind.vm = mViewModel
        mViewBind.onlineMaterials.isSelected = true
        initView()
    }

    fun initView() {
        loadFragment(onlineMaterialsFragment)
    }

    override fun initObserver() {
    }

    override fun loadData() {
    }

    override fun initClick() {
        with(mViewBind) {
            onlineMaterials.setOnClickListener {
                mViewModel.isOnlinematerials.value = true
                onlineMaterials.isSelected = true
                offlineMaterials.isSelected = false
                showFragment(onlineMaterialsFragment)
            }
            offlineMaterials.setOnClickListener {
                mViewModel.isOnlinematerials.value = false
                onlineMaterials.isSelected = false
                offlineMaterials.isSelected = true
                showFragment(offlineMaterialsFragment)
            }
        }
    }

    private fun loadFragment(fragment: Fragment) {
        childFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, fragment)
            .commit()
    }
    /**
     * Hides every fragment the child manager holds, then shows the target if it is already added
     * or adds it to the container on first use. For example, the first offline click adds the
     * offline fragment while the online one is hidden, and later clicks only toggle visibility.
     */
    private fun showFragment(fragment: Fragment) {
        val transaction = childFragmentManager.beginTransaction()

        // 隐藏所有已添加的 Fragment
        childFragmentManager.fragments.forEach {
            transaction.hide(it)
        }
        // 再显示选中的 Fragment
        if (fragment.isAdded) {
            transaction.show(fragment)
        } else {
            transaction.add(R.id.fragment_container, fragment)
        }
        transaction.commit()
    }
}
