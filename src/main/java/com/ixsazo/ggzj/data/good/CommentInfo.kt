package com.ixsazo.ggzj.data.good

/**
 * One comment sent to product/comment/publish; scores are the 1-5 star ratings, isAnonymous 1/0.
 */
data class CommentInfo(
    var productId: String?,
    var content: String?,
    var logisticsScore: Int?,
    var productQualityScore: Int?,
    var serviceQualityScore: Int?,
    var diyInfo: String?,
    var pics: List<String>,
    var orderSn: String?,
    var isAnonymous: Int?,
)
