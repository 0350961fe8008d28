/*
 * Binds a two-column home feed that mixes goods cards and ad cards, choosing the layout by the
 * view type registered in init. convert routes each row to convertNormalGood or convertAd. Goods
 * rows get a square image, a title with a type icon, price, location and VIP price. Ad rows load
 * an image that triggers a jump when tapped.
 */
package com.ixsazo.ggzj.ui.home.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ixsazo.commonlib.glide.GlideHelper
import com.ixsazo.commonlib.utils.DisplayUtil
import com.ixsazo.ggzj.R
import com.ixsazo.ggzj.utils.JumpUtil
import com.ixsazo.ggzj.utils.SpanUtils
import com.ixsazo.ggzj.utils.parsePrice

class FeedsListAdapter(list: MutableList<MultipleHomeGoodItem>) :
    BaseMultiItemQuickAdapter<MultipleHomeGoodItem, BaseViewHolder>(list) {

    /**
     * 根据竖直间距和 列表间距 和 水平列表数量 计算
     */
    private val imageWidth by lazy {
        (DisplayUtil.getScreenWidth() - DisplayUtil.dip2px(mContext, 8.0f)* 3) / 2
    }
    private val imageHeight by lazy {
         imageWidth* 7 / 6
    }

    /**
     * Type 0 maps to the goods card and type 1 to the ad card. convert switches on the same
     * numbers, and any other type leaves the row unbound.
     */
    init {
        // 通过 addItemType() 添加
        addItemType(0, R.layout.adapter_feeds_list)
        addItemType(1, R.layout.adapter_feeds_ad)
    }

    override fun convert(helper: BaseViewHolder, item: MultipleHomeGoodItem) {
        when (helper.itemViewType) {
            0 -> convertNormalGood(helper, item)
            1 ->{
                convertAd(helper,item)
            }
        }
    }

    private fun convertNormalGood(helper: BaseViewHolder, item: MultipleHomeGoodItem){
        val imageView = helper.getView<ImageView>(R.id.good_image_view)
        // The image is square, imageWidth on both sides. On a 1080px screen at density 3, the
        // three 8dp gaps take 72px, giving (1080−72)/2 = 504px.
        imageView.apply {
            val params = this.layoutParams
            params.width = imageWidth
            params.height = imageWidth
            this.layoutParams = params
        }
        GlideHelper.loadImage(helper.itemView.context, imageView, item.imageUrl)
        val nameText = helper.getView<TextView>(R.id.good_name_text)
        val depositPriceText = helper.getView<TextView>(R.id.depositPriceText)
        // An unknown product type gives -1, which the titles below also check so they add the
        // separating space only when an icon exists.
        val typeIconId = when(item.productType){
            "3" -> R.mipmap.ic_two_hand
            "1" -> R.mipmap.ic_careful_choose
            "2" -> R.mipmap.ic_self_support
            else -> -1
        }
        // Presale items (sellType "1") show subPrice and a 【预售】 prefix. The two branches pass
        // opposite flags to setGone for depositLayout.
        if (item.sellType == "1") {
            depositPriceText.text = item.subPrice.toString()
            nameText.text = SpanUtils()
                .appendImage(typeIconId, 2)
                .append(if (typeIconId == -1) "" else " ")
                .append("【预售】" + item.name)
                .create()
            helper.setGone(R.id.depositLayout, true)
        } else {
            nameText.text = SpanUtils()
                .appendImage(typeIconId, 2)
                .append(if (typeIconId == -1) "" else " ")
                .append(item.name?:"")
                .create()
            helper.setGone(R.id.depositLayout, false)
        }
        // A missing or unparsable surfacePrice falls back to 1.0. Only a value that parses to
        // zero, such as "0.00", shows the negotiable-price text.
        val priceValue = item.surfacePrice?.toDoubleOrNull()?:1.0
        if (priceValue != 0.0) {
            helper.setGone(R.id.good_price_unit_text, true)
            helper.setText(R.id.good_price_text, item.surfacePrice?.let { parsePrice(it) })
        } else {
            helper.setGone(R.id.good_price_unit_text, false)
            helper.setText(R.id.good_price_text, "价格面议")
        }
        // A distance of 3.5 renders as "3.5公里". A null distance leaves only the address followed
        // by a space.
        val distanceText = if (item.distance == null) "" else item.distance.toString()+ "公里"
        helper.setText(R.id.locationText,item.shipAddr + " " + distanceText)
        val vipPriceText = helper.getView<TextView>(R.id.vipPriceText)
        if(item.vipPrice != null && item.vipPrice > 0){
            vipPriceText.visibility = View.VISIBLE
            vipPriceText.text = "￥${parsePrice(item.vipPrice)}"
        }else{
            vipPriceText.visibility = View.GONE
        }
    }

    private fun convertAd(helper: BaseViewHolder, item: MultipleHomeGoodItem){
        val imageView = helper.getView<ImageView>(R.id.adImage)
        GlideHelper.loadImage(helper.itemView.context, imageView, item.imageUrl)
        // The listener is reset on every bind, so a recycled view jumps for its current item. A
        // null adType is sent as an empty string.
        helper.getView<ImageView>(R.id.adImage).setOnClickListener {
            JumpUtil.handleAdJump(mContext,item.adType?:"",item.refId)
        }
    }
}
