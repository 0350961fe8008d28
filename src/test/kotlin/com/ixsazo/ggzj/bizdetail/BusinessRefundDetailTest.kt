/*
 * Robolectric tests for the refund detail screen, which is started with a whole BusinessOrderInfo
 * rather than an order number. order() fetches the order's JSON from the stub server state and
 * parses it with Gson. For O1013 it also reshapes the items, so that the screen sees two refunded
 * items and one without a refund. The tests check the summed refund total, one container view per
 * refund, copying the refund number, the proof image viewer, and the error path for an order with
 * no refund. A final test round-trips BusinessOrderInfo through a Parcel.
 */
package com.ixsazo.ggzj.bizdetail

import com.ixsazo.ggzj.launch
import android.os.Parcel
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.ixsazo.ggzj.R
import com.ixsazo.ggzj.data.business.BusinessOrderInfo
import com.ixsazo.ggzj.lastToast
import com.ixsazo.ggzj.startServer
import com.ixsazo.ggzj.ui.mine.business.order.BusinessRefundDetailActivity
import com.ixsazo.ggzj.visibleTexts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
class BusinessRefundDetailTest {
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = startServer()
    }

    @After
    fun tearDown() = server.stop()

    /** The order as merchant/order/list serves it; O1013 gets a second refunded item and a third without refund. */
    private fun order(sn: String) = Gson().fromJson(server.state.order(sn), BusinessOrderInfo::class.java).apply {
        // Only O1013 is reshaped; every other order is passed through exactly as it was parsed.
        if (sn != "O1013") return@apply
        // Appends a copy of item 1 before item 1 gets a new refund, so the appended item keeps
        // item 1's original orderRefund reference.
        orderItemList += orderItemList[1].copy(productQuantity = null)
        // Builds the second refund from item 0's refund, with type "0" and amount "10", which is
        // where the "退货退款" and "￥10" texts come from.
        orderItemList[1].orderRefund = orderItemList[0].orderRefund!!.copy(returnType = "0", returnAmount = "10")
    }

    private fun refund(sn: String) = launch<BusinessRefundDetailActivity> { BusinessRefundDetailActivity.startActivity(it, order(sn)) }
    private fun firstView(a: BusinessRefundDetailActivity) = a.findViewById<android.view.ViewGroup>(R.id.container).getChildAt(0)

    @Test
    fun brefView_showsTotalAndEachRefund() {
        val a = refund("O1013")
        // The total is 45.00 plus 10, giving ￥55.00, while the container holds two children, one
        // per refunded item.
        assertEquals("￥55.00", a.findViewById<TextView>(R.id.successMoneyText).text.toString())
        assertEquals(2, a.findViewById<android.view.ViewGroup>(R.id.container).childCount)
        val texts = visibleTexts(a.findViewById(R.id.container))
        assertTrue(texts.containsAll(listOf("售后类型：退款", "退款金额：￥45.00", "退款原因：纸张有破损", "退款编号：RF1013", "申请时间：${day(1)} 20:00:00",
            "退款联系人：李明", "联系电话：13800000002", "售后类型：退货退款", "退款金额：￥10")))
        // O1001 has no refunded item, so the screen toasts an error and finishes itself.
        val noRefund = refund("O1001")
        assertEquals("数据出错!", lastToast())
        assertTrue(noRefund.isFinishing)
    }

    @Test
    fun brefCopySn_copiesRefundSn() {
        val a = refund("O1013")
        firstView(a).findViewById<TextView>(R.id.copyText).performClick()
        assertEquals("RF1013", a.clip())
        assertEquals("复制成功", lastToast())
    }

    @Test
    fun brefProof_opensImageViewer() {
        val grid = firstView(refund("O1013")).findViewById<RecyclerView>(R.id.recyclerView)
        // The first refund's proof grid holds two images, and tapping the second one opens a
        // dialog.
        assertEquals(2, grid.adapter!!.itemCount)
        grid.getChildAt(1).findViewById<ImageView>(R.id.imageView).performClick()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun businessOrderInfo_parcelRoundTrip() {
        // A null freight and a set file URL check that nullable fields survive the round trip; the
        // assertion relies on BusinessOrderInfo's equals.
        val info = order("O1013").apply { freightAmount = null; fileUrl = "f.pdf" }
        val parcel = Parcel.obtain()
        info.writeToParcel(parcel, 0)
        // Rewinds the parcel so that reading starts from the first written byte.
        parcel.setDataPosition(0)
        assertEquals(info, BusinessOrderInfo.createFromParcel(parcel))
    }
}
