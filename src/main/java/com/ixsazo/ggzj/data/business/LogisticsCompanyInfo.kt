package com.ixsazo.ggzj.data.business

/**
 * A delivery company (merchant/selectList).
 */
data class LogisticsCompanyInfo(
    var id: String? = null,
    var name: String? = null,
    var code: String? = null,
)
