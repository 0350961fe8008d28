package com.ixsazo.ggzj.contract.common

import com.ixsazo.commonlib.mvp.BasePresenter
import com.ixsazo.commonlib.mvp.BaseView
import com.ixsazo.ggzj.model.CommonModel

interface OssUploadContract {
    interface View : BaseView {
        /**
         * Uploaded URLs, in the order of the paths given to uploadFiles.
         */
        fun showUploadSuccess(list: List<String>)

        /**
         * Keyed by the local path given to uploadMultiTypeFile, valued by its uploaded URLs.
         */
        fun showMultiTypeUploadSuccess(resultMap: HashMap<String, List<String>>)
    }

    abstract class Presenter(view: View, model: CommonModel) :
        BasePresenter<View, CommonModel>(view, model) {

        abstract fun uploadFiles(paths: List<String>)

        abstract fun uploadMultiTypeFile(path: String)
    }
}
