/*
 * Shows the signed-in user's shop summary, or sends the user to the open-shop form when no shop
 * exists yet. onResume relies on initData having already created the presenter, and asks it for
 * the user's shop. The presenter's answer arrives in showShopDetail, which fills in the views and
 * links each entry row to a follow-up screen. The entry rows become visible only after a shop with
 * an id has been returned. The companion launcher opens the page only for users who are logged in.
 */
package com.ixsazo.ggzj.ui.mine

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.ixsazo.commonlib.base.BaseActivity
import com.ixsazo.commonlib.glide.GlideHelper
import com.ixsazo.ggzj.contract.business.GetShopInfoContract
import com.ixsazo.ggzj.data.business.OpenShopDetail
import com.ixsazo.ggzj.databinding.ActivityOpenShopTipBinding
import com.ixsazo.ggzj.manager.UserManager
import com.ixsazo.ggzj.model.BusinessModel
import com.ixsazo.ggzj.presenter.business.GetShopInfoPresenter
import com.ixsazo.ggzj.ui.common.ShopActivity
import com.ixsazo.ggzj.ui.mine.business.AddShopAdActivity
import com.ixsazo.ggzj.ui.mine.business.OpenShopActivity
import com.ixsazo.ggzj.ui.mine.business.ShopQrcodeActivity
import com.ixsazo.ggzj.utils.bind
import com.ixsazo.ggzj.utils.LoginHelper

/**
 * 功能描述：开店提示页面
 */
class OpenShopTipActivity : BaseActivity(), GetShopInfoContract.View {
    private lateinit var binding: ActivityOpenShopTipBinding
    private lateinit var detailPresenter: GetShopInfoPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOpenShopTipBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initUI() {
        setStatusBarColor()
        binding.titleLayout.bind("我的店铺", backClick = { finish() })
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so coming back from the edit form or any other screen reloads
        // the shop info.
        detailPresenter.getMyShopInfo()
    }

    override fun initData() {
        detailPresenter = GetShopInfoPresenter(this, BusinessModel)
        addPresenter(detailPresenter)

        binding.copyText.setOnClickListener {
            doCopy("https://www.shop-portal.example/shop")
        }
    }

    override fun showShopDetail(detail: OpenShopDetail?) {
        // No shop yet: go straight to the open-shop form
        if (detail?.id.isNullOrEmpty()) {
            OpenShopActivity.startActivity(this, null)
            // Finishing here keeps this page out of the back stack, so pressing back on the form
            // does not land on an empty tip page.
            finish()
            return
        }
        // These rows are revealed only on this path, so a user with no shop never sees them.
        binding.itemLayout.visibility = View.VISIBLE
        binding.adItem.visibility = View.VISIBLE
        binding.toShopItem.visibility = View.VISIBLE
        binding.qrcodeItem.visibility = View.VISIBLE
        GlideHelper.loadImage(this@OpenShopTipActivity, binding.logoImage, detail?.logoUrl)
        binding.nameText.text = detail?.name
        binding.descText.text = detail?.description
        // Codes "0" to "3" map to fixed labels. A null detail or any other code, such as "4",
        // shows the unknown label.
        when (detail?.auditStatus) {
            "0" -> binding.stateText.text = "审核状态: 待审核"
            "1" -> binding.stateText.text = "审核状态: 修改待审核"
            "2" -> binding.stateText.text = "审核状态: 拒绝审核"
            "3" -> binding.stateText.text = "审核状态: 审核通过"
            else -> binding.stateText.text = "审核状态: 未知"
        }
        // A null remark shows the fallback text instead of the word null.
        binding.stateDescText.text = "审核备注：${detail?.auditRemark ?: "无"}"
        binding.itemLayout.setOnClickListener {
            OpenShopActivity.startActivity(this, detail)
        }
        binding.adItem.setOnClickListener {
            AddShopAdActivity.startActivity(this)
        }
        binding.toShopItem.setOnClickListener {
            // The id is known to be non-empty at this point, so the empty-string fallback only
            // satisfies the nullable type.
            ShopActivity.startActivity(this, detail?.id ?: "")
        }
        binding.qrcodeItem.setOnClickListener {
            ShopQrcodeActivity.startActivity(
                this,
                detail?.id ?: "",
                detail?.logoUrl ?: "",
                detail?.name ?: ""
            )
        }
    }

    companion object {
        fun startActivity(context: Context, status: String?) {
            // Users who are not logged in are sent to the login flow, and this page is not opened.
            if (UserManager.isLogin()) {
                val intent = Intent(context, OpenShopTipActivity::class.java)
                intent.putExtra("status", status)
                context.startActivity(intent)
            } else {
                LoginHelper.toLogin(context)
            }
        }
    }
}
