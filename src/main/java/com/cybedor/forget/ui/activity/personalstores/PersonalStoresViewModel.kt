/*
 * Fetches a store list, saves edited store details and uploads an image file through apiService.
 * Each call goes through the base class's request helper, which takes onError, onFailed and
 * onSuccess callbacks. Errors and failure messages are shown as toasts, and successful results are
 * published through LiveData for the screen to observe. Store edits are staged in the shared
 * updateShopVo before updateShopDetail sends them. Upload results come back on ossUploadLiveDate,
 * tagged with the caller's type.
 */
package com.cybedor.forget.ui.activity.personalstores

import androidx.lifecycle.MutableLiveData
import com.teldavex.base.base.BaseDataBindingAdapter
import com.teldavex.base.base.BaseViewModel
import com.teldavex.base.bind.RecyclerViewConfig
import com.teldavex.base.ext.request
import com.teldavex.base.ext.toast
import com.gk.net.ext.toRequestBody
import com.cybedor.forget.R
import com.cybedor.forget.databinding.ItemOrderListBinding
import com.cybedor.forget.databinding.ItemShopPhotoBinding
import com.cybedor.forget.net.apiService
import com.cybedor.forget.net.entity.req.UpdateShopVo
import com.cybedor.forget.net.entity.rsp.OssUploadResp
import com.cybedor.forget.net.entity.rsp.ShopPhotoBean
import com.cybedor.forget.net.entity.rsp.ShopResp
import java.io.File
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

class PersonalStoresViewModel : BaseViewModel() {
    var datas: MutableLiveData<ShopResp> = MutableLiveData()
    /**
     * Lazily created, and shopRvConfig wraps this same instance, so both refer to one list.
     */
    val shopAdapter: BaseDataBindingAdapter<ShopResp, ItemOrderListBinding> by lazy {
        // 1 is the data binding variable id of the item layout
        BaseDataBindingAdapter(R.layout.item_shop_list, ArrayList(), 1)
    }
    val shopRvConfig: RecyclerViewConfig<ShopResp, ItemOrderListBinding> by lazy {
        RecyclerViewConfig.Builder<ShopResp, ItemOrderListBinding>()
            .adapter(shopAdapter)
            .hasFixedSize(false)
            .dividerWidth(1f)
            .build()
    }

    //商家信息
    val mImageRvConfig: RecyclerViewConfig<ShopPhotoBean, ItemShopPhotoBinding> =
        RecyclerViewConfig.Builder<ShopPhotoBean, ItemShopPhotoBinding>()
            .adapter(BaseDataBindingAdapter<ShopPhotoBean, ItemShopPhotoBinding>(R.layout.item_shop_photo, ArrayList(), 1))
            .nestedScrollingEnabled(false)
            .hasFixedSize(true)
            .dividerWidth(5f)
            .spanCount(3)
            .build()

    /**
     * Set only when getShopList succeeds with a non-null list; the same list is also passed to
     * shopRvConfig.
     */
    var shopLiveDate: MutableLiveData<List<ShopResp>> = MutableLiveData()
    /**
     * Only ever set to true, once per successful updateShopDetail; failures post nothing here.
     */
    var updateShopDetailLiveDate: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Callers fill its fields and then call updateShopDetail, which serializes it inside the
     * request block, so it sends whatever values the object holds when that block runs.
     */
    var updateShopVo = UpdateShopVo()
    val ossUploadLiveDate = MutableLiveData<OssUploadResp>()


    //获取店铺列表
    fun getShopList() {
        request(
            {
                apiService.getShopList()
            }, true
        ) {
            onError = {
                "${it.message}".toast()
            }
            onComplete = {
            }

            onFailed = { _, s ->
                "$s".toast()
            }
            onSuccess = { t, _ ->
                t?.let {
                    shopLiveDate.value = it
                    shopRvConfig.setList(it)
                }
            }

        }
    }

    //修改商家店铺信息
    fun updateShopDetail() {
        request(
            {
                val body: RequestBody = updateShopVo.toRequestBody()
                apiService.updateShopDetail(body)
            }, true
        ) {

            onError = {
                "${it.message}".toast()
            }
            onComplete = {
            }

            onFailed = { _, s ->
                "$s".toast()
            }
            onSuccess = { _, _ ->
                updateShopDetailLiveDate.value = true
            }

        }
    }

    //OSS上传
    fun ossUpload(path: String, type: Int) {

        //创建RequestBody，把上传的图片放到RequestBody中
        val requestFile: RequestBody =
            RequestBody.create(MediaType.parse("application/octet-stream"), File(path))

        //对上传的图片进行包装，转换成Part，
        val body: MultipartBody = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("file", File(path).name.toString(), requestFile).build()
        // The form holds one part named "file" whose filename is the last path segment, for
        // example "a.jpg" for "/sdcard/a.jpg".
        request(
                {
                    apiService.ossUpload(body)
                }, true
        ) {

            onError = {
                "${it.message}".toast()
            }
            onComplete = {
            }

            onFailed = { _, s ->
                "$s".toast()
            }
            onSuccess = { t, _ ->
                ossUploadLiveDate.value = t!!.apply {
                    this.type = type
                }


            }

        }
    }


}
