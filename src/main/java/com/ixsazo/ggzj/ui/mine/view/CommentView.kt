/*
 * Collects a review of one ordered product: three labelled rating rows, a text field, an image
 * picker grid and an anonymous checkbox. setData stores the OrderGood and shows its image, name
 * and description. getCommentInfo later reads the stored order data and the current input back
 * into a CommentInfo. checkData only checks that the text is filled in. Until setData runs,
 * getGoodId and getCommentInfo fall back to empty strings for the product id and order number.
 */
package com.ixsazo.ggzj.ui.mine.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.ixsazo.commonlib.glide.GlideHelper
import com.ixsazo.commonlib.utils.ToastUtils
import com.ixsazo.ggzj.data.good.CommentInfo
import com.ixsazo.ggzj.data.good.OrderGood
import com.ixsazo.ggzj.databinding.ViewCommentBinding
import com.ixsazo.ggzj.ui.common.adapter.SelectImageAdapter
import com.ixsazo.ggzj.utils.bind
import com.ixsazo.ggzj.utils.getRating

class CommentView(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
	private lateinit var binding: ViewCommentBinding
	/**
	 * This field is public, so code that holds this view can reach the picker grid's adapter
	 * directly.
	 */
	lateinit var imageAdapter: SelectImageAdapter
	private var orderGood: OrderGood? = null
	
	init {
		binding = ViewCommentBinding.inflate(LayoutInflater.from(context), this, false)
		addView(binding.root)
		binding.goodRatingLayout.bind("商品描述")
		binding.serviceRatingLayout.bind("服务描述")
		binding.logisticsRatingLayout.bind("物流描述")
		
		binding.imageRV.layoutManager = GridLayoutManager(context, 4)
		imageAdapter = SelectImageAdapter(null, 6)
		imageAdapter.onePicturePerOnce = true
		binding.imageRV.adapter = imageAdapter
	}
	
	fun setData(info: OrderGood) {
		orderGood = info
		GlideHelper.loadImage(context, binding.goodImage, info.productSpecImage)
		// isEmpty is true for null or "", and then only the spec name is shown. Otherwise, spec
		// "Red" with param "XL" shows "Red(XL)".
		if (TextUtils.isEmpty(info.productDiyParam)) {
			binding.descText.text = info.productSpecName
		} else {
			binding.descText.text = "${info.productSpecName}(${info.productDiyParam})"
		}
		binding.goodNameText.text = info.productName
	}
	
	fun getGoodId(): String {
		// This returns an empty string before setData has been called.
		return orderGood?.productId ?: ""
	}
	
	fun getCommentInfo(): CommentInfo {
		val productId = getGoodId()
		val content = binding.contentEdit.text.toString()
		val logisticsScore = binding.logisticsRatingLayout.getRating()
		val productQualityScore = binding.goodRatingLayout.getRating()
		val serviceQualityScore = binding.serviceRatingLayout.getRating()
		// Reads the displayed description: the spec name, with the custom parameter when there is one.
		val diyInfo = binding.descText.text.toString()
		val orderSn = orderGood?.orderSn
		// A checked box gives 1 and an unchecked box gives 0.
		val isAnonymous = if (binding.anonymousCheckBox.isChecked) 1 else 0
		// The arguments are positional, so their order must match the parameter order of the
		// CommentInfo constructor.
		return CommentInfo(
			productId,
			content,
			logisticsScore,
			productQualityScore,
			serviceQualityScore,
			diyInfo,
			emptyList(),
			orderSn ?: "",
			isAnonymous
		)
	}
	
	fun checkData(): Boolean {
		// isEmpty does not trim, so text made only of spaces passes. The ratings are not checked
		// here.
		if (binding.contentEdit.text.toString().isEmpty()) {
			ToastUtils.showShort("请输入商品评价")
			return false
		}
		return true
	}
}
