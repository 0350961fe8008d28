/*
 * Shows a shop's name, its logo and a QR code that encodes a mall link for the shop id, all read
 * from the three extras put in by startActivity. Once the container has been laid out, the QR
 * image view is resized from its measured width. The code is then encoded on a background thread
 * and handed back to the main thread for display.
 */
package com.ixsazo.ggzj.ui.mine.business

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.AsyncTask
import android.os.Bundle

import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder

import com.ixsazo.commonlib.base.BaseActivity
import com.ixsazo.commonlib.glide.GlideHelper
import com.ixsazo.ggzj.MyApplication
import com.ixsazo.ggzj.databinding.ActivityShopQrcodeBinding
import com.ixsazo.ggzj.utils.GgzjUtil
import com.ixsazo.ggzj.utils.getDp

class ShopQrcodeActivity : BaseActivity() {
    private lateinit var binding: ActivityShopQrcodeBinding

    companion object {
        /**
         * initData reads the three values back under these same keys.
         */
        fun startActivity(context: Context, shopId: String, logo: String, shopName: String) {
            val intent = Intent(context, ShopQrcodeActivity::class.java)
            intent.putExtra("shopId", shopId)
            intent.putExtra("logo", logo)
            intent.putExtra("shopName", shopName)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityShopQrcodeBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initUI() {
        setStatusBarColor(Color.parseColor("#F7F7F7"))
        binding.tvBack.setOnClickListener {
            finish()
        }
    }

    override fun initData() {
        val shopId = intent.getStringExtra("shopId")
        val logo = intent.getStringExtra("logo")
        val shopName = intent.getStringExtra("shopName")
        binding.shopNameText.text = shopName
        GlideHelper.loadImage(this, binding.shopImage, logo)
        GlideHelper.loadImage(this, binding.logoImage, logo)
        // Posted so it runs after layout, when container.width is known. Read directly in
        // initData, the width could still be 0.
        binding.container.post {
            // The square side is the container width minus getDp(70). For example, a width of 1000
            // with getDp(70) at 210 gives 790 for both width and height.
            val qrCodeSize = binding.container.width - getDp(70)
            binding.qRCodeImage.layoutParams = binding.qRCodeImage.layoutParams.also {
                it.width = qrCodeSize
                it.height = qrCodeSize
            }
            generateQRCode("https://shop.example/mall?shopId=${shopId}", null)
        }
    }

    private  fun generateQRCode(content: String, size: Int){
        GgzjUtil.generateQRCode(content, size, size)?.let {
            binding.qRCodeImage.setImageBitmap(it)
        }
    }

    /**
     * Encodes the bitmap at getDp(200f) on a pool thread, and the view then scales it. A null logo
     * leaves the centre plain, and a null result leaves the view empty. Only the posted block
     * touches the view, because views must be updated on the main thread.
     */
    private fun generateQRCode(content: String, logo: Bitmap?) {
        AsyncTask.execute {
            val bitmap = QRCodeEncoder.syncEncodeQRCode(content, getDp(200f), Color.BLACK, logo)
            if (bitmap != null) {
                MyApplication.mainHandler.post { binding.qRCodeImage.setImageBitmap(bitmap) }
            }
        }
    }
}
