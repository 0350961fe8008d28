/*
 * Requests an SMS code through LoginModel and reports the result through the view. When the
 * envelope reports success, it also shows a toast and starts a 60-second countdown on
 * countdownView. A server failure (isSuccess false) and a transport error both end in showError.
 * The callbacks check isAttach before touching the view, but the countdown writes to countdownView
 * outside those checks.
 */
package com.ixsazo.ggzj.presenter

import android.os.CountDownTimer
import android.widget.TextView
import com.google.gson.reflect.TypeToken
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.commonlib.utils.ToastUtils
import com.ixsazo.ggzj.contract.login.AuthCodeContract
import com.ixsazo.ggzj.model.LoginModel

/**
 * Sends an SMS code; once sent, countdownView counts 60 s down ("60s" … "1s", disabled) and then
 * reads "获取验证码" again, enabled.
 */
class AuthCodePresenter(view: AuthCodeContract.View, model: LoginModel, private val countdownView: TextView) : AuthCodeContract.Presenter(view, model) {

    override fun sendAuthCode(phone: String) {
        LoginModel.sendAuthCode(phone, object : JsonCallback<ResponseData<Any>>(object : TypeToken<ResponseData<Any>>() {}) {
            override fun onStart() {
                super.onStart()
                if (isAttach) {
                    view?.showProgress("发送中...")
                }
            }

            override fun onFinish() {
                super.onFinish()
                if (isAttach) {
                    view?.hideProgress()
                }
            }

            override fun onSuccess(data: ResponseData<Any>) {
                if (isAttach) {
                    if (data.isSuccess) {
                        ToastUtils.showShort("验证码已发送")
                        // The countdown starts only when the server reports success, so a failed
                        // send leaves countdownView enabled.
                        startCountDown()
                    } else {
                        view?.showError(data.errmsg)
                    }
                }
            }

            override fun onError(errcode: Int, errmsg: String) {
                if (isAttach) {
                    view?.showError(errmsg)
                }
            }
        })
    }

    private fun startCountDown() {
        // A disabled view takes no clicks until onFinish enables it again.
        countdownView.isEnabled = false
        object : CountDownTimer(60_000L, 1000L) {
            /**
             * Ceiling division: 59,995 ms left gives 60, and 400 ms left gives 1.
             */
            override fun onTick(millisUntilFinished: Long) {
                // Rounded up, so the first tick shows "60s".
                countdownView.text = "${(millisUntilFinished + 999) / 1000}s"
            }

            /**
             * This runs once the full 60,000 ms have passed and restores the label text and
             * clicks.
             */
            override fun onFinish() {
                countdownView.text = "获取验证码"
                countdownView.isEnabled = true
            }
        }.start()
    }
}
