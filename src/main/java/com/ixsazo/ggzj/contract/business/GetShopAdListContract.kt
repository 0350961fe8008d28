/*
 * Pairs a parameterless request for the shop ad list with a View callback that takes a non-null
 * list of ShopAdInfo.
 */
package com.ixsazo.ggzj.contract.business

import com.ixsazo.commonlib.mvp.BasePresenter
import com.ixsazo.commonlib.mvp.BaseView
import com.ixsazo.ggzj.data.business.ShopAdInfo
import com.ixsazo.ggzj.model.BusinessModel

interface GetShopAdListContract {

    interface View : BaseView {
        fun showAdList(adList: List<ShopAdInfo>)
    }

    abstract class Presenter(view: View, model: BusinessModel) :
        BasePresenter<View, BusinessModel>(view, model) {

        abstract fun getShopAdList()
    }
}
