package com.ixsazo.ggzj.manager

/** Latest app version as GET app/latestVersion returns it; upgradeType 2 = forced. */
class UpgradeInfo {
    var versionCode: Int = 0
    var versionName: String? = null
    var apkUrl: String? = null
    var newFeature: String? = null
    var apkMd5: String? = null
    var upgradeType: Int = 0
}
