/*
 * Shows one shop's page: a header with logo, name, rating, deposit and follower count, an optional
 * ad banner, and a two-column grid of the shop's goods that loads ten at a time. The shop id comes
 * from the intent extra written by startActivity. initData builds six presenters over GoodModel,
 * each given this activity as its view, and their results come back through the show callbacks
 * here. Refresh and load-more share the loadType field so hideProgress knows which spinner to
 * stop, and page holds the next page to request. The follow state lives in isFollowShop and the
 * follower count in the cached detail; the follow callbacks and ShopFollowEvent posts received
 * through EventBus update both.
 */
package com.ixsazo.ggzj.ui.common

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ixsazo.commonlib.base.BaseActivity
import com.ixsazo.commonlib.glide.GlideHelper
import com.ixsazo.commonlib.utils.PopupHelper
import com.ixsazo.commonlib.utils.StatusBarUtil
import com.ixsazo.ggzj.R
import com.ixsazo.ggzj.contract.good.CancelFollowShopContract
import com.ixsazo.ggzj.contract.good.FollowShopContract
import com.ixsazo.ggzj.contract.good.GetShopDetailContract
import com.ixsazo.ggzj.contract.good.GetShopGoodListContract
import com.ixsazo.ggzj.contract.good.HasFollowShopContract
import com.ixsazo.ggzj.contract.good.ShopAdListContract
import com.ixsazo.ggzj.data.business.ShopAdInfo
import com.ixsazo.ggzj.data.common.PageInfo
import com.ixsazo.ggzj.data.event.ShopFollowEvent
import com.ixsazo.ggzj.data.good.ShopDetail
import com.ixsazo.ggzj.data.good.ShopGoodInfo
import com.ixsazo.ggzj.databinding.ActivityShopBinding
import com.ixsazo.ggzj.manager.UserManager
import com.ixsazo.ggzj.model.GoodModel
import com.ixsazo.ggzj.presenter.good.CancelFollowShopPresenter
import com.ixsazo.ggzj.presenter.good.FollowShopPresenter
import com.ixsazo.ggzj.presenter.good.GetShopDetailPresenter
import com.ixsazo.ggzj.presenter.good.GetShopGoodListPresenter
import com.ixsazo.ggzj.presenter.good.HasFollowShopPresenter
import com.ixsazo.ggzj.presenter.good.ShopAdListPresenter
import com.ixsazo.ggzj.ui.home.HomeSearchActivity
import com.ixsazo.ggzj.utils.JumpUtil
import com.ixsazo.ggzj.utils.LoginHelper
import com.ixsazo.ggzj.utils.SpanUtils
import com.ixsazo.ggzj.utils.getDp
import com.ixsazo.ggzj.utils.itemdecoration.GridSpaceItemDecoration
import com.ixsazo.ggzj.utils.parsePrice
import com.ixsazo.ggzj.utils.setPrice
import com.ixsazo.ggzj.view.FigureIndicatorView
import com.umeng.socialize.ShareAction
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMMin
import com.zhpan.bannerview.BannerViewPager
import com.zhpan.bannerview.BaseBannerAdapter

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ShopActivity : BaseActivity(),
    FollowShopContract.View,
    CancelFollowShopContract.View,
    GetShopDetailContract.View,
    HasFollowShopContract.View,
    GetShopGoodListContract.View,
    ShopAdListContract.View {

    companion object {
        /**
         * Starts the screen for one shop with its id in the "id" extra. With the default empty id,
         * every presenter call is made with an empty shop id.
         */
        fun startActivity(context: Context, id: String = ""){
            val intent = Intent(context, ShopActivity::class.java)
            intent.putExtra("id", id)
            context.startActivity(intent)
        }
    }


    private lateinit var binding: ActivityShopBinding
    private lateinit var id: String
    private lateinit var followShopPresenter: FollowShopPresenter
    private lateinit var cancelFollowShopPresenter: CancelFollowShopPresenter
    private lateinit var hasFollowShopPresenter: HasFollowShopPresenter
    private lateinit var shopDetailPresenter: GetShopDetailPresenter
    private lateinit var getShopGoodPresenter: GetShopGoodListPresenter
    private lateinit var shopAdListPresenter: ShopAdListPresenter
    /**
     * Assigned only in showShopAdList when the ad list is non-empty, so setBanner must not run
     * before that.
     */
    private lateinit var bannerView: BannerViewPager<ShopAdInfo, BannerAdapter.MyViewHolder>
    private lateinit var adapter: MyAdapter
    /**
     * Null until initData sets it to false, and the follow tap does nothing while it is null. From
     * then on it stays in step with the follow icon.
     */
    private var isFollowShop: Boolean ?= null
    /**
     * Holds the last detail from showShopDetail. The follow callbacks change its focusNum in
     * place, and toShopDetail does nothing until it arrives.
     */
    private var detail: ShopDetail ?= null
    /**
     * Next page for load-more. A refresh always requests page 1 and then sets this to 2.
     */
    private var page = 1
    /**
     * 200 marks a refresh and 100 a load-more. Before either runs it is 0, which hideProgress
     * treats as load-more.
     */
    private var loadType = 0


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityShopBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initUI() {
        // Registered here and unregistered in onDestroy, so onShopFollowEvent runs only while the
        // screen exists.
        EventBus.getDefault().register(this)
        // A missing extra becomes an empty id rather than null, because id is a lateinit String.
        id = intent.getStringExtra("id") ?: ""
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.mainColor))
        adapter = MyAdapter(null)
        // Shows two goods per row, with the 8dp decoration spacing them.
        binding.recyclerView.layoutManager = GridLayoutManager(this, 2)
        val itemDecoration = GridSpaceItemDecoration(getDp(8f), true)
        itemDecoration.setEndFromSize(0)
        binding.recyclerView.addItemDecoration(itemDecoration)
        binding.recyclerView.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            val info = adapter.data[position]
            GoodsDetailActivity.startActivity(this, info.id)
        }
    }

    override fun initData() {
        followShopPresenter = FollowShopPresenter(this, GoodModel)
        cancelFollowShopPresenter = CancelFollowShopPresenter(this, GoodModel)
        hasFollowShopPresenter = HasFollowShopPresenter(this, GoodModel)
        shopDetailPresenter = GetShopDetailPresenter(this, GoodModel)
        getShopGoodPresenter = GetShopGoodListPresenter(this, GoodModel)
        shopAdListPresenter = ShopAdListPresenter(this, GoodModel)
        // All six presenters are created before any is registered or called below.
        addPresenter(shopAdListPresenter)
        addPresenter(getShopGoodPresenter)
        addPresenter(shopDetailPresenter)
        addPresenter(hasFollowShopPresenter)
        addPresenter(cancelFollowShopPresenter)
        addPresenter(followShopPresenter)

        binding.backImage.setOnClickListener {
            finish()
        }
        binding.searchLayout.setOnClickListener {
            HomeSearchActivity.startActivity(this)
        }
        binding.moreImage.setOnClickListener {
            showMoreDialog()
        }

        binding.shopImage.setOnClickListener {
            toShopDetail()
        }
        binding.shopNameText.setOnClickListener {
            toShopDetail()
        }

        // Set before the listener so a tap works even when hasFollowShop is never asked (signed
        // out) or has not answered yet. A tap then follows when the flag is false and unfollows
        // when it is true.
        isFollowShop = false
        binding.followImage.setOnClickListener {
            // Signed-out users are sent to login instead of following, and onRestart fetches the
            // state again when they return.
            if (!UserManager.isLogin()){
                LoginHelper.toLogin(this)
                return@setOnClickListener
            }
            isFollowShop?.let {
                if (!it) {
                    followShopPresenter.followShop(id)
                }else{
                    cancelFollowShopPresenter.cancelFollowShop(id)
                }
            }
        }

        binding.moneyText.setOnClickListener {
            RetentionMoneyActivity.startActivity(this)
        }

        // Only signed-in users have a follow state to fetch; signed-out users keep false.
        if (UserManager.isLogin()){
            hasFollowShopPresenter.hasFollowShop(id)
        }

        binding.refreshLayout.setOnRefreshListener {
            // Pull-to-refresh always restarts from page 1, and showShopGoodList replaces the list.
            loadType = 200
            getShopGoodPresenter.getShopGoodList(id, 0, 1, 10)
        }
        binding.refreshLayout.setOnLoadMoreListener {
            loadType = 100
            // Requests the page after the last one loaded, for example page 2 right after a
            // refresh. The 0 argument is the same in both calls.
            getShopGoodPresenter.getShopGoodList(id, 0, page, 10)
        }
        // Triggers the refresh listener above, so the first goods load also runs with loadType
        // 200.
        binding.refreshLayout.autoRefresh()
        shopAdListPresenter.getShopAdList(id)
        shopDetailPresenter.getShopDetail(id)
    }

    private fun showMoreDialog(){
        // Shows a two-entry menu (share, shop details). Position 0 opens the shop's mall page in a
        // mini program with this shop id; any other position opens shop details.
        PopupHelper.showAttachListDialog(
            this,
            binding.moreImage,
            arrayOf("分享", "店铺详情"),
            intArrayOf(R.mipmap.ic_shop_share, R.mipmap.ic_more_shop)
        ) { position, _ ->
            if (position == 0){
                JumpUtil.toMiniProgram(this, "YOUR_MINI_PROGRAM_ID", "pages/mall/home/index?shopId=$id")
            }else{
                toShopDetail()
            }
        }
    }

    /**
     * Shares a WeChat mini-program card that points at the same mall page path and shop id as the
     * menu. The title, description and thumbnail come from the arguments.
     */
    private fun share(title: String, desc: String, logoUrl: String){
        val web = UMMin("https://shop.example/")
        web.thumb = UMImage(this, logoUrl)
        web.title = title
        web.description = desc
        web.setPath("pages/mall/home/index?shopId=$id")
        web.userName = "YOUR_MINI_PROGRAM_ID"
        ShareAction(this).withMedia(web).setPlatform(SHARE_MEDIA.WEIXIN)
            .setCallback(null).share()
    }

    /**
     * Sets both the flag and the icon so the next tap takes the opposite action.
     */
    override fun showHasFollowShop(isFollow: Boolean) {
        isFollowShop = isFollow
        if (isFollow){
            binding.followImage.setImageResource(R.mipmap.ic_shop_has_follow)
        }else{
            binding.followImage.setImageResource(R.mipmap.ic_shop_follow)
        }
    }

    override fun showFollowShopSuccess() {
        isFollowShop = true
        binding.followImage.setImageResource(R.mipmap.ic_shop_has_follow)
        // With no detail yet the count starts from 0, so the label shows 1. With focusNum 5, both
        // the cached detail and the label become 6.
        val focusNum = detail?.focusNum ?: 0
        detail?.focusNum = focusNum + 1
        binding.followNumText.text = "${focusNum + 1}人关注"
    }

    override fun showCancelFollowShopSuccess() {
        // Works like showFollowShopSuccess in the other direction: focusNum 6 becomes 5 in both
        // the cache and the label.
        val focusNum = detail?.focusNum ?: 0
        isFollowShop = false
        binding.followImage.setImageResource(R.mipmap.ic_shop_follow)
        detail?.focusNum = focusNum - 1
        binding.followNumText.text = "${focusNum - 1}人关注"
    }

    private fun toShopDetail(){
        // Nothing opens until showShopDetail has cached a detail.
        detail?.let {
            ShopDetailActivity.startActivity(this, it)
        }
    }

    override fun showShopDetail(detail: ShopDetail) {
        this.detail = detail
        // The label shows the retention deposit, or "0" when the server sends none.
        binding.moneyText.text = "质保金：" + (detail.deposit ?: "0")
        GlideHelper.loadImage(this, binding.shopImage, detail.logoUrl)
        // shopType "2" appends a badge image after the name, and "1" adds an icon to allText. Any
        // other value gets neither.
        if (detail.shopType == "2") {
            binding.shopNameText.text = SpanUtils().append(detail.name ?: "").appendImage(R.mipmap.ic_quality_shop, 2).create()
        }else{
            binding.shopNameText.text =  detail.name
        }
        if (detail.shopType == "1"){
            binding.allText.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_self_support, 0, 0, 0)
        }
        // A failed conversion is only logged, which leaves the rating bar as it was. A missing
        // score shows as 4.
        try {
            binding.ratingBar.rating  = (detail.productScore ?: 4).toFloat()
        }catch (e: Exception){
            e.printStackTrace()
        }
        // Writes the same "N people follow" label that the follow callbacks rewrite.
        binding.followNumText.text = "${detail.focusNum ?: 0}人关注"

    }

    /**
     * Delivered on the main thread because it touches views. A follow change posted from another
     * screen reaches this one, which reuses the success callbacks to set the flag and icon and
     * then writes the count label.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onShopFollowEvent(event: ShopFollowEvent){
        val focusNum = detail?.focusNum ?: 0
        if (event.isFollowShop) {
            showFollowShopSuccess()
            detail?.focusNum = focusNum + 1
            binding.followNumText.text = "${focusNum + 1}人关注"
        } else {
            showCancelFollowShopSuccess()
            detail?.focusNum = focusNum - 1
            binding.followNumText.text = "${focusNum - 1}人关注"
        }
    }

    override fun onRestart() {
        super.onRestart()
        // A sign-in on another screen (the follow tap sends a signed-out user there) changes the
        // follow state, so it is fetched again on return.
        if (UserManager.isLogin()) hasFollowShopPresenter.hasFollowShop(id)
    }

    override fun onDestroy() {
        // Unregistered before super.onDestroy, matching the register call in initUI.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    private fun setBanner(){
        // The banner auto-plays every 3000 ms with an 800 ms slide and a figure indicator.
        // create() runs last, after the adapter is set.
        bannerView.apply {
            setAutoPlay(true)
            setInterval(3000)
            setScrollDuration(800)
            setIndicatorView(FigureIndicatorView(this@ShopActivity))
            // indicator at the end
            setIndicatorGravity(4)
            setOnPageClickListener(object : BannerViewPager.OnPageClickListener{
                override fun onPageClick(position: Int) {
                    // data is the banner's own list, so position is the page within the ads. A
                    // null type is passed as an empty string.
                    val info = data[position]
                    JumpUtil.handleAdJump(context, info.type ?: "", info.refId)
                }
            })
            setAdapter(BannerAdapter())
        }.create()
    }

    override fun showShopAdList(list: List<ShopAdInfo>) {
        // With no ads, no header is added and bannerView stays unassigned.
        if (list.isEmpty()) {
            return
        }
        // The inflated banner layout becomes the grid's header view, above the goods. bannerView
        // is taken from it before setBanner uses it.
        val view = LayoutInflater.from(this).inflate(R.layout.layout_shop_banner_view, null)
        bannerView = view.findViewById(R.id.bannerView)
        adapter.setHeaderView(view)
        setBanner()
        bannerView.refreshData(list)
    }

    override fun hideProgress() {
        super.hideProgress()
        // A refresh (200) stops the refresh spinner; any other value stops load-more.
        if (loadType == 200) {
            binding.refreshLayout.finishRefresh()
        } else {
            binding.refreshLayout.finishLoadMore()
        }
    }

    override fun showShopGoodList(datas: PageInfo<ShopGoodInfo>) {
        // A refresh replaces the list and sets page to 2. A load-more appends the new goods and
        // moves page on by one.
        if (loadType == 200) {
            adapter.setNewData(datas.list)
            page = 2
        } else {
            adapter.addData(datas.list)
            page++
        }
        // Load-more stays on while the server total is larger than the goods loaded (the banner
        // header is not a good). For example, with a total of 25, load-more stays on after 10 or
        // 20 items and turns off at 25.
        binding.refreshLayout.setEnableLoadMore(datas.total > adapter.data.size)
    }

    /**
     * Each ad page uses the adapter_exhibition_ad layout, and its view holder only loads the ad
     * image.
     */
    private class BannerAdapter : BaseBannerAdapter<ShopAdInfo, BannerAdapter.MyViewHolder>() {
        override fun createViewHolder(itemView: View, viewType: Int): MyViewHolder =
            MyViewHolder(itemView)

        override fun onBind(
            holder: MyViewHolder,
            data: ShopAdInfo,
            position: Int,
            pageSize: Int
        ) {
            holder.bindData(data, position, pageSize)
        }

        override fun getLayoutId(viewType: Int): Int = R.layout.adapter_exhibition_ad

        class MyViewHolder(itemView: View) : com.zhpan.bannerview.BaseViewHolder<ShopAdInfo>(itemView) {
            override fun bindData(data: ShopAdInfo, position: Int, pageSize: Int) {
                // A null url is passed to the image loader as an empty string.
                val bannerIV = findView<ImageView>(R.id.banner_image)
                GlideHelper.loadImage(
                    bannerIV.context,
                    bannerIV,
                    data.url ?: ""
                )
            }
        }
    }


    /**
     * Fills one grid cell with a good's image, name and price. The item click listener in initUI
     * opens the good by its id.
     */
    private class MyAdapter(data: MutableList<ShopGoodInfo>?) :
        BaseQuickAdapter<ShopGoodInfo, BaseViewHolder>(R.layout.adapter_shop_good_item, data) {
        override fun convert(helper: BaseViewHolder, item: ShopGoodInfo) {
            val imageView = helper.getView<ImageView>(R.id.good_image_view)
            GlideHelper.loadImage(helper.itemView.context, imageView, item.imageUrl)
            helper.setText(R.id.good_name_text, item.name)
            val priceTv = helper.getView<TextView>(R.id.priceText)
            val oldPriceTv = helper.getView<TextView>(R.id.oldPriceText)
            // Sets the price text from parsePrice of surfacePrice, or to empty text when the price
            // is null.
            priceTv.setPrice(item.surfacePrice?.let { parsePrice(it) } ?: "", 12, 16)
            // A null price counts as 1.0 here, so only an explicit 0.0 shows "价格面议". This text
            // replaces whatever setPrice wrote above; any other price keeps setPrice's text.
            if (item.surfacePrice ?: 1.0 == 0.0) {
                helper.setText(R.id.priceText, "价格面议")
            }
        }
    }
}
