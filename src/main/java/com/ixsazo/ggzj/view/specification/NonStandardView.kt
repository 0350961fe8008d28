/*
 * A FrameLayout that asks for a non-standard quantity in one of three input layouts (single length
 * or width, area, or volume), picked by the rule flag passed to setData. setData stores the flag
 * in type, shows the matching layout and attaches listeners to that layout's number fields and
 * count control. Any edit runs calculate, which works out the amount, times the count, and passes
 * it to resultChangeCallback. The read-only properties result, diyParam, count and diyResult read
 * the inputs of whichever layout type selects.
 */
package com.ixsazo.ggzj.view.specification

import android.content.Context
import android.text.Editable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.ixsazo.ggzj.data.common.SpecRule
import com.ixsazo.ggzj.databinding.ViewNonStandardBinding
import com.ixsazo.ggzj.utils.SimpleTextWatcher
import com.ixsazo.ggzj.utils.getTwoRound

/**
 * describe:非标单位view
 */
class NonStandardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    /**结果变化回调*/
    var resultChangeCallback: (Double) -> Unit = {}

    /**
     * Inflated with attachToRoot false, so init must add the root itself or nothing would be
     * shown.
     */
    private var binding: ViewNonStandardBinding = ViewNonStandardBinding.inflate(LayoutInflater.from(context), this, false)

    lateinit var type: String

    init {
        addView(binding.root)
        initView()
        // Until setData runs, every getter takes the length/width branch because type is "0".
        type = "0"
    }

    /**根据长宽高得到标准单位总和*/
    val result: Double
        get() {
            // For area and volume, the unit amount is read back from the text that calculate last
            // wrote into areaView or volumeView, not from the raw fields. For types 0 and 1 it is
            // the typed length itself.
            var mCount = 0
            var mUnitNumber = ""
            when (type) {
                "3" -> {//体积
                    mCount = binding.volumeLayout.volumeCountView.getCartNum()
                    mUnitNumber = binding.volumeLayout.volumeView.getContent()
                }
                "2" -> {//面积
                    mCount = binding.areaLayout.areaCountView.getCartNum()
                    mUnitNumber = binding.areaLayout.areaView.getContent()
                }
                "0", "1" -> {//长短或宽 单+双
                    mCount = binding.lengthLayout.lengthCountView.getCartNum()
                    mUnitNumber = binding.lengthLayout.singleLengthView.getContent()
                }
            }
            return try {
                mCount * mUnitNumber.toDouble()
            } catch (e: Exception) {
                e.printStackTrace()
                0.0
            }

        }

    /**
     * 根据当前类型得到长宽高传入参数
     */
    val diyParam: String
        get() {
            // Types 0 and 1 read the same field and differ only in their label. The text holds the
            // raw field contents, not parsed numbers.
            return when (type) {
                "3" -> "长=${binding.volumeLayout.volumeLengthView.getContent()},宽=${binding.volumeLayout.volumeWidthView.getContent()},高=${binding.volumeLayout.volumeHeightView.getContent()}"
                "2" -> "长=${binding.areaLayout.areaLengthView.getContent()},宽=${binding.areaLayout.areaWidthView.getContent()}"
                "0" -> "长/宽/高/张=${binding.lengthLayout.singleLengthView.getContent()}"
                "1" -> "宽=${binding.lengthLayout.singleLengthView.getContent()}"
                else -> ""
            }
        }

    /**
     * Unlike result, which gives 0.0 for an unrecognised type, this falls back to a count of 1.
     */
    val count: Int
        get() {
            return when (type) {
                "3" -> binding.volumeLayout.volumeCountView.getCartNum()//体积
                "2" -> binding.areaLayout.areaCountView.getCartNum()//面积
                "0", "1" -> binding.lengthLayout.lengthCountView.getCartNum()//长短或宽 单+双
                else -> 1
            }
        }
    /**
     * 根据当前类型得到长宽高乘积
     */
    val diyResult: Double
        get() {
            // The bare product of the dimensions, not multiplied by the count. Example: 2 × 3 × 4
            // gives 24.0 whatever the count is.
            return when (type) {
                "3" -> binding.volumeLayout.volumeLengthView.getNumber() * binding.volumeLayout.volumeWidthView.getNumber() * binding.volumeLayout.volumeHeightView.getNumber()
                "2" -> binding.areaLayout.areaLengthView.getNumber() * binding.areaLayout.areaWidthView.getNumber()
                "0", "1" -> binding.lengthLayout.singleLengthView.getNumber()

                else -> 0.0
            }
        }

    private fun initView() {
    }

    /**
     * 根据规则设置界面布局
     */
    fun setData(unitPrice: Double, specRule: SpecRule, unit: String) {

        // A null flag is treated as "0". A flag outside 0–3 changes type but shows no layout and
        // attaches no listeners.
        type = specRule.flag ?: "0"

        when (type) {
            "3" -> {//体积
                showLayout(binding.volumeLayout.root)
                // The price is shown as text with a ￥ prefix. Only the display uses it; no
                // calculation here reads it.
                binding.volumeLayout.volumeUnitPriceView.setContent("￥${unitPrice}")
                binding.volumeLayout.volumeUnitView.setContent(unit)
                handleForVolume()
            }
            "2" -> {//面积
                showLayout(binding.areaLayout.root)
                binding.areaLayout.areaUnitPriceView.setContent("￥${unitPrice}")
                binding.areaLayout.areaUnitView.setContent(unit)
                handleForArea()
            }
            "0", "1" -> {//长短或宽 单+双
                showLayout(binding.lengthLayout.root)
                binding.lengthLayout.singleUnitPriceView.setContent("￥${unitPrice}")
                binding.lengthLayout.singleUnitView.setContent(unit)

                handleForLengthOrWidth()

            }
        }
    }

    /**长度、宽度变化*/
    private fun handleForLengthOrWidth() {
        // Each change to the length text, including clearing it, triggers a recalculation.
        binding.lengthLayout.singleLengthView.getContentEdit().addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                calculate()
            }
        })

        // Changing the count must also recalculate, because the total sent out is amount × count.
        binding.lengthLayout.lengthCountView.setOnCountChangeCallback {
            calculate()
        }
    }

    private fun handleForArea() {
        // Both dimensions need a watcher, since either one changes the area.
        binding.areaLayout.areaLengthView.getContentEdit().addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                calculate()
            }
        })
        binding.areaLayout.areaWidthView.getContentEdit().addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                calculate()
            }
        })
        binding.areaLayout.areaCountView.setOnCountChangeCallback {
            calculate()
        }
    }

    private fun handleForVolume() {
        // Volume depends on three dimensions plus the count, so all four inputs are wired.
        binding.volumeLayout.volumeLengthView.getContentEdit().addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                calculate()
            }
        })
        binding.volumeLayout.volumeWidthView.getContentEdit().addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                calculate()
            }
        })
        binding.volumeLayout.volumeHeightView.getContentEdit().addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                calculate()
            }
        })
        binding.volumeLayout.volumeCountView.setOnCountChangeCallback {
            calculate()
        }

    }

    private fun showLayout(layout: View) {
        // All three layouts are hidden first, so the one passed in ends up the only one visible.
        binding.lengthLayout.root.visibility = View.GONE
        binding.areaLayout.root.visibility = View.GONE
        binding.volumeLayout.root.visibility = View.GONE

        layout.visibility = View.VISIBLE
    }

    /**计算结果并回调*/
    private fun calculate() {
        // Reads type at call time, so listeners always follow the most recent setData.
        var mCount = 0
        var result = 0.0
        when (type) {
            "2" -> {
                mCount = binding.areaLayout.areaCountView.getCartNum()

                // Example: length 2 × width 3 = 6, shown in areaView after getTwoRound. With count
                // 4, the callback receives 24.0.
                result = binding.areaLayout.areaLengthView.getNumber() * binding.areaLayout.areaWidthView.getNumber()
                //重新赋值
                binding.areaLayout.areaView.setContent(result.getTwoRound())
                //面积乘个数提交到外部回调
                resultChangeCallback(result * mCount)
            }
            "3" -> {
                mCount = binding.volumeLayout.volumeCountView.getCartNum()
                // Same pattern as area, with one more factor. The product is written to volumeView
                // before the callback receives product × count.
                result = binding.volumeLayout.volumeLengthView.getNumber() * binding.volumeLayout.volumeWidthView.getNumber() * binding.volumeLayout.volumeHeightView.getNumber()
                //重新赋值
                binding.volumeLayout.volumeView.setContent(result.getTwoRound())
                //体积乘个数提交到外部回调
                resultChangeCallback(result * mCount)
            }
            "0", "1" -> {
                mCount = binding.lengthLayout.lengthCountView.getCartNum()
                // This branch writes no display field; the callback gets length × count directly.
                // Example: 1.5 with count 2 sends 3.0.
                result = binding.lengthLayout.singleLengthView.getNumber() * mCount
                resultChangeCallback(result)
            }
        }
    }

}
