/*
 * Shows business order statistics as two-line labelled figures, loaded through two presenters
 * backed by BusinessModel. initData builds both presenters and registers them. It then wires
 * pull-to-refresh so each refresh requests both data sets, and starts one refresh at once. Results
 * come back through the contract view callbacks, which render into binding text views.
 * hideProgress ends the refresh animation.
 */
package com.ixsazo.ggzj.ui.mine.business.order

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.ixsazo.commonlib.base.BaseFragment
import com.ixsazo.ggzj.contract.business.OrderNotCollectContract
import com.ixsazo.ggzj.contract.business.OrderStatisticsContract
import com.ixsazo.ggzj.data.business.OrderStatisticsInfo
import com.ixsazo.ggzj.data.business.StatisticsItem
import com.ixsazo.ggzj.databinding.FragmentStatisticsTodayBinding
import com.ixsazo.ggzj.model.BusinessModel
import com.ixsazo.ggzj.presenter.business.OrderNotCollectPresenter
import com.ixsazo.ggzj.presenter.business.OrderStatisticsPresenter
import com.ixsazo.ggzj.utils.SpanUtils

/**
 * 描述 ：商家数据统计
 */

class BusinessStatisticsTodayFragment : BaseFragment(), OrderNotCollectContract.View,
    OrderStatisticsContract.View {
    /**
     * Assigned in onCreateView; initData and every callback read it, so they depend on the view
     * having been created first.
     */
    private lateinit var binding: FragmentStatisticsTodayBinding
    private lateinit var notCollectPresenter: OrderNotCollectPresenter
    private lateinit var statisticsPresenter: OrderStatisticsPresenter

    companion object {
        fun newInstance(): BusinessStatisticsTodayFragment {
            return BusinessStatisticsTodayFragment().apply {
                arguments = Bundle()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentStatisticsTodayBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initUI() {

    }

    override fun initData() {
        notCollectPresenter = OrderNotCollectPresenter(
            this,
            BusinessModel
        )
        statisticsPresenter = OrderStatisticsPresenter(
            this,
            BusinessModel
        )
        addPresenter(statisticsPresenter)
        addPresenter(notCollectPresenter)
        // Each pull fires both requests independently; either callback may arrive first, since
        // each writes to its own text views.
        binding.refreshLayout.setOnRefreshListener {
            statisticsPresenter.orderStatistics("1")
            notCollectPresenter.orderNotCollect()
        }
        // Triggers the first load programmatically, so data appears without a manual pull.
        binding.refreshLayout.autoRefresh()
    }

    /**
     * Builds a spanned string: the number in bold dark grey, then a newline and the title in
     * lighter grey at size 14; each style applies to the segment appended just before it.
     */
    private fun showText(textView: TextView, num: String, title: String) {
        textView.text = SpanUtils()
            .append(num)
            .setForegroundColor(Color.parseColor("#333333"))
            .setBold()
            .append("\n$title")
            .setForegroundColor(Color.parseColor("#999999"))
            .setFontSize(14, true)
            .create()
    }

    /**
     * Besides the base behaviour, stops the refresh layout's indicator so the next pull can start.
     */
    override fun hideProgress() {
        super.hideProgress()
        binding.apply {
            refreshLayout.finishRefresh()
        }
    }

    override fun showNotCollect(info: StatisticsItem) {
        binding.apply {
            showText(notGetMoneyText, info.amount.toString(), "待收货款(元)")
        }
    }

    override fun showOrderStatistics(info: OrderStatisticsInfo) {
        binding.apply {
            // A missing section falls back to zero, e.g. a null createOrder shows "0" orders and
            // "0.0" amount.
            showText(orderCountText, (info.createOrder?.countNum ?: 0).toString(), "业务订单")
            showText(orderMoneyText, (info.createOrder?.amount ?: 0.0).toString(), "业务金额(元)")
            showText(
                finishOrderCountText,
                (info.collectOrder?.amount ?: 0.0).toString(),
                "完成订单收款(元)"
            )
        }
    }
}
