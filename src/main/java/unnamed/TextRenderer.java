/*
 * Draws one caption onto a canvas, either from two StaticLayouts or from a prepared bitmap. The
 * constructor reads the theme's line spacing and derives a stroke width of 2dp in whole pixels,
 * which also serves as the shadow radius and shadow offset. It also sets up the text, background
 * and bitmap paints. For text, draw paints an optional background, then an edge effect chosen by
 * effectType, then the primary layout in textColor. Without text, it scales the bitmap into
 * bitmapBounds. The layouts, offsets and bitmap are not set here and must be filled in before draw
 * is called.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

public final class TextRenderer {
    public int effectType;
    public int effectColor;
    public int textColor;
    public int strokeColor;
    public int backgroundColor;
    public int paddingTop;
    public int padding;
    public int gravity;
    public CharSequence text;
    public StaticLayout primaryLayout;
    public StaticLayout secondaryLayout;
    public float scale;
    public float rotation;
    public final float lineSpacingExtra;
    public final float lineSpacingMultiplier;
    public final float strokeWidth;
    public final float shadowRadius;
    public int offsetX;
    public int offsetY;
    public int maxWidth;
    public int maxHeight;
    public final TextPaint textPaint;
    public final Paint bitmapPaint;
    public final Paint backgroundPaint;
    public Bitmap bitmap;
    public Rect bitmapBounds;
    public float letterSpacing;
    public Layout.Alignment alignment;
    public int lineCount;
    public int lineHeight;
    public int backgroundPadding;
    public float shadowDx;
    public float shadowDy;
    public float shadowSpread;
    public final float shadowOffset;
    public float textSize;

    public TextRenderer(Context context) {
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(null, new int[]{android.R.attr.lineSpacingExtra, android.R.attr.lineSpacingMultiplier}, 0, 0);
        this.lineSpacingExtra = obtainStyledAttributes.getDimensionPixelSize(0, 0);
        this.lineSpacingMultiplier = obtainStyledAttributes.getFloat(1, 1.0f);
        obtainStyledAttributes.recycle();
        // Converts 2dp to pixels and rounds the result. For example, densityDpi 320 gives 320 * 2
        // / 160 = 4 px, and 480 gives 6 px.
        this.strokeWidth = Math.round(context.getResources().getDisplayMetrics().densityDpi * 2.0f / 160.0f);
        this.shadowRadius = this.strokeWidth;
        this.shadowOffset = this.shadowRadius;
        TextPaint textPaint = new TextPaint();
        this.textPaint = textPaint;
        textPaint.setAntiAlias(true);
        textPaint.setSubpixelText(true);
        Paint paint = new Paint();
        this.backgroundPaint = paint;
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        Paint paint2 = new Paint();
        this.bitmapPaint = paint2;
        paint2.setAntiAlias(true);
        paint2.setFilterBitmap(true);
    }

    public final void draw(Canvas canvas, boolean hasText) {
        int i;
        if (hasText) {
            StaticLayout primary = this.primaryLayout;
            StaticLayout secondary = this.secondaryLayout;
            // Both layouts are required; if either is null, nothing is drawn. The save and
            // restoreToCount pair undoes the translate to the caption's offset.
            if (primary != null && secondary != null) {
                int save = canvas.save();
                canvas.translate((float) this.offsetX, (float) this.offsetY);
                // Drawn only when the background color is not fully transparent. It reaches
                // backgroundPadding beyond each side of the primary layout's width and spans its
                // full height.
                if (Color.alpha(this.backgroundColor) > 0) {
                    int color = this.backgroundColor;
                    Paint paint = this.backgroundPaint;
                    paint.setColor(color);
                    canvas.drawRect((float) (-this.backgroundPadding), 0f, (float) (primary.getWidth() + this.backgroundPadding), (float) primary.getHeight(), paint);
                }
                int i2 = this.effectType;
                TextPaint textPaint = this.textPaint;
                // Outline effect: the secondary layout is drawn filled and stroked in effectColor
                // with round joins. The primary layout is then drawn over it in textColor with a
                // plain fill.
                if (i2 == 1) {
                    textPaint.setStrokeJoin(Paint.Join.ROUND);
                    textPaint.setStrokeWidth(this.strokeWidth);
                    textPaint.setColor(this.effectColor);
                    textPaint.setStyle(Paint.Style.FILL_AND_STROKE);
                    secondary.draw(canvas);
                } else {
                    float f = this.shadowRadius;
                    // Drop-shadow effect: the shadow is only set on the paint here and is rendered
                    // when the primary layout is drawn. It is offset by shadowRadius on both axes.
                    if (i2 == 2) {
                        float f2 = this.shadowOffset;
                        textPaint.setShadowLayer(f, f2, f2, this.effectColor);
                    } else if (i2 == 3 || i2 == 4) {
                        if (i2 == 3) {
                            i = 1;
                        } else {
                            i = 0;
                        }
                        int i3 = this.effectColor;
                        int i4 = this.effectColor;
                        if (i != 0) {
                            i4 = -1;
                        }
                        if (i == 0) {
                            i3 = -1;
                        }
                        float f3 = f / 2.0f;
                        textPaint.setColor(this.textColor);
                        textPaint.setStyle(Paint.Style.FILL);
                        textPaint.setShadowLayer(f, -f3, -f3, i4);
                        secondary.draw(canvas);
                        textPaint.setShadowLayer(f, f3, f3, i3);
                    }
                }
                textPaint.setColor(this.textColor);
                textPaint.setStyle(Paint.Style.FILL);
                primary.draw(canvas);
                // Clears any shadow so the shared text paint does not carry it into the next draw.
                textPaint.setShadowLayer(0.0f, 0.0f, 0.0f, 0);
                canvas.restoreToCount(save);
                return;
            }
            return;
        }
        Rect rect = this.bitmapBounds;
        // On the bitmap path, both bitmap and bitmapBounds must be set or these calls throw. The
        // whole bitmap is scaled into the bounds with filtering.
        rect.getClass();
        Bitmap bitmap2 = this.bitmap;
        bitmap2.getClass();
        canvas.drawBitmap(bitmap2, (Rect) null, rect, this.bitmapPaint);
    }
}
