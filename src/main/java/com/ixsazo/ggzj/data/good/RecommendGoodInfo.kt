package com.ixsazo.ggzj.data.good

/**
 * A recommended good (product/recommend/{id}); surfacePrice "0" = price on request.
 */
data class RecommendGoodInfo(
    var id: String? = null,
    var name: String? = null,
    var imageUrl: String? = null,
    var surfacePrice: String? = null,
)
