/*
 * Shows 售后详情 for an order passed as a Parcelable under "orderInfo": contentLine gives its order
 * number, and initUI appends a SaleDetailView to the same container as the content text.
 */
package com.ixsazo.ggzj.ui.mine

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import com.ixsazo.ggzj.R
import com.ixsazo.ggzj.data.good.OrderInfo
import com.ixsazo.ggzj.ui.common.TitleActivity
import com.ixsazo.ggzj.ui.mine.order.SaleDetailView

/**
 * 售后详情 of a buyer order: the order number above a SaleDetailView.
 */
class SaleDetailActivity : TitleActivity() {
    override val screenTitle = "售后详情"

    override val contentLine: String
        get() = "订单编号：${intent.getParcelableExtra<OrderInfo>("orderInfo")?.orderSn ?: ""}"

    override fun initUI() {
        // The base setup runs before contentText is looked up; the new view then becomes the last
        // child of contentText's parent, which must be a ViewGroup for the cast to hold.
        super.initUI()
        (findViewById<View>(R.id.contentText).parent as ViewGroup).addView(SaleDetailView(this))
    }

    companion object {
        fun startActivity(context: Context, orderInfo: OrderInfo) {
            val intent = Intent(context, SaleDetailActivity::class.java)
            intent.putExtra("orderInfo", orderInfo)
            context.startActivity(intent)
        }
    }
}
