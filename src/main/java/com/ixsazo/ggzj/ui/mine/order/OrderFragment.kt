/*
 * Shows one tab of the user's order list, loading ten orders at a time into an OrderAdapter inside
 * a refresh layout. It runs the cancel, receive, delete and refund-cancel actions, each through
 * its own presenter. The "type" argument picks the tab, which sets both the status filter sent to
 * GetOrderListPresenter and each row's view type. Pull-to-refresh and load-more set loadType
 * before each request, and showOrderList and hideProgress read it to decide whether to replace or
 * append rows and which spinner to stop. Each successful action posts OrderListRefreshEvent, and
 * every registered instance, this one included, answers it with autoRefresh.
 */
package com.ixsazo.ggzj.ui.mine.order

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixsazo.commonlib.base.BaseFragment
import com.ixsazo.commonlib.utils.PopupHelper
import com.ixsazo.commonlib.utils.ToastUtils
import com.ixsazo.ggzj.contract.good.CancelOrderContract
import com.ixsazo.ggzj.contract.good.CancelRefundContract
import com.ixsazo.ggzj.contract.good.DeleteOrderContract
import com.ixsazo.ggzj.contract.good.ReceiveOrderContract
import com.ixsazo.ggzj.data.common.PageInfo
import com.ixsazo.ggzj.data.event.OrderListRefreshEvent
import com.ixsazo.ggzj.data.good.OrderInfo
import com.ixsazo.ggzj.data.mine.MultipleOrderItem
import com.ixsazo.ggzj.databinding.FragmentOrderBinding
import com.ixsazo.ggzj.model.GoodModel
import com.ixsazo.ggzj.presenter.good.CancelOrderPresenter
import com.ixsazo.ggzj.presenter.good.CancelRefundPresenter
import com.ixsazo.ggzj.presenter.good.DeleteOrderPresenter
import com.ixsazo.ggzj.presenter.good.GetOrderListContract
import com.ixsazo.ggzj.presenter.good.GetOrderListPresenter
import com.ixsazo.ggzj.presenter.good.ReceiveOrderPresenter
import com.ixsazo.ggzj.ui.mine.adapter.OrderAdapter
import com.ixsazo.ggzj.view.RVEmptyView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class OrderFragment : BaseFragment(), GetOrderListContract.View, CancelOrderContract.View,
    ReceiveOrderContract.View, DeleteOrderContract.View, CancelRefundContract.View{

    private lateinit var binding: FragmentOrderBinding

    private lateinit var adapter: OrderAdapter

    private lateinit var getOrderListPresenter: GetOrderListPresenter

    private lateinit var cancelOrderPresenter: CancelOrderPresenter

    private lateinit var receiverOrderPresenter: ReceiveOrderPresenter

    private lateinit var deleteOrderPresenter: DeleteOrderPresenter

    private lateinit var cancelRefundPresenter: CancelRefundPresenter

    /**
     * Set to 200 by pull-to-refresh and to 100 by load-more. It stays 0 for the first request from
     * initData, so that load appends its rows and is finished as a load-more.
     */
    private var loadType = 0

    private var orderType = 0

    /**
     * Next page number for load-more; a refresh resets it to 2, and each appended page adds one.
     */
    private var page = 1

    companion object{
        /**
         * initUI reads the type back under the "type" key; with the default 0, requestData sends
         * an empty status and showOrderList maps each order by its own status.
         */
        fun newInstance(type: Int = 0):OrderFragment{
            val fragment = OrderFragment()
            val bundle = Bundle()
            bundle.putInt("type",type)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentOrderBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initUI() {
        // The check keeps a repeated initUI from registering twice, which EventBus rejects.
        if (!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this)
        }

        orderType = arguments?.getInt("type",0)?:0

        binding.recyclerView.layoutManager = LinearLayoutManager(context)

        adapter = OrderAdapter(null)
        binding.recyclerView.adapter = adapter
        adapter.setEmptyView(RVEmptyView(context!!).apply {
            setEmptyText("暂无订单")
        })
    }

    /**
     * setAdapterOrderAction uses the adapter built in initUI, so initUI must have run first; the
     * closing requestData(1) runs with loadType still 0.
     */
    override fun initData() {
        getOrderListPresenter = GetOrderListPresenter(this, GoodModel)
        cancelOrderPresenter = CancelOrderPresenter(this, GoodModel)
        receiverOrderPresenter = ReceiveOrderPresenter(this,GoodModel)
        deleteOrderPresenter = DeleteOrderPresenter(this, GoodModel)
        cancelRefundPresenter = CancelRefundPresenter(this,GoodModel)
        addPresenter(cancelRefundPresenter)
        addPresenter(deleteOrderPresenter)
        addPresenter(receiverOrderPresenter)
        addPresenter(cancelOrderPresenter)
        addPresenter(getOrderListPresenter)

        // Replaced by the listener set right below
        binding.refreshLayout.setOnRefreshListener {
            //刷新完成 停止加载
            binding.refreshLayout.finishRefresh(500)
        }

        //下拉刷新
        binding.refreshLayout.setOnRefreshListener {
            loadType = 200
            requestData(1)
        }
        //上拉加载更多
        binding.refreshLayout.setOnLoadMoreListener {
            loadType = 100
            requestData(page)
        }

        setAdapterOrderAction()

        requestData(1)
    }

    /**
     * Tabs 1 to 4 send status "0" to "3", tab 5 sends "5", and any other tab sends an empty
     * status; every page holds ten orders.
     */
    private fun requestData(pageNum:Int){
        val status = when(orderType){
            1 -> "0"
            2 -> "1"
            3 -> "2"
            4 -> "3"
            5 -> "5"
            else -> ""
        }
        getOrderListPresenter.getOrderList(status,pageNum,10)
    }

    private fun setAdapterOrderAction()
    {
        // Each action asks for confirmation first; the presenter call runs only from the dialog's
        // confirm callback, with the id the adapter passes in.
        adapter.cancelOrderAction = { _, id ->
            PopupHelper.showConfirmDialog(
                context!!, "提示", "确认取消订单？", null, null, false, false,
                { cancelOrderPresenter.cancelOrder(id) }, null
            )
        }

        adapter.receiveOrderAction = { _, id ->
            PopupHelper.showConfirmDialog(
                context!!,"提示","确认收货吗？",null,null,false,false,
                {receiverOrderPresenter.receiveOrder(id)},null
            )
        }

        adapter.deleteOrderAction = { _, id ->
            PopupHelper.showConfirmDialog(
                context!!,"提示","删除订单后将不可恢复，\n确定删除吗？",null,null,false,false,
                {deleteOrderPresenter.deleteOrder(id)},null
            )
        }

        adapter.cancelRefundAction = {
            PopupHelper.showConfirmDialog(
                context!!,"提示","确认取消退款申请？",
                onConfirm = {cancelRefundPresenter.cancelRefund(it)}
            )
        }
    }

    /**
     * A refresh stops the header animation; every other load, including the first one with
     * loadType 0, stops the footer.
     */
    override fun hideProgress() {
        super.hideProgress()
        if(loadType == 200 ) {
            binding.refreshLayout.finishRefresh()
        } else{
            binding.refreshLayout.finishLoadMore()
        }
    }

    override fun showOrderList(datas: PageInfo<OrderInfo>) {
        val orderList = when (orderType) {
            0 -> {
                // On tab 0 the view type comes from each order's status: "0" to "3" give 1 to 4,
                // "5" gives 5, "4" and "6" give 0, and a null or any other status drops the order.
                // For example, status "2" becomes type 3.
                datas.list.mapNotNull { orderInfo ->
                    val type = when (orderInfo.status ?: "") {
                        "0" -> 1
                        "1" -> 2
                        "2" -> 3
                        "3" -> 4
                        "4" -> 0
                        "5" -> 5
                        "6" -> 0
                        else -> -1
                    }
                    if (type != -1) {
                        MultipleOrderItem(type, orderInfo)
                    } else {
                        null
                    }
                }
            }
            else -> datas.list.map { MultipleOrderItem(orderType, it) }.toMutableList()
        }

        // Example: the first load (loadType 0) appends page 1 and page becomes 2; a load-more then
        // requests page 2 and sets page to 3; a refresh replaces the list and resets page to 2.
        if (loadType == 200){
            adapter.setNewData(orderList)
            page = 2
        } else{
            adapter.addData(orderList)
            page++
        }

        // Load-more stays on while the server total is above the adapter's item count. With a
        // total of 25 and 20 rows loaded it stays on; at 25 rows it turns off.
        binding.refreshLayout.setEnableLoadMore(datas.total > adapter.itemCount)
    }

    override fun showCancelOrderSuccess() {
        ToastUtils.showShort("取消订单成功")
        // This fragment is subscribed too, so the post also auto-refreshes this list and every
        // other registered OrderFragment.
        EventBus.getDefault().post(OrderListRefreshEvent())
        // Tab 1 also requests page 1 directly, using whatever loadType the last load left.
        if (orderType == 1){
            requestData(1)
        }
    }

    override fun showReceiveOrderSuccess() {
        ToastUtils.showShort("确认收货成功")
        EventBus.getDefault().post(OrderListRefreshEvent())
        // Tab 3 also calls autoRefresh directly, on top of the one the posted event causes.
        if (orderType == 3){
            binding.refreshLayout.autoRefresh()
        }
    }

    override fun showDeleteOrderSuccess() {
        ToastUtils.showShort("删除订单成功")
        EventBus.getDefault().post(OrderListRefreshEvent())
        if (orderType == 4){
            binding.refreshLayout.autoRefresh()
        }
    }

    override fun showCancelRefundSuccess() {
        ToastUtils.showShort("取消退款申请成功")
        EventBus.getDefault().post(OrderListRefreshEvent())
    }

    /**
     * Runs on the main thread because it drives the refresh layout; autoRefresh fires the
     * pull-refresh listener, which sets loadType to 200 and requests page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onOrderListRefreshEvent(event: OrderListRefreshEvent){
        binding.refreshLayout.autoRefresh()
    }

    override fun onDestroy() {
        // Pairs with the registration in initUI.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}
