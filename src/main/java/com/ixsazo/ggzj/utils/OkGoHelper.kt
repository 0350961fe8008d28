/*
 * Sends the app's HTTP requests and turns each reply into a typed callback. Every public send
 * method builds a Request.Builder through newRequest, which adds the sign-in token, and hands it
 * to execute. execute tags the request, fires onStart, enqueues it on the one shared client and
 * parses the body with Gson into the callback's type. Results reach the callback only through
 * deliver. The helper is a single lazily created instance reached through getInstance.
 */
package com.ixsazo.ggzj.utils

import android.os.Handler
import android.os.Looper
import com.google.gson.Gson
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.ggzj.manager.UserManager
import okhttp3.Call
import okhttp3.Callback
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import org.json.JSONArray
import org.json.JSONObject
import java.io.File
import java.io.IOException

/**
 * HTTP on OkHttp. Requests run on OkHttp's threads; every callback runs on the main looper:
 * onStart (at once when called on the main thread), then onSuccess or onError, then onFinish.
 * Transport or HTTP failure -> onError(-1, "网络连接失败"); unreadable body -> onError(-2, "数据解析失败").
 */
class OkGoHelper private constructor() {

    /**
     * One client serves every request, so connection pool and dispatcher threads are shared. It is
     * public, so callers can also send requests of their own on it.
     */
    val client: OkHttpClient = OkHttpClient()

    private val gson = Gson()

    companion object {
        // Created on the first getInstance call. Kotlin's default lazy mode synchronizes creation,
        // so threads racing on first use still get one instance.
        private val helper by lazy { OkGoHelper() }

        private val JSON = "application/json; charset=utf-8".toMediaType()
        private val OCTET = "application/octet-stream".toMediaType()

        @JvmStatic
        fun getInstance(): OkGoHelper = helper

        fun runOnMain(block: () -> Unit) {
            // Runs inline when already on the main thread, so onStart fires before the call is
            // enqueued. From another thread it is posted and runs later.
            if (Looper.myLooper() == Looper.getMainLooper()) block() else Handler(Looper.getMainLooper()).post(block)
        }
    }

    /** A request builder carrying the "token" header when signed in. */
    fun newRequest(url: String): Request.Builder {
        val builder = Request.Builder().url(url)
        val token = UserManager.token
        // An empty token counts as signed out, so no empty header is sent.
        if (!token.isNullOrEmpty()) builder.header("token", token)
        return builder
    }

    fun <T> get(url: String, params: HashMap<String, Any?>, tag: String, cb: JsonCallback<T>) {
        execute(newRequest(withQuery(url, params)).get(), tag, cb)
    }

    fun <T> postJson(url: String, params: HashMap<String, Any?>, tag: String, cb: JsonCallback<T>) {
        // Goes through toJsonValue, so params of "page" to 1 and "ids" to listOf(1, 2) become
        // {"page":1,"ids":[1,2]}.
        val body = toJsonValue(params).toString().toRequestBody(JSON)
        execute(newRequest(url).post(body), tag, cb)
    }

    fun <T> postJsonArray(url: String, array: JSONArray, tag: String, cb: JsonCallback<T>) {
        execute(newRequest(url).post(array.toString().toRequestBody(JSON)), tag, cb)
    }

    fun <T> delete(url: String, params: HashMap<String, Any?>, tag: String, cb: JsonCallback<T>) {
        execute(newRequest(withQuery(url, params)).delete(), tag, cb)
    }

    /** Multipart form: params as text fields, File values of files as file parts. */
    fun <T> post(url: String, params: HashMap<String, Any?>, files: HashMap<String, Any?>, tag: String, cb: JsonCallback<T>) {
        val body = MultipartBody.Builder().setType(MultipartBody.FORM)
        // A null value is still sent, as an empty text field.
        for ((key, value) in params) body.addFormDataPart(key, value?.toString() ?: "")
        for ((key, value) in files) {
            // Entries whose value is not a File are skipped without error. File parts use the
            // file's name as filename and are typed application/octet-stream.
            if (value is File) body.addFormDataPart(key, value.name, value.asRequestBody(OCTET))
        }
        execute(newRequest(url).post(body.build()), tag, cb)
    }

    private fun withQuery(url: String, params: Map<String, Any?>): String {
        val builder = url.toHttpUrl().newBuilder()
        // addQueryParameter encodes key and value and keeps any query already in url. A null value
        // gives "key=" with an empty value. toHttpUrl throws on a malformed url before onStart is
        // called.
        for ((key, value) in params) builder.addQueryParameter(key, value?.toString() ?: "")
        return builder.build().toString()
    }

    /** Map -> JSONObject, List/Array -> JSONArray (nested), null -> JSON null. */
    private fun toJsonValue(value: Any?): Any = when (value) {
        null -> JSONObject.NULL
        is JSONObject, is JSONArray -> value
        is Map<*, *> -> JSONObject().also { obj -> value.forEach { (k, v) -> obj.put(k.toString(), toJsonValue(v)) } }
        is Collection<*> -> JSONArray().also { arr -> value.forEach { arr.put(toJsonValue(it)) } }
        is Array<*> -> JSONArray().also { arr -> value.forEach { arr.put(toJsonValue(it)) } }
        else -> value
    }

    private fun <T> execute(builder: Request.Builder, tag: String, cb: JsonCallback<T>) {
        // The tag is stored keyed by String::class on the request; nothing in this class reads it
        // back.
        val request = builder.tag(String::class.java, tag).build()
        runOnMain { cb.onStart() }
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                deliver(cb) { cb.onError(-1, "网络连接失败") }
            }

            override fun onResponse(call: Call, response: Response) {
                val text = try {
                    // use closes the response on every path. A non-2xx status yields null here and
                    // so reports the same -1 error as a transport failure.
                    response.use { if (it.isSuccessful) it.body?.string() else null }
                } catch (e: IOException) {
                    null
                }
                if (text == null) {
                    deliver(cb) { cb.onError(-1, "网络连接失败") }
                    return
                }
                val data: T? = try {
                    // cb.type carries the full generic type, so Gson builds for example
                    // ResponseData<LoginInfo> rather than a map. An empty body parses to null and
                    // is reported as -2, like malformed JSON.
                    gson.fromJson<T>(text, cb.type)
                } catch (e: Exception) {
                    null
                }
                if (data == null) {
                    deliver(cb) { cb.onError(-2, "数据解析失败") }
                } else {
                    deliver(cb) { cb.onSuccess(data) }
                }
            }
        })
    }

    private fun deliver(cb: JsonCallback<*>, block: () -> Unit) {
        // onFinish is posted in the same message as the result callback, so it runs right after
        // onSuccess or onError.
        Handler(Looper.getMainLooper()).post {
            block()
            cb.onFinish()
        }
    }
}
