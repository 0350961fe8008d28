package com.ixsazo.ggzj.data.mine

/**
 * The signed-in user's shop facts (user/mineInfo): shopId empty when no shop, isAdmin "1" for the owner,
 * shopType "2" for a brand shop, status = the shop's audit status.
 */
data class MineInfo(
    var shopId: String? = null,
    var isAdmin: String? = null,
    var shopType: String? = null,
    var status: String? = null,
)
