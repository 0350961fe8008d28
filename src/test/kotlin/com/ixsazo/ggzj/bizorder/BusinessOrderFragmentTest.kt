/*
 * Robolectric tests for the merchant's order management screen, a BusinessOrderActivity whose
 * ViewPager tabs each host a BusinessOrderFragment. Each fragment's list comes from the stub
 * server through a SmartRefreshLayout and a BaseQuickAdapter. open builds the activity through an
 * ActivityController and selects a tab, and loaded waits until refreshing and loading have both
 * stopped before re-reading the list. Tests then find rows by order number, click their action
 * views, and check dialogs, toasts, started intents, or the changes the server state records. Some
 * tests edit server.state directly before refreshing, to create empty lists, missing printers, odd
 * statuses or a second page of orders.
 */
package com.ixsazo.ggzj.bizorder

import android.content.Intent
import android.os.Looper
import android.os.Parcel
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.tabs.TabLayout
import com.ixsazo.ggzj.*
import com.ixsazo.ggzj.data.business.BusinessOrderInfo
import com.ixsazo.ggzj.data.business.MultipleBusinessOrderItem
import com.ixsazo.ggzj.data.event.BusinessOrderRefreshEvent
import com.ixsazo.ggzj.manager.IMManager
import com.ixsazo.ggzj.ui.MainActivity
import com.ixsazo.ggzj.ui.common.GoodCustomerServiceActivity
import com.ixsazo.ggzj.ui.common.GoodsDetailActivity
import com.ixsazo.ggzj.ui.mine.business.order.*
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServer
import stubserver.items
import stubserver.objs
import stubserver.removeWhere
import stubserver.s
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class BusinessOrderFragmentTest {
    private lateinit var server: StubServer
    private lateinit var ctl: ActivityController<BusinessOrderActivity>
    /**
     * Re-reads the controller each time, so after recreate() it refers to the new activity
     * instance.
     */
    private val act get() = ctl.get()
    /**
     * Replaced by every loaded() call, because a tab switch or recreation gives a different
     * fragment view.
     */
    private lateinit var rv: RecyclerView

    @Before fun setUp() { server = startServer(); signIn(MERCHANT) }
    /**
     * ctl is unset if a test failed before open, and some tests destroy the activity themselves,
     * so both cases are skipped.
     */
    @After fun tearDown() { if (::ctl.isInitialized && !act.isDestroyed) ctl.destroy(); server.stop() }

    /** Opens 订单管理 (from [intent] if given) on [tab] and waits for that tab's list. */
    private fun open(tab: Int, intent: Intent? = null) {
        ctl = Robolectric.buildActivity(BusinessOrderActivity::class.java, intent).setup()
        tab(tab)
    }
    private fun tab(i: Int) { act.findViewById<TabLayout>(R.id.tabLayout).getTabAt(i)!!.select(); loaded() }
    /**
     * Looks up the current page's fragment through the pager adapter; the cast fails if that page
     * holds anything else.
     */
    private fun frag(): BusinessOrderFragment = act.findViewById<ViewPager>(R.id.viewPager)
        .let { it.adapter!!.instantiateItem(it, it.currentItem) as BusinessOrderFragment }
    private fun refresh() = frag().requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)
    private fun loaded() {
        // Refreshing and loading must both have ended, or rows() would still show the previous
        // page.
        idleMainUntil { !refresh().isRefreshing && !refresh().isLoading }
        rv = frag().requireView().findViewById(R.id.recyclerView)
        // Advances the main looper clock 50 ms so that posted layout and bind work runs before
        // views are looked up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
    }
    @Suppress("UNCHECKED_CAST")
    private fun rows() = (rv.adapter as BaseQuickAdapter<MultipleBusinessOrderItem, *>).data
    private fun sns() = rows().map { it.orderInfo.orderSn }
    /**
     * The sn must already be in the adapter data: the row is scrolled to and laid out first,
     * because findViewByPosition returns null for rows off screen.
     */
    private fun row(sn: String): View {
        val pos = sns().indexOf(sn)
        rv.scrollToPosition(pos)
        loaded()
        return rv.layoutManager!!.findViewByPosition(pos)!!
    }
    private fun text(sn: String, id: Int) = row(sn).findViewById<TextView>(id)
    private fun click(sn: String, id: Int) { text(sn, id).performClick(); shadowOf(Looper.getMainLooper()).idle() }
    private fun started(): Intent = shadowOf(act).nextStartedActivity
    private fun dialog() = ShadowDialog.getLatestDialog()
    private fun positive() = (dialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
    private fun toast(t: String) = idleMainUntil { lastToast() == t }
    private fun order(sn: String) = server.state.order(sn)!!
    /**
     * Depth-first search for the first EditText in a view tree; it returns null when there is
     * none.
     */
    private fun edit(v: View): EditText? = v as? EditText ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { edit(g.getChildAt(it)) } }

    @Test fun bordList_eachTabFromMine_pullToRefresh_empty() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idleMainUntil { main.findViewById<View>(R.id.orderManageText)?.isShown == true }
        main.findViewById<View>(R.id.orderManageText).performClick()
        open(0, shadowOf(main).nextStartedActivity)
        // The all tab shows one page of 10 rows at first.
        assertEquals(10, rows().size)
        // Tabs 1 to 5 show statuses 0, 1, 2, 3 and 5, with no tab for status 4; each count must
        // match the S1 shop's orders with that status.
        listOf("0", "1", "2", "3", "5").forEachIndexed { i, status ->
            tab(i + 1)
            assertEquals(server.state.shopOrders("S1").count { it.s("status") == status }, rows().size)
            assertTrue(rows().all { it.orderInfo.status == status })
        }
        tab(2)
        val t = visibleTexts(row("O1004"))
        assertTrue(t.containsAll(listOf("总价￥110.0   到货支付运费", "实付款￥110.0", "附加服务 ¥5.0", "背胶PP(长=2,宽=1.5)")))
        assertEquals(1, t.count { it.startsWith("附加服务") })
        tab(5)
        // Deletes every status-5 order on the server, so the refresh shows only the empty-list
        // text.
        server.state.orders.removeWhere { it.s("status") == "5" }
        refresh().autoRefresh()
        loaded()
        assertEquals(listOf("暂无订单"), visibleTexts(rv))
    }

    @Test fun bordSearch_afterRecreation() {
        open(0)
        ctl.recreate()
        loaded()
        act.findViewById<EditText>(R.id.searchEdit).setText(" 名片 ")
        act.findViewById<View>(R.id.searchText).performClick()
        // Waits for the result rather than asserting once, because the search request finishes
        // asynchronously.
        idleMainUntil { sns() == listOf("O1010", "O1002") }
    }

    @Test fun bordPrint_needsBoundPrinter() {
        open(2)
        click("O1003", R.id.printText)
        assertTrue("确定要打印该订单吗？" in visibleTexts(dialog().window!!.decorView))
        positive()
        toast("提交打印订单操作成功")
        assertEquals("订单 O1003", server.state.arr("printJobs").objs().last().s("content"))
        // With every printer removed, the same confirmation now ends in the bind-printer toast.
        server.state.printers.removeWhere { true }
        click("O1003", R.id.printText)
        positive()
        toast("请先绑定打印机")
    }

    @Test fun bordChat_imSignInFirst_elseBuyerChat() {
        IMManager.logout()
        open(0)
        click("O1001", R.id.contactText)
        // While IM is logged out, the first tap starts no chat; the test waits for IMManager to
        // report login before tapping again.
        assertNull(shadowOf(act).nextStartedActivity)
        idleMainUntil { IMManager.isLogin() }
        click("O1001", R.id.contactText)
        val intent = started()
        val info = intent.getSerializableExtra("chatInfo") as ChatInfo
        assertEquals(listOf(GoodCustomerServiceActivity::class.java.name, "1", "U2", "买家小李"),
            listOf(intent.component!!.className, "${info.type}", info.id, info.chatName))
    }

    @Test fun bordFile_onlyWithFile_opensPopup() {
        open(2)
        assertFalse(text("O1004", R.id.fileText).isShown)
        assertTrue("查看文件" in visibleTexts(row("O1003")))
        click("O1003", R.id.fileText)
        assertTrue("请复制下载地址到电脑浏览器下载文件" in visibleTexts(dialog().window!!.decorView))
    }

    @Test fun bordDetail_eachRowType() {
        open(0)
        click("O1001", R.id.detailText)
        started().let { assertEquals(BusinessOrderPayDetailActivity::class.java.name to "O1001", it.component!!.className to it.getStringExtra("orderSn")) }
        // Loads a second page, because O1003 to O1009 are beyond the first 10 rows.
        refresh().autoLoadMore()
        loaded()
        // Each row type uses its own button and passes its own type extra: 1 for pending shipment,
        // 2 for shipped, 3 for completed.
        listOf(Triple("O1003", R.id.detailText, 1), Triple("O1005", R.id.logisticsText, 2), Triple("O1007", R.id.detailText, 3),
            Triple("O1009", R.id.orderDetailText, 3)).forEach { (sn, id, type) ->
            click(sn, id)
            val i = started()
            assertEquals(listOf(BusinessOrderDetailActivity::class.java.name, sn, "$type"),
                listOf(i.component!!.className, i.getStringExtra("orderSn"), "${i.getIntExtra("type", 0)}"))
        }
    }

    @Test fun bordModifyPrice() {
        open(1)
        click("O1001", R.id.modifyPriceText)
        edit(dialog().window!!.decorView)!!.setText("99")
        positive()
        toast("修改价格成功")
        loaded()
        idleMainUntil { text("O1001", R.id.needPayText).text == "需付款￥99.0" }
    }

    /**
     * Clicking the company field opens a second dialog with the company list; the test waits until
     * the latest dialog changes, picks index company (0 is 顺丰速运, 1 is 中通快递), then fills the number
     * into the first dialog and confirms it.
     */
    private fun deliver(sn: String, button: Int, company: Int, no: String) {
        click(sn, button)
        val d = dialog()
        d.findViewById<View>(R.id.companyText).performClick()
        idleMainUntil { dialog() != d }
        (dialog() as AlertDialog).listView.performItemClick(null, company, 0)
        d.findViewById<EditText>(R.id.deliverySnEdit).setText(no)
        (d as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
    }

    @Test fun bordDeliver_shipsAndRefreshes() {
        open(2)
        deliver("O1003", R.id.sendText, 0, "SF1")
        toast("发货成功")
        // Shipping sets status to 2, so O1003 leaves the status-1 tab after the refresh.
        idleMainUntil { "O1003" !in sns() }
        assertEquals(listOf("2", "顺丰速运", "SF", "SF1"), listOf("status", "deliveryCompany", "deliveryCompanyCode", "deliverySn").map { order("O1003").s(it) })
    }

    @Test fun bordUpdateDeliver() {
        open(3)
        deliver("O1005", R.id.updateDeliverText, 1, "ZT9")
        toast("修改成功")
        assertEquals(listOf("中通快递", "ZT9"), listOf(order("O1005").s("deliveryCompany"), order("O1005").s("deliverySn")))
    }

    @Test fun bordUrge_onlyWithBalance() {
        open(3)
        // The urge view is hidden on O1006 and shown on O1005, whose tap records a notice on the
        // server.
        assertFalse(text("O1006", R.id.balanceTipText).isShown)
        click("O1005", R.id.balanceTipText)
        toast("已提醒买家支付尾款")
        assertEquals("O1005", server.state.arr("notices").objs().last().s("orderSn"))
    }

    /**
     * Opens the refund tab, checks the row's tip and button label, then taps the button.
     */
    private fun refundRow(sn: String, tip: String, button: String) {
        open(5)
        assertEquals(tip to button, text(sn, R.id.tipText).text.toString() to text(sn, R.id.orderStateText).text.toString())
        click(sn, R.id.orderStateText)
    }
    /**
     * Beyond checking the target and the order number, copies the intent through a Parcel. The
     * extras class loader is set so that BusinessOrderInfo can be unmarshalled, and the copy must
     * equal the original.
     */
    private fun opened(cls: Class<*>, sn: String) = started().let {
        val p = Parcel.obtain().apply { it.writeToParcel(this, 0); setDataPosition(0) }
        val copy = Intent.CREATOR.createFromParcel(p).apply { setExtrasClassLoader(javaClass.classLoader) }
        val info = it.getParcelableExtra<BusinessOrderInfo>("orderInfo")!!
        assertEquals(listOf(cls.name, sn, info), listOf(it.component!!.className, info.orderSn, copy.getParcelableExtra<BusinessOrderInfo>("orderInfo")))
    }

    @Test fun bordRefundHandle() { refundRow("O1010", "等待商家处理", "去处理"); opened(HandleRefundActivity::class.java, "O1010") }

    @Test fun bordRefundConfirm() {
        refundRow("O1011", "等待商家确认退款", "确认退款")
        positive()
        toast("确认退款成功")
        // Gives the post-confirmation reload 500 ms of looper time before waiting for the list.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        loaded()
        assertEquals("退款成功", text("O1011", R.id.tipText).text)
    }

    @Test fun bordRefundDetail() { refundRow("O1012", "退款成功", "售后详情"); opened(BusinessRefundDetailActivity::class.java, "O1012") }

    @Test fun bordRefundRedo() {
        refundRow("O1013", "已拒绝退款", "重新处理")
        opened(HandleRefundActivity::class.java, "O1013")
        order("O1013").items()[0].remove("orderRefund") // a rebound holder keeps no tip or action
        refresh().autoRefresh()
        loaded()
        assertEquals("", text("O1013", R.id.tipText).text.toString())
        // performClick returns false when no click listener is set, so the rebound row has no
        // action.
        assertFalse(text("O1013", R.id.orderStateText).performClick())
    }

    @Test fun bordEvent_refreshesUntilDestroyed() {
        open(1)
        order("O1001").addProperty("payAmount", 1.5)
        EventBus.getDefault().post(BusinessOrderRefreshEvent())
        loaded()
        assertEquals("需付款￥1.5", text("O1001", R.id.needPayText).text)
        val f = frag()
        ctl.destroy()
        // Destroying the activity must unregister the fragment, so later events no longer reach
        // it.
        assertFalse(EventBus.getDefault().isRegistered(f))
    }

    @Test fun goodImage_opensGoodsDetail() {
        open(1)
        (row("O1001").findViewById<RecyclerView>(R.id.recyclerView)).getChildAt(0).findViewById<View>(R.id.imageView).performClick()
        started().let { assertEquals(GoodsDetailActivity::class.java.name to "G1", it.component!!.className to it.getStringExtra("id")) }
    }

    @Test fun allTab_rowTypeByStatus_unknownDropped() {
        val orders = server.state.orders
        // Adds one order with status "9" and one with a null status, both copied from O1001.
        listOf("9", null).forEach { st -> orders.add(order("O1001").deepCopy().apply { addProperty("orderSn", "X$st"); addProperty("status", st) }) }
        open(0)
        refresh().autoLoadMore()
        loaded()
        // Statuses 4 and 6 share type 0; type[...] is null for "9" or null, so all() would fail if
        // either extra order were shown.
        val type = mapOf("0" to 1, "1" to 2, "2" to 3, "3" to 4, "4" to 0, "5" to 5, "6" to 0)
        assertEquals(15, rows().size)
        assertTrue(rows().all { it.itemType == type[it.orderInfo.status] })
    }

    @Test fun paging_pageCounterAfterRefreshAndLoadMore() {
        val orders = server.state.orders
        // Doubles every order, using a "b" suffix on the order number, to get enough data for
        // three pages of 10.
        orders.objs().toList().forEach { orders.add(it.deepCopy().apply { addProperty("orderSn", s("orderSn") + "b") }) }
        open(0)
        for (n in listOf(20, 30)) { refresh().autoLoadMore(); loaded(); assertEquals(n, sns().toSet().size) }
        // After the third page, load more is turned off.
        assertFalse(refresh().isEnableLoadMore)
        refresh().autoRefresh(); loaded()
        // A refresh drops back to one page, and the next load gives 20 distinct orders, so the
        // page counter was reset.
        assertEquals(10, rows().size)
        refresh().autoLoadMore(); loaded()
        assertEquals(20, sns().toSet().size)
    }
}
