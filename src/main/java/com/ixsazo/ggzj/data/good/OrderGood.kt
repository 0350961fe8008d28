package com.ixsazo.ggzj.data.good

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One good of an order; id is the order item id sent as itemId when applying for a refund.
 */
@Parcelize
data class OrderGood(
    var id: String? = null,
    var orderSn: String? = null,
    var productId: String? = null,
    var productName: String? = null,
    var productSpecName: String? = null,
    var productSpecImage: String? = null,
    var productDiyParam: String? = null,
    var productExtraPrice: Double? = null,
    var productPrice: Double? = null,
    var productQuantity: Int? = null,
    var productSkuId: String? = null,
    var totalAmount: Double? = null,
    var payAmount: Double? = null,
    var orderRefund: OrderRefund? = null,
) : Parcelable
