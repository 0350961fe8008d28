/*
 * Robolectric tests of GoodsDetailActivity for G4: the limited-time promotion countdown, the
 * non-standard spec calculator in the spec sheet, and the recommendation list. open starts the
 * screen and waits until the name and the recommendations are loaded, so every test begins from a
 * filled page. sheet optionally reopens the screen for another good, taps the specifications entry
 * and returns the dialog's view. shown reports which of the length, area and volume layouts is
 * visible, in that order. input sets a SpecificationInputView's content, and plus taps a count
 * layout's third child.
 */
package com.ixsazo.ggzj.goods

import android.app.Activity
import android.graphics.Paint
import android.view.View
import android.view.View.MeasureSpec
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.ixsazo.ggzj.R
import com.ixsazo.ggzj.data.common.SpecRule
import com.ixsazo.ggzj.idleMainUntil
import com.ixsazo.ggzj.launch
import com.ixsazo.ggzj.ui.common.GoodsDetailActivity
import com.ixsazo.ggzj.ui.home.SeeSimilarityActivity
import com.ixsazo.ggzj.view.GoodLimitPurchaseView
import com.ixsazo.ggzj.view.specification.NonStandardView
import com.ixsazo.ggzj.view.specification.SpecificationInputView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class GoodsDetailTest : GoodsTestBase() {
    private lateinit var a: Activity
    /**
     * Read on each use, so it always refers to the activity currently held in a.
     */
    private val rv get() = a.findViewById<RecyclerView>(R.id.recommendRV)

    @Before
    fun open() {
        a = launch { GoodsDetailActivity.startActivity(it, "G4") }
        idleMainUntil { text(a.window.decorView, R.id.goodNameText).isNotEmpty() && rv.adapter!!.itemCount > 0 }
    }

    private fun texts(v: View, vararg ids: Int) = ids.map { text(v, it) }

    private fun input(v: View, id: Int, s: String) = v.findViewById<SpecificationInputView>(id).setContent(s)

    /**
     * Every test treats this as increment: two taps take a count from 1 to 3.
     */
    private fun plus(v: View, id: Int) = v.findViewById<LinearLayout>(id).getChildAt(2).performClick()

    /** The spec sheet of the open good, or of good [id] opened first. */
    private fun sheet(id: String? = null): View {
        if (id != null) {
            a = launch { GoodsDetailActivity.startActivity(it, id) }
            idleMainUntil { text(a.window.decorView, R.id.goodNameText).isNotEmpty() }
        }
        click(a.window.decorView, R.id.specificationsText)
        return ShadowDialog.getLatestDialog().window!!.decorView
    }

    private fun shown(v: View) = listOf(R.id.lengthLayout, R.id.areaLayout, R.id.volumeLayout).map { v.findViewById<View>(it).visibility == View.VISIBLE }

    @Test
    fun limitShow_pricesSalesAndCountdownToItsEnd() {
        val p = a.findViewById<GoodLimitPurchaseView>(R.id.promotionLayout)
        val ids = intArrayOf(R.id.promotionPriceText, R.id.originalText, R.id.countText, R.id.hourText, R.id.minuteText, R.id.secondText)
        // the timer may have run into its first second while the replies settled
        val first = texts(p, *ids)
        assertEquals(listOf("￥19.9", "￥30", "销量31", "01", "02"), first.dropLast(1))
        // The seconds reading is 05, or 04 if a tick has already happened.
        assertTrue(first.last() in listOf("05", "04"))
        assertEquals(Paint.STRIKE_THRU_TEXT_FLAG, p.findViewById<android.widget.TextView>(R.id.originalText).paintFlags and Paint.STRIKE_THRU_TEXT_FLAG)
        idle(2)
        // Two idle seconds lower the reading by 2, zero-padded; starting from 05 or 04, the result
        // is 03 or 02.
        assertEquals("%02d".format(first.last().toInt() - 2), text(p, R.id.secondText))
        // Called with 10_000, the view reads 00:00:09 after one second and hides the sales count.
        p.setData("9.9", "19.9", 0, 10_000)
        idle(1)
        assertEquals(View.GONE, p.findViewById<View>(R.id.countText).visibility)
        assertEquals(listOf("00", "00", "09"), texts(p, R.id.hourText, R.id.minuteText, R.id.secondText))
        // Ten more seconds run the countdown out: the promotion view hides and the normal price
        // layout shows.
        idle(10)
        assertEquals(listOf(View.GONE, View.VISIBLE), listOf(p.visibility, a.findViewById<View>(R.id.nonPromotionLayout).visibility))
        // A second screen is built from the same intent and destroyed once its timer has shown a
        // value; 2 more seconds must change neither the digits nor the view's visibility.
        val gone = Robolectric.buildActivity(GoodsDetailActivity::class.java, a.intent).setup()
        val q = gone.get().findViewById<GoodLimitPurchaseView>(R.id.promotionLayout)
        idleMainUntil { text(q, R.id.hourText).isNotEmpty() }
        gone.pause().stop().destroy() // the countdown stops with its screen
        val left = texts(q, R.id.hourText, R.id.minuteText, R.id.secondText)
        idle(2)
        assertEquals(left to View.VISIBLE, texts(q, R.id.hourText, R.id.minuteText, R.id.secondText) to q.visibility)
    }

    @Test
    fun nonstdSetupAndCalc_areaGoodInSpecSheet() {
        val sheet = sheet()
        val ns = sheet.findViewById<NonStandardView>(R.id.nonStandardView)
        assertEquals(listOf(false, true, false), shown(ns))
        input(ns, R.id.areaLengthView, "1.234")
        input(ns, R.id.areaWidthView, "2")
        plus(ns, R.id.areaCountView)
        plus(ns, R.id.areaCountView)
        val contents = listOf(R.id.areaView, R.id.areaUnitPriceView, R.id.areaUnitView).map { ns.findViewById<SpecificationInputView>(it).getContent() }
        // Area is 1.234 × 2 = 2.468, shown as 2.47, at ￥25.0 per 平方米; the total is 2.468 × 25 × 3
        // = 185.10, with the count at 3 after two taps.
        assertEquals(listOf("2.47", "￥25.0", "平方米"), contents)
        assertEquals(listOf("￥185.10", "长=1.234,宽=2", "3"), listOf(text(sheet, R.id.totalMoneyText), ns.diyParam, ns.count.toString()))
    }

    @Test
    fun nonstdSetupAndCalc_lengthAndVolumeGoodsInSpecSheet() {
        val length = sheet("G9")
        input(length, R.id.singleLengthView, "2.5")
        // G9 shows only the length layout; 2.5 long at count 1 gives ￥37.50, which is 15 per unit
        // of length.
        assertEquals(listOf(listOf(true, false, false), "￥37.50"), listOf(shown(length), text(length, R.id.totalMoneyText)))
        val volume = sheet("G10")
        listOf(R.id.volumeLengthView to "1.5", R.id.volumeWidthView to "2", R.id.volumeHeightView to "3").forEach { input(volume, it.first, it.second) }
        // G10 shows only the volume layout; 1.5 × 2 × 3 = 9, and ￥405.00 is 45 per unit of volume.
        assertEquals(listOf(listOf(false, false, true), "￥405.00"), listOf(shown(volume), text(volume, R.id.totalMoneyText)))
    }

    @Test
    fun nonstdCalc_lengthAndVolumeFormulasAndRuleFlags() {
        var got = 0.0
        // Each view is built with 2.0 as setData's first argument, the given rule flag and unit 米;
        // the callback keeps the latest result in got.
        fun view(flag: String?) = NonStandardView(a).apply { setData(2.0, SpecRule(flag = flag), "米"); resultChangeCallback = { got = it } }
        val length = view(null)
        input(length, R.id.singleLengthView, "2.5")
        plus(length, R.id.lengthCountView)
        assertEquals(listOf(true, false, false), shown(length))
        // 2.5 × count 2 = 5.0, so the first setData argument does not enter result.
        assertEquals(listOf(5.0, 5.0), listOf(got, length.result))
        // The label in diyParam depends on the flag: a null flag gives 长/宽/高/张 and flag 1 gives 宽.
        assertEquals(listOf("长/宽/高/张=2.5", "宽=1"), listOf(length.diyParam, view("1").apply { input(this, R.id.singleLengthView, "1") }.diyParam))
        val volume = view("3")
        listOf(R.id.volumeLengthView to "1.5", R.id.volumeWidthView to "2", R.id.volumeHeightView to "3").forEach { input(volume, it.first, it.second) }
        plus(volume, R.id.volumeCountView)
        assertEquals(listOf(false, false, true), shown(volume))
        // The volume 9.0 is diyResult; got is 9 × count 2 = 18.0.
        assertEquals(listOf(18.0, 9.0), listOf(got, volume.diyResult))
        assertEquals("9.00", volume.findViewById<SpecificationInputView>(R.id.volumeView).getContent())
        val unknown = view("9")
        assertEquals(listOf(false, false, false), shown(unknown))
        // An unknown flag shows no layout and leaves result 0, count 1 and an empty diyParam.
        assertEquals(listOf(0.0, 1.0, ""), listOf(unknown.result, unknown.count.toDouble(), unknown.diyParam))
    }

    @Test
    fun recoRowAndSimilar_recommendedGoodsOpenSeeSimilarity() {
        // The view is measured at 1080 px wide with unbounded height and laid out, so all six
        // recommendation rows are bound as children.
        rv.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
        rv.layout(0, 0, 1080, rv.measuredHeight)
        assertEquals(6, rv.childCount)
        assertEquals(listOf("黑白文档打印 A4", "￥0.5"), texts(rv.getChildAt(0), R.id.good_name_text, R.id.priceText))
        assertEquals(listOf("企业画册定制", "价格面议"), texts(rv.getChildAt(5), R.id.good_name_text, R.id.priceText))
        rv.getChildAt(0).findViewById<View>(R.id.similarText).performClick()
        val intent = shadowOf(a).nextStartedActivity
        // The row's similar button starts SeeSimilarityActivity with that row's good id.
        assertEquals(listOf(SeeSimilarityActivity::class.java.name, "G1"), listOf(intent.component!!.className, intent.getStringExtra("id")))
    }
}
