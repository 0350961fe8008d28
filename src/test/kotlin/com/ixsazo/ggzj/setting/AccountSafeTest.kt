/*
 * Drives the account-safety and about screens against the stub server with a merchant signed in,
 * checking what they show and which screen each item starts. Every navigation check goes through
 * the click helpers inherited from ScreenBase. Those helpers idle the main looper and pop the next
 * started intent, so one activity can be clicked several times in a row.
 */
package com.ixsazo.ggzj.setting

import com.ixsazo.ggzj.R
import com.ixsazo.ggzj.ui.common.AgreementActivity
import com.ixsazo.ggzj.ui.login.ForgetPasswordActivity
import com.ixsazo.ggzj.ui.mine.setting.*
import com.ixsazo.ggzj.visibleTexts
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AccountSafeTest : ScreenBase() {
    @Test fun accPhone_showsMaskedPhone() {
        assertTrue("138****0001" in visibleTexts(start<AccountSafeActivity>().findViewById(R.id.phoneItem)))
    }

    @Test fun accNav_opensPasswordScreens() {
        val a = start<AccountSafeActivity>()
        val login = a.click(R.id.modifyPwdItem)
        assertOpens(ForgetPasswordActivity::class, login)
        // The login-password item reuses the forget-password screen, and only its title extra
        // tells the two uses apart.
        assertEquals("修改登录密码", login!!.getStringExtra("title"))
        assertOpens(PayPasswordActivity::class, a.click(R.id.payPasswordItem))
        assertOpens(ModifyPayPasswordActivity::class, a.click(R.id.modifyPasswordItem))
        assertOpens(ForgetPayPasswordActivity::class, a.click(R.id.forgetPasswordItem))
    }

    @Test fun aboutVer_showsVersion() {
        assertTrue("Version 3.8.9" in visibleTexts(start<AboutActivity>().window.decorView))
    }

    @Test fun aboutPrivacy_opensPolicy() {
        val policy = start<AboutActivity>().click(R.id.agreementText)
        assertOpens(AgreementActivity::class, policy)
        assertEquals("PrivatePolicy", policy!!.getStringExtra("type"))
    }
}
