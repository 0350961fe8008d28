/*
 * Robolectric tests of MainActivity, sign-in, the merchant business center and the
 * PermissionHelper prompts, each run against a server that the test instance starts and the @After
 * method stops. Tests sign in either through a LoginActivity form or through signIn, then build a
 * fresh MainActivity and wait with idleMainUntil for views to show. The result of a click is read
 * from the next start intent Robolectric recorded. Figures are changed through server.state, then
 * a pause and resume makes the same screen load them again. UserManager reports and clears the
 * login state, so each sign-in or sign-out changes what the next MainActivity shows.
 */
package com.ixsazo.ggzj.start

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.ixsazo.ggzj.*
import com.ixsazo.ggzj.R
import com.ixsazo.ggzj.data.mine.MineInfo
import com.ixsazo.ggzj.manager.UserManager
import com.ixsazo.ggzj.ui.MainActivity
import com.ixsazo.ggzj.ui.login.LoginActivity
import com.ixsazo.ggzj.ui.mine.business.*
import com.ixsazo.ggzj.ui.mine.business.order.BusinessOrderActivity
import com.ixsazo.ggzj.ui.mine.business.order.BusinessStatisticsActivity
import com.ixsazo.ggzj.ui.mine.view.BusinessCenterView
import com.ixsazo.ggzj.utils.PermissionHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StartTest {
    /**
     * JUnit makes a new instance for each test method, so each test gets its own server, which
     * stop() shuts after the test.
     */
    private val server = startServer()

    @After fun stop() = server.stop()

    /**
     * Each call builds a new MainActivity and drives it through setup() (create, start, resume,
     * visible), so it reflects the login state at that moment.
     */
    private fun main(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /**
     * Pops the next start intent recorded for this activity; if nothing was started, the null
     * intent ends the test with a NullPointerException rather than an assertion message.
     */
    private fun Activity.started() = shadowOf(this).nextStartedActivity.component!!.className

    /**
     * Fills the form and clicks without waiting; callers wait on the returned activity, for
     * example on isFinishing after a good password or on the error toast after a bad one.
     */
    private fun login(phone: String, password: String): LoginActivity {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<TextView>(R.id.phoneEdit).text = phone
        login.findViewById<TextView>(R.id.passwordEdit).text = password
        login.findViewById<View>(R.id.loginButton).performClick()
        return login
    }

    @Test fun signIn_fromTheStart() {
        val main = main()
        // The tap only records a start intent and Robolectric opens nothing, so the form is filled
        // on a separately built LoginActivity below.
        viewWithText(main.window.decorView, "登录").performClick()
        assertEquals(LoginActivity::class.java.name, main.started())
        val login = login(MERCHANT, "123456")
        // The login screen finishing marks a completed sign-in, and only then is the toast
        // checked.
        idleMainUntil { login.isFinishing }
        assertEquals("登录成功", lastToast())
        // The first MainActivity was created while signed out; a new one is built to check the
        // business center and the merchant name after sign-in.
        val again = main()
        idleMainUntil { again.findViewById<View>(R.id.businessCenterView).isShown }
        assertTrue(visibleTexts(again.window.decorView).contains("王店长"))
    }

    @Test fun signIn_refusedOnWrongPassword() {
        login(MERCHANT, "654321")
        idleMainUntil { lastToast() == "账号或密码错误" }
        // After the refusal toast, no user may be stored as logged in.
        assertFalse(UserManager.isLogin())
    }

    @Test fun businessCenter_entriesOpenTheirScreens() {
        signIn(MERCHANT)
        val main = main()
        val center = main.findViewById<BusinessCenterView>(R.id.businessCenterView)
        idleMainUntil { center.isShown }
        // Each of the eight entries is clicked and checked at once, because started() consumes one
        // intent per call; an entry that starts nothing fails on that entry.
        mapOf(
            R.id.limitTimeText to LimitTimeActivity::class, R.id.goodManageText to GoodManageActivity::class,
            R.id.selfShopText to MySelfSupportActivity::class, R.id.qualityShopText to QualityBusinessActivity::class,
            R.id.orderManageText to BusinessOrderActivity::class, R.id.grantText to GrantActivity::class,
            R.id.printText to PrintDeviceActivity::class, R.id.statisticsText to BusinessStatisticsActivity::class
        ).forEach { (id, target) ->
            center.findViewById<View>(id).performClick()
            assertEquals(target.java.name, main.started())
        }
    }

    @Test fun mineCollect_merchantFiguresFollowCompletedOrders_buyerNone() {
        signIn(MERCHANT)
        val ctl = Robolectric.buildActivity(MainActivity::class.java).setup()
        val collect = ctl.get().findViewById<TextView>(R.id.collectText)
        // Keeps only the today, week and total lines of collectText, in text order, for example
        // "今日  1单 ￥130.00".
        fun lines() = collect.text.lines().filter { it.startsWith("今日") || it.startsWith("本周") || it.startsWith("累计") }
        idleMainUntil { collect.isShown }
        assertEquals(listOf("今日  1单 ￥130.00", "本周  3单 ￥350.00", "累计  4单 ￥480.00"), lines())
        // Setting O1005 to status "3" adds one order and 110.00 to the week (350.00 to 460.00) and
        // to the total (480.00 to 590.00), while today stays at 1 order and 130.00.
        server.state.order("O1005")!!.addProperty("status", "3")
        // The test relies on resuming the same activity to fetch the figures again.
        ctl.pause().resume()
        idleMainUntil { lines() == listOf("今日  1单 ￥130.00", "本周  4单 ￥460.00", "累计  5单 ￥590.00") }
        // A buyer must not see the figures: after a sign-out and a buyer sign-in, resuming must
        // hide collectText.
        UserManager.loginOut()
        signIn(BUYER)
        ctl.pause().resume()
        idleMainUntil { !collect.isShown }
    }

    @Test fun businessCenter_grantOnlyForAdmin() {
        // Built directly with no attributes so handleGrant can be called by hand; isAdmin "1"
        // shows the grant entry and "0" hides it with GONE.
        val center = BusinessCenterView(main(), null)
        center.handleGrant(MineInfo(isAdmin = "1"))
        assertEquals(View.VISIBLE, center.findViewById<View>(R.id.grantText).visibility)
        center.handleGrant(MineInfo(isAdmin = "0"))
        assertEquals(View.GONE, center.findViewById<View>(R.id.grantText).visibility)
    }

    @Test fun businessCenter_shopTypeChoosesIntroScreens() {
        val main = main()
        val center = BusinessCenterView(main, null)
        // With shop type "1" the two shop entries open the intro screens, while in the signed-in
        // merchant's center above the same entries open QualityBusinessActivity and
        // MySelfSupportActivity.
        center.update("1")
        center.findViewById<View>(R.id.qualityShopText).performClick()
        assertEquals(QualityShopIntroActivity::class.java.name, main.started())
        center.findViewById<View>(R.id.selfShopText).performClick()
        assertEquals(SelfSupportShopIntroActivity::class.java.name, main.started())
    }

    /**
     * Runs one PermissionHelper request on a new MainActivity, with the given permissions granted
     * or denied first, and returns the activity and the value passed to the callback. When they
     * are granted, the callback is expected without any prompt. When they are denied, the request
     * must name exactly these permissions in this order. Each one is then answered with a refusal,
     * and the dialog that follows is closed with its cancel button.
     */
    private fun request(ask: (androidx.fragment.app.FragmentActivity, (Boolean) -> Unit) -> Unit, grant: Boolean, vararg permissions: String): Pair<MainActivity, Boolean?> {
        val activity = main()
        val app = shadowOf(activity.application)
        if (grant) app.grantPermissions(*permissions) else app.denyPermissions(*permissions)
        addPermissionGroups()
        var result: Boolean? = null
        ask(activity) { result = it }
        if (!grant) {
            idleMainUntil { shadowOf(activity).lastRequestedPermission != null }
            val req = shadowOf(activity).lastRequestedPermission
            assertEquals(permissions.toList(), req.requestedPermissions.toList())
            // -1 is PackageManager.PERMISSION_DENIED, one for each requested permission.
            activity.onRequestPermissionsResult(req.requestCode, req.requestedPermissions, IntArray(req.requestedPermissions.size) { -1 })
            idleMainUntil { org.robolectric.shadows.ShadowDialog.getLatestDialog()?.isShowing == true }
            // Cancels the dialog that appears after the refusal; the denied tests then expect the
            // callback to report false.
            viewWithText(latestDialogView(), "取消").performClick()
        }
        // result stays null until the callback runs, so this waits for PermissionHelper to report.
        idleMainUntil { result != null }
        return activity to result
    }

    @Test fun permStorage_granted() {
        assertEquals(true, request(PermissionHelper::storagePermission, true,
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE).second)
    }

    @Test fun permCamera_denied() {
        assertEquals(false, request(PermissionHelper::cameraPermission, false,
            android.Manifest.permission.CAMERA, android.Manifest.permission.READ_EXTERNAL_STORAGE).second)
    }

    /**
     * Only CAMERA is granted, yet the scan request must still report true.
     */
    @Test fun permScan_granted() {
        assertEquals(true, request(PermissionHelper::cameraStoragePermission, true, android.Manifest.permission.CAMERA).second)
    }

    @Test fun permLive_denied() {
        assertEquals(false, request(PermissionHelper::livePermission, false, android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
            android.Manifest.permission.CAMERA, android.Manifest.permission.RECORD_AUDIO, android.Manifest.permission.READ_PHONE_STATE).second)
    }

    /**
     * All three location permissions, background included, are granted, and the callback must
     * report true.
     */
    @Test fun permLocation_grantedWithBackground() {
        assertEquals(true, request(PermissionHelper::locationPermission, true, android.Manifest.permission.ACCESS_FINE_LOCATION,
            android.Manifest.permission.ACCESS_COARSE_LOCATION, android.Manifest.permission.ACCESS_BACKGROUND_LOCATION).second)
    }
}
