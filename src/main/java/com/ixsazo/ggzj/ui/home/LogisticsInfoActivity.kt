/*
 * Shows the logistics screen for one order: startActivity stores the order number under "orderSn",
 * and contentLine reads it back, showing an empty number if the extra is absent.
 */
package com.ixsazo.ggzj.ui.home

import android.content.Context
import android.content.Intent
import com.ixsazo.ggzj.ui.common.TitleActivity

/**
 * 物流信息 of one order.
 */
class LogisticsInfoActivity : TitleActivity() {
    override val screenTitle = "物流信息"

    override val contentLine: String
        get() = "订单编号：${intent.getStringExtra("orderSn") ?: ""}"

    companion object {
        fun startActivity(context: Context, orderSn: String) {
            val intent = Intent(context, LogisticsInfoActivity::class.java)
            intent.putExtra("orderSn", orderSn)
            context.startActivity(intent)
        }
    }
}
