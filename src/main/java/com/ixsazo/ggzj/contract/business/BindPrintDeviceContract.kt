/*
 * MVP contract whose presenter, built on BusinessModel, binds a print device from sn, key and
 * remark, and whose view is told through showBindSuccess.
 */
package com.ixsazo.ggzj.contract.business

import com.ixsazo.commonlib.mvp.BasePresenter
import com.ixsazo.commonlib.mvp.BaseView
import com.ixsazo.ggzj.model.BusinessModel

interface BindPrintDeviceContract {
    interface View : BaseView {
        fun showBindSuccess()
    }

    abstract class Presenter(view: View, model: BusinessModel) :
        BasePresenter<View, BusinessModel>(view, model) {

        abstract fun bindPrintDevice(sn: String, key: String, remark: String)
    }
}
