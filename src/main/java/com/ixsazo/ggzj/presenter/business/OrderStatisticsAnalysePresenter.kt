/*
 * Fetches chart data for the order statistics analysis as a list of OrderStatisticsChartInfo and
 * hands it to the view. The callback shows no progress, so only onSuccess and onError touch the
 * view, and each does so only while isAttach holds. A reply with isSuccess false is shown as an
 * error instead of a list.
 */
package com.ixsazo.ggzj.presenter.business

import com.google.gson.reflect.TypeToken
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.contract.business.OrderStatisticsAnalyseContract
import com.ixsazo.ggzj.data.business.OrderStatisticsChartInfo
import com.ixsazo.ggzj.model.BusinessModel

class OrderStatisticsAnalysePresenter(view: OrderStatisticsAnalyseContract.View, model: BusinessModel) : OrderStatisticsAnalyseContract.Presenter(view, model) {
    override fun orderStatisticsAnalyse() {
        BusinessModel.orderStatisticsAnalyse(object : JsonCallback<ResponseData<List<OrderStatisticsChartInfo>>>(object : TypeToken<ResponseData<List<OrderStatisticsChartInfo>>>(){}){
            override fun onStart() {
                super.onStart()
            }
            override fun onFinish() {
                super.onFinish()
            }

            override fun onSuccess(data: ResponseData<List<OrderStatisticsChartInfo>>) {
                if (isAttach){
                    if (data.isSuccess){
                        // toMutableList copies the parsed list into a new mutable list. The view
                        // can therefore change what it receives without altering the parsed
                        // response.
                        view?.showStatisticsList(data.result.toMutableList())
                    }else{
                        view?.showError(data.errmsg)
                    }
                }
            }

            // errcode is dropped; the view sees only errmsg.
            override fun onError(errcode: Int, errmsg: String) {
                if (isAttach){
                    view?.showError(errmsg)
                }
            }
        })
    }
}
