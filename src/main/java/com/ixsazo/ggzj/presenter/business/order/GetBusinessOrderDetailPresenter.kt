/*
 * Loads one order's OrderDetail for the merchant through BusinessModel.getBusinessOrderDetail and
 * shows it. Progress shows while loading. A failed envelope or a transport error goes to showError
 * with its message. Every callback checks isAttach first, so a late reply is dropped when it is
 * false.
 */
package com.ixsazo.ggzj.presenter.business.order

import com.google.gson.reflect.TypeToken
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.contract.business.order.GetBusinessOrderDetailContract
import com.ixsazo.ggzj.data.good.OrderDetail
import com.ixsazo.ggzj.model.BusinessModel

class GetBusinessOrderDetailPresenter(view: GetBusinessOrderDetailContract.View, model: BusinessModel) : GetBusinessOrderDetailContract.Presenter(view, model) {

    /**
     * The contract's method is getOrderDetail, but it calls the business-side model method, not
     * the buyer-side one.
     */
    override fun getOrderDetail(orderSn: String) {
        BusinessModel.getBusinessOrderDetail(orderSn, object : JsonCallback<ResponseData<OrderDetail>>(object : TypeToken<ResponseData<OrderDetail>>() {}) {
            override fun onStart() {
                super.onStart()
                if (isAttach) {
                    view?.showProgress("获取数据中...")
                }
            }

            override fun onFinish() {
                super.onFinish()
                if (isAttach) {
                    view?.hideProgress()
                }
            }

            override fun onSuccess(data: ResponseData<OrderDetail>) {
                if (isAttach) {
                    if (data.isSuccess) {
                        // The parsed detail goes to the view as-is.
                        view?.showOrderDetail(data.result)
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
