package com.ixsazo.ggzj.data.business

/**
 * The merchant's shop as the brand pages read it (merchant/shop/info).
 */
data class QualityShopInfo(
    var id: String? = null,
    var name: String? = null,
    var logoUrl: String? = null,
    var shopType: String? = null,
    var deposit: String? = null,
)
