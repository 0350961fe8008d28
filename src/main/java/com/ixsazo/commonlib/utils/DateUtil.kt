/*
 * Formats epoch milliseconds as a year-month-day string in the default time zone and locale.
 */
package com.ixsazo.commonlib.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DateUtil {
    /** e.g. 2024-03-05 */
    fun format(millis: Long): String = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date(millis))
}
