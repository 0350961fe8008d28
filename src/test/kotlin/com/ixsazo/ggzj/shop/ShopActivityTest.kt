/*
 * Tests the public shop page: header fields by shop type, the paged goods grid with its banner
 * header, follow and unfollow, the more menu, and the search and deposit links. Top-level helpers
 * settle the looper and the network together and lay out a RecyclerView so every row exists. Other
 * helpers read drawable resource ids back through Robolectric shadows. Each open starts a fresh
 * ShopActivity for S1 and settles, so the new screen shows whatever changes were made to the stub
 * server state beforehand.
 */
package com.ixsazo.ggzj.shop

import com.ixsazo.ggzj.launch
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.text.Spanned
import android.text.style.ImageSpan
import android.view.View
import android.view.View.MeasureSpec
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ixsazo.ggzj.BUYER
import com.ixsazo.ggzj.R
import com.ixsazo.ggzj.data.good.ShopDetail
import com.ixsazo.ggzj.idleMainUntil
import com.ixsazo.ggzj.lastToast
import com.ixsazo.ggzj.manager.UserManager
import com.ixsazo.ggzj.signIn
import com.ixsazo.ggzj.startServer
import com.ixsazo.ggzj.ui.common.GoodsDetailActivity
import com.ixsazo.ggzj.ui.common.RetentionMoneyActivity
import com.ixsazo.ggzj.ui.common.ShopActivity
import com.ixsazo.ggzj.ui.common.ShopDetailActivity
import com.ixsazo.ggzj.ui.home.HomeSearchActivity
import com.ixsazo.ggzj.ui.login.LoginActivity
import com.ixsazo.ggzj.utils.OkGoHelper
import com.ixsazo.ggzj.visibleTexts
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.zhpan.bannerview.BannerViewPager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServer
import stubserver.objs
import stubserver.removeWhere

/** Runs the main looper until no request is in flight and every reply has been handled. */
fun settle() {
    // The dispatcher of the app's OkGo client counts the calls still running, which tells when the
    // network side is idle.
    val dispatcher = OkGoHelper.getInstance().client.dispatcher
    do { // a reply handled by the last idle may have sent the next request
        shadowOf(Looper.getMainLooper()).idle()
        idleMainUntil { dispatcher.runningCallsCount() == 0 }
        shadowOf(Looper.getMainLooper()).idle()
    } while (dispatcher.runningCallsCount() > 0 || !shadowOf(Looper.getMainLooper()).isIdle)
}

/** Starts [cls] the way [start] does from a host activity, then settles. */
fun <T : Activity> launch(cls: Class<T>, start: (Activity) -> Unit): T = launch<T>(start).also { settle() }

/** Lays [rv] out tall enough for every row; the row views by adapter position. */
fun rows(rv: RecyclerView): List<View> {
    // An exact size of 1080 by 30 000 pixels is tall enough for the RecyclerView to bind every
    // row, not just the first screen. A list taller than that would make the lookup below fail.
    rv.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(30_000, MeasureSpec.EXACTLY))
    rv.layout(0, 0, 1080, 30_000)
    return (0 until rv.adapter!!.itemCount).map { rv.findViewHolderForAdapterPosition(it)!!.itemView }
}

fun assertStarted(from: Activity, cls: Class<*>): Intent =
    shadowOf(from).nextStartedActivity.also { assertEquals(cls.name, it.component!!.className) }

fun iconOf(v: ImageView) = shadowOf(v.drawable).createdFromResId

/**
 * text must be a Spanned or the cast throws. The result lists the source resource id of each image
 * span.
 */
fun imageSpans(text: CharSequence) = (text as Spanned).getSpans(0, text.length, ImageSpan::class.java).map { shadowOf(it.drawable).createdFromResId }

fun TextView.str() = text.toString()

@RunWith(RobolectricTestRunner::class)
class ShopActivityTest {
    private lateinit var server: StubServer
    private lateinit var shop: ShopActivity

    @Before
    fun setUp() {
        server = startServer()
    }

    @After
    fun tearDown() {
        server.stop()
        // Signing out keeps a buyer sign-in from leaking into the next test.
        UserManager.loginOut()
    }

    private fun open() {
        shop = launch(ShopActivity::class.java) { ShopActivity.startActivity(it, "S1") }
    }

    private fun text(id: Int) = shop.findViewById<TextView>(id).str()
    // Settling after the click lets any request it started, and that request's reply, finish
    // before the test asserts.
    private fun click(id: Int) = shop.findViewById<View>(id).performClick().also { settle() }
    private fun pickMore(item: Int) {
        click(R.id.moreImage)
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, item, item.toLong())
    }
    // These getters re-resolve against the current shop, so they follow a re-open.
    private val grid get() = shop.findViewById<RecyclerView>(R.id.recyclerView)
    private val goods get() = (grid.adapter as BaseQuickAdapter<*, *>).data
    private val refresh get() = shop.findViewById<SmartRefreshLayout>(R.id.refreshLayout)
    private val followIcon get() = iconOf(shop.findViewById(R.id.followImage))

    @Test
    fun shopPgInfo_showsHeaderByShopType() {
        open()
        assertEquals("质保金：1000.00", text(R.id.moneyText))
        assertEquals("128人关注", text(R.id.followNumText))
        assertEquals(4.5f, shop.findViewById<RatingBar>(R.id.ratingBar).rating)
        assertEquals(listOf(R.mipmap.ic_quality_shop), imageSpans(shop.findViewById<TextView>(R.id.shopNameText).text))
        assertNull(shop.findViewById<TextView>(R.id.allText).compoundDrawables[0])
        // Type 1 with no deposit or product score takes the fallbacks: a zero deposit, a four-star
        // rating, no image span before the name, and an icon on the all-goods text.
        server.state.shop("S1")!!.apply { addProperty("shopType", "1"); remove("deposit"); remove("productScore") }
        open()
        assertEquals("质保金：0", text(R.id.moneyText))
        assertEquals("星光图文快印", text(R.id.shopNameText))
        assertEquals(4f, shop.findViewById<RatingBar>(R.id.ratingBar).rating)
        assertNotNull(shop.findViewById<TextView>(R.id.allText).compoundDrawables[0])
    }

    @Test
    fun shopPgGoods_gridPagesRefreshesAndOpensDetail() {
        open()
        val rows = rows(grid)
        // Row 0 is the banner header and rows 1 to 10 are the first page of ten goods.
        assertEquals(11, rows.size)
        assertEquals(listOf("黑白文档打印 A4", "￥0.5"), visibleTexts(rows[1]))
        assertEquals("价格面议", rows[7].findViewById<TextView>(R.id.priceText).str())
        rows[3].performClick()
        assertEquals("G3", assertStarted(shop, GoodsDetailActivity::class.java).getStringExtra("id"))
        assertTrue(refresh.autoLoadMore())
        settle()
        // Loading more appends three goods for a total of 13, and refreshing drops back to the
        // first page of ten.
        assertEquals(13, goods.size)
        refresh.autoRefresh()
        settle()
        assertEquals(10, goods.size)
    }

    @Test
    fun shopPgGoods_lastPageTurnsLoadMoreOff() {
        // Unpublishing two of the 13 goods leaves 11. A full first page of ten keeps load-more on,
        // and a second page of one turns it off.
        server.state.arr("goods").objs().takeLast(2).forEach { it.addProperty("publishStatus", "0") }
        open()
        refresh.autoRefresh()
        settle()
        assertTrue(refresh.isEnableLoadMore)
        refresh.autoLoadMore()
        settle()
        assertEquals(11, goods.size)
        assertFalse(refresh.isEnableLoadMore)
    }

    @Test
    fun shopPgBanner_onlyWithAdsAndTapJumps() {
        open()
        val banner = rows(grid)[0].findViewById<BannerViewPager<*, *>>(R.id.bannerView)
        assertEquals(2, banner.data.size)
        // The banner holds the two shop ads, and tapping the view pager's second child opens G3.
        banner.viewPager.getChildAt(1).performClick()
        assertEquals("G3", assertStarted(shop, GoodsDetailActivity::class.java).getStringExtra("id"))
        // With no ads the page has no header, so the grid starts with goods.
        server.state.arr("shopAds").removeWhere { true }
        open()
        assertEquals(0, (grid.adapter as BaseQuickAdapter<*, *>).headerLayoutCount)
    }

    @Test
    fun shopPgFollow_followUnfollowAndStateFromServer() {
        signIn(BUYER)
        open()
        assertEquals(R.mipmap.ic_shop_follow, followIcon)
        click(R.id.followImage)
        assertEquals(R.mipmap.ic_shop_has_follow, followIcon)
        assertEquals("129人关注", text(R.id.followNumText))
        // Re-opening reads the follow state and count back from the server, not from the previous
        // screen.
        open()
        assertEquals(R.mipmap.ic_shop_has_follow, followIcon)
        assertEquals("129人关注", text(R.id.followNumText))
        click(R.id.followImage)
        assertEquals(R.mipmap.ic_shop_follow, followIcon)
        assertEquals("128人关注", text(R.id.followNumText))
    }

    @Test
    fun shopPgFollow_signedOutOpensSignInOnly() {
        open()
        click(R.id.followImage)
        assertStarted(shop, LoginActivity::class.java)
        assertEquals("128人关注", text(R.id.followNumText))
        // The server count also stays at 128, so nothing was recorded.
        assertEquals(128, server.state.shop("S1")!!.get("focusNum").asInt)
    }

    @Test
    fun shopPgFollowEvent_followOnGoodsDetailChangesCountByOne() {
        signIn(BUYER)
        open()
        // The first pass follows from the goods screen and the second unfollows. Each pass moves
        // the shop page's icon and count by one without re-opening the page.
        for (expected in listOf(R.mipmap.ic_shop_has_follow to "129人关注", R.mipmap.ic_shop_follow to "128人关注")) {
            rows(grid)[3].performClick()
            // The goods screen is built from the intent the row tap queued, so it opens the same
            // good.
            val good = Robolectric.buildActivity(GoodsDetailActivity::class.java, assertStarted(shop, GoodsDetailActivity::class.java)).setup().get()
            settle()
            good.findViewById<View>(R.id.followImage).performClick()
            settle()
            good.finish()
            assertEquals(expected, followIcon to text(R.id.followNumText))
        }
    }

    @Test
    fun shopPgMore_sharesToMiniProgramOrOpensDetail() {
        open()
        pickMore(0)
        // The first menu entry ends in the not-installed toast here, and the second opens the shop
        // detail for S1.
        assertEquals("您还没有安装微信", lastToast())
        pickMore(1)
        assertEquals("S1", assertStarted(shop, ShopDetailActivity::class.java).getParcelableExtra<ShopDetail>("detail")!!.id)
        click(R.id.shopImage)
        assertStarted(shop, ShopDetailActivity::class.java)
    }

    @Test
    fun shopPgSearchAndDeposit_openTheirScreens() {
        open()
        click(R.id.searchLayout)
        assertStarted(shop, HomeSearchActivity::class.java)
        click(R.id.moneyText)
        assertStarted(shop, RetentionMoneyActivity::class.java)
    }
}
