/*
 * Stores the signed-in user's login record as Gson JSON in private preferences and reads it back
 * on every access. Nothing is cached, so each getter below reparses the stored JSON. A missing or
 * unparsable record reads as null, which makes every user field null and isLogin false.
 */
package com.ixsazo.ggzj.manager

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.ixsazo.ggzj.MyApplication
import com.ixsazo.ggzj.data.common.LoginInfo
import com.ixsazo.ggzj.data.common.UserInfo

/**
 * The signed-in user, kept as Gson of LoginInfo in SharedPreferences "user".
 */
object UserManager {
    private const val KEY_LOGIN = "loginInfo"
    private val gson = Gson()

    private fun prefs(): SharedPreferences =
        MyApplication.instance.getSharedPreferences("user", Context.MODE_PRIVATE)

    private fun loginInfo(): LoginInfo? {
        // No saved record returns null at once, without touching Gson.
        val json = prefs().getString(KEY_LOGIN, null) ?: return null
        return try {
            gson.fromJson(json, LoginInfo::class.java)
        } catch (e: Exception) {
            null
        }
    }

    val token: String? get() = loginInfo()?.token
    val userName: String? get() = getUserInfo()?.userName
    val userSig: String? get() = getUserInfo()?.userSig
    val userAvatar: String? get() = getUserInfo()?.avatar
    val nickName: String? get() = getUserInfo()?.nickname
    val platformAccount: String? get() = getUserInfo()?.platformAccount

    /**
     * An empty-string token counts as signed out, the same as no token.
     */
    fun isLogin(): Boolean = !token.isNullOrEmpty()

    fun getUserInfo(): UserInfo? = loginInfo()?.userInfo

    fun saveLogin(info: LoginInfo) {
        // apply writes to disk in the background, but the in-memory preferences change at once, so
        // a read right after this sees the new record.
        prefs().edit().putString(KEY_LOGIN, gson.toJson(info)).apply()
    }

    fun loginOut() {
        // The IM logout runs first; the stored record is removed after it.
        IMManager.logout()
        prefs().edit().remove(KEY_LOGIN).apply()
    }
}
