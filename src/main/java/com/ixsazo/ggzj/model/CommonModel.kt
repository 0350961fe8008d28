/*
 * Builds GET requests for the real-name status and the mine page info. Each call sends an empty
 * parameter map and passes its path constant as the third argument to OkGoHelper.get. The caller's
 * JsonCallback receives the parsed ResponseData.
 */
package com.ixsazo.ggzj.model

import com.ixsazo.commonlib.mvp.BaseModel
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.data.HostConfig
import com.ixsazo.ggzj.data.common.RealNameStatusInfo
import com.ixsazo.ggzj.data.mine.MineInfo
import com.ixsazo.ggzj.utils.OkGoHelper

import java.util.HashMap

/**
 * 通用请求（用户信息等）；文件上传走 OssManager
 */
object CommonModel : BaseModel() {
    private const val REAL_NAME_STATUS = "user/realNameStatus"
    private const val MINE_INFO = "user/mineInfo"

    //实名认证状态
    fun getRealNameStatus(jsonCallback: JsonCallback<ResponseData<RealNameStatusInfo>>) {
        val params = HashMap<String, Any?>()
        // The path is appended to HostConfig.host with nothing in between, so host must end with a
        // slash; otherwise host "x" gives "xuser/realNameStatus".
        OkGoHelper.getInstance().get(HostConfig.host + REAL_NAME_STATUS, params, REAL_NAME_STATUS, jsonCallback)
    }

    //我的页面信息（店铺）
    fun getMineInfo(jsonCallback: JsonCallback<ResponseData<MineInfo>>) {
        val params = HashMap<String, Any?>()
        // Same empty-map GET as above; only the path and the result type differ.
        OkGoHelper.getInstance().get(HostConfig.host + MINE_INFO, params, MINE_INFO, jsonCallback)
    }
}
