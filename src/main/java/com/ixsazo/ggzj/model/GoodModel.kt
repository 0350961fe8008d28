/*
 * Wraps the buyer order, shop and product endpoints as OkGoHelper calls, each taking the caller's
 * JsonCallback that receives the parsed ResponseData. Constants that end in a slash get an id
 * appended straight onto the path, while list endpoints send page and pageSize as parameters. The
 * bare path constant, without any appended id, is passed as the third argument, so all requests to
 * one endpoint share that value. Most calls are GETs, including ones that change state such as
 * cancel, receive and follow. Delete uses DELETE, and the refund and comment submissions post JSON
 * arrays.
 */
package com.ixsazo.ggzj.model

import com.google.gson.Gson
import com.ixsazo.commonlib.mvp.BaseModel
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.data.HostConfig
import com.ixsazo.ggzj.data.business.ShopAdInfo
import com.ixsazo.ggzj.data.common.PageInfo
import com.ixsazo.ggzj.data.good.CommentInfo
import com.ixsazo.ggzj.data.good.GoodDetailInfo
import com.ixsazo.ggzj.data.good.GoodSearchInfo
import com.ixsazo.ggzj.data.good.OrderInfo
import com.ixsazo.ggzj.data.good.RecommendGoodInfo
import com.ixsazo.ggzj.data.good.ShopDetail
import com.ixsazo.ggzj.data.good.ShopGoodInfo
import com.ixsazo.ggzj.ui.home.adapter.MultipleHomeGoodItem
import com.ixsazo.ggzj.utils.OkGoHelper

import java.util.HashMap

import org.json.JSONArray
import org.json.JSONObject

/**
 * 商品、店铺、买家订单相关请求
 */
object GoodModel : BaseModel() {
    // 买家订单
    private const val ORDER_LIST = "order/order/list"
    /**
     * Constants with a trailing slash take an id appended directly: CANCEL_ORDER + "A1" gives
     * "order/order/cancel/A1".
     */
    private const val CANCEL_ORDER = "order/order/cancel/"
    private const val RECEIVE_ORDER = "order/order/receive/"
    private const val DELETE_ORDER = "order/order/delete/"
    private const val CANCEL_REFUND = "order/refund/cancel/"
    private const val APPLY_REFUND = "order/refund/apply"
    private const val PUBLISH_COMMENT = "product/comment/publish"

    // 店铺
    private const val SHOP_DETAIL = "shop/detail/"
    private const val SHOP_GOOD_LIST = "shop/productList"
    private const val SHOP_AD_LIST = "shopAdvert/shopAdvertList/"
    private const val FOLLOW_SHOP = "shop/follow/"
    private const val CANCEL_FOLLOW_SHOP = "shop/cancelFollow/"
    private const val HAS_FOLLOW_SHOP = "shop/hasFollow/"

    // 商品
    private const val FEED_LIST = "product/feedList"
    private const val SEARCH_GOOD = "product/search"
    private const val GOOD_DETAIL = "product/detail/"
    private const val RECOMMEND_GOOD_LIST = "product/recommend/"

    //订单列表 status "" = 全部
    fun getOrderList(status: String, pageNum: Int, pageSize: Int, jsonCallback: JsonCallback<ResponseData<PageInfo<OrderInfo>>>) {
        val params = HashMap<String, Any?>()
        // The status is put in the map even when it is empty, not omitted.
        params["status"] = status
        // The parameter key is "page", although the argument is named pageNum.
        params["page"] = pageNum
        params["pageSize"] = pageSize
        OkGoHelper.getInstance().get(HostConfig.host + ORDER_LIST, params, ORDER_LIST, jsonCallback)
    }

    //取消订单
    fun cancelOrder(orderSn: String, jsonCallback: JsonCallback<ResponseData<Any>>) {
        val params = HashMap<String, Any?>()
        // The third argument is the bare prefix, not prefix plus orderSn, so every order's cancel
        // request passes the same value.
        OkGoHelper.getInstance().get(HostConfig.host + CANCEL_ORDER + orderSn, params, CANCEL_ORDER, jsonCallback)
    }

    //确认收货
    fun receiveOrder(orderSn: String, jsonCallback: JsonCallback<ResponseData<Any>>) {
        val params = HashMap<String, Any?>()
        OkGoHelper.getInstance().get(HostConfig.host + RECEIVE_ORDER + orderSn, params, RECEIVE_ORDER, jsonCallback)
    }

    //删除订单
    fun deleteOrder(orderSn: String, jsonCallback: JsonCallback<ResponseData<Any>>) {
        val params = HashMap<String, Any?>()
        // This is the only endpoint in this object sent with DELETE.
        OkGoHelper.getInstance().delete(HostConfig.host + DELETE_ORDER + orderSn, params, DELETE_ORDER, jsonCallback)
    }

    //取消退款申请
    fun cancelRefund(id: String, jsonCallback: JsonCallback<ResponseData<Any>>) {
        val params = HashMap<String, Any?>()
        // The appended id is the refund's id, passed in by the caller.
        OkGoHelper.getInstance().get(HostConfig.host + CANCEL_REFUND + id, params, CANCEL_REFUND, jsonCallback)
    }

    //申请退款 body 为一个 JSON 数组，每件商品一项
    fun applyRefund(jsonArray: JSONArray, jsonCallback: JsonCallback<ResponseData<Any>>) {
        // The caller builds the array; it is posted as-is, with no empty-array check here.
        OkGoHelper.getInstance().postJsonArray(HostConfig.host + APPLY_REFUND, jsonArray, APPLY_REFUND, jsonCallback)
    }

    //发布评价 body 为 CommentInfo 的 JSON 数组
    fun publishComment(list: List<CommentInfo>, jsonCallback: JsonCallback<ResponseData<Any>>) {
        val jsonArray = JSONArray()
        val gson = Gson()
        // Each CommentInfo goes through Gson to a string and back into a JSONObject, so the array
        // holds objects rather than quoted strings. Two comments give [{...},{...}], and an empty
        // list posts [].
        list.forEach {
            jsonArray.put(JSONObject(gson.toJson(it)))
        }
        OkGoHelper.getInstance().postJsonArray(HostConfig.host + PUBLISH_COMMENT, jsonArray, PUBLISH_COMMENT, jsonCallback)
    }

    //店铺详情
    fun getShopDetail(shopId: String, jsonCallback: JsonCallback<ResponseData<ShopDetail>>) {
        val params = HashMap<String, Any?>()
        // The shop id goes into the path; no query parameters are sent.
        OkGoHelper.getInstance().get(HostConfig.host + SHOP_DETAIL + shopId, params, SHOP_DETAIL, jsonCallback)
    }

    //店铺商品列表
    fun getShopGoodList(shopId: String, type: Int, pageNum: Int, pageSize: Int, jsonCallback: JsonCallback<ResponseData<PageInfo<ShopGoodInfo>>>) {
        val params = HashMap<String, Any?>()
        params["shopId"] = shopId
        // type is sent as an Int, alongside the shop id and paging values.
        params["type"] = type
        params["page"] = pageNum
        params["pageSize"] = pageSize
        OkGoHelper.getInstance().get(HostConfig.host + SHOP_GOOD_LIST, params, SHOP_GOOD_LIST, jsonCallback)
    }

    //店铺广告
    fun getShopAdList(shopId: String, jsonCallback: JsonCallback<ResponseData<List<ShopAdInfo>>>) {
        val params = HashMap<String, Any?>()
        // The result is a plain list of ads, not a paged PageInfo.
        OkGoHelper.getInstance().get(HostConfig.host + SHOP_AD_LIST + shopId, params, SHOP_AD_LIST, jsonCallback)
    }

    //关注店铺
    fun followShop(shopId: String, jsonCallback: JsonCallback<ResponseData<Any>>) {
        val params = HashMap<String, Any?>()
        // Follow and cancel-follow are both GETs that differ only in their path prefix.
        OkGoHelper.getInstance().get(HostConfig.host + FOLLOW_SHOP + shopId, params, FOLLOW_SHOP, jsonCallback)
    }

    //取消关注店铺
    fun cancelFollowShop(shopId: String, jsonCallback: JsonCallback<ResponseData<Any>>) {
        val params = HashMap<String, Any?>()
        OkGoHelper.getInstance().get(HostConfig.host + CANCEL_FOLLOW_SHOP + shopId, params, CANCEL_FOLLOW_SHOP, jsonCallback)
    }

    //是否已关注店铺
    fun hasFollowShop(shopId: String, jsonCallback: JsonCallback<ResponseData<Boolean>>) {
        val params = HashMap<String, Any?>()
        // The result type is ResponseData<Boolean>, so the answer is read from result.
        OkGoHelper.getInstance().get(HostConfig.host + HAS_FOLLOW_SHOP + shopId, params, HAS_FOLLOW_SHOP, jsonCallback)
    }

    //首页商品流
    fun getFeedList(pageNum: Int, pageSize: Int, jsonCallback: JsonCallback<ResponseData<PageInfo<MultipleHomeGoodItem>>>) {
        val params = HashMap<String, Any?>()
        params["page"] = pageNum
        params["pageSize"] = pageSize
        // The feed items are parsed straight into MultipleHomeGoodItem, a type from the home UI
        // adapter package.
        OkGoHelper.getInstance().get(HostConfig.host + FEED_LIST, params, FEED_LIST, jsonCallback)
    }

    //搜索商品
    fun searchGood(keyword: String, pageNum: Int, pageSize: Int, jsonCallback: JsonCallback<ResponseData<PageInfo<GoodSearchInfo>>>) {
        val params = HashMap<String, Any?>()
        // The keyword goes into the parameter map unchanged; any trimming is left to the caller.
        params["keyword"] = keyword
        params["page"] = pageNum
        params["pageSize"] = pageSize
        OkGoHelper.getInstance().get(HostConfig.host + SEARCH_GOOD, params, SEARCH_GOOD, jsonCallback)
    }

    //商品详情
    fun getGoodDetail(id: String, jsonCallback: JsonCallback<ResponseData<GoodDetailInfo>>) {
        val params = HashMap<String, Any?>()
        // The product id is appended to the path, and the response parses into GoodDetailInfo.
        OkGoHelper.getInstance().get(HostConfig.host + GOOD_DETAIL + id, params, GOOD_DETAIL, jsonCallback)
    }

    //推荐商品
    fun getRecommendGoodList(id: String, jsonCallback: JsonCallback<ResponseData<List<RecommendGoodInfo>>>) {
        val params = HashMap<String, Any?>()
        // The same product id form as the detail call, but the result is a list of
        // RecommendGoodInfo.
        OkGoHelper.getInstance().get(HostConfig.host + RECOMMEND_GOOD_LIST + id, params, RECOMMEND_GOOD_LIST, jsonCallback)
    }
}
