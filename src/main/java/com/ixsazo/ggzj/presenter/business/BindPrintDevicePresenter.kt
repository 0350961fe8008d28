/*
 * Sends sn, key and remark to BusinessModel.bindPrintDevice and reports back to the view. Progress
 * shows when the request starts and hides when it finishes. showBindSuccess runs only when the
 * envelope's isSuccess is true; otherwise errmsg goes to showError. Transport errors also reach
 * showError. Each callback checks isAttach first, so nothing reaches the view when it is false.
 */
package com.ixsazo.ggzj.presenter.business

import com.google.gson.reflect.TypeToken
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.contract.business.BindPrintDeviceContract
import com.ixsazo.ggzj.model.BusinessModel

class BindPrintDevicePresenter(view: BindPrintDeviceContract.View, model: BusinessModel) : BindPrintDeviceContract.Presenter(view, model) {

    override fun bindPrintDevice(sn: String, key: String, remark: String) {
        BusinessModel.bindPrintDevice(sn, key, remark, object : JsonCallback<ResponseData<Any>>(object : TypeToken<ResponseData<Any>>() {}) {
            override fun onStart() {
                // The base onStart runs before the view is touched.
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
                    // A delivered response is not enough; the envelope must also report success.
                    if (data.isSuccess) {
                        view?.showBindSuccess()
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
