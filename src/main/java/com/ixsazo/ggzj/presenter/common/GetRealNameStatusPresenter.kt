/*
 * Fetches the user's real-name status through CommonModel. result goes to showRealNameStatus when
 * the envelope reports success; otherwise errmsg goes to showError.
 */
package com.ixsazo.ggzj.presenter.common

import com.google.gson.reflect.TypeToken
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.contract.common.GetRealNameStatusContract
import com.ixsazo.ggzj.data.common.RealNameStatusInfo
import com.ixsazo.ggzj.model.CommonModel

class GetRealNameStatusPresenter(view: GetRealNameStatusContract.View, model: CommonModel) : GetRealNameStatusContract.Presenter(view, model) {

    override fun getRealNameStatus() {
        // No onStart or onFinish override: this request never touches progress.
        CommonModel.getRealNameStatus(object : JsonCallback<ResponseData<RealNameStatusInfo>>(object : TypeToken<ResponseData<RealNameStatusInfo>>() {}) {
            override fun onSuccess(data: ResponseData<RealNameStatusInfo>) {
                if (isAttach) {
                    if (data.isSuccess) {
                        // data.result is forwarded without a null check.
                        view?.showRealNameStatus(data.result)
                    } else {
                        view?.showError(data.errmsg)
                    }
                }
            }

            override fun onError(errcode: Int, errmsg: String) {
                // Transport errors take the same path as a failed envelope.
                if (isAttach) {
                    view?.showError(errmsg)
                }
            }
        })
    }
}
