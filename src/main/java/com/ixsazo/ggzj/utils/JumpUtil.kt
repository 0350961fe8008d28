/*
 * Takes the user out of the current screen. One path sends a launch request for a WeChat
 * mini-program through the WeChat SDK. The other path maps an ad's type code to a goods page, a
 * shop page or a browser. Both methods keep no state and build their request from the arguments on
 * each call.
 */
package com.ixsazo.ggzj.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.ixsazo.commonlib.utils.ToastUtils
import com.ixsazo.ggzj.ui.common.GoodsDetailActivity
import com.ixsazo.ggzj.ui.common.ShopActivity
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory

object JumpUtil {
    private const val WX_APP_ID = "YOUR_WX_APP_ID"

    /** Opens a WeChat mini-program page (release version). */
    fun toMiniProgram(ctx: Context?, appId: String, path: String) {
        if (ctx == null) return
        // The API object is created on every call. The mini-program to open is chosen by appId on
        // the request, not by the id passed here.
        val api = WXAPIFactory.createWXAPI(ctx, WX_APP_ID)
        // Without WeChat installed no request is sent; the user only gets a toast.
        if (!api.isWXAppInstalled) {
            ToastUtils.showShort("您还没有安装微信")
            return
        }
        val req = WXLaunchMiniProgram.Req()
        req.userName = appId
        req.path = path
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE
        api.sendReq(req)
    }

    /** Ad target: type "1" goods detail, "2" shop, "3" web page (http refId only); others do nothing. */
    fun handleAdJump(ctx: Context, type: String, refId: String?) {
        when (type) {
            "1" -> GoodsDetailActivity.startActivity(ctx, refId)
            "2" -> ShopActivity.startActivity(ctx, refId ?: "")
            "3" -> if (refId != null && refId.startsWith("http")) {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(refId))
                // A non-Activity context has no task to start into, so NEW_TASK is added.
                if (ctx !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                ctx.startActivity(intent)
            }
        }
    }
}
