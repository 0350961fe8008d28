/*
 * MVP contract that fetches the real-name status through CommonModel; showRealNameStatus accepts
 * null, so views must handle an absent status.
 */
package com.ixsazo.ggzj.contract.common

import com.ixsazo.commonlib.mvp.BasePresenter
import com.ixsazo.commonlib.mvp.BaseView
import com.ixsazo.ggzj.data.common.RealNameStatusInfo
import com.ixsazo.ggzj.model.CommonModel

interface GetRealNameStatusContract {
    interface View : BaseView {
        fun showRealNameStatus(data: RealNameStatusInfo?)
    }

    abstract class Presenter(view: View, model: CommonModel) :
        BasePresenter<View, CommonModel>(view, model) {

        abstract fun getRealNameStatus()
    }
}
