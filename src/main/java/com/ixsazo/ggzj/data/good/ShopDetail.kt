package com.ixsazo.ggzj.data.good

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A shop as the buyer sees it (shop/detail/{shopId}). shopType: "1" self-support, "2" brand shop.
 */
@Parcelize
data class ShopDetail(
    var id: String? = null,
    var name: String? = null,
    var logoUrl: String? = null,
    var shopType: String? = null,
    var focusNum: Int? = null,
    var deposit: String? = null,
    var productScore: Double? = null,
) : Parcelable
