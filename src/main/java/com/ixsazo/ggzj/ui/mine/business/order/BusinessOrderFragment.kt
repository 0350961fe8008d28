/*
 * Shows the merchant's order list: it pages orders in through GetBusinessOrderListPresenter, gives
 * each order a card type, and draws each type with its own layout and buttons in the inner
 * BusinessOrderAdapter, with a nested GoodAdapter for the line items. keyword, orderType, page and
 * loadType are shared between the request triggers and the callbacks. Every request first sets
 * loadType, and hideProgress and showOrderList later read it to decide between ending a refresh or
 * a load-more, and between replacing or appending rows. A reload can come from pull-to-refresh,
 * doSearch, the refund and price success callbacks, or a BusinessOrderRefreshEvent. The adapter
 * built in initUI must exist before initData's autoRefresh returns the first page.
 */
package com.ixsazo.ggzj.ui.mine.business.order

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lxj.xpopup.XPopup
import com.ixsazo.commonlib.base.BaseFragment
import com.ixsazo.commonlib.glide.GlideHelper
import com.ixsazo.commonlib.utils.PopupHelper
import com.ixsazo.commonlib.utils.ToastUtils
import com.ixsazo.ggzj.MyApplication
import com.ixsazo.ggzj.R
import com.ixsazo.ggzj.contract.business.ModifyOrderPriceContract
import com.ixsazo.ggzj.contract.business.PrintOrderContract
import com.ixsazo.ggzj.contract.business.order.BusinessRefundContract
import com.ixsazo.ggzj.contract.business.order.GetBusinessOrderListContract
import com.ixsazo.ggzj.data.business.BusinessOrderInfo
import com.ixsazo.ggzj.data.business.BusinessOrderItem
import com.ixsazo.ggzj.data.business.BusinessOrderRefund
import com.ixsazo.ggzj.data.business.MultipleBusinessOrderItem
import com.ixsazo.ggzj.data.common.PageInfo
import com.ixsazo.ggzj.data.event.BusinessOrderRefreshEvent
import com.ixsazo.ggzj.databinding.FragmentBusinessOrderBinding
import com.ixsazo.ggzj.manager.IMManager
import com.ixsazo.ggzj.manager.UserManager
import com.ixsazo.ggzj.model.BusinessModel
import com.ixsazo.ggzj.presenter.business.ModifyOrderPricePresenter
import com.ixsazo.ggzj.presenter.business.PrintOrderPresenter
import com.ixsazo.ggzj.presenter.business.order.BusinessRefundPresenter
import com.ixsazo.ggzj.presenter.business.order.GetBusinessOrderListPresenter
import com.ixsazo.ggzj.ui.common.GoodCustomerServiceActivity
import com.ixsazo.ggzj.ui.common.GoodsDetailActivity
import com.ixsazo.ggzj.ui.mine.business.view.BusinessFilePopup
import com.ixsazo.ggzj.utils.SpanUtils
import com.ixsazo.ggzj.view.RVEmptyView
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 商家端 订单列表
 */
class BusinessOrderFragment : BaseFragment(), GetBusinessOrderListContract.View,
    BusinessRefundContract.View, ModifyOrderPriceContract.View, PrintOrderContract.View {

    /**
     * Inflated in onCreateView; every other method reaches views through it, so none of them may
     * run before onCreateView.
     */
    private lateinit var binding: FragmentBusinessOrderBinding

    /**
     * An empty value means the all-orders tab. It is read from the arguments in initUI, sent with
     * every list request, and decides in showOrderList whether cards are typed per order or per
     * tab.
     */
    private var orderType = ""
    /**
     * Changed only by doSearch, then reused by pull-refresh and load-more so later pages keep the
     * same filter.
     */
    private var keyword = ""
    /**
     * The next page to ask for on load-more. A refresh always asks for page 1 and then sets this
     * to 2.
     */
    private var page = 1
    // 200 刷新，100 加载更多
    private var loadType = 0

    /**
     * Created in initUI. The presenters below are lateinit and created in initData, so using them
     * before that throws UninitializedPropertyAccessException.
     */
    private lateinit var adapter: BusinessOrderAdapter
    lateinit var presenter: BusinessRefundPresenter
    private lateinit var orderListPresenter: GetBusinessOrderListPresenter
    lateinit var modifyPricePresenter: ModifyOrderPricePresenter
    private lateinit var printPresenter: PrintOrderPresenter

    /**
     * These values do two jobs: they are the view types registered in the adapter and the results
     * of the status mapping in showOrderList. They must stay distinct from each other and from -1,
     * which means no matching type.
     */
    private val MULTIPLE_ALL = 0
    private val MULTIPLE_BE_PAY = 1
    private val MULTIPLE_BE_DELIVERED = 2
    private val MULTIPLE_RECEIVED = 3
    private val MULTIPLE_COMMENT = 4
    private val MULTIPLE_REFUND = 5


    companion object {
        /**
         * Stores orderType under the "orderType" key that initUI reads back. The default empty
         * string opens the all-orders tab.
         */
        fun newInstance(orderType: String = ""): BusinessOrderFragment {
            return BusinessOrderFragment().apply {
                arguments = Bundle().apply {
                    putString("orderType", orderType)
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentBusinessOrderBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * The isRegistered check lets this run again without EventBus rejecting a second registration.
     * onDestroy removes the registration. If the arguments or the key are missing, orderType falls
     * back to an empty string.
     */
    override fun initUI() {
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        orderType = arguments?.getString("orderType", "") ?: ""

        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        // Starts with no data. The empty view set below is shown until showOrderList delivers
        // rows.
        adapter = BusinessOrderAdapter(null)
        binding.recyclerView.adapter = adapter
        val emptyView = RVEmptyView(context!!)
        emptyView.setEmptyText("暂无订单")
        adapter.setEmptyView(emptyView)
    }

    /**
     * Each presenter is handed to addPresenter so the base fragment can manage it. Both listeners
     * ask for 10 orders per page.
     */
    override fun initData() {
        orderListPresenter = GetBusinessOrderListPresenter(this, BusinessModel)
        presenter = BusinessRefundPresenter(this, BusinessModel)
        modifyPricePresenter = ModifyOrderPricePresenter(this, BusinessModel)
        printPresenter = PrintOrderPresenter(this, BusinessModel)
        addPresenter(printPresenter)
        addPresenter(modifyPricePresenter)
        addPresenter(presenter)
        addPresenter(orderListPresenter)

        binding.refreshLayout.setOnRefreshListener {
            // Marks this as a refresh so the result replaces the list, and always asks for page 1
            // whatever page holds.
            loadType = 200
            orderListPresenter.getOrderList(keyword, orderType, 1, 10)
        }
        binding.refreshLayout.setOnLoadMoreListener {
            // Marks this as a load-more so the result is appended, and asks for page, which
            // showOrderList moved forward after the last load.
            loadType = 100
            orderListPresenter.getOrderList(keyword, orderType, page, 10)
        }
        // The first load goes through the same refresh listener as a pull, so loadType is 200 for
        // it.
        binding.refreshLayout.autoRefresh()
    }

    //搜索
    fun doSearch(keyword: String) {
        // Calls the presenter directly, without the refresh listener. Setting loadType to 200
        // still makes the result replace the list, reset page to 2, and end the refresh indicator
        // in hideProgress.
        this.keyword = keyword
        loadType = 200
        orderListPresenter.getOrderList(keyword, orderType, 1, 10)
    }

    /**
     * Reloads through autoRefresh, posted 500 ms later on the main handler, so the list comes back
     * from page 1 with the current keyword and tab.
     */
    override fun showRefundSuccess() {
        ToastUtils.showShort("确认退款成功")
        MyApplication.mainHandler.postDelayed({
            binding.refreshLayout.autoRefresh()
        },500L)
    }

    /**
     * Reloads page 1 at once so the changed price shows in the list.
     */
    override fun showModifySuccess() {
        ToastUtils.showShort("修改价格成功")
        binding.refreshLayout.autoRefresh()
    }

    /**
     * Only shows a toast; the list is not reloaded after printing.
     */
    override fun showPrintOrderSuccess() {
        ToastUtils.showShort("提交打印订单操作成功")
    }

    /**
     * Uses the last loadType to stop the matching indicator. Before any request loadType is still
     * 0, so it falls into finishLoadMore.
     */
    override fun hideProgress() {
        super.hideProgress()
        if (loadType == 200) binding.refreshLayout.finishRefresh()
        else binding.refreshLayout.finishLoadMore()
    }

    /**
     * Turns one page into typed rows and then either replaces or appends them.
     */
    override fun showOrderList(datas: PageInfo<BusinessOrderInfo>) {
        val finalData: MutableList<MultipleBusinessOrderItem>
        // On the all-orders tab each order is typed by its own status. Statuses "4" and "6" share
        // the generic card, and a null status becomes an empty string and maps to -1.
        if (orderType == "") {
            finalData = ArrayList()
            for (item in datas.list) {
                //按订单状态区分条目类型
                val type = when (item.status ?: "") {
                    "0" -> MULTIPLE_BE_PAY
                    "1" -> MULTIPLE_BE_DELIVERED
                    "2" -> MULTIPLE_RECEIVED
                    "3" -> MULTIPLE_COMMENT
                    "4" -> MULTIPLE_ALL
                    "5" -> MULTIPLE_REFUND
                    "6" -> MULTIPLE_ALL
                    else -> -1
                }
                // Orders that map to -1 are left out. They are not added to the adapter, so they
                // do not count toward the itemCount compared with datas.total below.
                if (type != -1) finalData.add(MultipleBusinessOrderItem(type, item))
            }
        } else {
            // On a filtered tab every order gets the tab's type, whatever its own status. Tabs
            // other than those listed, such as "4", give -1, for which the adapter registers no
            // layout.
            val type = when (orderType) {
                "0" -> MULTIPLE_BE_PAY
                "1" -> MULTIPLE_BE_DELIVERED
                "2" -> MULTIPLE_RECEIVED
                "3" -> MULTIPLE_COMMENT
                "5" -> MULTIPLE_REFUND
                else -> -1
            }
            finalData = datas.list.map { MultipleBusinessOrderItem(type, it) }.toMutableList()
        }

        // A refresh sets page to 2 because page 1 has just loaded. A load-more appends and moves
        // on one page. For example, after a refresh page is 2, the next load-more asks for page 2,
        // and page then becomes 3.
        if (loadType == 200) {
            adapter.setNewData(finalData)
            page = 2
        } else {
            adapter.addData(finalData)
            page++
        }
        // Load-more stays on while the server reports more orders than the list holds. For
        // example, with total 25 it is on after 10 and 20 rows and turns off once the third page
        // brings the count to 25.
        binding.refreshLayout.setEnableLoadMore(datas.total > adapter.itemCount)
    }

    /**
     * Maps each item type to a layout in init. convert then sends each row to the handler for its
     * type, which fills the texts and click listeners and builds a new GoodAdapter for that
     * order's items on every bind.
     */
    private inner class BusinessOrderAdapter(data: List<MultipleBusinessOrderItem>?) :
        BaseMultiItemQuickAdapter<MultipleBusinessOrderItem, BaseViewHolder>(data) {

        init {
            addItemType(MULTIPLE_BE_PAY, R.layout.adapter_business_to_be_pay)
            addItemType(MULTIPLE_BE_DELIVERED, R.layout.adapter_business_to_be_delivered)
            addItemType(MULTIPLE_RECEIVED, R.layout.adapter_business_to_be_received)
            addItemType(MULTIPLE_COMMENT, R.layout.adapter_business_to_be_comment)
            addItemType(MULTIPLE_REFUND, R.layout.adapter_business_refund)
            addItemType(MULTIPLE_ALL, R.layout.adapter_business_order_all)
        }

        override fun convert(helper: BaseViewHolder, item: MultipleBusinessOrderItem) {
            val info = item.orderInfo
            when (helper.itemViewType) {
                MULTIPLE_ALL -> handleToAll(mContext, info, helper)
                MULTIPLE_BE_PAY -> handleToBePay(mContext, info, helper)
                MULTIPLE_BE_DELIVERED -> handleToBeDelivered(mContext, info, helper)
                MULTIPLE_RECEIVED -> handleToReceived(mContext, info, helper)
                MULTIPLE_COMMENT -> handleToComment(mContext, info, helper)
                MULTIPLE_REFUND -> handleToRefund(mContext, info, helper)
            }
        }

        //跳转聊天界面
        internal fun toChat(orderInfo: BusinessOrderInfo) {
            if (UserManager.isLogin() && !IMManager.isLogin()) {
                IMManager.loginQuiet()
                return
            }
            val info = ChatInfo()
            info.type = 1
            info.id = orderInfo.userId
            info.chatName = orderInfo.nickname
            GoodCustomerServiceActivity.startActivity(context!!, info, null)
        }

        /**
         * The label is shown only when fileUrl is non-empty, but the click listener is set either
         * way. The popup is built without the order or its fileUrl.
         */
        private fun handleFileDialog(fileText: TextView, orderInfo: BusinessOrderInfo) {
            if (TextUtils.isEmpty(orderInfo.fileUrl)) fileText.visibility = View.GONE
            else fileText.visibility = View.VISIBLE
            fileText.setOnClickListener { XPopup.Builder(context).asCustom(BusinessFilePopup(context!!)).show() }
        }

        /**
         * When freightType is "1", the card shows freight paid on arrival instead of a freight
         * amount. This is the only card labelled as amount due rather than amount paid. A null
         * orderSn is passed on as an empty string.
         */
        private fun handleToBePay(context: Context, orderInfo: BusinessOrderInfo, helper: BaseViewHolder) {
            helper.setText(R.id.orderSnText, "订单编号：" + orderInfo.orderSn)
            helper.setText(R.id.createTimeText, "创建时间：" + orderInfo.createTime)
            if (orderInfo.freightType == "1") {
                helper.setText(R.id.priceInfoText, "总价￥${orderInfo.totalAmount}   到货支付运费")
            } else helper.setText(R.id.priceInfoText, "总价￥${orderInfo.totalAmount}  运费￥${orderInfo.freightAmount}")
            helper.setText(R.id.needPayText, "需付款￥${orderInfo.payAmount}")

            helper.getView<View>(R.id.contactText).setOnClickListener { toChat(orderInfo) }

            val recyclerView: RecyclerView = helper.getView(R.id.recyclerView)

            recyclerView.layoutManager = LinearLayoutManager(context)
            val goodAdapter = GoodAdapter(null)
            recyclerView.adapter = goodAdapter
            goodAdapter.setNewData(orderInfo.orderItemList)
            helper.getView<TextView>(R.id.detailText).setOnClickListener {
                BusinessOrderPayDetailActivity.startActivity(context, orderInfo.orderSn ?: "")
            }
            // The listener gets the fragment as well as the context and the order.
            helper.getView<TextView>(R.id.modifyPriceText).setOnClickListener(ModifyPriceClickListener(this@BusinessOrderFragment,context,orderInfo))
        }

        /**
         * Unpaid-shipment card. It adds the file label, a ship action, a detail screen opened in
         * TO_BE_DELIVERED_DETAIL mode, and a print action.
         */
        private fun handleToBeDelivered(context: Context, orderInfo: BusinessOrderInfo, helper: BaseViewHolder) {
            helper.setText(R.id.orderSnText, "订单编号：" + orderInfo.orderSn)
            helper.setText(R.id.createTimeText, "创建时间：" + orderInfo.createTime)
            val fileText = helper.getView<TextView>(R.id.fileText)
            handleFileDialog(fileText, orderInfo)
            if (orderInfo.freightType == "1") {
                helper.setText(R.id.priceInfoText, "总价￥${orderInfo.totalAmount}   到货支付运费")
            } else helper.setText(R.id.priceInfoText, "总价￥${orderInfo.totalAmount}  运费￥${orderInfo.freightAmount}")
            helper.setText(R.id.needPayText, "实付款￥${orderInfo.payAmount}")
            helper.getView<View>(R.id.contactText).setOnClickListener { toChat(orderInfo) }
            helper.getView<View>(R.id.sendText).setOnClickListener(SendClickListener(orderInfo, context))
            helper.getView<View>(R.id.detailText).setOnClickListener { BusinessOrderDetailActivity.startActivity(context, orderInfo.orderSn ?: "", BusinessOrderDetailActivity.TO_BE_DELIVERED_DETAIL) }
            helper.getView<View>(R.id.printText).setOnClickListener {
                // Printing runs only after the merchant confirms the dialog. On success,
                // showPrintOrderSuccess only shows a toast.
                PopupHelper.showConfirmDialog(context, "提示", "确定要打印该订单吗？", null, null, false, false, {
                    printPresenter.printOrder(orderInfo.orderSn ?: "")
                }, null)
            }

            val recyclerView: RecyclerView = helper.getView(R.id.recyclerView)

            recyclerView.layoutManager = LinearLayoutManager(context)
            val goodAdapter = GoodAdapter(null)
            recyclerView.adapter = goodAdapter
            goodAdapter.setNewData(orderInfo.orderItemList)
        }

        /**
         * Shipped card. Its logistics button opens the detail screen in TO_BE_RECEIVE_DETAIL mode,
         * and the card also has an update-delivery action.
         */
        private fun handleToReceived(context: Context, orderInfo: BusinessOrderInfo, helper: BaseViewHolder) {
            helper.setText(R.id.orderSnText, "订单编号：" + orderInfo.orderSn)
            helper.setText(R.id.createTimeText, "创建时间：" + orderInfo.createTime)

            val fileText = helper.getView<TextView>(R.id.fileText)
            handleFileDialog(fileText, orderInfo)
            if (orderInfo.freightType == "1") {
                helper.setText(R.id.priceInfoText, "总价￥${orderInfo.totalAmount}   到货支付运费")
            } else helper.setText(R.id.priceInfoText, "总价￥${orderInfo.totalAmount}  运费￥${orderInfo.freightAmount}")

            helper.setText(R.id.needPayText, "实付款￥${orderInfo.payAmount}")
            helper.getView<View>(R.id.contactText).setOnClickListener { toChat(orderInfo) }

            helper.getView<View>(R.id.logisticsText).setOnClickListener { BusinessOrderDetailActivity.startActivity(context,orderInfo.orderSn?:"",BusinessOrderDetailActivity.TO_BE_RECEIVE_DETAIL) }

            helper.getView<View>(R.id.updateDeliverText).setOnClickListener(UpdateDeliverClickListener(context, orderInfo))

            val balanceTipText = helper.getView<TextView>(R.id.balanceTipText)
            // A null balanceAmount counts as 0.0, so the balance tip and its listener appear only
            // for a positive balance.
            if ((orderInfo.balanceAmount ?: 0.0) > 0) {
                balanceTipText.visibility = View.VISIBLE
                balanceTipText.setOnClickListener(BalanceTipClickListener(orderInfo))
            } else balanceTipText.visibility = View.GONE


            val recyclerView: RecyclerView = helper.getView(R.id.recyclerView)
            recyclerView.layoutManager =LinearLayoutManager(context)
            val goodAdapter = GoodAdapter(null)
            recyclerView.adapter = goodAdapter
            goodAdapter.setNewData(orderInfo.orderItemList)
        }

        /**
         * Awaiting-review card. Its detail button opens the detail screen in TO_BE_COMMENT_DETAIL
         * mode.
         */
        private fun handleToComment(context: Context, orderInfo: BusinessOrderInfo, helper: BaseViewHolder) {
            helper.setText(R.id.orderSnText, "订单编号：" + orderInfo.orderSn)
            helper.setText(R.id.createTimeText, "创建时间：" + orderInfo.createTime)
            if (orderInfo.freightType == "1") {
                helper.setText(R.id.priceInfoText, "总价￥${orderInfo.totalAmount}   到货支付运费")
            } else helper.setText(R.id.priceInfoText, "总价￥${orderInfo.totalAmount}  运费￥${orderInfo.freightAmount}")
            helper.setText(R.id.needPayText, "实付款${orderInfo.payAmount}")
            helper.getView<View>(R.id.contactText).setOnClickListener { toChat(orderInfo) }

            helper.getView<View>(R.id.detailText).setOnClickListener { BusinessOrderDetailActivity.startActivity(context,orderInfo.orderSn?:"",BusinessOrderDetailActivity.TO_BE_COMMENT_DETAIL) }

            val recyclerView: RecyclerView = helper.getView(R.id.recyclerView)
            recyclerView.layoutManager = LinearLayoutManager(context)
            val goodAdapter = GoodAdapter(null)
            recyclerView.adapter = goodAdapter
            goodAdapter.setNewData(orderInfo.orderItemList)
        }

        /**
         * Refund card. Its prices and its action button come from the first line item.
         */
        private fun handleToRefund(
            context: Context,
            orderInfo: BusinessOrderInfo,
            helper: BaseViewHolder
        ) {
            helper.setText(R.id.orderSnText, "订单编号：" + orderInfo.orderSn)
            helper.setText(R.id.createTimeText, "创建时间：" + orderInfo.createTime)
            var totalAmount: Double? = orderInfo.totalAmount
            var payAmount: Double? = orderInfo.payAmount
            // When the order has items, the first item's totals replace the order-level ones. For
            // example, an order total of 100 with a first item total of 60 shows 60. With no items
            // the order values stay.
            if (orderInfo.orderItemList.isNotEmpty()) {
                totalAmount = orderInfo.orderItemList[0].totalAmount
                payAmount = orderInfo.orderItemList[0].payAmount
            }
            if (orderInfo.freightType == "1") {
                helper.setText(R.id.priceInfoText, "总价￥${totalAmount}   到货支付运费")
            } else helper.setText(R.id.priceInfoText, "总价￥${totalAmount}  运费￥${orderInfo.freightAmount}")
            helper.setText(R.id.needPayText, "实付款${payAmount}")
            helper.getView<View>(R.id.contactText).setOnClickListener { toChat(orderInfo) }

            val tipText: TextView = helper.getView(R.id.tipText)
            val operaText: TextView = helper.getView(R.id.orderStateText)
            // Cleared on every bind, so a recycled holder keeps no tip or action of the previous
            // order when this one has no refund record or an unlisted status.
            tipText.text = ""
            operaText.setOnClickListener(null)

            // Only the first item's refund record is checked. Refund status "0" opens the handling
            // screen, "1" confirms the refund through the fragment, "2" shows after-sale details
            // in grey styling, and "3" reprocesses a refused refund.
            if (orderInfo.orderItemList.isNotEmpty() && orderInfo.orderItemList[0].orderRefund != null) {
                val orderRefund: BusinessOrderRefund = orderInfo.orderItemList[0].orderRefund!!
                when (orderRefund.status) {
                    "0" -> {
                        tipText.text = "等待商家处理"
                        operaText.text = "去处理"
                        operaText.setTextColor(Color.WHITE)
                        operaText.setBackgroundResource(R.drawable.bg_main_color_round)
                        operaText.setOnClickListener { HandleRefundActivity.startActivity(context,orderInfo) }
                    }
                    "1" -> {
                        tipText.text = "等待商家确认退款"
                        operaText.text = "确认退款"
                        operaText.setTextColor(Color.WHITE)
                        operaText.setBackgroundResource(R.drawable.bg_main_color_round)
                        operaText.setOnClickListener(ConfirmRefundClickListener(this@BusinessOrderFragment,context,orderInfo))
                    }
                    "2" -> {
                        tipText.text = "退款成功"
                        operaText.text = "售后详情"
                        operaText.setTextColor(Color.parseColor("#666666"))
                        operaText.setBackgroundResource(R.drawable.bg_round_rectangle_grey_border)
                        operaText.setOnClickListener(AfterSaleDetailClickListener(context,orderInfo))
                    }
                    "3" -> {
                        tipText.text = "已拒绝退款"
                        operaText.text = "重新处理"
                        operaText.setTextColor(Color.WHITE)
                        operaText.setBackgroundResource(R.drawable.bg_main_color_round)
                        operaText.setOnClickListener(ReprocessRefundClickListener(context,orderInfo))
                    }
                }
            }
            val recyclerView: RecyclerView = helper.getView(R.id.recyclerView)
            recyclerView.layoutManager = LinearLayoutManager(context)
            val goodAdapter = GoodAdapter(null)
            recyclerView.adapter = goodAdapter
            goodAdapter.setNewData(orderInfo.orderItemList)
        }

        //所有
        private fun handleToAll(context: Context, orderInfo: BusinessOrderInfo, helper: BaseViewHolder) {
            helper.setText(R.id.orderSnText, "订单编号：" + orderInfo.orderSn)
            helper.setText(R.id.createTimeText, "创建时间：" + orderInfo.createTime)
            if (orderInfo.freightType == "1") {
                helper.setText(R.id.priceInfoText, "总价￥${orderInfo.totalAmount}   到货支付运费")
            } else helper.setText(R.id.priceInfoText, "总价￥${orderInfo.totalAmount}  运费￥${orderInfo.freightAmount}")
            helper.setText(R.id.needPayText, "实付款￥${orderInfo.payAmount}")
            helper.getView<View>(R.id.contactText).setOnClickListener { toChat(orderInfo) }
            helper.getView<View>(R.id.orderDetailText).setOnClickListener { BusinessOrderDetailActivity.startActivity(context, orderInfo.orderSn ?: "", BusinessOrderDetailActivity.TO_BE_COMMENT_DETAIL) }

            val recyclerView: RecyclerView = helper.getView(R.id.recyclerView)

            recyclerView.layoutManager = LinearLayoutManager(context)
            val goodAdapter = GoodAdapter(null)
            recyclerView.adapter = goodAdapter
            goodAdapter.setNewData(orderInfo.orderItemList)
        }
    }

    /**
     * Binds one line item inside an order card. It is a nested class, not an inner one, so it
     * holds no fragment reference and uses the adapter's mContext instead.
     */
    private class GoodAdapter(data: MutableList<BusinessOrderItem>?) :
        BaseQuickAdapter<BusinessOrderItem, BaseViewHolder>(R.layout.adapter_business_order_good, data) {
        override fun convert(helper: BaseViewHolder, item: BusinessOrderItem) {
            val imageView: ImageView = helper.getView(R.id.imageView)
            GlideHelper.loadImage(mContext, imageView, item.productSpecImage)

            helper.setText(R.id.goodNameText, item.productName)

            val extraServicePriceText: TextView = helper.getView(R.id.extraServicePriceText)
            // A null extra price counts as 0.0, and then the extra-service label is hidden.
            val extraPrice = item.productExtraPrice ?: 0.0
            if (extraPrice == 0.0) {
                extraServicePriceText.visibility = View.GONE
            } else {
                extraServicePriceText.visibility = View.VISIBLE
                extraServicePriceText.text = "附加服务 ¥$extraPrice"
            }

            // The custom parameter, when present, is added to the spec name in parentheses, as in
            // "Red(custom)". Otherwise only the spec name shows.
            if (TextUtils.isEmpty(item.productDiyParam)) helper.setText(R.id.specText, item.productSpecName)
            else helper.setText(R.id.specText, item.productSpecName + "(" + item.productDiyParam + ")")
            // Builds one three-line span: the unit price, then x and the quantity, then a smaller
            // grey total label and the total amount. For example, quantity 3 gives a middle line
            // of x3.
            helper.setText(
                R.id.priceText, SpanUtils().append("¥ ${item.productPrice}\n" + "x" + item.productQuantity + "\n")
                    .append("总金额 ").setFontSize(12, true).setForegroundColor(Color.parseColor("#666666"))
                    .append("¥" + item.totalAmount).setForegroundColor(Color.parseColor("#666666")).create()
            )

            // Opens the goods detail screen for this item's productId.
            imageView.setOnClickListener { GoodsDetailActivity.startActivity(mContext, item.productId) }
        }
    }

    /**
     * Any BusinessOrderRefreshEvent is handled on the main thread and reloads page 1 with the
     * current keyword and tab.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBusinessOrderRefreshEvent(event: BusinessOrderRefreshEvent) {
        binding.refreshLayout.autoRefresh()
    }

    override fun onDestroy() {
        // Pairs with the registration in initUI and runs before super.onDestroy.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}
