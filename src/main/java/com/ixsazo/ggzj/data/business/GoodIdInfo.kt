package com.ixsazo.ggzj.data.business

/**
 * A new good id (merchant/createId).
 */
data class GoodIdInfo(
    var id: String? = null,
)
