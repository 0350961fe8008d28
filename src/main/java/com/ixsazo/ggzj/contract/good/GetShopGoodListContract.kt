/*
 * MVP contract for a paged list of a shop's goods, selected by shopId and an integer type, that
 * returns a PageInfo of ShopGoodInfo to the view.
 */
package com.ixsazo.ggzj.contract.good

import com.ixsazo.commonlib.mvp.BasePresenter
import com.ixsazo.commonlib.mvp.BaseView
import com.ixsazo.ggzj.data.common.PageInfo
import com.ixsazo.ggzj.data.good.ShopGoodInfo
import com.ixsazo.ggzj.model.GoodModel

interface GetShopGoodListContract {
    interface View : BaseView {
        fun showShopGoodList(datas: PageInfo<ShopGoodInfo>)
    }

    abstract class Presenter(view: View, model: GoodModel) :
        BasePresenter<View, GoodModel>(view, model) {

        abstract fun getShopGoodList(shopId: String, type: Int, page: Int, pageSize: Int)
    }
}
