/*
 * Base activity that implements BaseView with one progress dialog and toasts, runs the subclass's
 * init hooks once, and ties its presenters to its own lifetime. Presenters registered through
 * addPresenter are detached in onDestroy, so their getView returns null after that. The progress
 * dialog is created on the first showProgress, reused for later messages, and dropped by
 * hideProgress or onDestroy.
 */
package com.ixsazo.commonlib.base

import android.app.ProgressDialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.ixsazo.commonlib.mvp.BasePresenter
import com.ixsazo.commonlib.mvp.BaseView
import com.ixsazo.commonlib.utils.StatusBarUtil
import com.ixsazo.commonlib.utils.ToastUtils

/**
 * Subclasses inflate their binding in onCreate and call setContentView; initUI() and initData()
 * run once, right after the first setContentView, so both can use the binding.
 */
abstract class BaseActivity : AppCompatActivity(), BaseView {
    private val presenters = ArrayList<BasePresenter<*, *>>()
    private var progressDialog: ProgressDialog? = null
    /**
     * Makes runInit run only once, so a second setContentView call does not repeat initUI and
     * initData.
     */
    private var initialized = false

    abstract fun initUI()

    abstract fun initData()

    override fun setContentView(view: View?) {
        super.setContentView(view)
        runInit()
    }

    override fun setContentView(layoutResID: Int) {
        super.setContentView(layoutResID)
        runInit()
    }

    private fun runInit() {
        if (initialized) return
        initialized = true
        initUI()
        initData()
    }

    fun addPresenter(presenter: BasePresenter<*, *>) {
        presenters.add(presenter)
    }

    /**
     * The default color is the parsed #E1251B; StatusBarUtil.setColor also clears the
     * translucent-status flag.
     */
    fun setStatusBarColor(color: Int = Color.parseColor("#E1251B")) {
        StatusBarUtil.setColor(this, color)
    }

    fun doCopy(text: String) {
        val cm = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        cm.setPrimaryClip(ClipData.newPlainText("text", text))
        ToastUtils.showShort("复制成功")
    }

    @Suppress("DEPRECATION")
    override fun showProgress(msg: String) {
        // Once the activity is finishing or destroyed, no dialog is created or shown.
        if (isFinishing || isDestroyed) return
        val dialog = progressDialog ?: ProgressDialog(this).also { progressDialog = it }
        dialog.setMessage(msg)
        if (!dialog.isShowing) dialog.show()
    }

    override fun hideProgress() {
        progressDialog?.dismiss()
        progressDialog = null
    }

    override fun showError(msg: String?) {
        if (!msg.isNullOrEmpty()) ToastUtils.showShort(msg)
    }

    /**
     * Presenters lose their view before super.onDestroy, and the dialog is dismissed so it does
     * not outlive the window.
     */
    override fun onDestroy() {
        presenters.forEach { it.detach() }
        presenters.clear()
        progressDialog?.dismiss()
        progressDialog = null
        super.onDestroy()
    }
}
