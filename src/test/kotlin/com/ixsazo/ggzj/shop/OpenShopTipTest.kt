/*
 * Covers the merchant shop home screen reached through its companion starter. It checks the
 * audit-status display, the redirects when there is no shop or no sign-in, and the intents the
 * screen's items start. open signs in, calls the starter from the caller and launches the intent
 * it queued. shown also waits until the loaded layout is visible, after which click pops the next
 * intent and checks its target.
 */
package com.ixsazo.ggzj.shop

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.google.gson.JsonNull
import com.ixsazo.ggzj.BUYER
import com.ixsazo.ggzj.MERCHANT
import com.ixsazo.ggzj.R
import com.ixsazo.ggzj.data.business.OpenShopDetail
import com.ixsazo.ggzj.idleMainUntil
import com.ixsazo.ggzj.lastToast
import com.ixsazo.ggzj.signIn
import com.ixsazo.ggzj.ui.common.ShopActivity
import com.ixsazo.ggzj.ui.login.LoginActivity
import com.ixsazo.ggzj.ui.mine.OpenShopTipActivity
import com.ixsazo.ggzj.ui.mine.business.AddShopAdActivity
import com.ixsazo.ggzj.ui.mine.business.OpenShopActivity
import com.ixsazo.ggzj.ui.mine.business.ShopQrcodeActivity
import com.ixsazo.ggzj.visibleTexts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OpenShopTipTest : ShopBase() {
    private fun open(phone: String = MERCHANT) = signIn(phone).let {
        OpenShopTipActivity.startActivity(caller, "3")
        launch(OpenShopTipActivity::class.java)
    }

    private fun shown() = open().get().also { a -> idleMainUntil { a.findViewById<View>(R.id.qrcodeItem).isShown } }

    /**
     * Before the intent is returned, next has already checked that it targets cls.
     */
    private fun OpenShopTipActivity.click(id: Int, cls: Class<*>): Intent = findViewById<View>(id).performClick().let { next(this, cls) }

    @Test
    fun shopHome_showsEachAuditStatus() {
        val c = open()
        val a = c.get()
        idleMainUntil { a.findViewById<View>(R.id.itemLayout).isShown }
        val texts = visibleTexts(a.window.decorView)
        assertTrue(texts.containsAll(listOf("星光图文快印", "专业文档打印、名片、海报、画册印刷，当天出货", "审核备注：资料齐全，审核通过")))
        val shop = server.state.shop("S1")!!
        // Nulling the remark makes the final check see the screen's fallback remark text.
        shop.add("auditRemark", JsonNull.INSTANCE)
        // Code 9 is outside the known set and shows the unknown label.
        for ((code, text) in listOf("0" to "待审核", "1" to "修改待审核", "2" to "拒绝审核", "3" to "审核通过", "9" to "未知")) {
            shop.addProperty("auditStatus", code)
            // Pausing and resuming makes the screen load the changed status from the server.
            c.pause().resume()
            idleMainUntil { a.findViewById<TextView>(R.id.stateText).text.toString() == "审核状态: $text" }
        }
        assertEquals("审核备注：无", a.findViewById<TextView>(R.id.stateDescText).text.toString())
    }

    @Test
    fun shopHome_noShop_opensApplicationAndFinishes() {
        // The buyer account has no shop, so the screen opens the application form without a detail
        // and closes itself.
        val a = open(BUYER).get()
        idleMainUntil { a.isFinishing }
        assertNull(next(a, OpenShopActivity::class.java).getParcelableExtra<OpenShopDetail>("detail"))
    }

    @Test
    fun shopHome_signedOut_goesToSignIn() {
        OpenShopTipActivity.startActivity(caller, null)
        // Without a sign-in, the starter queues the sign-in screen on the caller instead of the
        // shop home.
        next(caller, LoginActivity::class.java)
    }

    @Test
    fun shopEdit_opensApplicationWithTheShop() {
        val detail = shown().click(R.id.itemLayout, OpenShopActivity::class.java).getParcelableExtra<OpenShopDetail>("detail")!!
        // The detail extra carries the loaded shop's id, name and audit status.
        assertEquals(listOf("S1", "星光图文快印", "3"), listOf(detail.id, detail.name, detail.auditStatus))
    }

    @Test
    fun shopAd_opensShopAds() {
        shown().click(R.id.adItem, AddShopAdActivity::class.java)
    }

    @Test
    fun shopVisit_opensOwnShopPage() {
        assertEquals("S1", shown().click(R.id.toShopItem, ShopActivity::class.java).getStringExtra("id"))
    }

    @Test
    fun shopQr_opensPosterWithShop() {
        val i = shown().click(R.id.qrcodeItem, ShopQrcodeActivity::class.java)
        assertEquals(listOf("S1", server.url + "oss/img/shop-logo.png", "星光图文快印"), listOf("shopId", "logo", "shopName").map { i.getStringExtra(it) })
    }

    @Test
    fun shopPortal_copiesPortalAddress() {
        val a = shown()
        a.findViewById<View>(R.id.copyText).performClick()
        val clip = (a.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        // Copy puts the portal address in the first clip item and confirms with a toast.
        assertEquals("https://www.shop-portal.example/shop", clip.getItemAt(0).text.toString())
        assertEquals("复制成功", lastToast())
    }
}
