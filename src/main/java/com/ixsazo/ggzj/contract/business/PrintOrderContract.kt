/*
 * Declares the success callback and abstract presenter for printing the order identified by
 * orderSn.
 */
package com.ixsazo.ggzj.contract.business

import com.ixsazo.commonlib.mvp.BasePresenter
import com.ixsazo.commonlib.mvp.BaseView
import com.ixsazo.ggzj.model.BusinessModel

interface PrintOrderContract {
    interface View : BaseView {
        fun showPrintOrderSuccess()
    }

    abstract class Presenter(view: View, model: BusinessModel) :
        BasePresenter<View, BusinessModel>(view, model) {

        abstract fun printOrder(orderSn: String)
    }
}
