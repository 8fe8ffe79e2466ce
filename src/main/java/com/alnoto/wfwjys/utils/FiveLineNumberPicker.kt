/*
 * A NumberPicker that defaults to a 200dp height and, once attached, sets private NumberPicker
 * fields by reflection to change the wheel row height and text size.
 */
package com.alnoto.wfwjys.utils

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.NumberPicker
import java.lang.reflect.Field
import kotlin.math.min

/**
 * @Description: 记单词选Number滚动框
 */
class FiveLineNumberPicker : NumberPicker {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    fun dpToPx(dp: Int): Int {
        val density = resources.displayMetrics.density
        // The result is truncated toward zero. At density 2.625, 40dp gives 105px and 16dp gives
        // 42px.
        return (dp * density).toInt()
    }

    @SuppressLint("SoonBlockedPrivateApi")
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        try {
            // If these private fields are absent or their access is refused, the exception is only
            // printed, and the picker keeps its default row height and text size.
            val selectorWheelItemHeight: Field = NumberPicker::class.java.getDeclaredField("mSelectorElementHeight")
            selectorWheelItemHeight.isAccessible = true
            selectorWheelItemHeight.set(this, dpToPx(40))
            val mTextSize: Field = NumberPicker::class.java.getDeclaredField("mTextSize")
            mTextSize.isAccessible = true
            //字体大小
            mTextSize.set(this,dpToPx(16))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // AT_MOST caps the height at the parent's limit, so a 150dp allowance yields 150dp.
        // EXACTLY takes the parent's size, and UNSPECIFIED keeps 200dp.
        var height = dpToPx(200)
        val heightMode = View.MeasureSpec.getMode(heightMeasureSpec)
        val heightSize = View.MeasureSpec.getSize(heightMeasureSpec)
        when (heightMode) {
            View.MeasureSpec.AT_MOST -> height = min(height, heightSize)
            View.MeasureSpec.UNSPECIFIED -> {}
            View.MeasureSpec.EXACTLY -> height = heightSize
            else -> {}
        }
        // The resolved height is passed to NumberPicker as EXACTLY, so its own measuring cannot
        // pick a different height.
        super.onMeasure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
    }

}
