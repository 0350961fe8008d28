package com.ixsazo.ggzj.data.event

/**
 * A spec to add (merchant/spec/add) and the stored spec the server returns (with id).
 */
data class UploadGoodSpecInfo(
    var id: String? = null,
    var grade: Int? = null,
    var name: String? = null,
    var imageUrl: String? = null,
    var costPrice: String? = null,
    var price: String? = null,
    var productId: String? = null,
    var ruleId: String? = null,
    var stock: String? = null,
    var unit: String? = null,
    var vipPrice: String? = null,
    var parentId: String? = null,
)
