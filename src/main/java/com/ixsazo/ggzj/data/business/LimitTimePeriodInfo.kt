package com.ixsazo.ggzj.data.business

/**
 * A limited-time sale period (merchant/promote/period).
 */
data class LimitTimePeriodInfo(
    var id: String? = null,
    var name: String? = null,
)
