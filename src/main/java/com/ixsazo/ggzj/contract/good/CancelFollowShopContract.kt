/*
 * MVP contract that unfollows a shop by shopId through GoodModel and notifies the view through
 * showCancelFollowShopSuccess.
 */
package com.ixsazo.ggzj.contract.good

import com.ixsazo.commonlib.mvp.BasePresenter
import com.ixsazo.commonlib.mvp.BaseView
import com.ixsazo.ggzj.model.GoodModel

interface CancelFollowShopContract {
    interface View : BaseView {
        fun showCancelFollowShopSuccess()
    }

    abstract class Presenter(view: View, model: GoodModel) :
        BasePresenter<View, GoodModel>(view, model) {

        abstract fun cancelFollowShop(shopId: String)
    }
}
