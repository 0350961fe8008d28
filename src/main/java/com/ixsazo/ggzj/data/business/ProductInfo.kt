package com.ixsazo.ggzj.data.business

/**
 * A good in the merchant's product list (merchant/productList).
 */
data class ProductInfo(
    var id: String? = null,
    var name: String? = null,
    var imageUrl: String? = null,
    var surfacePrice: String? = null,
    var productType: String? = null,
    var publishStatus: String? = null,
    var promotionDate: String? = null,
    var promotionPeriod: String? = null,
)
