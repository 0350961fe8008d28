// Stand-in for the app's backend server: an in-process HTTP server (JDK HttpServer) with in-memory state from seed.json.
package stubserver

import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress

/*
 * Every reply is HTTP 200 with {"errcode":0,"errmsg":"","result":...} (raw bytes for files and OSS objects).
 *
 * Adding a route (Routes*.kt, one extension function on Router per area):
 *   get("shop/detail/{shopId}", open = true) { req -> req.state.shop(req.str("shopId")) ?: fail("店铺不存在") }
 * - get/post/put/delete(pattern, open = false) { req -> result }. Pattern segments: literal, {name} (one segment, may be
 *   empty: "cloudPrint/testPrint/" gives sn ""), {name...} (the rest of the path, may contain "/").
 *   open = true: no sign-in needed; otherwise no valid `token` header answers errcode 401 "请先登录".
 * - Inputs: req.str("x") = path param, else query param, else field of a JSON object body, else multipart field;
 *   req.int("page", 1); req.body (parsed JSON body, e.g. a json-array); req.parts["image"] (multipart file, .bytes);
 *   req.bytes (raw body). req.user / req.shop = signed-in user's / their shop's JsonObject (errors if none).
 * - Result: return a JsonElement, a Kotlin value (map, list, String, number) or null; json("a" to 1, ...) builds an
 *   object, page(list, req) a {list, total} page. fail("msg") answers errcode 1 (fail("msg", code) another code).
 *   Raw(bytes, contentType) answers raw bytes.
 * - New area: write fun Router.goodRoutes() { ... } in RoutesGood.kt and add Router::goodRoutes to AREAS below.
 * - New data: add a key to seed.json and use state.arr("key") / state.obj("key") (JsonArray / JsonObject, mutable).
 *   In seed strings "{host}" becomes the server url, "@N HH:mm:ss" the date N days ago at that time, "@N" that date.
 * Handlers run one at a time (synchronized on state), so they may change state freely.
 */
class StubServer private constructor(private val http: HttpServer) {
    val url: String = "http://127.0.0.1:${http.address.port}/"
    val state: State = State.load(url)
    private val router = Router().apply { AREAS.forEach { it(this) } }

    fun stop() = http.stop(0)

    private fun handle(ex: HttpExchange) {
        try {
            val found = router.find(ex.requestMethod, ex.requestURI.path.removePrefix("/").split("/"))
            val out: Any? = synchronized(state) {
                try {
                    if (found == null) fail("接口不存在", 404)
                    val req = Req(this, ex, found.second)
                    if (!found.first.open && req.userOrNull == null) fail("请先登录", 401)
                    found.first.handle(req).let { if (it is Raw) it else envelope(0, "", it) }
                } catch (e: ApiError) {
                    envelope(e.code, e.message, null)
                }
            }
            if (out is Raw) send(ex, out.status, out.type, out.bytes)
            else send(ex, 200, "application/json; charset=utf-8", gson.toJson(out).toByteArray())
        } catch (e: Throwable) {
            e.printStackTrace()
            send(ex, 200, "application/json; charset=utf-8", gson.toJson(envelope(500, "服务器错误: $e", null)).toByteArray())
        } finally {
            ex.close()
        }
    }

    private fun envelope(code: Int, msg: String, result: Any?) =
        JsonObject().apply { addProperty("errcode", code); addProperty("errmsg", msg); add("result", gson.toJsonTree(result)) }

    private fun send(ex: HttpExchange, status: Int, type: String, bytes: ByteArray) {
        ex.responseHeaders.set("Content-Type", type)
        ex.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) ex.responseBody.write(bytes)
    }

    companion object {
        /** Route areas; each registers its routes on the router. */
        val AREAS: List<Router.() -> Unit> = listOf(
            Router::commonRoutes,
            Router::businessRoutes,
            Router::imRoutes,
            Router::merchantApiRoutes,
            Router::productRoutes,
            Router::goodRoutes,
            Router::buyerRoutes,
        )

        /** Starts a server on 127.0.0.1:[port] (0 = a free port) with fresh state from the seed. */
        fun start(port: Int = 0): StubServer {
            val http = HttpServer.create(InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0)
            val server = StubServer(http)
            http.createContext("/") { server.handle(it) }
            http.start()
            return server
        }
    }
}

/** Raw (non-envelope) reply. */
class Raw(val bytes: ByteArray, val type: String = "application/octet-stream", val status: Int = 200)

class ApiError(val code: Int, override val message: String) : RuntimeException(message)

/** Answers errcode [code] with [msg] instead of a result. */
fun fail(msg: String, code: Int = 1): Nothing = throw ApiError(code, msg)

/** Manual run: port from args (default 8090); blocks. */
fun main(args: Array<String>) {
    val server = StubServer.start(args.firstOrNull()?.toInt() ?: 8090)
    println("Stub server at ${server.url}")
    Thread.currentThread().join()
}
