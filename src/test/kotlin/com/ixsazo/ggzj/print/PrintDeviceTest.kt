/*
 * Robolectric tests of the merchant's printer screens against StubServer. They cover listing bound
 * printers, the test-print dialog, deleting with cancel and confirm, and opening the bind screen.
 * They also cover binding with field checks, filling fields from a scan, a denied camera
 * permission and a server error shown as a toast. The seed data holds two printers, P1001 and
 * P1002.
 */
package com.ixsazo.ggzj.print

import android.app.Activity
import android.content.Intent
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.huawei.hms.ml.scan.HmsScan
import com.ixsazo.ggzj.*
import com.ixsazo.ggzj.R
import com.ixsazo.ggzj.ui.mine.business.BindPrintDeviceActivity
import com.ixsazo.ggzj.ui.mine.business.PrintDeviceActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubserver.s

@RunWith(RobolectricTestRunner::class)
class PrintDeviceTest {
    /**
     * Started when JUnit creates the instance, once per test, so each test has its own server
     * before signIn runs.
     */
    private val server = startServer()

    /**
     * Printers belong to the merchant, so that user signs in before each test.
     */
    @Before fun signInMerchant() = signIn(MERCHANT)
    @After fun stop() = server.stop()

    private fun open(): Pair<PrintDeviceActivity, RecyclerView> {
        val activity = Robolectric.buildActivity(PrintDeviceActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        // Waits until both adapter and RecyclerView hold 2 rows, so row() can read children
        // directly.
        idleMainUntil { list.adapter!!.itemCount == 2 && list.childCount == 2 }
        return activity to list
    }

    /**
     * Child index equals data position here because both rows are laid out.
     */
    private fun row(list: RecyclerView, i: Int) = list.getChildAt(i)

    @Test fun printList_showsBoundPrinters() {
        val (_, list) = open()
        val texts = (0..1).flatMap { visibleTexts(row(list, it)) }
        assertTrue(texts.containsAll(listOf("编号：P1001", "秘钥：K1001", "备注：前台打印机", "编号：P1002", "备注：无")))
    }

    @Test fun printTest_showsPassDialog() {
        val (_, list) = open()
        row(list, 0).findViewById<TextView>(R.id.testText).performClick()
        idleMainUntil { ShadowDialog.getLatestDialog() is AlertDialog && (ShadowDialog.getLatestDialog() as AlertDialog).isShowing }
        assertTrue(visibleTexts(latestDialogView()).contains("恭喜您，打印机测试通过！"))
        // The server records each test print; the last job's sn names the printer tapped.
        assertEquals("P1001", server.state.arr("printJobs").last().asJsonObject.s("sn"))
    }

    @Test fun printDelete_confirmRemovesRowAndCancelKeepsIt() {
        val (_, list) = open()
        row(list, 1).findViewById<TextView>(R.id.deleteText).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        // Waits in wall-clock time, so a delete request sent despite the cancel would have reached
        // the server.
        idleFor(300)
        // Cancel sent nothing: the server still has both printers. Confirming below deletes P1002
        // and the list shrinks to 1.
        assertEquals(2, server.state.printers.size())
        row(list, 1).findViewById<TextView>(R.id.deleteText).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idleMainUntil { list.adapter!!.itemCount == 1 }
        assertEquals("删除成功", lastToast())
        assertEquals(listOf("P1001"), server.state.printers.map { it.asJsonObject.s("sn") })
    }

    @Test fun printGoBind_opensBindScreen() {
        val (activity, _) = open()
        activity.findViewById<TextView>(R.id.tv_right).performClick()
        assertEquals(BindPrintDeviceActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test fun printBind_checksFieldsThenBindsAndListsIt() {
        val bind = Robolectric.buildActivity(BindPrintDeviceActivity::class.java).setup().get()
        val submit = bind.findViewById<TextView>(R.id.submitButton)
        // Empty fields are checked in order, number then key. Each failed check toasts and stops
        // the submit.
        submit.performClick()
        assertEquals("请输入编号", lastToast())
        bind.findViewById<TextView>(R.id.codeEdit).text = "P2001"
        submit.performClick()
        assertEquals("请输入识别码", lastToast())
        bind.findViewById<TextView>(R.id.keyEdit).text = "K2001"
        bind.findViewById<TextView>(R.id.remarkEdit).text = "仓库"
        submit.performClick()
        // The bind screen finishes after a successful bind. A new list screen then shows 3
        // printers with P2001 last.
        idleMainUntil { bind.isFinishing }
        assertEquals("绑定成功！", lastToast())
        val activity = Robolectric.buildActivity(PrintDeviceActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        idleMainUntil { list.adapter!!.itemCount == 3 }
        assertEquals("P2001", (list.adapter as PrintDeviceActivity.MyAdapter).data[2].sn)
    }

    @Test fun printScan_grantedFillsFieldsFromScan() {
        val bind = Robolectric.buildActivity(BindPrintDeviceActivity::class.java).setup().get()
        // With camera permission granted, the scan button goes straight to the scanner intent
        // after a short idle.
        shadowOf(bind.application).grantPermissions(android.Manifest.permission.CAMERA)
        bind.findViewById<TextView>(R.id.tv_right).performClick()
        idleFor(200)
        val scan = shadowOf(bind).nextStartedActivityForResult
        assertEquals("com.huawei.hms.scan.SCAN", scan.intent.action)
        // The scan text "P3001:K3001" ends up split at the colon into number and key.
        shadowOf(bind).receiveResult(scan.intent, Activity.RESULT_OK, Intent().putExtra("SCAN_RESULT", HmsScan("P3001:K3001")))
        assertEquals("P3001", bind.findViewById<TextView>(R.id.codeEdit).text.toString())
        assertEquals("K3001", bind.findViewById<TextView>(R.id.keyEdit).text.toString())
    }

    @Test fun printScan_deniedToasts() {
        val bind = Robolectric.buildActivity(BindPrintDeviceActivity::class.java).setup().get()
        denyAndCancel(bind, arrayOf(android.Manifest.permission.CAMERA), "您需要去设置当中手动开启摄像头权限")
        idleMainUntil { lastToast() == "扫描二维码需要打开相机和存储权限" }
    }

    /**
     * Denies the permissions and answers the request with -1, PERMISSION_DENIED, for each. It then
     * checks the settings dialog's message and taps its cancel button.
     */
    private fun denyAndCancel(activity: Activity, permissions: Array<String>, settingsMessage: String) {
        shadowOf(activity.application).denyPermissions(*permissions)
        addPermissionGroups()
        activity.findViewById<TextView>(R.id.tv_right).performClick()
        idleMainUntil { shadowOf(activity).lastRequestedPermission != null }
        val req = shadowOf(activity).lastRequestedPermission
        // Permission results are fed in by hand, since no system dialog runs under Robolectric.
        activity.onRequestPermissionsResult(req.requestCode, req.requestedPermissions, IntArray(req.requestedPermissions.size) { -1 })
        idleMainUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertTrue(visibleTexts(latestDialogView()).contains(settingsMessage))
        viewWithText(latestDialogView(), "取消").performClick()
    }

    @Test fun serverError_isShownAsToast() {
        val (_, list) = open()
        // The printer is removed on the server only. The list still shows it, so a test print on
        // row 0 gets an error message from the server, which appears as a toast.
        server.state.printers.remove(0)
        row(list, 0).findViewById<TextView>(R.id.testText).performClick()
        idleMainUntil { lastToast() == "打印机不存在" }
    }
}
