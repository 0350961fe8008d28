package com.ixsazo.ggzj.refund

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import com.ixsazo.ggzj.BUYER
import com.ixsazo.ggzj.R
import com.ixsazo.ggzj.idleMainUntil
import com.ixsazo.ggzj.lastToast
import com.ixsazo.ggzj.order.RefreshEvents
import com.ixsazo.ggzj.order.answer
import com.ixsazo.ggzj.order.at
import com.ixsazo.ggzj.order.fileUri
import com.ixsazo.ggzj.order.launch
import com.ixsazo.ggzj.order.orderInfo
import com.ixsazo.ggzj.signIn
import com.ixsazo.ggzj.startServer
import com.ixsazo.ggzj.ui.mine.SaleDetailActivity
import com.ixsazo.ggzj.ui.mine.order.ApplyRefundActivity
import com.ixsazo.ggzj.ui.mine.order.ApplyRefundView
import com.ixsazo.ggzj.ui.mine.order.SaleDetailView
import com.ixsazo.ggzj.view.InputItemView
import com.ixsazo.ggzj.visibleTexts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubserver.StubServer
import stubserver.items
import stubserver.s

@RunWith(RobolectricTestRunner::class)
class ApplyRefundTest {
    private lateinit var server: StubServer

    @Before fun setUp() { server = startServer(); signIn(BUYER) }

    @After fun tearDown() = server.stop()

    private fun open() = orderInfo(server, "O1004").let { o -> launch<ApplyRefundActivity> { ApplyRefundActivity.startActivity(it, o, ArrayList(o.orderItemList)) } }
    private fun ApplyRefundActivity.submit() = findViewById<View>(R.id.tv_right).performClick()
    private fun ApplyRefundActivity.item(id: Int) = findViewById<InputItemView>(id)
    private fun ApplyRefundActivity.fill(phone: String = BUYER) {
        findViewById<RadioButton>(R.id.rbOne).isChecked = true
        findViewById<EditText>(R.id.reasonEdit).setText(" 印错了 ")
        item(R.id.personItem).setContent("李明")
        item(R.id.phoneItem).setContent(phone)
    }
    private fun refunds() = server.state.order("O1004")!!.items().map { it.getAsJsonObject("orderRefund") }

    @Test fun refundApply_checksInOrder() {
        val act = open()
        assertEquals("￥110.0", act.item(R.id.moneyItem).getContent())
        val expected = listOf("请选择售后类型", "请输入退款原因", "请输入退款联系人", "请输入正确的联系人电话")
        val steps = listOf<() -> Unit>({ act.findViewById<RadioButton>(R.id.rbTwo).isChecked = true },
            { act.findViewById<EditText>(R.id.reasonEdit).setText("  ") }, { act.findViewById<EditText>(R.id.reasonEdit).setText("x") },
            { act.item(R.id.personItem).setContent("李明") }, { act.item(R.id.phoneItem).setContent("1380000000") })
        val seen = mutableListOf<String?>()
        for (step in listOf<() -> Unit>({}) + steps) { step(); act.submit(); seen += lastToast() }
        assertEquals(listOf(expected[0], expected[1], expected[1], expected[2], expected[3], expected[3]), seen)
    }

    @Test fun refundApply_withoutImages_postsOneObjectPerGood() {
        val events = RefreshEvents()
        val act = open()
        act.fill()
        act.submit()
        idleMainUntil { act.isFinishing }
        assertEquals("申请退款成功", lastToast())
        assertEquals(1, events.count)
        assertEquals("5", server.state.order("O1004")!!.s("status"))
        assertEquals(listOf("印错了" to "", "印错了" to ""), refunds().map { it.s("reason") to it.s("proofPics") })
        assertEquals(listOf("0", "0"), refunds().map { it.s("returnType") })
    }

    @Test fun refundApply_withImages_uploadsFirst() {
        val act = open()
        act.fill()
        act.findViewById<RecyclerView>(R.id.recyclerView).at(0).performClick()
        answer(act, Intent().setData(fileUri("proof.png", "PNG1")))
        act.submit()
        idleMainUntil { act.isFinishing }
        val url = refunds()[0].s("proofPics")!!
        assertEquals(url, refunds()[1].s("proofPics"))
        assertEquals("PNG1", String(server.state.oss[url.removePrefix(server.url + "oss/")]!!))
    }

    @Test fun refViewForm_showsGoodAndChecksReason() {
        val view = ApplyRefundView(RuntimeEnvironment.getApplication())
        view.setData(orderInfo(server, "O1004").orderItemList[0])
        assertEquals("￥${view.orderGood.payAmount}", view.findViewById<android.widget.TextView>(R.id.refundMoneyText).text.toString())
        assertFalse(view.checkData())
        assertEquals("请输入退款原因", lastToast())
        view.findViewById<EditText>(R.id.reasonEdit).setText(" 破损 ")
        assertTrue(view.checkData())
        assertEquals(" 破损 ", view.getReason())
        assertEquals(emptyList<String>(), view.getPaths())
    }

    @Test fun saleView_hostedBySaleDetail() {
        val o = orderInfo(server, "O1010")
        val act = launch<SaleDetailActivity> { SaleDetailActivity.startActivity(it, o) }
        assertTrue(visibleTexts(act.window.decorView).containsAll(listOf("售后详情", "订单编号：O1010")))
        assertTrue((act.findViewById<View>(R.id.contentText).parent as ViewGroup).getChildAt(2) is SaleDetailView)
    }
}
