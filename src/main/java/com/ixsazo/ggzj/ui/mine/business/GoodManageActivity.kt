/*
 * Lists the shop's goods in a two-column grid with SmartRefreshLayout paging. Every resume calls
 * autoRefresh, whose refresh listener loads page 1, and load-more requests the page stored in
 * page. Each reply replaces or appends rows, advances page, keeps load-more on only while total
 * exceeds the rows shown, and stops both indicators. showError stops them too, so a failed request
 * leaves no spinner running. Tapping a good opens AddGoodActivity with its id, and the title's
 * 发布商品 opens it without one.
 */
package com.ixsazo.ggzj.ui.mine.business

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ixsazo.commonlib.base.BaseActivity
import com.ixsazo.commonlib.glide.GlideHelper
import com.ixsazo.ggzj.R
import com.ixsazo.ggzj.data.business.ProductInfo
import com.ixsazo.ggzj.data.common.PageInfo
import com.ixsazo.ggzj.databinding.LayoutTitleWhiteBinding
import com.ixsazo.ggzj.model.BusinessModel
import com.ixsazo.ggzj.utils.bind
import com.ixsazo.ggzj.utils.reply
import com.ixsazo.ggzj.view.RVEmptyView
import com.scwang.smartrefresh.layout.SmartRefreshLayout

/**
 * 商品管理: the shop's goods (pull to refresh, load more). A good opens 编辑商品, the title bar's
 * 发布商品 an empty editor; the list reloads on every resume, so an edit shows on return.
 */
class GoodManageActivity : BaseActivity() {
    private lateinit var refreshLayout: SmartRefreshLayout
    private val adapter = MyAdapter()
    /**
     * The next page to request; it starts at 1 and becomes 2 once page 1 has loaded.
     */
    private var page = 1

    companion object {
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, GoodManageActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_good_manage)
    }

    override fun initUI() {
        LayoutTitleWhiteBinding.bind(findViewById(R.id.titleLayout)).bind("商品管理", "发布商品", { finish() }, { AddGoodActivity.startActivity(this) })
        findViewById<RecyclerView>(R.id.recyclerView).also {
            it.layoutManager = GridLayoutManager(this, 2)
            it.adapter = adapter
        }
        adapter.setEmptyView(RVEmptyView(this).apply { setEmptyText("暂无商品") })
        // Looks up the tapped row by its position in the adapter's data to get the good's id.
        adapter.setOnItemClickListener { _, _, position -> AddGoodActivity.startActivity(this, adapter.data[position].id) }
        refreshLayout = findViewById(R.id.refreshLayout)
        refreshLayout.setOnRefreshListener { load(1) }
        // Uses the stored next page, so it relies on each successful reply having advanced it.
        refreshLayout.setOnLoadMoreListener { load(page) }
    }

    override fun initData() {}

    override fun onResume() {
        super.onResume()
        refreshLayout.autoRefresh()
    }

    /** Page 1 replaces the rows, a later page is appended; load-more stays on while the server has more. */
    private fun load(pageNum: Int) {
        // Sends an empty first argument and asks for 10 rows per page.
        BusinessModel.getProductList("", pageNum, 10, reply<PageInfo<ProductInfo>> {
            if (pageNum == 1) adapter.setNewData(it.list) else adapter.addData(it.list)
            page = pageNum + 1
            // With a total of 23, page 1 shows 10 rows (more on), page 2 shows 20 (more on), and
            // page 3 shows 23, which turns load-more off.
            refreshLayout.setEnableLoadMore(it.total > adapter.data.size)
            stopLoading()
        })
    }

    private fun stopLoading() {
        refreshLayout.finishRefresh()
        refreshLayout.finishLoadMore()
    }

    override fun showError(msg: String?) {
        // The base error display runs first, then both indicators are cleared; page is not
        // advanced, so a later load-more retries the same page.
        super.showError(msg)
        stopLoading()
    }

    private class MyAdapter : BaseQuickAdapter<ProductInfo, BaseViewHolder>(R.layout.adapter_shop_good_item, null) {
        override fun convert(helper: BaseViewHolder, item: ProductInfo) {
            GlideHelper.loadImage(helper.itemView.context, helper.getView<ImageView>(R.id.good_image_view), item.imageUrl)
            helper.setText(R.id.good_name_text, item.name)
            // A null surfacePrice shows as ￥ alone.
            helper.setText(R.id.priceText, "￥" + item.surfacePrice.orEmpty())
        }
    }
}
