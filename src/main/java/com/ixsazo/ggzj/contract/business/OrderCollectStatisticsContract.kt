/*
 * Declares a parameterless request for collected order statistics and the View callback that
 * receives a BusinessCollectStatisticsInfo.
 */
package com.ixsazo.ggzj.contract.business

import com.ixsazo.commonlib.mvp.BasePresenter
import com.ixsazo.commonlib.mvp.BaseView
import com.ixsazo.ggzj.data.business.BusinessCollectStatisticsInfo
import com.ixsazo.ggzj.model.BusinessModel

interface OrderCollectStatisticsContract {
    interface View : BaseView {
        fun showCollectStatistics(info: BusinessCollectStatisticsInfo)
    }

    /**
     * The View and BusinessModel given here are handed unchanged to BasePresenter.
     */
    abstract class Presenter(view: View, model: BusinessModel) :
        BasePresenter<View, BusinessModel>(view, model) {

        abstract fun orderCollectStatistics()
    }
}
