package com.ixsazo.ggzj.ui.common

import android.content.Context
import android.content.Intent

/**
 * 协议: type "PrivatePolicy" is the privacy policy, any other type the user agreement.
 */
class AgreementActivity : TitleActivity() {
    override val screenTitle: String
        get() = if (intent.getStringExtra("type") == "PrivatePolicy") "隐私政策" else "用户协议"

    companion object {
        fun startActivity(context: Context, type: String) {
            val intent = Intent(context, AgreementActivity::class.java)
            intent.putExtra("type", type)
            context.startActivity(intent)
        }
    }
}
