/*
 * Fetches one shop's ShopDetail through GoodModel.getShopDetail and passes it to showShopDetail.
 * When the reply is flagged as failed or the request errors, errmsg goes to showError instead. No
 * progress is shown or hidden, and the view is left alone while isAttach is false.
 */
package com.ixsazo.ggzj.presenter.good

import com.google.gson.reflect.TypeToken
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.contract.good.GetShopDetailContract
import com.ixsazo.ggzj.data.good.ShopDetail
import com.ixsazo.ggzj.model.GoodModel

class GetShopDetailPresenter(view: GetShopDetailContract.View, model: GoodModel) : GetShopDetailContract.Presenter(view, model) {

    override fun getShopDetail(shopId: String) {
        GoodModel.getShopDetail(shopId, object : JsonCallback<ResponseData<ShopDetail>>(object : TypeToken<ResponseData<ShopDetail>>() {}) {
            override fun onSuccess(data: ResponseData<ShopDetail>) {
                if (isAttach) {
                    if (data.isSuccess) {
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
