/*
 * Declares the success callback and abstract presenter for deleting the print device identified by
 * its sn string.
 */
package com.ixsazo.ggzj.contract.business

import com.ixsazo.commonlib.mvp.BasePresenter
import com.ixsazo.commonlib.mvp.BaseView
import com.ixsazo.ggzj.model.BusinessModel

interface DeletePrintDeviceContract {
    interface View : BaseView {
        fun showDeleteSuccess()
    }

    abstract class Presenter(view: View, model: BusinessModel) :
        BasePresenter<View, BusinessModel>(view, model) {

        abstract fun deletePrintDevice(sn: String)
    }
}
