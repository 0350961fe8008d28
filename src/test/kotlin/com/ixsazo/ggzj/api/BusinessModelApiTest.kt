/*
 * Checks BusinessModel's requests against the StubServer, with one test per feature area. Each
 * test gets a fresh server and a signed-in merchant from setUp. call sends a request with a
 * JsonCallback and idles the main looper until the reply lands. ok asserts a zero errcode and
 * unwraps the result, and refusals are checked through errmsg. Expected values come from the
 * server's seed data, and after each change the tests read the state back through list requests or
 * server.state.
 */
package com.ixsazo.ggzj.api

import com.google.gson.reflect.TypeToken
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.BUYER
import com.ixsazo.ggzj.MERCHANT
import com.ixsazo.ggzj.data.business.*
import com.ixsazo.ggzj.data.common.PageInfo
import com.ixsazo.ggzj.data.event.UploadGoodSpecInfo
import com.ixsazo.ggzj.data.mine.DemandTypeInfo
import com.ixsazo.ggzj.idleMainUntil
import com.ixsazo.ggzj.model.BusinessModel
import com.ixsazo.ggzj.presenter.good.PayInfo
import com.ixsazo.ggzj.signIn
import com.ixsazo.ggzj.startServer
import com.ixsazo.ggzj.ui.mine.business.view.AddGoodSpecView
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer
import stubserver.find
import stubserver.s
import java.io.File
import java.net.URL
import java.util.ArrayList

@RunWith(RobolectricTestRunner::class)
class BusinessModelApiTest {
    /**
     * Set in setUp before each test; tearDown stops it so that no server outlives its test.
     */
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        // startServer also sets the ggzj.host system property to the new server's url, so each
        // test's requests reach its own server.
        server = startServer()
        // Every test starts as the merchant; apiOpenShop_openShowsInMyShopThenEdit switches to the
        // buyer.
        signIn(MERCHANT)
    }

    @After
    fun tearDown() = server.stop()

    /** Calls [send] with a JsonCallback and idles until its reply arrives. */
    private inline fun <reified T> call(crossinline send: (JsonCallback<ResponseData<T>>) -> Unit): ResponseData<T> {
        // Stays null until a reply arrives, and idleMainUntil polls for it.
        var out: ResponseData<T>? = null
        send(object : JsonCallback<ResponseData<T>>(object : TypeToken<ResponseData<T>>() {}) {
            override fun onSuccess(data: ResponseData<T>) { out = data }
            // onError throws and fails the test. A reply with a non-zero errcode still arrives in
            // onSuccess, which is how the refusal cases below read errmsg.
            override fun onError(errcode: Int, errmsg: String) { throw AssertionError("$errcode $errmsg") }
        })
        idleMainUntil { out != null }
        // out cannot be null here: idleMainUntil returns only after it is set, and otherwise
        // throws on its ten-second timeout.
        return out!!
    }

    /**
     * errmsg is the assertion message, so a failure shows the server's reason.
     */
    private fun <T> ResponseData<T>.ok(): T = result.also { assertEquals(errmsg, 0, errcode) }

    /**
     * Page 1 of up to 10 products matching keyword.
     */
    private fun products(keyword: String) = call<PageInfo<ProductInfo>> { BusinessModel.getProductList(keyword, 1, 10, it) }.ok()

    /**
     * The first order matching orderSn; an empty list throws IndexOutOfBoundsException.
     */
    private fun orders(orderSn: String) = call<PageInfo<BusinessOrderInfo>> { BusinessModel.getOrderList(orderSn, "", 1, 10, it) }.ok().list[0]

    /**
     * Ids of the granted employees, in the order the server returns them.
     */
    private fun employees() = call<List<SearchUserInfo>> { BusinessModel.getGrantEmployeeList(it) }.ok().map { it.id }

    @Test
    fun apiEmployee_searchGrantListCancel() {
        val buyer = call<SearchUserInfo> { BusinessModel.searchUser(BUYER, it) }.ok()
        assertEquals("买家小李", buyer.nickname)
        call<Any> { BusinessModel.grantEmployee(buyer.id!!, it) }.ok()
        // Granting the buyer puts U3 ahead of the seeded U2; cancelling U3 restores the seed list.
        assertEquals(listOf("U3", "U2"), employees())
        call<Any> { BusinessModel.cancelGrantEmployee("U3", it) }.ok()
        assertEquals(listOf("U2"), employees())
        // An unknown number comes back as an error reply, not through onError.
        assertEquals("用户不存在", call<SearchUserInfo> { BusinessModel.searchUser("13900000000", it) }.errmsg)
    }

    @Test
    fun apiUrge_onlyForABalanceDue() {
        // O1005 can be urged, but O1006 is refused because it has no balance due.
        call<Any> { BusinessModel.balanceTip("O1005", it) }.ok()
        assertEquals("该订单没有待付尾款", call<Any> { BusinessModel.balanceTip("O1006", it) }.errmsg)
    }

    @Test
    fun apiOrderOps_priceDeliverRefund() {
        // Each change is checked by reading the order back: price 30 becomes payAmount 30.0,
        // delivery sets status 2, and updateDeliver replaces the tracking number.
        call<Any> { BusinessModel.modifyOrderPrice("O1001", "30", it) }.ok()
        assertEquals(30.0, orders("O1001").payAmount)
        // Looks up a courier by keyword and uses the first hit's name and code.
        val sf = call<PageInfo<LogisticsCompanyInfo>> { BusinessModel.getDeliverCompany("顺丰", 1, 10, it) }.ok().list[0]
        call<Any> { BusinessModel.deliver(sf.name!!, sf.code!!, "SF1", "O1003", it) }.ok()
        assertEquals("2", orders("O1003").status)
        call<Any> { BusinessModel.updateDeliver(sf.name!!, sf.code!!, "SF2", "O1003", it) }.ok()
        assertEquals("SF2", orders("O1003").deliverySn)
        // Approving refund R1 shows up on the refund of O1010's first item.
        call<Any> { BusinessModel.businessRefund("R1", "同意", "1", it) }.ok()
        assertEquals("1", orders("O1010").orderItemList[0].orderRefund!!.status)
    }

    @Test
    fun apiDeposit_unfreezeThenApply() {
        // Applying with "1" is refused while a deposit is held. Unfreezing clears it, a second
        // unfreeze finds nothing, and applying with "2" then returns a payment for the quoted
        // price with payType 2.
        assertEquals("已缴纳保证金", call<PayInfo> { BusinessModel.qualityApply("1", it) }.errmsg)
        call<Any> { BusinessModel.withdrawQualityBusiness(it) }.ok()
        assertEquals("没有可解冻的保证金", call<Any> { BusinessModel.withdrawQualityBusiness(it) }.errmsg)
        val price = call<QualityPriceInfo> { BusinessModel.getQualityPrice(it) }.ok().price
        val pay = call<PayInfo> { BusinessModel.qualityApply("2", it) }.ok()
        assertEquals(listOf(price, "2"), listOf(pay.payAmount, pay.payType))
    }

    @Test
    fun apiLimitTime_publishAndEditPrice() {
        // Takes the second period; its id is sent as an Int.
        val period = call<List<LimitTimePeriodInfo>> { BusinessModel.getLimitTimePeriod(it) }.ok()[1]
        call<Any> { BusinessModel.publishLimitTime("G3", "2030-01-01", 2, period.id!!.toInt(), it) }.ok()
        // The published date and period show on the product that the keyword finds.
        assertEquals(listOf("2030-01-01", "2"), products("名片").list[0].run { listOf(promotionDate, promotionPeriod) })
        // Period 9 does not exist, so the server refuses it.
        assertEquals("时间段不存在", call<Any> { BusinessModel.publishLimitTime("G3", "2030-01-01", 2, 9, it) }.errmsg)
        call<Any> { BusinessModel.editLimitTimePrice(EditSpecInfo(id = "SP2", promotionPrice = "29.90", promotionLimit = 5), it) }.ok()
        // The reply for SP2 carries the promotion price and limit set just above.
        val spec = call<EditSpecInfo> { BusinessModel.editSelfGoodSpec(EditSpecInfo(id = "SP2"), it) }.ok()
        assertEquals(listOf("29.90", 5), listOf(spec.promotionPrice, spec.promotionLimit))
    }

    @Test
    fun apiGoods_dictionariesListSwitchDelete() {
        assertTrue(call<GoodIdInfo> { BusinessModel.createGoodId(it) }.ok().id!!.isNotEmpty())
        // The dictionaries are checked by index: the rule at index 3 has flag 3, and the type
        // lists are checked by name.
        assertEquals("3", call<ArrayList<GoodRuleInfo>> { BusinessModel.getGoodRuleList(it) }.ok()[3].flag)
        assertEquals("二手", call<ArrayList<AddGoodTypeInfo>> { BusinessModel.getGoodTypeList(it) }.ok()[3].name)
        assertEquals("图文印刷", call<ArrayList<DemandTypeInfo>> { BusinessModel.getProductTypeList(it) }.ok()[0].name)
        // Page 2 of size 5 over the 13 seeded products holds G6 to G10, so paging skips G1 to G5.
        val page = call<PageInfo<ProductInfo>> { BusinessModel.getProductList("", 2, 5, it) }.ok()
        assertEquals(13, page.total)
        assertEquals(listOf("G6", "G7", "G8", "G9", "G10"), page.list.map { it.id })
        // Switching G1 unpublishes it (publishStatus "0"). Deleting it leaves no match for its
        // keyword, and a second delete is refused.
        call<Any> { BusinessModel.switchProductState("G1", it) }.ok()
        assertEquals("0", products("黑白").list[0].publishStatus)
        call<Any> { BusinessModel.deleteGood("G1", it) }.ok()
        assertEquals(0, products("黑白").total)
        assertEquals("商品不存在", call<Any> { BusinessModel.deleteGood("G1", it) }.errmsg)
    }

    @Test
    fun apiEditGood_jointLabelPostsType2() {
        val row = AddGoodSpecView.SecondSpecInfo("A4", "0.5", "", "10", "张", "R1", null, "")
        val info = AddGoodInfo(goodName = "黑白文档打印 A4", goodType = "联营", editSpecList = listOf(EditSpecInfo(productId = "G1")),
            specList = listOf(AddGoodSpecView.FirstSpecInfo("纸张", listOf(row), null)))
        // The goodType label in the form must be posted as productType "2"; this is checked in the
        // server's stored goods, not in a reply.
        call<Any> { BusinessModel.editGood(info, it) }.ok()
        assertEquals("2", server.state.arr("goods").find("id", "G1")!!.s("productType"))
    }

    @Test
    fun apiSpec_addThenDelete() {
        // A grade-2 spec under parent SP1 on G3.
        val spec = UploadGoodSpecInfo(grade = 2, name = "250g", price = "30", productId = "G3", ruleId = "R1", parentId = "SP1")
        val added = call<UploadGoodSpecInfo> { BusinessModel.addGoodSpec(spec, it) }.ok()
        assertEquals("250g", added.name)
        // Deleting returns the deleted id; a second delete, or an add to the unknown G99, is
        // refused.
        assertEquals(added.id, call<String> { BusinessModel.deleteGoodSpec(2, added.id!!, it) }.ok())
        assertEquals("规格不存在", call<String> { BusinessModel.deleteGoodSpec(2, added.id!!, it) }.errmsg)
        assertEquals("商品不存在", call<UploadGoodSpecInfo> { BusinessModel.addGoodSpec(spec.copy(productId = "G99"), it) }.errmsg)
    }

    @Test
    fun apiSelfShop_infoSpecEditSwitch() {
        val shop = call<QualityShopInfo> { BusinessModel.getShopInfo(it) }.ok()
        assertEquals(listOf("星光图文快印", "2", "1000.00"), listOf(shop.name, shop.shopType, shop.deposit))
        // Editing SP2 returns the new price and stock with its rule attached.
        val spec = call<EditSpecInfo> { BusinessModel.editSelfGoodSpec(EditSpecInfo(id = "SP2", price = "35.00", stock = 500), it) }.ok()
        assertEquals(listOf("35.00", 500, "按数量"), listOf(spec.price, spec.stock, spec.rule?.name))
        // switchSelfGoodStatus unpublishes G3 but refuses G1.
        call<Any> { BusinessModel.switchSelfGoodStatus("G3", it) }.ok()
        assertEquals("0", products("名片").list[0].publishStatus)
        assertEquals("不是自营商品", call<Any> { BusinessModel.switchSelfGoodStatus("G1", it) }.errmsg)
    }

    @Test
    fun apiAds_listCancelPublishWithImage() {
        // A lambda, so that each call refetches the current ad list.
        val ads = { call<PageInfo<AdRecordInfo>> { BusinessModel.getAdList(1, 10, it) }.ok().list }
        // AD2 is listed before AD1. Cancelling AD2 removes it, and a second cancel is refused.
        assertEquals(listOf("AD2", "AD1"), ads().map { it.id })
        call<Any> { BusinessModel.cancelAd("AD2", it) }.ok()
        assertEquals(listOf("AD1"), ads().map { it.id })
        assertEquals("广告不存在", call<Any> { BusinessModel.cancelAd("AD2", it) }.errmsg)
        val type = call<List<AdTypeInfo>> { BusinessModel.getAdTypeList(it) }.ok()[0]
        val price = call<List<AdPriceInfo>> { BusinessModel.getAdPriceList(it) }.ok()[0]
        val good = call<PageInfo<AdGoodInfo>> { BusinessModel.getShopList("名片", 1, 10, it) }.ok().list[0]
        // Four bytes are enough, because the test checks only that the server stores and serves
        // the exact bytes, not that they form an image.
        val image = File.createTempFile("advert", ".png").apply { writeBytes(byteArrayOf(1, 2, 3, 4)) }
        val pay = call<PayInfo> {
            BusinessModel.publishAd(image.path, "新品", "新品上架", "1", price.positionCode!!, "3", good.id!!, "1", type.id!!, it)
        }.ok()
        // The first price option quotes a payment of 30.00, and the new ad then heads the list.
        assertEquals("30.00", pay.payAmount)
        val ad = ads()[0]
        assertEquals(listOf("新品上架", "G3", "首页横幅"), listOf(ad.name, ad.refId, ad.typeName))
        // Fetches imageUrl over HTTP and compares the bytes with the uploaded file.
        assertArrayEquals(image.readBytes(), URL(ad.imageUrl).readBytes())
    }

    @Test
    fun apiOpenShop_openShowsInMyShopThenEdit() {
        // signIn saves the new login, so the requests that follow go out as the buyer.
        signIn(BUYER)
        // Uses the first sub-type of the first shop type.
        val typeId = call<List<ShopTypeInfo>> { BusinessModel.getShopType(it) }.ok()[0].children!![0].id
        val form = OpenShopInfo(shopName = "小李打印", typeId = typeId, address = "深圳", headPhone = BUYER)
        call<Any> { BusinessModel.openShop(form, it) }.ok()
        val shop = call<OpenShopDetail> { BusinessModel.getMyShopInfo(it) }.ok()
        // The new shop reads back with auditStatus "0"; after editShop it shows the new name and
        // auditStatus "1".
        assertEquals(listOf("小李打印", "0"), listOf(shop.name, shop.auditStatus))
        call<Any> { BusinessModel.editShop(form.copy(id = shop.id, shopName = "小李快印"), it) }.ok()
        val edited = call<OpenShopDetail> { BusinessModel.getMyShopInfo(it) }.ok()
        assertEquals(listOf("小李快印", "1"), listOf(edited.name, edited.auditStatus))
        // A second open by the same user is refused.
        assertEquals("您已开通店铺", call<Any> { BusinessModel.openShop(form, it) }.errmsg)
    }
}
