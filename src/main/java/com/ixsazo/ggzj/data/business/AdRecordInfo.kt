package com.ixsazo.ggzj.data.business

/**
 * One published ad (advert/advertList).
 */
data class AdRecordInfo(
    var id: String? = null,
    var name: String? = null,
    var imageUrl: String? = null,
    var status: String? = null,
    var createTime: String? = null,
)
