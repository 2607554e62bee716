/*
 * Raises spanned text by shifting its baseline by 0.75 of the negative font ascent, applied in
 * both measure and draw so layout matches rendering.
 */
package app.fenvarex.player

import android.text.TextPaint
import android.text.style.MetricAffectingSpan

class SuperscriptSpan : MetricAffectingSpan() {
    override fun updateDrawState(paint: TextPaint) {
        applyBaselineShift(paint)
    }

    override fun updateMeasureState(paint: TextPaint) {
        applyBaselineShift(paint)
    }

    private fun applyBaselineShift(textPaint: TextPaint) {
        val shiftAmount = ((textPaint.ascent() * 0.75f).toInt())
        textPaint.baselineShift += shiftAmount
    }
}
