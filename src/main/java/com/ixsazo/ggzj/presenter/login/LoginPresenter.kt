/*
 * Signs in with phone and password through LoginModel.login and hands the parsed LoginInfo to
 * showLoginSuccess. onStart shows 登录中... and onFinish hides it. A reply flagged as failed and a
 * request error both end in showError with the message. Every callback checks isAttach before it
 * uses the view.
 */
package com.ixsazo.ggzj.presenter.login

import com.google.gson.reflect.TypeToken
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.contract.login.LoginContract
import com.ixsazo.ggzj.data.common.LoginInfo
import com.ixsazo.ggzj.model.LoginModel

class LoginPresenter(view: LoginContract.View, model: LoginModel) : LoginContract.Presenter(view, model) {

    override fun login(phone: String, password: String) {
        LoginModel.login(phone, password, object : JsonCallback<ResponseData<LoginInfo>>(object : TypeToken<ResponseData<LoginInfo>>() {}) {
            override fun onStart() {
                super.onStart()
                if (isAttach) {
                    view?.showProgress("登录中...")
                }
            }

            override fun onFinish() {
                super.onFinish()
                if (isAttach) {
                    view?.hideProgress()
                }
            }

            override fun onSuccess(data: ResponseData<LoginInfo>) {
                if (isAttach) {
                    if (data.isSuccess) {
                        // This method stores nothing itself; the view receives the LoginInfo
                        // exactly as it was parsed.
                        view?.showLoginSuccess(data.result)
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
}
