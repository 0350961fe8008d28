package com.ixsazo.ggzj.data.good

/**
 * A good of a shop's list (shop/productList); surfacePrice 0.0 = price on request.
 */
data class ShopGoodInfo(
    var id: String? = null,
    var name: String? = null,
    var imageUrl: String? = null,
    var surfacePrice: Double? = null,
)
