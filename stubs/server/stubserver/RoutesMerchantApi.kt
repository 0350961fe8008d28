// Stand-in for the app's backend server: BusinessModel's staff, deposit, flash sale, goods, spec, brand shop, paid ad and open-shop routes.
package stubserver

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.util.Locale

fun Router.merchantApiRoutes() {
    // Staff granted access to the shop
    get("authorization/shop/employeeList") { req ->
        req.state.arr("employees").objs().filter { it.s("shopId") == req.shop.s("id") }.mapNotNull { req.state.user(it.s("userId"))?.let(::staff) }.toArr()
    }
    get("authorization/searchUser/{phone}") { req -> staff(req.state.users.find("phone", req.str("phone")) ?: fail("用户不存在")) }
    get("authorization/shop/employee/{userId}") { req ->
        val user = req.state.user(req.str("userId")) ?: fail("用户不存在")
        if (employee(req) != null) fail("该用户已授权")
        req.state.arr("employees").add(json("shopId" to req.shop.s("id"), "userId" to user.s("id")))
        null
    }
    get("authorization/shop/cancelShopAuth/{userId}") { req -> req.state.arr("employees").remove(employee(req) ?: fail("该用户未授权")); null }

    // Brand deposit: paid when the shop's deposit is above 0
    get("merchant/deposit/price") { req -> req.state.obj("deposit") }
    post("merchant/deposit/apply") { req ->
        if (req.shop.d("deposit") > 0) fail("已缴纳保证金")
        val pay = json("orderSn" to req.state.newId("DP"), "payType" to req.str("payType"), "payAmount" to req.state.obj("deposit").s("price"))
        req.state.arr("payments").add(pay)
        pay
    }
    get("merchant/deposit/unfreeze") { req ->
        if (req.shop.d("deposit") <= 0) fail("没有可解冻的保证金")
        req.shop.addProperty("deposit", "0.00")
        null
    }

    // Flash sale
    get("merchant/promote/period") { req -> req.state.arr("promotePeriods") }
    post("merchant/promote/product/publish") { req ->
        val good = good(req, req.str("productId"))
        req.state.arr("promotePeriods").find("id", req.str("promotionPeriod")) ?: fail("时间段不存在")
        if (req.int("promotionPerLimit", 0) <= 0) fail("请输入限购数量")
        for (key in listOf("promotionDate", "promotionPerLimit", "promotionPeriod")) good.addProperty(key, req.str(key))
        null
    }
    post("merchant/promote/spec/edit") { req -> editSpec(req, false, "promotionPrice", "promotionLimit"); null }

    // Goods of the shop
    get("merchant/createId") { req -> req.shop; json("id" to req.state.newId("G")) }
    get("merchant/ruleList") { req -> req.state.arr("goodRules") }
    get("merchant/productTypeDict") { req -> req.state.arr("goodTypes") }
    get("merchant/typeList") { req -> req.state.arr("goodCategories") }
    get("merchant/productList") { req -> page(shopGoods(req), req) }
    get("merchant/switchStatus/{id}") { req -> toggle(good(req, req.str("id"))); null }
    delete("merchant/product/delete/{id}") { req ->
        val id = good(req, req.str("id")).s("id")
        req.state.arr("goods").removeWhere { it.s("id") == id }
        req.state.arr("goodSpecs").removeWhere { it.s("productId") == id }
        null
    }

    // Specs: grade 1 groups grade 2 specs (parentId); stock a number, blank as 0
    post("merchant/spec/add") { req ->
        good(req, req.str("productId"))
        if (req.str("name").isNullOrBlank()) fail("请输入规格名称")
        if (req.int("grade", 1) > 1) spec(req, req.str("parentId"))
        val spec = (req.body as JsonObject).deepCopy().apply {
            addProperty("id", req.state.newId("SP"))
            addProperty("stock", s("stock")?.toIntOrNull() ?: 0)
            add("rule", req.state.arr("goodRules").find("id", s("ruleId"))?.deepCopy())
        }
        req.state.arr("goodSpecs").add(spec)
        spec
    }
    delete("merchant/spec/delete") { req ->
        val id = spec(req, req.str("specId")).s("id")
        req.state.arr("goodSpecs").removeWhere { it.s("id") == id || it.s("parentId") == id }
        id
    }

    // Brand shop and its self-run goods (productType "2")
    get("merchant/shop/info") { req -> req.shop.pick("id", "name", "logoUrl", "shopType", "deposit") }
    post("merchant/selfShop/spec/edit") { req -> editSpec(req, true, "name", "price", "costPrice", "vipPrice", "stock", "unit", "imageUrl") }
    get("merchant/selfShop/product/switchStatus") { req -> toggle(selfGood(req, req.str("productId"))); null }

    // Paid platform ads, newest first
    get("advert/advertList") { req -> page(ads(req).filter { it.s("name").orEmpty().contains(req.str("keyword").orEmpty()) }, req) }
    get("advert/cancel/{id}") { req -> req.state.arr("ads").remove(ads(req).find { it.s("id") == req.str("id") } ?: fail("广告不存在")); null }
    get("advert/typeList") { req -> req.state.arr("adTypes") }
    get("advert/priceList") { req -> req.state.arr("adPrices") }
    get("advert/productList") { req ->
        page(shopGoods(req).filter { it.s("publishStatus") == "1" }.map { it.pick("id", "name", "imageUrl", "surfacePrice") }, req)
    }
    post("advert/submit") { req ->
        val ad = runCatching { JsonParser.parseString(req.str("advertJson")).asJsonObject }.getOrNull() ?: fail("参数错误")
        val image = req.parts["image"]?.takeIf { it.bytes.isNotEmpty() } ?: fail("请上传广告图片")
        val type = req.state.arr("adTypes").find("id", ad.s("typeId")) ?: fail("广告类型不存在")
        val price = req.state.arr("adPrices").find("positionCode", ad.s("positionCode")) ?: fail("广告位不存在")
        val days = ad.s("quantity")?.toIntOrNull()?.takeIf { it > 0 } ?: fail("请输入投放天数")
        val id = req.state.newId("AD")
        val key = "mall/advert/$id-${image.filename}"
        req.state.oss[key] = image.bytes
        val amount = money(price.d("price") * days)
        json("id" to id, "shopId" to req.shop.s("id"), "imageUrl" to req.url + "oss/" + key, "typeName" to type.s("name"), "status" to "0",
            "amount" to amount, "createTime" to now()).entrySet().forEach { (k, v) -> ad.add(k, v) }
        req.state.arr("ads").add(ad)
        json("orderSn" to id, "payType" to ad.s("payType"), "payAmount" to "%.2f".format(Locale.ROOT, amount))
    }

    // Opening / editing the signed-in user's shop: auditStatus "0" new, "1" edited
    get("shopType/tree") { req -> req.state.arr("shopTypes") }
    post("shop/openApply") { req ->
        if (req.state.shopOf(req.user) != null) fail("您已开通店铺")
        val shop = shopForm(req, json("id" to req.state.newId("S"), "userId" to req.user.s("id")), "0")
        req.state.arr("shops").add(shop)
        req.user.addProperty("shopId", shop.s("id"))
        null
    }
    post("shop/update") { req -> shopForm(req, req.shop.takeIf { it.s("id") == req.str("id") } ?: fail("店铺不存在"), "1"); null }
}

private fun staff(user: JsonObject) = user.pick("id", "nickname", "phone", "avatar")

private fun employee(req: Req) = req.state.arr("employees").objs().find { it.s("shopId") == req.shop.s("id") && it.s("userId") == req.str("userId") }

private fun shopGoods(req: Req) = req.state.arr("goods").objs()
    .filter { it.s("shopId") == req.shop.s("id") && it.s("name").orEmpty().contains(req.str("keyword").orEmpty().trim()) }

private fun good(req: Req, id: String?) = req.state.arr("goods").find("id", id)?.takeIf { it.s("shopId") == req.shop.s("id") } ?: fail("商品不存在")

private fun selfGood(req: Req, id: String?) = good(req, id).also { if (it.s("productType") != "2") fail("不是自营商品") }

private fun toggle(good: JsonObject) = good.addProperty("publishStatus", if (good.s("publishStatus") == "1") "0" else "1")

private fun spec(req: Req, id: String?) = req.state.arr("goodSpecs").find("id", id)?.also { good(req, it.s("productId")) } ?: fail("规格不存在")

/** Sets the spec's [keys] that the request sends non-empty; [self]: only for self-run goods. */
private fun editSpec(req: Req, self: Boolean, vararg keys: String): JsonObject {
    val spec = spec(req, req.str("id"))
    if (self) selfGood(req, spec.s("productId"))
    for (key in keys) req.str(key)?.takeIf { it.isNotEmpty() }?.let { spec.addProperty(key, it) }
    return spec
}

private fun ads(req: Req) = req.state.arr("ads").objs().filter { it.s("shopId") == req.shop.s("id") }.sortedByDescending { it.s("createTime") }

private fun shopTypes(types: JsonArray?): List<JsonObject> = types?.objs().orEmpty().flatMap { listOf(it) + shopTypes(it.getAsJsonArray("children")) }

/** Copies the open-shop form (all fields but id) into [shop] with audit status [audit]. */
private fun shopForm(req: Req, shop: JsonObject, audit: String): JsonObject {
    if (req.str("name").isNullOrBlank()) fail("请输入店铺名称")
    shopTypes(req.state.arr("shopTypes")).find { it.s("id") == req.str("typeId") } ?: fail("店铺类型不存在")
    (req.body as JsonObject).entrySet().filter { it.key != "id" }.forEach { shop.add(it.key, it.value) }
    shop.addProperty("auditStatus", audit)
    shop.add("auditRemark", null)
    return shop
}
