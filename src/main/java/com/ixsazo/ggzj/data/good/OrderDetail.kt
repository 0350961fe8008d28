/*
 * Carries the merchant order detail reply as mutable nullable fields that all default to null, so
 * the class gets a no-argument constructor and any absent field stays null; the buyer and the
 * logistics trace lines are nested data classes held in buyerInfo and deliveryInfo.
 */
package com.ixsazo.ggzj.data.good

/**
 * A merchant's view of one order (merchant/order/detail/{orderSn}).
 */
data class OrderDetail(
    var orderSn: String? = null,
    var buyerInfo: Buyer? = null,
    var paymentTime: String? = null,
    var deliveryInfo: List<Trace>? = null,
    var receiverProvince: String? = null,
    var receiverCity: String? = null,
    var receiverRegion: String? = null,
    var receiverDetailAddress: String? = null,
    var receiverName: String? = null,
    var receiverPhone: String? = null,
    var logoUrl: String? = null,
    var shopName: String? = null,
    var freightType: String? = null,
    var freightAmount: Double? = null,
    var payAmount: Double? = null,
    var note: String? = null,
    var createTime: String? = null,
    var deliveryTime: String? = null,
    var receiveTime: String? = null,
    var deliveryCompany: String? = null,
    var orderItemList: List<OrderGood>? = null,
) {
    /**
     * Buyer contact for the order; its fields default to null like those of the outer class.
     */
    data class Buyer(
        var avatar: String? = null,
        var nickname: String? = null,
        var phone: String? = null,
    )

    /**
     * One logistics trace line, newest first.
     */
    data class Trace(
        var context: String? = null,
        var ftime: String? = null,
    )
}
