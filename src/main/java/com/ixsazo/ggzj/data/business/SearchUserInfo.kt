package com.ixsazo.ggzj.data.business

/**
 * A user found by phone, or a granted employee (authorization/ paths).
 */
data class SearchUserInfo(
    var id: String? = null,
    var nickname: String? = null,
    var phone: String? = null,
    var avatar: String? = null,
)
