/*
 * Asks GoodModel.hasFollowShop whether the user follows a shop. The Boolean answer goes to
 * showHasFollowShop, or errmsg goes to showError. No progress is shown, and the view is untouched
 * while isAttach is false.
 */
package com.ixsazo.ggzj.presenter.good

import com.google.gson.reflect.TypeToken
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.contract.good.HasFollowShopContract
import com.ixsazo.ggzj.model.GoodModel

class HasFollowShopPresenter(view: HasFollowShopContract.View, model: GoodModel) : HasFollowShopContract.Presenter(view, model) {

    override fun hasFollowShop(shopId: String) {
        GoodModel.hasFollowShop(shopId, object : JsonCallback<ResponseData<Boolean>>(object : TypeToken<ResponseData<Boolean>>() {}) {
            override fun onSuccess(data: ResponseData<Boolean>) {
                if (isAttach) {
                    if (data.isSuccess) {
                        // A successful reply with a null result counts as not following, so the
                        // view always receives true or false.
                        view?.showHasFollowShop(data.result ?: false)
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
