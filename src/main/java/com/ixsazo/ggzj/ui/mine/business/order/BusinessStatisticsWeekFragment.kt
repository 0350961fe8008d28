/*
 * Shows a weekly business summary: three text tiles with order counts and amounts, and two bar
 * charts, one of order counts and one of money amounts per period. initUI styles both charts.
 * initData creates three presenters backed by BusinessModel, registers them and starts a
 * pull-to-refresh that asks each presenter to load. Results come back through the contract
 * callbacks: showStatisticsList fills both charts from one list, showOrderStatistics and
 * showNotCollect fill the tiles through showText, and hideProgress ends the refresh animation.
 * Every view access goes through binding, so onCreateView must run before the other methods.
 */
package com.ixsazo.ggzj.ui.mine.business.order

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.github.mikephil.charting.charts.Chart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.utils.Utils
import com.ixsazo.commonlib.base.BaseFragment
import com.ixsazo.ggzj.contract.business.OrderNotCollectContract
import com.ixsazo.ggzj.contract.business.OrderStatisticsAnalyseContract
import com.ixsazo.ggzj.contract.business.OrderStatisticsContract
import com.ixsazo.ggzj.data.business.OrderStatisticsChartInfo
import com.ixsazo.ggzj.data.business.OrderStatisticsInfo
import com.ixsazo.ggzj.data.business.StatisticsItem
import com.ixsazo.ggzj.databinding.FragmentStatisticsWeekBinding
import com.ixsazo.ggzj.model.BusinessModel
import com.ixsazo.ggzj.presenter.business.OrderNotCollectPresenter
import com.ixsazo.ggzj.presenter.business.OrderStatisticsAnalysePresenter
import com.ixsazo.ggzj.presenter.business.OrderStatisticsPresenter
import com.ixsazo.ggzj.utils.SpanUtils
import com.ixsazo.ggzj.utils.parsePrice
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

/**
 * Acts as the view for all three presenter contracts, so each presenter calls back into this same
 * instance.
 */
class BusinessStatisticsWeekFragment : BaseFragment(),
    OrderNotCollectContract.View,
    OrderStatisticsContract.View,
    OrderStatisticsAnalyseContract.View {
    /**
     * Set in onCreateView and read by every other method; because the property is lateinit,
     * reading it before inflation would throw.
     */
    private lateinit var binding: FragmentStatisticsWeekBinding
    /**
     * The presenter fields are assigned only in initData, before the refresh listener that uses
     * them is attached.
     */
    private lateinit var notCollectPresenter: OrderNotCollectPresenter
    private lateinit var statisticsPresenter: OrderStatisticsPresenter
    private lateinit var chartPresenter: OrderStatisticsAnalysePresenter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates with the fragment's own layoutInflater and no parent; the fragment hosts the
        // returned root.
        binding = FragmentStatisticsWeekBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initUI() {
        // Only styling happens here; both charts keep showing their no-data text until
        // showStatisticsList supplies entries.
        setOrderChart()
        setMoneyChart()
    }

    override fun initData() {
        notCollectPresenter = OrderNotCollectPresenter(this, BusinessModel)
        statisticsPresenter = OrderStatisticsPresenter(this, BusinessModel)
        chartPresenter = OrderStatisticsAnalysePresenter(this, BusinessModel)
        addPresenter(chartPresenter)
        addPresenter(statisticsPresenter)
        addPresenter(notCollectPresenter)
        // Each refresh sends all three requests at once, and each answer lands in its own
        // callback, so the tiles and charts update independently.
        binding.refreshLayout.setOnRefreshListener(object : OnRefreshListener{
            override fun onRefresh(refreshLayout: RefreshLayout) {
                statisticsPresenter.orderStatistics("2")
                notCollectPresenter.orderNotCollect()
                chartPresenter.orderStatisticsAnalyse()
            }

        })
        // autoRefresh triggers the listener above, so the first load happens without a pull
        // gesture.
        binding.refreshLayout.autoRefresh()
    }

    /**
     * 设置订单数量 柱状图
     */
    private fun setOrderChart() {
        // PAINT_INFO is the paint MPAndroidChart uses for the no-data message, so this sets that
        // message to 16dp converted to pixels.
        binding.barChart.getPaint(Chart.PAINT_INFO).textSize = Utils.convertDpToPixel(16f) // 设置字体大小
        binding.barChart.setNoDataTextColor(Color.parseColor("#74789C")) //设置没有数据时文本颜色
        binding.barChart.setNoDataText("暂无数据")//设置没有数据时文本

        //整体样式
        binding.barChart.setScaleXEnabled(false)//X轴是否可缩放
        // With zooming disabled in every form, the chart always shows all bars at their laid-out
        // size.
        binding.barChart.setScaleYEnabled(false)
        binding.barChart.setPinchZoom(false)//X轴和Y轴是否同时缩放
        binding.barChart.setDoubleTapToZoomEnabled(false)//双击缩放
        binding.barChart.description.isEnabled = false//是否显示右下角描述文字
        binding.barChart.legend.isEnabled = false //是否显示图例说明

        //左侧Y轴
        val yAxis = binding.barChart.axisLeft //得到Y轴
        yAxis.setDrawGridLines(false)//设置之关闭网格线
        yAxis.textColor = Color.parseColor("#74789C") //设置Y轴文字颜色
        // Bars start from zero even when every value is large, so bar heights compare in
        // proportion.
        yAxis.axisMinimum = 0f //最小值
        yAxis.setLabelCount(6, false) //label标签数量
        yAxis.setDrawAxisLine(false)// 不显示Y轴
        yAxis.xOffset = 8f//偏移量
        yAxis.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                return super.getFormattedValue(value)
            }
        }
        yAxis.isEnabled = false//无Y轴
        //右侧Y轴
        val yAxisRight = binding.barChart.axisRight
        yAxisRight.isEnabled = false //无右边坐标轴
        //底部X轴
        val xAxis = binding.barChart.xAxis
        // Granularity 1 keeps x-axis steps at whole numbers, matching the integer x positions that
        // showBarChart gives its entries.
        xAxis.granularity = 1f//间隔
        xAxis.textColor = Color.parseColor("#74789C")//设置X轴线字体颜色
        xAxis.textSize = 10f //字体大小
        xAxis.setDrawGridLines(false) //无网格线
        xAxis.setDrawAxisLine(false) //无x轴线
        xAxis.position = XAxis.XAxisPosition.BOTTOM //设置x轴的位置 BOTTOM TOP 可选
    }

    /**
     * 设置费用 柱状图
     */
    private fun setMoneyChart() {
        // Repeats the setOrderChart settings step for step on moneyBarChart, so the two charts
        // differ only in the colors and value text set later.
        binding.moneyBarChart.getPaint(Chart.PAINT_INFO).textSize = Utils.convertDpToPixel(16f) // 设置字体大小
        binding.moneyBarChart.setNoDataTextColor(Color.parseColor("#74789C")) //设置没有数据时文本颜色
        binding.moneyBarChart.setNoDataText("暂无数据")//设置没有数据时文本

        //整体样式
        binding.moneyBarChart.setScaleXEnabled(false)//X轴是否可缩放
        binding.moneyBarChart.setScaleYEnabled(false)
        binding.moneyBarChart.setPinchZoom(false)//X轴和Y轴是否同时缩放
        binding.moneyBarChart.setDoubleTapToZoomEnabled(false)//双击缩放
        binding.moneyBarChart.description.isEnabled = false//是否显示右下角描述文字
        binding.moneyBarChart.legend.isEnabled = false //是否显示图例说明

        //左侧Y轴
        val yAxis = binding.moneyBarChart.axisLeft //得到Y轴
        yAxis.setDrawGridLines(false)//设置之关闭网格线
        yAxis.textColor = Color.parseColor("#74789C") //设置Y轴文字颜色
        yAxis.axisMinimum = 0f //最小值
        yAxis.setLabelCount(6, false) //label标签数量
        yAxis.setDrawAxisLine(false)// 不显示Y轴
        yAxis.xOffset = 8f//偏移量
        yAxis.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                return super.getFormattedValue(value)
            }
        }
        yAxis.isEnabled = false//无Y轴
        //右侧Y轴
        val yAxisRight = binding.moneyBarChart.axisRight
        yAxisRight.isEnabled = false //无右边坐标轴
        //底部X轴
        val xAxis = binding.moneyBarChart.xAxis
        xAxis.granularity = 1f//间隔
        xAxis.textColor = Color.parseColor("#74789C")//设置X轴线字体颜色
        xAxis.textSize = 10f //字体大小
        xAxis.setDrawGridLines(false) //无网格线
        xAxis.setDrawAxisLine(false) //无x轴线
        xAxis.position = XAxis.XAxisPosition.BOTTOM //设置x轴的位置 BOTTOM TOP 可选
    }

    /**
     * 显示订单数量 柱状图
     */
    private fun showBarChart(list: List<OrderStatisticsChartInfo>) {
        //x轴label数据
        val xAxis = binding.barChart.xAxis
        // Asks for one label per bar; false lets the library adjust the count instead of forcing
        // it.
        xAxis.setLabelCount(list.size, false)
        xAxis.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                // Entry x values are list indices, so toInt recovers the index, and the modulo
                // wraps any value past the end back into the list; for example, with 7 items, x
                // 8.0 maps to index 1.
                val index = value.toInt() % list.size
                var label = list[index].time ?: ""
                // A time with exactly three dash-separated parts drops the first part, so A-B-C
                // shows as B-C; any other text, including an empty string from a null time, is
                // returned unchanged.
                if (label.contains("-")) {
                    val split = label.split("-")
                    if (split.size == 3) {
                        label = "${split[1]}-${split[2]}"
                        return label
                    } else {
                        return label
                    }
                }
                return label
            }
        }

        //数据
        val values = ArrayList<BarEntry>()
        // Each list position becomes one bar at x = index. A null countNum draws a zero-height bar
        // instead of skipping the slot, which keeps x positions in step with the labels.
        list.forEachIndexed { index, weekDataInfo ->
            values.add(BarEntry(index.toFloat(), weekDataInfo.countNum?.toFloat() ?: 0f))
        }
        val set = BarDataSet(values, "")
        set.color = Color.parseColor("#FFFF8E61") // 柱状图颜色
        // setColors with a single color applies that color to every bar.
        set.setColors(*intArrayOf(Color.parseColor("#FFFF8E61"))) // 柱状图颜色
        set.valueTextSize = 12f //顶部文字大小
        set.valueTextColor = Color.BLACK //顶部文字颜色
        set.setDrawValues(true)
        // With highlighting off, tapping a bar does not mark it.
        set.isHighlightEnabled = false //是否开启高亮功能
        set.highLightColor = Color.parseColor("#8194A7") // 高亮颜色
        set.valueFormatter = object : ValueFormatter() {
            // toInt truncates toward zero, so a count of 3.0 shows as 3单.
            override fun getFormattedValue(value: Float): String {
                return "${value.toInt()}单"
            }
        }
        val data = BarData()
        data.addDataSet(set)
        // Setting data replaces the previous chart content, so each refresh draws from the latest
        // list only.
        binding.barChart.data = data
        // The bars grow upward over 1500 ms, and invalidate then asks the view to redraw.
        binding.barChart.animateY(1500) //在Y轴的动画效果
        binding.barChart.invalidate()//刷新界面
    }

    /**
     * 显示数据费用 柱状图
     */
    private fun showMoneyBarChart(list: List<OrderStatisticsChartInfo>) {
        //x轴label数据
        val xAxis = binding.moneyBarChart.xAxis
        xAxis.setLabelCount(list.size, false)
        xAxis.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                // Uses the same index mapping and label trimming as the order chart, so both
                // charts show identical x labels.
                val index = value.toInt() % list.size
                var label = list[index].time ?: ""
                if (label.contains("-")) {
                    val split = label.split("-")
                    if (split.size == 3) {
                        label = "${split[1]}-${split[2]}"
                        return label
                    } else {
                        return label
                    }
                }
                return label
            }
        }

        //数据
        val values = ArrayList<BarEntry>()
        // Reads amount instead of countNum; a null amount becomes a zero-height bar.
        list.forEachIndexed { index, weekDataInfo ->
            values.add(BarEntry(index.toFloat(), weekDataInfo.amount?.toFloat() ?: 0f))
        }
        val set = BarDataSet(values, "")
        set.color = Color.parseColor("#FFE1251B") // 柱状图颜色
        set.setColors(*intArrayOf(Color.parseColor("#FFE1251B"))) // 柱状图颜色
        set.valueTextSize = 9f //顶部文字大小
        set.valueTextColor = Color.BLACK //顶部文字颜色
        set.setDrawValues(true)
        set.isHighlightEnabled = false //是否开启高亮功能
        set.highLightColor = Color.parseColor("#8194A7") // 高亮颜色
        set.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                // Passes the float's string form, for example "12.5", to parsePrice and prefixes
                // the ￥ sign.
                return "￥${parsePrice(value.toString())}"
            }
        }
        val data = BarData()
        data.addDataSet(set)
        binding.moneyBarChart.data = data
        binding.moneyBarChart.animateY(1500) //在Y轴的动画效果
        binding.moneyBarChart.invalidate()//刷新界面
    }

    /**
     * Both charts are built from the same list, one from countNum and one from amount, so their
     * bars and x labels line up.
     */
    override fun showStatisticsList(list: MutableList<OrderStatisticsChartInfo>) {
        showBarChart(list)
        showMoneyBarChart(list)
    }

    /**
     * Besides the base behavior, this ends the pull-to-refresh animation started in initData.
     */
    override fun hideProgress() {
        super.hideProgress()
        binding.refreshLayout.finishRefresh()
    }

    override fun showNotCollect(info: StatisticsItem) {
        // The amount is inserted by plain string interpolation, with no price formatting.
        showText(binding.notGetMoneyText, "${info.amount}", "待收货款(元)")
    }

    override fun showOrderStatistics(info: OrderStatisticsInfo) {
        // A missing createOrder or collectOrder shows 0 or 0.0 instead of failing.
        showText(binding.orderCountText, "${info.createOrder?.countNum ?: 0}", "业务订单")
        showText(binding.orderMoneyText, "${info.createOrder?.amount ?: 0.0}", "业务金额(元)")
        // This tile shows the amount from collectOrder, not its count.
        showText(binding.finishOrderCountText, "${info.collectOrder?.amount ?: 0.0}", "完成订单收款(元)")
    }

    private fun showText(textView: TextView, num: String, title: String) {
        // Builds two lines in one TextView: the value in bold dark grey, then, after a newline,
        // the title at size 14 in light grey.
        textView.text = SpanUtils()
            .append(num)
            .setForegroundColor(Color.parseColor("#333333"))
            .setBold()
            .append("\n$title")
            .setForegroundColor(Color.parseColor("#999999"))
            .setFontSize(14, true)
            .create()
    }

    companion object {

        /**
         * Attaches an empty argument Bundle, and nothing in this class reads it.
         */
        fun newInstance(): BusinessStatisticsWeekFragment {
            val args = Bundle()
            val fragment = BusinessStatisticsWeekFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
