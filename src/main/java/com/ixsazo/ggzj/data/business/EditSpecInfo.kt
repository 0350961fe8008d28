package com.ixsazo.ggzj.data.business

/**
 * A stored spec of a good (first or second level, told apart by grade).
 */
data class EditSpecInfo(
    var id: String? = null,
    var productId: String? = null,
    var parentId: String? = null,
    var costPrice: String? = null,
    var grade: Int? = null,
    var imageUrl: String? = null,
    var name: String? = null,
    var price: String? = null,
    var promotionLimit: Int? = null,
    var promotionPrice: String? = null,
    var stock: Int? = null,
    var unit: String? = null,
    var vipPrice: String? = null,
    var subPrice: String? = null,
    var rule: GoodRuleInfo? = null,
)
