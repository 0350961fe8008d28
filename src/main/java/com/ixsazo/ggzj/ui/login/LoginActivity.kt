/*
 * Signs in with a phone number and password. initUI wires the fields and the button, initData
 * creates the presenter, and login validates locally before handing off to it. The presenter
 * reports success through showLoginSuccess, which stores the LoginInfo in UserManager before
 * closing, so screens that check UserManager.isLogin on resume see the new state.
 */
package com.ixsazo.ggzj.ui.login

import android.os.Bundle
import android.view.View
import android.widget.EditText
import com.ixsazo.commonlib.base.BaseActivity
import com.ixsazo.commonlib.utils.ToastUtils
import com.ixsazo.ggzj.R
import com.ixsazo.ggzj.contract.login.LoginContract
import com.ixsazo.ggzj.data.common.LoginInfo
import com.ixsazo.ggzj.databinding.LayoutTitleWhiteBinding
import com.ixsazo.ggzj.manager.UserManager
import com.ixsazo.ggzj.model.LoginModel
import com.ixsazo.ggzj.presenter.login.LoginPresenter
import com.ixsazo.ggzj.utils.bind

/**
 * Password sign-in: on success the token and user are kept by UserManager and the screen closes.
 */
class LoginActivity : BaseActivity(), LoginContract.View {
    private lateinit var loginPresenter: LoginPresenter
    private lateinit var phoneEdit: EditText
    private lateinit var passwordEdit: EditText

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)
    }

    override fun initUI() {
        LayoutTitleWhiteBinding.bind(findViewById(R.id.titleLayout)).bind("账号登录", null, { finish() })
        phoneEdit = findViewById(R.id.phoneEdit)
        passwordEdit = findViewById(R.id.passwordEdit)
        findViewById<View>(R.id.loginButton).setOnClickListener { login() }
    }

    override fun initData() {
        loginPresenter = LoginPresenter(this, LoginModel)
        addPresenter(loginPresenter)
    }

    private fun login() {
        val phone = phoneEdit.text.toString().trim()
        // The phone number is trimmed but the password is sent exactly as typed, so leading or
        // trailing spaces are part of it.
        val password = passwordEdit.text.toString()
        // The phone number is checked first, then the password; an empty field shows one toast and
        // returns without sending a request.
        if (phone.isEmpty()) {
            ToastUtils.showShort("请输入手机号")
            return
        }
        if (password.isEmpty()) {
            ToastUtils.showShort("请输入密码")
            return
        }
        loginPresenter.login(phone, password)
    }

    override fun showLoginSuccess(info: LoginInfo) {
        // Saved before finish, so the returning screen's onResume already sees the user as logged
        // in.
        UserManager.saveLogin(info)
        ToastUtils.showShort("登录成功")
        finish()
    }
}
