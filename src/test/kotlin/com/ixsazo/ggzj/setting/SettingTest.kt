/*
 * Exercises the settings screen: its navigation items, logout, cache clearing, the real-name item
 * for each server status and the update check. Tests change the stub server's state before
 * starting or clicking, so the screen reads the new values. They wait with idleMainUntil wherever
 * the reply arrives asynchronously.
 */
package com.ixsazo.ggzj.setting

import com.azhon.appupdate.manager.DownloadManager
import com.ixsazo.ggzj.R
import com.ixsazo.ggzj.idleMainUntil
import com.ixsazo.ggzj.lastToast
import com.ixsazo.ggzj.manager.IMManager
import com.ixsazo.ggzj.manager.UserManager
import com.ixsazo.ggzj.ui.MainActivity
import com.ixsazo.ggzj.ui.login.LoginActivity
import com.ixsazo.ggzj.ui.mine.setting.*
import com.ixsazo.ggzj.view.ItemView
import com.ixsazo.ggzj.visibleTexts
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubserver.APK

@RunWith(RobolectricTestRunner::class)
class SettingTest : ScreenBase() {
    @Test fun setNav_opensEachScreen() {
        val s = start<SettingActivity>()
        mapOf(R.id.accountItem to AccountSafeActivity::class, R.id.addressItem to AddressActivity::class,
            R.id.aboutItem to AboutActivity::class, R.id.addCardItem to CardListActivity::class,
            R.id.cancellationItem to CancelAccountActivity::class, R.id.permissionItem to PermissionSettingActivity::class)
            .forEach { (id, cls) -> assertOpens(cls, s.click(id)) }
    }

    @Test fun setLogout_forgetsUser_mineShowsLogin() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        val mine = main.get().window.decorView
        assertFalse("登录" in visibleTexts(mine))
        // IM is signed in first so the logout assertion can show that it is signed out as well.
        IMManager.loginQuiet()
        idleMainUntil { IMManager.isLogin() }
        val s = launch<SettingActivity>(mine.click(R.id.settingText)!!)
        s.click(R.id.loginout)
        assertEquals("退出登录成功", lastToast())
        assertTrue(s.isFinishing && !UserManager.isLogin() && !IMManager.isLogin())
        // Pausing and resuming the main screen lets it show the signed-out state before the login
        // text is checked.
        main.pause().resume()
        assertTrue("登录" in visibleTexts(mine))
        assertOpens(LoginActivity::class, mine.click(R.id.settingText))
    }

    @Test fun setClearCache_toasts() {
        start<SettingActivity>().click(R.id.clearCacheItem)
        assertEquals("清除缓存成功", lastToast())
    }

    @Test fun setRealName_eachStatus() {
        // Statuses 1 and 2 share one label, and null stores a JSON null for which no status text
        // is shown. Only 0 and 3 leave the item without a target screen.
        for ((status, text) in listOf("0" to "待审核", "1" to "审核未通过，请重新申请", "2" to "审核未通过，请重新申请", "3" to "审核通过", null to null)) {
            server.state.user("U1")!!.addProperty("realNameStatus", status)
            val s = start<SettingActivity>()
            val item = s.findViewById<ItemView>(R.id.realNameItem)
            // Either sign means the user reply has been applied: a click listener, or more texts
            // than the label and arrow alone.
            idleMainUntil { item.hasOnClickListeners() || visibleTexts(item).size > 2 }
            assertEquals(listOfNotNull("实名认证", text, " >"), visibleTexts(item))
            val opened = s.click(R.id.realNameItem)
            if (status in listOf("0", "3")) assertNull(opened) else assertOpens(RealNameActivity::class, opened)
        }
    }

    @Test fun setUpdate_newerVersion_downloadsApk() {
        start<SettingActivity>().click(R.id.checkUpdateItem)
        val dm = DownloadManager.getInstance(app)
        idleMainUntil { dm.downloadedFile != null }
        assertEquals("广告之家3.9.0.apk", dm.downloadedFile.name)
        assertArrayEquals(APK, dm.downloadedFile.readBytes())
    }

    @Test fun setUpdate_installedOrOlderOrNoInfo_noDownload() {
        val s = start<SettingActivity>()
        // A server code of 389, and then 390 below an installed code forced to 391, both report no
        // update. Removing the record gives a different message.
        server.state.obj("appVersion").addProperty("versionCode", 389)
        s.click(R.id.checkUpdateItem)
        assertEquals("无更新!", lastToast())
        server.state.obj("appVersion").addProperty("versionCode", 390)
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).versionCode = 391
        // Resetting toasts keeps the second check from passing on the first, identical message.
        ShadowToast.reset()
        s.click(R.id.checkUpdateItem)
        assertEquals("无更新!", lastToast())
        server.state.db.remove("appVersion")
        s.click(R.id.checkUpdateItem)
        assertEquals("未检测到新版本！", lastToast())
        assertFalse(DownloadManager.getInstance(app).isDownloading)
    }
}
