/*
 * Shows one content item's images, lets the user tick some and saves the ticked ones. The item
 * arrives as JSON in the "datas" extra and goes into contentLiveData before loadData requests its
 * details. Ticking rows changes each ContentDetailsResp's isCheck, and changeState then updates
 * the download button and the select-all flag. A download builds downloadBeans and saves them off
 * the main thread, and each "DOWN_LOAD" event advances a counter until every file is counted.
 */
package com.cybedor.forget.ui.activity.contentdetails

import android.util.Log
import com.blankj.utilcode.util.GsonUtils
import com.draggable.library.extension.ImageViewerHelper
import com.teldavex.base.base.BaseDbVmActivity
import com.teldavex.base.ext.getColor
import com.teldavex.base.ext.toast
import com.gyf.immersionbar.ktx.immersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.cybedor.forget.R
import com.cybedor.forget.databinding.ActivityContentDetailsBinding
import com.cybedor.forget.net.entity.rsp.ContentDetailsResp
import com.cybedor.forget.net.entity.rsp.ContentListBean
import com.cybedor.forget.net.entity.rsp.DownloadBean
import com.cybedor.forget.utils.DownLoadHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * @FileDescription: 内容详情页
 */
class ContentDetailsActivity : BaseDbVmActivity<ActivityContentDetailsBinding, ContentDetailsViewModel>("", getColor(R.color.white)) {

    /**
     * Counts finished files in the current batch; downLoad resets it to 0.
     */
    var postion = 0

    var downloadBeans = arrayListOf<DownloadBean>()

    override fun init() {
        mViewBind.vm = mViewModel

        immersionBar {
            fitsSystemWindows(true)
            statusBarColor(R.color.white)
            autoDarkModeEnable(true)
        }

        mViewModel.contentLiveData.value = GsonUtils.fromJson(intent.getStringExtra("datas"), ContentListBean::class.java)


    }

    override fun loadData() {
        mViewModel.getAppContentDetail()
    }

    override fun initObserver() {
        //下载完成
        LiveEventBus.get<DownloadBean>("DOWN_LOAD").observe(this) {
            Log.e("hm------", "DOWN_LOAD")
            // The index was set when the batch was built, so the second ticked file reports 1.
            downloadBeans[it.postion!!].isDown = true
            postion++
            mViewModel.downLoadIndex.value = "$postion/${downloadBeans.size}"
            // With 3 files the label goes 1/3, 2/3, 3/3, and the third event calls downLoadOver.
            if (postion == downloadBeans.size) {
                mViewModel.downLoadOver.value = true
                downLoadOver()
            }
        }
    }

    override fun initClick() {

        mViewModel.contentAdapter.run {
            addChildClickViewIds(R.id.select, R.id.cover)
            setOnItemChildClickListener { adapter, view, p ->
                val item = adapter.data[p] as ContentDetailsResp
                adapter.data.run {
                    when (view.id) {
                        R.id.cover -> {
                            // Collects every row's image so the viewer can page through them all,
                            // starting at the tapped row p.
                            val eventType = arrayListOf<String>()
                            forEach {
                                eventType.add((it as ContentDetailsResp).image!!)
                            }
                            ImageViewerHelper.showImages(this@ContentDetailsActivity, eventType, p, false)
                        }
                        R.id.select -> {
                            item.isCheck = !item.isCheck!!
                            adapter.notifyItemChanged(p)
                            changeState()
                        }
                    }
                }
            }
        }
        //全选
        mViewBind.selectAll.setOnClickListener {
            // Each row gets the opposite of the current select-all flag, so a full selection is
            // cleared and a partial one becomes full.
            mViewModel.contentAdapter.data.forEach { pr ->
                pr.isCheck = !mViewModel.selAll.value!!
            }
            mViewModel.contentAdapter.notifyDataSetChanged()
            changeState()
        }
        //下载
        mViewBind.downloadBtn.setOnClickListener {
            val content = mViewModel.contentLiveData.value!!
            // A downType of 0 stops the download before the selection is checked.
            if (content.downType == 0) {
                toast("该内容不支持下载")
                return@setOnClickListener
            }
            val contentAdapterDatas = mViewModel.contentAdapter.data.filter { f ->
                f.isCheck!!
            }
            if (contentAdapterDatas.isEmpty()) {
                toast("请选择要下载的文件")
                return@setOnClickListener
            }
            // Indices restart at 0 and cover only ticked rows, so ticking rows 1 and 4 gives
            // indices 0 and 1.
            downloadBeans.clear()
            contentAdapterDatas.forEachIndexed { index, j ->
                downloadBeans.add(DownloadBean(j.image, index))
            }
            downLoad()
        }
    }

    /**
     * 状态变更
     */
    fun changeState() {
        val data = mViewModel.contentAdapter.data
        val checkData = data.filter { f ->
            f.isCheck!!
        }
        mViewBind.downloadBtn.isEnabled = checkData.isNotEmpty()
        // This is also true for an empty list, since both sizes are 0.
        mViewModel.selAll.value = (data.size == checkData.size)
    }

    /**
     * 下载
     */
    private fun downLoad() {
        postion = 0
        // The label starts at 0/n before any file is saved.
        mViewModel.downLoadIndex.value = "$postion/${downloadBeans.size}"
        mViewModel.downLoad.value = true
        val down = DownLoadHelper()
        // Files are saved one after another on the IO dispatcher; this call does not wait, and
        // progress is tracked only by the DOWN_LOAD observer.
        GlobalScope.launch(Dispatchers.IO) {
            downloadBeans.forEach { dow ->
                down.saveImgToLocal(this@ContentDetailsActivity, dow)
            }
        }
    }

    /**
     * 下载完成
     */
    fun downLoadOver() {
        GlobalScope.launch(Dispatchers.Main) {
            // Keeps the downloading state visible for two seconds after the last file.
            delay(2000)
            mViewModel.downLoad.value = false
        }
    }
}
