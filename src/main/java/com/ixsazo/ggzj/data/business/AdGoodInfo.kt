package com.ixsazo.ggzj.data.business

/**
 * A good of the merchant's shop that an ad can point at (advert/productList).
 */
data class AdGoodInfo(
    var id: String? = null,
    var name: String? = null,
    var imageUrl: String? = null,
    var surfacePrice: String? = null,
)
