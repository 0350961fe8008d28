/*
 * Holds one order record (buyer, shop, amounts, receiver, delivery, items, status) and makes it
 * Parcelable so Android can pass it in a Parcel. writeToParcel writes the fields in declaration
 * order, and the Parcel constructor reads them back in that same order, so the two must always
 * change together. Nullable amounts are written as a presence flag followed by the value. The item
 * list is written as a count followed by each item's own parcel data. CREATOR is the hook the
 * framework calls to rebuild an instance.
 */
package com.ixsazo.ggzj.data.business

import android.os.Parcel
import android.os.Parcelable

data class BusinessOrderInfo(
    var id: String?,
    var orderSn: String?,
    var userId: String?,
    var nickname: String?,
    var userAccount: String?,
    var shopId: String?,
    var shopName: String?,
    var logoUrl: String?,
    var totalAmount: Double?,
    var payAmount: Double?,
    var balanceAmount: Double?,
    var freightAmount: Double?,
    var freightType: String?,
    var receiverDetailAddress: String,
    var receiverName: String?,
    var receiverPhone: String?,
    var receiverPostCode: String?,
    var receiverProvince: String?,
    var receiverRegion: String?,
    var note: String?,//备注信息
    var deliveryCompany: String?,
    var deliverySn: String?,
    var createTime: String?,
    var orderItemList: MutableList<BusinessOrderItem>,
    var status: String?,
    var fileUrl: String?,
): Parcelable{
    /**
     * Each read must match the write order exactly, or every later field is read from the wrong
     * bytes. The `!!` on receiverDetailAddress throws if the parcel holds a null there.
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
        if (parcel.readInt() != 0) parcel.readDouble() else null,
        if (parcel.readInt() != 0) parcel.readDouble() else null,
        if (parcel.readInt() != 0) parcel.readDouble() else null,
        if (parcel.readInt() != 0) parcel.readDouble() else null,
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        mutableListOf<BusinessOrderItem>().apply {
            // The count written before the items decides how many items are read; for example, 2
            // leads to two createFromParcel calls and 0 leaves the list empty.
            repeat(parcel.readInt()) {
                add(BusinessOrderItem.createFromParcel(parcel))
            }
        },
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(orderSn)
        parcel.writeString(userId)
        parcel.writeString(nickname)
        parcel.writeString(userAccount)
        parcel.writeString(shopId)
        parcel.writeString(shopName)
        parcel.writeString(logoUrl)
        // Nullable amounts: a 1/0 presence flag, then the value if present
        val total = totalAmount
        // For example, 12.5 writes 1 and then 12.5, while null writes only 0, so the reader skips
        // readDouble.
        if (total != null) {
            parcel.writeInt(1)
            parcel.writeDouble(total)
        } else {
            parcel.writeInt(0)
        }
        val pay = payAmount
        if (pay != null) {
            parcel.writeInt(1)
            parcel.writeDouble(pay)
        } else {
            parcel.writeInt(0)
        }
        val balance = balanceAmount
        if (balance != null) {
            parcel.writeInt(1)
            parcel.writeDouble(balance)
        } else {
            parcel.writeInt(0)
        }
        val freight = freightAmount
        if (freight != null) {
            parcel.writeInt(1)
            parcel.writeDouble(freight)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(freightType)
        parcel.writeString(receiverDetailAddress)
        parcel.writeString(receiverName)
        parcel.writeString(receiverPhone)
        parcel.writeString(receiverPostCode)
        parcel.writeString(receiverProvince)
        parcel.writeString(receiverRegion)
        parcel.writeString(note)
        parcel.writeString(deliveryCompany)
        parcel.writeString(deliverySn)
        parcel.writeString(createTime)
        // The size goes first so the reader knows how many items follow.
        parcel.writeInt(orderItemList.size)
        orderItemList.forEach {
            // Flags are always passed as 0, whatever this call received.
            it.writeToParcel(parcel, 0)
        }
        parcel.writeString(status)
        parcel.writeString(fileUrl)
    }

    /**
     * Returns 0, which flags no file descriptors in the parcel data.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR, which gives the class the static CREATOR field that
     * Parcelable requires.
     */
    companion object CREATOR : Parcelable.Creator<BusinessOrderInfo> {
        override fun createFromParcel(parcel: Parcel): BusinessOrderInfo {
            return BusinessOrderInfo(parcel)
        }

        /**
         * Returns an empty array of the requested size for the caller to fill.
         */
        override fun newArray(size: Int): Array<BusinessOrderInfo?> {
            return arrayOfNulls(size)
        }
    }
}
