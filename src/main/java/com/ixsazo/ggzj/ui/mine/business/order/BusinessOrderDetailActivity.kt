/*
 * Shows one business order's details to the seller. startActivity passes an order number and a
 * stage code as extras. initUI reads the stage to set the status label and which time rows show,
 * and initData sends the order number to GetBusinessOrderDetailPresenter. The presenter answers
 * through showOrderDetail, which fills the buyer, logistics, receiver, shop, freight, time and
 * payment fields and gives the items to the nested adapter. showOrderDetail reads the stage stored
 * in type, so the two callbacks share that field.
 */
package com.ixsazo.ggzj.ui.mine.business.order

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ixsazo.commonlib.base.BaseActivity
import com.ixsazo.commonlib.glide.GlideHelper
import com.ixsazo.commonlib.utils.PopupHelper
import com.ixsazo.commonlib.utils.StatusBarUtil
import com.ixsazo.ggzj.R
import com.ixsazo.ggzj.contract.business.order.GetBusinessOrderDetailContract
import com.ixsazo.ggzj.data.good.OrderDetail
import com.ixsazo.ggzj.data.good.OrderGood
import com.ixsazo.ggzj.databinding.ActivityBusinessOrderDetailBinding
import com.ixsazo.ggzj.model.BusinessModel
import com.ixsazo.ggzj.presenter.business.order.GetBusinessOrderDetailPresenter
import com.ixsazo.ggzj.ui.common.GoodsDetailActivity
import com.ixsazo.ggzj.ui.home.LogisticsInfoActivity
import com.ixsazo.ggzj.utils.GgzjUtil
import com.ixsazo.ggzj.utils.SpanUtils

class BusinessOrderDetailActivity : BaseActivity(), GetBusinessOrderDetailContract.View {

    /**
     * Stage codes passed as the "type" extra; initUI and showOrderDetail compare type against them
     * to choose labels and rows.
     */
    companion object {
        const val TO_BE_DELIVERED_DETAIL: Int = 1 //待发货详情
        const val TO_BE_RECEIVE_DETAIL: Int = 2//待收货详情
        const val TO_BE_COMMENT_DETAIL: Int = 3//待评价详情

        /**
         * The extra keys "orderSn" and "type" must match the keys that initData and initUI read
         * back, or those reads fall back to their defaults.
         */
        fun startActivity(context: Context, orderSn: String, type: Int) {
            val intent = Intent(context, BusinessOrderDetailActivity::class.java)
            intent.putExtra("orderSn", orderSn)
            intent.putExtra("type", type)
            context.startActivity(intent)
        }
    }

    /**
     * The initial 1 equals TO_BE_DELIVERED_DETAIL; initUI overwrites it from the intent using the
     * same default.
     */
    private var type: Int = 1//类型
    private var orderSn: String = ""
    private lateinit var detailPresenter: GetBusinessOrderDetailPresenter
    private lateinit var adapter: MyAdapter
    lateinit var binding: ActivityBusinessOrderDetailBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding is lateinit, so any access to it before this assignment throws
        // UninitializedPropertyAccessException.
        binding = ActivityBusinessOrderDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initUI() {
        StatusBarUtil.setTransparent(this)
        setTitleBar()
        binding.tvBack.setOnClickListener {
            finish()
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        // Starts with no rows; showOrderDetail fills it later through setNewData.
        adapter = MyAdapter(null)
        binding.recyclerView.adapter = adapter
        // A value outside 1 to 3, such as 5, matches none of the checks below: the transaction
        // time row hides, the delivered time row stays visible and tipText keeps its layout text.
        type = intent.getIntExtra("type", TO_BE_DELIVERED_DETAIL)
        // Stage 3 shows both time rows, stage 2 hides only the transaction time, and stage 1 hides
        // both.
        if (type == TO_BE_COMMENT_DETAIL) {
            binding.transactionTimeText.visibility = View.VISIBLE
            binding.tipText.text = "已成交"
        } else {
            binding.transactionTimeText.visibility = View.GONE
        }
        if (type == TO_BE_RECEIVE_DETAIL) {
            binding.tipText.text = "已发货"
        }

        if (type == TO_BE_DELIVERED_DETAIL) {
            binding.deliveredTimeText.visibility = View.GONE
            binding.tipText.text = "等待发货"
        }
    }


    override fun initData() {
        // A missing extra becomes an empty string, which is still passed to the presenter.
        orderSn = intent.getStringExtra("orderSn") ?: ""
        detailPresenter = GetBusinessOrderDetailPresenter(this, BusinessModel)
        addPresenter(detailPresenter)
        detailPresenter.getOrderDetail(orderSn)
    }

    override fun showOrderDetail(detail: OrderDetail) {

        GlideHelper.loadImage(this, binding.avatarImage, detail.buyerInfo?.avatar)
        binding.nameText.text = detail.buyerInfo?.nickname ?: ""
        binding.buyPhoneText.text = detail.buyerInfo?.phone ?: ""
        binding.callText.setOnClickListener {
            GgzjUtil.callPhone(this, detail.buyerInfo?.phone ?: "")
        }

        // Orders waiting for shipment show a waiting text with the payment time, and the row gets
        // no click handler. Other stages open the logistics screen on click and show only the
        // first deliveryInfo entry.
        if (type == TO_BE_DELIVERED_DETAIL) {
            binding.signContentText.text = "待发货中..."
            binding.signTimeText.text = detail.paymentTime
        } else {
            binding.signForLayout.setOnClickListener {
                LogisticsInfoActivity.startActivity(this,orderSn)
            }
            val deliveryInfoList = detail.deliveryInfo
            if (deliveryInfoList != null && deliveryInfoList.isNotEmpty()) {
                val info = deliveryInfoList[0]
                binding.signContentText.text = info.context
                binding.signTimeText.text = info.ftime
            } else {
                binding.signContentText.text = "暂无物流信息"
                binding.signTimeText.text = detail.paymentTime
            }
        }

        // The four address parts are joined with no separator.
        binding.addressText.text =
            detail.receiverProvince + detail.receiverCity + detail.receiverRegion + detail.receiverDetailAddress
        binding.phoneText.text = detail.receiverName + "  " + detail.receiverPhone
        binding.copyAddressText.setOnClickListener {
            // Dialog index 0 copies the address as displayed, index 1 copies the phone, and any
            // other index copies the name.
            PopupHelper.showCenterListDialog(
                this,
                "",
                arrayOf("复制地址", "复制电话", "复制姓名")
            ) { index, text ->
                if (index == 0) {
                    doCopy(binding.addressText.text.toString())
                } else if (index == 1) {
                    doCopy(detail.receiverPhone ?: "")
                } else {
                    doCopy(detail.receiverName ?: "")
                }
            }
        }
        GlideHelper.loadImage(this, binding.shopImage, detail.logoUrl)
        binding.shopNameText.text = detail.shopName
        // freightType "1" shows freight as paid on delivery; any other value shows freightAmount
        // after a yen sign.
        if ("1" == detail.freightType) {
            binding.distributionMoneyText.text = "货到支付运费"
        } else {
            binding.distributionMoneyText.text = "￥" + detail.freightAmount
        }
        binding.noteEdit.setText(detail.note)
        // The note is shown read-only, so the seller cannot edit it.
        binding.noteEdit.isEnabled = false
        binding.orderSnText.text = "订单编号：  " + detail.orderSn
        binding.createTimeText.text = "创建时间：  " + detail.createTime
        binding.payTimeText.text = "付款时间：  " + detail.paymentTime
        binding.deliveredTimeText.text = "发货时间：  " + detail.deliveryTime
        binding.transactionTimeText.text = "成交时间：  " + detail.receiveTime
        binding.companyNameText.text = detail.deliveryCompany ?: ""
        // Replaces the whole item list with this order's items each time a detail arrives.
        adapter.setNewData(detail.orderItemList)

        binding.copyText.setOnClickListener {
            doCopy(detail.orderSn ?: "")
        }
        binding.actualPayText.text = SpanUtils()
            .append("实付款：")
            .append("￥" + detail.payAmount)
            .setForegroundColor(Color.parseColor("#FFFF4A58"))
            .create()
    }


    /**
     * Binds each OrderGood to one adapter_order_detail_item row; tapping the image opens that
     * product's detail screen.
     */
    private class MyAdapter(data: List<OrderGood>?) :
        BaseQuickAdapter<OrderGood, BaseViewHolder>(R.layout.adapter_order_detail_item, data) {

        override fun convert(helper: BaseViewHolder, item: OrderGood) {
            val image = helper.getView<ImageView>(R.id.imageView)
            GlideHelper.loadImage(mContext, image, item.productSpecImage)
            image.setOnClickListener {
                GoodsDetailActivity.startActivity(mContext, item.productId)
            }
            helper.setText(R.id.goodNameText, item.productName)
            val extraServicePriceText = helper.getView<TextView>(R.id.extraServicePriceText)
            // A null extra price counts as 0.0. The extra service line hides only at exactly zero,
            // while 5.0 shows "附加服务 ¥5.0".
            val extraServicePrice: Double = item.productExtraPrice ?: 0.0
            if (extraServicePrice == 0.0) {
                extraServicePriceText.visibility = View.GONE
            } else {
                extraServicePriceText.visibility = View.VISIBLE
                extraServicePriceText.text = "附加服务 ¥" + extraServicePrice
            }
            // The spec shows the name alone, or the name followed by the DIY parameter in
            // parentheses, e.g. "M(abc)".
            if (TextUtils.isEmpty(item.productDiyParam)) {
                helper.setText(R.id.specText, item.productSpecName)
            } else {
                helper.setText(R.id.specText, item.productSpecName + "(" + item.productDiyParam + ")")
            }
            // The price cell stacks three lines: unit price, "x" plus quantity, then the labelled
            // total amount.
            helper.setText(
                R.id.priceText, SpanUtils()
                    .append("¥ " + item.productPrice + "\n" + "x" + item.productQuantity + "\n")
                    .append("总金额 ")
                    .setFontSize(12, true)
                    .setForegroundColor(Color.parseColor("#666666"))
                    .append("¥" + item.totalAmount)
                    .setForegroundColor(Color.parseColor("#666666"))
                    .create()
            )
        }
    }
    

    /**
     * initUI makes the status bar transparent, so a top margin equal to the status bar height
     * keeps the title bar from sitting underneath it.
     */
    private fun setTitleBar() {
        val params = binding.titleLayout.layoutParams as RelativeLayout.LayoutParams
        params.setMargins(0, StatusBarUtil.getHeight(this), 0, 0)
        binding.titleLayout.layoutParams = params
    }


}
