/*
 * Fills a refund detail card for one order item: the product image and names, the refund type,
 * amount, reason, refund number, time and contact, plus a grid of proof pictures. setData writes
 * every field in one pass and wires the copy button to doCopy, which puts the refund number on the
 * clipboard. The nested ImageAdapter draws each proof picture in a four-column grid and opens an
 * image viewer when one is tapped.
 */
package com.ixsazo.ggzj.ui.mine.view

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ixsazo.commonlib.glide.GlideHelper
import com.ixsazo.commonlib.utils.PopupHelper
import com.ixsazo.commonlib.utils.ToastUtils
import com.ixsazo.ggzj.R
import com.ixsazo.ggzj.data.business.BusinessOrderItem
import com.ixsazo.ggzj.databinding.ViewBusinessRefundBinding

class BusinessRefundView(context: Context, attrs: AttributeSet? = null) :
	FrameLayout(context, attrs) {
	private lateinit var binding: ViewBusinessRefundBinding
	
	init {
		binding = ViewBusinessRefundBinding.inflate(LayoutInflater.from(context), this, false)
		addView(binding.root)
	}
	
	fun setData(orderGood: BusinessOrderItem) {
		// The item must carry an orderRefund, because the !! throws when it is null.
		val orderRefund = orderGood.orderRefund!!
		GlideHelper.loadImage(context, binding.imageView, orderGood.productSpecImage)
		binding.goodNameText.text = orderGood.productName
		binding.specName.text = orderGood.productSpecName
		// The string "0" selects the return-and-refund label. Any other value, null included,
		// selects the refund-only label.
		if (orderRefund.returnType == "0") {
			binding.refundTypeText.text = "售后类型：退货退款"
		} else {
			binding.refundTypeText.text = "售后类型：退款"
		}
		// Kotlin string templates print a null field as the text null in these labels.
		binding.moneyText.text = "退款金额：￥${orderRefund.returnAmount}"
		binding.reasonText.text = "退款原因：${orderRefund.reason}"
		
		binding.refundOrderSnText.text = "退款编号：${orderRefund.refundSn}"
		// A null refund number copies an empty string.
		binding.copyText.setOnClickListener { doCopy(orderRefund.refundSn ?: "") }
		
		binding.timeText.text = "申请时间：${orderRefund.createTime}"
		binding.returnNameText.text = "退款联系人：${orderRefund.returnName}"
		binding.returnPhoneText.text = "联系电话：${orderRefund.returnPhone}"
		
		// The pictures come as one comma-separated string. For example, "a.jpg,b.jpg" gives two
		// cells and "a.jpg" gives one. split keeps empty pieces, so "a.jpg," gives "a.jpg" and an
		// empty entry.
		val proofPics = orderRefund.proofPics ?: ""
		if (proofPics.isNotEmpty()) {
			val list = mutableListOf<String>()
			if (proofPics.contains(",")) {
				proofPics.split(",").forEach {
					list.add(it)
				}
			} else {
				list.add(proofPics)
			}
			binding.recyclerView.layoutManager = GridLayoutManager(context, 4)
			binding.recyclerView.adapter = ImageAdapter(list)
		}
	}
	
	private fun doCopy(content: String) {
		// The clip is set and the toast is shown on every call, even when the content is empty.
		val cm = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
		val mClipData = ClipData.newPlainText("订单编号", content)
		cm.setPrimaryClip(mClipData)
		ToastUtils.showShort("复制成功")
	}
	
	private class ImageAdapter(data: MutableList<String>) :
		BaseQuickAdapter<String, BaseViewHolder>(R.layout.adapter_business_refund_image, data) {
		
		/**
		 * Each item is passed to GlideHelper as the image source. The viewer is opened from the
		 * tapped ImageView, using the same item.
		 */
		override fun convert(helper: BaseViewHolder, item: String) {
			val imageView = helper.getView<ImageView>(R.id.imageView)
			GlideHelper.loadImage(mContext, imageView, item)
			imageView.setOnClickListener { PopupHelper.showImageViewerDialog(mContext, imageView, item) }
		}
	}
}
