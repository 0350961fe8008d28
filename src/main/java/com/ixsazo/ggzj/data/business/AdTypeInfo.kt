package com.ixsazo.ggzj.data.business

/**
 * An ad type (advert/typeList).
 */
data class AdTypeInfo(
    var id: String? = null,
    var name: String? = null,
)
