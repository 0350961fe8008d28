/*
 * Pairs a shop ad list request for one shopId with its View callback, using ShopAdInfo from the
 * business package together with GoodModel.
 */
package com.ixsazo.ggzj.contract.good

import com.ixsazo.commonlib.mvp.BasePresenter
import com.ixsazo.commonlib.mvp.BaseView
import com.ixsazo.ggzj.data.business.ShopAdInfo
import com.ixsazo.ggzj.model.GoodModel

interface ShopAdListContract {

    interface View : BaseView {
        fun showShopAdList(adList: List<ShopAdInfo>)
    }

    abstract class Presenter(view: View, model: GoodModel) :
        BasePresenter<View, GoodModel>(view, model) {

        abstract fun getShopAdList(shopId: String)
    }
}
