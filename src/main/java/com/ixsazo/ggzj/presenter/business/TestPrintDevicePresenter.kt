/*
 * Sends a test request for the printing device identified by sn and tells the view whether it
 * succeeded. A progress message is shown in onStart and removed in onFinish. onSuccess chooses
 * between showTestSuccess and showError using the reply's isSuccess flag, and transport failures
 * go to showError with their message.
 */
package com.ixsazo.ggzj.presenter.business

import com.google.gson.reflect.TypeToken
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.contract.business.TestPrintDeviceContract
import com.ixsazo.ggzj.model.BusinessModel

class TestPrintDevicePresenter(view: TestPrintDeviceContract.View, model: BusinessModel) : TestPrintDeviceContract.Presenter(view, model) {
    /**
     * sn goes to BusinessModel.testPrintDevice as given; no check on empty or malformed values
     * happens here.
     */
    override fun testPrintDevice(sn: String) {
        BusinessModel.testPrintDevice(sn, object : JsonCallback<ResponseData<Any>>(object : TypeToken<ResponseData<Any>>() {}){
            override fun onStart() {
                super.onStart()
                if (isAttach){
                    view?.showProgress("测试中...")
                }
            }
            override fun onFinish() {
                super.onFinish()
                if (isAttach){
                    view?.hideProgress()
                }
            }

            override fun onSuccess(data: ResponseData<Any>) {
                if (isAttach){
                    if (data.isSuccess){
                        view?.showTestSuccess()
                    }else{
                        view?.showError(data.errmsg)
                    }
                }
            }

            // errcode is ignored; only errmsg is passed to the view.
            override fun onError(errcode: Int, errmsg: String) {
                if (isAttach){
                    view?.showError(errmsg)
                }
            }
        })
    }
}
