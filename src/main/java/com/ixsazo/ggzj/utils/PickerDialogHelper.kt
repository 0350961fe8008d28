package com.ixsazo.ggzj.utils

import android.app.DatePickerDialog
import android.content.Context
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import java.util.Calendar

object PickerDialogHelper {
    /**
     * Platform date picker limited to [start, end], opening on selected. On OK the listener gets
     * 00:00:00.000 of the picked day and a null view. The Boolean is not used.
     */
    fun showTimePicker(
        ctx: Context?,
        selected: Calendar,
        start: Calendar,
        end: Calendar,
        b: Boolean,
        listener: OnTimeSelectListener
    ) {
        if (ctx == null) return
        val dialog = DatePickerDialog(
            ctx,
            { _, year, month, day ->
                val picked = Calendar.getInstance()
                picked.clear()
                picked.set(year, month, day, 0, 0, 0)
                listener.onTimeSelect(picked.time, null)
            },
            selected.get(Calendar.YEAR),
            selected.get(Calendar.MONTH),
            selected.get(Calendar.DAY_OF_MONTH)
        )
        dialog.datePicker.minDate = start.timeInMillis
        dialog.datePicker.maxDate = end.timeInMillis
        dialog.show()
    }
}
