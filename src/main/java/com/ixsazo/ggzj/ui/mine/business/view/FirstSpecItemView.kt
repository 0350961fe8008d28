/*
 * Provides a frame view for one first-level product spec, with a title, a collapsible list of
 * SecondSpecItemView children and action buttons. The collapse button keeps its expanded or
 * collapsed state in its own tag. Copy, after a confirm dialog, snapshots each child's specInfo
 * into a new instance that is appended to the same parent LinearLayout. showData builds children
 * from EditSpecInfo records, while checkData and getSpecInfo read them back, so every child of
 * contentLayout must be a SecondSpecItemView.
 */
package com.ixsazo.ggzj.ui.mine.business.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.ixsazo.commonlib.utils.PopupHelper
import com.ixsazo.commonlib.utils.ToastUtils
import com.ixsazo.ggzj.R
import com.ixsazo.ggzj.data.business.EditSpecInfo
import com.ixsazo.ggzj.databinding.ViewAddGoodSpecItemBinding

class FirstSpecItemView : FrameLayout {
    /**
     * Set in the constructor before any listener or method can touch it.
     */
    private lateinit var binding: ViewAddGoodSpecItemBinding

    /**
     * Passed unchanged into the FirstSpecInfo built by getSpecInfo; stays empty unless a caller
     * assigns it.
     */
    var specId = ""

    var copySpecBlock: (LinearLayout) -> Unit = {}

    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        // Inflated without attaching, then added by hand so the root becomes this frame's only
        // child.
        binding = ViewAddGoodSpecItemBinding.inflate(LayoutInflater.from(context), this, false)

        addView(binding.root)

        binding.addText.setOnClickListener(AddTextClickListener(this, context))
        binding.editText.setOnClickListener(EditTextClickListener(this, context))
        binding.deleteText.setOnClickListener(DeleteTextClickListener(this, context))

        // A null tag means the content is expanded
        binding.shrinkText.setOnClickListener {
            // The tag is the only state kept; an empty string marks the collapsed case, so the
            // first tap collapses.
            if (binding.shrinkText.tag == null) {
                binding.contentLayout.visibility = GONE
                binding.shrinkText.tag = ""

                binding.shrinkText.setImageResource(R.mipmap.ic_spec_arrow_down)
            } else {
                binding.shrinkText.tag = null

                binding.contentLayout.visibility = VISIBLE
                binding.shrinkText.setImageResource(R.mipmap.ic_spec_arrow_up)
            }
        }

        binding.copyText.setOnClickListener {
            PopupHelper.showConfirmDialog(
                context,
                "提示",
                "确定复制该一级规格(包含该规格下的所有二级规格)吗?",
                onConfirm = {
                    val title = binding.titleText.text.toString()
                    val list = ArrayList<SpecItemInfo>()
                    for (i in 0 until binding.contentLayout.childCount) {
                        // This cast throws unless every child is a SecondSpecItemView.
                        val itemView = binding.contentLayout.getChildAt(i) as SecondSpecItemView
                        // Children whose specInfo is null are skipped, so the copy can have fewer
                        // rows than the original.
                        itemView.specInfo?.let { list.add(it) }
                    }

                    try {
                        val view = FirstSpecItemView(context)
                        view.setTitle(title)
                        (this@FirstSpecItemView.parent as LinearLayout).addView(view)
                        // Runs after addView, so the new view sits at the end of the parent, not
                        // next to the original.
                        view.copySpec(list)
                    } catch (e: Exception) {
                    }
                }
            )
        }
    }

    /**
     * Each entry gets a fresh child view without a specId, so copied rows carry no id.
     */
    private fun copySpec(secondSpecList: List<SpecItemInfo>) {
        for (secondSpecInfo in secondSpecList) {
            val view = SecondSpecItemView(context)
            view.setData(secondSpecInfo)
            binding.contentLayout.addView(view)
        }
    }

    fun setTitle(title: String) {
        binding.titleText.text = title
    }

    /**
     * Only counts children; field values inside each row are not checked here, and the toast names
     * this spec's title.
     */
    fun checkData(): Boolean {
        if (binding.contentLayout.childCount == 0) {
            ToastUtils.showLong("一级规格 ${binding.titleText.text}下需添加至少一个二级规格")
            return false
        }
        return true
    }

    /**
     * Rows are collected in on-screen order, so the output order matches the displayed order.
     */
    fun getSpecInfo(): AddGoodSpecView.FirstSpecInfo {
        val title = binding.titleText.text.toString()
        val list = ArrayList<AddGoodSpecView.SecondSpecInfo>()
        for (i in 0 until binding.contentLayout.childCount) {
            val itemView = binding.contentLayout.getChildAt(i) as SecondSpecItemView
            list.add(itemView.getSecondSpecInfo())
        }
        return AddGoodSpecView.FirstSpecInfo(title, list, specId)
    }

    fun showData(list: List<EditSpecInfo>) {
        for (subDetail in list) {
            // Nulls become empty strings, and a stock of null or 0 becomes the unlimited label,
            // e.g. 0 shows that label and 5 shows "5"; firstLevelSpec is always left empty.
            val info = SpecItemInfo(
                "",
                subDetail.name ?: "",
                subDetail.price ?: "",
                if (subDetail.stock == null || subDetail.stock == 0) "无限" else subDetail.stock.toString(),
                subDetail.unit ?: "",
                subDetail.rule?.name ?: "",
                subDetail.rule?.id ?: "",
                subDetail.subPrice?.toString() ?: "",
                subDetail.imageUrl ?: ""
            )
            val view = SecondSpecItemView(context)
            // Keeping the record's id lets getSpecInfo report existing rows with their ids.
            view.specId = subDetail.id ?: ""
            view.setData(info)
            binding.contentLayout.addView(view)
        }
    }

    /**
     * Every field is a display string; depositPrice and specImagePath default to empty when
     * omitted.
     */
    data class SpecItemInfo(
        var firstLevelSpec: String,
        var secondLevelSpec: String,
        var price: String,
        var stock: String,
        var unit: String,
        var formula: String,
        var ruleId: String,
        var depositPrice: String = "",
        var specImagePath: String = "",
    )
}

private class AddTextClickListener(private val view: FirstSpecItemView, private val context: Context) :
    View.OnClickListener {

    override fun onClick(v: View?) {

    }
}

private class EditTextClickListener(private val view: FirstSpecItemView, private val context: Context) :
    View.OnClickListener {

    override fun onClick(v: View?) {

    }
}

private class DeleteTextClickListener(private val view: FirstSpecItemView, private val context: Context) :
    View.OnClickListener {

    override fun onClick(v: View?) {

    }
}
