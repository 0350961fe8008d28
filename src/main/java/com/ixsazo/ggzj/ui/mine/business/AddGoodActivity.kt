/*
 * Publishes a new good or edits an existing one, depending on whether an "id" extra is present.
 * initUI wires the title bar's 提交, the type checkboxes that set the companion flags, and the
 * buttons that add first-level specs and, through a popup, second-level specs to AddGoodSpecView.
 * initData runs only when there is an id; it loads the good and fills the form. submit validates
 * the name and every spec card, builds one AddGoodInfo and sends it to addGood or editGood
 * depending on whether a detail was loaded.
 */
package com.ixsazo.ggzj.ui.mine.business

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import com.ixsazo.commonlib.base.BaseActivity
import com.ixsazo.commonlib.utils.ToastUtils
import com.ixsazo.ggzj.R
import com.ixsazo.ggzj.data.business.AddGoodInfo
import com.ixsazo.ggzj.data.business.EditGoodDetail
import com.ixsazo.ggzj.databinding.LayoutTitleWhiteBinding
import com.ixsazo.ggzj.model.BusinessModel
import com.ixsazo.ggzj.utils.reply
import com.ixsazo.ggzj.ui.mine.business.view.AddGoodSpecView
import com.ixsazo.ggzj.ui.mine.business.view.AddSecondSpecPopup
import com.ixsazo.ggzj.ui.mine.business.view.FirstSpecItemView
import com.ixsazo.ggzj.utils.bind
import com.lxj.xpopup.XPopup

/**
 * 发布商品 / 编辑商品 (given an id): name, good-type flags and the specification editor (AddGoodSpecView).
 */
class AddGoodActivity : BaseActivity() {
    private lateinit var specView: AddGoodSpecView
    private lateinit var nameEdit: EditText
    /**
     * Set only by the edit load's reply; when it is non-null, submit calls editGood and takes the
     * description, main image and old spec list from it.
     */
    private var detail: EditGoodDetail? = null

    /**
     * The companion flags are shared by every instance and can be read from the spec views; initUI
     * resets them for each new screen.
     */
    companion object {
        /** Standard goods have no price formula (SecondSpecItemView hides it and sends no ruleId). */
        var isStandardGood: Boolean = true

        /** Deposit goods show and send the deposit price. */
        var isDepositGood: Boolean = false

        /**
         * A null id still stores the key, and getStringExtra then returns null, which selects 发布商品
         * and skips the detail load.
         */
        fun startActivity(context: Context, id: String? = null) {
            context.startActivity(Intent(context, AddGoodActivity::class.java).putExtra("id", id))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_good)
    }

    override fun initUI() {
        val title = if (intent.getStringExtra("id") == null) "发布商品" else "编辑商品"
        LayoutTitleWhiteBinding.bind(findViewById(R.id.titleLayout)).bind(title, "提交", { finish() }, { submit() })
        specView = findViewById(R.id.specView)
        nameEdit = findViewById(R.id.nameEdit)
        // Reset before the listeners are attached so an earlier screen's choices don't carry over;
        // nonStandardCheck works in reverse, so checking it sets isStandardGood to false.
        isStandardGood = true
        isDepositGood = false
        findViewById<CheckBox>(R.id.nonStandardCheck).setOnCheckedChangeListener { _, checked -> isStandardGood = !checked }
        findViewById<CheckBox>(R.id.depositCheck).setOnCheckedChangeListener { _, checked -> isDepositGood = checked }
        val firstEdit = findViewById<EditText>(R.id.firstSpecEdit)
        findViewById<View>(R.id.addFirstText).setOnClickListener {
            val name = firstEdit.text.toString().trim()
            // An empty name shows a toast and adds nothing; after a spec is added, the field is
            // cleared for the next name.
            if (name.isEmpty()) return@setOnClickListener ToastUtils.showShort("请输入一级规格名称")
            specView.addFirstSpec(name)
            firstEdit.setText("")
        }
        findViewById<View>(R.id.addSecondText).setOnClickListener {
            // A second-level spec needs at least one first-level card, and those cards are
            // specView's children.
            if (specView.childCount == 0) return@setOnClickListener ToastUtils.showShort("请先添加一级规格")
            XPopup.Builder(this).asCustom(AddSecondSpecPopup(this, null).setResultCallback { specView.addSecondSpec(it) }).show()
        }
    }

    override fun initData() {
        val id = intent.getStringExtra("id") ?: return
        BusinessModel.getGoodDetail(id, reply<EditGoodDetail> { d ->
            detail = d
            nameEdit.setText(d.name)
            // The non-standard box is checked when any spec has a rule, and the deposit box when
            // sellType is "1". Setting isChecked fires the listeners above when the state changes,
            // so the companion flags follow.
            findViewById<CheckBox>(R.id.nonStandardCheck).isChecked = d.specList.orEmpty().any { it.rule != null }
            findViewById<CheckBox>(R.id.depositCheck).isChecked = d.sellType == "1"
            specView.showData(d.specList.orEmpty())
        })
    }

    private fun submit() {
        val name = nameEdit.text.toString().trim()
        // Every child is cast to FirstSpecItemView, so specView may hold only those cards.
        val cards = (0 until specView.childCount).map { specView.getChildAt(it) as FirstSpecItemView }
        if (name.isEmpty()) return ToastUtils.showShort("请输入商品名称")
        if (cards.isEmpty()) return ToastUtils.showShort("请添加商品规格")
        // all stops at the first card whose checkData returns false, and submit then returns here
        // without a toast of its own.
        if (!cards.all { it.checkData() }) return
        val d = detail
        // publishStatus is always "1". On an edit, the description and main image come from the
        // loaded detail; on an add, they are null and an empty list.
        val info = AddGoodInfo(goodName = name, goodDesc = d?.description, isSupportDeposit = isDepositGood, publishStatus = "1",
            mainPaths = listOfNotNull(d?.imageUrl), specList = specView.getSpecList(), editSpecList = d?.specList)
        val done = reply<Any> { ToastUtils.showShort("提交成功"); finish() }
        if (d == null) BusinessModel.addGood(info, done) else BusinessModel.editGood(info, done)
    }
}
