/*
 * Loads one page of orders filtered by status through GoodModel.getOrderList and hands the parsed
 * PageInfo<OrderInfo> to showOrderList. This presenter never shows a progress indicator; onFinish
 * only hides one, so any progress the view showed before the call is cleared when the request
 * ends. All view calls are skipped while isAttach is false.
 */
package com.ixsazo.ggzj.presenter.good

import com.google.gson.reflect.TypeToken
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.data.common.PageInfo
import com.ixsazo.ggzj.data.good.OrderInfo
import com.ixsazo.ggzj.model.GoodModel

class GetOrderListPresenter(view: GetOrderListContract.View, model: GoodModel) : GetOrderListContract.Presenter(view, model) {

    override fun getOrderList(status: String, page: Int, pageSize: Int) {
        GoodModel.getOrderList(status, page, pageSize, object : JsonCallback<ResponseData<PageInfo<OrderInfo>>>(object : TypeToken<ResponseData<PageInfo<OrderInfo>>>() {}) {
            override fun onFinish() {
                super.onFinish()
                if (isAttach) {
                    view?.hideProgress()
                }
            }

            override fun onSuccess(data: ResponseData<PageInfo<OrderInfo>>) {
                if (isAttach) {
                    if (data.isSuccess) {
                        // The page goes to the view unchanged, and this method does not merge
                        // pages.
                        view?.showOrderList(data.result)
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
