/*
 * Submits an order's list of file URLs through BusinessModel and reports the result to the view.
 * The JsonCallback parses the reply as ResponseData<Any>. onStart shows a progress message and
 * onFinish hides it, while onSuccess and onError pass on the outcome. A reply that parses but has
 * isSuccess false counts as an error, so its errmsg is shown just as a transport failure's message
 * would be.
 */
package com.ixsazo.ggzj.presenter.business

import com.google.gson.reflect.TypeToken
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.contract.business.OrderFileUpdateContract
import com.ixsazo.ggzj.model.BusinessModel

class OrderFileUpdatePresenter(view: OrderFileUpdateContract.View, model: BusinessModel) : OrderFileUpdateContract.Presenter(view, model) {
    override fun orderFileUpdate(orderSn: String, fileUrls: List<String>) {
        // The anonymous TypeToken subclass keeps the full generic type ResponseData<Any> at
        // runtime so the callback can parse into it. The payload itself is never read; only
        // isSuccess and errmsg are used.
        BusinessModel.orderFileUpdate(orderSn, fileUrls, object : JsonCallback<ResponseData<Any>>(object : TypeToken<ResponseData<Any>>() {}){
            override fun onStart() {
                super.onStart()
                // Every view call is gated on isAttach, so nothing reaches the view while it
                // returns false.
                if (isAttach){
                    view?.showProgress("提交数据中...")
                }
            }
            override fun onFinish() {
                super.onFinish()
                if (isAttach){
                    view?.hideProgress()
                }
            }

            // A parsed reply can still report failure. When isSuccess is false, the server's
            // errmsg goes to showError instead of showOrderFileSuccess.
            override fun onSuccess(data: ResponseData<Any>) {
                if (isAttach){
                    if (data.isSuccess){
                        view?.showOrderFileSuccess()
                    }else{
                        view?.showError(data.errmsg)
                    }
                }
            }

            // errcode is dropped, so the view sees only the message.
            override fun onError(errcode: Int, errmsg: String) {
                if (isAttach){
                    view?.showError(errmsg)
                }
            }
        })
    }
}
