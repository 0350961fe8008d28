/*
 * Handles clicks on the mine page's shop entry. When status is non-null and the info has a shop
 * id, it opens the shop's mini-program home page with that shopId. Otherwise it shows a dialog
 * whose confirm button opens OpenShopActivity.
 */
package com.ixsazo.ggzj.ui.home

import android.text.TextUtils
import android.view.View
import com.ixsazo.commonlib.utils.PopupHelper
import com.ixsazo.ggzj.data.mine.MineInfo
import com.ixsazo.ggzj.ui.mine.business.OpenShopActivity
import com.ixsazo.ggzj.utils.JumpUtil

internal class MinePageClickListener(
    private val fragment: HomeFragmentV2,
    private val status: String?,
    private val info: MineInfo,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // An empty or null shopId leads to the dialog even when status is set.
        if (status != null && !TextUtils.isEmpty(info.shopId)) {
            JumpUtil.toMiniProgram(
                fragment.context,
                "YOUR_MINI_PROGRAM_ID",
                "pages/mall/home/index?shopId=${info.shopId}"
            )
        } else {
            PopupHelper.showConfirmDialog(fragment.context!!,
                    "提示",
                    "申请入住商家成功后，将免费拥有自己的店铺小程序!",
                    sureText = "去申请",
                    onConfirm = {
                OpenShopActivity.startActivity(fragment.context!!, null)
            })
        }
    }
}
