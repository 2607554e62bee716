/*
 * A TextView that can draw a solid outline around its glyphs: when an outline is set, onDraw draws
 * the text twice, first as a stroke in the outline colour and then as a normal fill on top.
 */
package app.fenvarex.player.ui.common;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Custom TextView supporting border strokes.
 */
public final class OutlinedTextView extends AppCompatTextView {
    /**
     * Both default to zero, so until setStroke gives a positive width and non-zero colour, the
     * view draws like a plain TextView.
     */
    public int outlineColor;
    public float outlineWidth;

    public OutlinedTextView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    /** Sets the outline colour and width (px) and redraws. */
    public final void setStroke(int color, float width) {
        outlineColor = color;
        outlineWidth = width;
        invalidate();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        if (outlineWidth <= 0.0f || outlineColor == 0) {
            super.onDraw(canvas);
            return;
        }

        // The fill style, stroke width and colour state list are saved so they can be restored for
        // the second, normal pass.
        Paint.Style fillStyle = getPaint().getStyle();
        float fillStrokeWidth = getPaint().getStrokeWidth();
        ColorStateList textColor = getTextColors();

        getPaint().setStyle(Paint.Style.STROKE);
        getPaint().setStrokeWidth(outlineWidth);
        getPaint().setStrokeJoin(Paint.Join.ROUND);
        getPaint().setStrokeCap(Paint.Cap.ROUND);

        // The outline pass draws through the normal text drawing, so the text colour is swapped to
        // the outline colour for this pass only.
        setTextColor(outlineColor);
        super.onDraw(canvas);

        getPaint().setStyle(fillStyle);
        getPaint().setStrokeWidth(fillStrokeWidth);

        // The fill is drawn second so it sits on top of the stroke, leaving only the stroke's
        // outer half visible as the border.
        setTextColor(textColor);
        super.onDraw(canvas);
    }
}
