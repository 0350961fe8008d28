package com.ixsazo.ggzj.data.good

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Refund of one order good. status: "0" waiting for the merchant, "1" refunding, "2" refunded, "3" refused.
 */
@Parcelize
data class OrderRefund(
    var id: String? = null,
    var status: String? = null,
    var returnAmount: String? = null,
) : Parcelable
