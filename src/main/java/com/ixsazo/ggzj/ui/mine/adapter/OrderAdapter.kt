/*
 * Binds a RecyclerView of orders, drawing each one with the layout and buttons of its order stage:
 * to pay, to be delivered, to be received, to be reviewed, refund, or the all-orders view. convert
 * picks one of six handleTo* binders from the holder's item type. Each binder fills the shop
 * header, the price lines and the stage's buttons, then fills a nested list of the order's goods
 * through MyAdapter. Cancel, receive, delete and cancel-refund clicks go out through the four
 * callback properties, which the host sets. Chat, refund and screen-opening clicks are handled
 * here through toChat, toApplyRefund and the activities' startActivity helpers.
 */
package com.ixsazo.ggzj.ui.mine.adapter

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lxj.xpopup.XPopup
import com.ixsazo.commonlib.glide.GlideHelper
import com.ixsazo.commonlib.utils.PopupHelper
import com.ixsazo.commonlib.utils.ToastUtils
import com.ixsazo.ggzj.R
import com.ixsazo.ggzj.data.common.Waiter
import com.ixsazo.ggzj.data.good.OrderGood
import com.ixsazo.ggzj.data.good.OrderInfo
import com.ixsazo.ggzj.data.good.OrderRefund
import com.ixsazo.ggzj.data.mine.MultipleOrderItem
import com.ixsazo.ggzj.manager.IMManager
import com.ixsazo.ggzj.ui.common.GoodCustomerServiceActivity
import com.ixsazo.ggzj.ui.common.GoodsDetailActivity
import com.ixsazo.ggzj.ui.common.ShopActivity
import com.ixsazo.ggzj.ui.mine.ConfirmOrderActivity
import com.ixsazo.ggzj.ui.mine.EvaluateGoodActivity
import com.ixsazo.ggzj.ui.mine.SaleDetailActivity
import com.ixsazo.ggzj.ui.mine.business.order.UploadOrderFileActivity
import com.ixsazo.ggzj.ui.mine.order.ApplyRefundActivity
import com.ixsazo.ggzj.ui.mine.order.OrderDetailActivity
import com.ixsazo.ggzj.utils.SpanUtils
import com.ixsazo.ggzj.view.RefundGoodPopup
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo

/**
 * 待支付
 * 待发货
 * 待收货
 * 待评价
 * 退款
 * 全部订单
 */

class OrderAdapter(data: MutableList<MultipleOrderItem>?) :
    BaseMultiItemQuickAdapter<MultipleOrderItem, BaseViewHolder>(data) {

    /**
     * The numbers registered here are the item types convert switches on. Each MultipleOrderItem's
     * type must be one of 0 to 5, or it has no layout and no binder.
     */
    init {
        addItemType(1, R.layout.adapter_to_be_pay)
        addItemType(2, R.layout.adapter_to_be_delivered)
        addItemType(3, R.layout.adapter_to_be_received)
        addItemType(4, R.layout.adapter_to_be_comment)
        addItemType(5, R.layout.adapter_refund)
        addItemType(0, R.layout.adapter_order_all)
    }

    /**
     * 取消订单的回调
     */
    var cancelOrderAction: (type: Int, id: String) -> Unit =
        { _, _ -> }

    /**
     * Called when the receive button is tapped in the to-be-received view, with type 3 and the
     * order number. An empty string is passed if the number is null. The default does nothing
     * until the host sets it.
     */
    var receiveOrderAction: (type: Int, id: String) -> Unit =
        { _, _ -> }

    /**
     * Called from three views, and the first argument tells them apart: 0 from the all-orders
     * view, 4 from to-be-reviewed and 5 from a refunded order. The order number is passed, or an
     * empty string if it is null.
     */
    var deleteOrderAction: (type: Int, id: String) -> Unit =
        { _, _ -> }

    /**
     * 取消退款申请的动作
     */
    var cancelRefundAction: (id: String) -> Unit = {}

    /**
     * Binds nothing when orderInfo is null. Otherwise it passes the order, the adapter's context
     * and the holder to the binder that matches the holder's item type. Types outside 0 to 5 fall
     * through the when and are left unbound.
     */
    override fun convert(helper: BaseViewHolder, item: MultipleOrderItem) {
        item.orderInfo?.run {
            when (helper.itemViewType) {
                0 -> handleToAll(mContext, this, helper)

                1 -> handleToBePay(mContext, this, helper)

                2 -> handleToBeDelivered(mContext, this, helper)

                3 -> handleToReceived(mContext, this, helper)

                4 -> handleToComment(mContext, this, helper)

                5 -> handleToRefund(mContext, this, helper)
            }
        }
    }


    /**
     * Fills the all-orders row. The amount shown is always the order's payAmount, and the state
     * button opens the order detail screen with 3 as its last argument.
     */
    private fun handleToAll(context: Context, orderInfo: OrderInfo, helper: BaseViewHolder) {

        GlideHelper.loadImage(context, helper.getView(R.id.shopImage), orderInfo.logoUrl)
        helper.setText(R.id.shopNameText, orderInfo.shopName)

        helper.getView<TextView>(R.id.shopNameText).setOnClickListener {
            ShopActivity.startActivity(context, orderInfo.shopId ?: "")
        }

        // freightType "1" means the line reads the total followed by a freight-on-delivery note
        // instead of a freight amount. Any other value, null included, prints freightAmount after
        // the total. Every binder in this adapter repeats this same check.
        val freightType = orderInfo.freightType
        if (freightType == "1") {
            helper.setText(
                R.id.priceInfoText,
                "总价￥${orderInfo.totalAmount}   货到支付运费"
            )
        } else {
            helper.setText(
                R.id.priceInfoText,
                "总价￥${orderInfo.totalAmount}  运费￥${orderInfo.freightAmount}"
            )
        }
        //全部订单里面，不关心预支付金额，需要付款提示的就是实际的付款额
        helper.setText(R.id.needPayText, "实付款￥${orderInfo.payAmount}")

        // Deleting from this view passes type 0 to deleteOrderAction.
        val deleteText = helper.getView<View>(R.id.deleteText)
        deleteText.setOnClickListener { deleteOrderAction(0, orderInfo.orderSn ?: "") }
        val buyAgainText = helper.getView<View>(R.id.buyAgainText)
        buyAgainText.setOnClickListener { }

        // Only status "4" (reviewed label) and "6" (closed label) write text here. Other statuses
        // leave the TextView as it is.
        val orderStateText = helper.getView<TextView>(R.id.orderStateText)
        val orderStatus = orderInfo.status
        if (orderStatus == "4") {
            orderStateText.text = "已评价"
        } else if (orderStatus == "6") {
            orderStateText.text = "交易已关闭"
        }

        val stateButton = helper.getView<TextView>(R.id.stateButton)

        stateButton.setOnClickListener {
            OrderDetailActivity.startActivity(context, orderInfo.orderSn ?: "", 3)
        }

        // Every bind sets a new LinearLayoutManager and a new MyAdapter on the nested list, then
        // hands it the order's goods. A recycled row therefore shows only the current order's
        // items.
        val recyclerView = helper.getView<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(context)
        val adapter = MyAdapter(null)
        recyclerView.adapter = adapter
        adapter.setNewData(orderInfo.orderItemList)
    }

    /**
     * Fills a refund row. The prices, the state text and the buttons come from the first goods
     * item and its orderRefund, not from the order as a whole.
     */
    private fun handleToRefund(context: Context, orderInfo: OrderInfo, helper: BaseViewHolder) {

        val shopImage = helper.getView<ImageView>(R.id.shopImage)
        GlideHelper.loadImage(context, shopImage, orderInfo.logoUrl?.trim())
        helper.setText(R.id.shopNameText, orderInfo.shopName)
        val shopNameText = helper.getView<TextView>(R.id.shopNameText)
        shopNameText.setOnClickListener {
            ShopActivity.startActivity(context, orderInfo.shopId ?: "")
        }

        // When the order has goods, the shown total is the first item's totalAmount. For example,
        // an order totalling 300 whose first item totals 120 shows 120. With no goods it falls
        // back to the order's totalAmount.
        var totalAmount = orderInfo.totalAmount
        val orderGoods = orderInfo.orderItemList
        if (orderGoods.isNotEmpty()) {
            totalAmount = orderInfo.orderItemList[0].totalAmount
        }
        val freightType = orderInfo.freightType
        if (freightType == "1") {
            helper.setText(
                R.id.priceInfoText,
                "总价￥${totalAmount}   货到支付运费"
            )
        } else {
            helper.setText(
                R.id.priceInfoText,
                "总价￥${totalAmount}  运费￥${orderInfo.freightAmount}"
            )
        }

        // With goods, the line shows the first item's payAmount and that item's refund
        // returnAmount. returnAmount prints as "null" if the item has no refund. With no goods,
        // the order's payAmount is printed for both figures.
        if (orderGoods.isNotEmpty()) {
            val returnAmount = orderInfo.orderItemList[0].orderRefund?.returnAmount
            helper.setText(R.id.needPayText, "实付款￥${orderInfo.orderItemList[0].payAmount}  退款金额￥${returnAmount} ")
        } else {
            helper.setText(R.id.needPayText, "实付款￥${orderInfo.payAmount}  退款金额￥${orderInfo.payAmount} ")
        }

        val recyclerView = helper.getView<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(context)
        val adapter = MyAdapter(null)
        recyclerView.adapter = adapter
        adapter.setNewData(orderInfo.orderItemList)


        val orderStateText = helper.getView<TextView>(R.id.orderStateText)
        val saleDetailText = helper.getView<TextView>(R.id.saleDetailText)
        val payText = helper.getView<TextView>(R.id.payText)
        val cancelRefundText = helper.getView<TextView>(R.id.cancelRefundText)

        // Both buttons are made visible first, so a holder last used for a status-"2" refund,
        // which hides them, shows them again for other statuses.
        cancelRefundText.visibility = View.VISIBLE
        payText.visibility = View.VISIBLE
        val deleteText = helper.getView<TextView>(R.id.deleteText)
        // The state text and the listeners are cleared too, so a recycled holder keeps nothing of
        // the previous order when this one has no refund or an unlisted status.
        orderStateText.text = ""
        listOf(payText, deleteText, saleDetailText, cancelRefundText).forEach { it.setOnClickListener(null) }
        //显示订单第一个商品的退款状态
        val refund: OrderRefund? =
            if (orderInfo.orderItemList.isNotEmpty()) orderInfo.orderItemList[0].orderRefund
            else null
        // State text, buttons and listeners are set only when the first item carries a refund.
        // Status values other than "0" to "3" leave the state text empty.
        if (refund != null) {
            // Statuses "0" and "1" only change the label. Both hide delete and turn payText into a
            // contact button that opens the chat. Status "3" turns payText into a re-apply button
            // that runs toApplyRefund again.
            when (refund.status) {
                "0" -> {
                    orderStateText.text = "商家处理中"
                    deleteText.visibility = View.GONE
                    payText.text = "联系商家"
                    payText.setOnClickListener { toChat(orderInfo) }
                }
                "1" -> {
                    orderStateText.text = "商家退款中"
                    deleteText.visibility = View.GONE
                    payText.text = "联系商家"
                    payText.setOnClickListener { toChat(orderInfo) }
                }
                "2" -> {
                    // A completed refund shows the delete button, wired to deleteOrderAction with
                    // type 5, and hides both the pay button and the cancel-refund button.
                    orderStateText.text = "退款成功"
                    deleteText.visibility = View.VISIBLE
                    payText.text = "钱款去向"
                    payText.visibility = View.GONE
                    payText.setOnClickListener { }
                    deleteText.setOnClickListener {
                        deleteOrderAction(5, orderInfo.orderSn ?: "")
                    }
                    cancelRefundText.visibility = View.GONE
                }
                "3" -> {
                    orderStateText.text = "商家拒绝退款"
                    deleteText.visibility = View.GONE
                    payText.text = "重新申请"
                    payText.setOnClickListener { toApplyRefund(orderInfo) }
                }
            }

            // These listeners are set only while a refund exists. Without one they stay cleared.
            saleDetailText.setOnClickListener {
                SaleDetailActivity.startActivity(mContext, orderInfo)
            }
            // Reads the refund id at click time rather than bind time. An empty string is passed
            // if the first item has no refund id, and nothing is sent when the order has no goods.
            cancelRefundText.setOnClickListener {
                if (orderInfo.orderItemList.isNotEmpty()) {
                    val refundId = orderInfo.orderItemList[0].orderRefund?.id ?: ""
                    cancelRefundAction(refundId)
                }
            }
        }
    }

    /**
     * Fills a to-be-reviewed row. The review button opens the review screen for the whole order,
     * and tapping a goods item opens the order detail screen with 3.
     */
    private fun handleToComment(
        context: Context,
        orderInfo: OrderInfo,
        helper: BaseViewHolder
    ) {

        GlideHelper.loadImage(context, helper.getView(R.id.shopImage), orderInfo.logoUrl)
        helper.setText(R.id.shopNameText, orderInfo.shopName)

        val freightType = orderInfo.freightType
        if (freightType == "1") {
            helper.setText(
                R.id.priceInfoText,
                "总价￥${orderInfo.totalAmount}   货到支付运费"
            )
        } else {
            helper.setText(
                R.id.priceInfoText,
                "总价￥${orderInfo.totalAmount}  运费￥${orderInfo.freightAmount}"
            )
        }

        helper.setText(R.id.needPayText, "实付款￥${orderInfo.payAmount}")
        val balanceText = helper.getView<TextView>(R.id.balanceText)
        // The elvis binds tighter than the comparison, so this reads as (balanceAmount ?: 0.0) >
        // 0. A null balance counts as 0 and hides the balance text.
        if (orderInfo.balanceAmount ?: 0.0 > 0) {
            balanceText.visibility = View.VISIBLE
        } else {
            balanceText.visibility = View.GONE
        }
        balanceText.setOnClickListener { }

        val deleteText = helper.getView<View>(R.id.deleteText)
        deleteText.setOnClickListener {
            deleteOrderAction(4, orderInfo.orderSn ?: "")
        }
        val buyAgainText = helper.getView<View>(R.id.buyAgainText)
        buyAgainText.setOnClickListener { }

        val commentButton = helper.getView<View>(R.id.commentButton)
        commentButton.setOnClickListener {
            EvaluateGoodActivity.startActivity(mContext, orderInfo)
        }

        val recyclerView = helper.getView<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(context)
        val adapter = MyAdapter(null)
        recyclerView.adapter = adapter
        adapter.setNewData(orderInfo.orderItemList)

        // A click listener on the nested adapter opens the order's detail, whichever goods item is
        // tapped. The lambda's parameters are unused.
        adapter.setOnItemClickListener { adapter, view, position ->
            OrderDetailActivity.startActivity(context, orderInfo.orderSn ?: "", 3)
        }
    }

    /**
     * Fills a to-be-paid row. Contact opens the chat, cancel sends cancelOrderAction with type 1,
     * and pay opens the confirm-order screen with the full order.
     */
    private fun handleToBePay(
        context: Context,
        orderInfo: OrderInfo,
        helper: BaseViewHolder
    ) {

        GlideHelper.loadImage(context, helper.getView(R.id.shopImage), orderInfo.logoUrl)
        helper.setText(R.id.shopNameText, orderInfo.shopName)

        helper.getView<TextView>(R.id.shopNameText).setOnClickListener {
            ShopActivity.startActivity(context, orderInfo.shopId ?: "")
        }

        val freightType = orderInfo.freightType
        if (freightType == "1") {
            helper.setText(
                R.id.priceInfoText,
                "总价￥${orderInfo.totalAmount}   货到支付运费"
            )
        } else {
            helper.setText(
                R.id.priceInfoText,
                "总价￥${orderInfo.totalAmount}  运费￥${orderInfo.freightAmount}"
            )
        }

        //有尾款时显示为预付款
        if (orderInfo.balanceAmount ?: 0.0 > 0) {
            // A positive balanceAmount labels payAmount as a prepayment. With a balance of 0 or
            // null it is labelled as the amount due.
            helper.setText(R.id.needPayText, "预付款￥${orderInfo.payAmount}")
        } else {
            helper.setText(R.id.needPayText, "需付款￥${orderInfo.payAmount}")
        }

        val contactText = helper.getView<View>(R.id.contactText)
        contactText.setOnClickListener { toChat(orderInfo) }

        val cancelText = helper.getView<View>(R.id.cancelText)
        cancelText.setOnClickListener {
            cancelOrderAction(1, orderInfo.orderSn ?: "")
        }

        val payText = helper.getView<View>(R.id.payText)
        payText.setOnClickListener {
            ConfirmOrderActivity.startActivity(mContext, orderInfo)
        }

        val recyclerView = helper.getView<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(context)
        val adapter = MyAdapter(null)
        recyclerView.adapter = adapter
        adapter.setNewData(orderInfo.orderItemList)
    }

    /**
     * Fills a to-be-received row. The confirm button sends receiveOrderAction with type 3, and
     * tapping a goods item opens the order detail screen with 2.
     */
    private fun handleToReceived(
        context: Context,
        orderInfo: OrderInfo,
        helper: BaseViewHolder
    ) {

        GlideHelper.loadImage(context, helper.getView(R.id.shopImage), orderInfo.logoUrl)
        helper.setText(R.id.shopNameText, orderInfo.shopName)

        val shopNameText = helper.getView<TextView>(R.id.shopNameText)
        shopNameText.setOnClickListener {
            ShopActivity.startActivity(context, orderInfo.shopId ?: "")
        }


        val freightType = orderInfo.freightType
        if (freightType == "1") {
            helper.setText(
                R.id.priceInfoText,
                "总价￥${orderInfo.totalAmount}   货到支付运费"
            )
        } else {
            helper.setText(
                R.id.priceInfoText,
                "总价￥${orderInfo.totalAmount}  运费￥${orderInfo.freightAmount}"
            )
        }
        //待收货显示最终金额，实付款
        helper.setText(R.id.needPayText, "实付款￥${orderInfo.payAmount}")

        // The refund button is shown only when refundType is exactly "0". Its listener is set in
        // either case, but a hidden view cannot be tapped.
        val refundText = helper.getView<TextView>(R.id.refundText)
        val refundType = orderInfo.refundType
        //0可申请退款
        if (refundType == "0") {
            refundText.visibility = View.VISIBLE
        } else {
            refundText.visibility = View.GONE
        }
        refundText.setOnClickListener { toApplyRefund(orderInfo) }

        val logisticsText = helper.getView<View>(R.id.logisticsText)
        logisticsText.setOnClickListener { }

        val confirmText = helper.getView<View>(R.id.confirmText)
        confirmText.setOnClickListener {
            receiveOrderAction(3, orderInfo.orderSn ?: "")
        }

        val balanceText = helper.getView<TextView>(R.id.balanceText)
        if (orderInfo.balanceAmount ?: 0.0 > 0) {
            balanceText.visibility = View.VISIBLE
        } else {
            balanceText.visibility = View.GONE
        }

        balanceText.setOnClickListener { }

        val contactText = helper.getView<View>(R.id.contactText)
        contactText.setOnClickListener {
            toChat(orderInfo)
        }

        val recyclerView = helper.getView<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(context)
        val adapter = MyAdapter(null)
        recyclerView.adapter = adapter
        adapter.setNewData(orderInfo.orderItemList)
        adapter.setOnItemClickListener { adapter, view, position ->
            OrderDetailActivity.startActivity(context, orderInfo.orderSn ?: "", 2)
        }
    }

    /**
     * Fills a to-be-delivered row. It adds a file-upload button, and tapping a goods item opens
     * the order detail screen with 1.
     */
    private fun handleToBeDelivered(
        context: Context,
        orderInfo: OrderInfo,
        helper: BaseViewHolder
    ) {

        val shopImage = helper.getView<ImageView>(R.id.shopImage)

        // Loads the shop logo with the adapter's own context instead of the context parameter. In
        // convert both refer to the same mContext.
        GlideHelper.loadImage(mContext, shopImage, orderInfo.logoUrl)

        helper.setText(R.id.shopNameText, orderInfo.shopName)
        helper.getView<TextView>(R.id.shopNameText).setOnClickListener {
            ShopActivity.startActivity(context, orderInfo.shopId ?: "")
        }

        val freightType = orderInfo.freightType
        if (freightType == "1") {
            helper.setText(
                R.id.priceInfoText,
                "总价￥${orderInfo.totalAmount}   货到支付运费"
            )
        } else {
            helper.setText(
                R.id.priceInfoText,
                "总价￥${orderInfo.totalAmount}  运费￥${orderInfo.freightAmount}"
            )
        }

        helper.setText(R.id.needPayText, "实付款￥${orderInfo.payAmount}")

        val contactText = helper.getView<View>(R.id.contactText)
        contactText.setOnClickListener { toChat(orderInfo) }

        val refundText = helper.getView<TextView>(R.id.refundText)
        val refundType = orderInfo.refundType
        //0可申请退款
        if (refundType == "0") {
            refundText.visibility = View.VISIBLE
        } else {
            refundText.visibility = View.GONE
        }
        refundText.setOnClickListener { toApplyRefund(orderInfo) }

        val balanceText = helper.getView<TextView>(R.id.balanceText)
        if (orderInfo.balanceAmount ?: 0.0 > 0) {
            balanceText.visibility = View.VISIBLE
        } else {
            balanceText.visibility = View.GONE
        }

        balanceText.setOnClickListener { }

        val uploadFileText = helper.getView<View>(R.id.uploadFileText)
        uploadFileText.setOnClickListener {
            // TextUtils.isEmpty treats a null fileUrl as empty. So an order with no uploaded file
            // goes straight to the upload screen, and an order that already has one first asks in
            // a confirm dialog whether to upload again.
            if (TextUtils.isEmpty(orderInfo.fileUrl)) {
                UploadOrderFileActivity.startActivity(context, orderInfo.orderSn ?: "")
            } else {
                PopupHelper.showConfirmDialog(
                    context, "提示",
                    "该订单已经上传过文件了，要重新上传吗？",
                    onConfirm = {
                        UploadOrderFileActivity.startActivity(context, orderInfo.orderSn ?: "")
                    }
                )
            }
        }
        val recyclerView = helper.getView<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(context)
        val adapter = MyAdapter(null)
        recyclerView.adapter = adapter
        adapter.setNewData(orderInfo.orderItemList)
        adapter.setOnItemClickListener { adapter, view, position ->
            OrderDetailActivity.startActivity(context, orderInfo.orderSn ?: "", 1)
        }
    }


    //申请退款
    private fun toApplyRefund(orderInfo: OrderInfo) {
        //可能存在脏数据，有订单没有商品
        if (orderInfo.orderItemList.isEmpty()) {
            // An order with no goods cannot choose items to refund. The method shows a short toast
            // and returns without opening anything.
            ToastUtils.showShort("数据出错")
            return
        }
        //只有一件商品的情况
        if (orderInfo.orderItemList.size == 1) {
            // With exactly one item, that item is passed as a one-element list, so the refund
            // screen gets a list in every case.
            ApplyRefundActivity.startActivity(mContext, orderInfo, arrayListOf(orderInfo.orderItemList[0]))
            return
        }

        //有多件商品
        val orderItemList = orderInfo.orderItemList
        // With two or more items, a popup lists the goods. Its onItemClick receives the chosen
        // items, and the refund screen opens with those.
        XPopup.Builder(mContext)
            .asCustom(RefundGoodPopup(mContext, orderItemList).apply {
                onItemClick = {
                    ApplyRefundActivity.startActivity(mContext, orderInfo, it)
                }
            }
            ).show()
    }

    //联系对方
    //跳转到我的会话
    private fun toChat(orderInfo: OrderInfo) {
        // If the chat service is not logged in, this starts a quiet login and returns without
        // opening a chat. The user has to tap again once the login is done.
        if (!IMManager.isLogin()) {
            IMManager.loginQuiet()
            return
        }
        // A null userId ends the call before the waiter list is looked at, even if the order has
        // waiters.
        if (orderInfo.userId == null) return
        // A null waiterList counts as empty, which takes the single-chat path below.
        var waiterList: List<Waiter> = orderInfo.waiterList ?: emptyList()
        val number = waiterList.size
        // Two or more waiters open a dialog to pick one of them. Zero or one waiter opens a direct
        // chat with the shop instead.
        if (number > 1) {
            IMManager.showMultiServiceDialog(mContext, waiterList, null)
        } else {
            val chatInfo = ChatInfo()
            chatInfo.type = 1
            // The conversation id is userAccount when it is non-empty, otherwise userId, which the
            // earlier check proved non-null. The shop name is used as the chat title.
            if (!orderInfo.userAccount.isNullOrEmpty()) {
                chatInfo.id = orderInfo.userAccount ?: "" //conversationID
            } else {
                chatInfo.id = orderInfo.userId ?: "" //conversationID
            }
            chatInfo.chatName = orderInfo.shopName
            GoodCustomerServiceActivity.startActivity(mContext, chatInfo, null)
        }
    }


    /**
     * Binds the rows of goods inside one order. Each binder above creates a new instance per order
     * and fills it with setNewData.
     */
    private class MyAdapter(data: MutableList<OrderGood>?) :
        BaseQuickAdapter<OrderGood, BaseViewHolder>(R.layout.adapter_order_good, data) {

        override fun convert(helper: BaseViewHolder, item: OrderGood) {
            //图片
            val imageView = helper.getView<ImageView>(R.id.imageView)
            GlideHelper.loadImage(mContext, imageView, item.productSpecImage)
            //商品名
            helper.setText(R.id.goodNameText, item.productName)
            //附加服务
            val extraServicePriceText = helper.getView<TextView>(R.id.extraServicePriceText)
            // A null extra price is read as 0.0. Only a value that is not exactly 0.0 shows the
            // extra-service line, with the price after the label.
            val extraPrice: Double = item.productExtraPrice ?: 0.0
            if (extraPrice == 0.0) {
                //没有附加服务
                extraServicePriceText.visibility = View.GONE
            } else {
                extraServicePriceText.visibility = View.VISIBLE
                extraServicePriceText.text = "附加服务 ¥$extraPrice"
            }
            //规格信息
            if (TextUtils.isEmpty(item.productDiyParam)) {
                // When productDiyParam is null or empty, only the spec name is shown. Otherwise
                // the param follows in parentheses, for example a spec "Red" with param "L" shows
                // "Red(L)".
                helper.setText(R.id.specText, item.productSpecName)
            } else {
                helper.setText(R.id.specText, item.productSpecName + "(" + item.productDiyParam + ")")
            }

            //单价
            val priceText = helper.getView<TextView>(R.id.priceText)
            // Builds one styled text with the unit price, the quantity with an x before it, and
            // the item total, each on its own line. The total line's label is drawn in a grey
            // colour.
            priceText.text = SpanUtils()
                .append("¥ " + item.productPrice + "\n")
                .append("x" + item.productQuantity + "\n")
                .append("总金额 ").setFontSize(12, true).setForegroundColor(Color.parseColor("#666666"))
                .append("¥" + item.totalAmount).setForegroundColor(Color.parseColor("#666666"))
                .create()
            // Tapping the goods image opens that product's detail screen by productId. This
            // listener is reset on every bind, so a recycled row never keeps the previous product.
            imageView.setOnClickListener {
                GoodsDetailActivity.startActivity(mContext, item.productId)
            }
        }

    }

}
