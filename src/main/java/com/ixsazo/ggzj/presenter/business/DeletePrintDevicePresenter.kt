/*
 * Asks BusinessModel to delete the print device identified by sn. A deleting progress message
 * shows while the request runs, followed by a success notice or an error text. The view is reached
 * only while isAttach holds, and view?. skips the call when no view is set.
 */
package com.ixsazo.ggzj.presenter.business

import com.google.gson.reflect.TypeToken
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.contract.business.DeletePrintDeviceContract
import com.ixsazo.ggzj.model.BusinessModel

class DeletePrintDevicePresenter(view: DeletePrintDeviceContract.View, model: BusinessModel) : DeletePrintDeviceContract.Presenter(view, model) {

    override fun deletePrintDevice(sn: String) {
        // The request goes through BusinessModel directly; the model constructor argument is only
        // handed to the base class.
        BusinessModel.deletePrintDevice(sn,object : JsonCallback<ResponseData<Any>>(object : TypeToken<ResponseData<Any>>() {

        }){
            override fun onStart() {
                super.onStart()
                if (isAttach) {
                    view?.showProgress("删除中...")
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
                        view?.showDeleteSuccess()
                    } else {
                        view?.showError(data.errmsg)
                    }
                }
            }

            // A transport failure and a reply flagged unsuccessful both end in showError, each
            // with its own message.
            override fun onError(errcode: Int, errmsg: String) {
                if (isAttach) {
                    view?.showError(errmsg)
                }
            }

        })


    }
}
