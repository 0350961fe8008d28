/*
 * Builds the two login requests. Password login sends phone and password through postJson. The
 * SMS-code request is a GET with the phone number appended to its path.
 */
package com.ixsazo.ggzj.model

import com.ixsazo.commonlib.mvp.BaseModel
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.data.HostConfig
import com.ixsazo.ggzj.data.common.LoginInfo
import com.ixsazo.ggzj.utils.OkGoHelper

import java.util.HashMap

/**
 * 登录相关请求
 */
object LoginModel : BaseModel() {
    private const val PASSWORD_LOGIN = "login/passwordLogin"
    private const val SEND_SMS_CODE = "login/sendSmsCode/"

    //密码登录
    fun login(phone: String, password: String, jsonCallback: JsonCallback<ResponseData<LoginInfo>>) {
        val params = HashMap<String, Any?>()
        params["phone"] = phone
        params["password"] = password
        // This is the only call here that goes through postJson. The map holds exactly the two
        // keys phone and password.
        OkGoHelper.getInstance().postJson(HostConfig.host + PASSWORD_LOGIN, params, PASSWORD_LOGIN, jsonCallback)
    }

    //发送验证码
    fun sendAuthCode(phone: String, jsonCallback: JsonCallback<ResponseData<Any>>) {
        val params = HashMap<String, Any?>()
        // The phone goes into the path: a phone of "123" gives "login/sendSmsCode/123".
        OkGoHelper.getInstance().get(HostConfig.host + SEND_SMS_CODE + phone, params, SEND_SMS_CODE, jsonCallback)
    }
}
