package com.ixsazo.ggzj.data.good

import android.os.Parcelable
import com.ixsazo.ggzj.data.common.Waiter
import kotlinx.parcelize.Parcelize

/**
 * A buyer order (order/order/list). status: "0" to pay, "1" to ship, "2" to receive, "3" to comment,
 * "4" commented, "5" refund, "6" closed. refundType "0" = a refund may be applied for.
 */
@Parcelize
data class OrderInfo(
    var orderSn: String? = null,
    var status: String? = null,
    var refundType: String? = null,
    var freightType: String? = null,
    var totalAmount: Double? = null,
    var freightAmount: Double? = null,
    var payAmount: Double? = null,
    var balanceAmount: Double? = null,
    var logoUrl: String? = null,
    var shopName: String? = null,
    var shopId: String? = null,
    var fileUrl: String? = null,
    var userId: String? = null,
    var userAccount: String? = null,
    var waiterList: List<Waiter>? = null,
    var orderItemList: MutableList<OrderGood> = mutableListOf(),
) : Parcelable
