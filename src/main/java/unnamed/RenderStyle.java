/*
 * Holds paint state for rendering: fill and stroke Paints, optional PaintSpecs, flags for fill,
 * stroke and clip, and a StyleConfig. The no-argument constructor builds defaults. The copy
 * constructor builds new Paints from the source's, copies each non-null spec and clones the style.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.Log;

public final class RenderStyle {
    public final Paint fillPaint;
    public boolean hasClip;
    public boolean hasFill;
    public boolean hasStroke;
    public PaintSpec fillPaint2;
    public PaintSpec strokePaint2;
    public final Paint strokePaint;
    public final StyleConfig styleState;

    public RenderStyle(RenderStyle renderStyle) {
        this.hasFill = renderStyle.hasFill;
        this.hasStroke = renderStyle.hasStroke;
        this.fillPaint = new Paint(renderStyle.fillPaint);
        this.strokePaint = new Paint(renderStyle.strokePaint);
        PaintSpec paintSpec = renderStyle.fillPaint2;
        // A null spec stays null in the copy rather than being wrapped.
        if (paintSpec != null) {
            this.fillPaint2 = new PaintSpec(paintSpec);
        }
        PaintSpec paintSpec2 = renderStyle.strokePaint2;
        if (paintSpec2 != null) {
            this.strokePaint2 = new PaintSpec(paintSpec2);
        }
        this.hasClip = renderStyle.hasClip;
        StyleConfig styleConfig;
        try {
            styleConfig = (StyleConfig) renderStyle.styleState.clone();
        } catch (CloneNotSupportedException e) {
            Log.e("SVGAndroidRenderer", "Unexpected clone error", e);
            styleConfig = StyleConfig.createDefault();
        }
        this.styleState = styleConfig;
    }

    /**
     * Leaves both PaintSpecs null and all three flags false; only the two Paints and the style
     * config are built.
     */
    public RenderStyle() {
        Paint paint = new Paint();
        this.fillPaint = paint;
        // Both paints get the same flags, hinting and typeface, and differ only in their fill or
        // stroke style.
        paint.setFlags(193);
        paint.setHinting(0);
        paint.setStyle(Paint.Style.FILL);
        paint.setTypeface(Typeface.DEFAULT);
        Paint paint2 = new Paint();
        this.strokePaint = paint2;
        paint2.setFlags(193);
        paint2.setHinting(0);
        paint2.setStyle(Paint.Style.STROKE);
        paint2.setTypeface(Typeface.DEFAULT);
        this.styleState = StyleConfig.createDefault();
    }
}
