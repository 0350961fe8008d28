/*
 * Requests period statistics for a start date and an end date, both passed as strings, and hands
 * the parsed OrderStatisticsPeriodInfo to the attached view. There are two failure routes: a reply
 * whose isSuccess is false sends its own errmsg, and onError sends the transport message. Every
 * view call is guarded by isAttach.
 */
package com.ixsazo.ggzj.presenter.business

import com.google.gson.reflect.TypeToken
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.contract.business.CollectPeriodStatisticsContract
import com.ixsazo.ggzj.data.business.OrderStatisticsPeriodInfo
import com.ixsazo.ggzj.model.BusinessModel

class CollectPeriodStatisticsPresenter(view: CollectPeriodStatisticsContract.View, model: BusinessModel) : CollectPeriodStatisticsContract.Presenter(view, model) {

    override fun collectPeriodStatistics(startDate: String, endDate: String) {
        BusinessModel.collectPeriodStatistics(startDate, endDate, object : JsonCallback<ResponseData<OrderStatisticsPeriodInfo>>(object : TypeToken<ResponseData<OrderStatisticsPeriodInfo>>() {

        }) {
            // Only the base behaviour runs here and no progress indicator is shown, yet onFinish
            // still calls hideProgress.
            override fun onStart() {
                super.onStart()
            }

            override fun onFinish() {
                super.onFinish()
                if (isAttach) {
                    view?.hideProgress()
                }

            }

            override fun onSuccess(data: ResponseData<OrderStatisticsPeriodInfo>) {
                if (isAttach) {
                    // Only a reply with isSuccess true reaches showPeriodCollect, and data.result
                    // is passed on without a null check.
                    if (data.isSuccess) {
                        view?.showPeriodCollect(data.result)
                    } else {
                        view?.showError(data.errmsg)
                    }
                }

            }

            // errcode is dropped; the view gets only errmsg.
            override fun onError(errcode: Int, errmsg: String) {
                if (isAttach) {
                    view?.showError(errmsg)
                }
            }

        })

    }
}
