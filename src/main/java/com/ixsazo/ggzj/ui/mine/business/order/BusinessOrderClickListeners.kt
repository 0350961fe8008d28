package com.ixsazo.ggzj.ui.mine.business.order

import android.content.Context
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.google.gson.reflect.TypeToken
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.commonlib.utils.PopupHelper
import com.ixsazo.commonlib.utils.ToastUtils
import com.ixsazo.ggzj.R
import com.ixsazo.ggzj.data.business.BusinessOrderInfo
import com.ixsazo.ggzj.data.business.LogisticsCompanyInfo
import com.ixsazo.ggzj.data.common.PageInfo
import com.ixsazo.ggzj.data.event.BusinessOrderRefreshEvent
import com.ixsazo.ggzj.model.BusinessModel
import org.greenrobot.eventbus.EventBus

// Row actions of BusinessOrderFragment.

/**
 * 修改价格: the new pay amount goes to the fragment's ModifyOrderPricePresenter.
 */
class ModifyPriceClickListener(
    private val fragment: BusinessOrderFragment,
    private val context: Context,
    private val order: BusinessOrderInfo
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val priceEdit = EditText(context)
        priceEdit.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        priceEdit.setText(order.payAmount?.toString() ?: "")
        val dialog = AlertDialog.Builder(context)
            .setTitle("修改价格")
            .setView(priceEdit)
            .setNegativeButton("取消", null)
            .setPositiveButton("确定", null)
            .create()
        dialog.show()
        // Set after show so an empty price keeps the dialog open.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
            val price = priceEdit.text.toString().trim()
            if (price.isEmpty()) {
                ToastUtils.showShort("请输入价格")
                return@setOnClickListener
            }
            fragment.modifyPricePresenter.modifyOrderPrice(order.orderSn ?: "", price)
            dialog.dismiss()
        }
    }
}

/**
 * 发货: choose the company and enter the tracking number.
 */
class SendClickListener(private val order: BusinessOrderInfo, private val context: Context) : View.OnClickListener {
    override fun onClick(v: View?) {
        showDeliverDialog(context, order, false)
    }
}

/**
 * 修改物流: same dialog, sent to updateDeliver.
 */
class UpdateDeliverClickListener(private val context: Context, private val order: BusinessOrderInfo) : View.OnClickListener {
    override fun onClick(v: View?) {
        showDeliverDialog(context, order, true)
    }
}

/**
 * On success the list refreshes through BusinessOrderRefreshEvent, which BusinessOrderFragment subscribes to.
 */
private fun showDeliverDialog(context: Context, order: BusinessOrderInfo, update: Boolean) {
    val view = LayoutInflater.from(context).inflate(R.layout.dialog_deliver, null)
    val companyText = view.findViewById<TextView>(R.id.companyText)!!
    val deliverySnEdit = view.findViewById<EditText>(R.id.deliverySnEdit)!!
    if (update) deliverySnEdit.setText(order.deliverySn ?: "")
    var company: LogisticsCompanyInfo? = null

    companyText.setOnClickListener {
        BusinessModel.getDeliverCompany("", 1, 50, object : JsonCallback<ResponseData<PageInfo<LogisticsCompanyInfo>>>(
            object : TypeToken<ResponseData<PageInfo<LogisticsCompanyInfo>>>() {}) {
            override fun onSuccess(data: ResponseData<PageInfo<LogisticsCompanyInfo>>) {
                if (!data.isSuccess) {
                    ToastUtils.showShort(data.errmsg)
                    return
                }
                val list = data.result.list
                PopupHelper.showCenterListDialog(context, "请选择物流公司", list.map { it.name ?: "" }.toTypedArray()) { position, _ ->
                    company = list[position]
                    companyText.text = list[position].name
                }
            }

            override fun onError(errcode: Int, errmsg: String) {
                ToastUtils.showShort(errmsg)
            }
        })
    }

    val dialog = AlertDialog.Builder(context)
        .setTitle(if (update) "修改物流" else "发货")
        .setView(view)
        .setNegativeButton("取消", null)
        .setPositiveButton("确定", null)
        .create()
    dialog.show()
    dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
        val chosen = company
        val deliverySn = deliverySnEdit.text.toString().trim()
        if (chosen == null) {
            ToastUtils.showShort("请选择物流公司")
            return@setOnClickListener
        }
        if (deliverySn.isEmpty()) {
            ToastUtils.showShort("请输入物流单号")
            return@setOnClickListener
        }
        val callback = object : JsonCallback<ResponseData<Any>>(object : TypeToken<ResponseData<Any>>() {}) {
            override fun onSuccess(data: ResponseData<Any>) {
                if (data.isSuccess) {
                    ToastUtils.showShort(if (update) "修改成功" else "发货成功")
                    dialog.dismiss()
                    EventBus.getDefault().post(BusinessOrderRefreshEvent())
                } else {
                    ToastUtils.showShort(data.errmsg)
                }
            }

            override fun onError(errcode: Int, errmsg: String) {
                ToastUtils.showShort(errmsg)
            }
        }
        val name = chosen.name ?: ""
        val code = chosen.code ?: ""
        val orderSn = order.orderSn ?: ""
        if (update) BusinessModel.updateDeliver(name, code, deliverySn, orderSn, callback)
        else BusinessModel.deliver(name, code, deliverySn, orderSn, callback)
    }
}

/**
 * 提醒付尾款.
 */
class BalanceTipClickListener(private val order: BusinessOrderInfo) : View.OnClickListener {
    override fun onClick(v: View?) {
        BusinessModel.balanceTip(order.orderSn ?: "", object : JsonCallback<ResponseData<Any>>(object : TypeToken<ResponseData<Any>>() {}) {
            override fun onSuccess(data: ResponseData<Any>) {
                if (data.isSuccess) ToastUtils.showShort("已提醒买家支付尾款")
                else ToastUtils.showShort(data.errmsg)
            }

            override fun onError(errcode: Int, errmsg: String) {
                ToastUtils.showShort(errmsg)
            }
        })
    }
}

/**
 * 确认退款 for the refund of the order's first good (the one the row shows).
 */
class ConfirmRefundClickListener(
    private val fragment: BusinessOrderFragment,
    private val context: Context,
    private val order: BusinessOrderInfo
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val refund = order.orderItemList.firstOrNull()?.orderRefund ?: return
        PopupHelper.showConfirmDialog(context, "提示", "确定要退款给买家吗？", onConfirm = {
            fragment.presenter.businessRefund(refund.id ?: "", "", "2")
        })
    }
}

/**
 * 售后详情.
 */
class AfterSaleDetailClickListener(private val context: Context, private val order: BusinessOrderInfo) : View.OnClickListener {
    override fun onClick(v: View?) {
        BusinessRefundDetailActivity.startActivity(context, order)
    }
}

/**
 * 重新处理: the refund is handled again on the same screen as a new one.
 */
class ReprocessRefundClickListener(private val context: Context, private val order: BusinessOrderInfo) : View.OnClickListener {
    override fun onClick(v: View?) {
        HandleRefundActivity.startActivity(context, order)
    }
}
