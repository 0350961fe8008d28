/*
 * A TextView subclass with no behaviour of its own, usable from XML layouts.
 */
package com.ixsazo.commonlib.view

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

class MarqueeView(context: Context, attrs: AttributeSet?) : TextView(context, attrs)
