/*
 * Draws parallel diagonal lines at a set angle and spacing across the whole view, styled from XML
 * attributes or the setters. onDraw works out how far the view's corners reach across the line
 * direction and draws one line per spacing step over that range.
 */
package app.fenvarex.player.ui.common;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import unnamed.GradientFocusFrameStyleable;

/**
 * Renders a background pattern of evenly spaced diagonal stripes.
 */
public final class DiagonalHatchView extends View {

    /**
     * Flag 1 is Paint.ANTI_ALIAS_FLAG.
     */
    public final Paint hatchPaint = new Paint(1);
    public float angleDegrees = 128.0f;
    public float spacingPx;

    public DiagonalHatchView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        hatchPaint.setStyle(Paint.Style.STROKE);
        // Defaults are 11dp spacing, 1dp stroke and 128 degrees; the XML attributes at index 0
        // (angle), 1 (color), 2 (spacing) and 3 (stroke width) override them.
        this.spacingPx = 11.0f * getResources().getDisplayMetrics().density;
        float strokeWidthPx = 1.0f * getResources().getDisplayMetrics().density;
        int color = 150994943;
        if (attrs != null) {
            TypedArray typedArrayObtainStyledAttributes =
                    context.obtainStyledAttributes(
                            attrs, GradientFocusFrameStyleable.DiagonalHatchViewAttrs);
            color = typedArrayObtainStyledAttributes.getColor(1, 150994943);
            setAngleDegrees(typedArrayObtainStyledAttributes.getFloat(0, 128.0f));
            // Spacing from XML goes through setSpacingPx, so it is clamped to at least 1px as
            // well.
            setSpacingPx(
                    typedArrayObtainStyledAttributes.getDimension(
                            2, 11.0f * getResources().getDisplayMetrics().density));
            strokeWidthPx =
                    typedArrayObtainStyledAttributes.getDimension(3, strokeWidthPx);
            typedArrayObtainStyledAttributes.recycle();
        }
        hatchPaint.setColor(color);
        hatchPaint.setStrokeWidth(strokeWidthPx);
    }

    public final float getAngleDegrees() {
        return this.angleDegrees;
    }

    public final float getSpacingPx() {
        return this.spacingPx;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float width = getWidth();
        float height = getHeight();
        if (width <= 0.0f || height <= 0.0f) {
            return;
        }
        double radians = Math.toRadians(this.angleDegrees);
        float cosAngle = (float) Math.cos(radians);
        float sinAngle = (float) Math.sin(radians);
        // (uX, uY) is the unit normal to the line direction (cos, sin); each line is placed by its
        // offset along this normal.
        float uX = -sinAngle;
        float uY = cosAngle;
        // Projections of the four corners (0,0), (w,0), (0,h) and (w,h) onto the normal; their min
        // and max bound the offsets any line touching the view can have.
        float[] cornerProjectionOffsets = {
                0.0f, uX * width, uY * height, (uX * width) + (uY * height)
        };
        float minOffset = cornerProjectionOffsets[0];
        for (int i = 1; i < 4; i++) {
            minOffset = Math.min(minOffset, cornerProjectionOffsets[i]);
        }
        float maxOffset = cornerProjectionOffsets[0];
        for (int i2 = 1; i2 < 4; i2++) {
            maxOffset = Math.max(maxOffset, cornerProjectionOffsets[i2]);
        }
        // Each line runs a full diagonal length both ways from its center point, so it always
        // crosses the whole view. For example, at 90 degrees the normal is (-1, 0), offsets run
        // from -w to 0, and the lines are vertical stripes spread across the width.
        float radius = (float) Math.hypot(width, height);
        float centerX = width / 2.0f;
        float centerY = height / 2.0f;
        // The range is widened by one spacing at each end so the edges are covered too.
        for (float projectionOffset = minOffset - this.spacingPx;
             projectionOffset <= this.spacingPx + maxOffset;
             projectionOffset += this.spacingPx) {
            // Offsets are measured from the middle of the range, which corresponds to the view's
            // center point, so lines are laid out around the center.
            float offsetFromCenter = projectionOffset - ((minOffset + maxOffset) / 2.0f);
            float centerLineX = centerX + (offsetFromCenter * uX);
            float centerLineY = centerY + (offsetFromCenter * uY);
            canvas.drawLine(
                    centerLineX - (cosAngle * radius),
                    centerLineY - (sinAngle * radius),
                    centerLineX + (cosAngle * radius),
                    centerLineY + (sinAngle * radius),
                    hatchPaint);
        }
    }

    public final void setAngleDegrees(float f) {
        this.angleDegrees = f;
        invalidate();
    }

    public final void setHatchColor(int i) {
        hatchPaint.setColor(i);
        invalidate();
    }

    public final void setSpacingPx(float f) {
        // Clamped to at least 1px: a zero spacing would never advance the loop in onDraw, and a
        // tiny one would draw a huge number of lines.
        this.spacingPx = f < 1.0f ? 1.0f : f;
        invalidate();
    }
}
