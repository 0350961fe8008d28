/*
 * Validates a payment password change from the old password, a new password and a repeat of the
 * new one. The confirm button runs checkData, which checks in this order: old password not empty,
 * new password not empty, new password exactly 6 characters, and repeat equal to the new password.
 * The first failure shows its message via showError and returns false.
 */
package com.ixsazo.ggzj.ui.mine.setting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.ixsazo.commonlib.base.BaseActivity
import com.ixsazo.ggzj.databinding.ActivityModifyPayPasswordBinding
import com.ixsazo.ggzj.utils.bind

/**
 * 修改支付密码
 */
class ModifyPayPasswordActivity : BaseActivity() {
    private lateinit var binding: ActivityModifyPayPasswordBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityModifyPayPasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initUI() {
        binding.titleLayout.bind("修改支付密码", backClick = { finish() })
    }

    override fun initData() {
        binding.confirmBtn.setOnClickListener {
            checkData()
        }
    }

    /**
     * 校验表单数据
     * @return Boolean
     */
    private fun checkData(): Boolean {
        // None of the fields are trimmed, so spaces count: " 12345" has length 6 and passes the
        // length rule.
        val oldPassword = binding.oldPasswordEdit.text.toString()
        val password = binding.passwordEdit.text.toString()
        val againPassword = binding.againPasswordEdit.text.toString()
        // The old password only has to be non-empty; its length is not checked.
        if (oldPassword.isEmpty()) {
            showError("请输入原支付密码")
            return false
        } else if (password.isEmpty()) {
            showError("请输入新的支付密码")
            return false
        } else if (password.length != 6) {
            showError("请输入6位支付新密码")
            return false
        } else if (password != againPassword) {
            showError("两次输入的新支付密码不一致")
            return false
        }
        return true
    }

    companion object {
        /**
         * Starts the screen with no extras.
         */
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, ModifyPayPasswordActivity::class.java))
        }
    }
}
