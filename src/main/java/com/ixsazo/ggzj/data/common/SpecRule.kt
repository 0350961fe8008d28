package com.ixsazo.ggzj.data.common

/**
 * Pricing rule of a non-standard good. flag: "0"/"1" length, "2" area, "3" volume.
 */
data class SpecRule(
    var id: String? = null,
    var name: String? = null,
    var flag: String? = null,
)
