// Stand-in for the app's backend server: routing of (method, path pattern) to handlers, and the parsed request.
package stubserver

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import java.net.URLDecoder

class Router {
    class Route(val method: String, val segs: List<String>, val open: Boolean, val handle: (Req) -> Any?)

    private val routes = ArrayList<Route>()

    fun get(pattern: String, open: Boolean = false, handle: (Req) -> Any?) = add("GET", pattern, open, handle)
    fun post(pattern: String, open: Boolean = false, handle: (Req) -> Any?) = add("POST", pattern, open, handle)
    fun put(pattern: String, open: Boolean = false, handle: (Req) -> Any?) = add("PUT", pattern, open, handle)
    fun delete(pattern: String, open: Boolean = false, handle: (Req) -> Any?) = add("DELETE", pattern, open, handle)

    private fun add(method: String, pattern: String, open: Boolean, handle: (Req) -> Any?) {
        routes += Route(method, pattern.split("/"), open, handle)
    }

    /** The route for [method] and path segments, with the path params it captured. */
    fun find(method: String, segs: List<String>): Pair<Route, Map<String, String>>? {
        for (r in routes) if (r.method == method) match(r.segs, segs)?.let { return r to it }
        return null
    }

    private fun match(pattern: List<String>, segs: List<String>): Map<String, String>? {
        val params = HashMap<String, String>()
        for ((i, p) in pattern.withIndex()) {
            if (p.startsWith("{") && p.endsWith("...}")) {
                params[p.substring(1, p.length - 4)] = segs.drop(i).joinToString("/")
                return params
            }
            if (i >= segs.size) return null
            if (p.startsWith("{")) params[p.substring(1, p.length - 1)] = segs[i] else if (p != segs[i]) return null
        }
        return if (pattern.size == segs.size) params else null
    }
}

/** One multipart form part. */
class Part(val name: String, val filename: String?, val contentType: String?, val bytes: ByteArray) {
    val text: String get() = String(bytes, Charsets.UTF_8)
}

class Req(val server: StubServer, ex: HttpExchange, val pathParams: Map<String, String>) {
    val state: State get() = server.state
    val url: String get() = server.url
    val method: String = ex.requestMethod
    val bytes: ByteArray = ex.requestBody.readBytes()
    private val contentType = ex.requestHeaders.getFirst("Content-Type").orEmpty()
    private val token: String? = ex.requestHeaders.getFirst("token")

    val query: Map<String, String> = ex.requestURI.rawQuery.orEmpty().split("&").filter { it.isNotEmpty() }
        .associate { decode(it.substringBefore("=")) to decode(it.substringAfter("=", "")) }

    /** The JSON body (object or array), null when the body is not JSON. */
    val body: JsonElement? by lazy {
        if (bytes.isEmpty() || contentType.startsWith("multipart/")) null
        else runCatching { JsonParser.parseString(String(bytes, Charsets.UTF_8)) }.getOrNull()
    }

    val parts: Map<String, Part> by lazy {
        if (contentType.startsWith("multipart/")) parseMultipart(bytes, contentType) else emptyMap()
    }

    val userOrNull: JsonObject? get() = token?.let { state.userByToken(it) }
    val user: JsonObject get() = userOrNull ?: fail("请先登录", 401)
    val shop: JsonObject get() = state.shopOf(user) ?: fail("您还没有店铺")

    fun str(name: String): String? =
        pathParams[name] ?: query[name] ?: (body as? JsonObject)?.s(name) ?: parts[name]?.takeIf { it.filename == null }?.text

    fun int(name: String, default: Int): Int = str(name)?.toIntOrNull() ?: default

    private fun decode(s: String) = URLDecoder.decode(s, "UTF-8")
}

private val NAME = Regex("\\bname=\"([^\"]*)\"")
private val FILENAME = Regex("\\bfilename=\"([^\"]*)\"")

/** Splits a multipart/form-data body at its boundary; file bytes are kept as sent. */
fun parseMultipart(bytes: ByteArray, contentType: String): Map<String, Part> {
    val boundary = contentType.substringAfter("boundary=", "").substringBefore(";").trim('"')
    if (boundary.isEmpty()) return emptyMap()
    val parts = LinkedHashMap<String, Part>()
    // ISO-8859-1 maps each byte to one char, so slicing the string slices the bytes.
    for (chunk in String(bytes, Charsets.ISO_8859_1).split("--$boundary").drop(1)) {
        if (chunk.startsWith("--")) break
        val head = String(chunk.substringBefore("\r\n\r\n").toByteArray(Charsets.ISO_8859_1), Charsets.UTF_8).lines()
        val data = chunk.substringAfter("\r\n\r\n", "").removeSuffix("\r\n").toByteArray(Charsets.ISO_8859_1)
        val disposition = head.firstOrNull { it.startsWith("Content-Disposition", true) } ?: continue
        val name = NAME.find(disposition)?.groupValues?.get(1) ?: continue
        val type = head.firstOrNull { it.startsWith("Content-Type", true) }?.substringAfter(":")?.trim()
        parts[name] = Part(name, FILENAME.find(disposition)?.groupValues?.get(1), type, data)
    }
    return parts
}
