package com.ixsazo.ggzj.data.business

/**
 * A node of the shop type tree (shopType/tree).
 */
data class ShopTypeInfo(
    var id: String? = null,
    var name: String? = null,
    var children: List<ShopTypeInfo>? = null,
)
