/*
 * Loads one page of merchant orders, filtered by keyword and status, through
 * BusinessModel.getOrderList. The PageInfo goes to showOrderList when the envelope reports
 * success; a failed envelope or a transport error goes to showError. Every callback checks
 * isAttach first.
 */
package com.ixsazo.ggzj.presenter.business.order

import com.google.gson.reflect.TypeToken
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.contract.business.order.GetBusinessOrderListContract
import com.ixsazo.ggzj.data.business.BusinessOrderInfo
import com.ixsazo.ggzj.data.common.PageInfo
import com.ixsazo.ggzj.model.BusinessModel

class GetBusinessOrderListPresenter(view: GetBusinessOrderListContract.View, model: BusinessModel) : GetBusinessOrderListContract.Presenter(view, model) {

    override fun getOrderList(keyword: String, status: String, page: Int, pageSize: Int) {
        // onStart is not overridden, so this request shows no progress of its own. onFinish still
        // calls hideProgress when the call ends.
        BusinessModel.getOrderList(keyword, status, page, pageSize, object : JsonCallback<ResponseData<PageInfo<BusinessOrderInfo>>>(object : TypeToken<ResponseData<PageInfo<BusinessOrderInfo>>>() {}) {
            override fun onFinish() {
                super.onFinish()
                if (isAttach) {
                    view?.hideProgress()
                }
            }

            override fun onSuccess(data: ResponseData<PageInfo<BusinessOrderInfo>>) {
                if (isAttach) {
                    if (data.isSuccess) {
                        // The whole PageInfo is handed to the view.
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
