/*
 * MVP contract that loads a shop by shopId through GoodModel and gives the view a non-null
 * ShopDetail.
 */
package com.ixsazo.ggzj.contract.good

import com.ixsazo.commonlib.mvp.BasePresenter
import com.ixsazo.commonlib.mvp.BaseView
import com.ixsazo.ggzj.data.good.ShopDetail
import com.ixsazo.ggzj.model.GoodModel

interface GetShopDetailContract {
    interface View : BaseView {
        fun showShopDetail(detail: ShopDetail)
    }

    abstract class Presenter(view: View, model: GoodModel) :
        BasePresenter<View, GoodModel>(view, model) {

        abstract fun getShopDetail(shopId: String)
    }
}
