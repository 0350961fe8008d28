/*
 * Refund record that is parceled as ten strings in declaration order, with no flags or nested
 * objects. It is written inside BusinessOrderItem's parcel after a presence int, so changing this
 * order breaks reading of the enclosing parcel.
 */
package com.ixsazo.ggzj.data.business

import android.os.Parcel
import android.os.Parcelable

/**
 * Refund record of one merchant order good; written inside BusinessOrderItem's parcel.
 * status: "0" waiting for the merchant, "1" waiting for the refund, "2" refunded, "3" refused.
 */
data class BusinessOrderRefund(
    var id: String? = null,
    var refundSn: String? = null,
    var status: String? = null,
    var returnType: String? = null,
    var returnAmount: String? = null,
    var reason: String? = null,
    var createTime: String? = null,
    var returnName: String? = null,
    var returnPhone: String? = null,
    var proofPics: String? = null,
) : Parcelable {
    /**
     * Reads the ten strings in the order writeToParcel writes them; readString gives back null for
     * a null written by writeString.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(refundSn)
        parcel.writeString(status)
        parcel.writeString(returnType)
        parcel.writeString(returnAmount)
        parcel.writeString(reason)
        parcel.writeString(createTime)
        parcel.writeString(returnName)
        parcel.writeString(returnPhone)
        parcel.writeString(proofPics)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Exposed as CREATOR, so BusinessOrderItem can call createFromParcel directly on this
     * companion while reading its own parcel.
     */
    companion object CREATOR : Parcelable.Creator<BusinessOrderRefund> {
        override fun createFromParcel(parcel: Parcel): BusinessOrderRefund {
            return BusinessOrderRefund(parcel)
        }

        override fun newArray(size: Int): Array<BusinessOrderRefund?> {
            return arrayOfNulls(size)
        }
    }
}
