package com.ixsazo.ggzj.contract.business.order

import com.ixsazo.commonlib.mvp.BasePresenter
import com.ixsazo.commonlib.mvp.BaseView
import com.ixsazo.ggzj.model.BusinessModel

interface BusinessRefundContract {
    interface View : BaseView {
        fun showRefundSuccess()
    }

    abstract class Presenter(view: View, model: BusinessModel) :
        BasePresenter<View, BusinessModel>(view, model) {

        /**
         * id is the refund id; status is the merchant's decision, note its remark.
         */
        abstract fun businessRefund(id: String, note: String, status: String)
    }
}
