/*
 * Lets the user pick a customer from a paged, searchable list, then routes the choice by
 * membership and by the launch `type`. Clicking a row stores it in `selCustomer` and asks the view
 * model to check membership. The `checkMemberLiveData` observer then calls `toDetails` for
 * members. For non-members it shows invite popups, which lead to `toShare` or `toDetails`.
 * Refresh, load-more, search and `onResume` all reload through `getCustomerList`, with paging
 * state kept in `pageNum` and `totel` on the view model.
 */
package com.cybedor.forget.ui.activity.selectingcustomers

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.blankj.utilcode.util.GsonUtils
import com.teldavex.base.base.BaseDbVmActivity
import com.teldavex.base.ext.getColor
import com.teldavex.base.utils.CacheUtil
import com.teldavex.base.utils.putExtras
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.cybedor.forget.R
import com.cybedor.forget.databinding.ActivitySelectingCustomersBinding
import com.cybedor.forget.net.entity.rsp.CustomerBean
import com.cybedor.forget.net.entity.rsp.LoginResult
import com.cybedor.forget.ui.activity.storecashier.StoreCashierActivity
import com.cybedor.forget.ui.activity.webview.ShopWebViewActivity
import com.cybedor.forget.utils.WxShareUtil
import com.cybedor.forget.utils.getPage
import com.cybedor.forget.widget.CashierReminderPicker
import com.cybedor.forget.widget.InviteCustomersConfirmPicker
import com.cybedor.forget.widget.InviteCustomersPicker

class SelectingCustomersActivity :
    BaseDbVmActivity<ActivitySelectingCustomersBinding, SelectingCustomersViewModel>("选择顾客", getColor(R.color.white)) {

    override fun init() {
        mViewBind.vm = mViewModel
        ImmersionBar.with(this)
            .fitsSystemWindows(true)
            .statusBarColor(R.color.white)
            .autoDarkModeEnable(true)
            .init()

        // Keeps 0 when the extra is absent, and 0 makes `toDetails` open the cashier screen; any
        // other value returns the customer to the caller instead.
        type = intent.getIntExtra("type", type)
        // Parsed from the cached login info; `toShare` dereferences it with `!!`, so sharing needs
        // this cache entry to be present.
        userDatas = GsonUtils.fromJson(
            CacheUtil.getString("USER_INFO"),
            LoginResult::class.java
        )
        mViewBind.refreshLayout.run {
            setOnRefreshListener {
                mViewModel.pageNum = 1
                mViewModel.getCustomerList()
            }
            setOnLoadMoreListener {
                // Loads the next page only while more remain: with `totel` 3 and `pageNum` 3 no
                // request is made, and the footer is just closed so it stops spinning.
                if (mViewModel.pageNum < mViewModel.totel) {
                    mViewModel.pageNum++
                    mViewModel.getCustomerList()
                } else {
                    mViewBind.refreshLayout.finishLoadMore()
                }
            }
        }

        initView()
        showCashierReminder()
    }

    var type: Int = 0
    var selCustomer: CustomerBean? = null
    var userDatas: LoginResult? = null
    override fun initClick() {
        // The membership answer arrives later through `checkMemberLiveData`, and `toDetails` reads
        // the `selCustomer` stored here.
        mViewModel.customersRvConfig.adapter.setOnItemClickListener { adapter, view, position ->
            selCustomer = adapter.data[position] as CustomerBean
            mViewModel.checkMember(selCustomer!!.userId.toString())
        }
        mViewBind.creat.setOnClickListener {
            startActivity(
                Intent(this, ShopWebViewActivity::class.java).putExtras(
                    "url" to (getPage("createcustomers") + "&type=1")
                )
            )
        }
    }

    override fun loadData() {
        mViewModel.getCustomerList()
    }

    override fun initObserver() {
        // Both indicators are closed on every list result, whichever of refresh or load-more
        // started the request.
        mViewModel.customerListLiveData.observe(this) {
            mViewBind.refreshLayout.finishRefresh()
            mViewBind.refreshLayout.finishLoadMore()
        }
        mViewModel.checkMemberLiveData.observe(this) {
            // `isMember` is forced non-null, so a response without it throws here.
            if (it.isMember!!) {
                toDetails()
            } else {
                // Back press and outside taps are disabled, so the user has to choose inviting or
                // declining.
                val builder=XPopup.Builder(this).dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                val picker = InviteCustomersPicker(this)
                picker.setCallBack {
                    toShare()
                    picker.dismiss()
                }
                // Declining the invitation asks for confirmation before continuing without membership
                picker.setCancelCallBack {
                    val builder2=XPopup.Builder(this)
                    val picker2 =
                        InviteCustomersConfirmPicker(this, "放弃入会", "放弃入会将无法享受for/get相关会员权益，是否放弃入会?")
                    // This popup's callback still sends the invitation; its cancel callback
                    // continues to the customer without membership.
                    picker2.setCallBack {
                        toShare()
                    }
                    picker2.setCancelCallBack {
                        toDetails()
                    }
                    builder2.asCustom(picker2).show()
                }
                builder.asCustom(picker).show()
            }
        }
    }

    fun toShare() {
        val share = WxShareUtil()
        // The cover image is turned into a bitmap, scaled to 500 by 400 and compressed before it
        // goes out as the mini-program thumbnail. The path carries the shop uuid, the user id and
        // the app-member share source.
        share.loadImage(this, "https://media.example/share/cover.jpg") {
            val bitamp = share.drawableToBitamp(it!!)
            val bs = WxShareUtil.scaleTo(bitamp!!,500,400)
            val compressBitmap = share.compressBitmap(bs!!, 100L)
            share.wxAppletShare(
                this,
                "https://www.shop.example/",
                "YOUR_MINI_PROGRAM_ORIGINAL_ID",
                "pages/member/joinMember/joinMember?sid=${userDatas!!.yfShopUuid}&uid=${userDatas!!.userId}&source=${WxShareUtil.ShareSource.APP_MEMBER.value}",
                "邀请加入会员",
                compressBitmap
            )
        }
    }

    private fun initView() {
        mViewBind.edtSearch.addTextChangedListener(object : TextWatcher {
            // Each keystroke resets to page 1 and reloads with the current text as keyword, so
            // results always start from the first page of the new search.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                mViewBind.textIcon.visibility = View.GONE
                val searchText = mViewBind.edtSearch.text.toString()
                mViewModel.keyword = searchText
                mViewModel.pageNum = 1
                mViewModel.getCustomerList()
            }

            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun afterTextChanged(s: Editable) {
                // The icon is shown again only when the field is empty.
                mViewBind.textIcon.visibility =
                    if (s.isEmpty()) View.VISIBLE else View.GONE
            }
        })
    }


    /**
     * Shown on every `init`, with dismissal by back press or outside tap disabled.
     */
    private fun showCashierReminder() {
        XPopup.Builder(this)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(
                CashierReminderPicker(this)
            )
            .show()
    }

    fun toDetails() {
        if (type == 0) {
            startActivity(
                Intent(this, StoreCashierActivity::class.java).putExtras(
                    "datas" to GsonUtils.toJson(selCustomer)
                )
            )
        } else {
            val data = Intent()
            data.putExtra("datas", GsonUtils.toJson(selCustomer))
            // Hands the customer back as JSON under "datas" with result code 1, then closes so the
            // caller receives it.
            setResult(1, data)
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads the first page each time the screen comes back to the foreground, so customers
        // added elsewhere, for example through the creation web page, can appear.
        mViewModel.pageNum = 1
        mViewModel.getCustomerList()
    }

}
