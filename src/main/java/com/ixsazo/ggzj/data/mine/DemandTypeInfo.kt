package com.ixsazo.ggzj.data.mine

/**
 * A good category (merchant/typeList).
 */
data class DemandTypeInfo(
    var id: String? = null,
    var name: String? = null,
)
