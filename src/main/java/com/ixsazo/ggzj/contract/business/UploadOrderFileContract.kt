/*
 * Pairs a file upload request with a callback given the uploaded keys; its presenter uses
 * CommonModel, not BusinessModel.
 */
package com.ixsazo.ggzj.contract.business

import com.ixsazo.commonlib.mvp.BasePresenter
import com.ixsazo.commonlib.mvp.BaseView
import com.ixsazo.ggzj.model.CommonModel

interface UploadOrderFileContract {

    interface View : BaseView {
        fun showUploadSuccess(uploadedKeys: List<String>)
    }

    abstract class Presenter(view: View, model: CommonModel) :
        BasePresenter<View, CommonModel>(view, model) {

        /**
         * Nothing in this signature ties the two lists to each other in size or order.
         */
        abstract fun uploadFiles(objectKeyList: List<String>, filePaths: List<String>)
    }
}
