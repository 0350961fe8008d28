package com.ixsazo.ggzj.ui.mine.business.order

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.ixsazo.commonlib.base.BaseActivity
import com.ixsazo.ggzj.R
import com.ixsazo.ggzj.databinding.LayoutTitleWhiteBinding
import com.ixsazo.ggzj.utils.bind

/**
 * 订单管理: one BusinessOrderFragment tab per order status; 搜索 searches in the current tab.
 */
class BusinessOrderActivity : BaseActivity() {
    private val titles = listOf("全部", "待付款", "待发货", "已发货", "待评价", "退款")
    private val orderTypes = listOf("", "0", "1", "2", "3", "5")
    private val fragments = orderTypes.map { BusinessOrderFragment.newInstance(it) }

    companion object {
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, BusinessOrderActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_business_order)
    }

    override fun initUI() {
        LayoutTitleWhiteBinding.bind(findViewById(R.id.titleLayout)).bind("订单管理", null, { finish() })
        val viewPager = findViewById<ViewPager>(R.id.viewPager)
        val tabLayout = findViewById<TabLayout>(R.id.tabLayout)
        val searchEdit = findViewById<EditText>(R.id.searchEdit)
        viewPager.adapter = object : FragmentPagerAdapter(supportFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getItem(position: Int): Fragment = fragments[position]
            override fun getCount(): Int = fragments.size
            override fun getPageTitle(position: Int): CharSequence = titles[position]
        }
        tabLayout.tabMode = TabLayout.MODE_SCROLLABLE
        tabLayout.setupWithViewPager(viewPager)
        findViewById<TextView>(R.id.searchText).setOnClickListener {
            // The fragment the pager shows: after a recreation it is the restored one, not fragments[i].
            val fragment = viewPager.adapter!!.instantiateItem(viewPager, viewPager.currentItem) as BusinessOrderFragment
            // The tab's list exists once its view is created.
            if (fragment.view != null) fragment.doSearch(searchEdit.text.toString().trim())
        }
    }

    override fun initData() {}
}
