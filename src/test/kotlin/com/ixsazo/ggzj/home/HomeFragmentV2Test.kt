/*
 * Robolectric tests of MainActivity's home tab against a stub server: the mini-program entry for
 * users with and without a shop, and the feed rows of goods and ads. openHome builds a fresh
 * MainActivity, selects the home tab and settles pending work; feedRows reads the rows on the
 * first page of the feeds ViewPager. tearDown signs out after stopping the server, so a login made
 * by one test is not seen by the next.
 */
package com.ixsazo.ggzj.home

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.ixsazo.ggzj.BUYER
import com.ixsazo.ggzj.MERCHANT
import com.ixsazo.ggzj.R
import com.ixsazo.ggzj.lastToast
import com.ixsazo.ggzj.manager.UserManager
import com.ixsazo.ggzj.shop.assertStarted
import com.ixsazo.ggzj.shop.imageSpans
import com.ixsazo.ggzj.shop.rows
import com.ixsazo.ggzj.shop.settle
import com.ixsazo.ggzj.shop.str
import com.ixsazo.ggzj.signIn
import com.ixsazo.ggzj.startServer
import com.ixsazo.ggzj.ui.MainActivity
import com.ixsazo.ggzj.ui.common.GoodsDetailActivity
import com.ixsazo.ggzj.ui.common.ShopActivity
import com.ixsazo.ggzj.ui.mine.business.OpenShopActivity
import com.ixsazo.ggzj.visibleTexts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
class HomeFragmentV2Test {
    private lateinit var server: StubServer
    private lateinit var main: MainActivity

    @Before
    fun setUp() {
        server = startServer()
    }

    @After
    fun tearDown() {
        server.stop()
        UserManager.loginOut()
    }

    private fun openHome() {
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.tab_home).performClick()
        settle()
    }

    /**
     * Only the pager's first child is read, the first feed page.
     */
    private fun feedRows() = rows(main.findViewById<ViewPager>(R.id.feedsViewPager).getChildAt(0) as RecyclerView)
    private fun View.text(id: Int) = findViewById<TextView>(id).str()
    private fun View.shown(id: Int) = findViewById<View>(id).visibility == View.VISIBLE

    @Test
    fun mineMiniApp_withShopOpensMiniProgram() {
        signIn(MERCHANT)
        openHome()
        main.findViewById<View>(R.id.miniProgramText).performClick()
        // A merchant with a shop reaches the mini-program launch, which in this environment ends
        // in this toast.
        assertEquals("您还没有安装微信", lastToast())
    }

    @Test
    fun mineMiniApp_withoutShopOffersOpenShop() {
        signIn(BUYER)
        openHome()
        main.findViewById<View>(R.id.miniProgramText).performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue("申请入住商家成功后，将免费拥有自己的店铺小程序!" in visibleTexts(dialog.window!!.decorView))
        // For a buyer without a shop, the dialog's positive button must start OpenShopActivity.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        settle()
        assertStarted(main, OpenShopActivity::class.java)
    }

    @Test
    fun feedGood_showsTypePresaleVipAndNegotiablePrice() {
        openHome()
        val rows = feedRows()
        val plain = rows[0]
        assertEquals("黑白文档打印 A4", plain.text(R.id.good_name_text))
        // The price text has no currency sign; the unit label is visible, the deposit hidden, and
        // the VIP price is formatted with ￥.
        assertEquals("0.5", plain.text(R.id.good_price_text))
        assertTrue(plain.shown(R.id.good_price_unit_text) && !plain.shown(R.id.depositLayout))
        assertEquals("深圳市 3.5公里", plain.text(R.id.locationText))
        assertEquals("￥0.45", plain.text(R.id.vipPriceText))
        val presale = rows[8]
        val name = presale.findViewById<TextView>(R.id.good_name_text).text
        assertTrue(name.endsWith(" 【预售】企业画册定制"))
        // The presale title starts with one image span, the self-support icon, before the tagged
        // name.
        assertEquals(listOf(R.mipmap.ic_self_support), imageSpans(name))
        assertTrue(presale.shown(R.id.depositLayout))
        assertEquals("100.0", presale.text(R.id.depositPriceText))
        assertEquals("价格面议", presale.text(R.id.good_price_text))
        // A negotiable price hides both the unit and the VIP price.
        assertTrue(!presale.shown(R.id.good_price_unit_text) && !presale.shown(R.id.vipPriceText))
    }

    @Test
    fun feedAd_tapJumpsByAdType() {
        openHome()
        val rows = feedRows()
        rows[2].findViewById<View>(R.id.adImage).performClick()
        // The target follows the ad's type: row 2 opens shop S1, while row 7 opens good G3.
        assertEquals("S1", assertStarted(main, ShopActivity::class.java).getStringExtra("id"))
        rows[7].findViewById<View>(R.id.adImage).performClick()
        assertEquals("G3", assertStarted(main, GoodsDetailActivity::class.java).getStringExtra("id"))
    }

    @Test
    fun feed_rowTypesFollowTheServer() {
        openHome()
        val isAd = feedRows().map { it.findViewById<View>(R.id.adImage) != null }
        // The feed has exactly 15 rows, and only positions 2 and 7 are ads.
        assertEquals((0 until 15).map { it == 2 || it == 7 }, isAd)
    }
}
