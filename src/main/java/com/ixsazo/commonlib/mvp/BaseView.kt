/*
 * Progress and error callbacks shared by the MVP views that presenters drive.
 */
package com.ixsazo.commonlib.mvp

interface BaseView {
    fun showProgress(msg: String)

    fun hideProgress()

    fun showError(msg: String?)
}
