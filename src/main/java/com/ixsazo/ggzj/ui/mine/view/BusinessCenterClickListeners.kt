package com.ixsazo.ggzj.ui.mine.view

import android.content.Context
import android.view.View
import com.ixsazo.ggzj.ui.mine.business.GoodManageActivity
import com.ixsazo.ggzj.ui.mine.business.GrantActivity
import com.ixsazo.ggzj.ui.mine.business.LimitTimeActivity
import com.ixsazo.ggzj.ui.mine.business.MySelfSupportActivity
import com.ixsazo.ggzj.ui.mine.business.PrintDeviceActivity
import com.ixsazo.ggzj.ui.mine.business.QualityBusinessActivity
import com.ixsazo.ggzj.ui.mine.business.order.BusinessOrderActivity

// Entries of BusinessCenterView: each opens its merchant screen.

class LimitTimeClickListener(private val context: Context) : View.OnClickListener {
    override fun onClick(v: View?) {
        LimitTimeActivity.startActivity(context)
    }
}

class GoodManageClickListener(private val context: Context) : View.OnClickListener {
    override fun onClick(v: View?) {
        GoodManageActivity.startActivity(context)
    }
}

class SelfShopClickListener(private val context: Context) : View.OnClickListener {
    override fun onClick(v: View?) {
        MySelfSupportActivity.startActivity(context)
    }
}

class QualityShopClickListener(private val context: Context) : View.OnClickListener {
    override fun onClick(v: View?) {
        QualityBusinessActivity.startActivity(context)
    }
}

class OrderManageClickListener(private val context: Context) : View.OnClickListener {
    override fun onClick(v: View?) {
        BusinessOrderActivity.startActivity(context)
    }
}

class GrantClickListener(private val context: Context) : View.OnClickListener {
    override fun onClick(v: View?) {
        GrantActivity.startActivity(context)
    }
}

class PrintClickListener(private val context: Context) : View.OnClickListener {
    override fun onClick(v: View?) {
        PrintDeviceActivity.startActivity(context)
    }
}
