/*
 * Lists the printers bound to the account and lets the user test or delete each one, acting as the
 * view for three presenters that share BusinessModel. Each onResume asks the info presenter for
 * the bound list, and the result replaces the adapter data. Row buttons call the test or delete
 * presenter, and their callbacks show a dialog or a toast. Deletion is a handshake: the row
 * position is stored in deletePosition when the user confirms, and the success callback removes
 * that row locally instead of reloading. onResume and row clicks need the presenters and adapter,
 * so initData must have run first.
 */
package com.ixsazo.ggzj.ui.mine.business

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ixsazo.commonlib.base.BaseActivity
import com.ixsazo.commonlib.glide.GlideHelper
import com.ixsazo.commonlib.utils.PopupHelper
import com.ixsazo.commonlib.utils.ToastUtils
import com.ixsazo.ggzj.R
import com.ixsazo.ggzj.contract.business.DeletePrintDeviceContract
import com.ixsazo.ggzj.contract.business.GetBindPrintDeviceInfoContract
import com.ixsazo.ggzj.contract.business.TestPrintDeviceContract
import com.ixsazo.ggzj.data.business.BindPrintDeviceInfo
import com.ixsazo.ggzj.databinding.ActivityPrintDeviceBinding
import com.ixsazo.ggzj.model.BusinessModel
import com.ixsazo.ggzj.presenter.business.DeletePrintDevicePresenter
import com.ixsazo.ggzj.presenter.business.GetBindPrintDeviceInfoPresenter
import com.ixsazo.ggzj.presenter.business.TestPrintDevicePresenter
import com.ixsazo.ggzj.view.RVEmptyView

class PrintDeviceActivity : BaseActivity(), TestPrintDeviceContract.View, GetBindPrintDeviceInfoContract.View,
    DeletePrintDeviceContract.View {
    private lateinit var binding: ActivityPrintDeviceBinding
    private lateinit var adapter: MyAdapter

    private lateinit var testPresenter: TestPrintDevicePresenter
    private lateinit var infoPresenter: GetBindPrintDeviceInfoPresenter
    private lateinit var deletePresenter: DeletePrintDevicePresenter
    /**
     * Adapter position of the row whose deletion was confirmed, with -1 meaning none.
     * showDeleteSuccess reads it, so it must be set before deletePresenter.deletePrintDevice is
     * called.
     */
    private var deletePosition = -1

    companion object {
        /**
         * Opens the screen with no extras, because the list comes from the info presenter rather
         * than from the caller.
         */
        fun startActivity(context: Context) {
            val intent = Intent(context, PrintDeviceActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPrintDeviceBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initUI() {
        setStatusBarColor(Color.parseColor("#2D71F2"))
        binding.titleLayout.tvTitle.text = "打印设备"
        binding.titleLayout.tvBack.setOnClickListener {
            finish()
        }
        binding.titleLayout.tvRight.text = "去绑定"
        binding.titleLayout.tvRight.setOnClickListener {
            // Coming back from the binding screen triggers onResume, which fetches the list again
            // so a newly bound printer appears.
            BindPrintDeviceActivity.startActivity(this)
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
    }

    override fun initData() {
        testPresenter = TestPrintDevicePresenter(this, BusinessModel)
        infoPresenter = GetBindPrintDeviceInfoPresenter(this, BusinessModel)
        deletePresenter = DeletePrintDevicePresenter(this, BusinessModel)
        addPresenter(deletePresenter)
        addPresenter(infoPresenter)
        addPresenter(testPresenter)

        // The adapter starts with no data, so the empty view shows its placeholder text until rows
        // arrive.
        adapter = MyAdapter(null)
        val emptyView = RVEmptyView(this)
        emptyView.setEmptyText("暂无打印设备")
        adapter.setEmptyView(emptyView)
        binding.recyclerView.adapter = adapter
    }

    override fun onResume() {
        super.onResume()
        // This runs on every return to the foreground, not just once, so changes made elsewhere
        // replace the shown list.
        infoPresenter.getBindPrintDeviceInfo()
    }

    override fun showTestSuccess() {
        PopupHelper.showConfirmDialog(this, "提示", "恭喜您，打印机测试通过！")
    }

    override fun showBindPrintDeviceInfo(list: List<BindPrintDeviceInfo>?) {
        // The whole list is replaced rather than merged, so a refetch drops rows that no longer
        // exist.
        adapter.setNewData(list)
    }

    override fun showDeleteSuccess() {
        ToastUtils.showShort("删除成功")
        // Only the confirmed row is removed locally. When deletePosition is -1, nothing is removed
        // and the list stays as it is until the next onResume refetch.
        if (deletePosition != -1) {
            adapter.remove(deletePosition)
        }
    }

    override fun showError(message: String?) {
        // A null message is ignored, so no toast appears in that case.
        message?.let { ToastUtils.showLong(it) }
    }

    inner class MyAdapter(data: MutableList<BindPrintDeviceInfo>?) :
        BaseQuickAdapter<BindPrintDeviceInfo, BaseViewHolder>(R.layout.adapter_print_device_item, data) {
        /**
         * Binds one printer row. The image is the same fixed picture for every row, while serial,
         * key and remark come from the item. A null or empty remark shows 无 instead.
         */
        override fun convert(helper: BaseViewHolder, item: BindPrintDeviceInfo) {
            val avatarImage = helper.getView<ImageView>(R.id.avatarImage)
            GlideHelper.loadImage(mContext, avatarImage, "http://static.example/images/product/p_V58no.png")
            helper.setText(R.id.snText, "编号：${item.sn}")
            helper.setText(R.id.keyText, "秘钥：${item.printKey}")
            if (TextUtils.isEmpty(item.remark)) {
                helper.setText(R.id.descText, "备注：无")
            } else {
                helper.setText(R.id.descText, "备注：${item.remark}")
            }
            helper.getView<View>(R.id.testText).setOnClickListener {
                // A null serial is sent as an empty string. The result comes back through
                // showTestSuccess or showError.
                testPresenter.testPrintDevice(item.sn ?: "")
            }
            helper.getView<View>(R.id.deleteText).setOnClickListener {
                PopupHelper.showConfirmDialog(mContext, "提示", "确定要删除该打印机吗？", null, null, false, false, {
                    // The position is read when the user confirms, not when the row was bound, so
                    // it reflects any shifts since the row was drawn. It is stored before the
                    // request so showDeleteSuccess can find the row.
                    deletePosition = helper.adapterPosition
                    deletePresenter.deletePrintDevice(item.sn ?: "")
                })
            }
        }
    }
}
