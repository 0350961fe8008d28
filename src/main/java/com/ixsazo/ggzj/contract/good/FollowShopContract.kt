/*
 * MVP contract that follows a shop by shopId through GoodModel and reports success to the view.
 */
package com.ixsazo.ggzj.contract.good

import com.ixsazo.commonlib.mvp.BasePresenter
import com.ixsazo.commonlib.mvp.BaseView
import com.ixsazo.ggzj.model.GoodModel

interface FollowShopContract {
    interface View : BaseView {
        fun showFollowShopSuccess()
    }

    abstract class Presenter(view: View, model: GoodModel) :
        BasePresenter<View, GoodModel>(view, model) {

        abstract fun followShop(shopId: String)
    }
}
