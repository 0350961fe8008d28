/*
 * Fetches the mine page info through CommonModel and passes result to showMineInfo on a successful
 * envelope. Otherwise it goes to showError. Every callback checks isAttach first.
 */
package com.ixsazo.ggzj.presenter.common

import com.google.gson.reflect.TypeToken
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.contract.common.GetMineInfoContract
import com.ixsazo.ggzj.data.mine.MineInfo
import com.ixsazo.ggzj.model.CommonModel

class GetMineInfoPresenter(view: GetMineInfoContract.View, model: CommonModel) : GetMineInfoContract.Presenter(view, model) {

    override fun getMineInfo() {
        // Only the success and error callbacks are overridden, so no progress is shown or hidden
        // for this request.
        CommonModel.getMineInfo(object : JsonCallback<ResponseData<MineInfo>>(object : TypeToken<ResponseData<MineInfo>>() {}) {
            override fun onSuccess(data: ResponseData<MineInfo>) {
                if (isAttach) {
                    if (data.isSuccess) {
                        view?.showMineInfo(data.result)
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
