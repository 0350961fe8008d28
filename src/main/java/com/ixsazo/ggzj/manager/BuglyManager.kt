package com.ixsazo.ggzj.manager

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.data.HostConfig
import com.ixsazo.ggzj.utils.OkGoHelper

/**
 * Version check. checkUpgrade asks the server synchronously on the calling thread, so upgradeInfo
 * is ready when it returns (null when there is no newer version or the call failed).
 */
class BuglyManager private constructor() {

    companion object {
        private const val LATEST_VERSION = "app/latestVersion"

        private val manager by lazy { BuglyManager() }

        @JvmStatic
        fun getInstance(): BuglyManager = manager
    }

    var upgradeInfo: UpgradeInfo? = null
        private set

    fun checkUpgrade(b1: Boolean, b2: Boolean) {
        upgradeInfo = try {
            val request = OkGoHelper.getInstance().newRequest(HostConfig.host + LATEST_VERSION).get().build()
            OkGoHelper.getInstance().client.newCall(request).execute().use { response ->
                val text = response.body?.string()
                if (!response.isSuccessful || text == null) {
                    null
                } else {
                    val data: ResponseData<UpgradeInfo>? =
                        Gson().fromJson(text, object : TypeToken<ResponseData<UpgradeInfo>>() {}.type)
                    if (data != null && data.isSuccess) data.result else null
                }
            }
        } catch (e: Exception) {
            null
        }
    }
}
