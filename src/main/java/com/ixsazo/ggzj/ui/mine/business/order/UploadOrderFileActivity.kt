/*
 * Lets the user pick files for one order, list them, upload them, and then attach the uploaded
 * addresses to that order. The order number arrives through the intent extra "orderSn" set in
 * startActivity. Files picked in chooseFile come back in onActivityResult, are turned into
 * FileItem rows in the adapter, and the submit button sends the adapter's list through
 * filePresenter. When the upload finishes, showUploadSuccess passes the returned addresses to
 * presenter, and showOrderFileSuccess posts a refresh event and closes the page.
 */
package com.ixsazo.ggzj.ui.mine.business.order

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ixsazo.commonlib.base.BaseActivity
import com.ixsazo.commonlib.utils.ToastUtils
import com.ixsazo.ggzj.R
import com.ixsazo.ggzj.contract.business.OrderFileUpdateContract
import com.ixsazo.ggzj.contract.business.UploadOrderFileContract
import com.ixsazo.ggzj.data.event.OrderListRefreshEvent
import com.ixsazo.ggzj.databinding.ActivityUploadOrderFileBinding
import com.ixsazo.ggzj.model.BusinessModel
import com.ixsazo.ggzj.model.CommonModel
import com.ixsazo.ggzj.presenter.business.OrderFileUpdatePresenter
import com.ixsazo.ggzj.presenter.business.UploadOrderFilePresenter
import com.ixsazo.ggzj.utils.PermissionHelper
import com.ixsazo.ggzj.utils.bind
import com.tencent.qcloud.tim.uikit.utils.FileUtil
import java.io.File
import org.greenrobot.eventbus.EventBus

class UploadOrderFileActivity : BaseActivity(), OrderFileUpdateContract.View,
    UploadOrderFileContract.View {

    companion object {
        //启动当前页面
        fun startActivity(context: Context, orderSn: String) {
            val intent = Intent(context, UploadOrderFileActivity::class.java).apply {
                // The key "orderSn" must match the one read in initData, or the order number will
                // be empty.
                putExtra("orderSn", orderSn)
            }
            context.startActivity(intent)
        }
    }

    private lateinit var presenter: OrderFileUpdatePresenter
    private lateinit var filePresenter: UploadOrderFilePresenter
    private lateinit var adapter: MyAdapter
    private lateinit var binding: ActivityUploadOrderFileBinding
    /**
     * Stays "" if the extra is missing, which would give upload keys such as "mall//a.pdf".
     */
    private var orderSn = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUploadOrderFileBinding.inflate(layoutInflater)
        setContentView(binding.root)

    }

    override fun initUI() {
        //绑定title
        binding.titleLayout.bind("上传文件", "选取文件", { finish() }) { chooseFile() }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        // The adapter starts with no rows, and its data list is the single source for both the
        // empty check and upload().
        adapter = MyAdapter(null)
        binding.recyclerView.adapter = adapter
    }

    override fun initData() {
        orderSn = intent.getStringExtra("orderSn") ?: ""
        //订单文件更新具体实现类
        presenter = OrderFileUpdatePresenter(this, BusinessModel)
        //处理文件上传的具体实现类
        filePresenter = UploadOrderFilePresenter(this, CommonModel)
        addPresenter(filePresenter)
        addPresenter(presenter)

        //复制客户端路径
        binding.copyText.setOnClickListener {
            doCopy("https://www.download-portal.example/client")
        }
        binding.submitButton.setOnClickListener {
            // Stops a submit with nothing picked, so uploadFiles never gets empty lists.
            if (adapter.data.isEmpty()) {
                showError("请选择要上传的文件")
            } else {
                upload()
            }
        }
    }

    /**
     * 选取文件通过Intent.Action_Get_Content实现多选
     */
    private fun chooseFile() {
        // The callback gets whether storage permission was granted, and the picker opens only when
        // it is true.
        PermissionHelper.storagePermission(this) {
            if (it) {
                val intent = Intent(Intent.ACTION_GET_CONTENT).apply {
                    type = "*/*"
                    // With multiple selection allowed, results may come back in clipData instead
                    // of data, which handleMulti has to handle.
                    putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
                    addCategory(Intent.CATEGORY_OPENABLE)
                }
                // 选择结果在onActivityResult中处理
                startActivityForResult(intent, 200)
            } else {
                ToastUtils.showLong("未获取存储权限，无法选择文件！")
            }
        }
    }


    /**
     * 遍历订单数据列表，生成期望地址列表，将文件路径抽离为字符串列表，
     * 通过文件上传Presenter上传
     **/
    private fun upload() {
        // Builds one remote key per row, for example orderSn "A1" and file "a.pdf" give
        // "mall/A1/a.pdf". Two files with the same name get the same key.
        val expectedFileUrls = mutableListOf<String>()
        adapter.data.forEach {
            expectedFileUrls.add("mall/$orderSn/${it.name}")
        }
        // localPaths is filled in the same order as expectedFileUrls, so index i of each list
        // refers to the same file.
        val localPaths = mutableListOf<String>()
        adapter.data.forEach {
            localPaths.add(it.path)
        }
        filePresenter.uploadFiles(expectedFileUrls, localPaths)
    }

    /**
     * 上传成功后，调用上传文件接口
     */
    private fun submit(fileUrls: List<String>) {
        // Called only from showUploadSuccess, so the order is updated only with addresses the
        // upload step returned.
        presenter.orderFileUpdate(orderSn, fileUrls)
    }

    /**
     *重写startActivityForResult后的回调方法，包含文件地址信息
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The request code 200 must match the one used in chooseFile. Cancelled or empty results
        // are left to the superclass.
        if (requestCode == 200 && resultCode == RESULT_OK && data != null) {
            handleMulti(data)
        } else super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * 通过Uri获取到文件真实路径，由文件路径生成File对象，
     * 由此可以获取到文件名称，从而使用自定义数据类来表示。
     */
    private fun handleSingle(data: Intent) {
        // Resolves the content Uri to a file path. The row is added only if a file exists at that
        // path, so unresolvable picks just show a toast.
        val path = FileUtil.getPathFromUri(data.data)
        //通过文件路径生成File对象，检查该文件是否存在
        val file = File(path)
        if (file.exists()) {
            val fileItem = FileItem(file.name, path)
            adapter.addData(fileItem)
        } else ToastUtils.showLong("文件路径转换失败！")
    }

    /**
     * 取出多项item并遍历处理，可以通过这种方式处理多选
     */
    private fun handleMulti(data: Intent) {
        // A single pick fills data. A multiple pick leaves it null and fills clipData, and if both
        // are null nothing is added.
        if (data.data != null) {
            //区分多选和单选，data.data只有单选时不为空，clipData则相反
            handleSingle(data)
        } else {
            val clipData = data.clipData
            clipData?.let {
                val itemCount = it.itemCount
                // Each clip item is handled like a single pick, so one bad Uri shows a toast but
                // does not stop the remaining items.
                for (index in 0 until itemCount) {
                    val item = it.getItemAt(index)
                    val path = FileUtil.getPathFromUri(item.uri)
                    //通过文件路径生成File对象，检查该文件是否存在
                    val file = File(path)
                    if (file.exists()) {
                        val fileItem = FileItem(file.name, path)
                        adapter.addData(fileItem)
                    } else ToastUtils.showLong("文件路径转换失败！")
                }
            }
        }
    }

    override fun showUploadSuccess(list: List<String>) {
        submit(list)
    }

    override fun showOrderFileSuccess() {
        ToastUtils.showShort("上传文件成功")
        //刷新上一个页面
        EventBus.getDefault().post(OrderListRefreshEvent())
        finish()
    }

    private class MyAdapter(data: MutableList<FileItem>?) :
        BaseQuickAdapter<FileItem, BaseViewHolder>(R.layout.adapter_order_file, data) {

        override fun convert(helper: BaseViewHolder, item: FileItem) {
            helper.setText(R.id.fileNameText, item.name)
            helper.getView<View>(R.id.deleteText).setOnClickListener {
                // The position is read when the click happens, so it stays correct after earlier
                // rows have been removed.
                remove(helper.adapterPosition)
            }
        }

    }

    //数据类
    private data class FileItem(
        var name: String,
        var path: String
    )

    fun testUnCrash() {
        //自定义错误捕获
        Handler(Looper.getMainLooper()).postAtFrontOfQueue {
            // Puts a task at the front of the main queue that keeps calling Looper.loop, so a
            // throwable raised while handling main-thread messages is logged and the loop restarts
            // instead of ending.
            while (true) {
                try {
                    Looper.loop()
                } catch (e: Throwable) {
                    Log.e("lxx", e.message.toString())
                }
            }
        }
    }
}
