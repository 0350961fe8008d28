/*
 * MVP contract for changing an order's pay amount: the presenter takes orderSn and payAmount as
 * strings, and the view gets showModifySuccess.
 */
package com.ixsazo.ggzj.contract.business

import com.ixsazo.commonlib.mvp.BasePresenter
import com.ixsazo.commonlib.mvp.BaseView
import com.ixsazo.ggzj.model.BusinessModel

interface ModifyOrderPriceContract {
    interface View : BaseView {
        fun showModifySuccess()
    }

    abstract class Presenter(view: View, model: BusinessModel) :
        BasePresenter<View, BusinessModel>(view, model) {

        abstract fun modifyOrderPrice(orderSn: String, payAmount: String)
    }
}
