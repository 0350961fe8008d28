/*
 * Groups nullable StatisticsItem values by period: all, week, month, year and today.
 */
package com.ixsazo.ggzj.data.business

data class BusinessCollectStatisticsInfo(
     var all: StatisticsItem?,
    var week: StatisticsItem?,
    var month: StatisticsItem?,
    var year: StatisticsItem?,
    var today: StatisticsItem?
)
