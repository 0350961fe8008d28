/*
 * Loads one page of a shop's goods of the given type through GoodModel.getShopGoodList and shows
 * either the PageInfo<ShopGoodInfo> or the error message. Progress is only hidden in onFinish and
 * never shown here, so any indicator the view raised before the call is cleared once the request
 * ends. Every callback ignores the view while isAttach is false.
 */
package com.ixsazo.ggzj.presenter.good

import com.google.gson.reflect.TypeToken
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.contract.good.GetShopGoodListContract
import com.ixsazo.ggzj.data.common.PageInfo
import com.ixsazo.ggzj.data.good.ShopGoodInfo
import com.ixsazo.ggzj.model.GoodModel

class GetShopGoodListPresenter(view: GetShopGoodListContract.View, model: GoodModel) : GetShopGoodListContract.Presenter(view, model) {

    override fun getShopGoodList(shopId: String, type: Int, page: Int, pageSize: Int) {
        GoodModel.getShopGoodList(shopId, type, page, pageSize, object : JsonCallback<ResponseData<PageInfo<ShopGoodInfo>>>(object : TypeToken<ResponseData<PageInfo<ShopGoodInfo>>>() {}) {
            override fun onFinish() {
                super.onFinish()
                if (isAttach) {
                    view?.hideProgress()
                }
            }

            override fun onSuccess(data: ResponseData<PageInfo<ShopGoodInfo>>) {
                if (isAttach) {
                    if (data.isSuccess) {
                        // The result goes to the view unchanged; type, page and pageSize only
                        // shape the request.
                        view?.showShopGoodList(data.result)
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
