/*
 * Shows the refund details of a business order that is passed in whole as a Parcelable extra
 * rather than loaded from the network. initUI adds up the refund amounts of all items into one
 * total, then adds one BusinessRefundView for each item that has a refund. Only the first item
 * decides whether the data is usable: an empty list, or a first item with no refund, shows an
 * error and closes the screen.
 */
package com.ixsazo.ggzj.ui.mine.business.order

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.ixsazo.commonlib.base.BaseActivity
import com.ixsazo.ggzj.data.business.BusinessOrderInfo
import com.ixsazo.ggzj.databinding.ActivityBusinessRefundDetailBinding
import com.ixsazo.ggzj.ui.mine.view.BusinessRefundView
import com.ixsazo.ggzj.utils.bind
import com.ixsazo.ggzj.utils.getTwoRound

/**
 * 退款详情
 */
class BusinessRefundDetailActivity : BaseActivity() {
    private lateinit var binding: ActivityBusinessRefundDetailBinding
    private lateinit var orderInfo: BusinessOrderInfo

    companion object {
        fun startActivity(context: Context, orderInfo: BusinessOrderInfo) {
            val intent = Intent(context, BusinessRefundDetailActivity::class.java)
            intent.putExtra("orderInfo", orderInfo)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBusinessRefundDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    /**
     * Nothing is loaded here, because all of the data arrives in the intent and is read in initUI.
     */
    override fun initData() {}

    override fun initUI() {
        binding.titleLayout.bind("售后详情", null, { finish() })
        // The !! throws if the extra is missing, and startActivity always supplies it under
        // "orderInfo".
        orderInfo = intent.getParcelableExtra("orderInfo")!!
        // Only the first item's refund is checked, so later items without a refund still pass this
        // test.
        if (orderInfo.orderItemList.isNotEmpty() && orderInfo.orderItemList[0].orderRefund != null) {
            //计算订单里的退款总额
            var sum = 0.0
            orderInfo.orderItemList.forEach {
                // Null or unparseable amounts count as 0, e.g. "10" and "2.5" give "￥12.50".
                sum += it.orderRefund?.returnAmount?.toDoubleOrNull() ?: 0.0
            }
            binding.successMoneyText.text = "￥${sum.getTwoRound()}"
            //订单里的退款，逐一显示
            orderInfo.orderItemList.forEach {
                // Items without a refund are skipped, so there can be fewer views than items.
                if (it.orderRefund != null) {
                    val view = BusinessRefundView(this)
                    view.setData(it)
                    binding.container.addView(view)
                }
            }
        } else {
            showError("数据出错!")
            // The screen closes right after the error, so nothing partial is left on view.
            finish()
        }
    }
}
