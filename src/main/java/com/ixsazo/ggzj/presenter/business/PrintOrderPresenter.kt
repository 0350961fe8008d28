/*
 * Asks BusinessModel to print an order and reports the outcome to the view. A progress message
 * covers the span from onStart to onFinish. The reply is parsed as ResponseData<Any>, and only its
 * isSuccess and errmsg fields are used. Every view call here runs only while isAttach is true.
 */
package com.ixsazo.ggzj.presenter.business

import com.google.gson.reflect.TypeToken
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.contract.business.PrintOrderContract
import com.ixsazo.ggzj.model.BusinessModel

class PrintOrderPresenter(view: PrintOrderContract.View, model: BusinessModel) : PrintOrderContract.Presenter(view, model) {
    /**
     * orderSn is passed unchanged; the outcome reaches the view only through showPrintOrderSuccess
     * or showError.
     */
    override fun printOrder(orderSn: String) {
        // The TypeToken subclass preserves the full generic type so the JsonCallback can parse the
        // reply into ResponseData<Any>.
        BusinessModel.printOrder(orderSn, object : JsonCallback<ResponseData<Any>>(object : TypeToken<ResponseData<Any>>() {}){
            override fun onStart() {
                super.onStart()
                if (isAttach){
                    view?.showProgress("提交中...")
                }
            }
            // onFinish removes the progress shown in onStart, and it runs whether the request
            // succeeded or failed.
            override fun onFinish() {
                super.onFinish()
                if (isAttach){
                    view?.hideProgress()
                }
            }

            override fun onSuccess(data: ResponseData<Any>) {
                if (isAttach){
                    if (data.isSuccess){
                        view?.showPrintOrderSuccess()
                    }else{
                        view?.showError(data.errmsg)
                    }
                }
            }

            // Transport errors share showError with server-side failures, so the view receives
            // only a message and cannot tell the two apart; errcode is dropped.
            override fun onError(errcode: Int, errmsg: String) {
                if (isAttach){
                    view?.showError(errmsg)
                }
            }
        })
    }
}
