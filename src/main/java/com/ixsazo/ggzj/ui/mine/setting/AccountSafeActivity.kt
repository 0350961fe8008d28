/*
 * Shows the account security screen with the user's phone number and entries for changing the
 * login password and setting, changing or recovering the payment password. initUI reads the cached
 * user info from UserManager and passes the phone through getSafePhone. initData wires the back
 * button and the login-password item to onClick, which dispatches by view id. Each of the three
 * payment-password items uses its own lambda that opens one activity from this package.
 */
package com.ixsazo.ggzj.ui.mine.setting

import android.os.Bundle
import android.view.View
import com.ixsazo.commonlib.base.BaseActivity
import com.ixsazo.ggzj.R
import com.ixsazo.ggzj.databinding.ActivityAccountSafeBinding
import com.ixsazo.ggzj.manager.UserManager
import com.ixsazo.ggzj.ui.login.ForgetPasswordActivity
import com.ixsazo.ggzj.utils.getSafePhone

/**
 * 账户安全
 */
class AccountSafeActivity : BaseActivity(), View.OnClickListener {
    private lateinit var binding: ActivityAccountSafeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAccountSafeBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initUI() {
        binding.titleLayout.tvTitle.text = "账户安全"

        val userInfo = UserManager.getUserInfo()
        // If there is no user info or no phone, an empty string is used, so getSafePhone always
        // receives a non-null String.
        val phone = userInfo?.phone ?: ""
        binding.phoneItem.setContent(getSafePhone(phone))
    }

    override fun initData() {
        binding.titleLayout.tvBack.setOnClickListener(this)
        binding.modifyPwdItem.setOnClickListener(this)
        //设置支付密码
        binding.payPasswordItem.setOnClickListener {
            PayPasswordActivity.startActivity(this)
        }
        //修改支付密码
        binding.modifyPasswordItem.setOnClickListener {
            ModifyPayPasswordActivity.startActivity(this)
        }
        //忘记支付密码
        binding.forgetPasswordItem.setOnClickListener {
            ForgetPayPasswordActivity.startActivity(this)
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_back -> finish()
            R.id.modifyPwdItem -> {
                // Login password changes reuse ForgetPasswordActivity, with "修改登录密码" passed as the
                // second argument.
                ForgetPasswordActivity.startActivity(this, "修改登录密码")
            }
        }
    }
}
