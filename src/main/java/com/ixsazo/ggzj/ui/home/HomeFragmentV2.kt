package com.ixsazo.ggzj.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixsazo.commonlib.base.BaseFragment
import com.ixsazo.ggzj.contract.common.GetMineInfoContract
import com.ixsazo.ggzj.data.mine.MineInfo
import com.ixsazo.ggzj.databinding.FragmentHomeTestBinding
import com.ixsazo.ggzj.manager.UserManager
import com.ixsazo.ggzj.model.CommonModel
import com.ixsazo.ggzj.presenter.common.GetMineInfoPresenter

/**
 * 首页: the home layout; the mini-program entry opens the user's shop mini program or offers to
 * open a shop (MinePageClickListener).
 */
class HomeFragmentV2 : BaseFragment(), GetMineInfoContract.View {
    private lateinit var binding: FragmentHomeTestBinding
    private lateinit var mineInfoPresenter: GetMineInfoPresenter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentHomeTestBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initUI() {
        setMineInfo(null)
    }

    override fun initData() {
        mineInfoPresenter = GetMineInfoPresenter(this, CommonModel)
        addPresenter(mineInfoPresenter)
    }

    override fun onResume() {
        super.onResume()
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
        binding.miniProgramText.setOnClickListener(MinePageClickListener(this, mineInfo.status, mineInfo))
    }
}
