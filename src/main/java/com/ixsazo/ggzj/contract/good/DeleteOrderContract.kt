/*
 * MVP contract that deletes an order by orderSn through GoodModel and reports success to the view.
 */
package com.ixsazo.ggzj.contract.good

import com.ixsazo.commonlib.mvp.BasePresenter
import com.ixsazo.commonlib.mvp.BaseView
import com.ixsazo.ggzj.model.GoodModel

interface DeleteOrderContract {
    interface View : BaseView {
        fun showDeleteOrderSuccess()
    }

    abstract class Presenter(view: View, model: GoodModel) :
        BasePresenter<View, GoodModel>(view, model) {

        abstract fun deleteOrder(orderSn: String)
    }
}
