package com.ixsazo.ggzj.data.business

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The signed-in user's shop (shop/myShopInfo). auditStatus: "0" pending, "1" edit pending, "2" refused, "3" passed.
 */
@Parcelize
data class OpenShopDetail(
    var id: String? = null,
    var logoUrl: String? = null,
    var name: String? = null,
    var description: String? = null,
    var auditStatus: String? = null,
    var auditRemark: String? = null,
) : Parcelable
