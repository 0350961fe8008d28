// Stand-in for the app's backend server: goods routes (GoodModel's detail and recommendations, BusinessModel's product insert/update/info).
package stubserver

import com.google.gson.JsonArray
import com.google.gson.JsonObject

fun Router.productRoutes() {
    get("product/detail/{id}", open = true) { req -> detail(req, good(req)) }
    // Up to 6 other goods on sale of the same type
    get("product/recommend/{id}", open = true) { req ->
        val g = good(req)
        req.state.arr("goods").objs().filter { it.s("typeName") == g.s("typeName") && it.s("id") != g.s("id") && it.s("publishStatus") == "1" }
            .take(6).map { it.pick("id", "name", "imageUrl", "surfacePrice") }
    }
    get("merchant/product/info/{id}") { req -> detail(req, mine(req)).pick("id", "name", "description", "imageUrl", "sellType", "specList") }
    post("merchant/product/insert") { req ->
        val g = json("id" to req.state.newId("G"), "shopId" to req.shop.s("id"), "shopName" to req.shop.s("name"), "sales" to 0)
        save(req, g)
        req.state.arr("goods").add(g)
        g.s("id")
    }
    post("merchant/product/update") { req -> save(req, mine(req)); null }
}

private fun good(req: Req) = req.state.arr("goods").find("id", req.str("id")) ?: fail("商品不存在")

private fun mine(req: Req) = good(req).takeIf { it.s("shopId") == req.shop.s("id") } ?: fail("商品不存在")

/** The good's record over its seed extras (promotion, spec rule), with its specs from the one spec store;
 *  without a spec rule in the extras, the first rule of its specs. */
private fun detail(req: Req, g: JsonObject) =
    (req.state.obj("productExtras").getAsJsonObject(g.s("id"))?.deepCopy() ?: JsonObject()).apply {
        g.entrySet().forEach { (k, v) -> add(k, v) }
        add("oldPrice", g.get("originalPrice"))
        add("saleCount", g.get("sales"))
        if (!has("unitPrice")) add("unitPrice", g.get("surfacePrice"))
        val specs = req.state.arr("goodSpecs").objs().filter { it.s("productId") == g.s("id") }
        add("specList", specs.toArr())
        if (!has("specRule")) add("specRule", specs.firstNotNullOfOrNull { it.get("rule") as? JsonObject })
    }

/** Copies the posted fields onto [g] and replaces its specs in the spec store (grade 1 and 2, ids kept or given). */
private fun save(req: Req, g: JsonObject) {
    val body = req.body as? JsonObject ?: fail("参数错误")
    if (body.s("name").isNullOrBlank()) fail("请输入商品名称")
    for (k in listOf("name", "description", "typeName", "typeId", "productType", "sellType", "publishStatus", "imageUrl", "shipAddr"))
        body.get(k)?.takeUnless { it.isJsonNull }?.let { g.add(k, it) }
    val specs = JsonArray()
    for (f in body.getAsJsonArray("specList")?.objs().orEmpty()) {
        val fid = f.s("id").orEmpty().ifEmpty { req.state.newId("SP") }
        specs.add(json("id" to fid, "productId" to g.s("id"), "grade" to 1, "name" to f.s("name"), "parentId" to ""))
        for (c in f.getAsJsonArray("children")?.objs().orEmpty()) specs.add(
            c.pick("name", "price", "imageUrl", "unit", "subPrice", "costPrice", "vipPrice", "promotionPrice").apply {
                addProperty("id", c.s("id").orEmpty().ifEmpty { req.state.newId("SP") })
                addProperty("productId", g.s("id"))
                addProperty("parentId", fid)
                addProperty("grade", 2)
                addProperty("stock", c.s("stock")?.toIntOrNull() ?: 0)
                add("rule", req.state.arr("goodRules").find("id", c.s("ruleId")))
            })
    }
    if (specs.objs().none { it.s("grade") == "2" }) fail("请添加商品规格")
    req.state.arr("goodSpecs").run { removeWhere { it.s("productId") == g.s("id") }; addAll(specs) }
    g.addProperty("surfacePrice", specs.objs().first { it.s("grade") == "2" }.d("price"))
}
