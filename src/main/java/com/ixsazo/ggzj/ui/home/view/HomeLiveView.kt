package com.ixsazo.ggzj.ui.home.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * Home page section; fragment_home_test only places it.
 */
class HomeLiveView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs)
