package com.ixsazo.ggzj.data.common

/***
 *
 * 店铺信息
 *
 */
data class ShopInfo(
    var id: String?,
    var userAccount: String,
    var grade: Int?,
    var name: String?,
    var logoUrl: String?,
    var viewNum: Int?,
    var focusNum: Int?,
    var label: String?,
    var shopType: String?,
    var waiterList: List<Waiter>?
)
