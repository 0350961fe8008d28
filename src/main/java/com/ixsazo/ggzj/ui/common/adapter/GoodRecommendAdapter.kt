/*
 * Binds each recommended-goods item into a grid cell. convert sizes the product image, sets the
 * name and price text, loads the image through GlideHelper, and links the similar-items text to
 * SeeSimilarityActivity. The cell width is computed once per adapter and reused for every row.
 */
package com.ixsazo.ggzj.ui.common.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ixsazo.commonlib.glide.GlideHelper
import com.ixsazo.commonlib.utils.DisplayUtil
import com.ixsazo.ggzj.R
import com.ixsazo.ggzj.data.good.RecommendGoodInfo
import com.ixsazo.ggzj.ui.home.SeeSimilarityActivity
import com.ixsazo.ggzj.utils.parsePrice
import com.ixsazo.ggzj.utils.setPrice

/**
 * 商品信息列表
 */
class GoodRecommendAdapter(data: MutableList<RecommendGoodInfo>?) :
    BaseQuickAdapter<RecommendGoodInfo, BaseViewHolder>(R.layout.adapter_good_recommend, data) {

    /**
     * Two columns with three 8dp gaps: if 8dp is 24px on a 1080px screen, the width is (1080 - 72)
     * / 2 = 504.
     */
    private val imageWidth: Int by lazy {
        (DisplayUtil.getScreenWidth() - DisplayUtil.dip2px(mContext, 8f) * 3) / 2
    }
    private val imageHeight: Int by lazy {
        imageWidth * 7 / 6
    }

    override fun convert(helper: BaseViewHolder, item: RecommendGoodInfo) {

        //图片
        val goodImageView = helper.getView<ImageView>(R.id.good_image_view)
        val itemLayoutParam = goodImageView.layoutParams
        itemLayoutParam.width = imageWidth
        // Both sides use imageWidth, so the image cell is square.
        itemLayoutParam.height = imageWidth
        goodImageView.layoutParams = itemLayoutParam

        //商品名称
        helper.setText(R.id.good_name_text, item.name)

        //价格
        val priceValue = item.surfacePrice?.toDoubleOrNull() ?: 1.0
        val priceTextView = helper.getView<TextView>(R.id.priceText)
        // A null or non-numeric surfacePrice falls back to 1.0 and takes the formatted branch.
        // Only a price that parses to zero shows the negotiable-price text.
        if (priceValue != 0.0) {
            val price = item.surfacePrice?.let { parsePrice(it) } ?: ""
            priceTextView.setPrice(price, 12, 16)
        } else {
            priceTextView.text = "价格面议"
        }

        GlideHelper.loadImage(helper.itemView.context, goodImageView, item.imageUrl)

        helper.getView<View>(R.id.similarText).setOnClickListener {
            SeeSimilarityActivity.startActivity(mContext, item.id ?: "")
        }
    }

}
