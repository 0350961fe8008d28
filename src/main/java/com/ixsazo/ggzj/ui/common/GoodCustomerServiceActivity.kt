package com.ixsazo.ggzj.ui.common

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.ixsazo.commonlib.base.BaseActivity
import com.ixsazo.ggzj.databinding.ActivityGoodCustomerServiceBinding
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo

/**
 * 客服会话: the chat with chatInfo's peer, its name in the chat layout's title; no goods card.
 */
class GoodCustomerServiceActivity : BaseActivity() {
    private lateinit var binding: ActivityGoodCustomerServiceBinding

    companion object {
        /**
         * goodInfo is always null at the call sites and is not used.
         */
        fun startActivity(context: Context, chatInfo: ChatInfo, goodInfo: Any?) {
            val intent = Intent(context, GoodCustomerServiceActivity::class.java)
            intent.putExtra("chatInfo", chatInfo)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGoodCustomerServiceBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initUI() {
        val chatInfo = intent.getSerializableExtra("chatInfo") as? ChatInfo ?: return
        binding.chatLayout.setChatInfo(chatInfo)
        binding.goodTipLayout.visibility = View.GONE
    }

    override fun initData() {}
}
