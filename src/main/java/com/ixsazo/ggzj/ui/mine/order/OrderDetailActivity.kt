package com.ixsazo.ggzj.ui.mine.order

import android.content.Context
import android.content.Intent
import com.ixsazo.ggzj.ui.common.TitleActivity

/**
 * 订单详情 of a buyer order; type (1, 2 or 3) is the caller's detail kind.
 */
class OrderDetailActivity : TitleActivity() {
    override val screenTitle = "订单详情"

    override val contentLine: String
        get() = "订单编号：${intent.getStringExtra("orderSn") ?: ""}"

    companion object {
        fun startActivity(context: Context, orderSn: String, type: Int) {
            val intent = Intent(context, OrderDetailActivity::class.java)
            intent.putExtra("orderSn", orderSn)
            intent.putExtra("type", type)
            context.startActivity(intent)
        }
    }
}
