package com.ixsazo.ggzj.data.common

/**
 * Reply of login/passwordLogin; the token goes into the "token" header of later requests.
 */
data class LoginInfo(
    var token: String? = null,
    var userInfo: UserInfo? = null,
)
