package com.ixsazo.ggzj.data.common

/**
 * The signed-in user, as login/passwordLogin returns it.
 */
data class UserInfo(
    var id: String? = null,
    var phone: String? = null,
    var nickname: String? = null,
    var avatar: String? = null,
    var userName: String? = null,
    var userSig: String? = null,
    var platformAccount: String? = null,
)
