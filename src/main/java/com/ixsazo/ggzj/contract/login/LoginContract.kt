/*
 * MVP contract whose presenter logs in with a phone and password through LoginModel and hands the
 * resulting LoginInfo to the view.
 */
package com.ixsazo.ggzj.contract.login

import com.ixsazo.commonlib.mvp.BasePresenter
import com.ixsazo.commonlib.mvp.BaseView
import com.ixsazo.ggzj.data.common.LoginInfo
import com.ixsazo.ggzj.model.LoginModel

interface LoginContract {
    interface View : BaseView {
        fun showLoginSuccess(info: LoginInfo)
    }

    abstract class Presenter(view: View, model: LoginModel) :
        BasePresenter<View, LoginModel>(view, model) {

        abstract fun login(phone: String, password: String)
    }
}
