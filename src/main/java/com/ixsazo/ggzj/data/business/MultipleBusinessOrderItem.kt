package com.ixsazo.ggzj.data.business

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * One row of the merchant order list; type picks the row layout (0 all, 1-5 by status).
 */
class MultipleBusinessOrderItem(var type: Int, var orderInfo: BusinessOrderInfo) : MultiItemEntity {
    override fun getItemType(): Int {
        return type
    }
}
