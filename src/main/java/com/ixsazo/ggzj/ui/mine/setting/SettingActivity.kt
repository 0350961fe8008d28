/*
 * Shows the settings screen. It opens the account, address, about, card, permission and
 * cancellation screens, logs the user out, checks for an app update and shows the real-name
 * verification status. initData creates a GetRealNameStatusPresenter, attaches the listeners and
 * requests the status. showRealNameStatus, the GetRealNameStatusContract.View callback, then fills
 * in the real-name item and may enable it. The update check reads the upgrade info from
 * BuglyManager and, when that version is newer, passes it to the app-update DownloadManager. Entry
 * through the companion goes to login instead when the user is not logged in.
 */
package com.ixsazo.ggzj.ui.mine.setting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.azhon.appupdate.config.UpdateConfiguration
import com.azhon.appupdate.manager.DownloadManager
import com.ixsazo.commonlib.base.BaseActivity
import com.ixsazo.commonlib.utils.ToastUtils
import com.ixsazo.ggzj.R
import com.ixsazo.ggzj.contract.common.GetRealNameStatusContract
import com.ixsazo.ggzj.data.common.RealNameStatusInfo
import com.ixsazo.ggzj.databinding.ActivitySettingBinding
import com.ixsazo.ggzj.manager.BuglyManager
import com.ixsazo.ggzj.manager.UserManager
import com.ixsazo.ggzj.model.CommonModel
import com.ixsazo.ggzj.presenter.common.GetRealNameStatusPresenter
import com.ixsazo.ggzj.utils.LoginHelper

/**
 * @Desc  设置
 */
class SettingActivity : BaseActivity(), View.OnClickListener, GetRealNameStatusContract.View {
    private lateinit var binding: ActivitySettingBinding
    private lateinit var statusPresenter: GetRealNameStatusPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySettingBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initUI() {
        binding.titleLayout.tvTitle.text = "设置"
    }

    override fun onResume() {
        super.onResume()
    }

    override fun initData() {
        statusPresenter = GetRealNameStatusPresenter(this, CommonModel)
        addPresenter(statusPresenter)
        binding.titleLayout.tvBack.setOnClickListener(this)
        binding.accountItem.setOnClickListener(this)
        binding.addressItem.setOnClickListener(this)
        binding.clearCacheItem.setOnClickListener(this)
        binding.aboutItem.setOnClickListener(this)
        binding.cancellationItem.setOnClickListener(this)
        binding.addCardItem.setOnClickListener { CardListActivity.startActivity(this@SettingActivity) }
        binding.loginout.setOnClickListener {
            UserManager.loginOut()
            ToastUtils.showShort("退出登录成功")
            finish()
        }
        // This replaces the onClick listener set on cancellationItem above, so taps on that item
        // open CancelAccountActivity directly and never reach onClick.
        binding.cancellationItem.setOnClickListener { CancelAccountActivity.startActivity(this) }
        binding.permissionItem.setOnClickListener { PermissionSettingActivity.startActivity(this@SettingActivity) }
        binding.checkUpdateItem.setOnClickListener { checkUpdate() }
        statusPresenter.getRealNameStatus()
    }

    private fun checkUpdate() {
        // The decision rests on upgradeInfo, which is read right after this call. When it is null,
        // a no-new-version toast is shown and nothing else happens.
        BuglyManager.getInstance().checkUpgrade(false, true)
        val upgradeInfo = BuglyManager.getInstance().upgradeInfo ?: run {
            ToastUtils.showShort("未检测到新版本！")
            return
        }
        // 当前安装的版本号
        val currentVersionCode: Int = packageManager.getPackageInfo(packageName, 0).versionCode
        // Only a versionCode above the installed one starts a download; an equal code counts as no update.
        if (currentVersionCode >= upgradeInfo.versionCode) {
            ToastUtils.showShort("无更新!")
        } else {
            // The APK name joins the app name, versionName and ".apk", so versionName 2.1.0 gives
            // 广告之家2.1.0.apk. The URL, MD5, version code and description all come from the same
            // upgradeInfo.
            val manager = DownloadManager.getInstance(this)
            manager.setApkName("广告之家" + upgradeInfo.versionName + ".apk")
            manager.setApkUrl(upgradeInfo.apkUrl)//设置下载地址
            manager.setSmallIcon(R.mipmap.ic_app_logo) // 设置通知栏图标
            manager.setApkVersionCode(upgradeInfo.versionCode) //合成目标 版本号
            manager.setApkDescription(upgradeInfo.newFeature)//合成内容
            manager.setApkVersionName(upgradeInfo.versionName)//合成 版本名称
            manager.setApkMD5(upgradeInfo.apkMd5)//合成文件的MD5值

            //更新相关配置，upgradeType为2时强制更新
            val configuration = UpdateConfiguration()
            configuration.setForcedUpgrade(upgradeInfo.upgradeType == 2)
            manager.setConfiguration(configuration)
            manager.download()
        }
    }

    /**
     * Handles only the items that initData still routes to this listener. cancellationItem is no
     * longer among them, and other ids fall through unhandled. The clear-cache entry only shows a
     * success toast.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_back -> finish()
            R.id.accountItem -> startActivity(Intent(this, AccountSafeActivity::class.java))
            R.id.addressItem -> startActivity(Intent(this, AddressActivity::class.java))
            R.id.clearCacheItem -> ToastUtils.showShort("清除缓存成功")
            R.id.aboutItem -> startActivity(Intent(this, AboutActivity::class.java))
        }
    }

    /**
     * When the result or its status is null, the item's content is left unset and the item opens
     * RealNameActivity. Status 1 or 2 also makes the item reopen the application. Status 0, 3 and
     * unknown codes add no listener here, and an unknown code sets empty content.
     */
    override fun showRealNameStatus(data: RealNameStatusInfo?) {
        if (data?.status == null) {
            binding.realNameItem.setOnClickListener { RealNameActivity.startActivity(this) }
            return
        }
        //审核状态：0待审核，1、2未通过，3通过
        var content = when (data.status) {
            "1", "2" -> "审核未通过，请重新申请"
            "3" -> "审核通过"
            "0" -> "待审核"
            else -> ""
        }
        binding.realNameItem.setContent(content)
        if (data.status == "1" || data.status == "2") binding.realNameItem.setOnClickListener { RealNameActivity.startActivity(this) }
    }

    companion object {
        fun startActivity(context: Context) {
            // Callers who are not logged in are sent to LoginHelper.toLogin instead of the
            // settings screen.
            if (UserManager.isLogin()) {
                context.startActivity(Intent(context, SettingActivity::class.java))
            } else {
                LoginHelper.toLogin(context)
            }
        }
    }
}
