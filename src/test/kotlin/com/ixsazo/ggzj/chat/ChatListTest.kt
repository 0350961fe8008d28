/*
 * Robolectric tests that drive MainActivity's message tab against a StubServer. They check that
 * the conversation list follows sign-in and sign-out, opens the right chat per row, deletes a
 * long-pressed row and shows a delayed push reminder. setUp starts a new stub server and logs IM
 * out, because IMManager is reached statically and its login would otherwise carry over from the
 * previous test. messageTab is the common entry: it re-enters the tab, stores the found
 * ConversationLayout in layout, and idles until the list has the expected row count. seedRows
 * exposes the server's stored conversations for U1, so a test can change what is served or check
 * what was deleted.
 */
package com.ixsazo.ggzj.chat

import android.app.NotificationManager
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.ixsazo.ggzj.*
import com.ixsazo.ggzj.R
import com.ixsazo.ggzj.manager.IMManager
import com.ixsazo.ggzj.manager.UserManager
import com.ixsazo.ggzj.ui.MainActivity
import com.ixsazo.ggzj.ui.common.GoodCustomerServiceActivity
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationLayout
import org.junit.After
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServer
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ChatListTest {
    private lateinit var server: StubServer
    /**
     * Only assigned by messageTab, so list, layout and every assertion on them need a messageTab
     * call first.
     */
    private lateinit var layout: ConversationLayout
    private val app get() = RuntimeEnvironment.getApplication()
    private val list get() = layout.conversationList
    /**
     * Live server state rather than a copy: edits made before signIn change what the app loads,
     * and reads after a delete show whether the server dropped the row.
     */
    private fun seedRows() = server.state.obj("conversations").getAsJsonArray("U1")

    @Before fun setUp() { server = startServer(); IMManager.logout() }
    @After fun tearDown() = server.stop()

    /** Opens [main]'s 消息 tab and idles until the list holds [rows] rows. */
    private fun messageTab(rows: Int = 0, main: MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()) {
        // Switching to another tab and back makes each call enter the message tab afresh, even
        // when the same activity already shows it.
        main.findViewById<View>(R.id.tab_mine).performClick()
        main.findViewById<View>(R.id.tab_message).performClick()
        layout = main.findViewById(R.id.conversationLayout)
        // The condition is an exact count, so with the default 0 it can hold at once; callers then
        // check visibility or sign-in state instead of rows.
        idleMainUntil { list.childCount == rows }
    }

    @Test fun chatList_followsSignInAndOutInOneSession() {
        // One activity is kept for all four tab visits, so the same screen must hide and refill
        // the list as the user changes.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        messageTab(0, main)
        assertFalse(layout.isShown)
        signIn(MERCHANT)
        messageTab(3, main)
        assertEquals(listOf("买家小李", "官方客服", "商家交流群"), visibleTexts(layout))
        UserManager.loginOut()
        messageTab(0, main)
        assertFalse(layout.isShown)
        signIn(BUYER)
        messageTab(3, main)
        assertEquals(listOf("星光图文快印", "官方客服", "打印优惠群"), visibleTexts(layout))
    }

    @Test fun chatList_signedIn_imLoginShowsConversations() {
        signIn(MERCHANT)
        messageTab(3)
        assertEquals(listOf("买家小李", "官方客服", "商家交流群"), visibleTexts(layout))
        // The IM profile's nick comes from the signed-in account, and its avatar must equal the
        // one UserManager holds.
        assertEquals("王店长" to UserManager.userAvatar, IMManager.selfNick to IMManager.selfAvatar)
    }

    @Test fun chatList_signedOut_listHidden() {
        messageTab()
        assertEquals(View.GONE, layout.visibility)
    }

    @Test fun chatList_wrongSig_refusedAsExpired() {
        signIn(MERCHANT)
        // Changing the stored userSig after sign-in makes the IM login present a signature the
        // server no longer accepts.
        server.state.user("U1")!!.addProperty("userSig", "sig_other")
        messageTab()
        // messageTab with 0 rows can return before the refusal arrives, so the sign-out is awaited
        // separately.
        idleMainUntil { !UserManager.isLogin() }
        assertEquals("登录已过期，请重新登录", lastToast())
        assertFalse(IMManager.isLogin() || layout.isShown)
    }

    @Test fun chatOpen_groupOfficialAndSingle() {
        // The second row's server title is replaced, yet the expected chat name for that row stays
        // 官方客服, so its name does not follow this field.
        seedRows()[1].asJsonObject.addProperty("title", "平台")
        signIn(MERCHANT)
        messageTab(3)
        // Each of the three rows is clicked in turn and the activity each one started is taken
        // from the shadow application.
        val started = (0..2).map { list.getChildAt(it).performClick(); shadowOf(app).nextStartedActivity }
        assertEquals(listOf("1 im_u2 买家小李", "1 im_admin 官方客服", "2 G100 G100"),
            started.map { (it.getSerializableExtra("chatInfo") as ChatInfo).run { "$type $id $chatName" } })
        // The first row's intent is replayed to build the chat screen it would open.
        val chat = Robolectric.buildActivity(GoodCustomerServiceActivity::class.java, started[0]).setup().get()
        assertTrue("买家小李" in visibleTexts(chat.findViewById(R.id.chat_layout)))
        assertFalse(chat.findViewById<View>(R.id.goodTipLayout).isShown)
    }

    @Test fun chatDelete_removesLongPressedRow() {
        signIn(MERCHANT)
        messageTab(3)
        list.getChildAt(1).performLongClick()
        val left = listOf("买家小李", "商家交流群")
        synchronized(server.state) { // holds the server: the row goes before any reload
            (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 0, 0)
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(left, visibleTexts(layout))
        }
        // Once the lock is released the server's delete can finish; the test waits until the
        // stored array has 2 rows, then idles 300 ms so any reload has run, and the list must
        // still show the same two rows.
        idleMainUntil { seedRows().size() == 2 }
        idleFor(300)
        assertEquals(left, visibleTexts(layout))
    }

    @Test fun chatPush_notificationsOff_remindsAfter500ms() {
        // With notifications reported as disabled, entering the message tab schedules the reminder
        // dialog.
        shadowOf(app.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        val looper = shadowOf(Looper.getMainLooper())
        val left = Robolectric.buildActivity(MainActivity::class.java).setup()
        messageTab(main = left.get())
        left.pause().stop().destroy() // left within the half second: no reminder, no crash
        // The first screen is destroyed before 500 ms pass, so no dialog may appear from it.
        looper.idleFor(Duration.ofMillis(500))
        assertNull(ShadowDialog.getLatestDialog())
        // A fresh visit: the dialog is absent at 499 ms and present at 500 ms, pinning the delay
        // to exactly half a second.
        messageTab()
        looper.idleFor(Duration.ofMillis(499))
        assertNull(ShadowDialog.getLatestDialog())
        looper.idleFor(Duration.ofMillis(1))
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("您还没有开启消息推送提醒，建议您开启，开启后将获得广告之家及时的信息提醒和更优质的服务",
            dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        // The positive button must open the system's app notification settings.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        looper.idle()
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, shadowOf(app).nextStartedActivity.action)
    }
}
