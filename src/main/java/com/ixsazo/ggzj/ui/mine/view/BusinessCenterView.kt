/*
 * Shows the business-center entries of the user's page and starts the matching screen when one is
 * tapped. The init block inflates the layout and attaches a default click handler to each entry.
 * handleGrant shows or hides the grant entry based on the given MineInfo. update(shopType)
 * replaces the handlers on the self-support and quality shop entries, so calling it after
 * construction overrides the defaults that init set for those two.
 */
package com.ixsazo.ggzj.ui.mine.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.ixsazo.ggzj.data.mine.MineInfo
import com.ixsazo.ggzj.databinding.ViewBusinessCenterBinding
import com.ixsazo.ggzj.ui.mine.business.MySelfSupportActivity
import com.ixsazo.ggzj.ui.mine.business.QualityBusinessActivity
import com.ixsazo.ggzj.ui.mine.business.QualityShopIntroActivity
import com.ixsazo.ggzj.ui.mine.business.SelfSupportShopIntroActivity
import com.ixsazo.ggzj.ui.mine.business.order.BusinessStatisticsActivity

class BusinessCenterView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
	private lateinit var binding: ViewBusinessCenterBinding
	
	init {
		// The layout is inflated with attachToRoot false and then added once by addView, so its
		// root becomes the single child of this FrameLayout.
		binding = ViewBusinessCenterBinding.inflate(LayoutInflater.from(context), this, false)
		addView(binding.root)
		binding.limitTimeText.setOnClickListener(LimitTimeClickListener(context))
		binding.goodManageText.setOnClickListener(GoodManageClickListener(context))
		// This handler and the one on qualityShopText stay in place only until update() replaces
		// them.
		binding.selfShopText.setOnClickListener(SelfShopClickListener(context))
		binding.qualityShopText.setOnClickListener(QualityShopClickListener(context))
		binding.orderManageText.setOnClickListener(OrderManageClickListener(context))
		binding.grantText.setOnClickListener(GrantClickListener(context))
		binding.printText.setOnClickListener(PrintClickListener(context))
		binding.statisticsText.setOnClickListener({ BusinessStatisticsActivity.startActivity(context) })
	}
	
	fun handleGrant(info: MineInfo) {
		// Only the exact string "1" shows the entry, and any other value hides it. GONE also
		// removes the entry from layout, so it takes no space.
		if (info.isAdmin == "1") {
			binding.grantText.visibility = View.VISIBLE
		} else {
			binding.grantText.visibility = View.GONE
		}
	}
	
	fun update(shopType: String) {
		// The lambda captures shopType at the time of the call, so each later update() replaces
		// these handlers with ones that use the newer value.
		binding.qualityShopText.setOnClickListener {
			if (shopType == "2") {
				QualityBusinessActivity.startActivity(context)
			} else {
				QualityShopIntroActivity.startActivity(context)
			}
		}
		
		binding.selfShopText.setOnClickListener {
			if (shopType == "2") {
				MySelfSupportActivity.startActivity(context)
			} else {
				SelfSupportShopIntroActivity.startActivity(context)
			}
		}
	}
}
