package com.ixsazo.ggzj.data.business

/**
 * The brand deposit price (merchant/deposit/price).
 */
data class QualityPriceInfo(
    var price: String? = null,
)
