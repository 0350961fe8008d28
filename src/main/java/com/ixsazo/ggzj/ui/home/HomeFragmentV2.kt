/*
 * Shows the home screen: a one-page pager holding a two-column staggered feed, and a mini-program
 * entry whose click listener is rebuilt from the user's MineInfo. initUI gives the entry an
 * empty-info listener at once. initData creates the presenter and requests feed page 1. onResume
 * either asks the presenter for fresh info when signed in or resets to the empty state, and the
 * presenter's showMineInfo reply replaces the listener. onResume uses mineInfoPresenter, so
 * initData must have run before it.
 */
package com.ixsazo.ggzj.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.viewpager.widget.PagerAdapter
import com.ixsazo.commonlib.base.BaseFragment
import com.ixsazo.ggzj.contract.common.GetMineInfoContract
import com.ixsazo.ggzj.data.common.PageInfo
import com.ixsazo.ggzj.data.mine.MineInfo
import com.ixsazo.ggzj.databinding.FragmentHomeTestBinding
import com.ixsazo.ggzj.manager.UserManager
import com.ixsazo.ggzj.model.CommonModel
import com.ixsazo.ggzj.model.GoodModel
import com.ixsazo.ggzj.presenter.common.GetMineInfoPresenter
import com.ixsazo.ggzj.utils.reply
import com.ixsazo.ggzj.ui.home.adapter.FeedsListAdapter
import com.ixsazo.ggzj.ui.home.adapter.MultipleHomeGoodItem

/**
 * 首页: the home layout; the mini-program entry opens the user's shop mini program or offers to
 * open a shop (MinePageClickListener); the feed pager's one page lists the home feed (FeedsListAdapter).
 */
class HomeFragmentV2 : BaseFragment(), GetMineInfoContract.View {
    private lateinit var binding: FragmentHomeTestBinding
    private lateinit var mineInfoPresenter: GetMineInfoPresenter
    /**
     * Created with the fragment, before any view exists, so the pager page and the feed reply
     * share one adapter; rows set later show in whichever RecyclerView the pager has built.
     */
    private val feedAdapter = FeedsListAdapter(mutableListOf())

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentHomeTestBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initUI() {
        // Gives the entry a working listener before any network reply arrives.
        setMineInfo(null)
        binding.feedsViewPager.adapter = object : PagerAdapter() {
            override fun getCount() = 1
            override fun isViewFromObject(view: View, obj: Any) = view == obj
            // The single page is built only when the pager asks for it; it must be added to the
            // container and returned, because isViewFromObject compares the returned object with
            // the view.
            override fun instantiateItem(container: ViewGroup, position: Int): Any = RecyclerView(container.context).also {
                it.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
                it.adapter = feedAdapter
                container.addView(it)
            }
        }
    }

    override fun initData() {
        mineInfoPresenter = GetMineInfoPresenter(this, CommonModel)
        addPresenter(mineInfoPresenter)
        // Requests page 1 with 20 items, and the reply replaces all rows with that page's list; no
        // later page is ever requested here.
        GoodModel.getFeedList(1, 20, reply<PageInfo<MultipleHomeGoodItem>> { feedAdapter.setNewData(it.list) })
    }

    override fun onResume() {
        super.onResume()
        // Checked on every resume, so signing in or out on another screen updates the entry when
        // the user comes back.
        if (UserManager.isLogin()) {
            mineInfoPresenter.getMineInfo()
        } else {
            setMineInfo(null)
        }
    }

    override fun showMineInfo(info: MineInfo?) {
        setMineInfo(info)
    }

    /**
     * Signed out (or no info): status null and an empty MineInfo.
     */
    private fun setMineInfo(info: MineInfo?) {
        val mineInfo = info ?: MineInfo()
        // Each call sets a new listener over the old one, so the most recent info decides what a
        // click does.
        binding.miniProgramText.setOnClickListener(MinePageClickListener(this, mineInfo.status, mineInfo))
    }
}
