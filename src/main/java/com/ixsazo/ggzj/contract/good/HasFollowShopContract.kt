/*
 * MVP contract that asks through GoodModel whether the shop with shopId is followed, and passes
 * the answer to the view as a boolean.
 */
package com.ixsazo.ggzj.contract.good

import com.ixsazo.commonlib.mvp.BasePresenter
import com.ixsazo.commonlib.mvp.BaseView
import com.ixsazo.ggzj.model.GoodModel

interface HasFollowShopContract {
    interface View : BaseView {
        fun showHasFollowShop(isFollow: Boolean)
    }

    abstract class Presenter(view: View, model: GoodModel) :
        BasePresenter<View, GoodModel>(view, model) {

        abstract fun hasFollowShop(shopId: String)
    }
}
