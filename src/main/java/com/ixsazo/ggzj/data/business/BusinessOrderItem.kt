/*
 * Carries one order good between components as a parcel with a fixed field order: seven nullable
 * strings, five nullable numbers, then an optional refund. writeValue and readValue keep the
 * numbers' nulls because each value is tagged with its type. The refund is preceded by a presence
 * int and written inline through its own writeToParcel.
 */
package com.ixsazo.ggzj.data.business

import android.os.Parcel
import android.os.Parcelable

/**
 * One good of a merchant order. Hand-written Parcelable: BusinessOrderInfo reads it with
 * BusinessOrderItem.createFromParcel(parcel), so the constructor must read what writeToParcel writes.
 */
data class BusinessOrderItem(
    var id: String? = null,
    var orderSn: String? = null,
    var productId: String? = null,
    var productName: String? = null,
    var productSpecImage: String? = null,
    var productSpecName: String? = null,
    var productDiyParam: String? = null,
    var productExtraPrice: Double? = null,
    var productPrice: Double? = null,
    var productQuantity: Int? = null,
    var totalAmount: Double? = null,
    var payAmount: Double? = null,
    var orderRefund: BusinessOrderRefund? = null,
) : Parcelable {
    /**
     * Reads in exactly the order writeToParcel writes. Adding a field means inserting both the
     * write and the read at the same position; otherwise every later field is read from the wrong
     * place.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Double::class.java.classLoader) as? Double,
        parcel.readValue(Double::class.java.classLoader) as? Double,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Double::class.java.classLoader) as? Double,
        parcel.readValue(Double::class.java.classLoader) as? Double,
        if (parcel.readInt() != 0) BusinessOrderRefund.createFromParcel(parcel) else null
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(orderSn)
        parcel.writeString(productId)
        parcel.writeString(productName)
        parcel.writeString(productSpecImage)
        parcel.writeString(productSpecName)
        parcel.writeString(productDiyParam)
        // writeValue tags each value with its type, so a null price comes back as null rather than
        // 0.
        parcel.writeValue(productExtraPrice)
        parcel.writeValue(productPrice)
        parcel.writeValue(productQuantity)
        parcel.writeValue(totalAmount)
        parcel.writeValue(payAmount)
        // A 1/0 presence flag, then the refund itself.
        val refund = orderRefund
        if (refund != null) {
            parcel.writeInt(1)
            // Written inline with flags 0; the constructor reads it back through
            // BusinessOrderRefund.createFromParcel only after seeing the flag 1.
            refund.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }

    /**
     * 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion must be named CREATOR, since Parcelable requires that static field;
     * createFromParcel delegates to the parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<BusinessOrderItem> {
        override fun createFromParcel(parcel: Parcel): BusinessOrderItem {
            return BusinessOrderItem(parcel)
        }

        /**
         * Slots start null; unparceling code fills them.
         */
        override fun newArray(size: Int): Array<BusinessOrderItem?> {
            return arrayOfNulls(size)
        }
    }
}
