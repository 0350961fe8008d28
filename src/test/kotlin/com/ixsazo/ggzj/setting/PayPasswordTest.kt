/*
 * Checks the validation order of the pay-password screens by filling one more field before each
 * submit, and drives the pay-password keypad dialog. Each test reuses one activity instance across
 * its submits, so text set by an earlier call stays in its field. Each step therefore only adds
 * what the next rule needs, and the expected toast names the first rule still failing.
 */
package com.ixsazo.ggzj.setting

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.GridView
import com.ixsazo.ggzj.R
import com.ixsazo.ggzj.lastToast
import com.ixsazo.ggzj.ui.mine.setting.*
import com.ixsazo.ggzj.view.pay.PayPassDialog
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class PayPasswordTest : ScreenBase() {
    /** Types the fields, taps [button], returns the toast it showed (null if none). */
    private fun Activity.submit(button: Int, vararg fields: Pair<Int, String>): String? {
        fields.forEach { (id, text) -> findViewById<EditText>(id).setText(text) }
        // Counting toasts before the click tells a new toast apart from one left by an earlier
        // submit, which lastToast alone would still return.
        val shown = ShadowToast.shownToastCount()
        click(button)
        return if (ShadowToast.shownToastCount() > shown) lastToast() else null
    }

    @Test fun paypwdSet_checksInOrder() {
        val a = start<PayPasswordActivity>()
        assertEquals("请输入支付密码", a.submit(R.id.confirmBtn))
        assertEquals("请输入6位数支付密码", a.submit(R.id.confirmBtn, R.id.edit_password to "12345"))
        // Surrounding spaces still pass the six-digit check here, so the run reaches the mismatch
        // rule. The confirm value on the next line matches without the spaces.
        assertEquals("两次输入密码不一致", a.submit(R.id.confirmBtn, R.id.edit_password to " 123456 ", R.id.edit_confirm_password to "654321"))
        assertEquals("请输入验证码", a.submit(R.id.confirmBtn, R.id.edit_confirm_password to "123456"))
        assertEquals("确定", a.submit(R.id.confirmBtn, R.id.edit_sms_code to "1234"))
    }

    @Test fun paypwdKeypad_sixDigitsFinish_forgetOpensScreen() {
        val a = start<PayPasswordActivity>()
        a.click(R.id.tv_get_sms_code)
        var dialog = ShadowDialog.getLatestDialog() as PayPassDialog
        val grid = dialog.findViewById<GridView>(R.id.gv_pass)
        // Keys at positions 0 to 5 enter 1 to 6, giving the 123456 echoed in the toast, and the
        // sixth digit also closes the dialog.
        for (key in 0..5) grid.adapter.getView(key, null, grid).findViewById<View>(R.id.btNumber).performClick()
        assertEquals("支付密码：123456", lastToast())
        assertFalse(dialog.isShowing)
        a.click(R.id.tv_get_sms_code)
        dialog = ShadowDialog.getLatestDialog() as PayPassDialog
        assertOpens(ForgetPayPasswordActivity::class, dialog.window!!.decorView.click(R.id.tv_forget))
        assertFalse(dialog.isShowing)
    }

    @Test fun paypwdModify_checksInOrder() {
        val a = start<ModifyPayPasswordActivity>()
        assertEquals("请输入原支付密码", a.submit(R.id.confirmBtn))
        assertEquals("请输入新的支付密码", a.submit(R.id.confirmBtn, R.id.oldPasswordEdit to "111111"))
        assertEquals("请输入6位支付新密码", a.submit(R.id.confirmBtn, R.id.passwordEdit to "12345"))
        assertEquals("两次输入的新支付密码不一致", a.submit(R.id.confirmBtn, R.id.passwordEdit to "123456", R.id.againPasswordEdit to "12345 "))
        // With every field valid no toast appears, so null means all checks passed.
        assertNull(a.submit(R.id.confirmBtn, R.id.againPasswordEdit to "123456"))
    }

    @Test fun paypwdForget_checksInOrder() {
        val a = start<ForgetPayPasswordActivity>()
        // On this screen the code button checks the password field first, so with nothing typed it
        // shows the same empty-password message.
        assertEquals("请输入支付密码", a.submit(R.id.tv_get_sms_code))
        assertEquals("请输入6位数支付密码", a.submit(R.id.confirmBtn, R.id.edit_password to "1234567"))
        assertEquals("两次输入密码不一致", a.submit(R.id.confirmBtn, R.id.edit_password to "123456"))
        assertEquals("请输入验证码", a.submit(R.id.confirmBtn, R.id.edit_confirm_password to " 123456"))
        assertEquals("确定", a.submit(R.id.confirmBtn, R.id.edit_sms_code to "1234"))
    }
}
