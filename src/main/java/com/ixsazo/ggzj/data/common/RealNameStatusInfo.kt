package com.ixsazo.ggzj.data.common

/**
 * status: "0" pending, "1"/"2" refused, "3" passed.
 */
data class RealNameStatusInfo(
    var status: String? = null,
)
