package com.ixsazo.commonlib.network

import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

/**
 * Called on the main thread: onStart, then onSuccess or onError, then onFinish.
 */
abstract class JsonCallback<T>(typeToken: TypeToken<T>) {
    val type: Type = typeToken.type

    open fun onStart() {}

    open fun onFinish() {}

    abstract fun onSuccess(data: T)

    abstract fun onError(errcode: Int, errmsg: String)
}
