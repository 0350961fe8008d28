/*
 * Shows the about screen: it inflates the view binding, sets a fixed version label and wires two
 * clicks. The title bar's back button goes through onClick, which finishes the activity. The
 * agreement text opens AgreementActivity with a document key. Any other view passed to onClick
 * falls into the empty else branch and does nothing.
 */
package com.ixsazo.ggzj.ui.mine.setting

import android.os.Bundle
import android.view.View
import com.ixsazo.commonlib.base.BaseActivity
import com.ixsazo.ggzj.R
import com.ixsazo.ggzj.databinding.ActivityAboutBinding
import com.ixsazo.ggzj.ui.common.AgreementActivity

/**
 * 关于我们
 */
class AboutActivity : BaseActivity(), View.OnClickListener {
    /**
     * Assigned in onCreate; reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityAboutBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAboutBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initUI() {
        binding.versionText.text = "Version 3.8.9"
    }

    override fun initData() {
        binding.titleLayout.tvBack.setOnClickListener(this)
        //隐私协议
        binding.agreementText.setOnClickListener {
            // Passes the key "PrivatePolicy" as the second argument so AgreementActivity gets
            // which document to show.
            AgreementActivity.startActivity(this, "PrivatePolicy")
        }
    }

    /**
     * Used as an expression body, so the empty else branch is needed and yields Unit for ids other
     * than tv_back.
     */
    override fun onClick(v: View) = when (v.id) {
        R.id.tv_back -> finish()
        else -> {
        }
    }
}
