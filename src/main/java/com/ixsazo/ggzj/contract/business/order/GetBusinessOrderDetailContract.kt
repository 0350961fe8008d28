/*
 * MVP contract that loads one merchant order by orderSn through BusinessModel and hands the view a
 * non-null OrderDetail.
 */
package com.ixsazo.ggzj.contract.business.order

import com.ixsazo.commonlib.mvp.BasePresenter
import com.ixsazo.commonlib.mvp.BaseView
import com.ixsazo.ggzj.data.good.OrderDetail
import com.ixsazo.ggzj.model.BusinessModel

interface GetBusinessOrderDetailContract {
    interface View : BaseView {
        fun showOrderDetail(detail: OrderDetail)
    }

    abstract class Presenter(view: View, model: BusinessModel) :
        BasePresenter<View, BusinessModel>(view, model) {

        abstract fun getOrderDetail(orderSn: String)
    }
}
