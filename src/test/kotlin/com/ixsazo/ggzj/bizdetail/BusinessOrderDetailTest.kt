/*
 * Robolectric tests for the merchant's order detail screen and unpaid-order pay detail screen, run
 * against a stub server. Each test starts a fresh server and signs in as MERCHANT, then stops that
 * server afterwards. The launch helpers start the screen and idle the main looper until the
 * paid-amount text is non-empty, which is the signal that the order data has been bound. The tests
 * then compare rendered texts and visibility, or click a view and inspect the intent it started.
 * Dialing and opening a good go through assertDial and assertGood, which both screens share.
 */
package com.ixsazo.ggzj.bizdetail

import com.ixsazo.ggzj.launch
import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.ixsazo.ggzj.MERCHANT
import com.ixsazo.ggzj.R
import com.ixsazo.ggzj.idleMainUntil
import com.ixsazo.ggzj.signIn
import com.ixsazo.ggzj.startServer
import com.ixsazo.ggzj.ui.common.GoodsDetailActivity
import com.ixsazo.ggzj.ui.home.LogisticsInfoActivity
import com.ixsazo.ggzj.ui.mine.business.order.BusinessOrderDetailActivity
import com.ixsazo.ggzj.ui.mine.business.order.BusinessOrderPayDetailActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
class BusinessOrderDetailTest {
    /**
     * Assigned anew in setUp for every test and stopped in tearDown, so no server state carries
     * over between tests.
     */
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = startServer()
        signIn(MERCHANT)
    }

    @After
    fun tearDown() = server.stop()

    /**
     * Returns the same activity after waiting, so launch calls can be chained straight into
     * assertions; actualPayText stays empty until the order has been loaded.
     */
    private fun <T : Activity> loaded(a: T) = a.also { idleMainUntil { a.text(R.id.actualPayText).isNotEmpty() } }
    /**
     * The type values 1, 2 and 3 go to orders whose tips read pending shipment, shipped and
     * completed in bodetView_showsEachType.
     */
    private fun detail(sn: String, type: Int) = loaded(launch<BusinessOrderDetailActivity> { BusinessOrderDetailActivity.startActivity(it, sn, type) })
    private fun pay(sn: String) = loaded(launch<BusinessOrderPayDetailActivity> { BusinessOrderPayDetailActivity.startActivity(it, sn) })
    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()
    private fun Activity.shown(id: Int) = findViewById<View>(id).visibility == View.VISIBLE
    private fun Activity.click(id: Int) = findViewById<View>(id).performClick()
    /**
     * Takes the next intent off the shadow's queue, so a second call does not see it again; it is
     * null when nothing was started.
     */
    private fun Activity.started() = shadowOf(this).nextStartedActivity
    private fun Activity.rows() = findViewById<RecyclerView>(R.id.recyclerView)

    /**
     * Expects a dial intent for the buyer's seeded phone, which is the same number on both
     * screens.
     */
    private fun assertDial(a: Activity, id: Int) {
        a.click(id)
        a.started().let { assertEquals(Intent.ACTION_DIAL, it.action); assertEquals("tel:13800000002", it.dataString) }
    }

    /**
     * Clicks the image of the first goods row, then expects GoodsDetailActivity with that
     * product's id in the "id" extra.
     */
    private fun assertGood(a: Activity, productId: String) {
        a.rows().getChildAt(0).findViewById<View>(R.id.imageView).performClick()
        a.started().let { assertEquals(GoodsDetailActivity::class.java.name, it.component!!.className); assertEquals(productId, it.getStringExtra("id")) }
    }

    /**
     * Seeded times are relative to today, so day(n) rebuilds the expected date, for example day(1)
     * is yesterday's ISO date.
     */
    @Test
    fun bodetView_showsEachType() {
        detail("O1004", 1).run {
            assertEquals(listOf("等待发货", "待发货中...", "${day(1)} 10:50:00", "货到支付运费", "实付款：￥110.0"),
                listOf(R.id.tipText, R.id.signContentText, R.id.signTimeText, R.id.distributionMoneyText, R.id.actualPayText).map { text(it) })
            assertEquals("广东省深圳市南山区科技园科苑路8号讯美科技广场3栋" to "李明  13800000002", text(R.id.addressText) to text(R.id.phoneText))
            // Type 1 shows only the pay time row, and O1004 has two goods rows.
            assertEquals(listOf(true, false, false, 2), listOf(shown(R.id.payTimeText), shown(R.id.deliveredTimeText), shown(R.id.transactionTimeText), rows().adapter!!.itemCount))
        }
        detail("O1005", 2).run {
            assertEquals(listOf("已发货", "【深圳市】快件已到达南山科技园营业点，派送员正在派件", "${day(0)} 07:30:00", "发货时间：  ${day(1)} 18:00:00", "顺丰速运", "￥10.0"),
                listOf(R.id.tipText, R.id.signContentText, R.id.signTimeText, R.id.deliveredTimeText, R.id.companyNameText, R.id.distributionMoneyText).map { text(it) })
            // Type 2 adds the delivery time row, and type 3 adds the transaction time row.
            assertEquals(true to false, shown(R.id.deliveredTimeText) to shown(R.id.transactionTimeText))
        }
        detail("O1010", 3).run {
            assertEquals(listOf("已成交", "暂无物流信息", "${day(2)} 10:55:00", "买家小李", "13800000002", "订单编号：  O1010"),
                listOf(R.id.tipText, R.id.signContentText, R.id.signTimeText, R.id.nameText, R.id.buyPhoneText, R.id.orderSnText).map { text(it) })
            assertEquals(true to true, shown(R.id.deliveredTimeText) to shown(R.id.transactionTimeText))
        }
    }

    @Test
    fun bodetCall_dialsBuyer() = assertDial(detail("O1003", 1), R.id.callText)

    @Test
    fun bodetCopy_copiesAddressPhoneNameAndOrderSn() {
        val a = detail("O1003", 1)
        // Each pass reopens the copy dialog, checks its three options, picks option i and reads
        // the clipboard, so index 0 copies the address, 1 the phone and 2 the name.
        listOf("广东省深圳市南山区科技园科苑路8号讯美科技广场3栋", "13800000002", "李明").forEachIndexed { i, want ->
            a.click(R.id.copyAddressText)
            val list = (ShadowDialog.getLatestDialog() as AlertDialog).listView
            assertEquals(listOf("复制地址", "复制电话", "复制姓名"), (0..2).map { list.adapter.getItem(it).toString() })
            list.performItemClick(null, i, 0)
            assertEquals(want, a.clip())
        }
        a.click(R.id.copyText)
        assertEquals("O1003", a.clip())
    }

    @Test
    fun bodetLogistics_opensForShippedOnly() {
        // Type 1 has nothing shipped, so tapping the logistics area must start no activity.
        detail("O1003", 1).run { click(R.id.signForLayout); assertNull(started()) }
        detail("O1005", 2).run {
            click(R.id.signForLayout)
            started().let { assertEquals(LogisticsInfoActivity::class.java.name, it.component!!.className); assertEquals("O1005", it.getStringExtra("orderSn")) }
        }
    }

    @Test
    fun bodetGood_opensGoodsDetail() = assertGood(detail("O1003", 1), "G2")

    @Test
    fun bopayView_showsUnpaidOrder() {
        pay("O1001").run {
            assertEquals(listOf("买家小李", "13800000002", "星光图文快印", "￥10.0", "请用80g纸", "订单编号：  O1001", "创建时间：  ${day(0)} 08:10:00", "待付款：￥35.0"),
                listOf(R.id.nameText, R.id.phoneText, R.id.shopNameText, R.id.distributionMoneyText, R.id.noteEdit, R.id.orderSnText, R.id.createTimeText, R.id.actualPayText).map { text(it) })
            // The buyer's note is shown in an EditText that the test expects to be disabled.
            assertFalse(findViewById<View>(R.id.noteEdit).isEnabled)
            assertEquals(1, rows().adapter!!.itemCount)
        }
    }

    @Test
    fun bopayCall_dialsBuyer() = assertDial(pay("O1001"), R.id.callText)

    @Test
    fun bopayCopy_copiesOrderSn() {
        val a = pay("O1002")
        a.click(R.id.copyText)
        assertEquals("O1002", a.clip())
    }

    @Test
    fun bopayGood_opensGoodsDetail() = assertGood(pay("O1002"), "G3")
}
