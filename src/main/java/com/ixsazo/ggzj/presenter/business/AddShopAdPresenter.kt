/*
 * Sends a list of shop ad strings through BusinessModel and reports the outcome to the attached
 * view. While the request runs, the view shows a progress message; afterwards it shows either a
 * success notice or an error text. Every callback first checks isAttach, so a view that is no
 * longer attached receives nothing.
 */
package com.ixsazo.ggzj.presenter.business

import com.google.gson.reflect.TypeToken
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.contract.business.AddShopAdContract
import com.ixsazo.ggzj.model.BusinessModel

class AddShopAdPresenter(view: AddShopAdContract.View, model: BusinessModel) : AddShopAdContract.Presenter(view, model) {

    override fun addShopAd(list: List<String>) {
        // The empty anonymous TypeToken subclass keeps the generic type ResponseData<Any> at
        // runtime, which erasure would otherwise drop, so the callback can parse the reply into
        // it.
        BusinessModel.addShopAd(list,object : JsonCallback<ResponseData<Any>>(object : TypeToken<ResponseData<Any>>() {

        }) {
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
                        view?.showAddSuccess()
                    } else {
                        view?.showError(data.errmsg)
                    }
                }
            }

            // errcode is not used; only errmsg reaches the view.
            override fun onError(errcode: Int, errmsg: String) {
                if (isAttach) {
                    view?.showError(errmsg)
                }
            }
        }
        )
    }
}
