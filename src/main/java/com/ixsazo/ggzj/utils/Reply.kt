package com.ixsazo.ggzj.utils

import com.google.gson.reflect.TypeToken
import com.ixsazo.commonlib.mvp.BaseView
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData

/** A reply callback: success with the result, else the error message through showError. */
inline fun <reified T> BaseView.reply(crossinline ok: (T) -> Unit) =
    object : JsonCallback<ResponseData<T>>(object : TypeToken<ResponseData<T>>() {}) {
        override fun onSuccess(data: ResponseData<T>) {
            if (data.isSuccess) ok(data.result) else showError(data.errmsg)
        }

        override fun onError(errcode: Int, errmsg: String) = showError(errmsg)
    }
