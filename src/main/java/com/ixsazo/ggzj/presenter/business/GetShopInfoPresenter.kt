/*
 * Fetches the current shop's OpenShopDetail through BusinessModel.getMyShopInfo and passes it to
 * the view. Progress shows while the request runs. A failed envelope or a transport error is sent
 * to showError with its message. Every callback checks isAttach first, so a result that arrives
 * when it is false is dropped.
 */
package com.ixsazo.ggzj.presenter.business

import com.google.gson.reflect.TypeToken
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.contract.business.GetShopInfoContract
import com.ixsazo.ggzj.data.business.OpenShopDetail
import com.ixsazo.ggzj.model.BusinessModel

class GetShopInfoPresenter(view: GetShopInfoContract.View, model: BusinessModel) : GetShopInfoContract.Presenter(view, model) {

    override fun getMyShopInfo() {
        BusinessModel.getMyShopInfo(object : JsonCallback<ResponseData<OpenShopDetail>>(object : TypeToken<ResponseData<OpenShopDetail>>() {}) {
            override fun onStart() {
                super.onStart()
                // The progress text is fixed here, not supplied by the view.
                if (isAttach) {
                    view?.showProgress("获取数据中...")
                }
            }

            override fun onFinish() {
                super.onFinish()
                if (isAttach) {
                    view?.hideProgress()
                }
            }

            override fun onSuccess(data: ResponseData<OpenShopDetail>) {
                if (isAttach) {
                    if (data.isSuccess) {
                        // data.result is passed on with no null check in this method.
                        view?.showShopDetail(data.result)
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
