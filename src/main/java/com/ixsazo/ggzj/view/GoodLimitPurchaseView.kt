/*
 * Shows a limited-time sale block with a promotion price, a struck original price, an optional
 * sales count and an hours:minutes:seconds countdown. setData fills the texts and replaces any
 * running CountDownTimer with a new one that ticks every second. When that timer ends it calls
 * onCountDownFinish. onDetachedFromWindow cancels the timer, so each setData call restarts the
 * countdown from its new value.
 */
package com.ixsazo.ggzj.view

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.ixsazo.ggzj.databinding.LayoutLimitPurchaseBinding
import com.ixsazo.ggzj.utils.setPrice

class GoodLimitPurchaseView@JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    private lateinit var binding: LayoutLimitPurchaseBinding
    private var countDownTimer: CountDownTimer? = null

    /**
     * Read only when the timer finishes, so it may be assigned any time before then; the default
     * does nothing.
     */
    var onCountDownFinish = {}

    init {
        // Inflated without attaching and then added, so the layout root becomes this FrameLayout's
        // child.
        binding = LayoutLimitPurchaseBinding.inflate(LayoutInflater.from(context), this, false)
        addView(binding.root)
    }

    /**
     * @param newPrice 促销价
     * @param oldPrice 原价
     * @param count 销量
     * @param countDown 倒计时
     */
    fun setData(newPrice : String, oldPrice: String, count: Int, countDown: Long){
        binding.promotionPriceText.setPrice(newPrice,20,30)
        binding.originalText.setPrice(oldPrice,12,14,true)
        // A zero count hides the sales label instead of showing zero sales.
        if(count == 0){
            binding.countText.visibility = View.GONE
        }else{
            binding.countText.visibility = View.VISIBLE
            binding.countText.text = "销量$count"
        }
        // Cancels the previous timer first so two timers never write the same text views or both
        // fire onCountDownFinish.
        countDownTimer?.cancel()
        countDownTimer = null
        countDownTimer = object : CountDownTimer(countDown, 1000) {
            override fun onFinish() {
                onCountDownFinish()
            }

            override fun onTick(millisUntilFinished: Long) {
                // Example: 3,725,000 ms left gives second 3725, minute 62, hour 1, then minute 2
                // and s 5, shown as 01:02:05. Hours are not wrapped at 24, so 100 hours shows as
                // 100.
                val second = millisUntilFinished / 1000
                var minute = second / 60
                val hour = minute / 60
                minute %= 60
                val s = second % 60
                val h = if (hour < 10) {
                    "0$hour"
                } else hour.toString()
                val mi = if (minute < 10) {
                    "0$minute"
                } else minute.toString()
                val se = if (s < 10) {
                    "0$s"
                } else s.toString()

                binding.hourText.text = h
                binding.minuteText.text = mi
                binding.secondText.text = se
            }
        }
        countDownTimer?.start()
    }

    // The screen is gone: stop the countdown so it neither holds this view nor fires onCountDownFinish.
    override fun onDetachedFromWindow() {
        countDownTimer?.cancel()
        super.onDetachedFromWindow()
    }
}
