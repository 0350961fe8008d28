/*
 * Shows a statistics screen with a title bar and three tabbed pages for today, the last week and a
 * date query, all held in one ViewPager. initUI sets the status bar color, the title text and a
 * back button that closes the screen. initData fills two parallel lists, tab titles and page
 * fragments, and hands them to a pager adapter that reads both by the same position, so the two
 * lists must stay equal in length and order.
 */
package com.ixsazo.ggzj.ui.mine.business.order

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.google.android.material.tabs.TabLayout
import com.ixsazo.commonlib.base.BaseActivity
import com.ixsazo.ggzj.databinding.ActivityBusinessStatisticsBinding

import java.util.ArrayList

class BusinessStatisticsActivity : BaseActivity() {

    private lateinit var binding: ActivityBusinessStatisticsBinding
    /**
     * Indexed in step with titles: getItem and getPageTitle look up the same position in each
     * list.
     */
    private val fragments = ArrayList<Fragment>()
    private val titles = ArrayList<String>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBusinessStatisticsBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initUI() {
        //设置状态栏颜色
        setStatusBarColor(Color.parseColor("#2D71F2"))
        binding.titleLayout.tvTitle.text = "统计"
        binding.titleLayout.tvBack.setOnClickListener { finish() }
    }

    override fun initData() {
        setTab()
    }

    private fun setTab() {
        titles.add("今日统计")
        titles.add("最近一周")
        titles.add("时间查询")
        fragments.add(BusinessStatisticsTodayFragment.newInstance())
        fragments.add(BusinessStatisticsWeekFragment.newInstance())
        fragments.add(BusinessStatisticsSearchFragment.newInstance())

        //设置缓存数
        binding.viewpager.offscreenPageLimit = titles.size
        binding.viewpager.adapter = MyPagerAdapter(supportFragmentManager)
        // Tab labels come from the adapter's getPageTitle, so they match the order the titles were
        // added.
        binding.tabLayout.setupWithViewPager(binding.viewpager)
        //添加tab切换，页面跟着更新
        binding.tabLayout.addOnTabSelectedListener(TabLayout.ViewPagerOnTabSelectedListener(binding.viewpager))

    }

    inner class MyPagerAdapter(fm: FragmentManager) :
        FragmentPagerAdapter(fm) {
        override fun getItem(position: Int): Fragment = fragments[position]
        /**
         * The page count comes from fragments alone; a titles list shorter than this would make
         * getPageTitle throw for the missing positions.
         */
        override fun getCount(): Int = fragments.size
        override fun getPageTitle(position: Int): CharSequence? = titles[position]
    }

    companion object {
        /**
         * 启动
         */
        fun startActivity(context: Context) {
            // Plain launch with no extras; every page gets its data from its own queries.
            context.startActivity(Intent(context, BusinessStatisticsActivity::class.java))
        }
    }

}
