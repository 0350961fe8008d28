/*
 * Sends the merchant's refund decision (id, note, status) through BusinessModel.businessRefund. It
 * shows progress while submitting, then showRefundSuccess on a successful envelope. A failed
 * envelope or a transport error goes to showError. Every callback checks isAttach first.
 */
package com.ixsazo.ggzj.presenter.business.order

import com.google.gson.reflect.TypeToken
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.contract.business.order.BusinessRefundContract
import com.ixsazo.ggzj.model.BusinessModel

class BusinessRefundPresenter(view: BusinessRefundContract.View, model: BusinessModel) : BusinessRefundContract.Presenter(view, model) {

    /**
     * All three strings are forwarded unchanged; which status values are valid is up to the caller
     * and the server.
     */
    override fun businessRefund(id: String, note: String, status: String) {
        BusinessModel.businessRefund(id, note, status, object : JsonCallback<ResponseData<Any>>(object : TypeToken<ResponseData<Any>>() {}) {
            override fun onStart() {
                super.onStart()
                if (isAttach) {
                    view?.showProgress("提交中...")
                }
            }

            override fun onFinish() {
                super.onFinish()
                if (isAttach) {
                    view?.hideProgress()
                }
            }

            override fun onSuccess(data: ResponseData<Any>) {
                if (isAttach) {
                    if (data.isSuccess) {
                        // This runs only when isSuccess is true; a response whose isSuccess is
                        // false goes to showError instead.
                        view?.showRefundSuccess()
                    } else {
                        view?.showError(data.errmsg)
                    }
                }
            }

            override fun onError(errcode: Int, errmsg: String) {
                if (isAttach) {
                    view?.showError(errmsg)
                }
            }
        })
    }
}
