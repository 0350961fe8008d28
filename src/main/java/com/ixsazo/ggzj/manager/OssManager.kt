package com.ixsazo.ggzj.manager

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.data.HostConfig
import com.ixsazo.ggzj.utils.OkGoHelper
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File
import java.util.UUID

/**
 * Object storage on the server: each file is PUT raw to host + "oss/" + key and the envelope's
 * result is its public URL. Uploads run on a background thread; callbacks run on the main thread
 * (onStart, then onSuccess or onError, then onFinish). URLs come back in input order.
 */
object OssManager {

    abstract class OssResultCallback {
        open fun onStart() {}

        open fun onFinish() {}

        abstract fun onSuccess(urlList: List<String>)

        abstract fun onError(msg: String)
    }

    private val gson = Gson()

    fun uploadFiles(filePaths: List<String>, callback: OssResultCallback) {
        val keys = filePaths.map { "mall/upload/${UUID.randomUUID()}_${File(it).name}" }
        uploadFiles(keys, filePaths, callback)
    }

    fun uploadFiles(objectKeys: List<String>, filePaths: List<String>, callback: OssResultCallback) {
        OkGoHelper.runOnMain { callback.onStart() }
        Thread {
            val result = try {
                filePaths.indices.map { upload(objectKeys[it], filePaths[it]) }
            } catch (e: Exception) {
                null
            }
            OkGoHelper.runOnMain {
                if (result == null) callback.onError("上传失败") else callback.onSuccess(result)
                callback.onFinish()
            }
        }.start()
    }

    private fun upload(key: String, path: String): String {
        val body = File(path).readBytes().toRequestBody("application/octet-stream".toMediaType())
        val request = OkGoHelper.getInstance().newRequest(HostConfig.host + "oss/" + key).put(body).build()
        OkGoHelper.getInstance().client.newCall(request).execute().use { response ->
            val text = response.body?.string()
            check(response.isSuccessful && text != null)
            val data: ResponseData<String>? =
                gson.fromJson(text, object : TypeToken<ResponseData<String>>() {}.type)
            check(data != null && data.isSuccess && data.result != null)
            return data.result
        }
    }
}
