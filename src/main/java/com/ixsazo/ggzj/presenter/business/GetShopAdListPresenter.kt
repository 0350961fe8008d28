/*
 * Loads the shop ad list through BusinessModel and shows it in the attached view, with a progress
 * message during the request. Results reach the view only if isAttach holds when each callback
 * runs, so a view detached mid-request gets no further updates.
 */
package com.ixsazo.ggzj.presenter.business

import com.google.gson.reflect.TypeToken
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.contract.business.GetShopAdListContract
import com.ixsazo.ggzj.data.business.ShopAdInfo
import com.ixsazo.ggzj.model.BusinessModel

class GetShopAdListPresenter(view: GetShopAdListContract.View, model: BusinessModel) : GetShopAdListContract.Presenter(view, model) {

    override fun getShopAdList() {
        BusinessModel.getShopAdList(object : JsonCallback<ResponseData<List<ShopAdInfo>>>(object : TypeToken<ResponseData<List<ShopAdInfo>>>() {

        }){
            override fun onStart() {
                super.onStart()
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

            override fun onSuccess(data: ResponseData<List<ShopAdInfo>>) {
                if (isAttach) {
                    if (data.isSuccess) {
                        // data.result goes to showAdList as it arrives, with no null or empty
                        // check; an empty list is handed on unchanged.
                        view?.showAdList(data.result)
                    } else {
                        view?.showError(data.errmsg)
                    }
                }
            }

            // errcode is dropped; the view gets only errmsg.
            override fun onError(errcode: Int, errmsg: String) {
                if (isAttach) {
                    view?.showError(errmsg)
                }
            }

        }

        )
    }
}
