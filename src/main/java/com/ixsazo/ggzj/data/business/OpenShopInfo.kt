package com.ixsazo.ggzj.data.business

/**
 * What the open/edit shop form collects; BusinessModel.openShop/editShop put it into the request.
 */
data class OpenShopInfo(
    var id: String? = null,
    var address: String? = null,
    var description: String? = null,
    var latitude: String? = null,
    var longitude: String? = null,
    var shopName: String? = null,
    var headPhone: String? = null,
    var recomName: String? = null,
    var recomPhone: String? = null,
    var typeId: String? = null,
    var headIdCard: String? = null,
    var legalIdCard: String? = null,
    var legalName: String? = null,
    var legalPhone: String? = null,
    var logoPath: String? = null,
    var shopAdPath: String? = null,
    var licensePath: String? = null,
    var idCardFrontImagePath: String? = null,
    var idCardBackImage: String? = null,
    var idCardHandFrontImage: String? = null,
)
