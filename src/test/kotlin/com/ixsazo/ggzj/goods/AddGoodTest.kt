/*
 * Robolectric tests of AddGoodActivity's spec editor: editing the stored good G4 or creating a new
 * good, then checking the views and what the stub server stored after submit. The private helpers
 * walk the view tree: spec is the AddGoodSpecView, card(i) is a first-level spec, rows(i) is that
 * card's second-level container, and row(j) is a SecondSpecItemView in the first card. A test
 * opens the screen with edit or newGood, changes it through click and popup, submits, waits for
 * the success toast or for the activity to finish, and reads the server's goods and goodSpecs
 * arrays. The server comes from GoodsTestBase, and a merchant is signed in before each test.
 */
package com.ixsazo.ggzj.goods

import android.app.Activity
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import com.ixsazo.commonlib.base.BaseActivity
import com.ixsazo.ggzj.MERCHANT
import com.ixsazo.ggzj.R
import com.ixsazo.ggzj.data.event.UploadGoodSpecInfo
import com.ixsazo.ggzj.idleMainUntil
import com.ixsazo.ggzj.launch
import com.ixsazo.ggzj.lastToast
import com.ixsazo.ggzj.model.BusinessModel
import com.ixsazo.ggzj.signIn
import com.ixsazo.ggzj.ui.mine.business.AddGoodActivity
import com.ixsazo.ggzj.ui.mine.business.view.AddGoodSpecView
import com.ixsazo.ggzj.ui.mine.business.view.AddGoodSpecView.FirstSpecInfo
import com.ixsazo.ggzj.ui.mine.business.view.AddGoodSpecView.SecondSpecInfo
import com.ixsazo.ggzj.ui.mine.business.view.SecondSpecItemView
import com.ixsazo.ggzj.ui.mine.view.GoodManageClickListener
import com.ixsazo.ggzj.utils.reply
import com.ixsazo.ggzj.viewWithText
import com.ixsazo.ggzj.visibleTexts
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubserver.find
import stubserver.objs
import stubserver.s

@RunWith(RobolectricTestRunner::class)
class AddGoodTest : GoodsTestBase() {
    /**
     * Replaced by every edit or newGood call; the getters below always read from the latest
     * screen.
     */
    private lateinit var a: Activity
    private val spec get() = a.findViewById<AddGoodSpecView>(R.id.specView)
    private fun card(i: Int = 0) = spec.getChildAt(i)
    private fun rows(i: Int = 0) = card(i).findViewById<LinearLayout>(R.id.contentLayout)
    private fun row(j: Int) = rows().getChildAt(j) as SecondSpecItemView
    /**
     * Returns both levels of spec for a product in stored order; the first-level spec has no
     * price, so later checks treat it as the first entry.
     */
    private fun specs(id: String) = server.state.arr("goodSpecs").objs().filter { it.s("productId") == id }

    @Before
    fun signInMerchant() = signIn(MERCHANT)

    private fun editG4() = edit("G4")

    private fun edit(id: String) {
        a = launch { AddGoodActivity.startActivity(it, id) }
        // Waiting for a first card means the stored specs of an existing good have been loaded and
        // drawn.
        idleMainUntil { spec.childCount > 0 }
    }

    /** Fills the spec popup's [fields], runs [choose] on it, then 确定. */
    private fun popup(vararg fields: Pair<Int, String>, choose: (View) -> Unit = {}) {
        // The latest dialog is the popup opened by the previous click; each pair is an EditText id
        // and the text to put in it.
        val d = ShadowDialog.getLatestDialog()
        fields.forEach { d.findViewById<EditText>(it.first).setText(it.second) }
        // choose runs before 确定, so it can set values that are picked through another dialog
        // rather than typed.
        choose(d.window!!.decorView)
        click(d.window!!.decorView, R.id.confirmText)
    }

    private fun submit() = click(a.window.decorView, R.id.tv_right)

    /** 发布商品 名片 with [check] ticked and a first-level spec 颜色. */
    private fun newGood(check: Int) {
        // Started without an id, the screen creates a new good; the ticked box sets how it is
        // sold, and addFirstText turns the typed name into a first-level spec.
        a = launch { AddGoodActivity.startActivity(it) }
        a.findViewById<EditText>(R.id.nameEdit).setText("名片")
        a.findViewById<CheckBox>(check).isChecked = true
        a.findViewById<EditText>(R.id.firstSpecEdit).setText("颜色")
        click(a.window.decorView, R.id.addFirstText)
    }

    /** Adds the row 红色 at 10 (popup as [popup]), submits, and returns the stored good's id. */
    private fun addRowAndSubmit(vararg fields: Pair<Int, String>, choose: (View) -> Unit = {}): String {
        click(a.window.decorView, R.id.addSecondText)
        popup(R.id.nameEdit to "红色", R.id.priceEdit to "10", *fields, choose = choose)
        submit()
        // A successful submit finishes the activity, and the new good is then the last one in the
        // server's goods array.
        idleMainUntil { a.isFinishing }
        return server.state.arr("goods").objs().last().s("id")!!
    }

    @Test
    fun spec1FillAndSpec2Show_storedSpecsShownAndCollected() {
        editG4()
        assertEquals(listOf("材质", "复制", "户外写真", "复制", "商品价格：25", "商品库存：无限", "单        位：平方米", "计算公式：按面积"),
            visibleTexts(card()).take(8))
        // getSpecList rebuilds the specs from the rows on screen: rows loaded from the server
        // carry their ids SP11 and SP12, and the card carries SP10.
        val kept = listOf(SecondSpecInfo("户外写真", "25", "", "", "平方米", "R3", "SP11", ""), SecondSpecInfo("灯布", "35", "", "50", "平方米", "R3", "SP12", ""))
        assertEquals(listOf(FirstSpecInfo("材质", kept, "SP10")), spec.getSpecList())
    }

    @Test
    fun spec1FoldAndSpec2Fold_shrinkTogglesContent() {
        editG4()
        // Folding a row hides only that row's content; folding the card hides the whole row
        // container; the two clicks after that restore both.
        click(row(0), R.id.shrinkText)
        assertEquals(View.GONE, row(0).findViewById<View>(R.id.contentLayout).visibility)
        click(card(), R.id.shrinkText)
        assertEquals(View.GONE, rows().visibility)
        click(card(), R.id.shrinkText)
        click(row(0), R.id.shrinkText)
        assertEquals(listOf(View.VISIBLE, View.VISIBLE), listOf(rows().visibility, row(0).findViewById<View>(R.id.contentLayout).visibility))
    }

    @Test
    fun spec1Copy_copiesCardWithItsRowsButNoIds() {
        editG4()
        // Copying a card asks for confirmation, then appends a second card with the same name and
        // rows, all with empty ids.
        click(card(), R.id.copyText)
        confirm()
        val copy = spec.getSpecList()[1]
        assertEquals(listOf("材质", "", "户外写真|", "灯布|"), listOf(copy.name, copy.specId) + copy.list.map { it.name + "|" + it.specId })
    }

    @Test
    fun spec2CopyAndDelete_rowsAddedAndRemoved() {
        editG4()
        click(row(0), R.id.copyText)
        confirm()
        // The copied row is appended after the two stored rows, at index 2, with an empty specId.
        assertEquals(listOf("户外写真", ""), row(2).getSecondSpecInfo().let { listOf(it.name, it.specId) })
        click(row(0), R.id.deleteText)
        confirm()
        // Deleting row 0 leaves the stored 灯布 followed by the copy.
        assertEquals(listOf("灯布", "户外写真"), spec.getSpecList()[0].list.map { it.name })
    }

    @Test
    fun spec2Edit_rowUpdatedAndItsSpecKeepsItsIdWhenSaved() {
        editG4()
        click(row(0), R.id.editText)
        // Editing through the popup changes only the price; the row text shows 28 and the row
        // keeps SP11.
        popup(R.id.priceEdit to "28")
        assertEquals("商品价格：28", visibleTexts(row(0))[2])
        assertEquals("SP11", spec.getSpecList()[0].list[0].specId)
        submit()
        idleMainUntil { lastToast() == "提交成功" }
        // After save the server still has SP10, SP11 and SP12; the first-level entry has no price,
        // so only its id is shown.
        assertEquals(listOf("SP10", "SP11|28", "SP12|35"), specs("G4").map { it.s("id") + (it.s("price")?.let { p -> "|$p" } ?: "") })
    }

    @Test
    fun spec1CheckAndCollect_newGoodNeedsRowsThenIsAdded() {
        newGood(R.id.depositCheck)
        submit()
        // A first-level spec with no rows is refused locally with this toast, before any save.
        assertEquals("一级规格 颜色下需添加至少一个二级规格", lastToast())
        click(a.window.decorView, R.id.addSecondText)
        popup(R.id.nameEdit to "红色", R.id.priceEdit to "10", R.id.unitEdit to "盒", R.id.depositEdit to "5")
        assertEquals("预付定金：5", visibleTexts(row(0)).last())
        submit()
        idleMainUntil { lastToast() == "提交成功" }
        val good = server.state.arr("goods").objs().last()
        assertEquals(listOf("名片", "1"), listOf(good.s("name"), good.s("sellType")))
        // listOfNotNull drops missing fields, so the first-level spec gives just its name, while
        // the row gives name, price 10, deposit 5 as subPrice, and stock 0.
        assertEquals(listOf("颜色", "红色|10|5|0"), specs(good.s("id")!!).map { listOfNotNull(it.s("name"), it.s("price"), it.s("subPrice"), it.s("stock")).joinToString("|") })
    }

    @Test
    fun goodsList_tappedGoodOpensEditGood() {
        // GoodManageClickListener.onClick(null) starts the goods management list, and launch
        // returns that activity.
        val list = launch<Activity> { GoodManageClickListener(it).onClick(null) }
        idleMainUntil { visibleTexts(list.window.decorView).contains("户外海报喷绘") }
        (viewWithText(list.window.decorView, "户外海报喷绘").parent as View).performClick()
        val intent = shadowOf(list).nextStartedActivity
        assertEquals(listOf(AddGoodActivity::class.java.name, "G4"), listOf(intent.component!!.className, intent.getStringExtra("id")))
    }

    @Test
    fun depositKeep_editShowsTheDepositAndKeepsIt() {
        newGood(R.id.depositCheck)
        val id = addRowAndSubmit(R.id.depositEdit to "10")
        edit(id)
        assertEquals("预付定金：10", visibleTexts(row(0)).last())
        submit()
        idleMainUntil { a.isFinishing }
        // Index 1 is the row, because the first-level spec is stored first; sellType stays 1 and
        // the deposit stays 10 after re-saving.
        assertEquals(listOf("1", "10"), listOf(server.state.arr("goods").find("id", id)!!.s("sellType"), specs(id)[1].s("subPrice")))
    }

    @Test
    fun ruleChoose_nonStandardRowSavedAndReadBackWithItsRule() {
        newGood(R.id.nonStandardCheck)
        // The popup's rule button opens a list dialog; position 1 is picked, and reading the good
        // back shows 按长度 for that row.
        val id = addRowAndSubmit {
            click(it, R.id.ruleText)
            idleMainUntil { ShadowDialog.getLatestDialog() is AlertDialog }
            (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 1, 1)
        }
        edit(id)
        assertEquals(listOf("商品库存：无限", "单        位：", "计算公式：按长度"), visibleTexts(row(0)).takeLast(3))
    }

    @Test
    fun specAddWithoutStock_goodDetailReadsItAsUnlimited() {
        editG4()
        var added = false
        // Adds a second-level spec straight through BusinessModel with no stock; the reply
        // callback sets added, then the screen is reopened to read it.
        BusinessModel.addGoodSpec(UploadGoodSpecInfo(grade = 2, name = "写真布", price = "30", productId = "G4", parentId = "SP10"), (a as BaseActivity).reply<UploadGoodSpecInfo> { added = true })
        idleMainUntil { added }
        editG4()
        // The new row follows the two stored ones at index 2; 复制 labels are filtered out so the
        // first three texts are the name, price and stock.
        assertEquals(listOf("写真布", "商品价格：30", "商品库存：无限"), visibleTexts(row(2)).filter { it != "复制" }.take(3))
    }
}
