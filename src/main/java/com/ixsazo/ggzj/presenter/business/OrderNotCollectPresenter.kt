/*
 * Requests the not-collected statistics from BusinessModel and passes the StatisticsItem result to
 * the view. No progress indicator is shown: onStart and onFinish only call their super versions. A
 * server reply flagged as failed and a transport error both end in showError.
 */
package com.ixsazo.ggzj.presenter.business

import com.google.gson.reflect.TypeToken
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.contract.business.OrderNotCollectContract
import com.ixsazo.ggzj.data.business.StatisticsItem
import com.ixsazo.ggzj.model.BusinessModel

class OrderNotCollectPresenter(view: OrderNotCollectContract.View, model: BusinessModel) : OrderNotCollectContract.Presenter(view, model) {
    override fun orderNotCollect() {
        BusinessModel.orderNotCollect(object : JsonCallback<ResponseData<StatisticsItem>>(object : TypeToken<ResponseData<StatisticsItem>>(){}){
            override fun onStart() {
                super.onStart()
            }
            override fun onFinish() {
                super.onFinish()
            }

            // On isSuccess, data.result is handed to showNotCollect as it was parsed, with no
            // checks or reshaping here.
            override fun onSuccess(data: ResponseData<StatisticsItem>) {
                if (isAttach){
                    if (data.isSuccess){
                        view?.showNotCollect(data.result)
                    }else{
                        view?.showError(data.errmsg)
                    }
                }
            }

            // errcode is not used; only errmsg reaches the view.
            override fun onError(errcode: Int, errmsg: String) {
                if (isAttach){
                    view?.showError(errmsg)
                }
            }
        })
    }
}
