package com.ixsazo.ggzj.ui.home.adapter

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * One cell of the home feed (product/feedList): type 0 = a good, 1 = an ad (adType/refId say where it jumps).
 * vipPrice is a val: FeedsListAdapter smart-casts it.
 */
data class MultipleHomeGoodItem(
    var type: Int? = 0,
    var id: String? = null,
    var name: String? = null,
    var imageUrl: String? = null,
    var productType: String? = null,
    var sellType: String? = null,
    var subPrice: String? = null,
    var surfacePrice: String? = null,
    val vipPrice: Double? = null,
    var distance: String? = null,
    var shipAddr: String? = null,
    var adType: String? = null,
    var refId: String? = null,
) : MultiItemEntity {
    override fun getItemType(): Int {
        return type ?: 0
    }
}
