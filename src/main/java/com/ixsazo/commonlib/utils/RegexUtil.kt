package com.ixsazo.commonlib.utils

object RegexUtil {
    private val MOBILE = Regex("^1[3-9]\\d{9}$")

    /** Mainland China mobile number: 11 digits starting with 13-19. */
    fun isMobileExact(input: CharSequence?): Boolean = input != null && MOBILE.matches(input)
}
