/*
 * Fetches a shop's list of ShopAdInfo through GoodModel.getShopAdList and gives it to
 * showShopAdList. On a failed reply or a request error, errmsg goes to showError instead. No
 * progress is shown, and nothing reaches the view while isAttach is false.
 */
package com.ixsazo.ggzj.presenter.good

import com.google.gson.reflect.TypeToken
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.contract.good.ShopAdListContract
import com.ixsazo.ggzj.data.business.ShopAdInfo
import com.ixsazo.ggzj.model.GoodModel

class ShopAdListPresenter(view: ShopAdListContract.View, model: GoodModel) : ShopAdListContract.Presenter(view, model) {

    override fun getShopAdList(shopId: String) {
        GoodModel.getShopAdList(shopId, object : JsonCallback<ResponseData<List<ShopAdInfo>>>(object : TypeToken<ResponseData<List<ShopAdInfo>>>() {}) {
            override fun onSuccess(data: ResponseData<List<ShopAdInfo>>) {
                if (isAttach) {
                    if (data.isSuccess) {
                        view?.showShopAdList(data.result)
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
