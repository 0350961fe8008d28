/*
 * Lets the user write one review for each distinct product and spec in an order, uploads each
 * picked image right away, and then submits all reviews in one call. initData merges order items
 * with the same productId and productSpecName, adds one CommentView per merged item, and connects
 * each view's image picker to the upload presenter. Each upload result adds a local-path to
 * server-address pair to uploadImageMap. doSubmit uses that map to swap local paths for server
 * addresses. On success it posts an OrderListRefreshEvent and closes the screen.
 */
package com.ixsazo.ggzj.ui.mine

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.ixsazo.commonlib.base.BaseActivity
import com.ixsazo.commonlib.utils.ToastUtils
import com.ixsazo.ggzj.contract.common.OssUploadContract
import com.ixsazo.ggzj.contract.good.PublishCommentContract
import com.ixsazo.ggzj.data.event.OrderListRefreshEvent
import com.ixsazo.ggzj.data.good.CommentInfo
import com.ixsazo.ggzj.data.good.OrderGood
import com.ixsazo.ggzj.data.good.OrderInfo
import com.ixsazo.ggzj.databinding.ActivityEvaluateGoodBinding
import com.ixsazo.ggzj.model.CommonModel
import com.ixsazo.ggzj.model.GoodModel
import com.ixsazo.ggzj.presenter.common.OssUploadPresenter
import com.ixsazo.ggzj.presenter.good.PublishCommentPresenter
import com.ixsazo.ggzj.ui.mine.view.CommentView
import com.ixsazo.ggzj.utils.bind
import org.greenrobot.eventbus.EventBus

class EvaluateGoodActivity : BaseActivity(), PublishCommentContract.View, OssUploadContract.View {
    companion object {
        /**
         * The order travels as a Parcelable extra under the key "orderInfo", which initUI reads
         * back with the same key.
         */
        fun startActivity(context: Context, orderInfo: OrderInfo) {
            val intent = Intent(context, EvaluateGoodActivity::class.java)
            intent.putExtra("orderInfo", orderInfo)
            context.startActivity(intent)
        }
    }

    private lateinit var binding: ActivityEvaluateGoodBinding
    private var orderInfo: OrderInfo? = null
    private lateinit var publishCommentPresenter: PublishCommentPresenter
    private val commentViewList: MutableList<CommentView> = mutableListOf()
    lateinit var ossPresenter: OssUploadPresenter
    /**
     * Maps a picked local image path to the first server address returned for it; this class only
     * adds entries, so the map also marks which paths need no new upload.
     */
    private val uploadImageMap = HashMap<String, String>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEvaluateGoodBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initUI() {
        orderInfo = intent.getParcelableExtra("orderInfo")
        // The publish action runs checkData first and calls doSubmit only when every review view
        // passes.
        binding.titleLayout.bind("商品评价", "发布", { finish() }, {
            if (checkData()) {
                doSubmit()
            }
        })
    }

    override fun initData() {
        // Without an order the screen shows an error and closes before any presenter is created or
        // registered.
        if (orderInfo == null) {
            showError("数据出错")
            finish()
            return
        }
        publishCommentPresenter = PublishCommentPresenter(this, GoodModel)
        ossPresenter = OssUploadPresenter(this, CommonModel)
        addPresenter(ossPresenter)
        addPresenter(publishCommentPresenter)
        val goodInfoList = mutableListOf<OrderGood>()
        orderInfo!!.orderItemList.forEach { goodInfo ->
            //循环赋值 一个商品，规格对应一个评价框
            var hasGoodInfo: OrderGood? = null
            // return@forEach only skips the rest of the current lambda call, so the scan goes on.
            // The result still holds: for items (1,"red"), (1,"red"), (1,"blue") two views are
            // built.
            goodInfoList.forEach {
                if (it.productId == goodInfo.productId && it.productSpecName == goodInfo.productSpecName) {
                    hasGoodInfo = it
                    return@forEach
                }
            }
            if (hasGoodInfo == null) {
                goodInfoList.add(goodInfo)
            }
        }
        goodInfoList.forEach { goodInfo ->
            val commentView = CommentView(this).apply {
                setData(goodInfo)
            }
            commentViewList.add(commentView)
            binding.container.addView(commentView)
        }
        // Each view's picker callback uploads only paths that have no server address yet.
        commentViewList.forEach { commentView ->
            commentView.imageAdapter.setChooseImageAction { paths ->
                // 只上传尚未上传成功的图片
                getNeedUploadPaths(paths).forEach { path ->
                    ossPresenter.uploadMultiTypeFile(path)
                }
            }
        }
    }

    // 过滤已经上传成功了的图片
    fun getNeedUploadPaths(paths: List<String>): MutableList<String> {
        // For picked paths [a, b] where a already has an address, the result is [b].
        val needUploadPaths = mutableListOf<String>()
        paths.forEach { path ->
            if (!uploadImageMap.containsKey(path)) {
                needUploadPaths.add(path)
            }
        }
        return needUploadPaths
    }

    private fun doSubmit() {
        if (commentViewList.isEmpty()) {
            return
        }
        val commentList = mutableListOf<CommentInfo>()
        commentViewList.forEach {
            val commentInfo = it.getCommentInfo()
            // 替换上传成功的服务器返回地址
            val dataPaths = it.imageAdapter.localPaths
            val paths = mutableListOf<String>()
            // A local path whose upload has not yet come back has no map entry and is left out, so
            // pics can hold fewer images than were picked.
            dataPaths.forEach { localPath ->
                if (uploadImageMap.containsKey(localPath)) {
                    paths.add(uploadImageMap[localPath] ?: "")
                }
            }
            commentInfo.pics = paths
            commentList.add(commentInfo)
        }
        publishCommentPresenter.publishComment(commentList)
    }

    private fun checkData(): Boolean {
        // Stops at the first view that fails its own check.
        commentViewList.forEach {
            if (!it.checkData()) {
                return false
            }
        }
        return true
    }

    override fun showPublishSuccess() {
        ToastUtils.showShort("评价成功")
        EventBus.getDefault().post(OrderListRefreshEvent())
        finish()
    }

    override fun showUploadSuccess(list: List<String>) {

    }

    override fun showMultiTypeUploadSuccess(resultMap: HashMap<String, List<String>>) {
        if (resultMap.isNotEmpty()) {
            val entrySet = resultMap.entries
            val first = entrySet.first()
            // Only the first map entry and the first address in its list are kept; an empty result
            // map changes nothing.
            uploadImageMap.put(first.key, first.value[0])
        }
    }
}
