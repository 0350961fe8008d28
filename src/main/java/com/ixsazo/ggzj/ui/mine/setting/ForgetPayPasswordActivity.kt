/*
 * Collects a new six-digit payment password, its confirmation and an SMS code. checkData is the
 * shared validator. It trims both password fields and stops at the first failing rule: empty,
 * length not 6, then mismatch. It shows that rule's message through showError and returns false.
 * Both the get-code text and the confirm button run it. Confirm also requires a non-empty code
 * before showing a short toast.
 */
package com.ixsazo.ggzj.ui.mine.setting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.ixsazo.commonlib.base.BaseActivity
import com.ixsazo.commonlib.utils.ToastUtils
import com.ixsazo.ggzj.databinding.ActivityForgetPayPasswordBinding
import com.ixsazo.ggzj.utils.bind

/**
 * 忘记支付密码
 */
class ForgetPayPasswordActivity : BaseActivity() {
    private lateinit var binding: ActivityForgetPayPasswordBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityForgetPayPasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initUI() {
        binding.titleLayout.bind("忘记支付密码", backClick = { finish() })
    }

    override fun initData() {
        binding.tvGetSmsCode.setOnClickListener {
            checkData()
        }
        binding.confirmBtn.setOnClickListener {
            // The code is read untrimmed; only a completely empty field is rejected below.
            val smsCode = binding.editSmsCode.text.toString()
            // Password errors are reported before a missing code because checkData runs first.
            if (checkData()) {
                if (smsCode.isEmpty()) {
                    showError("请输入验证码")
                    // Returns from the click lambda only, skipping the toast.
                    return@setOnClickListener
                }
                ToastUtils.showShort("确定")
            }
        }
    }

    /**
     * 校验表单数据
     * @return Boolean
     */
    private fun checkData(): Boolean {
        // Trimming means " 123456 " becomes "123456", with length 6, so it passes the length rule.
        val password = binding.editPassword.text.toString().trim()
        val againPassword = binding.editConfirmPassword.text.toString().trim()
        if (password.isEmpty()) {
            showError("请输入支付密码")
            return false
        } else if (password.length != 6) {
            showError("请输入6位数支付密码")
            return false
        } else if (password != againPassword) {
            showError("两次输入密码不一致")
            return false
        }
        return true
    }

    companion object {
        /**
         * Starts the screen with no extras.
         */
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, ForgetPayPasswordActivity::class.java))
        }
    }
}
