package com.ixsazo.ggzj.presenter.good

/**
 * A payment to make (reply of merchant/deposit/apply and advert/submit).
 */
data class PayInfo(
    var orderSn: String? = null,
    var payType: String? = null,
    var payAmount: String? = null,
)
