/*
 * Pairs a parameterless analysis request with the View callback that receives the
 * OrderStatisticsChartInfo entries as a list.
 */
package com.ixsazo.ggzj.contract.business

import com.ixsazo.commonlib.mvp.BasePresenter
import com.ixsazo.commonlib.mvp.BaseView
import com.ixsazo.ggzj.data.business.OrderStatisticsChartInfo
import com.ixsazo.ggzj.model.BusinessModel

interface OrderStatisticsAnalyseContract {
    interface View : BaseView {
        /**
         * The list is typed MutableList, so the View may change the list it is handed.
         */
        fun showStatisticsList(statisticsList: MutableList<OrderStatisticsChartInfo>)
    }

    abstract class Presenter(view: View, model: BusinessModel) :
        BasePresenter<View, BusinessModel>(view, model) {

        abstract fun orderStatisticsAnalyse()
    }
}
