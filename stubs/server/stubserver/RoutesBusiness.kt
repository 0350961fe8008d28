// Stand-in for the app's backend server: merchant routes (BusinessModel: printers, shop, shop ads, orders, statistics).
package stubserver

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.time.LocalDate

/** Paid but not completed / completed ("collected") order statuses. */
private val UNCOLLECTED = setOf("1", "2")
private val COLLECTED = setOf("3", "4")

fun Router.businessRoutes() {
    // Cloud printers of the signed-in user's shop
    get("cloudPrint/list") { req -> req.state.printers.objs().filter { it.s("shopId") == req.shop.s("id") }.toArr() }
    post("cloudPrint/addPrint") { req ->
        val sn = req.str("sn").orEmpty().trim()
        val key = req.str("key").orEmpty().trim()
        if (sn.isEmpty() || key.isEmpty()) fail("请输入打印机编号和识别码")
        if (req.state.printers.find("sn", sn) != null) fail("该打印机已绑定")
        req.state.printers.add(json("sn" to sn, "printKey" to key, "remark" to req.str("remark"), "shopId" to req.shop.s("id")))
        null
    }
    get("cloudPrint/testPrint/{sn}") { req -> printJob(req, printer(req), "测试页"); null }
    delete("cloudPrint/delPrint/{sn}") { req -> req.state.printers.remove(printer(req)); null }
    get("merchant/order/print/{orderSn}") { req ->
        val order = order(req)
        val printer = req.state.printers.objs().firstOrNull { it.s("shopId") == req.shop.s("id") } ?: fail("请先绑定打印机")
        printJob(req, printer, "订单 ${order.s("orderSn")}")
        null
    }

    // Shop and its banner ads
    get("shop/myShopInfo") { req -> req.state.shopOf(req.user) }
    get("shopAdvert/advertList") { req -> req.state.arr("shopAds").objs().filter { it.s("shopId") == req.shop.s("id") }.toArr() }
    post("shopAdvert/add") { req ->
        val shopId = req.shop.s("id")
        val urls = (req.body as? JsonArray)?.map { it.asString } ?: fail("参数错误")
        val ads = req.state.arr("shopAds")
        ads.removeWhere { it.s("shopId") == shopId }
        urls.forEach { ads.add(json("id" to req.state.newId("SA"), "shopId" to shopId, "url" to it, "createTime" to now(), "refId" to null, "type" to null)) }
        null
    }

    // Orders of the shop
    get("merchant/order/list") { req ->
        val keyword = req.str("keyword").orEmpty().trim()
        val status = req.str("status").orEmpty()
        page(req.state.shopOrders(req.shop.s("id")).filter { o ->
            (status.isEmpty() || o.s("status") == status) &&
                (keyword.isEmpty() || o.s("orderSn").orEmpty().contains(keyword) || o.items().any { it.s("productName").orEmpty().contains(keyword) })
        }, req)
    }
    get("merchant/order/detail/{orderSn}") { req -> req.state.orderDetail(order(req)) }
    post("merchant/order/editAmount") { req ->
        val order = order(req)
        val amount = req.str("payAmount")?.toDoubleOrNull()?.takeIf { it >= 0 } ?: fail("请输入正确的金额")
        if (order.s("status") != "0") fail("只能修改待付款订单的价格")
        order.addProperty("payAmount", money(amount))
        null
    }
    get("merchant/selectList") { req ->
        val name = req.str("name").orEmpty().trim()
        page(req.state.arr("logisticsCompanies").objs().filter { it.s("name").orEmpty().contains(name) }, req)
    }
    post("merchant/order/output") { req ->
        val order = order(req)
        if (order.s("status") != "1") fail("该订单不是待发货订单")
        setDelivery(req, order, "商家已发货")
        order.addProperty("status", "2")
        order.addProperty("deliveryTime", now())
        null
    }
    post("merchant/order/editExpressNo") { req ->
        val order = order(req)
        if (order.s("status") != "2") fail("该订单不是已发货订单")
        setDelivery(req, order, "商家修改了物流信息")
        null
    }
    get("merchant/order/urge/{orderSn}") { req ->
        val order = order(req)
        if (order.d("balanceAmount") <= 0) fail("该订单没有待付尾款")
        req.state.arr("notices").add(json("userId" to order.s("userId"), "orderSn" to order.s("orderSn"), "time" to now(),
            "content" to "商家提醒您支付订单${order.s("orderSn")}的尾款￥${order.s("balanceAmount")}"))
        null
    }
    post("merchant/order/checkRefund") { req ->
        val status = req.str("status").orEmpty()
        if (status !in setOf("1", "2", "3")) fail("处理状态错误")
        val refund = req.state.shopOrders(req.shop.s("id")).flatMap { it.items() }.mapNotNull { it.get("orderRefund") as? JsonObject }
            .find { it.s("id") == req.str("id") } ?: fail("退款申请不存在")
        refund.addProperty("status", status)
        refund.addProperty("note", req.str("note"))
        null
    }

    // Statistics from the shop's orders by createTime: created = all orders, collected = completed ("3", "4"),
    // amounts are payAmount sums. Days count back from today; week = the last 7 days including today.
    get("merchant/statis/order/time") { req ->
        val today = LocalDate.now()
        period(shopOrders(req), if (req.str("type") == "2") today.minusDays(6) else today, today)
    }
    get("merchant/statis/order/query") { req -> period(shopOrders(req), date(req.str("startDate")), date(req.str("endDate"))) }
    get("merchant/statis/order/uncollect") { req -> stat(shopOrders(req).filter { it.s("status") in UNCOLLECTED }) }
    get("merchant/statis/order/analyse") { req ->
        val orders = shopOrders(req)
        (6L downTo 0L).map { LocalDate.now().minusDays(it) }
            .map { day -> stat(inRange(orders, day, day)).apply { addProperty("time", day.toString()) } }.toArr()
    }
    get("merchant/statis/order/collectMap") { req ->
        val done = shopOrders(req).filter { it.s("status") in COLLECTED }
        val today = LocalDate.now()
        fun since(from: LocalDate?) = stat(inRange(done, from, today))
        json("all" to since(null), "week" to since(today.minusDays(6)), "month" to since(today.withDayOfMonth(1)),
            "year" to since(today.withDayOfYear(1)), "today" to since(today))
    }
}

/** The order in the path/body (orderSn) of the signed-in user's shop. */
private fun order(req: Req) = req.state.order(req.str("orderSn"))?.takeIf { it.s("shopId") == req.shop.s("id") } ?: fail("订单不存在")

private fun printer(req: Req) = req.state.printers.objs().find { it.s("sn") == req.str("sn") && it.s("shopId") == req.shop.s("id") }
    ?: fail("打印机不存在")

private fun printJob(req: Req, printer: JsonObject, content: String) =
    req.state.arr("printJobs").add(json("sn" to printer.s("sn"), "content" to content, "time" to now()))

/** Sets deliveryCompany/-Code/deliverySn from the request and puts a trace line first in deliveryInfo. */
private fun setDelivery(req: Req, order: JsonObject, what: String) {
    val company = req.str("deliveryCompany").orEmpty().trim()
    val sn = req.str("deliverySn").orEmpty().trim()
    if (company.isEmpty() || sn.isEmpty()) fail("请填写物流公司和快递单号")
    order.addProperty("deliveryCompany", company)
    order.addProperty("deliveryCompanyCode", req.str("deliveryCompanyCode"))
    order.addProperty("deliverySn", sn)
    val trace = JsonArray().apply { add(json("context" to "【$company】$what，运单号 $sn", "ftime" to now())) }
    (order.get("deliveryInfo") as? JsonArray)?.let { trace.addAll(it) }
    order.add("deliveryInfo", trace)
}

private fun shopOrders(req: Req) = req.state.shopOrders(req.shop.s("id"))

private fun date(s: String?): LocalDate? =
    s?.trim()?.takeIf { it.isNotEmpty() }?.let { runCatching { LocalDate.parse(it.take(10)) }.getOrNull() ?: fail("日期格式错误") }

/** Orders whose createTime day is in [from, to]; a null bound is open. */
private fun inRange(orders: List<JsonObject>, from: LocalDate?, to: LocalDate?) = orders.filter {
    val day = LocalDate.parse(it.s("createTime")!!.take(10))
    (from == null || !day.isBefore(from)) && (to == null || !day.isAfter(to))
}

/** {countNum, amount} of [orders]. */
private fun stat(orders: List<JsonObject>) = json("countNum" to orders.size, "amount" to money(orders.sumOf { it.d("payAmount") }))

/** {createOrder, collectOrder} for orders created in [from, to]. */
private fun period(orders: List<JsonObject>, from: LocalDate?, to: LocalDate?) =
    json("createOrder" to stat(inRange(orders, from, to)), "collectOrder" to stat(inRange(orders.filter { it.s("status") in COLLECTED }, from, to)))
