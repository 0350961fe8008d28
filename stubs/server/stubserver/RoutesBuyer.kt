// Stand-in for the app's backend server: buyer routes (GoodModel orders, refunds, reviews; the order file upload).
package stubserver

import com.google.gson.JsonArray
import com.google.gson.JsonObject

fun Router.buyerRoutes() {
    get("order/order/list") { req ->
        val status = req.str("status").orEmpty()
        page(req.state.orders.objs().filter { it.s("userId") == req.user.s("id") && (status.isEmpty() || it.s("status") == status) }
            .sortedByDescending { it.s("createTime") }, req)
    }
    get("order/order/cancel/{orderSn}") { req -> move(mine(req), "0", "6", "该订单不是待付款订单") }
    get("order/order/receive/{orderSn}") { req -> move(mine(req), "2", "3", "该订单不是待收货订单") }
    delete("order/order/delete/{orderSn}") { req ->
        val order = mine(req)
        if (order.s("status") in setOf("0", "1", "2")) fail("该订单不能删除")
        req.state.orders.remove(order)
        null
    }
    post("order/order/uplaodFile") { req ->
        val urls = (req.body as? JsonObject)?.getAsJsonArray("urls")?.map { it.asString }.orEmpty().ifEmpty { fail("请选择要上传的文件") }
        mine(req).addProperty("fileUrl", urls.joinToString(","))
        null
    }

    // Refunds live on the order's items (orderRefund); an order with a refund is in status "5".
    post("order/refund/apply") { req ->
        val list = (req.body as? JsonArray)?.map { it.asJsonObject }.orEmpty().ifEmpty { fail("请选择您要退款的商品") }
        for (o in list) {
            val order = mine(req, o.s("orderSn"))
            val item = order.items().find { it.s("id") == o.s("itemId") } ?: fail("商品不存在")
            if (order.s("status") != "5") order.addProperty("preStatus", order.s("status"))
            order.addProperty("status", "5")
            item.add("orderRefund", o.pick("returnType", "reason", "returnName", "returnPhone", "proofPics").apply {
                addProperty("id", req.state.newId("R"))
                addProperty("refundSn", req.state.newId("RF"))
                addProperty("status", "0")
                addProperty("returnAmount", "%.2f".format(if (o.has("returnAmount")) o.d("returnAmount") else item.d("payAmount")))
                addProperty("createTime", now())
            })
        }
        null
    }
    get("order/refund/cancel/{refundId}") { req ->
        val order = req.state.orders.objs().filter { it.s("userId") == req.user.s("id") }
            .find { o -> o.items().any { (it.get("orderRefund") as? JsonObject)?.s("id") == req.str("refundId") } } ?: fail("退款申请不存在")
        val item = order.items().first { (it.get("orderRefund") as JsonObject).s("id") == req.str("refundId") }
        if ((item.get("orderRefund") as JsonObject).s("status") == "2") fail("退款已完成，不能取消")
        item.remove("orderRefund")
        if (order.items().none { it.has("orderRefund") }) order.addProperty("status", order.s("preStatus") ?: "1")
        null
    }

    // Reviews: one per good; the reviewed orders leave 待评价 ("3" -> "4").
    post("product/comment/publish") { req ->
        val list = (req.body as? JsonArray)?.map { it.asJsonObject }.orEmpty().ifEmpty { fail("参数错误") }
        if (list.any { it.s("content").isNullOrBlank() }) fail("请输入商品评价")
        val orders = list.map { mine(req, it.s("orderSn")) }.distinct()
        if (orders.any { it.s("status") != "3" }) fail("该订单不是待评价订单")
        list.forEach { req.state.arr("comments").add(it.deepCopy().apply { addProperty("userId", req.user.s("id")); addProperty("createTime", now()) }) }
        orders.forEach { it.addProperty("status", "4") }
        null
    }
}

/** The signed-in buyer's order [orderSn] (default: the request's orderSn). */
private fun mine(req: Req, orderSn: String? = req.str("orderSn")) =
    req.state.order(orderSn)?.takeIf { it.s("userId") == req.user.s("id") } ?: fail("订单不存在")

private fun move(order: JsonObject, from: String, to: String, error: String): Any? {
    if (order.s("status") != from) fail(error)
    order.addProperty("status", to)
    return null
}
