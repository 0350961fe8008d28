/*
 * Starts the QR poster screen for S1, decodes its generated bitmap with ZXing, and checks the
 * encoded shop link, the name and the image size.
 */
package com.ixsazo.ggzj.shop

import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.ixsazo.ggzj.R
import com.ixsazo.ggzj.idleMainUntil
import com.ixsazo.ggzj.ui.mine.business.ShopQrcodeActivity
import com.ixsazo.ggzj.utils.getDp
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ShopQrcodeTest : ShopBase() {
    @Test
    fun shopQrcode_showsDecodableShopLink() {
        ShopQrcodeActivity.startActivity(caller, "S1", server.url + "oss/img/shop-logo.png", "星光图文快印")
        val a = launch(ShopQrcodeActivity::class.java).get()
        val image = a.findViewById<ImageView>(R.id.qRCodeImage)
        idleMainUntil { image.drawable is BitmapDrawable }
        val bmp = (image.drawable as BitmapDrawable).bitmap
        // A 16-pixel white margin gives the reader the quiet zone it needs around the code. w is
        // the bitmap width plus 32 and is used for both sides, so the bitmap must be no taller
        // than it is wide.
        val pad = 16
        val w = bmp.width + 2 * pad
        val px = IntArray(w * w) { Color.WHITE }
        for (y in 0 until bmp.height) for (x in 0 until bmp.width) px[(y + pad) * w + x + pad] = bmp.getPixel(x, y)
        val text = QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(w, w, px)))).text
        assertEquals("https://shop.example/mall?shopId=S1", text)
        assertEquals("星光图文快印", a.findViewById<TextView>(R.id.shopNameText).text.toString())
        // The image is square, sized to the container width less 70 dp.
        val side = a.findViewById<View>(R.id.container).width - getDp(70)
        assertEquals(listOf(side, side), listOf(image.layoutParams.width, image.layoutParams.height))
    }
}
