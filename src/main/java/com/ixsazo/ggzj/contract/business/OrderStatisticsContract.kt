/*
 * Declares a request for order statistics selected by a type string and the View callback that
 * receives an OrderStatisticsInfo.
 */
package com.ixsazo.ggzj.contract.business

import com.ixsazo.commonlib.mvp.BasePresenter
import com.ixsazo.commonlib.mvp.BaseView
import com.ixsazo.ggzj.data.business.OrderStatisticsInfo
import com.ixsazo.ggzj.model.BusinessModel

interface OrderStatisticsContract {
    interface View : BaseView {
        fun showOrderStatistics(info: OrderStatisticsInfo)
    }

    abstract class Presenter(view: View, model: BusinessModel) :
        BasePresenter<View, BusinessModel>(view, model) {

        /**
         * This signature does not constrain which type values are allowed.
         */
        abstract fun orderStatistics(type: String)
    }
}
