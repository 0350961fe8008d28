/*
 * One statistics chart point: count, amount and time, all nullable.
 */
package com.ixsazo.ggzj.data.business

data class OrderStatisticsChartInfo(
    var countNum: Int?,
    var amount: Double?,
    var time: String?,
)
