package com.ixsazo.ggzj.data.business

/**
 * One published ad (advert/advertList).
 */
data class AdRecordInfo(
    var id: String? = null,
    var name: String? = null,
    var description: String? = null,
    var imageUrl: String? = null,
    var typeId: String? = null,
    var typeName: String? = null,
    var positionCode: String? = null,
    var refId: String? = null,
    var quantity: String? = null,
    var payType: String? = null,
    var amount: String? = null,
    var status: String? = null,
    var createTime: String? = null,
)
