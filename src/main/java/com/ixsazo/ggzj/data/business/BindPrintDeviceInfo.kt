/*
 * Holds the nullable, mutable fields that bind a print device to a shop.
 */
package com.ixsazo.ggzj.data.business

data class BindPrintDeviceInfo(
    var sn: String?,
    var printKey: String?,
    var remark: String?,
    var shopId: String?,
)
