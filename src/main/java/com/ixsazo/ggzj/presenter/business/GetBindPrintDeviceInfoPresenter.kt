/*
 * Fetches the bound print devices without any parameters and passes them to the attached view as a
 * List<BindPrintDeviceInfo>. A progress message appears in onStart and is cleared in onFinish. A
 * reply flagged unsuccessful and a transport error both end in showError, each with its own
 * message.
 */
package com.ixsazo.ggzj.presenter.business

import com.google.gson.reflect.TypeToken
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.contract.business.GetBindPrintDeviceInfoContract
import com.ixsazo.ggzj.data.business.BindPrintDeviceInfo
import com.ixsazo.ggzj.model.BusinessModel

class GetBindPrintDeviceInfoPresenter(view: GetBindPrintDeviceInfoContract.View, model: BusinessModel) : GetBindPrintDeviceInfoContract.Presenter(view, model) {

    override fun getBindPrintDeviceInfo() {
        // The anonymous TypeToken subclass records the nested generic type
        // ResponseData<List<BindPrintDeviceInfo>>, which erasure would otherwise drop, so the list
        // elements can be parsed as that class.
        BusinessModel.getBindPrintDeviceInfo(object : JsonCallback<ResponseData<List<BindPrintDeviceInfo>>>(object : TypeToken<ResponseData<List<BindPrintDeviceInfo>>>() {

        }){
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

            override fun onSuccess(data: ResponseData<List<BindPrintDeviceInfo>>) {
                if (isAttach) {
                    if (data.isSuccess) {
                        // data.result goes to the view as it arrives, with no null or empty check.
                        view?.showBindPrintDeviceInfo(data.result)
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
