/*
 * Binds search result rows into one layout: a title, category, price, VIP price, location, image
 * and shop name. Every view is set on each bind because rows are recycled.
 */
package com.ixsazo.ggzj.ui.home.adapter

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ixsazo.commonlib.glide.GlideHelper
import com.ixsazo.ggzj.R
import com.ixsazo.ggzj.data.good.GoodSearchInfo
import com.ixsazo.ggzj.utils.SpanUtils
import com.ixsazo.ggzj.utils.parsePrice
import com.ixsazo.ggzj.utils.setPrice

class HomeSearchAdapter(data: MutableList<GoodSearchInfo>)
    : BaseQuickAdapter<GoodSearchInfo, BaseViewHolder>(R.layout.adapter_home_search, data) {

    override fun convert(helper: BaseViewHolder, item: GoodSearchInfo) {
        val title=helper.getView<TextView>(R.id.titleText)
        if(item.productType=="2"){
            title.text= SpanUtils()
                .appendImage(R.mipmap.ic_self_support, 2)
                .append(" ")
                .append(item.name)
                .create()
        }else{
            title.text= item.name
        }
        helper.setText(R.id.descText,item.typeName)

        val priceText = helper.getView<TextView>(R.id.priceText)
        val vipPriceText=helper.getView<TextView>(R.id.vipPriceText)
        //价格面议
        val priceValue = item.surfacePrice?.toDoubleOrNull()?:1.0
        //1有价格，0价格面议
        val priceStatus=if(priceValue == 0.0)0 else 1
        // The colour is reset to red on every bind because the VIP branch below turns it grey, and
        // a recycled view would otherwise stay grey.
        priceText.setTextColor(Color.parseColor("#FFE1251B"))

        if(priceStatus==0){
            priceText.text="价格面议"
            vipPriceText.visibility=View.GONE
        }else{
            //折扣价
            if((item.countdown?:0L)>0L){
                priceText.setPrice(item.promotionPrice?.let { parsePrice(it) }?:"",12
                    ,16)
                vipPriceText.visibility=View.GONE
            }else{
                priceText.setPrice(item.surfacePrice?.let { parsePrice(it) }?:"",12
                    ,16)
                // The VIP price needs a non-null vipPrice and product type "2", and it is shown
                // without parsePrice.
                if(item.vipPrice!=null && item.productType == "2"){
                    vipPriceText.text="￥${item.vipPrice}"
                    vipPriceText.visibility=View.VISIBLE
                    priceText.setTextColor(Color.parseColor("#333333"))
                }else{
                    vipPriceText.visibility=View.GONE
                }
            }
        }
        val distanceText = if (item.distance == null) "" else item.distance.toString()+ "公里"
        helper.setText(R.id.distanceText,"${item.shipAddr} $distanceText")

        val imageView = helper.getView<ImageView>(R.id.imageView)

        GlideHelper.loadImage(imageView.context, imageView, item.imageUrl?:"")

        helper.setText(R.id.shopNameText,item.shopName)

    }
}
