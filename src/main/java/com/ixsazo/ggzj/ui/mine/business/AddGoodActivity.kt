package com.ixsazo.ggzj.ui.mine.business

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.ixsazo.commonlib.base.BaseActivity
import com.ixsazo.ggzj.R
import com.ixsazo.ggzj.databinding.LayoutTitleWhiteBinding
import com.ixsazo.ggzj.utils.bind

/**
 * 发布商品: for now the specification editor (AddGoodSpecView) only.
 */
class AddGoodActivity : BaseActivity() {

    companion object {
        /** Standard goods have no price formula (SecondSpecItemView hides it and sends no ruleId). */
        var isStandardGood: Boolean = true

        /** Deposit goods show and send the deposit price. */
        var isDepositGood: Boolean = false

        fun startActivity(context: Context) {
            context.startActivity(Intent(context, AddGoodActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_good)
    }

    override fun initUI() {
        LayoutTitleWhiteBinding.bind(findViewById(R.id.titleLayout)).bind("发布商品", null, { finish() })
    }

    override fun initData() {}
}
