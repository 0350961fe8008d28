/*
 * Robolectric tests of HomeSearchActivity against a stub server: search types a keyword, taps
 * search, settles, and returns the result rows. The tests check a result row's texts, the
 * self-support icon span, price colour, VIP price and negotiable price, and that a search with no
 * match is replaced by a single message row.
 */
package com.ixsazo.ggzj.home

import android.graphics.Color
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.ixsazo.ggzj.R
import com.ixsazo.ggzj.shop.imageSpans
import com.ixsazo.ggzj.shop.launch
import com.ixsazo.ggzj.shop.rows
import com.ixsazo.ggzj.shop.settle
import com.ixsazo.ggzj.shop.str
import com.ixsazo.ggzj.startServer
import com.ixsazo.ggzj.ui.home.HomeSearchActivity
import com.ixsazo.ggzj.visibleTexts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
class HomeSearchActivityTest {
    private lateinit var server: StubServer
    private lateinit var screen: HomeSearchActivity

    @Before
    fun setUp() {
        server = startServer()
        // Each test gets a fresh screen started through the activity's own start call.
        screen = launch(HomeSearchActivity::class.java) { HomeSearchActivity.startActivity(it) }
    }

    @After
    fun tearDown() = server.stop()

    private fun search(keyword: String): List<View> {
        screen.findViewById<EditText>(R.id.keywordEdit).setText(keyword)
        screen.findViewById<View>(R.id.searchText).performClick()
        settle()
        return rows(screen.findViewById(R.id.recyclerView))
    }

    private fun View.tv(id: Int) = findViewById<TextView>(id)

    @Test
    fun srchRow_showsSelfSupportPromotionVipAndNegotiablePrice() {
        // An empty keyword returns every result, 13 rows.
        val rows = search("")
        assertEquals(13, rows.size)
        assertEquals(listOf("黑白文档打印 A4", "图文印刷", "￥0.5", "深圳市 3.5公里", "星光图文快印"), visibleTexts(rows[0]))
        val selfSupport = rows[2]
        assertEquals(listOf(R.mipmap.ic_self_support), imageSpans(selfSupport.tv(R.id.titleText).text))
        assertEquals("￥39", selfSupport.tv(R.id.priceText).str())
        // The self-support row's price is drawn in #333333.
        assertEquals(Color.parseColor("#333333"), selfSupport.tv(R.id.priceText).currentTextColor)
        assertEquals("￥35.1", selfSupport.tv(R.id.vipPriceText).str())
        assertEquals(listOf("户外海报喷绘", "图文印刷", "￥19.9", "深圳市 3.5公里", "星光图文快印"), visibleTexts(rows[3]))
        assertEquals("价格面议", rows[6].tv(R.id.priceText).str())
    }

    @Test
    fun search_noMatchClearsTheListAndSaysSo() {
        assertEquals(1, search("名片").size)
        // With no match the list holds only one row, and that row shows the no-result message.
        assertEquals(listOf("没有找到相关商品"), visibleTexts(search("不存在的商品").single()))
    }
}
