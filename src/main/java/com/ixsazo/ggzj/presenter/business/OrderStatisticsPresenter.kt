/*
 * Loads order statistics for the given type and passes the OrderStatisticsInfo result to the view.
 * onFinish calls hideProgress even though onStart shows nothing, so the call hides whatever
 * progress the view was already displaying. The isSuccess flag decides whether the result or the
 * server's errmsg is shown.
 */
package com.ixsazo.ggzj.presenter.business

import com.google.gson.reflect.TypeToken
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.contract.business.OrderStatisticsContract
import com.ixsazo.ggzj.data.business.OrderStatisticsInfo
import com.ixsazo.ggzj.model.BusinessModel

class OrderStatisticsPresenter(view: OrderStatisticsContract.View, model: BusinessModel) : OrderStatisticsContract.Presenter(view, model) {
    /**
     * type goes to BusinessModel.orderStatistics unchanged; this presenter places no limits on its
     * value.
     */
    override fun orderStatistics(type: String) {
        BusinessModel.orderStatistics(type, object : JsonCallback<ResponseData<OrderStatisticsInfo>>(object : TypeToken<ResponseData<OrderStatisticsInfo>>(){}){
            override fun onStart() {
                super.onStart()
            }
            override fun onFinish() {
                super.onFinish()
                // hideProgress runs on both success and failure because it sits in onFinish rather
                // than in onSuccess or onError.
                if (isAttach){
                    view?.hideProgress()
                }
            }

            // When isSuccess is true, the view gets showOrderStatistics(result); when it is false,
            // the view gets showError(errmsg). Neither call happens once isAttach is false.
            override fun onSuccess(data: ResponseData<OrderStatisticsInfo>) {
                if (isAttach){
                    if (data.isSuccess){
                        view?.showOrderStatistics(data.result)
                    }else{
                        view?.showError(data.errmsg)
                    }
                }
            }

            override fun onError(errcode: Int, errmsg: String) {
                if (isAttach){
                    view?.showError(errmsg)
                }
            }
        })
    }
}
