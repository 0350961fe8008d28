package com.ixsazo.ggzj.data.mine

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.ixsazo.ggzj.data.good.OrderInfo

/**
 * One row of the buyer order list; type picks the row layout (0 all, 1-5 by status).
 */
class MultipleOrderItem(var type: Int, var orderInfo: OrderInfo?) : MultiItemEntity {
    override fun getItemType(): Int {
        return type
    }
}
