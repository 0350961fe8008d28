/*
 * Collects a refund request for the order items passed in through the launching intent, shows
 * their summed pay amount, and sends one JSON entry per item. The title bar's submit action runs
 * checkData and then doSubmit. If images were picked, ossPresenter uploads them first and
 * showUploadSuccess passes the returned paths to submit; otherwise submit runs at once with an
 * empty list. On success, applyRefundPresenter's callback posts OrderListRefreshEvent and closes
 * the screen. Both presenters are registered with addPresenter in initData.
 */
package com.ixsazo.ggzj.ui.mine.order

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ixsazo.commonlib.base.BaseActivity
import com.ixsazo.commonlib.glide.GlideHelper
import com.ixsazo.commonlib.utils.RegexUtil
import com.ixsazo.commonlib.utils.ToastUtils
import com.ixsazo.ggzj.R
import com.ixsazo.ggzj.contract.common.OssUploadContract
import com.ixsazo.ggzj.contract.good.ApplyRefundContract
import com.ixsazo.ggzj.data.event.OrderListRefreshEvent
import com.ixsazo.ggzj.data.good.OrderGood
import com.ixsazo.ggzj.data.good.OrderInfo
import com.ixsazo.ggzj.databinding.ActivityRefundBinding
import com.ixsazo.ggzj.model.CommonModel
import com.ixsazo.ggzj.model.GoodModel
import com.ixsazo.ggzj.presenter.common.OssUploadPresenter
import com.ixsazo.ggzj.presenter.good.ApplyRefundPresenter
import com.ixsazo.ggzj.ui.common.adapter.SelectImageAdapter
import com.ixsazo.ggzj.utils.bind
import com.ixsazo.ggzj.utils.getTwoRound
import org.greenrobot.eventbus.EventBus
import org.json.JSONArray
import org.json.JSONObject

class ApplyRefundActivity : BaseActivity(), OssUploadContract.View, ApplyRefundContract.View {

    private lateinit var binding: ActivityRefundBinding

    private lateinit var ossPresenter: OssUploadPresenter
    private lateinit var applyRefundPresenter: ApplyRefundPresenter
    private var orderInfo: OrderInfo? = null
    private lateinit var orderGoods: ArrayList<OrderGood>
    private lateinit var imageAdapter: SelectImageAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRefundBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initUI() {
        setStatusBarColor()
        binding.titleLayout.bind("申请退款", "提交", { finish() }, {
            if (checkData()) {
                doSubmit()
            }
        })
        orderInfo = intent.getParcelableExtra("orderInfo")
        // The `!!` throws if the extra is absent; the companion startActivity always supplies it.
        // submit reads orderGoods[0], so the list is expected to hold at least one item.
        orderGoods = intent.getParcelableArrayListExtra<OrderGood>("orderGoods")!!
        // Refund total is the sum of payAmount, with null counting as 0. For example, 12.5 + null
        // + 7.5 shows "￥20.00", rounded to cents so that 0.1 + 0.2 shows "￥0.30".
        var money = 0.0
        orderGoods.forEach {
            money += it.payAmount ?: 0.0
        }
        binding.moneyItem.setContent("￥${money.getTwoRound()}")
        // The amount is display-only; the per-item amounts sent come from payAmount, not from this
        // field.
        binding.moneyItem.setEnable(false)
        binding.goodRV.layoutManager = LinearLayoutManager(this)
        binding.goodRV.adapter = MyAdapter(orderGoods)
        binding.recyclerView.layoutManager = GridLayoutManager(this, 4)
        imageAdapter = SelectImageAdapter(null, 20)
        binding.recyclerView.adapter = imageAdapter
    }

    override fun initData() {
        applyRefundPresenter = ApplyRefundPresenter(this, GoodModel)
        addPresenter(applyRefundPresenter)
        ossPresenter = OssUploadPresenter(this, CommonModel)
        addPresenter(ossPresenter)
    }

    /**
     * Checks run in order and stop at the first failure with a message: a return type radio is
     * checked, the trimmed reason is non-blank, the contact is non-empty, and the phone passes
     * RegexUtil.isMobileExact.
     */
    private fun checkData(): Boolean {

        if (!binding.rbOne.isChecked && !binding.rbTwo.isChecked) {
            showError("请选择售后类型")
            return false
        }

        if (binding.reasonEdit.text.toString().trim().isEmpty()) {
            ToastUtils.showShort("请输入退款原因")
            return false
        }
        val person = binding.personItem.getContent()
        if (person.isEmpty()) {
            showError("请输入退款联系人")
            return false
        }
        if (!RegexUtil.isMobileExact(binding.phoneItem.getContent())) {
            showError("请输入正确的联系人电话")
            return false
        }
        return true
    }

    /**
     * The upload is asynchronous, so submit is not called here in that branch; it resumes from
     * showUploadSuccess with the uploaded paths.
     */
    private fun doSubmit() {
        val localPaths = imageAdapter.localPaths
        if (localPaths.isNotEmpty()) {
            //先上传
            ossPresenter.uploadFiles(localPaths)
        } else {
            submit(listOf())
        }
    }

    private fun submit(paths: List<String>) {
        // rbOne maps to 0 and anything else to 1; checkData has already ensured that one of the
        // two is checked.
        val returnType = if (binding.rbOne.isChecked) 0 else 1
        val returnName = binding.personItem.getContent()
        val returnTelephone = binding.phoneItem.getContent()
        // Every entry reuses the first item's orderSn, so all items are treated as one order.
        val orderSn = orderGoods[0].orderSn.orEmpty()
        val returnReason = binding.reasonEdit.text.toString().trim()
        val jsonArray = JSONArray()
        orderGoods.forEach {
            val json = JSONObject()
            // Every item gets the same proof string, for example ["a.jpg", "b.jpg"] becomes
            // "a.jpg,b.jpg", and no images gives "".
            val proof = if (paths.isNotEmpty()) paths.joinToString(",") else ""
            json.put("itemId", it.id.orEmpty())
            json.put("orderSn", orderSn)
            json.put("returnType", returnType)
            json.put("returnName", returnName)
            json.put("returnPhone", returnTelephone)
            json.put("skuId", it.productSkuId.orEmpty())
            json.put("reason", returnReason)
            json.put("proofPics", proof)
            // Each item's own payAmount is sent. With org.json, putting a null value removes the
            // key, so an item without payAmount has no returnAmount field.
            json.put("returnAmount", it.payAmount)
            jsonArray.put(json)
        }
        applyRefundPresenter.applyRefund(jsonArray)
    }

    /**
     * Posting OrderListRefreshEvent lets subscribed order lists reload before this screen closes.
     */
    override fun showApplyRefundSuccess() {
        ToastUtils.showShort("申请退款成功")
        EventBus.getDefault().post(OrderListRefreshEvent())
        finish()
    }

    override fun showUploadSuccess(list: List<String>) {
        submit(list)
    }

    override fun showMultiTypeUploadSuccess(resultMap: HashMap<String, List<String>>) {
    }

    /**
     * Read-only rows for the items being refunded. The amount is shown unrounded, so 12.5 shows
     * "￥12.5", unlike the rounded total.
     */
    private class MyAdapter(data: List<OrderGood>?) :
        BaseQuickAdapter<OrderGood, BaseViewHolder>(
            R.layout.adapter_apply_refund_good_item,
            data
        ) {

        override fun convert(helper: BaseViewHolder, orderGood: OrderGood) {

            val imageView = helper.getView<ImageView>(R.id.imageView)
            GlideHelper.loadImage(mContext, imageView, orderGood.productSpecImage)
            helper.setText(R.id.shopNameText, orderGood.productName)
            helper.setText(R.id.descText, orderGood.productSpecName)
            helper.setText(R.id.refundMoneyText, "￥${orderGood.payAmount}")
        }
    }

    companion object {

        /**
         * The extra keys must match those read in initUI. The list has to be an ArrayList because
         * putParcelableArrayListExtra requires one.
         */
        fun startActivity(
            context: Context,
            orderInfo: OrderInfo,
            list: ArrayList<OrderGood>
        ) {
            val intent = Intent(context, ApplyRefundActivity::class.java)
            intent.putExtra("orderInfo", orderInfo)
            intent.putParcelableArrayListExtra("orderGoods", list)
            context.startActivity(intent)
        }
    }
}
