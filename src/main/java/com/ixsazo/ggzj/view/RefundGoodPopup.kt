/*
 * A centered XPopup dialog lists order goods with checkboxes so the user can pick which ones to
 * refund. onCreate wraps each OrderGood in an OrderGoodWrap that starts unchecked and gives the
 * wrappers to a BaseQuickAdapter. It then wires the controls: a row tap toggles that row's flag,
 * select-all checks every row, cancel dismisses, and submit passes the checked goods to
 * onItemClick. Selection state lives only in the wrappers held by the adapter, and convert redraws
 * each checkbox from that flag.
 */
package com.ixsazo.ggzj.view

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lxj.xpopup.core.CenterPopupView
import com.ixsazo.commonlib.glide.GlideHelper
import com.ixsazo.commonlib.utils.ToastUtils
import com.ixsazo.ggzj.R
import com.ixsazo.ggzj.data.good.OrderGood

class RefundGoodPopup(context: Context, orderGoodList: List<OrderGood>) : CenterPopupView(context) {
    /**
     * Copied into wrappers in onCreate, so reassigning it afterwards does not change the displayed
     * list.
     */
    var orderGoodList = orderGoodList
    /**
     * Gets a new ArrayList holding only the checked goods in list order; submit never calls it
     * with an empty list.
     */
    var onItemClick: (ArrayList<OrderGood>) -> Unit = {}
    override fun getImplLayoutId(): Int {
        return R.layout.popup_refund_good
    }

    override fun onCreate() {
        super.onCreate()
        var recyclerView = findViewById<RecyclerView>(R.id.recyclerView).apply {
            layoutManager = LinearLayoutManager(this@RefundGoodPopup.context)
        }
        var adapter = MyAdapter(null).apply {
            recyclerView.adapter = this
            setNewData(orderGoodList.map {
                OrderGoodWrap(
                    false, it
                )
            })
        }

        findViewById<TextView>(R.id.cancelText).setOnClickListener {
            dismiss()
        }

        findViewById<TextView>(R.id.submitText).setOnClickListener {
            // With nothing checked, the user sees a toast and the popup stays open.
            val list = adapter.data.filter { it.isChecked }
            if (list.isEmpty()) {
                ToastUtils.showShort("请选择您要退款的商品")
            } else {
                // The callback runs before dismiss, so it sees the popup still showing.
                onItemClick.invoke(ArrayList(list.map { it.orderGood }))
                dismiss()
            }
        }

        adapter.setOnItemClickListener { _, _, position ->
            adapter.data[position].isChecked = !adapter.data[position].isChecked
            // Rebinds every row so convert redraws the toggled checkbox from isChecked.
            adapter.notifyDataSetChanged()
        }

        // Select-all only sets flags to true; rows can still be unchecked one by one afterwards.
        findViewById<View>(R.id.selectAllText).setOnClickListener {
            adapter.data.forEach {
                it.isChecked = true
            }
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * Mutable pairing of a good with its selection flag, which the adapter rows flip in place.
     */
    data class OrderGoodWrap(var isChecked: Boolean, var orderGood: OrderGood)

    private class MyAdapter(data: List<OrderGoodWrap>?) :
        BaseQuickAdapter<OrderGoodWrap, BaseViewHolder>(R.layout.adapter_refund_good, data) {

        /**
         * Both branches set the checkbox image because recycled row views would otherwise keep the
         * previous row's icon.
         */
        override fun convert(helper: BaseViewHolder, item: OrderGoodWrap) {
            var imageView = helper.getView<ImageView>(R.id.imageView)
            var checkboxImage = helper.getView<ImageView>(R.id.checkboxImage)
            if (item.isChecked) {
                checkboxImage.setImageResource(R.mipmap.ic_cart_checked)
            } else {
                checkboxImage.setImageResource(R.mipmap.ic_cart_unchecked)
            }
            GlideHelper.loadImage(mContext, imageView, item.orderGood.productSpecImage)
            helper.setText(R.id.shopNameText, item.orderGood.productName)
            helper.setText(R.id.descText, item.orderGood.productSpecName)
        }
    }
}
