package com.ixsazo.ggzj.contract.login

import com.ixsazo.commonlib.mvp.BasePresenter
import com.ixsazo.commonlib.mvp.BaseView
import com.ixsazo.ggzj.model.LoginModel

interface AuthCodeContract {
    /**
     * Needs nothing beyond BaseView: the presenter runs the countdown on the TextView it is given.
     */
    interface View : BaseView

    abstract class Presenter(view: View, model: LoginModel) :
        BasePresenter<View, LoginModel>(view, model) {

        abstract fun sendAuthCode(phone: String)
    }
}
