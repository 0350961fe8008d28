/*
 * Collects a new six-digit payment password, entered twice, plus an SMS code, and checks them when
 * the confirm button is pressed. onCreate inflates the layout, initUI sets the title bar, and
 * initData creates an AuthCodePresenter and sets the click handlers. initUI and initData both read
 * binding, so they must run after onCreate assigns it. Tapping the SMS-code button opens a
 * PayPassDialog, and each of its callbacks dismisses the dialog.
 */
package com.ixsazo.ggzj.ui.mine.setting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.ixsazo.commonlib.base.BaseActivity
import com.ixsazo.commonlib.utils.ToastUtils
import com.ixsazo.ggzj.contract.login.AuthCodeContract
import com.ixsazo.ggzj.databinding.ActivityPayPasswordBinding
import com.ixsazo.ggzj.model.LoginModel
import com.ixsazo.ggzj.presenter.AuthCodePresenter
import com.ixsazo.ggzj.utils.bind
import com.ixsazo.ggzj.view.pay.PayPassDialog
import com.ixsazo.ggzj.view.pay.PayPassView

/**
 * @Desc  支付密码
 */
class PayPasswordActivity : BaseActivity(), AuthCodeContract.View {
    private lateinit var binding: ActivityPayPasswordBinding
    private lateinit var codePresenter: AuthCodePresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPayPasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initUI() {
        binding.titleLayout.bind("设置支付密码", backClick = { finish() })
    }

    override fun initData() {
        // The presenter gets the SMS-code TextView along with this view and LoginModel, and is
        // registered through addPresenter.
        codePresenter = AuthCodePresenter(this, LoginModel, binding.tvGetSmsCode)
        addPresenter(codePresenter)

        binding.tvGetSmsCode.setOnClickListener {
            showPayPassDialog()
        }
        binding.confirmBtn.setOnClickListener {
            val code = binding.editSmsCode.text.toString()
            // The password fields are checked before the SMS code, so when both are wrong only the
            // password error appears. checkData shows its own error message.
            if (!checkData()) {
                return@setOnClickListener
            }
            if (code.isEmpty()) {
                showError("请输入验证码")
                return@setOnClickListener
            }
            ToastUtils.showShort("确定")
        }
    }

    /**
     * The random key layout is turned off. onPassFinish only shows the entered password in a
     * toast, and onPayForget opens ForgetPayPasswordActivity before closing the dialog.
     */
    private fun showPayPassDialog() {
        val dialog = PayPassDialog(this)
        dialog.getPayViewPass()
                .setRandomNumber(false)
                .setPayClickListener(object : PayPassView.OnPayClickListener {
                    override fun onPassFinish(pwd: String) {
                        ToastUtils.showLong("支付密码：$pwd")
                        dialog.dismiss()
                    }

                    override fun onPayClose() {
                        dialog.dismiss()
                    }

                    override fun onPayForget() {
                        ForgetPayPasswordActivity.startActivity(this@PayPasswordActivity)
                        dialog.dismiss()
                    }
                })
    }


    /**
     * Both inputs are trimmed, and the checks run in the order empty, length, match, stopping at
     * the first failure. For example, "12345" fails on length, and "123456" against "123465" fails
     * on match. Length counts characters only, so any six characters pass the length check.
     */
    private fun checkData(): Boolean {
        val password = binding.editPassword.text.toString().trim()
        val confirmPassword = binding.editConfirmPassword.text.toString().trim()
        return when {
            password.isEmpty() -> {
                showError("请输入支付密码")
                false
            }
            password.length != 6 -> {
                showError("请输入6位数支付密码")
                false
            }
            password != confirmPassword -> {
                showError("两次输入密码不一致")
                false
            }
            else -> true
        }
    }

    companion object {
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, PayPasswordActivity::class.java))
        }
    }
}
