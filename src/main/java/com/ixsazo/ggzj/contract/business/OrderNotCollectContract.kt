/*
 * Declares a parameterless request for not-collected orders, whose View callback gets one
 * StatisticsItem rather than a list.
 */
package com.ixsazo.ggzj.contract.business

import com.ixsazo.commonlib.mvp.BasePresenter
import com.ixsazo.commonlib.mvp.BaseView
import com.ixsazo.ggzj.data.business.StatisticsItem
import com.ixsazo.ggzj.model.BusinessModel

interface OrderNotCollectContract {
    interface View : BaseView {
        fun showNotCollect(info: StatisticsItem)
    }

    abstract class Presenter(view: View, model: BusinessModel) :
        BasePresenter<View, BusinessModel>(view, model) {

        abstract fun orderNotCollect()
    }
}
