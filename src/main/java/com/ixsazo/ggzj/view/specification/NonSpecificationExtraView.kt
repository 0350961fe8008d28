package com.ixsazo.ggzj.view.specification

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * Holder for the extra inputs of a good without specifications; the goods-detail sheet only places it.
 */
class NonSpecificationExtraView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs)
