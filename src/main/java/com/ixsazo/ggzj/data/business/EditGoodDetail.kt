package com.ixsazo.ggzj.data.business

/**
 * A merchant's good as the edit screen reads it (merchant/product/info/{id}); sellType "1" supports a deposit.
 */
data class EditGoodDetail(
    var id: String? = null,
    var name: String? = null,
    var description: String? = null,
    var imageUrl: String? = null,
    var sellType: String? = null,
    var specList: List<EditSpecInfo>? = null,
)
