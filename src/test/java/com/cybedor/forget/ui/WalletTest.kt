/*
 * Tests the wallet screens end to end against the test backend. Each test seeds the ledger through
 * WalletAdmin (credits, pending income, cards, withdrawals, the protocol flag) and opens
 * MyWalletActivity from the main screen's Me tab. It then moves on only by tapping views, building
 * each started activity from the intent that tap sent. The checks compare visible texts, adapter
 * rows, toasts, the server's recorded requests and the stored wallet. Amounts go in as hundredths
 * of the shown figure: 12_000 shows as 120.00.
 */
package com.cybedor.forget.ui

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.GsonUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.cybedor.forget.R
import com.cybedor.forget.TestBackend
import com.cybedor.forget.net.entity.rsp.BalanceDetails
import com.cybedor.forget.net.entity.rsp.LoginResult
import com.cybedor.forget.server.Store
import com.cybedor.forget.server.WalletAdmin
import com.cybedor.forget.start.Phone
import com.cybedor.forget.ui.activity.addbankcard.AddBankCardActivity
import com.cybedor.forget.ui.activity.addbankcard.VerifyPhoneNumberActivity
import com.cybedor.forget.ui.activity.balancechangedetails.BalanceChangeDetailsActivity
import com.cybedor.forget.ui.activity.bankcardmanagement.BankCardManagementActivity
import com.cybedor.forget.ui.activity.main.MainActivity
import com.cybedor.forget.ui.activity.mywallet.DetailsToBeRecordedActivity
import com.cybedor.forget.ui.activity.mywallet.MyWalletActivity
import com.cybedor.forget.ui.activity.mywallet.RevenueDetailsActivity
import com.cybedor.forget.ui.activity.webview.TLAgreementActivity
import com.cybedor.forget.ui.activity.withdrawal.WithdrawalActivity
import com.cybedor.forget.ui.activity.withdrawalrecords.WithdrawalRecordsActivity
import com.cybedor.forget.ui.activity.withdrawalverification.WithdrawalResultsActivity
import com.flyco.tablayout.CommonTabLayout
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.teldavex.base.utils.CacheUtil
import com.ypx.imagepicker.ImagePicker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.LocalDate
import java.time.LocalDateTime

/** The wallet, each screen reached from the Me tab's 我的钱包 entry. */
@RunWith(RobolectricTestRunner::class)
class WalletTest {

    /**
     * Property initializers run in order, so the server is reset first, and `wallet` and `phone`
     * below seed that fresh server.
     */
    private val server = TestBackend.reset()
    private val wallet = WalletAdmin(server)
    /**
     * The shadow application queues each activity start; `tap` reads that queue.
     */
    private val app = shadowOf(RuntimeEnvironment.getApplication())
    /**
     * Every test starts as a logged-in boss with one shop. The token and user are cached before
     * any screen is built.
     */
    private val phone = TestBackend.newPhone().also {
        server.addStaff(it, true)
        server.addShop(it, "一号店", "广东省", "深圳市", "南山区", "科技园1号", "113.9", "22.5", "科技园1号", "13800000000")
        CacheUtil.save("TOKEN", server.issueToken(it))
        CacheUtil.save("USER_INFO", GsonUtils.toJson(LoginResult(phonenumber = it, boss = true)))
        CacheUtil.save("USER_INFO_N", """{"fgCooperateState":1,"isBoss":true}""")
    }

    /** The controller of the screen that [tap] opened last. */
    private var front: ActivityController<out Activity>? = null

    /** Taps [view] and returns the activity that the tap started, built from the intent it sent. */
    private inline fun <reified A : Activity> tap(view: View): A {
        // Robolectric's nextStartedActivity removes the intent it returns, so this loop empties
        // the queue. The wait below can then only see an intent started by this tap.
        while (app.nextStartedActivity != null) Unit
        view.performClick()
        var intent: Intent? = null
        // The intent is kept in the also block because a second read would return the next queued
        // intent, or null.
        assertTrue(Phone.waitUntil { app.nextStartedActivity.also { intent = it } != null })
        assertEquals(A::class.java.name, intent!!.component?.className)
        // Building the activity with the sent intent delivers its extras to the screen. The
        // controller is kept in `front` so a test can drive that screen's lifecycle, and 500 ms
        // pass before the activity is returned.
        return Robolectric.buildActivity(A::class.java, intent).setup().also { front = it }.get().also { Phone.pass(500) }
    }

    /** The wallet as a user opens it: the main screen's Me tab, then 我的钱包. */
    private fun openWallet(): MyWalletActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId = R.id.nav_me
        Phone.pass(300)
        // The Me tab is selected and given 300 ms before my_wallet is looked up on the main
        // activity.
        return tap(main.findViewById(R.id.my_wallet))
    }

    private fun text(a: Activity, id: Int) = a.findViewById<TextView>(id).text.toString()

    private fun texts(a: Activity) = Phone.visibleTexts(a)

    /** The list under [root] and the rows it holds. */
    private fun rows(root: View): List<Any?> = find<RecyclerView>(root)!!.let { (it.adapter as BaseQuickAdapter<*, *>).data }

    private inline fun <reified T : View> find(root: View): T? = views(root).firstNotNullOfOrNull { it as? T }

    /**
     * Pre-order walk: the view itself comes first, then each child's subtree in child order. So
     * `find` returns the outermost match first.
     */
    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /** Pulls up the list under [root] for its next page. */
    private fun loadMore(root: View) {
        // Triggers load-more directly instead of a drag, then gives the request 1.5 s to finish.
        find<SmartRefreshLayout>(root)!!.autoLoadMore()
        Phone.pass(1_500)
    }

    /**
     * Takes the last of Phone.dialogs() holding `id`, and throws if none does. Callers wait for
     * such a dialog first.
     */
    private fun popup(id: Int) = Phone.dialogs().last { it.findViewById<View>(id) != null }

    /** Picks a date range in the time picker that [selTime] opens. */
    private fun pickRange(selTime: View, from: LocalDate, to: LocalDate) {
        selTime.performClick()
        assertTrue(Phone.waitUntil { Phone.dialogs().any { it.findViewById<View>(R.id.wheel_layout) != null } })
        val pop = popup(R.id.wheel_layout)
        val wheel = pop.findViewById<DateWheelLayout>(R.id.wheel_layout)
        wheel.setDefaultValue(DateEntity.target(from.year, from.monthValue, from.dayOfMonth))
        pop.findViewById<View>(R.id.end_time).performClick()
        wheel.setDefaultValue(DateEntity.target(to.year, to.monthValue, to.dayOfMonth))
        pop.findViewById<View>(R.id.confirm).performClick()
        Phone.pass(1_500)
    }

    /**
     * Indexed by digit, so keys[7] is R.id.seven.
     */
    private val keys = listOf(R.id.zero, R.id.one, R.id.two, R.id.three, R.id.four, R.id.five, R.id.six, R.id.seven, R.id.eight, R.id.nine)

    /** Types [amount] on the withdrawal screen's keypad. */
    private fun keyIn(screen: Activity, amount: String) =
        amount.forEach { screen.findViewById<View>(if (it == '.') R.id.dot else keys[it - '0']).performClick() }

    private fun withdrawalScreen(): WithdrawalActivity = tap(openWallet().findViewById(R.id.withdrawal))

    /**
     * at("2024-03-05") gives 2024-03-05T10:00.
     */
    private fun at(day: String, hour: Int = 10) = LocalDate.parse(day).atTime(hour, 0)

    @Test
    fun walletFiguresMatchTheLedger() {
        val now = LocalDateTime.now()
        // Balance = 12_000 + 3_456 − 2_000 withdrawn = 13_456, shown as "134.56". Total revenue =
        // 12_000 + 3_456 = 15_456, shown as "154.56", so the 5_000 pending entry appears only as
        // "50.00" to be recorded.
        wallet.creditIncome(phone, 1, "品牌补贴", 12_000, now.minusSeconds(3))
        wallet.creditIncome(phone, 4, "线上订单", 3_456, now.minusSeconds(2))
        wallet.addPendingIncome(phone, 2, "分佣", 5_000, now.minusSeconds(1), now.plusDays(7))
        val card = wallet.addCard(phone, "工商银行", "6222020000001234", "13800000001")
        wallet.setProtocolSigned(phone, true)
        wallet.addWithdrawal(phone, card.pkId, 2_000)

        val screen = openWallet()
        // The figures arrive after the screen opens, so the test waits for the balance before
        // reading the other fields.
        assertTrue(Phone.waitUntil { text(screen, R.id.balance) == "134.56" })
        assertEquals(WalletAdmin.yuan(wallet.wallet(phone).balance), text(screen, R.id.balance))
        assertEquals("50.00", text(screen, R.id.to_be_recorded))
        assertEquals("154.56", text(screen, R.id.total_revenue))
        assertEquals("154.56", text(screen, R.id.annual_total_income))
        assertEquals("20.00", text(screen, R.id.annual_total_expenditure))
        // Rows run newest first: the withdrawal, then the entry 2 s old, then the one 3 s old. The
        // pending entry is not a row.
        assertEquals(listOf("提现", "线上订单", "品牌补贴"), rows(screen.window.decorView).map { (it as BalanceDetails).balanceName })
        assertTrue(Phone.waitUntil { texts(screen).contains("线上订单") })
    }

    @Test
    fun revenueDetailsFilterByDateAndPage() {
        // Twelve March credits of 1_001 to 1_012. The February and April entries fall outside the
        // range picked later.
        for (d in 1..12) wallet.creditIncome(phone, 1, "收入$d", 1_000L + d, at("2024-03-%02d".format(d)))
        wallet.creditIncome(phone, 2, "二月", 500, at("2024-02-20"))
        wallet.creditIncome(phone, 2, "四月", 500, at("2024-04-01"))

        val screen = tap<RevenueDetailsActivity>(openWallet().findViewById(R.id.all_income))
        val root = screen.window.decorView
        // The first load shows 10 rows, the page size these tests expect.
        assertTrue(Phone.waitUntil { rows(root).size == 10 })

        pickRange(screen.findViewById(R.id.sel_time), LocalDate.parse("2024-03-02"), LocalDate.parse("2024-03-12"))
        assertEquals("2024-03-02-2024-03-12", text(screen, R.id.sel_time))
        // In range 03-02..03-12 are 收入2 to 收入12, eleven entries. The first page holds ten,
        // including 收入12 shown as "+10.12". The row text joins the type's label and the entry
        // name.
        assertTrue(Phone.waitUntil { texts(screen).contains("品牌补贴+收入12") })
        assertEquals(10, rows(root).size)
        assertTrue(texts(screen).contains("+10.12"))
        // A failed page stops the spinner and is asked for again.
        server.failNext("/system/dpc/income/records", 500, "服务繁忙")
        // The first load-more hits the queued failure and the second retries. The recorded pageNum
        // values for this range read 1, 2, 2, so the failed page is asked for again, not skipped.
        // The third load-more adds nothing: 11 rows stay.
        loadMore(root)
        loadMore(root)
        assertEquals(11, rows(root).size)
        loadMore(root)
        assertEquals(11, rows(root).size)
        assertEquals(listOf("1", "2", "2"),
            server.requests("/system/dpc/income/records").filter { it.query["startTime"] == "2024-03-02" }.map { it.query["pageNum"] })
    }

    @Test
    fun pendingEntriesArePaged() {
        // Nanoseconds are dropped so the expected text built with Store.fmt from `plan` can match
        // the screen.
        val plan = LocalDateTime.now().plusDays(3).withNano(0)
        // Eleven pending entries of 200, the i-th placed i hours ago, so 拓客1 is the newest and
        // shows on the first page.
        for (i in 1..11) wallet.addPendingIncome(phone, 5, "拓客$i", 200, LocalDateTime.now().minusHours(i.toLong()), plan)
        wallet.creditIncome(phone, 1, "已入账", 300, LocalDateTime.now().minusDays(1))

        val screen = tap<DetailsToBeRecordedActivity>(openWallet().findViewById(R.id.to_be_recorded_ll))
        val root = screen.window.decorView
        assertTrue(Phone.waitUntil { rows(root).size == 10 })
        assertTrue(texts(screen).contains("拓客奖励+拓客1"))
        assertTrue(texts(screen).contains("预计入账时间：" + Store.fmt(plan)))
        // One failed page followed by a retry must still end with all 11 pending entries. The
        // credited entry 已入账 must never appear on this screen.
        server.failNext("/system/dpc/income/entry/records", 500, "服务繁忙")
        loadMore(root)
        loadMore(root)
        assertEquals(11, rows(root).size)
        assertFalse(texts(screen).any { it.contains("已入账") })
    }

    @Test
    fun balanceChangesShowByTypeDateAndPage() {
        // Eleven May credits plus one 1_500 withdrawal. The whole list holds 12 and the income
        // list 11, both showing 10 at first, and the expense list 1, shown as "-15.00".
        for (d in 1..11) wallet.creditIncome(phone, 1, "五月$d", 1_000, at("2024-05-%02d".format(d)))
        val card = wallet.addCard(phone, "建设银行", "6217000000004321", "13800000002")
        wallet.setProtocolSigned(phone, true)
        wallet.addWithdrawal(phone, card.pkId, 1_500)

        val screen = tap<BalanceChangeDetailsActivity>(openWallet().findViewById(R.id.balance_change_details))
        val whole = screen.wholeFragment!!.requireView()
        val income = screen.incomeFragment!!.requireView()
        val expenses = screen.expenditureFragment!!.requireView()
        assertTrue(Phone.waitUntil { rows(whole).size == 10 && rows(income).size == 10 && rows(expenses).size == 1 })
        assertTrue(texts(screen).contains("-15.00"))
        server.failNext("/system/dpc/balance/records", 500, "服务繁忙")
        loadMore(whole)
        loadMore(whole)
        assertEquals(12, rows(whole).size)
        // Tab 2 must show the expense fragment and hide the whole list. Its yearly expenditure
        // reads 15.00.
        screen.findViewById<CommonTabLayout>(R.id.tab_layout).currentTab = 2
        Phone.pass(300)
        assertTrue(expenses.isShown && !whole.isShown)
        assertEquals("15.00", text(screen, R.id.annual_total_expenditure))

        pickRange(screen.findViewById(R.id.sel_time), LocalDate.parse("2024-05-02"), LocalDate.parse("2024-05-04"))
        // Picking 05-02..05-04 leaves three May credits in both the whole and income lists, and an
        // empty expense list.
        assertTrue(Phone.waitUntil { rows(whole).size == 3 && rows(income).size == 3 && rows(expenses).isEmpty() })
    }

    @Test
    fun withdrawingToAChosenCardLowersTheBalanceAndShowsInTheRecords() {
        wallet.creditIncome(phone, 1, "补贴", 10_000, LocalDateTime.now().minusHours(1))
        wallet.addCard(phone, "工商银行", "6222020000001111", "13800000001")
        val second = wallet.addCard(phone, "农业银行", "6228480000002222", "13800000001")
        wallet.setProtocolSigned(phone, true)

        val screen = withdrawalScreen()
        // The first card added is shown before any choice, and 10_000 shows as 100.00 available.
        assertTrue(Phone.waitUntil { texts(screen).contains("6222020000001111") })
        assertTrue(texts(screen).containsAll(listOf("到账银行卡", "可提现金额：100.00元")))
        assertTrue(texts(screen).none { it == "余额不足" || it == "可提现余额：" })
        screen.findViewById<View>(R.id.sel_card).performClick()
        assertTrue(Phone.waitUntil { Phone.dialogs().any { it.findViewById<View>(R.id.rv_bank_card) != null } })
        val cards = popup(R.id.rv_bank_card).findViewById<RecyclerView>(R.id.rv_bank_card)
        // Position 1 in the popup list is the second card; once tapped, the screen shows its
        // number.
        cards.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        Phone.pass(300)
        assertTrue(texts(screen).contains("6228480000002222"))
        // Leaving the screen and coming back reloads the cards; the chosen one stays.
        val loads = server.requests("/system/backCard/cards").size
        // `front` holds the withdrawal screen's controller because that screen was the last one
        // `tap` opened. Restarting must fetch the cards again and still keep the chosen card.
        front!!.pause().stop().restart().resume()
        assertTrue(Phone.waitUntil { server.requests("/system/backCard/cards").size > loads })
        Phone.pass(300)
        assertTrue(texts(screen).contains("6228480000002222"))

        // "25.5" is 2_550 in stored units, so the balance becomes 10_000 − 2_550 = 7_450. The
        // single withdrawal must name the second card.
        keyIn(screen, "25.5")
        assertEquals("25.5", text(screen, R.id.input_money))
        tap<WithdrawalResultsActivity>(screen.findViewById(R.id.withdrawal))

        val stored = wallet.wallet(phone)
        assertEquals(7_450, stored.balance)
        assertEquals(2_550, stored.withdrawals.single().drawMoney)
        assertEquals(second.pkId, stored.withdrawals.single().bankCardId)
        // Builds a fresh main and wallet screen; the title bar's right view opens the withdrawal
        // records.
        val records = tap<WithdrawalRecordsActivity>(openWallet().titleBar!!.rightView)
        assertTrue(Phone.waitUntil { texts(records).contains("提现至农业银行 (尾号2222)") })
        assertTrue(texts(records).containsAll(listOf("25.50", "提现审核中")))
    }

    @Test
    fun theKeypadKeepsTwoDecimalsAndTheScreenRefusesOver8000OrTheBalance() {
        wallet.creditIncome(phone, 1, "补贴", 10_000, LocalDateTime.now().minusHours(1))
        wallet.addCard(phone, "工商银行", "6222020000001111", "13800000001")
        wallet.setProtocolSigned(phone, true)
        val screen = withdrawalScreen()
        assertTrue(Phone.waitUntil { texts(screen).contains("6222020000001111") })
        val delete = screen.findViewById<View>(R.id.delete)
        val submit = screen.findViewById<View>(R.id.withdrawal)
        val preChecks = server.requests("/system/dwm/preCheck").size

        // The third decimal is ignored, so "12.345" shows as "12.34". The long press on delete
        // then clears it, which is why submitting gives the empty-amount toast.
        keyIn(screen, "12.345")
        assertEquals("12.34", text(screen, R.id.input_money))
        delete.performLongClick()
        submit.performClick()
        assertEquals("请输入提现金额", ShadowToast.getTextOfLatestToast())

        // The 8000 limit is enforced on the screen: the preCheck request count is unchanged
        // afterwards.
        keyIn(screen, "8000.01")
        submit.performClick()
        assertEquals("单笔提现金额不能超过8000元", ShadowToast.getTextOfLatestToast())
        Phone.pass(500)
        assertEquals(preChecks, server.requests("/system/dwm/preCheck").size)

        delete.performLongClick()
        // 100.01 passes the screen's checks and costs exactly one preCheck, whose refusal becomes
        // the insufficient-balance toast. No apply request carries 100.01.
        keyIn(screen, "100.01")
        submit.performClick()
        assertTrue(Phone.waitUntil { ShadowToast.getTextOfLatestToast() == "可提现余额不足" })
        assertEquals(preChecks + 1, server.requests("/system/dwm/preCheck").size)

        // The full-amount button fills in the whole 10_000 as "100.00" without submitting, so the
        // stored balance stays 10_000.
        screen.findViewById<View>(R.id.full_withdrawal).performClick()
        assertEquals("100.00", text(screen, R.id.input_money))
        assertEquals(10_000, wallet.wallet(phone).balance)
        assertTrue(server.requests("/system/dwm/savedDrawMoneyApply/record").none { it.body.contains("100.01") })
    }

    @Test
    fun anUnsignedProtocolOpensTheAgreementPage() {
        wallet.creditIncome(phone, 1, "补贴", 10_000, LocalDateTime.now().minusHours(1))
        wallet.addCard(phone, "工商银行", "6222020000001111", "13800000001")
        val screen = withdrawalScreen()
        assertTrue(Phone.waitUntil { texts(screen).contains("6222020000001111") })
        keyIn(screen, "10")
        val preChecks = server.requests("/system/dwm/preCheck").size

        // Without a signed protocol, submitting opens the agreement page with a url built from
        // baseUrl, the sign path and the staff userId, and sends no preCheck.
        val agreement = tap<TLAgreementActivity>(screen.findViewById(R.id.withdrawal))
        assertEquals(server.baseUrl() + "tl/dwm-protocol/sign?userId=" + server.staff(phone).userId, agreement.intent.getStringExtra("url"))
        assertEquals(preChecks, server.requests("/system/dwm/preCheck").size)

        wallet.setProtocolSigned(phone, true)
        // After signing on the server, the same tap submits: 10_000 − 1_000 for "10" leaves 9_000.
        tap<WithdrawalResultsActivity>(screen.findViewById(R.id.withdrawal))
        assertEquals(9_000, wallet.wallet(phone).balance)
    }

    @Test
    fun withdrawalRecordsShowTheRejectionReason() {
        wallet.creditIncome(phone, 1, "补贴", 10_000, LocalDateTime.now().minusHours(1))
        val card = wallet.addCard(phone, "中国银行", "6216610000003333", "13800000001")
        // One withdrawal of 3_000 is rejected with a reason and one of 2_000 is approved. The
        // wallet then shows "80.00", which is 10_000 minus only the approved 2_000.
        val rejected = wallet.addWithdrawal(phone, card.pkId, 3_000)
        wallet.reviewWithdrawal(phone, rejected.pkId, false, "户名与身份证不符")
        wallet.reviewWithdrawal(phone, wallet.addWithdrawal(phone, card.pkId, 2_000).pkId, true, null)

        val wallets = openWallet()
        assertTrue(Phone.waitUntil { text(wallets, R.id.balance) == "80.00" })
        val screen = tap<WithdrawalRecordsActivity>(wallets.titleBar!!.rightView)
        assertTrue(Phone.waitUntil { texts(screen).containsAll(listOf("提现成功", "提现驳回", "20.00", "30.00")) })
        assertFalse(texts(screen).contains("驳回原因：户名与身份证不符"))
        // The rejection reason is hidden until state_more is tapped on the row at adapter position
        // 1.
        find<RecyclerView>(screen.window.decorView)!!.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.state_more).performClick()
        Phone.pass(300)
        assertTrue(texts(screen).contains("驳回原因：户名与身份证不符"))
        assertTrue(ScreenKit.failedRefreshStops(find(screen.window.decorView)!!, "/system/dwm/records"))
    }

    @Test
    fun aCardIsBoundOnlyWithTheIssuedCode() {
        // Registers a card bin matching the first six digits of the number typed later. This lets
        // the screen fill in the bank name.
        wallet.addCardBin("622202", "工商银行", "ICBC", 1)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            android.Manifest.permission.CAMERA, android.Manifest.permission.READ_EXTERNAL_STORAGE,
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val withdrawal = withdrawalScreen()
        assertTrue(Phone.waitUntil { withdrawal.findViewById<View>(R.id.add_bank_card).isShown })
        val form = tap<AddBankCardActivity>(withdrawal.findViewById(R.id.add_bank_card))
        // A file is written into the picker's gallery directory. The upload the sel_img tap leads
        // to must then be a new server file of that file's size.
        val photo = File(ImagePicker.galleryDir(form).apply { mkdirs() }, "card-$phone.jpg").apply { writeBytes(byteArrayOf(1, 2, 3, 4)) }
        val files = server.files().size
        form.findViewById<View>(R.id.sel_img).performClick()
        assertTrue(Phone.waitUntil { server.files().size == files + 1 })
        val uploaded = server.files().last()
        assertEquals(photo.length(), uploaded.data.size.toLong())
        assertTrue(Phone.waitUntil { form.findViewById<View>(R.id.imgS1).isShown })

        form.findViewById<EditText>(R.id.input_bank_number).apply { requestFocus(); setText("6222020000005678") }
        // The bank name is expected only after focus leaves the number field, so focus is moved to
        // the name field.
        form.findViewById<View>(R.id.input_bank_name).requestFocus()
        assertTrue(Phone.waitUntil { text(form, R.id.input_bank_name) == "工商银行" })
        val verify = tap<VerifyPhoneNumberActivity>(form.findViewById(R.id.submit))

        val reserved = TestBackend.newPhone()
        verify.findViewById<EditText>(R.id.input_phone).setText(reserved)
        verify.findViewById<View>(R.id.send_btn).performClick()
        // Waits until the code is issued and send_btn is disabled after the send.
        assertTrue(Phone.waitUntil { server.lastSmsCode(reserved) != null && !verify.findViewById<View>(R.id.send_btn).isEnabled })
        val code = server.lastSmsCode(reserved)
        val confirm = verify.findViewById<View>(R.id.confirm)
        verify.findViewById<EditText>(R.id.input_code).setText(if (code == "000000") "111111" else "000000")
        // confirm is enabled with any code typed, so the refusal that follows comes from the
        // server: no card is stored.
        assertTrue(confirm.isEnabled)
        confirm.performClick()
        assertTrue(Phone.waitUntil { ShadowToast.getTextOfLatestToast() == "验证码错误" })
        assertTrue(wallet.wallet(phone).cards.isEmpty())

        verify.findViewById<EditText>(R.id.input_code).setText(code)
        // With the issued code, confirming opens card management. The stored card keeps the bank,
        // number, reserved phone and the uploaded image name.
        val cards = tap<BankCardManagementActivity>(confirm)
        val card = wallet.wallet(phone).cards.single()
        assertEquals(listOf("工商银行", "6222020000005678", reserved), listOf(card.bankName, card.cardNo, card.phone))
        assertTrue(card.img.endsWith(uploaded.name))
        assertTrue(Phone.waitUntil { texts(cards).contains("6222020000005678") })
    }

    @Test
    fun aCardIsUnboundAfterConfirming() {
        wallet.addCard(phone, "建设银行", "6217000000009999", "13800000001")
        val withdrawal = withdrawalScreen()
        // The withdrawal screen's right title view opens a popup holding both withdrawal_records
        // and bank_card_management.
        withdrawal.titleBar!!.rightView.performClick()
        assertTrue(Phone.waitUntil { Phone.dialogs().any { it.findViewById<View>(R.id.withdrawal_records) != null } })
        val screen = tap<BankCardManagementActivity>(popup(R.id.withdrawal_records).findViewById(R.id.bank_card_management))
        assertTrue(Phone.waitUntil { texts(screen).contains("6217000000009999") })

        find<RecyclerView>(screen.window.decorView)!!.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.more).performClick()
        assertTrue(Phone.waitUntil { Phone.dialogs().any { it.findViewById<View>(R.id.bank_card_management) != null } })
        // The card's more menu opens a popup that again holds a view with id bank_card_management.
        // Tapping it asks for confirmation, and the card stays stored until yes is tapped.
        popup(R.id.bank_card_management).findViewById<View>(R.id.bank_card_management).performClick()
        assertTrue(Phone.waitUntil { Phone.dialogs().any { it.findViewById<View>(R.id.yes) != null } })
        assertTrue(wallet.wallet(phone).cards.isNotEmpty())
        popup(R.id.yes).findViewById<View>(R.id.yes).performClick()
        assertTrue(Phone.waitUntil { ShadowToast.getTextOfLatestToast() == "取消绑定成功" })
        assertTrue(wallet.wallet(phone).cards.isEmpty())
        // After unbinding, the list's adapter is empty and no visible text holds the card number.
        assertTrue(Phone.waitUntil { rows(screen.window.decorView).isEmpty() })
        assertNull(texts(screen).firstOrNull { it.contains("6217000000009999") })
    }
}
