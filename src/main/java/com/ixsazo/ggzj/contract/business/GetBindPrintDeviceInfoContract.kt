/*
 * Pairs a parameterless request for bound print devices with the View callback that receives their
 * info list.
 */
package com.ixsazo.ggzj.contract.business

import com.ixsazo.commonlib.mvp.BasePresenter
import com.ixsazo.commonlib.mvp.BaseView
import com.ixsazo.ggzj.data.business.BindPrintDeviceInfo
import com.ixsazo.ggzj.model.BusinessModel

interface GetBindPrintDeviceInfoContract {
    interface View : BaseView {
        /**
         * The list is nullable, so a View must handle null as well as an empty list.
         */
        fun showBindPrintDeviceInfo(deviceInfoList: List<BindPrintDeviceInfo>?)
    }

    abstract class Presenter(view: View, model: BusinessModel) :
        BasePresenter<View, BusinessModel>(view, model) {

        abstract fun getBindPrintDeviceInfo()
    }
}
