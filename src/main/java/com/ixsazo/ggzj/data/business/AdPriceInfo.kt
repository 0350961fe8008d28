package com.ixsazo.ggzj.data.business

/**
 * Price of one ad position (advert/priceList).
 */
data class AdPriceInfo(
    var id: String? = null,
    var positionCode: String? = null,
    var name: String? = null,
    var price: String? = null,
)
