/*
 * Fetches overall collect statistics without any arguments and delivers the parsed
 * BusinessCollectStatisticsInfo, or an error message, to the attached view. It shows no progress
 * in onStart but still calls hideProgress in onFinish. Each callback returns without touching the
 * view when isAttach is false.
 */
package com.ixsazo.ggzj.presenter.business

import com.google.gson.reflect.TypeToken
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.contract.business.OrderCollectStatisticsContract
import com.ixsazo.ggzj.data.business.BusinessCollectStatisticsInfo
import com.ixsazo.ggzj.model.BusinessModel

class OrderCollectStatisticsPresenter(view: OrderCollectStatisticsContract.View, model: BusinessModel) : OrderCollectStatisticsContract.Presenter(view, model) {

    override fun orderCollectStatistics() {
        // The anonymous TypeToken subclass carries the full generic type
        // ResponseData<BusinessCollectStatisticsInfo> into the callback so the reply can be parsed
        // into it.
        BusinessModel.orderCollectStatistics(object : JsonCallback<ResponseData<BusinessCollectStatisticsInfo>>(object : TypeToken<ResponseData<BusinessCollectStatisticsInfo>>() {

        }){
            override fun onStart() {
                super.onStart()
            }

            override fun onFinish() {
                super.onFinish()
                if (isAttach) {
                    view?.hideProgress()
                }
            }

            override fun onSuccess(data: ResponseData<BusinessCollectStatisticsInfo>) {
                if (isAttach) {
                    // Only a reply with isSuccess true reaches showCollectStatistics, and
                    // data.result is passed without a null check.
                    if (data.isSuccess) {
                        view?.showCollectStatistics(data.result)
                    } else {
                        view?.showError(data.errmsg)
                    }
                }
            }

            // errcode is not used here; only errmsg reaches showError.
            override fun onError(errcode: Int, errmsg: String) {
                if (isAttach) {
                    view?.showError(errmsg)
                }
            }
        })
    }
}
