/*
 * Shows a seller's view of an order that is still waiting for the buyer to pay. It is launched
 * with an order number, asks a detail presenter to load that order, and the presenter calls back
 * showOrderDetail. That callback fills in the buyer, the shop, the freight, the note, the order
 * number, the creation time, the item rows and the amount due. The item rows come from a nested
 * adapter, and tapping a row's image opens that product's detail page. The adapter is created in
 * initUI but filled only by the callback, so initUI must run before any detail arrives.
 */
package com.ixsazo.ggzj.ui.mine.business.order

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ixsazo.commonlib.base.BaseActivity
import com.ixsazo.commonlib.glide.GlideHelper
import com.ixsazo.commonlib.utils.StatusBarUtil
import com.ixsazo.ggzj.R
import com.ixsazo.ggzj.contract.business.order.GetBusinessOrderDetailContract
import com.ixsazo.ggzj.data.good.OrderDetail
import com.ixsazo.ggzj.data.good.OrderGood
import com.ixsazo.ggzj.databinding.ActivityBusinessOrderPayDetailBinding
import com.ixsazo.ggzj.model.BusinessModel
import com.ixsazo.ggzj.presenter.business.order.GetBusinessOrderDetailPresenter
import com.ixsazo.ggzj.ui.common.GoodsDetailActivity
import com.ixsazo.ggzj.utils.GgzjUtil
import com.ixsazo.ggzj.utils.SpanUtils

/**
 * 等待买家付款
 */
class BusinessOrderPayDetailActivity : BaseActivity(), GetBusinessOrderDetailContract.View {
    /**
     * Assigned in onCreate before setContentView, and every other method reaches its views through
     * it.
     */
    private lateinit var binding: ActivityBusinessOrderPayDetailBinding
    private lateinit var adapter: MyAdapter
    /**
     * Stays an empty string when the "orderSn" extra is missing, and that empty value is still
     * sent to the presenter.
     */
    private var orderSn: String = ""

    private lateinit var detailPresenter: GetBusinessOrderDetailPresenter

    companion object {
        /**
         * The "orderSn" key used here must match the key that initData reads back.
         */
        fun startActivity(context: Context, orderSn: String) {
            val intent = Intent(context, BusinessOrderPayDetailActivity::class.java)
            intent.putExtra("orderSn", orderSn)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBusinessOrderPayDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initUI() {
        // The status bar is made transparent so the layout draws beneath it, and setTitleBar then
        // moves the title bar down by the status bar's height.
        StatusBarUtil.setTransparent(this)
        setTitleBar()
        binding.tvBack.setOnClickListener { finish() }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        // Starts with no data, so rows appear only once showOrderDetail passes in the order's item
        // list.
        adapter = MyAdapter(null)
        binding.recyclerView.adapter = adapter
    }

    override fun initData() {
        orderSn = intent.getStringExtra("orderSn") ?: ""
        detailPresenter = GetBusinessOrderDetailPresenter(this, BusinessModel)
        // The presenter is registered with the base activity before the request is made.
        addPresenter(detailPresenter)
        detailPresenter.getOrderDetail(orderSn)
    }

    override fun showOrderDetail(detail: OrderDetail) {
        //买家信息
        GlideHelper.loadImage(this, binding.avatarImage, detail.buyerInfo?.avatar)
        // A missing buyer, nickname or phone shows as empty text rather than "null".
        binding.nameText.text = detail.buyerInfo?.nickname ?: ""
        binding.phoneText.text = detail.buyerInfo?.phone ?: ""
        binding.callText.setOnClickListener {
            // The phone is read again when the button is clicked, so an order with no buyer phone
            // passes an empty string to callPhone.
            val phone = detail.buyerInfo?.phone ?: ""
            GgzjUtil.callPhone(this, phone)
        }
        //店铺信息
        GlideHelper.loadImage(this, binding.shopImage, detail.logoUrl)
        binding.shopNameText.text = detail.shopName
        //运费
        if (detail.freightType == "1") {
            // A freightType of "1" means freight is paid on delivery, so no amount is shown; any
            // other value, including null, shows freightAmount with a yen sign.
            binding.distributionMoneyText.text = "货到支付运费"
        } else {
            binding.distributionMoneyText.text = "￥${detail.freightAmount}"
        }
        //买家留言
        binding.noteEdit.setText(detail.note)
        // The note uses an edit field but is disabled, so the seller can read it but not change
        // it.
        binding.noteEdit.isEnabled = false

        binding.orderSnText.text = "订单编号：  ${detail.orderSn}"
        binding.createTimeText.text = "创建时间：  ${detail.createTime}"
        //商品
        adapter.setNewData(detail.orderItemList)
        //复制订单号
        binding.copyText.setOnClickListener {
            // A null order number copies an empty string.
            doCopy(detail.orderSn ?: "")
        }
        //待付款
        binding.actualPayText.text = SpanUtils().append("待付款：")
            .append("￥${detail.payAmount}").setForegroundColor(Color.parseColor("#FFFF4A58")).create()

    }

    private fun setTitleBar() {
        // The cast assumes the title bar sits inside a RelativeLayout; any other parent would
        // throw here.
        val params = binding.titleLayout.layoutParams as RelativeLayout.LayoutParams
        params.setMargins(0, StatusBarUtil.getHeight(this), 0, 0)
        binding.titleLayout.layoutParams = params
    }


    private class MyAdapter(data: List<OrderGood>?) :
        BaseQuickAdapter<OrderGood, BaseViewHolder>(R.layout.adapter_order_detail_item, data) {
        override fun convert(helper: BaseViewHolder, item: OrderGood) {
            val imageView = helper.getView<ImageView>(R.id.imageView)
            GlideHelper.loadImage(mContext, imageView, item.productSpecImage)
            imageView.setOnClickListener { GoodsDetailActivity.startActivity(mContext, item.productId) }
            helper.setText(R.id.goodNameText, item.productName)
            // An empty or null custom parameter shows the spec name alone; otherwise, for example,
            // spec "Red" with parameter "engraved" shows "Red(engraved)".
            if (TextUtils.isEmpty(item.productDiyParam)) {
                helper.setText(R.id.specText, item.productSpecName)
            } else {
                helper.setText(R.id.specText, "${item.productSpecName}(${item.productDiyParam})")
            }
            // The price cell has three lines: the unit price, the quantity such as "x2", and a
            // grey total line.
            helper.setText(
                R.id.priceText, SpanUtils()
                    .append("¥ ${item.productPrice}\nx${item.productQuantity}\n")
                    .append("总金额 ").setFontSize(12, true).setForegroundColor(Color.parseColor("#666666"))
                    .append("¥${item.totalAmount}").setForegroundColor(Color.parseColor("#666666"))
                    .create()
            )
        }
    }
}
