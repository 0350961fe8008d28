package com.ixsazo.ggzj.data.business

/**
 * A good type label (merchant/productTypeDict).
 */
data class AddGoodTypeInfo(
    var id: String? = null,
    var name: String? = null,
)
