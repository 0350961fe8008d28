/*
 * Turns OssManager upload callbacks into view calls. Progress shows while uploading. A batch
 * upload reports its URL list through showUploadSuccess. A single-file upload reports
 * showMultiTypeUploadSuccess with a one-entry map from the local path to its URLs. A failure
 * reaches showError with OssManager's message. These overrides call no super method, unlike the
 * JsonCallback ones.
 */
package com.ixsazo.ggzj.presenter.common

import com.ixsazo.ggzj.contract.common.OssUploadContract
import com.ixsazo.ggzj.manager.OssManager
import com.ixsazo.ggzj.model.CommonModel

/**
 * Uploads go through OssManager rather than the CommonModel handed to the base presenter.
 */
class OssUploadPresenter(view: OssUploadContract.View, model: CommonModel) : OssUploadContract.Presenter(view, model) {

    override fun uploadFiles(paths: List<String>) {
        // The one-argument overload builds a random object key for each path, so uploading the
        // same file twice uses two different keys.
        OssManager.uploadFiles(paths, object : OssManager.OssResultCallback() {
            override fun onStart() {
                if (isAttach) {
                    view?.showProgress("上传中...")
                }
            }

            override fun onFinish() {
                if (isAttach) {
                    view?.hideProgress()
                }
            }

            override fun onSuccess(urlList: List<String>) {
                if (isAttach) {
                    // OssManager returns URLs in input order, so urlList[i] belongs to paths[i].
                    view?.showUploadSuccess(urlList)
                }
            }

            override fun onError(msg: String) {
                if (isAttach) {
                    view?.showError(msg)
                }
            }
        })
    }

    /**
     * One file; the result map has a single entry, local path -> its uploaded URLs.
     */
    override fun uploadMultiTypeFile(path: String) {
        // This wraps one path in a list and uses the same batch upload.
        OssManager.uploadFiles(listOf(path), object : OssManager.OssResultCallback() {
            override fun onStart() {
                if (isAttach) {
                    view?.showProgress("上传中...")
                }
            }

            override fun onFinish() {
                if (isAttach) {
                    view?.hideProgress()
                }
            }

            override fun onSuccess(urlList: List<String>) {
                if (isAttach) {
                    // One path was uploaded, so a successful list holds one URL: "/a.jpg" maps to
                    // ["<url>"].
                    view?.showMultiTypeUploadSuccess(hashMapOf<String, List<String>>(path to urlList))
                }
            }

            override fun onError(msg: String) {
                if (isAttach) {
                    view?.showError(msg)
                }
            }
        })
    }
}
