package com.ixsazo.ggzj.ui.mine

import android.content.Context
import android.content.Intent
import com.ixsazo.ggzj.data.good.OrderInfo
import com.ixsazo.ggzj.ui.common.TitleActivity

/**
 * 售后详情 of a buyer order.
 */
class SaleDetailActivity : TitleActivity() {
    override val screenTitle = "售后详情"

    override val contentLine: String
        get() = "订单编号：${intent.getParcelableExtra<OrderInfo>("orderInfo")?.orderSn ?: ""}"

    companion object {
        fun startActivity(context: Context, orderInfo: OrderInfo) {
            val intent = Intent(context, SaleDetailActivity::class.java)
            intent.putExtra("orderInfo", orderInfo)
            context.startActivity(intent)
        }
    }
}
