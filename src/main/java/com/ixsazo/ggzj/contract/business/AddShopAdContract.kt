/*
 * Declares the view callback and abstract presenter for adding shop ads from a list of ad URLs.
 */
package com.ixsazo.ggzj.contract.business

import com.ixsazo.commonlib.mvp.BasePresenter
import com.ixsazo.commonlib.mvp.BaseView
import com.ixsazo.ggzj.model.BusinessModel

class AddShopAdContract {
    interface View : BaseView {
        fun showAddSuccess()
    }

    abstract class Presenter(view: View, model: BusinessModel) :
        BasePresenter<View, BusinessModel>(view, model) {

        abstract fun addShopAd(adUrls: List<String>)
    }
}
