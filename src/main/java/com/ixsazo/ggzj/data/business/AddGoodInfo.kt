package com.ixsazo.ggzj.data.business

import com.ixsazo.ggzj.ui.mine.business.view.AddGoodSpecView

/**
 * What the add/edit good form collects; BusinessModel.addGood/editGood turn it into the request.
 */
data class AddGoodInfo(
    var goodName: String? = null,
    var goodDesc: String? = null,
    var goodCategoryName: String? = null,
    var goodCategoryId: String? = null,
    var goodType: String? = null,
    var isSupportDeposit: Boolean = false,
    var customType: String? = null,
    var publishStatus: String? = null,
    var hasExtraService: Boolean = false,
    var extraServiceName: String? = null,
    var extraServicePrice: String? = null,
    var extraServiceUnit: String? = null,
    var serviceDesc: String? = null,
    var freightPrice: String? = null,
    var latitude: String? = null,
    var longitude: String? = null,
    var shipAddr: String? = null,
    var mainPaths: List<String> = listOf(),
    var videoPath: String? = null,
    var bannerPaths: List<String>? = null,
    var detailPaths: List<String>? = null,
    var specList: List<AddGoodSpecView.FirstSpecInfo> = listOf(),
    var editSpecList: List<EditSpecInfo>? = null,
)
