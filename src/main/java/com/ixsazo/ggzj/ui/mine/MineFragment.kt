/*
 * Builds the 我的 tab. onResume switches between the nickname and the login button using
 * UserManager.isLogin, and when signed in it asks GetMineInfoPresenter for the user's info. The
 * reply, showMineInfo, stores the info for the 我的店铺 click. Only for a user with a shop does it
 * show the merchant centre and chain a request to OrderCollectStatisticsPresenter, whose reply
 * fills the payment summary. initUI finds the views and initData creates both presenters, and
 * onResume uses both, so those two must run first.
 */
package com.ixsazo.ggzj.ui.mine

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.ixsazo.commonlib.base.BaseFragment
import com.ixsazo.ggzj.R
import com.ixsazo.ggzj.contract.business.OrderCollectStatisticsContract
import com.ixsazo.ggzj.contract.common.GetMineInfoContract
import com.ixsazo.ggzj.data.business.BusinessCollectStatisticsInfo
import com.ixsazo.ggzj.data.mine.MineInfo
import com.ixsazo.ggzj.manager.UserManager
import com.ixsazo.ggzj.model.BusinessModel
import com.ixsazo.ggzj.model.CommonModel
import com.ixsazo.ggzj.presenter.business.OrderCollectStatisticsPresenter
import com.ixsazo.ggzj.presenter.common.GetMineInfoPresenter
import com.ixsazo.ggzj.ui.mine.order.MyOrderActivity
import com.ixsazo.ggzj.ui.mine.setting.SettingActivity
import com.ixsazo.ggzj.ui.mine.view.BusinessCenterView
import com.ixsazo.ggzj.utils.LoginHelper
import com.ixsazo.ggzj.utils.getTwoRound

/**
 * 我的: the nickname (or 登录 when signed out), the merchant centre and the shop's collected payments for a user
 * with a shop, and the entries 我的订单 / 我的店铺 / 设置. Refreshed on every onResume.
 */
class MineFragment : BaseFragment(), GetMineInfoContract.View, OrderCollectStatisticsContract.View {
    private lateinit var mineInfoPresenter: GetMineInfoPresenter
    private lateinit var collectPresenter: OrderCollectStatisticsPresenter
    private lateinit var collectText: TextView
    private lateinit var nicknameText: TextView
    private lateinit var loginButton: View
    private lateinit var businessCenterView: BusinessCenterView
    /**
     * The latest info from the presenter; null when signed out or before any reply. The 我的店铺 click
     * reads it.
     */
    private var mineInfo: MineInfo? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_mine, container, false)

    override fun initUI() {
        val root = requireView()
        nicknameText = root.findViewById(R.id.nicknameText)
        loginButton = root.findViewById(R.id.loginButton)
        businessCenterView = root.findViewById(R.id.businessCenterView)
        collectText = root.findViewById(R.id.collectText)
        loginButton.setOnClickListener { LoginHelper.toLogin(requireContext()) }
        root.findViewById<View>(R.id.myOrderText).setOnClickListener { MyOrderActivity.startActivity(requireContext()) }
        root.findViewById<View>(R.id.myShopText).setOnClickListener {
            // Reads mineInfo when clicked rather than when wired, so it passes the status from the
            // latest reply; before any reply, or when signed out, the status is null.
            OpenShopTipActivity.startActivity(requireContext(), mineInfo?.status)
        }
        root.findViewById<View>(R.id.settingText).setOnClickListener { SettingActivity.startActivity(requireContext()) }
    }

    override fun initData() {
        mineInfoPresenter = GetMineInfoPresenter(this, CommonModel)
        addPresenter(mineInfoPresenter)
        collectPresenter = OrderCollectStatisticsPresenter(this, BusinessModel)
        addPresenter(collectPresenter)
    }

    override fun onResume() {
        super.onResume()
        if (UserManager.isLogin()) {
            // The nickname comes straight from UserManager, without waiting for the info request.
            nicknameText.text = UserManager.nickName ?: ""
            nicknameText.visibility = View.VISIBLE
            loginButton.visibility = View.GONE
            mineInfoPresenter.getMineInfo()
        } else {
            nicknameText.visibility = View.GONE
            loginButton.visibility = View.VISIBLE
            // Reuses the no-shop branch to clear mineInfo and hide both the merchant centre and
            // the totals.
            showMineInfo(null)
        }
    }

    /**
     * The merchant centre and the collected payments show only for a user with a shop (non-empty shopId).
     */
    override fun showMineInfo(info: MineInfo?) {
        mineInfo = info
        if (info != null && !info.shopId.isNullOrEmpty()) {
            businessCenterView.handleGrant(info)
            // A missing shopType is passed on as an empty string.
            businessCenterView.update(info.shopType ?: "")
            businessCenterView.visibility = View.VISIBLE
            // Totals are requested only after shop info has arrived, and collectText becomes
            // visible only in showCollectStatistics.
            collectPresenter.orderCollectStatistics()
        } else {
            businessCenterView.visibility = View.GONE
            collectText.visibility = View.GONE
        }
    }

    override fun showCollectStatistics(info: BusinessCollectStatisticsInfo) {
        // Five periods in a fixed order, each rendered on its own line.
        val periods = listOf("今日" to info.today, "本周" to info.week, "本月" to info.month, "本年" to info.year, "累计" to info.all)
        collectText.text = periods.joinToString("\n") { (name, item) ->
            "$name  ${item?.countNum ?: 0}单 ￥${(item?.amount ?: 0.0).getTwoRound()}"
        }
        collectText.visibility = View.VISIBLE
    }
}
