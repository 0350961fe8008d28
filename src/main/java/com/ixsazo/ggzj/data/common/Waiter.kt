package com.ixsazo.ggzj.data.common

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/***
 *
 * 商家小二
 *
 */
@Parcelize
data class Waiter(
    var id: String?,
    var userName: String?,
    var nickname: String?,
    var avatar: String?,
    var phone: String?
) : Parcelable
