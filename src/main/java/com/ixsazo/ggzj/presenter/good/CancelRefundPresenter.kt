/*
 * Sends a refund cancellation for the given id through GoodModel.cancelRefund and tells the view
 * whether it worked. The ResponseData<Any> reply is read only for isSuccess and errmsg. onStart
 * raises a 提交中... progress and onFinish hides it. No callback touches the view while isAttach is
 * false.
 */
package com.ixsazo.ggzj.presenter.good

import com.google.gson.reflect.TypeToken
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.contract.good.CancelRefundContract
import com.ixsazo.ggzj.model.GoodModel

class CancelRefundPresenter(view: CancelRefundContract.View, model: GoodModel) : CancelRefundContract.Presenter(view, model) {

    override fun cancelRefund(id: String) {
        GoodModel.cancelRefund(id, object : JsonCallback<ResponseData<Any>>(object : TypeToken<ResponseData<Any>>() {}) {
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
                    // Both failure paths, a reply with isSuccess false and onError, end in
                    // showError with the message text.
                    if (data.isSuccess) {
                        view?.showCancelRefundSuccess()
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
