/*
 * Declares the success callback and abstract presenter for a refund application whose request data
 * is passed as an org.json JSONArray.
 */
package com.ixsazo.ggzj.contract.good

import com.ixsazo.commonlib.mvp.BasePresenter
import com.ixsazo.commonlib.mvp.BaseView
import com.ixsazo.ggzj.model.GoodModel
import org.json.JSONArray

interface ApplyRefundContract {
    interface View : BaseView {
        fun showApplyRefundSuccess()
    }

    abstract class Presenter(view: View, model: GoodModel) :
        BasePresenter<View, GoodModel>(view, model) {

        abstract fun applyRefund(jsonArray: JSONArray)
    }
}
