/*
 * One statistics bucket pairing an order count with its amount, both nullable.
 */
package com.ixsazo.ggzj.data.business

data class OrderStatisticsItem(
    //  订单数量
    var countNum: Int?,
    // 订单金额
    var amount: Double?,
)
