/*
 * Robolectric tests of OkGoHelper's request building and callback flow against a MockWebServer. cb
 * records each JsonCallback event as a string in events, and await idles the main looper until
 * finish has been recorded. Replies are queued ahead and used in request order, and takeRequest
 * returns the requests in the same order. The first test checks each request method's wire format
 * and the token header; the second checks that an error code in the body and a failed connection
 * reach different callbacks.
 */
package com.ixsazo.ggzj.network

import com.google.gson.reflect.TypeToken
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.*
import com.ixsazo.ggzj.utils.OkGoHelper
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.json.JSONArray
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class OkGoHelperTest {
    /**
     * Bound to loopback on a free port chosen when the server starts.
     */
    private val web = MockWebServer().apply { start(java.net.InetAddress.getByName("127.0.0.1"), 0) }
    private val events = mutableListOf<String>()

    @After fun stop() = web.shutdown()

    private fun cb() = object : JsonCallback<ResponseData<List<String>>>(object : TypeToken<ResponseData<List<String>>>() {}) {
        override fun onStart() { events += "start" }
        override fun onFinish() { events += "finish" }
        // A body with isSuccess false still arrives here, recorded as fail with its message, not
        // through onError.
        override fun onSuccess(data: ResponseData<List<String>>) { events += if (data.isSuccess) "ok ${data.result}" else "fail ${data.errmsg}" }
        override fun onError(errcode: Int, errmsg: String) { events += "error $errcode $errmsg" }
    }

    private fun reply(body: String = """{"errcode":0,"errmsg":"","result":["a"]}""") = web.enqueue(MockResponse().setBody(body))
    private fun url(path: String) = web.url(path).toString()
    /**
     * Waiting for finish works because each request records finish last.
     */
    private fun await() = idleMainUntil { "finish" in events }

    @Test fun requestShapes_getPostJsonArrayDeleteMultipart() {
        val server = startServer()
        // The stub server runs only long enough to sign in and obtain a token; every later request
        // goes to the MockWebServer.
        try { signIn(MERCHANT) } finally { server.stop() }
        val ok = OkGoHelper.getInstance()
        // Five replies for the five requests below, used in order.
        repeat(5) { reply() }
        // events is cleared after each call, so the final assertion covers only the multipart
        // request.
        ok.get(url("/g"), hashMapOf("k" to "v 1", "n" to null), "g", cb()); await(); events.clear()
        ok.postJson(url("/p"), hashMapOf("orderSn" to "O1", "urls" to JSONArray(listOf("u1"))), "p", cb()); await(); events.clear()
        ok.postJsonArray(url("/a"), JSONArray(listOf("x", "y")), "a", cb()); await(); events.clear()
        ok.delete(url("/d/1"), hashMapOf("specId" to "S"), "d", cb()); await(); events.clear()
        val file = File.createTempFile("img", ".png").apply { writeText("PNG") }
        ok.post(url("/m"), hashMapOf("advertJson" to "{}"), hashMapOf("image" to file), "m", cb()); await()
        val get = web.takeRequest()
        // The space in the value arrives decoded, and the null parameter is sent as an empty
        // value.
        assertEquals("GET", get.method); assertEquals("v 1", get.requestUrl!!.queryParameter("k")); assertEquals("", get.requestUrl!!.queryParameter("n"))
        assertTrue(get.getHeader("token")!!.isNotEmpty())
        val post = web.takeRequest()
        val json = org.json.JSONObject(post.body.readUtf8())
        assertEquals("O1", json.getString("orderSn")); assertEquals("u1", json.getJSONArray("urls").getString(0))
        // postJsonArray sends the array itself as the body.
        assertEquals("""["x","y"]""", web.takeRequest().body.readUtf8())
        val delete = web.takeRequest()
        assertEquals("DELETE", delete.method); assertEquals("S", delete.requestUrl!!.queryParameter("specId"))
        val multipart = web.takeRequest().body.readUtf8()
        // The multipart body must contain both the form field and the file part, including the
        // file's contents.
        assertTrue(multipart.contains("name=\"advertJson\"") && multipart.contains("name=\"image\"") && multipart.contains("PNG"))
        assertEquals(listOf("start", "ok [a]", "finish"), events)
    }

    @Test fun responseData_errorAndTransportPaths() {
        // errcode 3 with a null result is reported through onSuccess as a failure.
        reply("""{"errcode":3,"errmsg":"库存不足","result":null}""")
        OkGoHelper.getInstance().get(url("/e"), hashMapOf(), "e", cb()); await()
        assertEquals(listOf("start", "fail 库存不足", "finish"), events)
        events.clear()
        // With the server shut down the next request fails to connect, which is reported as error
        // -1 between start and finish.
        web.shutdown()
        OkGoHelper.getInstance().get(url("/x"), hashMapOf(), "x", cb()); await()
        assertEquals(listOf("start", "error -1 网络连接失败", "finish"), events)
    }
}
