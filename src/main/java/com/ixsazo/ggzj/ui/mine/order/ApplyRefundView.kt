/*
 * A self-inflating card for one order item. It shows the item's image, name, spec and pay amount,
 * and holds a refund reason field and a four-column image picker. setData must run before
 * getPaths, since it assigns orderGood and creates imageAdapter.
 */
package com.ixsazo.ggzj.ui.mine.order

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.ixsazo.commonlib.glide.GlideHelper
import com.ixsazo.commonlib.utils.ToastUtils
import com.ixsazo.ggzj.data.good.OrderGood
import com.ixsazo.ggzj.databinding.ViewApplyRefundBinding
import com.ixsazo.ggzj.ui.common.adapter.SelectImageAdapter

class ApplyRefundView(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding: ViewApplyRefundBinding

    lateinit var orderGood: OrderGood
    private lateinit var imageAdapter: SelectImageAdapter

    init {
        // Inflating with attachToRoot false and then calling addView places the layout root as
        // this FrameLayout's only child.
        binding = ViewApplyRefundBinding.inflate(LayoutInflater.from(context), this, false)
        addView(binding.root)
    }

    fun setData(orderGood: OrderGood) {
        this.orderGood = orderGood
        GlideHelper.loadImage(context, binding.imageView, orderGood.productSpecImage)
        binding.shopNameText.text = orderGood.productName
        binding.descText.text = orderGood.productSpecName
        binding.refundMoneyText.text = "￥${orderGood.payAmount}"
        binding.recyclerView.layoutManager = GridLayoutManager(context, 4)
        imageAdapter = SelectImageAdapter(null, 9)
        binding.recyclerView.adapter = imageAdapter
    }

    /**
     * Only a blank or whitespace-only reason is rejected; images are optional.
     */
    fun checkData(): Boolean {
        val reason = binding.reasonEdit.text.toString()
        if (reason.trim().isEmpty()) {
            ToastUtils.showShort("请输入退款原因")
            return false
        }
        return true
    }

    /**
     * The text is returned untrimmed, although checkData tests the trimmed form.
     */
    fun getReason(): String {
        return binding.reasonEdit.text.toString()
    }

    /**
     * Reading imageAdapter before setData throws UninitializedPropertyAccessException.
     */
    fun getPaths(): List<String>? {
        return imageAdapter.localPaths
    }
}
