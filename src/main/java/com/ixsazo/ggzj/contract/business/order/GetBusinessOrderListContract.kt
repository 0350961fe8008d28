/*
 * MVP contract for a merchant order list filtered by keyword and status; the presenter is given
 * page and pageSize, and the view receives a PageInfo of BusinessOrderInfo.
 */
package com.ixsazo.ggzj.contract.business.order

import com.ixsazo.commonlib.mvp.BasePresenter
import com.ixsazo.commonlib.mvp.BaseView
import com.ixsazo.ggzj.data.business.BusinessOrderInfo
import com.ixsazo.ggzj.data.common.PageInfo
import com.ixsazo.ggzj.model.BusinessModel

interface GetBusinessOrderListContract {
    interface View : BaseView {
        fun showOrderList(datas: PageInfo<BusinessOrderInfo>)
    }

    abstract class Presenter(view: View, model: BusinessModel) :
        BasePresenter<View, BusinessModel>(view, model) {

        abstract fun getOrderList(keyword: String, status: String, page: Int, pageSize: Int)
    }
}
