/*
 * Shows order statistics for a date range the user picks, alongside the amount still waiting to be
 * collected. initUI starts with an empty start string and today's formatted date as the end.
 * initData creates two presenters whose results come back through showPeriodCollect and
 * showNotCollect. Each pull-to-refresh, whether the user drags or autoRefresh fires after an
 * accepted date pick, runs both queries with the current range strings, and hideProgress stops the
 * refresh animation. Picked dates are kept twice: as Date fields that checkDate compares, and as
 * formatted strings that are sent to the query.
 */
package com.ixsazo.ggzj.ui.mine.business.order

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.ixsazo.commonlib.base.BaseFragment
import com.ixsazo.commonlib.utils.DateUtil
import com.ixsazo.ggzj.contract.business.CollectPeriodStatisticsContract
import com.ixsazo.ggzj.contract.business.OrderNotCollectContract
import com.ixsazo.ggzj.data.business.OrderStatisticsPeriodInfo
import com.ixsazo.ggzj.data.business.StatisticsItem
import com.ixsazo.ggzj.databinding.FragmentBusinessStatisticsSearchBinding
import com.ixsazo.ggzj.model.BusinessModel
import com.ixsazo.ggzj.presenter.business.CollectPeriodStatisticsPresenter
import com.ixsazo.ggzj.presenter.business.OrderNotCollectPresenter
import com.ixsazo.ggzj.utils.PickerDialogHelper
import com.ixsazo.ggzj.utils.SpanUtils

import java.util.Calendar
import java.util.Date

class BusinessStatisticsSearchFragment : BaseFragment(),
    OrderNotCollectContract.View, CollectPeriodStatisticsContract.View {
    private lateinit var binding: FragmentBusinessStatisticsSearchBinding
    private lateinit var notCollectPresenter: OrderNotCollectPresenter
    private lateinit var periodPresenter: CollectPeriodStatisticsPresenter
    /**
     * Stays empty until a start day is accepted, and is passed to the query unchanged.
     */
    private var startDateStr = ""
    private var endDateStr = ""
    /**
     * Both default to the time the fragment is built, so while the end is still today, picking
     * tomorrow as the start fails checkDate until the end is moved later.
     */
    private var startDate = Date()
    private var endDate = Date()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentBusinessStatisticsSearchBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initUI() {
        startDateStr =""
        // Matches the endDate default, so the shown end and the queried end agree before any pick.
        endDateStr = DateUtil.format(Date().time)
        binding.startDateText.text = "开始时间"
        binding.endDateText.text = endDateStr

    }

    override fun initData() {
        notCollectPresenter = OrderNotCollectPresenter(this, BusinessModel)
        periodPresenter = CollectPeriodStatisticsPresenter(this, BusinessModel)
        addPresenter(periodPresenter)
        addPresenter(notCollectPresenter)

        binding.startDateText.setOnClickListener { showTimeDialog(binding.startDateText) }
        binding.endDateText.setOnClickListener { showTimeDialog(binding.endDateText) }

        // Each refresh reruns both queries, so the not-yet-collected amount updates along with the
        // period figures.
        binding.refreshLayout.setOnRefreshListener {
            periodPresenter.collectPeriodStatistics(startDateStr, endDateStr)
            notCollectPresenter.orderNotCollect()
        }
        // Fires the listener above once, giving the first load without any user action.
        binding.refreshLayout.autoRefresh()
    }

    private fun showText(textView: TextView, num: String, title: String) {
        // Builds two lines: the number, bold and dark, above a smaller grey caption.
        textView.text = SpanUtils()
            .append(num).setForegroundColor(
                Color.parseColor("#333333")
            ).setBold().append("\n$title").setForegroundColor(
                Color.parseColor("#999999")
            ).setFontSize(
                14, true
            ).create()
    }

    private fun showTimeDialog(textView: TextView) {
        // The picker opens on today and allows any day from ten years ago up to now, so an end
        // after today can't be chosen.
        val selectedDate = Calendar.getInstance()
        val startDate = Calendar.getInstance()
        startDate.add(Calendar.YEAR, -10)
        val endDate = Calendar.getInstance()
        PickerDialogHelper.showTimePicker(
            context,
            selectedDate,
            startDate,
            endDate,
            false,
            OnTimeSelectListener { date, v ->
                val accepted = this.startDate to this.endDate
                // The view that was tapped decides which bound this pick replaces.
                if (textView == binding.startDateText) {
                    // Stored before validation; a rejected pick is put back below, so the next
                    // check uses the shown and queried range.
                    this.startDate = date
                } else {
                    this.endDate = date
                }
                // On success only the picked side's string and label change, and a refresh reruns
                // the queries with the new range.
                if (checkDate()) {
                    if (textView == binding.startDateText) {
                        startDateStr = DateUtil.format(date.time)
                    } else {
                        endDateStr = DateUtil.format(date.time)
                    }
                    textView.text = DateUtil.format(date.time)
                    binding.refreshLayout.autoRefresh()
                } else {
                    // Both bounds go back to the pair captured before the pick, so the fields
                    // again match the labels and strings.
                    this.startDate = accepted.first
                    this.endDate = accepted.second
                }
            })

    }

    /**
     * Compares by day: hour, minute, second and millisecond are cleared, so a start at 18:00 and an end at
     * 09:00 on the same day pass.
     */
    private fun checkDate(): Boolean {
        val startDay = Calendar.getInstance()
        startDay.time = startDate
        val endDay = Calendar.getInstance()
        endDay.time = endDate
        startDay[Calendar.HOUR_OF_DAY] = 0
        startDay[Calendar.MINUTE] = 0
        startDay[Calendar.SECOND] = 0
        startDay[Calendar.MILLISECOND] = 0
        endDay[Calendar.HOUR_OF_DAY] = 0
        endDay[Calendar.MINUTE] = 0
        endDay[Calendar.SECOND] = 0
        endDay[Calendar.MILLISECOND] = 0
        // Equal days pass, so a start and end on the same day give a one-day range.
        if (startDay.timeInMillis > endDay.timeInMillis) {
            showError("开始时间不能大于结束时间")
            return false
        }
        return true
    }

    override fun hideProgress() {
        super.hideProgress()
        // Ends the pull-to-refresh spinner whenever the base progress indicator is hidden.
        binding.refreshLayout.finishRefresh()
    }

    override fun showNotCollect(info: StatisticsItem) {
        showText(binding.notGetMoneyText, info.amount.toString(), "待收货款(元)")
    }

    override fun showPeriodCollect(info: OrderStatisticsPeriodInfo) {
        // A missing createOrder shows 0 for the count and 0.0 for the amount, and a missing
        // collectOrder shows 0.0 on the next line.
        showText(binding.orderCountText, (info.createOrder?.countNum ?: 0).toString(), "业务订单")
        showText(binding.orderMoneyText, (info.createOrder?.amount ?: 0.0).toString(), "业务金额(元)")
        showText(binding.finishOrderCountText, (info.collectOrder?.amount ?: 0.0).toString(), "完成订单收款(元)")
    }

    companion object {
        fun newInstance(): BusinessStatisticsSearchFragment {
            // The arguments bundle stays empty; the fragment reads nothing from it.
            val args = Bundle()
            val fragment = BusinessStatisticsSearchFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
