/*
 * Uploads local files through OssManager and gives the resulting URL list to the view.
 * OssResultCallback mirrors the JsonCallback flow: a progress message in onStart, its removal in
 * onFinish, and either showUploadSuccess or showError in between. Unlike the JsonCallback
 * presenters, these overrides call no super methods.
 */
package com.ixsazo.ggzj.presenter.business

import com.ixsazo.ggzj.contract.business.UploadOrderFileContract
import com.ixsazo.ggzj.manager.OssManager
import com.ixsazo.ggzj.model.CommonModel

class UploadOrderFilePresenter(view: UploadOrderFileContract.View, model: CommonModel) : UploadOrderFileContract.Presenter(view, model) {

    /**
     * objectKeyList and filePaths are both passed to OssManager.uploadFiles unchanged; this
     * presenter does nothing with them itself.
     */
    override fun uploadFiles(objectKeyList: List<String>, filePaths: List<String>) {
        OssManager.uploadFiles(objectKeyList,filePaths, object : OssManager.OssResultCallback() {
            override fun onStart() {
                if (isAttach){
                    view?.showProgress("上传文件中，请耐心等待上传成功...")
                }
            }
            override fun onFinish() {
                if (isAttach){
                    view?.hideProgress()
                }
            }

            // urlList comes from OssManager and goes to showUploadSuccess as is, and only while
            // isAttach holds.
            override fun onSuccess(urlList: List<String>) {
                if (isAttach){
                    view?.showUploadSuccess(urlList)
                }
            }

            override fun onError(msg: String) {
                if (isAttach){
                    view?.showError(msg)
                }
            }
        } )

    }
}
