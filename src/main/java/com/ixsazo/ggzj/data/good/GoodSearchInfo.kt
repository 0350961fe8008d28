/*
 * Holds one goods search result as mutable fields, with no behavior of its own.
 */
package com.ixsazo.ggzj.data.good

/**
 * Plain class, so equality is by reference; every price is text except vipPrice, a nullable
 * Double.
 */
class GoodSearchInfo(
    var id: String,
    var name: String,
    var imageUrl: String?,
    var typeName: String,
    var promotionPrice: String?,
    var surfacePrice: String?,
    var originalPrice: String?,
    var distance: String?,
    var shipAddr: String?,
    var countdown: Long?,
    var shopName: String?,
    var productType: String?,
    var vipPrice: Double?
)
