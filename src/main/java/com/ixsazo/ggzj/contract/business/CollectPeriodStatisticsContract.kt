/*
 * Pairs a request for order statistics over a date range with the View callback that receives an
 * OrderStatisticsPeriodInfo.
 */
package com.ixsazo.ggzj.contract.business

import com.ixsazo.commonlib.mvp.BasePresenter
import com.ixsazo.commonlib.mvp.BaseView
import com.ixsazo.ggzj.data.business.OrderStatisticsPeriodInfo
import com.ixsazo.ggzj.model.BusinessModel

interface CollectPeriodStatisticsContract {
    interface View : BaseView {
        fun showPeriodCollect(info: OrderStatisticsPeriodInfo)
    }

    abstract class Presenter(view: View, model: BusinessModel) :
        BasePresenter<View, BusinessModel>(view, model) {

        /**
         * The dates arrive as plain strings, so this signature enforces no format or order.
         */
        abstract fun collectPeriodStatistics(startDate: String, endDate: String)
    }
}
