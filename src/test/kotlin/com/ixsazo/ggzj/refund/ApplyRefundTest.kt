package com.ixsazo.ggzj.refund

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.ixsazo.ggzj.R
import com.ixsazo.ggzj.data.business.BusinessOrderInfo
import com.ixsazo.ggzj.idleMainUntil
import com.ixsazo.ggzj.lastToast
import com.ixsazo.ggzj.order.BuyerTest
import com.ixsazo.ggzj.order.RefreshEvents
import com.ixsazo.ggzj.order.answer
import com.ixsazo.ggzj.order.at
import com.ixsazo.ggzj.order.fileUri
import com.ixsazo.ggzj.launch
import com.ixsazo.ggzj.ui.mine.SaleDetailActivity
import com.ixsazo.ggzj.ui.mine.business.order.BusinessRefundDetailActivity
import com.ixsazo.ggzj.ui.mine.order.ApplyRefundActivity
import com.ixsazo.ggzj.ui.mine.order.ApplyRefundView
import com.ixsazo.ggzj.ui.mine.order.SaleDetailView
import com.ixsazo.ggzj.view.InputItemView
import com.ixsazo.ggzj.viewWithText
import com.ixsazo.ggzj.visibleTexts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubserver.items
import stubserver.s

@RunWith(RobolectricTestRunner::class)
class ApplyRefundTest : BuyerTest() {
    private lateinit var act: ApplyRefundActivity

    private fun open() = orderInfo("O1004").let { o -> launch<ApplyRefundActivity> { ApplyRefundActivity.startActivity(it, o, ArrayList(o.orderItemList)) } }.also { act = it }
    private fun submit(): String? { act.findViewById<View>(R.id.tv_right).performClick(); return lastToast() }
    private fun input(id: Int) = act.findViewById<InputItemView>(id)
    private fun reason(text: String) = act.findViewById<EditText>(R.id.reasonEdit).setText(text)
    private fun fill(phone: String = "13800000002") {
        act.findViewById<RadioButton>(R.id.rbOne).isChecked = true
        reason(" 印错了 ")
        input(R.id.personItem).setContent("李明")
        input(R.id.phoneItem).setContent(phone)
    }
    private fun refunds() = server.state.order("O1004")!!.items().map { it.getAsJsonObject("orderRefund") }

    @Test fun refundApply_checksInOrder() {
        open()
        assertEquals("￥110.00", input(R.id.moneyItem).getContent())
        assertEquals("请选择售后类型", submit())
        act.findViewById<RadioButton>(R.id.rbTwo).isChecked = true
        reason("  ")
        assertEquals("请输入退款原因", submit())
        reason("x")
        assertEquals("请输入退款联系人", submit())
        fill("1380000000")
        assertEquals("请输入正确的联系人电话", submit())
    }

    @Test fun refundApply_withoutImages_postsOneObjectPerGood() {
        val events = RefreshEvents()
        open()
        fill()
        assertEquals("申请退款成功", submit().let { idleMainUntil { act.isFinishing }; lastToast() })
        assertEquals(1, events.count)
        assertEquals("5", server.state.order("O1004")!!.s("status"))
        assertEquals(listOf("0|印错了||80.00", "0|印错了||30.00"), refunds().map { r -> listOf("returnType", "reason", "proofPics", "returnAmount").joinToString("|") { r.s(it)!! } })
    }

    @Test fun refundApply_merchantAfterSaleDetailShowsTypeAndNumber() {
        open()
        fill()
        viewWithText(act.window.decorView, "仅退款").performClick()
        submit()
        idleMainUntil { act.isFinishing }
        val info = Gson().fromJson(server.state.order("O1004"), BusinessOrderInfo::class.java)
        val detail = launch<BusinessRefundDetailActivity> { BusinessRefundDetailActivity.startActivity(it, info) }
        val texts = visibleTexts(detail.findViewById(R.id.container))
        assertEquals(2, texts.count { it == "售后类型：退款" })
        assertEquals(2, texts.filter { it.matches(Regex("退款编号：RF\\d+")) }.distinct().size)
    }

    @Test fun refundApply_withImages_uploadsFirst() {
        open()
        fill()
        act.findViewById<RecyclerView>(R.id.recyclerView).at(0).performClick()
        answer(act, Intent().setData(fileUri("proof.png", "PNG1")))
        submit()
        idleMainUntil { act.isFinishing }
        val url = refunds()[0].s("proofPics")!!
        assertEquals(url, refunds()[1].s("proofPics"))
        assertEquals("PNG1", String(server.state.oss[url.removePrefix(server.url + "oss/")]!!))
    }

    @Test fun refViewForm_showsGoodAndChecksReason() {
        val view = ApplyRefundView(RuntimeEnvironment.getApplication())
        view.setData(orderInfo("O1004").orderItemList[0])
        assertEquals("￥80.0", view.findViewById<TextView>(R.id.refundMoneyText).text.toString())
        assertFalse(view.checkData())
        assertEquals("请输入退款原因", lastToast())
        view.findViewById<EditText>(R.id.reasonEdit).setText(" 破损 ")
        assertTrue(view.checkData())
        assertEquals(" 破损 ", view.getReason())
        assertEquals(emptyList<String>(), view.getPaths())
    }

    @Test fun saleView_hostedBySaleDetail() {
        val o = orderInfo("O1010")
        val sale = launch<SaleDetailActivity> { SaleDetailActivity.startActivity(it, o) }
        assertTrue(visibleTexts(sale.window.decorView).containsAll(listOf("售后详情", "订单编号：O1010")))
        assertTrue((sale.findViewById<View>(R.id.contentText).parent as ViewGroup).getChildAt(2) is SaleDetailView)
    }
}
