package com.ixsazo.ggzj.ui.mine.business.view

import android.content.Context
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.ixsazo.commonlib.mvp.BaseView
import com.ixsazo.commonlib.utils.PopupHelper
import com.ixsazo.commonlib.utils.ToastUtils
import com.ixsazo.ggzj.R
import com.ixsazo.ggzj.data.business.GoodRuleInfo
import com.ixsazo.ggzj.model.BusinessModel
import com.ixsazo.ggzj.ui.mine.business.AddGoodActivity
import com.ixsazo.ggzj.utils.reply
import com.lxj.xpopup.core.CenterPopupView

/**
 * Edits a second-level spec. The result keeps every field of info that has no input here
 * (first-level name, image, and for a standard good formula and ruleId); a non-standard good
 * chooses its formula and ruleId from the rule list. A blank stock is "无限".
 */
class AddSecondSpecPopup(context: Context, private val info: FirstSpecItemView.SpecItemInfo?) : CenterPopupView(context) {

    private var resultCallback: (FirstSpecItemView.SpecItemInfo) -> Unit = {}

    fun setResultCallback(callback: (FirstSpecItemView.SpecItemInfo) -> Unit): AddSecondSpecPopup {
        resultCallback = callback
        return this
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_add_second_spec
    }

    override fun onCreate() {
        super.onCreate()
        val nameEdit = findViewById<EditText>(R.id.nameEdit)!!
        val priceEdit = findViewById<EditText>(R.id.priceEdit)!!
        val stockEdit = findViewById<EditText>(R.id.stockEdit)!!
        val unitEdit = findViewById<EditText>(R.id.unitEdit)!!
        val depositEdit = findViewById<EditText>(R.id.depositEdit)!!
        info?.let {
            nameEdit.setText(it.secondLevelSpec)
            priceEdit.setText(it.price)
            stockEdit.setText(it.stock)
            unitEdit.setText(it.unit)
            depositEdit.setText(it.depositPrice)
        }
        var formula = info?.formula ?: ""
        var ruleId = info?.ruleId ?: ""
        val ruleText = findViewById<TextView>(R.id.ruleText)!!
        ruleText.text = formula
        if (!AddGoodActivity.isStandardGood) findViewById<View>(R.id.ruleLayout)!!.visibility = VISIBLE
        ruleText.setOnClickListener {
            BusinessModel.getGoodRuleList((context as BaseView).reply<ArrayList<GoodRuleInfo>> { list ->
                PopupHelper.showCenterListDialog(context, "计算公式", list.map { it.name ?: "" }.toTypedArray()) { i, name ->
                    formula = name
                    ruleId = list[i].id ?: ""
                    ruleText.text = name
                }
            })
        }

        findViewById<TextView>(R.id.cancelText)!!.setOnClickListener { dismiss() }
        findViewById<TextView>(R.id.confirmText)!!.setOnClickListener {
            val name = nameEdit.text.toString().trim()
            if (name.isEmpty()) {
                ToastUtils.showShort("请输入规格名称")
                return@setOnClickListener
            }
            val base = info ?: FirstSpecItemView.SpecItemInfo("", "", "", "", "", "", "")
            resultCallback(
                base.copy(
                    secondLevelSpec = name,
                    price = priceEdit.text.toString().trim(),
                    stock = stockEdit.text.toString().trim().ifEmpty { "无限" },
                    unit = unitEdit.text.toString().trim(),
                    formula = formula,
                    ruleId = ruleId,
                    depositPrice = depositEdit.text.toString().trim()
                )
            )
            dismiss()
        }
    }
}
