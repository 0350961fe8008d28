/*
 * Pairs an amount with a count, fields in the reverse order from OrderStatisticsItem.
 */
package com.ixsazo.ggzj.data.business

data class StatisticsItem(
    var amount: Double?,
    var countNum: Int?,
)
