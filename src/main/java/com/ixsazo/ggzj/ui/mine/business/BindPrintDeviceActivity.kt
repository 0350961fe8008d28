/*
 * Lets the user bind a print device by typing its number, identification key and an optional
 * remark, or by scanning a QR code that fills in the number and key. The overridden initUI sets up
 * the title bar and its scan button. The overridden initData creates the presenter and wires the
 * submit button. A valid submission sends the trimmed fields to BindPrintDevicePresenter, which
 * reports back through showBindSuccess. Scan results return through onActivityResult and are split
 * on a colon into the two fields.
 */
package com.ixsazo.ggzj.ui.mine.business

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import com.huawei.hms.hmsscankit.ScanUtil
import com.huawei.hms.ml.scan.HmsScan
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions
import com.ixsazo.commonlib.base.BaseActivity
import com.ixsazo.commonlib.utils.ToastUtils
import com.ixsazo.ggzj.contract.business.BindPrintDeviceContract
import com.ixsazo.ggzj.databinding.ActivityBindPrintDeviceBinding
import com.ixsazo.ggzj.model.BusinessModel
import com.ixsazo.ggzj.presenter.business.BindPrintDevicePresenter
import com.ixsazo.ggzj.utils.PermissionHelper

/**
 * 说明：绑定打印设备
 */
class BindPrintDeviceActivity : BaseActivity(), BindPrintDeviceContract.View {

    private lateinit var binding: ActivityBindPrintDeviceBinding
    private lateinit var bindPresenter: BindPrintDevicePresenter

    companion object {
        /**
         * Tags the Scan Kit launch so that onActivityResult can pick out its result.
         */
        private const val REQUEST_CODE_SCAN = 222

        fun startActivity(context: Context) {
            val starter = Intent(context, BindPrintDeviceActivity::class.java)
            context.startActivity(starter)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBindPrintDeviceBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initUI() {
        setStatusBarColor(Color.parseColor("#2D71F2"))
        binding.titleLayout.tvTitle.text = "绑定打印设备"

        binding.titleLayout.tvBack.setOnClickListener {
            finish()
        }

        binding.titleLayout.tvRight.text = "扫一扫"
        binding.titleLayout.tvRight.setOnClickListener {
            toScan()
        }
    }

    fun toScan() {
        val options: HmsScanAnalyzerOptions =
            HmsScanAnalyzerOptions.Creator().create()
        // The scan starts only when the permission callback reports true. Otherwise a toast says
        // that camera and storage access are needed.
        PermissionHelper.cameraStoragePermission(this) {
            if (it) {
                ScanUtil.startScan(this, REQUEST_CODE_SCAN, options)
            } else {
                ToastUtils.showShort("扫描二维码需要打开相机和存储权限")
            }
        }
    }

    override fun initData() {
        bindPresenter = BindPrintDevicePresenter(this, BusinessModel)
        addPresenter(bindPresenter)
        binding.submitButton.setOnClickListener {
            if (checkData()) {
                val sn = binding.codeEdit.text.toString().trim()
                val key = binding.keyEdit.text.toString().trim()
                val remark = binding.remarkEdit.text.toString().trim()
                bindPresenter.bindPrintDevice(sn, key, remark)
            }
        }
    }

    private fun checkData(): Boolean {
        // Checks the untrimmed text, so input of only spaces passes here and is then sent as an
        // empty string after trimming. The remark is never required.
        if (binding.codeEdit.text.isEmpty()) {
            showError("请输入编号")
            return false
        }
        if (binding.keyEdit.text.isEmpty()) {
            showError("请输入识别码")
            return false
        }
        return true
    }

    /**
     * Called by the presenter after a successful bind; it shows a toast and closes the screen.
     */
    override fun showBindSuccess() {
        ToastUtils.showShort("绑定成功！")
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Request code 100 carries a plain string extra named scanResult rather than a Scan Kit
        // object.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK && data != null) {
            data.let {
                // Process scan result
                val scanResult = data.getStringExtra("scanResult")
                if (!TextUtils.isEmpty(scanResult) && scanResult!!.contains(":")) {
                    val split = scanResult!!.split(":")
                    // Only an exact two-part value fills the fields: "SN1:K9" sets SN1 and K9.
                    // "A:B:C" gives three parts and leaves both fields unchanged, with no toast.
                    if (split.size == 2) {
                        binding.codeEdit.setText(split[0])
                        binding.keyEdit.setText(split[1])
                    }
                } else {
                    ToastUtils.showShort("未获取到打印机信息！")
                }
            }
        } else if (resultCode == Activity.RESULT_OK && data != null && requestCode == REQUEST_CODE_SCAN) {
            // Receive the analysis results returned by Scan Kit.
            val hmsScan: HmsScan? = data.getParcelableExtra("SCAN_RESULT")
            if (hmsScan != null) {
                // The raw QR text uses the same number:key format as the branch above. A value
                // with no colon gives one part and fills nothing.
                val split = hmsScan.originalValue.split(":")
                if (split.size == 2) {
                    binding.codeEdit.setText(split[0])
                    binding.keyEdit.setText(split[1])
                }
            } else {
                ToastUtils.showShort("扫码失败！")
            }
        } else {
            // Any other request code, a non-OK result or missing data falls through to the default
            // handling.
            super.onActivityResult(requestCode, resultCode, data)
        }
    }
}
