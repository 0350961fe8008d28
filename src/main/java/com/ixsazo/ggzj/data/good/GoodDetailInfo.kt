package com.ixsazo.ggzj.data.good

import com.ixsazo.ggzj.data.common.SpecRule

/**
 * A good's detail page (product/detail/{id}). countDown is the promotion time left in ms (0 = none);
 * unitPrice and specRule are set for non-standard goods.
 */
data class GoodDetailInfo(
    var id: String? = null,
    var name: String? = null,
    var imageUrl: String? = null,
    var surfacePrice: String? = null,
    var vipPrice: Double? = null,
    var oldPrice: String? = null,
    var promotionPrice: String? = null,
    var saleCount: Int? = null,
    var countDown: Long? = null,
    var description: String? = null,
    var unit: String? = null,
    var unitPrice: Double? = null,
    var specRule: SpecRule? = null,
    var shopId: String? = null,
)
