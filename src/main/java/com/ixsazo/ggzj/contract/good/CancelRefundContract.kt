/*
 * Declares the success callback and abstract presenter for cancelling the refund identified by id.
 */
package com.ixsazo.ggzj.contract.good

import com.ixsazo.commonlib.mvp.BasePresenter
import com.ixsazo.commonlib.mvp.BaseView
import com.ixsazo.ggzj.model.GoodModel

interface CancelRefundContract {
    interface View : BaseView {
        fun showCancelRefundSuccess()
    }

    abstract class Presenter(view: View, model: GoodModel) :
        BasePresenter<View, GoodModel>(view, model) {

        abstract fun cancelRefund(id: String)
    }
}
