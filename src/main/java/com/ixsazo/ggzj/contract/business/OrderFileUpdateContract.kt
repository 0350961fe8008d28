/*
 * Pairs a request that attaches a list of file URLs to the order named by orderSn with a success
 * callback.
 */
package com.ixsazo.ggzj.contract.business

import com.ixsazo.commonlib.mvp.BasePresenter
import com.ixsazo.commonlib.mvp.BaseView
import com.ixsazo.ggzj.model.BusinessModel

interface OrderFileUpdateContract {
    interface View : BaseView {
        fun showOrderFileSuccess()
    }

    abstract class Presenter(view: View, model: BusinessModel) :
        BasePresenter<View, BusinessModel>(view, model) {

        abstract fun orderFileUpdate(orderSn: String, fileUrls: List<String>)
    }

}
