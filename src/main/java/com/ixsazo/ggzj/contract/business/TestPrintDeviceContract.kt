/*
 * Declares the success callback and abstract presenter for a test print on the device identified
 * by sn.
 */
package com.ixsazo.ggzj.contract.business

import com.ixsazo.commonlib.mvp.BasePresenter
import com.ixsazo.commonlib.mvp.BaseView
import com.ixsazo.ggzj.model.BusinessModel

interface TestPrintDeviceContract {
    interface View : BaseView {
        fun showTestSuccess()
    }

    abstract class Presenter(view: View, model: BusinessModel) :
        BasePresenter<View, BusinessModel>(view, model) {

        abstract fun testPrintDevice(sn: String)
    }
}
