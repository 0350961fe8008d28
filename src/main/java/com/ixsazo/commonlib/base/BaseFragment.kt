/*
 * Fragment version of BaseActivity: a BaseView backed by toasts and a progress dialog shown on the
 * host activity, with registered presenters detached only when the fragment itself is destroyed.
 * The dialog follows the view's lifetime and is dismissed in onDestroyView. Presenters stay
 * attached across view recreation until onDestroy.
 */
package com.ixsazo.commonlib.base

import android.app.ProgressDialog
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.ixsazo.commonlib.mvp.BasePresenter
import com.ixsazo.commonlib.mvp.BaseView
import com.ixsazo.commonlib.utils.ToastUtils

/**
 * Subclasses inflate in onCreateView; initUI() and initData() run from onViewCreated, so again
 * each time the view is recreated.
 */
abstract class BaseFragment : Fragment(), BaseView {
    private val presenters = ArrayList<BasePresenter<*, *>>()
    private var progressDialog: ProgressDialog? = null

    abstract fun initUI()

    abstract fun initData()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUI()
        initData()
    }

    fun addPresenter(presenter: BasePresenter<*, *>) {
        presenters.add(presenter)
    }

    @Suppress("DEPRECATION")
    override fun showProgress(msg: String) {
        // Returns without a dialog when the fragment has no activity or its activity is finishing.
        val ctx = activity ?: return
        if (ctx.isFinishing) return
        val dialog = progressDialog ?: ProgressDialog(ctx).also { progressDialog = it }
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

    override fun onDestroyView() {
        progressDialog?.dismiss()
        progressDialog = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        presenters.forEach { it.detach() }
        presenters.clear()
        super.onDestroy()
    }
}
