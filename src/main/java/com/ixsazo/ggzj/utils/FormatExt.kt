package com.ixsazo.ggzj.utils

import android.content.res.Resources
import android.graphics.Paint
import android.widget.TextView
import java.math.BigDecimal
import java.math.RoundingMode

/* dp -> px with the system density. */
fun getDp(value: Float): Int = (value * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

fun getDp(value: Int): Int = getDp(value.toFloat())

/** Price text: two decimals at most, trailing zeros dropped ("12.50" -> "12.5", "12.00" -> "12"); unparsable text unchanged. */
fun parsePrice(price: String): String = try {
    BigDecimal(price.trim()).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString()
} catch (e: NumberFormatException) {
    price
}

fun parsePrice(price: Double): String = parsePrice(price.toString())

/** "￥" and decimals in smallSp, integer part in bigSp; strike draws a line through (old price). */
fun TextView.setPrice(price: String, smallSp: Int, bigSp: Int, strike: Boolean = false) {
    val dot = price.indexOf('.')
    val integerPart = if (dot >= 0) price.substring(0, dot) else price
    val decimalPart = if (dot >= 0) price.substring(dot) else ""
    text = SpanUtils()
        .append("￥").setFontSize(smallSp, true)
        .append(integerPart).setFontSize(bigSp, true)
        .append(decimalPart).setFontSize(smallSp, true)
        .create()
    paintFlags = if (strike) paintFlags or Paint.STRIKE_THRU_TEXT_FLAG else paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
}

fun Double.getTwoRound(): String = String.format("%.2f", this)

/** 13800000001 -> 138****0001; anything but 11 characters is returned as is. */
fun getSafePhone(phone: String): String =
    if (phone.length == 11) phone.substring(0, 3) + "****" + phone.substring(7) else phone
