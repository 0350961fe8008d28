/*
 * MVP contract that fetches MineInfo through CommonModel; showMineInfo takes a nullable value, so
 * views must handle a missing result.
 */
package com.ixsazo.ggzj.contract.common

import com.ixsazo.commonlib.mvp.BasePresenter
import com.ixsazo.commonlib.mvp.BaseView
import com.ixsazo.ggzj.data.mine.MineInfo
import com.ixsazo.ggzj.model.CommonModel

interface GetMineInfoContract {
    interface View : BaseView {
        fun showMineInfo(info: MineInfo?)
    }

    abstract class Presenter(view: View, model: CommonModel) :
        BasePresenter<View, CommonModel>(view, model) {

        abstract fun getMineInfo()
    }
}
