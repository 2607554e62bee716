/*
 * Raises the spanned text by three quarters of the paint's ascent, like a superscript, both when
 * measuring and when drawing.
 */
package app.fenvarex.player

import android.text.TextPaint
import android.text.style.MetricAffectingSpan

class BaselineShiftSpan : MetricAffectingSpan() {
    override fun updateDrawState(tp: TextPaint) {
        tp.baselineShift += (tp.ascent() * 0.75f).toInt()
    }

    override fun updateMeasureState(tp: TextPaint) {
        tp.baselineShift += (tp.ascent() * 0.75f).toInt()
    }
}
