/*
 * Builds and sends the merchant-side HTTP requests: shop opening and editing, products and their
 * specs, orders and delivery, order statistics, cloud printers, staff authorization, deposits,
 * limit-time sales and adverts. Each method turns its arguments into a HashMap, a JSON array or
 * JSON objects, joins HostConfig.host with one of the relative path constants, and hands both to
 * one of OkGoHelper's get, delete, postJson, postJsonArray or post (with a file map) calls along
 * with the caller's JsonCallback. The object keeps no fields besides those constants, so methods
 * can be called in any order. Their results arrive only through the callback, typed by the
 * ResponseData payload each signature declares.
 */
package com.ixsazo.ggzj.model

import com.ixsazo.commonlib.mvp.BaseModel
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.data.HostConfig
import com.ixsazo.ggzj.data.business.AdGoodInfo
import com.ixsazo.ggzj.data.business.AdPriceInfo
import com.ixsazo.ggzj.data.business.AdRecordInfo
import com.ixsazo.ggzj.data.business.AdTypeInfo
import com.ixsazo.ggzj.data.business.AddGoodInfo
import com.ixsazo.ggzj.data.business.AddGoodTypeInfo
import com.ixsazo.ggzj.data.business.BindPrintDeviceInfo
import com.ixsazo.ggzj.data.business.BusinessCollectStatisticsInfo
import com.ixsazo.ggzj.data.business.BusinessOrderInfo
import com.ixsazo.ggzj.data.business.EditGoodDetail
import com.ixsazo.ggzj.data.business.EditSpecInfo
import com.ixsazo.ggzj.data.business.GoodIdInfo
import com.ixsazo.ggzj.data.business.GoodRuleInfo
import com.ixsazo.ggzj.data.business.LimitTimePeriodInfo
import com.ixsazo.ggzj.data.business.LogisticsCompanyInfo
import com.ixsazo.ggzj.data.business.OpenShopDetail
import com.ixsazo.ggzj.data.business.OpenShopInfo
import com.ixsazo.ggzj.data.business.OrderStatisticsChartInfo
import com.ixsazo.ggzj.data.business.OrderStatisticsInfo
import com.ixsazo.ggzj.data.business.OrderStatisticsPeriodInfo
import com.ixsazo.ggzj.data.business.ProductInfo
import com.ixsazo.ggzj.data.business.QualityPriceInfo
import com.ixsazo.ggzj.data.business.QualityShopInfo
import com.ixsazo.ggzj.data.business.SearchUserInfo
import com.ixsazo.ggzj.data.business.ShopAdInfo
import com.ixsazo.ggzj.data.business.ShopTypeInfo
import com.ixsazo.ggzj.data.business.StatisticsItem
import com.ixsazo.ggzj.data.common.PageInfo
import com.ixsazo.ggzj.data.event.UploadGoodSpecInfo
import com.ixsazo.ggzj.data.good.OrderDetail
import com.ixsazo.ggzj.data.mine.DemandTypeInfo
import com.ixsazo.ggzj.presenter.good.PayInfo
import com.ixsazo.ggzj.ui.mine.business.view.AddGoodSpecView
import com.ixsazo.ggzj.utils.OkGoHelper

import java.io.File
import java.util.ArrayList
import java.util.HashMap

import org.json.JSONArray
import org.json.JSONObject

/**
 * 商家相关请求
 */
object BusinessModel : BaseModel() {
    /**
     * Paths are relative. HostConfig.host is read inside each method at call time, so a host
     * change takes effect on the next request without touching these constants.
     */
    private const val OPEN_SHOP = "shop/openApply"
    private const val SHOP_TYPE = "shopType/tree"
    private const val GET_MY_SHOP_INFO = "shop/myShopInfo"
    private const val CREATE_GOOD_ID = "merchant/createId"
    private const val GOOD_RULE_LIST = "merchant/ruleList"

    // 广告
    private const val GET_SHOP_AD_LIST = "shopAdvert/advertList"
    private const val ADD_SHOP_AD = "shopAdvert/add"
    private const val ORDER_FILE_UPDATE = "order/order/uplaodFile"
    private const val ORDER_STATISTICS_ANALYSE = "merchant/statis/order/analyse"
    private const val ORDER_STATISTICS = "merchant/statis/order/time"
    private const val BUSINESS_COLLECT_PERIOD = "merchant/statis/order/query"
    private const val BUSINESS_COLLECT = "merchant/statis/order/collectMap"
    private const val BUSINESS_NOT_COLLECT = "merchant/statis/order/uncollect"
    /**
     * Constants ending in a slash are path prefixes: the caller's id is appended straight to them,
     * so PRINT_ORDER with orderSn "A1" requests "merchant/order/print/A1", while the bare prefix
     * is what is passed as the separate path argument.
     */
    private const val PRINT_ORDER = "merchant/order/print/"
    private const val BIND_PRINT_DEVICE = "cloudPrint/addPrint"
    private const val DELETE_PRINT_DEVICE = "cloudPrint/delPrint/"
    private const val TEST_PRINT_DEVICE = "cloudPrint/testPrint/"
    private const val GET_BIND_PRINT_DEVICE_INFO = "cloudPrint/list"


    //授权账号
    private const val CANCEL_GRANT_EMPLOYEE = "authorization/shop/cancelShopAuth/"
    private const val GRANT_EMPLOYEE_LIST = "authorization/shop/employeeList"
    private const val SEARCH_USER = "authorization/searchUser/"
    private const val GRANT_EMPLOYEE = "authorization/shop/employee/"
    private const val BALANCE_TIP = "merchant/order/urge/"
    private const val WITHDRAW_QUALITY_BUSINESS = "merchant/deposit/unfreeze"
    private const val MODIFY_ORDER_PRICE = "merchant/order/editAmount"
    private const val EDIT_LIMIT_TIME_PRICE = "merchant/promote/spec/edit"
    private const val PUBLISH_LIMIT_TIME = "merchant/promote/product/publish"
    private const val GET_PERIOD = "merchant/promote/period"
    private const val GET_ORDER_LIST = "merchant/order/list"
    private const val SHOP_INFO = "merchant/shop/info"
    private const val DELETE_GOOD = "merchant/product/delete/"
    private const val EDIT_GOOD = "merchant/product/update"
    private const val BUSINESS_ORDER_DETAIL = "merchant/order/detail/"
    private const val BUSINESS_REFUND = "merchant/order/checkRefund"
    private const val GET_DELIVER_COMPANY = "merchant/selectList"
    private const val DELIVER = "merchant/order/output"
    private const val UPDATE_DELIVER = "merchant/order/editExpressNo"
    private const val EDIT_SELF_GOOD_SPEC = "merchant/selfShop/spec/edit"
    private const val SWITCH_SELF_GOOD_STATUS = "merchant/selfShop/product/switchStatus"
    private const val QUALITY_APPLY = "merchant/deposit/apply"
    private const val QUALITY_PRICE = "merchant/deposit/price"
    private const val MODIFY_SHOP = "shop/update"
    private const val GOOD_DETAIL = "merchant/product/info/"
    private const val ADD_GOOD_SPEC = "merchant/spec/add"
    private const val DELETE_GOOD_SPEC = "merchant/spec/delete"
    private const val ADD_GOOD = "merchant/product/insert"
    private const val PRODUCT_TYPE_LIST = "merchant/productTypeDict"
    private const val PRODUCT_CATEGORY_LIST = "merchant/typeList"
    private const val SWITCH_PRODUCT_STATE = "merchant/switchStatus/"
    private const val SHOP_PRODUCT_LIST = "merchant/productList"

    // 广告
    private const val AD_RECORD_LIST = "advert/advertList"
    private const val CANCEL_AD = "advert/cancel/"
    private const val AD_TYPE_LIST = "advert/typeList"
    private const val PUBLISH_AD = "advert/submit"
    private const val AD_PRICE_LIST = "advert/priceList"
    private const val SHOP_GOOD_LIST = "advert/productList"


    /**
     * An empty params map is still passed, because every OkGoHelper call used here takes one.
     */
    fun getShopAdList(jsonCallback: JsonCallback<ResponseData<List<ShopAdInfo>>>) {
        val params = HashMap<String, Any?>()
        OkGoHelper.getInstance().get(HostConfig.host + GET_SHOP_AD_LIST, params, GET_SHOP_AD_LIST, jsonCallback)
    }

    /**
     * The strings are sent as a bare JSON array body rather than as a field of an object, so an
     * empty list posts "[]".
     */
    fun addShopAd(list: List<String>, jsonCallback: JsonCallback<ResponseData<Any>>) {
        val jsonArray = JSONArray()
        list.forEach {
            jsonArray.put(it)
        }
        // The same path constant is both joined to the host and passed again as a separate
        // argument, as in every request of this object.
        OkGoHelper.getInstance().postJsonArray(HostConfig.host + ADD_SHOP_AD, jsonArray, ADD_SHOP_AD, jsonCallback)
    }

    /**
     * Mixes a plain string and a JSON array in one map, so the posted JSON carries orderSn next to
     * a nested urls array.
     */
    fun orderFileUpdate(orderSn: String, fileUrls: List<String>, jsonCallback: JsonCallback<ResponseData<Any>>) {
        val params = HashMap<String, Any?>()
        params["orderSn"] = orderSn
        val jsonArray = JSONArray()
        fileUrls.forEach {
            jsonArray.put(it)
        }
        // The JSONArray is stored as a value in the map, so fileUrls in their given order end up
        // nested under the "urls" key, not flattened into separate entries.
        params["urls"] = jsonArray
        OkGoHelper.getInstance().postJson(HostConfig.host + ORDER_FILE_UPDATE, params, ORDER_FILE_UPDATE, jsonCallback)
    }

    fun orderStatisticsAnalyse(jsonCallback: JsonCallback<ResponseData<List<OrderStatisticsChartInfo>>>) {
        val params = HashMap<String, Any?>()
        OkGoHelper.getInstance().get(HostConfig.host + ORDER_STATISTICS_ANALYSE, params, ORDER_STATISTICS_ANALYSE, jsonCallback)
    }

    /**
     * type is passed through as given; no value is checked or mapped here.
     */
    fun orderStatistics(type: String, jsonCallback: JsonCallback<ResponseData<OrderStatisticsInfo>>) {
        val params = HashMap<String, Any?>()
        params["type"] = type
        OkGoHelper.getInstance().get(HostConfig.host + ORDER_STATISTICS, params, ORDER_STATISTICS, jsonCallback)
    }

    /**
     * Both dates go out as the caller's strings, unparsed and unformatted, so the caller decides
     * the date format.
     */
    fun collectPeriodStatistics(startDate: String, endDate: String, jsonCallback: JsonCallback<ResponseData<OrderStatisticsPeriodInfo>>) {
        val params = HashMap<String, Any?>()
        params["startDate"] = startDate
        params["endDate"] = endDate
        OkGoHelper.getInstance().get(HostConfig.host + BUSINESS_COLLECT_PERIOD, params, BUSINESS_COLLECT_PERIOD, jsonCallback)
    }

    //订单统计-成交汇总
    fun orderCollectStatistics(jsonCallback: JsonCallback<ResponseData<BusinessCollectStatisticsInfo>>) {
        // Takes no arguments; the params map stays empty.
        val params = HashMap<String, Any?>()
        OkGoHelper.getInstance().get(HostConfig.host + BUSINESS_COLLECT, params, BUSINESS_COLLECT, jsonCallback)
    }

    //订单统计-未成交
    fun orderNotCollect(jsonCallback: JsonCallback<ResponseData<StatisticsItem>>) {
        val params = HashMap<String, Any?>()
        // The type is always fixed to "0" here; callers cannot choose another value.
        params["type"] = "0"
        OkGoHelper.getInstance().get(HostConfig.host + BUSINESS_NOT_COLLECT, params, BUSINESS_NOT_COLLECT, jsonCallback)
    }

    //打印订单
    fun printOrder(orderSn: String, jsonCallback: JsonCallback<ResponseData<Any>>) {
        val params = HashMap<String, Any?>()
        // Identifies the order only through the path suffix; the params map stays empty.
        OkGoHelper.getInstance().get(HostConfig.host + PRINT_ORDER + orderSn, params, PRINT_ORDER, jsonCallback)
    }

    //获取绑定的打印设备信息
    fun getBindPrintDeviceInfo(jsonCallback: JsonCallback<ResponseData<List<BindPrintDeviceInfo>>>) {
        val params = HashMap<String, Any?>()
        OkGoHelper.getInstance().get(HostConfig.host + GET_BIND_PRINT_DEVICE_INFO, params, GET_BIND_PRINT_DEVICE_INFO, jsonCallback)
    }

    //测试打印
    fun testPrintDevice(sn: String, jsonCallback: JsonCallback<ResponseData<Any>>) {
        val params = HashMap<String, Any?>()
        // The printer serial number goes in the path; the request is a GET with no other
        // parameters.
        OkGoHelper.getInstance().get(HostConfig.host + TEST_PRINT_DEVICE + sn, params, TEST_PRINT_DEVICE, jsonCallback)
    }

    //删除绑定打印设备信息
    fun deletePrintDevice(sn: String, jsonCallback: JsonCallback<ResponseData<Any>>) {
        val params = HashMap<String, Any?>()
        // Uses the DELETE verb with the serial number in the path, unlike the GET used for
        // printing and testing.
        OkGoHelper.getInstance().delete(HostConfig.host + DELETE_PRINT_DEVICE + sn, params, DELETE_PRINT_DEVICE, jsonCallback)
    }

    //绑定打印设备
    fun bindPrintDevice(sn: String, key: String, remark: String, jsonCallback: JsonCallback<ResponseData<Any>>) {
        // Binding is the only printer call with a JSON body; serial number, key and remark are
        // sent as given.
        val params = HashMap<String, Any?>()
        params["sn"] = sn
        params["key"] = key
        params["remark"] = remark
        OkGoHelper.getInstance().postJson(HostConfig.host + BIND_PRINT_DEVICE, params, BIND_PRINT_DEVICE, jsonCallback)
    }

    //撤销授权
    fun cancelGrantEmployee(userId: String, jsonCallback: JsonCallback<ResponseData<Any>>) {
        val params = HashMap<String, Any?>()
        // Revoking is sent as a GET with the user id as the path suffix; no body is posted.
        OkGoHelper.getInstance().get(HostConfig.host + CANCEL_GRANT_EMPLOYEE + userId, params, CANCEL_GRANT_EMPLOYEE, jsonCallback)
    }

    //获取授权账号列表
    fun getGrantEmployeeList(jsonCallback: JsonCallback<ResponseData<List<SearchUserInfo>>>) {
        val params = HashMap<String, Any?>()
        OkGoHelper.getInstance().get(HostConfig.host + GRANT_EMPLOYEE_LIST, params, GRANT_EMPLOYEE_LIST, jsonCallback)
    }

    //根据手机号搜索
    fun searchUser(phone: String, jsonCallback: JsonCallback<ResponseData<SearchUserInfo>>) {
        val params = HashMap<String, Any?>()
        // The phone number is appended to the path, so it must already be in the form the path
        // expects; nothing here trims or encodes it.
        OkGoHelper.getInstance().get(HostConfig.host + SEARCH_USER + phone, params, SEARCH_USER, jsonCallback)
    }

    //授权账号
    fun grantEmployee(userId: String, jsonCallback: JsonCallback<ResponseData<Any>>) {
        val params = HashMap<String, Any?>()
        // Granting mirrors cancelGrantEmployee: a GET with the user id in the path and no other
        // data.
        OkGoHelper.getInstance().get(HostConfig.host + GRANT_EMPLOYEE + userId, params, GRANT_EMPLOYEE, jsonCallback)
    }

    //催一催
    fun balanceTip(orderSn: String, jsonCallback: JsonCallback<ResponseData<Any>>) {
        val params = HashMap<String, Any?>()
        // The reminder needs only the order number, carried in the path.
        OkGoHelper.getInstance().get(HostConfig.host + BALANCE_TIP + orderSn, params, BALANCE_TIP, jsonCallback)
    }

    //解冻保证金
    fun withdrawQualityBusiness(jsonCallback: JsonCallback<ResponseData<Any>>) {
        val params = HashMap<String, Any?>()
        // Sends no parameters, so the request itself names neither an amount nor an account.
        OkGoHelper.getInstance().get(HostConfig.host + WITHDRAW_QUALITY_BUSINESS, params, WITHDRAW_QUALITY_BUSINESS, jsonCallback)
    }

    //修改订单金额
    fun modifyOrderPrice(orderSn: String, payAmount: String, jsonCallback: JsonCallback<ResponseData<Any>>) {
        // payAmount stays a string, so any rounding or formatting of the amount is left to the
        // caller.
        val params = HashMap<String, Any?>()
        params["orderSn"] = orderSn
        params["payAmount"] = payAmount
        OkGoHelper.getInstance().postJson(HostConfig.host + MODIFY_ORDER_PRICE, params, MODIFY_ORDER_PRICE, jsonCallback)
    }


    //编辑限时购 价格规格
    fun editLimitTimePrice(editSpecInfo: EditSpecInfo, jsonCallback: JsonCallback<ResponseData<Any>>) {
        // Every nullable field of EditSpecInfo falls back to "", so each key is always present in
        // the JSON, with an empty string where no value exists.
        val params = HashMap<String, Any?>()
        params["costPrice"] = editSpecInfo.costPrice ?: ""
        params["grade"] = editSpecInfo.grade ?: ""
        params["id"] = editSpecInfo.id ?: ""
        params["imageUrl"] = editSpecInfo.imageUrl ?: ""
        params["name"] = editSpecInfo.name ?: ""
        params["parentId"] = editSpecInfo.parentId ?: ""
        params["price"] = editSpecInfo.price ?: ""
        params["productId"] = editSpecInfo.productId ?: ""
        params["promotionLimit"] = editSpecInfo.promotionLimit ?: ""
        params["promotionPrice"] = editSpecInfo.promotionPrice ?: ""
        params["promotionPrice"] = editSpecInfo.promotionPrice ?: ""
        params["stock"] = editSpecInfo.stock ?: ""
        params["unit"] = editSpecInfo.unit ?: ""
        params["vipPrice"] = editSpecInfo.vipPrice ?: ""
        // Posts to the limit-time endpoint; the body has the same keys as editSelfGoodSpec, which
        // differs only in endpoint and in expecting an EditSpecInfo back.
        OkGoHelper.getInstance().postJson(HostConfig.host + EDIT_LIMIT_TIME_PRICE, params, EDIT_LIMIT_TIME_PRICE, jsonCallback)
    }

    //发布限时购
    fun publishLimitTime(productId: String, promotionDate: String, promotionPerLimit: Int, promotionPeriod: Int, jsonCallback: JsonCallback<ResponseData<Any>>) {
        // promotionPerLimit and promotionPeriod are Ints, so they go into the map as numbers,
        // while productId and promotionDate stay strings.
        val params = HashMap<String, Any?>()
        params["productId"] = productId
        params["promotionDate"] = promotionDate
        params["promotionPerLimit"] = promotionPerLimit
        params["promotionPeriod"] = promotionPeriod
        OkGoHelper.getInstance().postJson(HostConfig.host + PUBLISH_LIMIT_TIME, params, PUBLISH_LIMIT_TIME, jsonCallback)
    }

    //获取限时购时间段
    fun getLimitTimePeriod(jsonCallback: JsonCallback<ResponseData<List<LimitTimePeriodInfo>>>) {
        val params = HashMap<String, Any?>()
        OkGoHelper.getInstance().get(HostConfig.host + GET_PERIOD, params, GET_PERIOD, jsonCallback)
    }

    //获取订单详情
    fun getBusinessOrderDetail(orderSn: String, jsonCallback: JsonCallback<ResponseData<OrderDetail>>) {
        // The order number is the path suffix; the reply is parsed as the shared OrderDetail type.
        val params = HashMap<String, Any?>()
        OkGoHelper.getInstance().get(HostConfig.host + BUSINESS_ORDER_DETAIL + orderSn, params, BUSINESS_ORDER_DETAIL, jsonCallback)
    }

    //处理维权订单
    fun businessRefund(id: String, note: String, status: String, jsonCallback: JsonCallback<ResponseData<Any>>) {
        // id, note and status are forwarded unchanged; which status values are accepted is not
        // checked here.
        val params = HashMap<String, Any?>()
        params["id"] = id
        params["note"] = note
        params["status"] = status
        OkGoHelper.getInstance().postJson(HostConfig.host + BUSINESS_REFUND, params, BUSINESS_REFUND, jsonCallback)
    }

    //获取物流公司
    fun getDeliverCompany(keyword: String, pageNum: Int, pageSize: Int, jsonCallback: JsonCallback<ResponseData<PageInfo<LogisticsCompanyInfo>>>) {
        // The search keyword is sent under the key "name" and the page number under "page".
        val params = HashMap<String, Any?>()
        params["name"] = keyword
        params["page"] = pageNum
        params["pageSize"] = pageSize
        OkGoHelper.getInstance().get(HostConfig.host + GET_DELIVER_COMPANY, params, GET_DELIVER_COMPANY, jsonCallback)
    }

    //确定发货
    fun deliver(deliveryCompany: String, deliveryCompanyCode: String, deliverySn: String, orderSn: String, jsonCallback: JsonCallback<ResponseData<Any>>) {
        // Confirming delivery and updateDeliver build the same four-key body and differ only in
        // endpoint.
        val params = HashMap<String, Any?>()
        params["deliveryCompany"] = deliveryCompany
        params["deliveryCompanyCode"] = deliveryCompanyCode
        params["deliverySn"] = deliverySn
        params["orderSn"] = orderSn
        OkGoHelper.getInstance().postJson(HostConfig.host + DELIVER, params, DELIVER, jsonCallback)
    }

    //修改发货信息
    fun updateDeliver(deliveryCompany: String, deliveryCompanyCode: String, deliverySn: String, orderSn: String, jsonCallback: JsonCallback<ResponseData<Any>>) {
        // Same keys as deliver, posted to the endpoint that edits an existing express number.
        val params = HashMap<String, Any?>()
        params["deliveryCompany"] = deliveryCompany
        params["deliveryCompanyCode"] = deliveryCompanyCode
        params["deliverySn"] = deliverySn
        params["orderSn"] = orderSn
        OkGoHelper.getInstance().postJson(HostConfig.host + UPDATE_DELIVER, params, UPDATE_DELIVER, jsonCallback)
    }

    //订单列表
    fun getOrderList(keyword: String, status: String, pageNum: Int, pageSize: Int, jsonCallback: JsonCallback<ResponseData<PageInfo<BusinessOrderInfo>>>) {
        // keyword and status are passed through as strings, even when empty, alongside the page
        // number and size.
        val params = HashMap<String, Any?>()
        params["keyword"] = keyword
        params["status"] = status
        params["page"] = pageNum
        params["pageSize"] = pageSize
        OkGoHelper.getInstance().get(HostConfig.host + GET_ORDER_LIST, params, GET_ORDER_LIST, jsonCallback)
    }

    //获取我的店铺 品牌馆
    fun getShopInfo(jsonCallback: JsonCallback<ResponseData<QualityShopInfo>>) {
        // Takes no arguments; the reply is read as QualityShopInfo.
        val params = HashMap<String, Any?>()
        OkGoHelper.getInstance().get(HostConfig.host + SHOP_INFO, params, SHOP_INFO, jsonCallback)
    }

    //编辑品牌馆 自营商品规格
    fun editSelfGoodSpec(editSpecInfo: EditSpecInfo, jsonCallback: JsonCallback<ResponseData<EditSpecInfo>>) {
        // Builds the same body as editLimitTimePrice, with null fields replaced by "", but the
        // callback receives the edited EditSpecInfo.
        val params = HashMap<String, Any?>()
        params["costPrice"] = editSpecInfo.costPrice ?: ""
        params["grade"] = editSpecInfo.grade ?: ""
        params["id"] = editSpecInfo.id ?: ""
        params["imageUrl"] = editSpecInfo.imageUrl ?: ""
        params["name"] = editSpecInfo.name ?: ""
        params["parentId"] = editSpecInfo.parentId ?: ""
        params["price"] = editSpecInfo.price ?: ""
        params["productId"] = editSpecInfo.productId ?: ""
        params["promotionLimit"] = editSpecInfo.promotionLimit ?: ""
        params["promotionPrice"] = editSpecInfo.promotionPrice ?: ""
        params["promotionPrice"] = editSpecInfo.promotionPrice ?: ""
        params["stock"] = editSpecInfo.stock ?: ""
        params["unit"] = editSpecInfo.unit ?: ""
        params["vipPrice"] = editSpecInfo.vipPrice ?: ""
        OkGoHelper.getInstance().postJson(HostConfig.host + EDIT_SELF_GOOD_SPEC, params, EDIT_SELF_GOOD_SPEC, jsonCallback)
    }

    //自营商品上下架
    fun switchSelfGoodStatus(productId: String, jsonCallback: JsonCallback<ResponseData<Any>>) {
        val params = HashMap<String, Any?>()
        // The product id is sent in the params map under "productId", unlike switchProductState,
        // which appends the id to the path; no target state is sent.
        params["productId"] = productId
        OkGoHelper.getInstance().get(HostConfig.host + SWITCH_SELF_GOOD_STATUS, params, SWITCH_SELF_GOOD_STATUS, jsonCallback)
    }

    //缴纳品牌保证金申请
    fun qualityApply(payType: String, jsonCallback: JsonCallback<ResponseData<PayInfo>>) {
        // Only the payment type is posted; the reply is PayInfo, which the caller uses to continue
        // payment.
        val params = HashMap<String, Any?>()
        params["payType"] = payType
        OkGoHelper.getInstance().postJson(HostConfig.host + QUALITY_APPLY, params, QUALITY_APPLY, jsonCallback)
    }

    //获取品牌保证金价格
    fun getQualityPrice(jsonCallback: JsonCallback<ResponseData<QualityPriceInfo>>) {
        // Takes no arguments; the reply is read as QualityPriceInfo.
        val params = HashMap<String, Any?>()
        OkGoHelper.getInstance().get(HostConfig.host + QUALITY_PRICE, params, QUALITY_PRICE, jsonCallback)
    }

    //获取商品详情 图片
    fun getGoodDetail(id: String, jsonCallback: JsonCallback<ResponseData<EditGoodDetail>>) {
        val params = HashMap<String, Any?>()
        // The product id is the path suffix; the reply is EditGoodDetail.
        OkGoHelper.getInstance().get(HostConfig.host + GOOD_DETAIL + id, params, GOOD_DETAIL, jsonCallback)
    }

    //删除商品
    fun deleteGood(id: String, jsonCallback: JsonCallback<ResponseData<Any>>) {
        val params = HashMap<String, Any?>()
        // DELETE with the product id in the path and an empty params map.
        OkGoHelper.getInstance().delete(HostConfig.host + DELETE_GOOD + id, params, DELETE_GOOD, jsonCallback)
    }

    //修改商品
    fun editGood(addGoodInfo: AddGoodInfo, jsonCallback: JsonCallback<ResponseData<Any>>) {
        // Like addGood, but it also sends the product id and matches first-level specs against
        // editSpecList, so existing specs keep their stored ids and prices while new ones are sent
        // bare.
        val params = HashMap<String, Any?>()
        params["name"] = addGoodInfo.goodName
        params["description"] = addGoodInfo.goodDesc
        params["typeName"] = addGoodInfo.goodCategoryName
        params["typeId"] = addGoodInfo.goodCategoryId
        // Display labels are turned into productType codes, and three labels share "2" as in addGood. Any label
        // not listed is sent unchanged as productType.
        when (addGoodInfo.goodType) {
            "普通" -> {
                params["productType"] = "0"
            }
            "精选" -> {
                params["productType"] = "1"
            }
            "自营" -> {
                params["productType"] = "2"
            }
            "二手" -> {
                params["productType"] = "3"
            }
            "联营" -> {
                params["productType"] = "2"
            }
            "联营店" -> {
                params["productType"] = "2"
            }
            else -> {
                params["productType"] = addGoodInfo.goodType
            }
        }
        // The deposit flag becomes sellType "1" when true and "0" when false.
        if (addGoodInfo.isSupportDeposit) {
            params["sellType"] = "1"
        } else {
            params["sellType"] = "0"
        }
        params["customType"] = addGoodInfo.customType
        params["publishStatus"] = addGoodInfo.publishStatus
        if (addGoodInfo.hasExtraService) {
            params["extraType"] = "1"
        } else {
            params["extraType"] = "0"
        }
        // The extra-service object is always built and sent, even when hasExtraService is false;
        // only extraType says whether it applies.
        val extraObj = JSONObject()
        extraObj.put("name", addGoodInfo.extraServiceName)
        extraObj.put("price", addGoodInfo.extraServicePrice)
        extraObj.put("unit", addGoodInfo.extraServiceUnit)
        params["extra"] = extraObj

        params["service"] = addGoodInfo.serviceDesc
        params["freightPrice"] = addGoodInfo.freightPrice

        params["latitude"] = addGoodInfo.latitude
        params["longitude"] = addGoodInfo.longitude
        params["shipAddr"] = addGoodInfo.shipAddr

        // Only the first main image is sent: mainPaths ["a.jpg", "b.jpg"] gives "a.jpg", and an
        // empty list gives "".
        params["imageUrl"] = addGoodInfo.mainPaths.let {
            if (it.isEmpty()) {
                ""
            } else {
                it[0]
            }
        }
        params["videoUrl"] = addGoodInfo.videoPath
        // The banner and detail path lists are put into the map as they are, not copied into a
        // JSONArray first.
        params["albumUrlList"] = addGoodInfo.bannerPaths
        params["detailUrlList"] = addGoodInfo.detailPaths

        val specList = addGoodInfo.specList
        // A null editSpecList counts as empty, so id becomes "" and every spec takes the new-spec
        // branch below.
        val editSpecInfoList = addGoodInfo.editSpecList ?: listOf()
        // The product id is taken from the first stored spec: editSpecList whose first entry has
        // productId "p9" gives id "p9", and a null productId or an empty list gives "".
        val id = if (editSpecInfoList.isEmpty()) {
            ""
        } else {
            editSpecInfoList.let {
                if (it[0].productId == null) {
                    ""
                } else {
                    it[0].productId
                }
            }
        }
        params["id"] = id
        val jsonArray = JSONArray()
        // Each first-level spec becomes one object in specList, with its second-level entries
        // nested under "children".
        specList.forEach {
            // Matches the first-level spec to a stored spec by id; a spec with no stored entry
            // gets null here.
            val firstSpec = editSpecInfoList.find { specInfo ->
                specInfo.id == it.specId
            }
            // 已有的一级规格：带上原规格信息
            if ((it.specId != null && it.specId!!.isNotEmpty()) && firstSpec != null) {
                // Existing spec: the name comes from the edited spec, and the prices, stock and
                // ids come from the stored copy, so price changes made at this level are not taken
                // from specList.
                val firstObj = JSONObject()
                firstObj.put("name", it.name)

                firstObj.put("costPrice", firstSpec.costPrice)
                firstObj.put("id", firstSpec.id)
                firstObj.put("imageUrl", firstSpec.imageUrl)
                firstObj.put("parentId", firstSpec.parentId)
                firstObj.put("price", firstSpec.price)
                // productId is the id derived above, not the stored spec's own productId.
                firstObj.put("productId", id)
                firstObj.put("promotionLimit", firstSpec.promotionLimit)
                firstObj.put("stock", firstSpec.stock)
                firstObj.put("unit", firstSpec.unit)
                firstObj.put("vipPrice", firstSpec.vipPrice)
                firstObj.put("promotionLimit", firstSpec.promotionLimit)


                val firstJsonArray = JSONArray()
                // Inside this loop "it" is the second-level entry, so the lookup below compares
                // stored ids with the child's specId, not the parent's.
                it.list.forEach {
                    val secondObj = JSONObject()
                    // The child is matched by its own specId across the whole stored list, not
                    // only among this parent's children.
                    val specInfo = editSpecInfoList.find { storedSpec ->
                        storedSpec.id == it.specId
                    }

                    secondObj.put("name", it.name)
                    secondObj.put("price", it.price)
                    secondObj.put("imageUrl", it.imageUrl)
                    secondObj.put("stock", it.stock)
                    secondObj.put("unit", it.unit)
                    secondObj.put("ruleId", it.ruleId)

                    // When no stored spec matches the child, costPrice, id, vipPrice and
                    // promotionLimit are sent as "", which marks the child as new to the server.
                    secondObj.put("costPrice", specInfo?.costPrice ?: "")
                    secondObj.put("id", specInfo?.id ?: "")
                    secondObj.put("imageUrl", it.imageUrl)
                    // parentId always comes from the matched first-level stored spec, so new
                    // children added under an existing spec are linked to it.
                    secondObj.put("parentId", firstSpec.id)
                    secondObj.put("productId", id)
                    secondObj.put("vipPrice", specInfo?.vipPrice ?: "")
                    secondObj.put("promotionLimit", specInfo?.promotionLimit ?: "")
                    // No "" fallback here: with org.json, putting a null value removes the key, so
                    // a child with no stored match has no promotionPrice key at all.
                    secondObj.put("promotionPrice", specInfo?.promotionPrice)

                    // The deposit price of each child is sent under the key "subPrice".
                    secondObj.put("subPrice", it.depositPrice)
                    firstJsonArray.put(secondObj)
                }
                firstObj.put("children", firstJsonArray)
                jsonArray.put(firstObj)
            } else {
                // 新增的一级规格
                val firstObj = JSONObject()
                // New first-level spec: it carries only its name, the product id and its children,
                // with no id or parentId.
                firstObj.put("name", it.name)
                firstObj.put("productId", id)
                val firstJsonArray = JSONArray()
                it.list.forEach {
                    val secondObj = JSONObject()
                    // New children get the product id and their own entered values; no stored
                    // prices, no id and no parentId are sent.
                    secondObj.put("productId", id)
                    secondObj.put("name", it.name)
                    secondObj.put("price", it.price)
                    secondObj.put("imageUrl", it.imageUrl)
                    secondObj.put("stock", it.stock)
                    secondObj.put("unit", it.unit)
                    secondObj.put("subPrice", it.depositPrice)
                    secondObj.put("ruleId", it.ruleId)
                    firstJsonArray.put(secondObj)
                }
                firstObj.put("children", firstJsonArray)
                jsonArray.put(firstObj)
            }
        }

        // With specList "Color" (stored id "s1") and "Size" (specId null), the array holds a full
        // object for Color and a bare object for Size.
        params["specList"] = jsonArray

        OkGoHelper.getInstance().postJson(HostConfig.host + EDIT_GOOD, params, EDIT_GOOD, jsonCallback)
    }

    //添加商品
    fun addGood(addGoodInfo: AddGoodInfo, jsonCallback: JsonCallback<ResponseData<Any>>) {
        // Builds the body for a new product; no product id or spec ids are sent, only entered
        // values.
        val params = HashMap<String, Any?>()
        params["name"] = addGoodInfo.goodName
        params["description"] = addGoodInfo.goodDesc
        params["typeName"] = addGoodInfo.goodCategoryName
        params["typeId"] = addGoodInfo.goodCategoryId
        // Unlike editGood, "二手" has no case here and falls into else, and any unlisted label
        // becomes "0" instead of being sent unchanged.
        when (addGoodInfo.goodType) {
            "普通" -> {
                params["productType"] = "0"
            }
            "精选" -> {
                params["productType"] = "1"
            }
            "联营" -> {
                params["productType"] = "2"
            }
            "自营" -> {
                params["productType"] = "2"
            }
            "联营店" -> {
                params["productType"] = "2"
            }
            else -> {
                params["productType"] = "0"
            }
        }
        if (addGoodInfo.isSupportDeposit) {
            params["sellType"] = "1"
        } else {
            params["sellType"] = "0"
        }
        params["customType"] = addGoodInfo.customType
        params["publishStatus"] = addGoodInfo.publishStatus

        // The spec body has the shape [{name, children: [{name, price, imageUrl, stock, unit,
        // ruleId, subPrice}]}], one object for each first-level spec in order.
        val specList = addGoodInfo.specList
        val bigJsonArray = JSONArray()
        specList.forEach {
            val firstObj = JSONObject()
            firstObj.put("name", it.name)
            val firstJsonArray = JSONArray()
            it.list.forEach {
                val secondObj = JSONObject()
                secondObj.put("name", it.name)
                secondObj.put("price", it.price)
                secondObj.put("imageUrl", it.imageUrl)
                secondObj.put("stock", it.stock)
                secondObj.put("unit", it.unit)
                secondObj.put("ruleId", it.ruleId)
                // depositPrice is sent as "subPrice", the same key editGood uses.
                secondObj.put("subPrice", it.depositPrice)

                firstJsonArray.put(secondObj)
            }
            firstObj.put("children", firstJsonArray)
            bigJsonArray.put(firstObj)
        }
        // An empty specList is still sent, as an empty array.
        params["specList"] = bigJsonArray

        // extraType and the extra object follow the same rules as in editGood: the object is
        // always present.
        if (addGoodInfo.hasExtraService) {
            params["extraType"] = "1"
        } else {
            params["extraType"] = "0"
        }
        val extraObj = JSONObject()
        extraObj.put("name", addGoodInfo.extraServiceName)
        extraObj.put("price", addGoodInfo.extraServicePrice)
        extraObj.put("unit", addGoodInfo.extraServiceUnit)
        params["extra"] = extraObj

        params["service"] = addGoodInfo.serviceDesc
        params["freightPrice"] = addGoodInfo.freightPrice

        params["latitude"] = addGoodInfo.latitude
        params["longitude"] = addGoodInfo.longitude
        params["shipAddr"] = addGoodInfo.shipAddr

        // Same rule as in editGood: the first main path, or "" when there is none.
        params["imageUrl"] = addGoodInfo.mainPaths.let {
            if (it.isEmpty()) {
                ""
            } else {
                it[0]
            }
        }
        params["videoUrl"] = addGoodInfo.videoPath
        params["albumUrlList"] = addGoodInfo.bannerPaths
        params["detailUrlList"] = addGoodInfo.detailPaths
        OkGoHelper.getInstance().postJson(HostConfig.host + ADD_GOOD, params, ADD_GOOD, jsonCallback)
    }

    //删除商品规格
    fun deleteGoodSpec(grade: Int, specId: String, jsonCallback: JsonCallback<ResponseData<String>>) {
        // Only specId is put into the map sent with the DELETE request.
        val params = HashMap<String, Any?>()
        params["specId"] = specId
        OkGoHelper.getInstance().delete(HostConfig.host + DELETE_GOOD_SPEC, params, DELETE_GOOD_SPEC, jsonCallback)
    }

    //添加商品规格
    fun addGoodSpec(specInfo: UploadGoodSpecInfo, jsonCallback: JsonCallback<ResponseData<UploadGoodSpecInfo>>) {
        val params = HashMap<String, Any?>()
        // A null grade defaults to 1, while every other nullable field defaults to "".
        params["grade"] = specInfo.grade ?: 1
        params["name"] = specInfo.name ?: ""
        params["imageUrl"] = specInfo.imageUrl ?: ""
        params["costPrice"] = specInfo.costPrice ?: ""
        params["price"] = specInfo.price ?: ""
        params["productId"] = specInfo.productId ?: ""
        params["ruleId"] = specInfo.ruleId ?: ""
        params["stock"] = specInfo.stock ?: ""
        params["unit"] = specInfo.unit ?: ""
        params["vipPrice"] = specInfo.vipPrice ?: ""
        params["parentId"] = specInfo.parentId ?: ""
        // The server's reply is parsed back into UploadGoodSpecInfo.
        OkGoHelper.getInstance().postJson(HostConfig.host + ADD_GOOD_SPEC, params, ADD_GOOD_SPEC, jsonCallback)
    }

    //获取商品规则列表
    fun getGoodRuleList(jsonCallback: JsonCallback<ResponseData<ArrayList<GoodRuleInfo>>>) {
        val params = HashMap<String, Any?>()
        // Takes no arguments; the rules arrive as an ArrayList of GoodRuleInfo.
        OkGoHelper.getInstance().get(HostConfig.host + GOOD_RULE_LIST, params, GOOD_RULE_LIST, jsonCallback)
    }

    //创建商品id
    fun createGoodId(jsonCallback: JsonCallback<ResponseData<GoodIdInfo>>) {
        val params = HashMap<String, Any?>()
        // Takes no arguments and asks the server for a new product id, returned as GoodIdInfo.
        OkGoHelper.getInstance().get(HostConfig.host + CREATE_GOOD_ID, params, CREATE_GOOD_ID, jsonCallback)
    }

    //获取商品类型列表
    fun getGoodTypeList(jsonCallback: JsonCallback<ResponseData<ArrayList<AddGoodTypeInfo>>>) {
        val params = HashMap<String, Any?>()
        // Fetches the product-type dictionary; this is a separate endpoint from the category list
        // below.
        OkGoHelper.getInstance().get(HostConfig.host + PRODUCT_TYPE_LIST, params, PRODUCT_TYPE_LIST, jsonCallback)
    }

    //获取商品分类列表
    fun getProductTypeList(jsonCallback: JsonCallback<ResponseData<ArrayList<DemandTypeInfo>>>) {
        val params = HashMap<String, Any?>()
        // Categories come back as DemandTypeInfo, a type from the mine package.
        OkGoHelper.getInstance().get(HostConfig.host + PRODUCT_CATEGORY_LIST, params, PRODUCT_CATEGORY_LIST, jsonCallback)
    }

    //商品上下架
    fun switchProductState(id: String, jsonCallback: JsonCallback<ResponseData<Any>>) {
        val params = HashMap<String, Any?>()
        // The product id is appended to the path; no target state is sent, only which product to
        // switch.
        OkGoHelper.getInstance().get(HostConfig.host + SWITCH_PRODUCT_STATE + id, params, SWITCH_PRODUCT_STATE, jsonCallback)
    }

    //获取商品列表
    fun getProductList(keyword: String, pageNum: Int, pageSize: Int, jsonCallback: JsonCallback<ResponseData<PageInfo<ProductInfo>>>) {
        // Sends the keyword even when empty, along with the page number under "page" and the page
        // size.
        val params = HashMap<String, Any?>()
        params["keyword"] = keyword
        params["page"] = pageNum
        params["pageSize"] = pageSize
        OkGoHelper.getInstance().get(HostConfig.host + SHOP_PRODUCT_LIST, params, SHOP_PRODUCT_LIST, jsonCallback)
    }

    //获取我的店铺信息
    fun getMyShopInfo(jsonCallback: JsonCallback<ResponseData<OpenShopDetail>>) {
        val params = HashMap<String, Any?>()
        // Takes no arguments; the reply is OpenShopDetail, the detail type paired with the
        // openShop form.
        OkGoHelper.getInstance().get(HostConfig.host + GET_MY_SHOP_INFO, params, GET_MY_SHOP_INFO, jsonCallback)

    }

    //获取广告列表
    fun getAdList(pageNum: Int, pageSize: Int, jsonCallback: JsonCallback<ResponseData<PageInfo<AdRecordInfo>>>) {
        val params = HashMap<String, Any?>()
        // The keyword is always sent empty, so the ad list cannot be filtered from here.
        params["keyword"] = ""
        params["page"] = pageNum
        params["pageSize"] = pageSize
        OkGoHelper.getInstance().get(HostConfig.host + AD_RECORD_LIST, params, AD_RECORD_LIST, jsonCallback)
    }

    //取消广告
    fun cancelAd(id: String, jsonCallback: JsonCallback<ResponseData<Any>>) {
        val params = HashMap<String, Any?>()
        // Cancelling is a GET with the ad id in the path, not a DELETE.
        OkGoHelper.getInstance().get(HostConfig.host + CANCEL_AD + id, params, CANCEL_AD, jsonCallback)

    }

    //获取广告类型列表
    fun getAdTypeList(jsonCallback: JsonCallback<ResponseData<List<AdTypeInfo>>>) {
        val params = HashMap<String, Any?>()
        // Takes no arguments; the ad types arrive as a list of AdTypeInfo.
        OkGoHelper.getInstance().get(HostConfig.host + AD_TYPE_LIST, params, AD_TYPE_LIST, jsonCallback)
    }

    //发布广告
    fun publishAd(adImagePath: String, description: String, name: String, payType: String, positionCode: String,
                  quantity: String, refId: String, type: String, typeId: String, jsonCallback: JsonCallback<ResponseData<PayInfo>>) {
        // The only request with a file: text fields travel in one JSON object, the image in a
        // separate file map.
        val params = HashMap<String, Any?>()
        val file = HashMap<String, Any?>()
        // All nine text fields are strings, including quantity, and are nested under the single
        // key "advertJson" rather than sent as separate entries.
        val advertJson = JSONObject()
        advertJson.put("description", description)
        advertJson.put("name", name)
        advertJson.put("payType", payType)
        advertJson.put("positionCode", positionCode)
        advertJson.put("quantity", quantity)
        advertJson.put("refId", refId)
        advertJson.put("type", type)
        advertJson.put("typeId", typeId)
        params["advertJson"] = advertJson
        // File only wraps the path; nothing here checks that the image exists before the request
        // is built.
        file["image"] = File(adImagePath)

        // Uses post with both maps; the reply is PayInfo for paying for the ad.
        OkGoHelper.getInstance().post(HostConfig.host + PUBLISH_AD, params, file, PUBLISH_AD, jsonCallback)
    }

    //获取广告价格表
    fun getAdPriceList(jsonCallback: JsonCallback<ResponseData<List<AdPriceInfo>>>) {
        val params = HashMap<String, Any?>()
        // Takes no arguments; the price list arrives as a list of AdPriceInfo.
        OkGoHelper.getInstance().get(HostConfig.host + AD_PRICE_LIST, params, AD_PRICE_LIST, jsonCallback)

    }

    //获取商家商品列表
    fun getShopList(keyword: String, pageNum: Int, pageSize: Int, jsonCallback: JsonCallback<ResponseData<PageInfo<AdGoodInfo>>>) {
        // Despite its name, it lists the merchant's goods from the advert endpoint as AdGoodInfo,
        // separate from getProductList.
        val params = HashMap<String, Any?>()
        params["keyword"] = keyword
        params["page"] = pageNum
        params["pageSize"] = pageSize
        OkGoHelper.getInstance().get(HostConfig.host + SHOP_GOOD_LIST, params, SHOP_GOOD_LIST, jsonCallback)
    }

    //获取店铺类型
    fun getShopType(jsonCallback: JsonCallback<ResponseData<List<ShopTypeInfo>>>) {
        val params = HashMap<String, Any?>()
        // Takes no arguments; shop types arrive as a list of ShopTypeInfo.
        OkGoHelper.getInstance().get(HostConfig.host + SHOP_TYPE, params, SHOP_TYPE, jsonCallback)
    }

    //开店申请
    fun openShop(openShopInfo: OpenShopInfo, jsonCallback: JsonCallback<ResponseData<Any>>) {
        // Copies the form into server keys, several under new names: shopName becomes "name",
        // headPhone "phone", headIdCard "idCard", and the image paths the "...Url" keys.
        val params = HashMap<String, Any?>()
        params["address"] = openShopInfo.address
        params["description"] = openShopInfo.description
        params["latitude"] = openShopInfo.latitude
        params["longitude"] = openShopInfo.longitude
        // The same address value is sent twice, under both "address" and "location".
        params["location"] = openShopInfo.address
        params["name"] = openShopInfo.shopName
        params["phone"] = openShopInfo.headPhone
        params["recomName"] = openShopInfo.recomName
        params["recomPhone"] = openShopInfo.recomPhone
        params["typeId"] = openShopInfo.typeId
        params["idCard"] = openShopInfo.headIdCard
        params["legalIdCard"] = openShopInfo.legalIdCard
        params["legalName"] = openShopInfo.legalName
        params["legalPhone"] = openShopInfo.legalPhone
        params["logoUrl"] = openShopInfo.logoPath
        params["advertUrl"] = openShopInfo.shopAdPath
        params["licenseUrl"] = openShopInfo.licensePath
        params["idFrontUrl"] = openShopInfo.idCardFrontImagePath
        params["idBackUrl"] = openShopInfo.idCardBackImage
        params["idHandFrontUrl"] = openShopInfo.idCardHandFrontImage
        OkGoHelper.getInstance().postJson(HostConfig.host + OPEN_SHOP, params, OPEN_SHOP, jsonCallback)
    }


    //编辑店铺
    fun editShop(openShopInfo: OpenShopInfo, jsonCallback: JsonCallback<ResponseData<Any>>) {
        // Sends the same keys as openShop plus the shop "id", so the shop to update is identified
        // by openShopInfo.id.
        val params = HashMap<String, Any?>()
        params["id"] = openShopInfo.id
        params["address"] = openShopInfo.address
        params["description"] = openShopInfo.description
        params["latitude"] = openShopInfo.latitude
        params["longitude"] = openShopInfo.longitude
        params["location"] = openShopInfo.address
        params["name"] = openShopInfo.shopName
        params["phone"] = openShopInfo.headPhone
        params["recomName"] = openShopInfo.recomName
        params["recomPhone"] = openShopInfo.recomPhone
        params["typeId"] = openShopInfo.typeId
        params["idCard"] = openShopInfo.headIdCard
        params["legalIdCard"] = openShopInfo.legalIdCard
        params["legalName"] = openShopInfo.legalName
        params["legalPhone"] = openShopInfo.legalPhone
        params["logoUrl"] = openShopInfo.logoPath
        params["advertUrl"] = openShopInfo.shopAdPath
        params["licenseUrl"] = openShopInfo.licensePath
        params["idFrontUrl"] = openShopInfo.idCardFrontImagePath
        params["idBackUrl"] = openShopInfo.idCardBackImage
        params["idHandFrontUrl"] = openShopInfo.idCardHandFrontImage
        // Posts to the shop update endpoint; the body matches openShop apart from the added id.
        OkGoHelper.getInstance().postJson(HostConfig.host + MODIFY_SHOP, params, MODIFY_SHOP, jsonCallback)
    }
}
