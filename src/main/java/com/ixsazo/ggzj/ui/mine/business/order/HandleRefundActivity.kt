package com.ixsazo.ggzj.ui.mine.business.order

import android.content.Context
import android.content.Intent
import com.ixsazo.ggzj.data.business.BusinessOrderInfo
import com.ixsazo.ggzj.ui.common.TitleActivity

/**
 * 处理退款 of a merchant order.
 */
class HandleRefundActivity : TitleActivity() {
    override val screenTitle = "处理退款"

    override val contentLine: String
        get() = "订单编号：${intent.getParcelableExtra<BusinessOrderInfo>("orderInfo")?.orderSn ?: ""}"

    companion object {
        fun startActivity(context: Context, orderInfo: BusinessOrderInfo) {
            val intent = Intent(context, HandleRefundActivity::class.java)
            intent.putExtra("orderInfo", orderInfo)
            context.startActivity(intent)
        }
    }
}
