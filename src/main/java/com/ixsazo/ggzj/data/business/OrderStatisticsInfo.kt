/*
 * Holds order statistics for created orders and received orders; either side may be null.
 */
package com.ixsazo.ggzj.data.business

data class OrderStatisticsInfo(
    // 创建订单统计
    var createOrder: OrderStatisticsItem?,
    // 接收订单统计
    var collectOrder: OrderStatisticsItem?
)
