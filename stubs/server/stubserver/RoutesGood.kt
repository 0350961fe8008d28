// Stand-in for the app's backend server: shop page, home feed and goods search routes (GoodModel's shop and product calls).
package stubserver

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive

fun Router.goodRoutes() {
    get("shop/detail/{shopId}", open = true) { req -> shopOf(req).pick("id", "name", "logoUrl", "shopType", "focusNum", "deposit", "productScore") }
    get("shop/productList", open = true) { req -> page(published(req).filter { it.s("shopId") == req.str("shopId") }, req) }
    get("shopAdvert/shopAdvertList/{shopId}", open = true) { req -> req.state.arr("shopAds").objs().filter { it.s("shopId") == req.str("shopId") }.toArr() }
    get("shop/hasFollow/{shopId}") { req -> followers(req).contains(JsonPrimitive(req.user.s("id"))) }
    get("shop/follow/{shopId}") { req -> follow(req, true) }
    get("shop/cancelFollow/{shopId}") { req -> follow(req, false) }

    // Feed: published goods as type 0 rows, with the feedAds (type 1) put in at their "at" index.
    get("product/feedList", open = true) { req ->
        val feed = published(req).map { it.deepCopy().apply { addProperty("type", 0) } }.toMutableList<JsonElement>()
        req.state.arr("feedAds").objs().forEach { feed.add(minOf(it.get("at").asInt, feed.size), it) }
        page(feed, req)
    }
    // Search: published goods whose name holds the keyword; a good on promotion carries promotionPrice and countdown.
    get("product/search", open = true) { req ->
        val found = published(req).filter { it.s("name").orEmpty().contains(req.str("keyword").orEmpty()) }
        page(found.map { g ->
            g.deepCopy().apply {
                req.state.obj("productExtras").getAsJsonObject(g.s("id"))?.let { add("promotionPrice", it.get("promotionPrice")); add("countdown", it.get("countDown")) }
            }
        }, req)
    }
}

private fun published(req: Req) = req.state.arr("goods").objs().filter { it.s("publishStatus") == "1" }

private fun shopOf(req: Req) = req.state.shop(req.str("shopId")) ?: fail("店铺不存在")

/** Users following the shop (seed key shopFollows: shopId -> [userId]). */
private fun followers(req: Req): JsonArray {
    val id = shopOf(req).s("id")
    val all = req.state.obj("shopFollows")
    return all.getAsJsonArray(id) ?: JsonArray().also { all.add(id, it) }
}

/** Follow or unfollow for the signed-in user; the shop's focusNum counts by one. */
private fun follow(req: Req, on: Boolean): Any? {
    val users = followers(req)
    val me = JsonPrimitive(req.user.s("id"))
    if (users.contains(me) == on) fail(if (on) "已关注该店铺" else "未关注该店铺")
    if (on) users.add(me) else users.remove(me)
    shopOf(req).apply { addProperty("focusNum", d("focusNum").toInt() + if (on) 1 else -1) }
    return null
}
