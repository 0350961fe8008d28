package com.ixsazo.ggzj.ui.common

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.ixsazo.commonlib.base.BaseActivity
import com.ixsazo.ggzj.databinding.ActivityGoodsDetailBinding

/**
 * 商品详情: shows the good's id in goodNameText for now.
 */
class GoodsDetailActivity : BaseActivity() {
    private lateinit var binding: ActivityGoodsDetailBinding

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
        binding.goodNameText.text = intent.getStringExtra("id") ?: ""
    }

    override fun initData() {}
}
