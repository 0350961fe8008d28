/*
 * Shows one second-level spec of a goods entry as a card and turns it back into a submission
 * record. setData fills the labels and stores the info in specInfo, and the edit popup's result
 * comes back through setData. getSecondSpecInfo reads specInfo, so setData must run first.
 * AddGoodActivity's isStandardGood and isDepositGood flags decide which rows show and which fields
 * are blanked. Delete and copy work on the parent view, so the card must be attached.
 */
package com.ixsazo.ggzj.ui.mine.business.view

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.lxj.xpopup.XPopup
import com.ixsazo.commonlib.glide.GlideHelper
import com.ixsazo.commonlib.utils.DisplayUtil
import com.ixsazo.commonlib.utils.PopupHelper
import com.ixsazo.ggzj.R
import com.ixsazo.ggzj.databinding.ViewSecondSpecItemBinding
import com.ixsazo.ggzj.ui.mine.business.AddGoodActivity

class SecondSpecItemView : FrameLayout {

    /**
     * Inflated without attaching; the constructor adds the root to this frame.
     */
    private val binding = ViewSecondSpecItemBinding.inflate(LayoutInflater.from(context), this, false)

    var specInfo: FirstSpecItemView.SpecItemInfo? = null

    /**
     * setData never fills this, so a card made by the copy button keeps an empty specId.
     */
    var specId = ""

    fun setData(info: FirstSpecItemView.SpecItemInfo) {
        specInfo = info

        binding.titleText.text = info.secondLevelSpec
        binding.priceText.text = "商品价格：${info.price}"
        binding.stockText.text = "商品库存：${info.stock}"
        binding.unitText.text = "单        位：${info.unit}"

        // The flags are read only when setData runs, so a card shows the flag values from its last
        // setData call.
        if (AddGoodActivity.isStandardGood) {
            binding.formulaText.visibility = View.GONE
        } else {
            binding.formulaText.text = "计算公式：${info.formula}"
            binding.formulaText.visibility = View.VISIBLE
        }

        if (AddGoodActivity.isDepositGood) {
            binding.depositText.text = "预付定金：${info.depositPrice}"
            binding.depositText.visibility = View.VISIBLE
        } else {
            binding.depositText.visibility = View.GONE
        }

        // An empty path skips loading and leaves the current image in place.
        if (info.specImagePath.isNotEmpty())
            GlideHelper.loadImage(context, binding.specImageView, info.specImagePath)
    }

    /**
     * Throws if setData never ran. For example, stock "无限" becomes "", ruleId is blanked for
     * standard goods, and depositPrice is kept only for deposit goods.
     */
    fun getSecondSpecInfo(): AddGoodSpecView.SecondSpecInfo {
        return AddGoodSpecView.SecondSpecInfo(
            specInfo!!.secondLevelSpec,
            specInfo!!.price,
            specInfo!!.specImagePath,
            if (specInfo!!.stock == "无限") "" else specInfo!!.stock,
            specInfo!!.unit,
            if (AddGoodActivity.isStandardGood) "" else specInfo!!.ruleId,
            specId,
            if (AddGoodActivity.isDepositGood) specInfo!!.depositPrice else "",
        )
    }

    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        addView(binding.root)

        binding.editText.setOnClickListener {
            // The cast needs the view to have an Activity context.
            DisplayUtil.hideSoftInputFromWindow(context as Activity)
            val popup = AddSecondSpecPopup(context, specInfo)
            popup.setResultCallback { info ->
                specInfo = info
                setData(info)
            }

            XPopup.Builder(context).asCustom(popup).show()
        }

        binding.deleteText.setOnClickListener {
            PopupHelper.showConfirmDialog(context, "提示", "确定删除该二级规格吗?", onConfirm = {
                (parent as ViewGroup).removeView(this)
            })
        }

        // tag 非空表示内容已折叠
        binding.shrinkText.setOnClickListener {
            if (binding.shrinkText.tag == null) {
                binding.shrinkText.tag = ""
                binding.contentLayout.visibility = View.GONE
                binding.shrinkText.setImageResource(R.mipmap.ic_spec_arrow_down)
            } else {
                binding.shrinkText.tag = null
                binding.contentLayout.visibility = View.VISIBLE
                binding.shrinkText.setImageResource(R.mipmap.ic_spec_arrow_up)
            }
        }

        binding.copyText.setOnClickListener {
            PopupHelper.showConfirmDialog(context, "提示", "确定复制该二级规格吗?", onConfirm = {
                try {
                    // The copy shares the same SpecItemInfo reference and is added at the end of
                    // the parent. Any exception, such as a parent that is not a LinearLayout, is
                    // swallowed and no copy appears.
                    val newSpecView = SecondSpecItemView(context)
                    newSpecView.setData(specInfo!!)
                    (parent as LinearLayout).addView(newSpecView)
                } catch (_: Exception) {
                }
            })
        }
    }
}
