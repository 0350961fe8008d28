/*
 * Robolectric tests of the business statistics screen and of the BusinessModel collect call, run
 * against a server that is started before each test, with the merchant signed in. The screen has
 * today, week and date-range pages in a ViewPager. Each test reads four figure TextViews through
 * figures(), which waits until all four hold text. To prove a reload, a test blanks the figures
 * with clear(), changes server.state or the dates, and waits for the text to come back. Dates are
 * chosen through the DatePickerDialog the screen shows, and the chart checks read entries and axis
 * labels straight from the two BarCharts.
 */
package com.ixsazo.ggzj.stats

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.github.mikephil.charting.charts.BarChart
import com.google.android.material.tabs.TabLayout
import com.google.gson.reflect.TypeToken
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.MERCHANT
import com.ixsazo.ggzj.R
import com.ixsazo.ggzj.bizdetail.day
import com.ixsazo.ggzj.launch
import com.ixsazo.ggzj.data.business.BusinessCollectStatisticsInfo
import com.ixsazo.ggzj.data.business.StatisticsItem
import com.ixsazo.ggzj.idleMainUntil
import com.ixsazo.ggzj.lastToast
import com.ixsazo.ggzj.model.BusinessModel
import com.ixsazo.ggzj.signIn
import com.ixsazo.ggzj.startServer
import com.ixsazo.ggzj.ui.mine.business.order.BusinessStatisticsActivity
import com.ixsazo.ggzj.ui.mine.business.order.BusinessStatisticsSearchFragment
import com.ixsazo.ggzj.ui.mine.business.order.BusinessStatisticsTodayFragment
import com.ixsazo.ggzj.ui.mine.business.order.BusinessStatisticsWeekFragment
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServer
import stubserver.removeWhere
import stubserver.s
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
class BusinessStatisticsTest {
    private lateinit var server: StubServer
    /**
     * The order matches expect(): count, amount, collected, then the pending figure.
     */
    private val figures = listOf(R.id.orderCountText, R.id.orderMoneyText, R.id.finishOrderCountText, R.id.notGetMoneyText)

    @Before
    fun setUp() {
        server = startServer()
        signIn(MERCHANT)
    }

    @After
    fun tearDown() = server.stop()

    private fun launch() = launch<BusinessStatisticsActivity> { BusinessStatisticsActivity.startActivity(it) }
    /**
     * Takes the first fragment of type T and its view; requireView throws if that page has no view
     * yet, so statTabs_showEachPage relies on all three pages being built at launch.
     */
    private inline fun <reified T : Fragment> BusinessStatisticsActivity.page() = supportFragmentManager.fragments.first { it is T }.requireView()
    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * Blanking the figures lets figures() tell new values from the ones already on screen.
     */
    private fun View.clear() = figures.forEach { findViewById<TextView>(it).text = "" }

    /** The four figures once every one has arrived. */
    private fun View.figures(): List<String> {
        idleMainUntil { figures.all { text(it).isNotEmpty() } }
        return figures.map { text(it) }
    }

    /**
     * For example, expect(3, 205.0, 130.0) gives "3\n业务订单", "205.0\n业务金额(元)", "130.0\n完成订单收款(元)"
     * and the pending figure, which every test expects to be 446.0 whatever the page or the dates.
     */
    private fun expect(count: Int, amount: Double, collected: Double) =
        listOf("$count\n业务订单", "$amount\n业务金额(元)", "$collected\n完成订单收款(元)", "446.0\n待收货款(元)")

    /**
     * DatePicker months start at 0, so monthValue - 1 is passed (March, 3, becomes 2) before OK is
     * clicked.
     */
    private fun pick(v: View, id: Int, date: LocalDate) {
        v.findViewById<View>(id).performClick()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply { updateDate(date.year, date.monthValue - 1, date.dayOfMonth) }
            .getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Idling the main looper runs what the OK click posted, before the caller checks text or
        // toasts.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun statTabs_showEachPage() {
        val a = launch()
        val tabs = a.findViewById<TabLayout>(R.id.tab_layout)
        val pager = a.findViewById<ViewPager>(R.id.viewpager)
        assertEquals(listOf("今日统计", "最近一周", "时间查询"), (0..2).map { tabs.getTabAt(it)!!.text.toString() })
        val pages = listOf(a.page<BusinessStatisticsTodayFragment>(), a.page<BusinessStatisticsWeekFragment>(), a.page<BusinessStatisticsSearchFragment>())
        // Selecting 2, 1, 0 makes every selection a change, since the pager starts on page 0; each
        // page view must also be a direct child of the pager.
        for (i in listOf(2, 1, 0)) {
            tabs.getTabAt(i)!!.select()
            assertEquals(i, pager.currentItem)
            assertSame(pager, pages[i].parent)
        }
    }

    @Test
    fun statToday_showsTodaysFiguresAndRefreshes() {
        val v = launch().page<BusinessStatisticsTodayFragment>()
        assertEquals(expect(3, 205.0, 130.0), v.figures())
        // Status "4" on O1001 raises the collected sum by 35 (130.0 to 165.0), while the count and
        // amount stay at 3 and 205.0.
        server.state.order("O1001")!!.addProperty("status", "4")
        v.clear()
        // autoRefresh starts the pull-to-refresh, which must fetch the figures again.
        v.findViewById<SmartRefreshLayout>(R.id.refreshLayout).autoRefresh()
        assertEquals(expect(3, 205.0, 165.0), v.figures())
    }

    @Test
    fun statWeek_showsFiguresAndDailyCharts() {
        val v = launch().page<BusinessStatisticsWeekFragment>()
        val charts = listOf(v.findViewById<BarChart>(R.id.barChart), v.findViewById(R.id.moneyBarChart))
        // Before data arrives, both charts show 暂无数据 as their empty text.
        charts.forEach { assertEquals("暂无数据", it.noDataText) }
        assertEquals(expect(14, 1346.0, 350.0), v.figures())
        idleMainUntil { charts.all { it.data != null } }
        // Seven daily bars, oldest first. The counts add up to 14, and the amounts
        // 155+100+120+246+235+285+205 add up to 1346, matching the week figures. The last bar
        // equals today's 3 orders and 205.
        assertEquals(listOf(2f, 1f, 1f, 2f, 2f, 3f, 3f), points(charts[0]))
        assertEquals(listOf(155f, 100f, 120f, 246f, 235f, 285f, 205f), points(charts[1]))
        // Bar values are labelled with 单 after a count and ￥ before an amount; 235f shows as ￥235,
        // without decimals.
        assertEquals("3单" to "￥235", charts[0].label(3f) to charts[1].label(235f))
        assertEquals(listOf(0xFFFF8E61.toInt(), 0xFFE1251B.toInt()), charts.map { it.data.dataSets[0].color })
    }

    @Test
    fun statWeek_daysWithoutOrdersArePlottedAsZero() {
        // Removes every order whose createTime date (its first ten characters) equals day(1)
        // through day(5), which leaves orders only on the oldest day and today.
        server.state.orders.removeWhere { it.s("createTime")!!.take(10) in (1L..5L).map(::day) }
        val charts = launch().page<BusinessStatisticsWeekFragment>().let { v -> listOf(v.findViewById<BarChart>(R.id.barChart), v.findViewById(R.id.moneyBarChart)) }
        idleMainUntil { charts.all { it.data != null } }
        // Empty days still get bars of 0, so each chart keeps seven entries: 2 and 155 on the
        // oldest day, 3 and 205 today.
        assertEquals(listOf(2f, 0f, 0f, 0f, 0f, 0f, 3f), points(charts[0]))
        assertEquals(listOf(155f, 0f, 0f, 0f, 0f, 0f, 205f), points(charts[1]))
    }

    private fun points(chart: BarChart): List<Float> {
        // single() also asserts that each chart has exactly one data set.
        val set = chart.data.dataSets.single()
        // The x labels at positions 0 to 6 must be day(6) down to day(0), each with its first five
        // characters dropped.
        assertEquals((6L downTo 0L).map { day(it).substring(5) }, (0 until 7).map { chart.xAxis.valueFormatter.getFormattedValue(it.toFloat()) })
        return (0 until set.entryCount).map { set.getEntryForIndex(it).y }
    }

    private fun BarChart.label(value: Float) = data.dataSets[0].valueFormatter.getFormattedValue(value)

    @Test
    fun statRange_picksDatesAndRejectsStartAfterEnd() {
        val v = launch().page<BusinessStatisticsSearchFragment>()
        // The range starts unset (开始时间) and ends today; with no start, the figures cover 15
        // orders, 1476.0 and 480.0.
        assertEquals("开始时间" to day(0), v.text(R.id.startDateText) to v.text(R.id.endDateText))
        assertEquals(expect(15, 1476.0, 480.0), v.figures())
        v.clear()
        // A start three days back narrows this to 10 orders, 971.0, and 130.0 collected.
        pick(v, R.id.startDateText, LocalDate.now().minusDays(3))
        assertEquals(day(3), v.text(R.id.startDateText))
        assertEquals(expect(10, 971.0, 130.0), v.figures())
        // An end four days back falls before that start, so the toast appears and the end date
        // stays today.
        pick(v, R.id.endDateText, LocalDate.now().minusDays(4))
        assertEquals("开始时间不能大于结束时间" to day(0), lastToast() to v.text(R.id.endDateText))
    }

    @Test
    fun statRange_startAndEndOnOneDayPass() {
        val v = launch().page<BusinessStatisticsSearchFragment>()
        // Waiting for the first load before clearing stops a late response from refilling the
        // blanks and passing the next wait with old values.
        v.figures()
        v.clear()
        pick(v, R.id.endDateText, LocalDate.now())
        // Picking today again as the end raises no toast.
        assertNull(lastToast())
        v.figures()
        v.clear()
        pick(v, R.id.startDateText, LocalDate.now())
        // Start and end on the same day pass the check and give today's figures, the same as on
        // the today page.
        assertEquals(day(0) to day(0), v.text(R.id.startDateText) to v.text(R.id.endDateText))
        assertEquals(expect(3, 205.0, 130.0), v.figures())
    }

    @Test
    fun apiCollect_sumsCompletedOrdersPerPeriod() {
        fun collect(): BusinessCollectStatisticsInfo {
            var out: BusinessCollectStatisticsInfo? = null
            // Calls the API directly: an error fails the test through the thrown AssertionError,
            // and out stays null until onSuccess runs.
            BusinessModel.orderCollectStatistics(object : JsonCallback<ResponseData<BusinessCollectStatisticsInfo>>(object : TypeToken<ResponseData<BusinessCollectStatisticsInfo>>() {}) {
                override fun onSuccess(data: ResponseData<BusinessCollectStatisticsInfo>) { out = data.result }
                override fun onError(errcode: Int, errmsg: String) { throw AssertionError(errmsg) }
            })
            idleMainUntil { out != null }
            return out!!
        }
        // Each item pairs a sum with an order count: 480.0 from 4 orders in all, 350.0 from 3 this
        // week, 130.0 from 1 today.
        collect().run { assertEquals(listOf(StatisticsItem(480.0, 4), StatisticsItem(350.0, 3), StatisticsItem(130.0, 1)), listOf(all, week, today)) }
        server.state.order("O1003")!!.addProperty("status", "3")
        // Status "3" on O1003 adds it to today's figures: 130.0 + 40.0 = 170.0, from 2 orders.
        assertEquals(StatisticsItem(170.0, 2), collect().today)
    }
}
