/*
 * Shows one good, loaded by the id extra. initData requests the detail and the recommended list
 * through GoodModel with reply handlers, and showDetail fills the screen and keeps the detail for
 * later taps. The price area switches between the normal block and a flash-sale block driven by
 * countDown, and it returns to normal when the countdown finishes. Following the good's shop needs
 * both the stored detail and a loaded isFollowShop. Each change is also posted as ShopFollowEvent.
 */
package com.ixsazo.ggzj.ui.common

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.ixsazo.commonlib.base.BaseActivity
import com.ixsazo.commonlib.glide.GlideHelper
import com.ixsazo.ggzj.R
import com.ixsazo.ggzj.data.event.ShopFollowEvent
import com.ixsazo.ggzj.data.good.GoodDetailInfo
import com.ixsazo.ggzj.data.good.RecommendGoodInfo
import com.ixsazo.ggzj.databinding.ActivityGoodsDetailBinding
import com.ixsazo.ggzj.databinding.LayoutSpecificationBinding
import com.ixsazo.ggzj.manager.UserManager
import com.ixsazo.ggzj.model.GoodModel
import com.ixsazo.ggzj.ui.common.adapter.GoodRecommendAdapter
import com.ixsazo.ggzj.utils.LoginHelper
import com.ixsazo.ggzj.utils.getTwoRound
import com.ixsazo.ggzj.utils.parsePrice
import com.ixsazo.ggzj.utils.reply
import com.ixsazo.ggzj.utils.setPrice
import org.greenrobot.eventbus.EventBus

/**
 * 商品详情: name, price or flash-sale block, recommended goods, the specification sheet and following the good's shop
 * (no cart, order or share).
 */
class GoodsDetailActivity : BaseActivity() {
    private lateinit var binding: ActivityGoodsDetailBinding
    private val recommendAdapter = GoodRecommendAdapter(ArrayList())
    /**
     * Set by showDetail and null until the detail arrives, so taps that need it do nothing before
     * then.
     */
    private var detail: GoodDetailInfo? = null

    /** Whether the user follows the good's shop; null until has-follow answers. */
    private var isFollowShop: Boolean? = null

    companion object {
        fun startActivity(context: Context, id: String?) {
            val intent = Intent(context, GoodsDetailActivity::class.java)
            intent.putExtra("id", id)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGoodsDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initUI() {
        binding.backImage.setOnClickListener { finish() }
        // Starts on the normal price block until a detail with a positive countDown says
        // otherwise.
        showPromotion(false)
        binding.promotionLayout.onCountDownFinish = { showPromotion(false) }
        binding.recommendRV.layoutManager = GridLayoutManager(this, 2)
        binding.recommendRV.adapter = recommendAdapter
        binding.specificationsText.setOnClickListener { detail?.let { showSpecification(it) } }
        binding.followImage.setOnClickListener { toggleFollow() }
    }

    override fun initData() {
        // A missing id becomes an empty string and is still sent to both requests.
        val id = intent.getStringExtra("id") ?: ""
        GoodModel.getGoodDetail(id, reply<GoodDetailInfo> { showDetail(it) })
        // setNewData receives a mutable copy of the reply list.
        GoodModel.getRecommendGoodList(id, reply<List<RecommendGoodInfo>> { recommendAdapter.setNewData(it.toMutableList()) })
    }

    private fun showPromotion(show: Boolean) {
        binding.promotionLayout.visibility = if (show) View.VISIBLE else View.GONE
        binding.nonPromotionLayout.visibility = if (show) View.GONE else View.VISIBLE
    }

    private fun showDetail(d: GoodDetailInfo) {
        detail = d
        binding.goodNameText.text = d.name
        binding.descText.text = d.description
        binding.priceText.setPrice(parsePrice(d.surfacePrice ?: ""), 14, 20)
        // A null countDown counts as 0. For example, 0 keeps the normal block, while 120 shows the
        // flash-sale block and passes it 120 as the countdown.
        val countDown = d.countDown ?: 0
        showPromotion(countDown > 0)
        if (countDown > 0) binding.promotionLayout.setData(parsePrice(d.promotionPrice ?: ""), parsePrice(d.oldPrice ?: ""), d.saleCount ?: 0, countDown)
        // The follow state is only requested for a logged-in user; otherwise isFollowShop stays
        // null.
        if (UserManager.isLogin()) d.shopId?.let { loadFollow(it) }
    }

    /** Follows or unfollows the good's shop as the shop page does, and tells an open shop page through ShopFollowEvent. */
    private fun toggleFollow() {
        if (!UserManager.isLogin()) return LoginHelper.toLogin(this)
        val shopId = detail?.shopId ?: return
        // While the state is unknown, a tap only loads it, so the user must tap again to change
        // it.
        val follow = isFollowShop ?: return loadFollow(shopId)
        val done = reply<Any> {
            showFollow(!follow)
            EventBus.getDefault().post(ShopFollowEvent(!follow))
        }
        // Currently following means unfollow. For example, follow true calls cancelFollowShop, and
        // the icon then shows not followed.
        if (follow) GoodModel.cancelFollowShop(shopId, done) else GoodModel.followShop(shopId, done)
    }

    private fun loadFollow(shopId: String) = GoodModel.hasFollowShop(shopId, reply<Boolean> { showFollow(it) })

    private fun showFollow(follow: Boolean) {
        isFollowShop = follow
        binding.followImage.setImageResource(if (follow) R.mipmap.ic_shop_has_follow else R.mipmap.ic_shop_follow)
    }

    /** The specification sheet; a non-standard good's amount comes from NonStandardView and its rule. */
    private fun showSpecification(d: GoodDetailInfo) {
        val sheet = LayoutSpecificationBinding.inflate(layoutInflater)
        val unitPrice = d.unitPrice ?: 0.0
        sheet.nameView.text = d.name
        sheet.priceText.text = "￥${parsePrice(unitPrice)}"
        GlideHelper.loadImage(this, sheet.imageView, d.imageUrl)
        val rule = d.specRule
        if (rule == null) {
            // Without a specRule the amount input is hidden, and the total text keeps whatever the
            // layout gives it.
            sheet.nonStandardView.visibility = View.GONE
        } else {
            // Total = amount × unitPrice passed through getTwoRound; for example, amount 2.5 at
            // unitPrice 4.0 gives 10.0 before rounding.
            sheet.nonStandardView.resultChangeCallback = { sheet.totalMoneyText.text = "￥" + (it * unitPrice).getTwoRound() }
            sheet.nonStandardView.setData(unitPrice, rule, d.unit ?: "")
        }
        // Each tap builds a new sheet and a new Dialog.
        Dialog(this).apply { setContentView(sheet.root) }.show()
    }
}
