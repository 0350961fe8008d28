/*
 * Robolectric tests of the buyer's order list screen against StubServer. Each test opens
 * MyOrderActivity on a tab and waits for that tab's adapter to hold an expected list of order
 * numbers. It then taps row buttons and answers confirm dialogs. Finally it checks toasts, the
 * started intents, the reloaded list or the orders stored on the server. Tabs are located by the
 * fragment argument "type", and rows are laid out on demand through RecyclerView.at.
 */
package com.ixsazo.ggzj.order

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.ixsazo.ggzj.R
import com.ixsazo.ggzj.data.event.OrderListRefreshEvent
import com.ixsazo.ggzj.data.good.OrderGood
import com.ixsazo.ggzj.data.good.OrderInfo
import com.ixsazo.ggzj.idleMainUntil
import com.ixsazo.ggzj.lastToast
import com.ixsazo.ggzj.manager.IMManager
import com.ixsazo.ggzj.ui.mine.adapter.OrderAdapter
import com.ixsazo.ggzj.ui.mine.order.MyOrderActivity
import com.ixsazo.ggzj.visibleTexts
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo
import org.greenrobot.eventbus.EventBus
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
import org.robolectric.shadows.ShadowDialog
import stubserver.items
import stubserver.removeWhere
import stubserver.s

@RunWith(RobolectricTestRunner::class)
class MyOrderTest : BuyerTest() {
    private lateinit var ctl: ActivityController<MyOrderActivity>
    private val act get() = ctl.get()

    /**
     * Destroys the activity first, then lets BuyerTest stop the server.
     */
    override fun stop() { ctl.destroy(); super.stop() }

    /**
     * tab is passed as the "index" extra and is the tab expect checks first. Without sns the
     * caller waits on its own.
     */
    private fun open(tab: Int, vararg sns: String) {
        val intent = Intent(RuntimeEnvironment.getApplication(), MyOrderActivity::class.java).putExtra("index", tab)
        ctl = Robolectric.buildActivity(MyOrderActivity::class.java, intent).setup()
        if (sns.isNotEmpty()) expect(tab, *sns)
    }
    /**
     * Switching the pager page is how tests reach a tab other than the one opened, before calling
     * expect on it.
     */
    private fun go(tab: Int) { act.findViewById<ViewPager>(R.id.viewPager).currentItem = tab }
    /**
     * Tab numbers follow each fragment's "type" argument, not fragment order. first throws if no
     * fragment with that type exists yet.
     */
    private fun tab(t: Int) = act.supportFragmentManager.fragments.first { it.arguments?.getInt("type") == t }.requireView()
    private fun adapter(t: Int) = tab(t).findViewById<RecyclerView>(R.id.recyclerView).adapter as OrderAdapter
    private fun refresh(t: Int) = tab(t).findViewById<SmartRefreshLayout>(R.id.refreshLayout)
    private fun row(t: Int, i: Int) = tab(t).findViewById<RecyclerView>(R.id.recyclerView).at(i)
    /**
     * Gives orderSn per row in adapter order; a row without orderInfo gives null, so it can never
     * equal an expected list.
     */
    private fun sns(t: Int) = adapter(t).data.map { it.orderInfo?.orderSn }
    private fun order(sn: String) = server.state.order(sn)!!
    /**
     * Pops the next started intent, so each call consumes one. The non-null return type makes it
     * throw when nothing was started.
     */
    private fun started(): Intent = shadowOf(act).nextStartedActivity
    private fun startedOrder() = started().getParcelableExtra<OrderInfo>("orderInfo")!!.orderSn
    private fun startedGoods() = started().getParcelableArrayListExtra<OrderGood>("orderGoods")!!.map { it.id }

    private fun expect(t: Int, vararg sns: String) {
        // A timeout is swallowed so the assertEquals below reports the list actually shown.
        runCatching { idleMainUntil(5000) { sns(t) == sns.toList() } }
        assertEquals(sns.toList(), sns(t))
    }

    /**
     * With status "0" orders removed, the first page shows 10 orders and load-more adds the other
     * 3. A refresh drops back to the first page of 10. Tab 1 holds the status "0" orders, so its
     * first row shows the empty-list text.
     */
    @Test fun ordList_pagesRefreshAndEmpty() {
        server.state.orders.removeWhere { it.s("status") == "0" }
        open(0)
        idleMainUntil { sns(0).size == 10 }
        assertTrue(refresh(0).autoLoadMore())
        idleMainUntil { sns(0).size == 13 }
        refresh(0).autoRefresh()
        idleMainUntil { sns(0).size == 10 }
        assertTrue(visibleTexts(row(1, 0)).contains("暂无订单"))
    }

    @Test fun allTab_mapsStatusToRowTypeAndDropsUnknown() {
        // Adds a copy of O1001 numbered O1099 with unknown status "9". The list stops at 15 rows,
        // the 13 above plus the two status "0" orders, and the map below has no "9" key, so O1099
        // is left out.
        server.state.orders.add(order("O1001").deepCopy().apply { addProperty("orderSn", "O1099"); addProperty("status", "9"); addProperty("createTime", "2000") })
        open(0)
        idleMainUntil { sns(0).size == 10 }
        refresh(0).autoLoadMore()
        idleMainUntil { sns(0).size == 15 }
        val types = adapter(0).data.associate { it.orderInfo!!.status to it.itemType }
        // Statuses "0" to "3" map to item types 1 to 4, "5" maps to 5, and both "4" and "6" share
        // type 0.
        assertEquals(mapOf("0" to 1, "1" to 2, "2" to 3, "3" to 4, "4" to 0, "5" to 5, "6" to 0), types)
        // Rows 10 to 14 form the second page. Only its type-0 rows are read, three of them here,
        // each with the state text for its status.
        val states = (10..14).filter { adapter(0).data[it].itemType == 0 }.map { row(0, it).findViewById<TextView>(R.id.orderStateText).text.toString() }
        assertEquals(listOf("已评价", "交易已关闭", "已评价"), states)
    }

    @Test fun ordCancel_sendsOrderNumberAndReloads() {
        open(1, "O1001", "O1002")
        row(1, 0).click(R.id.cancelText)
        confirm("确认取消订单？")
        idleMainUntil { lastToast() == "取消订单成功" }
        expect(1, "O1002")
        // On the server a cancelled order gets status "6".
        assertEquals("6", order("O1001").s("status"))
    }

    @Test fun ordReceive_movesOrderToComment() {
        open(3, "O1005", "O1006")
        row(3, 0).click(R.id.confirmText)
        confirm("确认收货吗？")
        idleMainUntil { lastToast() == "确认收货成功" }
        expect(3, "O1006")
        // The received O1005 now sits second in tab 4, between O1007 and O1008.
        expect(4, "O1007", "O1005", "O1008")
    }

    @Test fun ordDelete_removesOrder() {
        open(4, "O1007", "O1008")
        row(4, 0).click(R.id.deleteText)
        confirm("删除订单后将不可恢复，\n确定删除吗？")
        idleMainUntil { lastToast() == "删除订单成功" }
        expect(4, "O1008")
        // A deleted order is gone from the server state. state.order is called directly because
        // order() would throw on null.
        assertNull(server.state.order("O1007"))
    }

    @Test fun ordCancelRefund_withdrawsRequest() {
        // O1013 comes first in this tab although its number is the highest.
        open(5, "O1013", "O1010", "O1011", "O1012")
        row(5, 0).click(R.id.cancelRefundText)
        confirm("确认取消退款申请？")
        idleMainUntil { lastToast() == "取消退款申请成功" }
        expect(5, "O1010", "O1011", "O1012")
    }

    @Test fun ordEvent_reloadsList() {
        open(1, "O1001", "O1002")
        // Only the server data changes here, so the list can show it only because the posted event
        // triggers a reload.
        order("O1002").addProperty("status", "6")
        EventBus.getDefault().post(OrderListRefreshEvent())
        expect(1, "O1001")
    }

    @Test fun ordRowRender_pricesRefundStatesAndGoods() {
        order("O1002").apply { addProperty("freightType", "1"); addProperty("balanceAmount", 50.0) }
        open(1, "O1001", "O1002")
        // The row 0 texts trace as goods 25.0 plus freight 10.0 giving 35.0 to pay. The goods line
        // shows 0.5 times 50 = 25.0.
        assertTrue(visibleTexts(row(1, 0)).containsAll(listOf("总价￥25.0  运费￥10.0", "需付款￥35.0", "¥ 0.5\nx50\n总金额 ¥25.0")))
        // With freightType "1", O1002's price line shows freight as paid on delivery instead of a
        // freight amount.
        assertTrue(visibleTexts(row(1, 1)).containsAll(listOf("总价￥138.0   货到支付运费", "预付款￥148.0")))
        go(5)
        expect(5, "O1013", "O1010", "O1011", "O1012")
        val rows = (0..3).map { visibleTexts(row(5, it)) }
        // The refund amount is shown with two decimals and a trailing space, unlike the
        // one-decimal prices.
        assertTrue(rows[0].containsAll(listOf("商家拒绝退款", "重新申请", "总价￥45.0  运费￥10.0", "实付款￥45.0  退款金额￥45.00 ")))
        assertTrue(rows[1].containsAll(listOf("商家处理中", "联系商家")) && rows[2].containsAll(listOf("商家退款中", "联系商家")))
        assertTrue(rows[3].containsAll(listOf("退款成功", "删除订单")) && !rows[3].contains("钱款去向") && !rows[3].contains("取消退款"))
        order("O1012").items()[0].remove("orderRefund") // a rebound holder keeps no state or listener
        refresh(5).autoRefresh()
        // Waits for the reloaded data, because row 3 is rebound from it.
        idleMainUntil { adapter(5).data[3].orderInfo!!.orderItemList[0].orderRefund == null }
        val r = row(5, 3)
        assertEquals("", r.findViewById<TextView>(R.id.orderStateText).text.toString())
        // performClick returns true only when a listener ran, so false for all four buttons means
        // the rebound holder kept none.
        assertFalse(listOf(R.id.payText, R.id.deleteText, R.id.saleDetailText, R.id.cancelRefundText).any { r.findViewById<View>(it).performClick() })
    }

    @Test fun ordRowShop_opensShop() {
        open(1, "O1001", "O1002")
        row(1, 0).click(R.id.shopNameText)
        assertEquals("S1", started().getStringExtra("id"))
    }

    @Test fun ordRowPay_opensConfirmOrder() {
        open(1, "O1001", "O1002")
        row(1, 1).click(R.id.payText)
        assertEquals("O1002", startedOrder())
    }

    @Test fun ordRowChat_logsInThenOpensChatOrWaiterChoice() {
        open(1, "O1001", "O1002")
        row(1, 0).click(R.id.contactText)
        // The first tap, while IM is signed out, starts nothing. It begins the IM sign-in that the
        // next line waits for.
        assertNull(shadowOf(act).nextStartedActivity)
        idleMainUntil { IMManager.isLogin() }
        row(1, 0).click(R.id.contactText)
        assertEquals("im_u1", (started().getSerializableExtra("chatInfo") as ChatInfo).id)
        val waiters = order("O1001").getAsJsonArray("waiterList")
        // A second waiter copied from the first makes the same tap show a choice dialog with 2
        // entries instead of opening a chat.
        waiters.add(waiters[0].asJsonObject.deepCopy().apply { addProperty("nickname", "小王") })
        refresh(1).autoRefresh()
        idleMainUntil { adapter(1).data[0].orderInfo!!.waiterList!!.size == 2 }
        row(1, 0).click(R.id.contactText)
        assertEquals(2, (ShadowDialog.getLatestDialog() as AlertDialog).listView.adapter.count)
    }

    @Test fun ordRowRefund_oneGoodDirectSeveralPopupNoneError() {
        open(2, "O1003", "O1004")
        row(2, 0).click(R.id.refundText)
        assertEquals(listOf("O1003-1"), startedGoods())
        row(2, 1).click(R.id.refundText)
        assertEquals(2, ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.recyclerView).adapter!!.itemCount)
        // Removes O1003's only good. After the reload, its refund tap toasts an error instead of
        // opening the refund screen.
        order("O1003").getAsJsonArray("orderItemList").remove(0)
        refresh(2).autoRefresh()
        idleMainUntil { adapter(2).data[0].orderInfo!!.orderItemList.isEmpty() }
        row(2, 0).click(R.id.refundText)
        assertEquals("数据出错", lastToast())
    }

    @Test fun refPopPick_selectSelectAllAndNone() {
        open(2, "O1003", "O1004")
        row(2, 1).click(R.id.refundText)
        val popup = ShadowDialog.getLatestDialog().window!!.decorView
        popup.click(R.id.submitText)
        assertEquals("请选择您要退款的商品", lastToast())
        // Tapping the second good selects it, so submit starts the refund with O1004-2 alone.
        // Select-all below then sends both goods.
        popup.findViewById<RecyclerView>(R.id.recyclerView).at(1).performClick()
        popup.click(R.id.submitText)
        assertEquals(listOf("O1004-2"), startedGoods())
        row(2, 1).click(R.id.refundText)
        ShadowDialog.getLatestDialog().window!!.decorView.run { click(R.id.selectAllText); click(R.id.submitText) }
        assertEquals(listOf("O1004-1", "O1004-2"), startedGoods())
    }

    @Test fun ordRowUpload_confirmsWhenFileExists() {
        open(2, "O1003", "O1004")
        row(2, 1).click(R.id.uploadFileText)
        assertEquals("O1004", started().getStringExtra("orderSn"))
        row(2, 0).click(R.id.uploadFileText)
        // O1003 already has a file, so a confirm dialog comes first and nothing starts until it is
        // accepted.
        assertNull(shadowOf(act).nextStartedActivity)
        confirm("该订单已经上传过文件了，要重新上传吗？")
        assertEquals("O1003", started().getStringExtra("orderSn"))
    }

    @Test fun ordRowComment_opensEvaluate() {
        open(4, "O1007", "O1008")
        row(4, 1).click(R.id.commentButton)
        assertEquals("O1008", startedOrder())
    }

    @Test fun ordRowDetail_stateButtonAndGoodsTap() {
        order("O1007").addProperty("status", "4")
        open(0)
        idleMainUntil { sns(0).size == 10 }
        row(0, 0).click(R.id.stateButton)
        // The state button on the status "4" row opens order detail with type 3. Tapping a good
        // inside a tab-2 row opens it with type 1.
        started().run { assertEquals("O1007" to 3, getStringExtra("orderSn") to getIntExtra("type", 0)) }
        go(2)
        expect(2, "O1003", "O1004")
        row(2, 1).findViewById<RecyclerView>(R.id.recyclerView).getChildAt(0).performClick()
        started().run { assertEquals("O1004" to 1, getStringExtra("orderSn") to getIntExtra("type", 0)) }
    }

    @Test fun ordRowSaleDetail_opensSaleDetail() {
        open(5, "O1013", "O1010", "O1011", "O1012")
        row(5, 1).click(R.id.saleDetailText)
        assertEquals("O1010", startedOrder())
    }

    @Test fun ordRowGood_opensGoodsDetail() {
        open(1, "O1001", "O1002")
        // Taps the image of the second good in O1002's goods list, whose id is G8.
        row(1, 1).findViewById<RecyclerView>(R.id.recyclerView).getChildAt(1).click(R.id.imageView)
        assertEquals("G8", started().getStringExtra("id"))
    }
}
