package com.ixsazo.ggzj.ui.common

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.ixsazo.commonlib.base.BaseActivity
import com.ixsazo.ggzj.R
import com.ixsazo.ggzj.databinding.LayoutTitleWhiteBinding
import com.ixsazo.ggzj.utils.bind

/**
 * Shared base of the screens the app only opens: a white title bar with screenTitle and, when
 * contentLine is non-null, one line of text taken from the extras.
 */
abstract class TitleActivity : BaseActivity() {

    /** Read in initUI, so a getter may use the intent. */
    abstract val screenTitle: String

    open val contentLine: String?
        get() = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_title)
    }

    override fun initUI() {
        LayoutTitleWhiteBinding.bind(findViewById(R.id.titleLayout)).bind(screenTitle, null, { finish() })
        val contentText = findViewById<TextView>(R.id.contentText)
        val line = contentLine
        if (line == null) {
            contentText.visibility = View.GONE
        } else {
            contentText.text = line
        }
    }

    override fun initData() {}
}
