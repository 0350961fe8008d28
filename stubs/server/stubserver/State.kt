// Stand-in for the app's backend server: in-memory data (JSON trees loaded from seed.json) and JSON helpers.
package stubserver

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

val gson: Gson = GsonBuilder().serializeNulls().create()
val TIME: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")

/** Seed collections by key (users, shops, printers, shopAds, goods, orders, logisticsCompanies, ads, conversations,
 *  appVersion, ossFiles); records keep the app's field names so they can be answered as they are. */
class State(val url: String, val db: JsonObject) {
    val tokens = HashMap<String, String>()      // token -> user id
    val smsCodes = HashMap<String, String>()    // phone -> code
    val oss = HashMap<String, ByteArray>()      // object key -> bytes
    private var seq = 9000

    fun arr(name: String): JsonArray = db.getAsJsonArray(name) ?: JsonArray().also { db.add(name, it) }
    fun obj(name: String): JsonObject = db.getAsJsonObject(name) ?: JsonObject().also { db.add(name, it) }
    fun newId(prefix: String) = prefix + (++seq)

    val users get() = arr("users")
    val printers get() = arr("printers")
    val orders get() = arr("orders")

    fun user(id: String?) = users.find("id", id)
    fun userByToken(token: String) = user(tokens[token])
    fun shop(id: String?) = arr("shops").find("id", id)
    fun shopOf(user: JsonObject) = shop(user.s("shopId"))
    fun order(orderSn: String?) = orders.find("orderSn", orderSn)

    /** A shop's orders, newest first. */
    fun shopOrders(shopId: String?) = orders.objs().filter { it.s("shopId") == shopId }.sortedByDescending { it.s("createTime") }

    /** OrderDetail shape: the order plus buyerInfo {avatar, nickname, phone}. */
    fun orderDetail(order: JsonObject) = order.deepCopy().apply { add("buyerInfo", user(s("userId"))?.pick("avatar", "nickname", "phone")) }

    companion object {
        fun load(url: String): State {
            val text = StubServer::class.java.getResourceAsStream("/stubserver/seed.json")?.use { String(it.readBytes(), Charsets.UTF_8) }
                ?: error("stubserver/seed.json is not on the class path")
            val today = LocalDate.now()
            val resolved = text.replace("{host}", url).replace(Regex("\"@(\\d+)( \\d\\d:\\d\\d:\\d\\d)?\"")) {
                "\"" + today.minusDays(it.groupValues[1].toLong()) + it.groupValues[2] + "\""
            }
            val state = State(url, JsonParser.parseString(resolved).asJsonObject)
            state.obj("ossFiles").entrySet().forEach { (key, value) -> state.oss[key] = value.asString.toByteArray() }
            // Orders carry their shop's and buyer's display fields, as the buyer's and merchant's lists read them.
            for (order in state.orders.objs()) {
                val shop = state.shop(order.s("shopId")) ?: continue
                for (key in listOf("shopName" to "name", "logoUrl" to "logoUrl", "userAccount" to "userAccount", "waiterList" to "waiterList"))
                    if (!order.has(key.first)) order.add(key.first, shop.get(key.second)?.deepCopy())
                if (!order.has("nickname")) order.addProperty("nickname", state.user(order.s("userId"))?.s("nickname"))
            }
            return state
        }
    }
}

fun now(): String = LocalDateTime.now().format(TIME)
fun money(x: Double) = Math.round(x * 100) / 100.0

/** String value of a field (numbers as text), null when absent or JSON null. */
fun JsonObject.s(name: String): String? = get(name)?.takeUnless { it.isJsonNull }?.let { if (it.isJsonPrimitive) it.asString else it.toString() }
fun JsonObject.d(name: String): Double = s(name)?.toDoubleOrNull() ?: 0.0
fun JsonObject.pick(vararg keys: String) = JsonObject().also { o -> keys.forEach { o.add(it, get(it)) } }
fun JsonObject.items(): List<JsonObject> = (get("orderItemList") as? JsonArray)?.objs().orEmpty()

fun JsonArray.objs(): List<JsonObject> = map { it.asJsonObject }
fun JsonArray.find(key: String, value: String?): JsonObject? = value?.let { v -> objs().firstOrNull { it.s(key) == v } }
fun JsonArray.removeWhere(pred: (JsonObject) -> Boolean) { for (i in size() - 1 downTo 0) if (pred(get(i).asJsonObject)) remove(i) }
fun List<JsonElement>.toArr() = JsonArray().also { a -> forEach { a.add(it) } }

fun json(vararg pairs: Pair<String, Any?>) = JsonObject().apply { pairs.forEach { (k, v) -> add(k, gson.toJsonTree(v)) } }

/** {list, total} page of [list] by the request's page (from 1) and pageSize (default 10). */
fun page(list: List<JsonElement>, req: Req): JsonObject {
    val size = req.int("pageSize", 10).coerceAtLeast(1)
    val from = (req.int("page", 1).coerceAtLeast(1) - 1) * size
    return json("list" to list.drop(from).take(size).toArr(), "total" to list.size)
}
