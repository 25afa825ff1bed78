/*
 * Runs the screen for adding a new shipping address or editing an existing one, using one request
 * object held in the view model's addressReq. If the launching intent carries an "address" JSON
 * extra, initView copies it into that object and sets the view model's type to 1. The save button
 * then calls update rather than insert. Text watchers, the clear icons, the region picker and the
 * default switch all change the form, and each of them ends by calling changebtn. changebtn
 * enables saving only when every required field of addressReq is non-empty. A true value from
 * authIdcardLiveDate shows a toast and closes the screen.
 */
package com.cybedor.forget.ui.activity.setting

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import com.blankj.utilcode.util.GsonUtils
import com.teldavex.base.base.BaseDbVmActivity
import com.teldavex.base.ext.getColor
import com.teldavex.base.ext.toast
import com.teldavex.base.utils.CacheUtil
import com.github.gzuliyujiang.wheelpicker.AddressPicker
import com.gyf.immersionbar.ImmersionBar
import com.cybedor.forget.R
import com.cybedor.forget.databinding.ActivityEditShippingAddressBinding
import com.cybedor.forget.net.entity.req.InsertShippingAddressVo
import com.cybedor.forget.net.entity.rsp.AddressListBean
import com.cybedor.forget.net.entity.rsp.LoginResult

/**
 * 编辑收货地址
 */
class EditShippingAddressActivity :BaseDbVmActivity<ActivityEditShippingAddressBinding, EditShippingAddressViewModel>("新增收货地址",
    getColor(R.color.white))  {




    override fun init() {
        // The view model is handed to the data-binding layout before any other setup reads or
        // writes the form.
        mViewBind.vm = mViewModel
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.white)
            .autoDarkModeEnable(true).init()          //初始化沉浸栏


        // titleBar is forced non-null here, and the divider line under the title is made visible.
        titleBar!!.lineView.visibility = View.VISIBLE

        val relRes = GsonUtils.fromJson(CacheUtil.getString("USER_INFO"), LoginResult::class.java)


        initView()
    }

    /**
     * Only the intent extra decides the mode, so the screen must be launched with a JSON-encoded
     * address to edit one.
     */
    fun initView(){
        // A missing or empty extra leaves the form blank and type untouched, so the screen stays
        // in add mode.
        if(TextUtils.isEmpty(intent.getStringExtra("address"))){
            return
        }else{

            // Type 1 makes the save button call updateShippingAddress instead of
            // insertShippingAddress.
            mViewModel.type=1

            val address=GsonUtils.fromJson(intent.getStringExtra("address"),AddressListBean::class.java)

            mViewModel.addressReq.value!!.apply {
                // Each field is copied, and a null field becomes an empty string, which changebtn
                // counts as not filled.
                shoppingAddressId=address.shoppingAddressId ?: ""
                shopUuid=address.shopUuid ?: ""
                receiptName=address.receiptName ?: ""
                receiptPhone=address.receiptPhone ?: ""
                receiptProvince=address.receiptProvince ?: ""
                receiptCity=address.receiptCity ?: ""
                receiptTown=address.receiptTown ?: ""
                receiptAddressDetail=address.receiptAddressDetail ?: ""
                // defaultAdd is forced non-null, so the incoming JSON must contain it.
                defaultAdd=address.defaultAdd!!
                // The region line is rebuilt as province, city and town separated by single
                // spaces, the same layout the picker writes.
                mViewBind.addressTv.text="$receiptProvince $receiptCity $receiptTown"
                // The switch starts checked only when defaultAdd is 1, and any other value leaves
                // it off.
                mViewBind.swb.isChecked=address.defaultAdd!! == 1
            }
        }
    }


    override fun initClick() {

        mViewBind.apply {
            // Each of the three watchers sets its clear-icon flag to whether the field holds
            // non-blank text, then rechecks the save button. changebtn reads addressReq, not the
            // EditText, so the button only reflects typing if these fields also reach the request
            // object.
            inputUserName.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    mViewModel.closeUserName.value = inputUserName.text.toString().isNotBlank()
                    changebtn()
                }
                override fun afterTextChanged(editable: Editable?) {}
            })


            inputPhone.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    mViewModel.closePhone.value = inputPhone.text.toString().isNotBlank()
                    changebtn()
                }
                override fun afterTextChanged(editable: Editable?) {}
            })

            inputDetailsAddress.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    mViewModel.closeDetailAddress.value = inputDetailsAddress.text.toString().isNotBlank()
                    changebtn()
                }
                override fun afterTextChanged(editable: Editable?) {}
            })

            // Setting the text to "" fires the matching watcher, which turns the clear flag off
            // and rechecks the button.
            closeUserName.setOnClickListener {  inputUserName.setText("")}
            closePhone.setOnClickListener {  inputPhone.setText("")}
            closeDetailsAddress.setOnClickListener {  inputDetailsAddress.setText("")}

            selAddress.setOnClickListener{
                //收货地址
                initOptionPicker()
            }
            // The same button inserts in add mode (type 0) and updates in edit mode.
            saveBtn.setOnClickListener {
                if(mViewModel.type==0){
                    mViewModel.insertShippingAddress()
                }else{
                    mViewModel.updateShippingAddress()
                }
            }
            // The switch writes 1 or 0 into defaultAdd whether or not the address already exists.
            mViewBind.swb.setOnCheckedChangeListener { buttonView, isChecked ->
                if(isChecked){
                    mViewModel.addressReq.value!!.defaultAdd=1
                }else{
                    mViewModel.addressReq.value!!.defaultAdd=0
                }
                // Only an address that already has a shoppingAddressId sends the new default flag
                // at once. A new address carries defaultAdd in its insert request instead.
                if(
                    !TextUtils.isEmpty(mViewModel.addressReq.value!!.shoppingAddressId)
                ){
                    mViewModel.apply {
                        val address=mViewModel.addressReq.value!!
                        updateDefaultAdd(address.shoppingAddressId, address.defaultAdd)
                    }
                }
                changebtn()
            }
        }
    }

    override fun initObserver() {
        // Only a true value closes the screen, and a false value leaves the form open as it is.
        mViewModel.authIdcardLiveDate.observe(this){
            if(it){
                "保存成功".toast()
                finish()
            }
        }
    }


    /**
     * 选择地址
     */
    private fun initOptionPicker() {
        // Mode 0 is passed to the picker as is, and the picked province, city and county are
        // reported together in one callback.
        val picker = AddressPicker(this)
        picker.setAddressMode(0)
        picker.setTitle("收货地址")
        // The listener first writes the visible region text, then the request fields, using the
        // same rules for both, so the two name lists must be kept identical.
        picker.setOnAddressPickedListener { province, city, county ->
           if(province.name=="台湾省"||province.name=="香港特别行政区"||province.name=="澳门特别行政区"){
               mViewBind.addressTv.text=province.name+" "+"其他"+" "+ "其他市县"
           }else{
               // Cities in this list keep their own name, but the county is replaced. For example,
               // 广东省 / 东莞市 shows "广东省 东莞市 其他市县", while any other city shows the picked county
               // name.
               if(city.name=="嘉峪关市"
                   ||city.name=="中山市"
                   ||city.name=="东莞市"
                   ||city.name=="儋州市"
                   ||city.name=="三沙市"
                   ||city.name=="五指山市"
                   ||city.name=="琼海市"
                   ||city.name=="文昌市"
                   ||city.name=="万宁市"
                   ||city.name=="东方市"
                   ||city.name=="安定县"
                   ||city.name=="屯昌县"

                   ||city.name=="澄迈县"
                   ||city.name=="临高县"
                   ||city.name=="白沙黎族自治县"
                   ||city.name=="昌江黎族自治县"
                   ||city.name=="乐东黎族自治县"
                   ||city.name=="陵水黎族自治县"
                   ||city.name=="保亭黎族苗族自治县"
                   ||city.name=="琼中苗族黎族自治县"
                   ||city.name=="济源市"
                   ||city.name=="仙桃市"
                   ||city.name=="潜江市"
                   ||city.name=="天门市"
                   ||city.name=="神农架林区"
                   ||city.name=="石河子市"
                   ||city.name=="阿拉尔市"
                   ||city.name=="图木舒克市"
                   ||city.name=="五家渠市"
                   ||city.name=="北屯市"
                   ||city.name=="铁门关市"
                   ||city.name=="双河市"
                   ||city.name=="可克达拉市"
                   ||city.name=="昆玉市"
                   ||city.name=="胡杨河市"
                   ||city.name=="新星市"

               ){
                   mViewBind.addressTv.text=province.name+" "+city.name+" "+ "其他市县"
               }else{
                   mViewBind.addressTv.text=province.name + " "+city.name+" "+ county.name
               }
           }

            // The request receives the same substitutions as the display, so a saved province of
            // 澳门特别行政区 always has city "其他" and town "其他市县".
            if(province.name=="台湾省"||province.name=="香港特别行政区"||province.name=="澳门特别行政区"){
                (mViewModel.addressReq.value as InsertShippingAddressVo).receiptProvince=province.name
                (mViewModel.addressReq.value as InsertShippingAddressVo).receiptCity = "其他"
                (mViewModel.addressReq.value as InsertShippingAddressVo).receiptTown = "其他市县"
            }else{
                (mViewModel.addressReq.value as InsertShippingAddressVo).receiptProvince=province.name
                (mViewModel.addressReq.value as InsertShippingAddressVo).receiptCity = city.name
                // This is the same city list as above. A city added to only one of the two lists
                // would make the saved town differ from what the user saw.
                if (
                    city.name=="嘉峪关市"
                    ||city.name=="中山市"
                    ||city.name=="东莞市"
                    ||city.name=="儋州市"
                    ||city.name=="三沙市"
                    ||city.name=="五指山市"
                    ||city.name=="琼海市"
                    ||city.name=="文昌市"
                    ||city.name=="万宁市"
                    ||city.name=="东方市"
                    ||city.name=="安定县"
                    ||city.name=="屯昌县"

                    ||city.name=="澄迈县"
                    ||city.name=="临高县"
                    ||city.name=="白沙黎族自治县"
                    ||city.name=="昌江黎族自治县"
                    ||city.name=="乐东黎族自治县"
                    ||city.name=="陵水黎族自治县"
                    ||city.name=="保亭黎族苗族自治县"
                    ||city.name=="琼中苗族黎族自治县"
                    ||city.name=="济源市"
                    ||city.name=="仙桃市"
                    ||city.name=="潜江市"
                    ||city.name=="天门市"
                    ||city.name=="神农架林区"
                    ||city.name=="石河子市"
                    ||city.name=="阿拉尔市"
                    ||city.name=="图木舒克市"
                    ||city.name=="五家渠市"
                    ||city.name=="北屯市"
                    ||city.name=="铁门关市"
                    ||city.name=="双河市"
                    ||city.name=="可克达拉市"
                    ||city.name=="昆玉市"
                    ||city.name=="胡杨河市"
                    ||city.name=="新星市"

                ){
                    (mViewModel.addressReq.value as InsertShippingAddressVo).receiptTown = "其他市县"
                }else{
                    (mViewModel.addressReq.value as InsertShippingAddressVo).receiptTown = county.name
                }
            }

            // All three region fields have just changed, so the button is rechecked before the
            // picker closes.
            changebtn()
        }
        // The picker opens without a preselected region, even in edit mode.
        picker.show()
    }


    /**
     * 所有收货信息填写完整时保存按钮才可用
     */
    fun changebtn(){
        // TextUtils.isEmpty treats both null and "" as empty, while whitespace counts as filled.
        // For example, name, phone, province, city and town set with an empty detail address keeps
        // the button disabled. defaultAdd is not checked at all.
        mViewBind.saveBtn.isEnabled=!TextUtils.isEmpty((mViewModel.addressReq.value  as  InsertShippingAddressVo).receiptName ) &&
                !TextUtils.isEmpty((mViewModel.addressReq.value  as  InsertShippingAddressVo).receiptPhone ) &&
                !TextUtils.isEmpty((mViewModel.addressReq.value  as  InsertShippingAddressVo).receiptProvince ) &&
                !TextUtils.isEmpty((mViewModel.addressReq.value  as  InsertShippingAddressVo).receiptCity ) &&
                !TextUtils.isEmpty((mViewModel.addressReq.value  as  InsertShippingAddressVo).receiptTown ) &&
                !TextUtils.isEmpty((mViewModel.addressReq.value  as  InsertShippingAddressVo).receiptAddressDetail )

    }

    override fun loadData() {

    }
}
