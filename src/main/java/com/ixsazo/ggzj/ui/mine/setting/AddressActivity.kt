package com.ixsazo.ggzj.ui.mine.setting

import com.ixsazo.ggzj.ui.common.TitleActivity

/**
 * 收货地址 (started with a plain Intent, no extras).
 */
class AddressActivity : TitleActivity() {
    override val screenTitle = "收货地址"
}
