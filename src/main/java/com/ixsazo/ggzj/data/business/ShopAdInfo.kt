/*
 * Plain record tying a shop id to a url and reference; every field is a nullable string.
 */
package com.ixsazo.ggzj.data.business

data class ShopAdInfo(
    var id: String?,
    var shopId: String?,
    var url: String?,
    var createTime: String?,
    var refId: String?,
    var type: String?,
)
