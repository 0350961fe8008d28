/*
 * Pairs create-order and collect-order statistics, same shape as OrderStatisticsInfo, both
 * nullable.
 */
package com.ixsazo.ggzj.data.business

data class OrderStatisticsPeriodInfo(
    var createOrder: OrderStatisticsItem?,
    var collectOrder: OrderStatisticsItem?,
)
