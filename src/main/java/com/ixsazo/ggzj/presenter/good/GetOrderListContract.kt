package com.ixsazo.ggzj.presenter.good

import com.ixsazo.commonlib.mvp.BasePresenter
import com.ixsazo.commonlib.mvp.BaseView
import com.ixsazo.ggzj.data.common.PageInfo
import com.ixsazo.ggzj.data.good.OrderInfo
import com.ixsazo.ggzj.model.GoodModel

/**
 * Lives in the presenter package (OrderFragment imports it from here), unlike the other contracts.
 */
interface GetOrderListContract {
    interface View : BaseView {
        fun showOrderList(datas: PageInfo<OrderInfo>)
    }

    abstract class Presenter(view: View, model: GoodModel) :
        BasePresenter<View, GoodModel>(view, model) {

        /**
         * status "" = all orders.
         */
        abstract fun getOrderList(status: String, page: Int, pageSize: Int)
    }
}
