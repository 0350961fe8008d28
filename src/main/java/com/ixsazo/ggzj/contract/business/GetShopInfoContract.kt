package com.ixsazo.ggzj.contract.business

import com.ixsazo.commonlib.mvp.BasePresenter
import com.ixsazo.commonlib.mvp.BaseView
import com.ixsazo.ggzj.data.business.OpenShopDetail
import com.ixsazo.ggzj.model.BusinessModel

interface GetShopInfoContract {
    interface View : BaseView {
        /**
         * null (or an empty id) means the user has no shop yet.
         */
        fun showShopDetail(detail: OpenShopDetail?)
    }

    abstract class Presenter(view: View, model: BusinessModel) :
        BasePresenter<View, BusinessModel>(view, model) {

        abstract fun getMyShopInfo()
    }
}
