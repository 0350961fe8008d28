/*
 * MVP contract that submits a whole list of CommentInfo in one presenter call and tells the view
 * through showPublishSuccess.
 */
package com.ixsazo.ggzj.contract.good

import com.ixsazo.commonlib.mvp.BasePresenter
import com.ixsazo.commonlib.mvp.BaseView
import com.ixsazo.ggzj.data.good.CommentInfo
import com.ixsazo.ggzj.model.GoodModel

interface PublishCommentContract {
    interface View : BaseView {
        fun showPublishSuccess()
    }

    abstract class Presenter(view: View, model: GoodModel) :
        BasePresenter<View, GoodModel>(view, model) {

        abstract fun publishComment(list: List<CommentInfo>)
    }
}
