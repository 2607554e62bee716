/*
 * Computes where and how a TextInputLayout label is drawn as it moves between a collapsed box and
 * an expanded box. recalculate lays the text out at the fully expanded state and then the fully
 * collapsed state to fix draw origins from each box's gravity. applyInterpolatedValues then blends
 * position, size scale, letter spacing, color and shadow for the current expandedFraction and
 * posts a redraw on the view. calculateTextLayout rebuilds the StaticLayout only when its inputs
 * change, and all steps share textPaint, so the order of layout passes decides what the paint
 * holds. The color, typeface and fraction setters all lead into these methods.
 */
package unnamed;

import android.animation.TimeInterpolator;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.os.Build;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.core.text.TextDirectionHeuristicsCompat;

import com.google.android.material.resources.CancelableFontCallback;
import com.google.android.material.textfield.TextInputLayout;

public final class CollapsingTextHelper {
    public CharSequence text;
    /**
     * Text held by the current textLayout. While it is null, calculateTextLayout builds a layout
     * even when nothing else changed.
     */
    public CharSequence textToDraw;
    public boolean isRtl;
    /**
     * Ratio of the interpolated text size to collapsedTextSize when the layout is built at
     * collapsed size. It is 1 when no scaling applies, and linear text is enabled on the paint
     * whenever it is not 1.
     */
    public float scale;
    public float currentTextSize;
    public float currentShadowRadius;
    public float currentShadowDx;
    public float currentShadowDy;
    public int currentShadowColor;
    public int currentMaxLines;
    /**
     * Drawable state read by getCurrentColor. While it is null, the default color of each
     * ColorStateList is used.
     */
    public int[] stateSet;
    /**
     * Forces the next calculateTextLayout call to rebuild the layout, and that call clears it
     * again.
     */
    public boolean layoutDirty;
    public TimeInterpolator positionInterpolator;
    public TimeInterpolator textSizeInterpolator;
    public float shadowRadius;
    public float shadowDx;
    public float shadowDy;
    public ColorStateList shadowColor;
    public float expandedLetterSpacing;
    public float collapsedLetterSpacing;
    public float currentLetterSpacing;
    public StaticLayout textLayout;
    /**
     * Width of ellipsizedText as measured with textPaint in recalculate. It is used to place and
     * clamp the expanded text horizontally.
     */
    public float textToDrawWidth;
    // 0 shows the collapsed state, 1 the expanded state
    public float expandedFraction;
    /**
     * Cross-fade weights computed by applyInterpolatedValues with the FAST_OUT_SLOW_IN curve. The
     * expanded weight uses the reversed fraction and is then inverted.
     */
    public float expandedTextBlend;
    public float collapsedTextBlend;
    public CharSequence ellipsizedText;
    public ColorStateList collapsedTextColor;
    public ColorStateList expandedTextColor;
    public boolean alignCollapsedToDescent;
    public int lineCount;
    public float collapsedDrawY;
    public float expandedDrawY;
    public float collapsedDrawX;
    public float expandedDrawX;
    public float currentDrawX;
    public float currentDrawY;
    public Typeface expandedTypeface;
    public Typeface adjustedExpandedTypeface;
    public Typeface defaultExpandedTypeface;
    public Typeface collapsedTypeface;
    public Typeface adjustedCollapsedTypeface;
    public Typeface defaultCollapsedTypeface;
    public Typeface currentTypeface;
    public CancelableFontCallback fontCallback;
    /**
     * 16 & 0x70 is 16, which is neither 48 nor 80, so recalculate centers the text vertically. 16
     * & 0x800007 is 0, so the text starts at the left edge of its bounds.
     */
    public int collapsedGravity = 16;
    public int expandedGravity = 16;
    public float collapsedTextSize = 15.0F;
    public float expandedTextSize = 15.0F;
    public final TextUtils.TruncateAt textUtilsTruncationMode = TextUtils.TruncateAt.END;
    public final boolean isRtlTextDirectionHeuristicsEnabled;
    public int collapsedMaxLines;
    public int expandedMaxLines;
    public final float lineSpacingMultiplier;
    public final boolean breakStrategySelectionEnabled;
    /**
     * A value of -1 means calculateExpandedTextHeight measures the height from the paint's ascent
     * instead of returning a fixed value.
     */
    public int fixedExpandedTextHeight;
    public int fixedCollapsedTextHeight;
    public final TextInputLayout textInputLayout;
    public final TextPaint textPaint;
    public final TextPaint tmpPaint;
    /**
     * Set elsewhere. The positioning code in recalculate reads both rectangles, and
     * applyInterpolatedValues blends between them.
     */
    public final Rect expandedBounds;
    public final Rect collapsedBounds;
    public final RectF currentBounds;

    public CollapsingTextHelper(TextInputLayout textInputLayout) {
        isRtlTextDirectionHeuristicsEnabled = true;
        collapsedMaxLines = 1;
        expandedMaxLines = 1;
        lineSpacingMultiplier = 1.0F;
        breakStrategySelectionEnabled = true;
        fixedExpandedTextHeight = -1;
        fixedCollapsedTextHeight = -1;
        this.textInputLayout = textInputLayout;
        // tmpPaint starts as a copy of textPaint. It is used for measuring, so measurement never
        // changes the paint that draws.
        textPaint = new TextPaint(129);
        tmpPaint = new TextPaint(textPaint);
        expandedBounds = new Rect();
        collapsedBounds = new Rect();
        currentBounds = new RectF();
        // This call must come last because it reads the view, paints and bounds assigned above. On
        // API 31 and above it resolves the still-null typefaces and forces a recalculate, which
        // does nothing while text is null.
        onConfigurationChanged(textInputLayout.getContext().getResources().getConfiguration());
    }

    // Blends each ARGB channel from the first color towards the second by the given ratio.
    public static int blendColors(int fromColor, float ratio, int toColor) {
        float inverseRatio = 1.0F - ratio;
        float fromAlpha = Color.alpha(fromColor) * inverseRatio;
        float alpha = Color.alpha(toColor) * ratio + fromAlpha;
        float fromRed = Color.red(fromColor) * inverseRatio;
        float red = Color.red(toColor) * ratio + fromRed;
        float fromGreen = Color.green(fromColor) * inverseRatio;
        float green = Color.green(toColor) * ratio + fromGreen;
        float fromBlue = Color.blue(fromColor) * inverseRatio;
        float blue = Color.blue(toColor) * ratio + fromBlue;
        // Each channel is rounded. For example, red 200 blended towards 100 at ratio 0.25 gives
        // 200*0.75 + 100*0.25 = 175. Ratio 0 keeps fromColor's channels and ratio 1 gives
        // toColor's.
        return Color.argb(Math.round(alpha), Math.round(red), Math.round(green), Math.round(blue));
    }

    /**
     * With no interpolator the fraction is passed on unchanged; otherwise it is eased by the
     * interpolator before InterpolationUtils.lerp.
     */
    public static float interpolate(float start, float end, float fraction, TimeInterpolator interpolator) {
        return InterpolationUtils.lerp(start, end, interpolator != null ? interpolator.getInterpolation(fraction) : fraction);
    }

    /**
     * Applies the current expandedFraction to the bounds, draw origin, layout, letter spacing,
     * cross-fade weights, color and shadow, then posts a redraw. recalculate must already have
     * filled the collapsed and expanded draw positions, because they are read here.
     */
    public final void applyInterpolatedValues() {
        float fraction = this.expandedFraction;
        Rect collapsed = this.collapsedBounds;
        float collapsedLeft = collapsed.left;
        Rect expanded = this.expandedBounds;
        float left = interpolate(collapsedLeft, expanded.left, fraction, positionInterpolator);
        RectF current = this.currentBounds;
        current.left = left;
        // The top edge follows the draw Y positions rather than the bounds' top, so it always
        // equals currentDrawY.
        current.top = interpolate(collapsedDrawY, expandedDrawY, fraction, positionInterpolator);
        current.right = interpolate(collapsed.right, expanded.right, fraction, positionInterpolator);
        current.bottom = interpolate(collapsed.bottom, expanded.bottom, fraction, positionInterpolator);
        currentDrawX = interpolate(collapsedDrawX, expandedDrawX, fraction, positionInterpolator);
        currentDrawY = interpolate(collapsedDrawY, expandedDrawY, fraction, positionInterpolator);
        // This call may swap the layout, for example when the fraction crosses 0.5 and the
        // max-line count switches.
        calculateTextLayout(fraction, false);
        View view = this.textInputLayout;
        view.postInvalidateOnAnimation();
        float expandedSpacing = expandedLetterSpacing;
        float collapsedSpacing = collapsedLetterSpacing;
        Paint paint = textPaint;
        // Letter spacing is eased with FAST_OUT_SLOW_IN only when the two spacings differ; equal
        // spacings are set directly.
        if (expandedSpacing != collapsedSpacing) {
            paint.setLetterSpacing(interpolate(collapsedSpacing, expandedSpacing, fraction, InterpolationUtils.FAST_OUT_SLOW_IN));
        } else {
            paint.setLetterSpacing(expandedSpacing);
        }
        float inverseFraction = 1.0F - fraction;
        expandedTextBlend = 1.0F - interpolate(0.0F, 1.0F, inverseFraction, InterpolationUtils.FAST_OUT_SLOW_IN);
        view.postInvalidateOnAnimation();
        collapsedTextBlend = interpolate(1.0F, 0.0F, fraction, InterpolationUtils.FAST_OUT_SLOW_IN);
        view.postInvalidateOnAnimation();
        ColorStateList expandedColor = this.expandedTextColor;
        ColorStateList collapsedColor = this.collapsedTextColor;
        // The ColorStateLists are compared by reference. The blend runs from the collapsed color
        // towards the expanded color by the fraction.
        if (expandedColor != collapsedColor) {
            paint.setColor(blendColors(getCurrentColor(collapsedColor), fraction, getCurrentColor(this.expandedTextColor)));
        } else {
            paint.setColor(getCurrentColor(expandedColor));
        }
        // The shadow values grow from zero towards the configured shadow. blendColors with ratio 0
        // returns 0, so at fraction 0 the shadow color is fully transparent.
        currentShadowRadius = InterpolationUtils.lerp(0.0F, shadowRadius, fraction);
        currentShadowDx = InterpolationUtils.lerp(0.0F, shadowDx, fraction);
        currentShadowDy = InterpolationUtils.lerp(0.0F, shadowDy, fraction);
        int shadow = currentShadowColor = blendColors(0, fraction, getCurrentColor(shadowColor));
        paint.setShadowLayer(currentShadowRadius, currentShadowDx, currentShadowDy, shadow);
        view.postInvalidateOnAnimation();
    }

    /**
     * A layout direction of 1 means RTL. With heuristics enabled, the first strong character of
     * the text decides the direction, and the layout direction is the default when no strong
     * character is found.
     */
    public final boolean isRtlText(CharSequence charSequence) {
        int layoutDirection = textInputLayout.getLayoutDirection();
        boolean rtlLayout = true;
        if (layoutDirection != 1) {
            rtlLayout = false;
        }
        if (isRtlTextDirectionHeuristicsEnabled) {
            return (rtlLayout ? TextDirectionHeuristicsCompat.FIRSTSTRONG_RTL : TextDirectionHeuristicsCompat.FIRSTSTRONG_LTR).isRtl(charSequence, 0, charSequence.length());
        }
        return rtlLayout;
    }

    /**
     * Chooses text size, letter spacing, typeface, available width and max lines for the given
     * fraction. It rebuilds textLayout only when one of these differs from the stored current
     * values, the width no longer matches the layout, or layoutDirty is set. forceRecalculate
     * skips the single-line width clamp.
     */
    public final void calculateTextLayout(float fraction, boolean forceRecalculate) {
        if (text != null) {
            float expandedWidth = expandedBounds.width();
            float availableWidth = collapsedBounds.width();
            float textSize;
            float letterSpacing;
            Typeface typeface;
            // A fraction within 1e-05 of 1 counts as expanded. A single-line label is then laid
            // out at expanded size and width with scale 1, while a multi-line label keeps the
            // collapsed size and width and is scaled up instead.
            if (Math.abs(fraction - 1.0F) < 1e-05F) {
                if (isExpandedSingleLine()) {
                    textSize = this.expandedTextSize;
                } else {
                    textSize = collapsedTextSize;
                }
                if (isExpandedSingleLine()) {
                    letterSpacing = expandedLetterSpacing;
                } else {
                    letterSpacing = collapsedLetterSpacing;
                }
                scale = isExpandedSingleLine() ? 1.0F : interpolate(collapsedTextSize, this.expandedTextSize, fraction, textSizeInterpolator) / collapsedTextSize;
                availableWidth = !isExpandedSingleLine() ? availableWidth : expandedWidth;
                // The expanded typeface is used for both single-line and multi-line labels in this
                // branch.
                typeface = this.expandedTypeface;
            } else {
                textSize = collapsedTextSize;
                letterSpacing = collapsedLetterSpacing;
                typeface = collapsedTypeface;
                // A fraction within 1e-05 of 0 counts as collapsed, so scale is exactly 1 and
                // linear text is turned off.
                if (Math.abs(fraction - 0.0F) < 1e-05F) {
                    scale = 1.0F;
                } else {
                    scale = interpolate(collapsedTextSize, this.expandedTextSize, fraction, textSizeInterpolator) / collapsedTextSize;
                }
                float sizeRatio = this.expandedTextSize / collapsedTextSize;
                // The clamp keeps a single-line label from outgrowing the expanded box once it is
                // scaled up. For example, collapsed 12, expanded 18 and a collapsed width of 300
                // give 300*1.5 = 450 > 400, so the width becomes min(400/1.5, 300) ≈ 266.7.
                if (!forceRecalculate && availableWidth * sizeRatio > expandedWidth && isExpandedSingleLine()) {
                    availableWidth = Math.min(expandedWidth / sizeRatio, availableWidth);
                }
            }
            int maxLines;
            // Below 0.5 the collapsed max-line count applies; from 0.5 on, the expanded one
            // applies.
            if (fraction < 0.5F) {
                maxLines = this.collapsedMaxLines;
            } else {
                maxLines = expandedMaxLines;
            }
            TextPaint paint = textPaint;
            boolean updateDrawText = false;
            // With no positive width the stored current values are left alone. Any build below
            // then uses the size, spacing and typeface that were set last.
            if (availableWidth > 0.0F) {
                boolean textSizeChanged = currentTextSize != textSize;
                boolean letterSpacingChanged = currentLetterSpacing != letterSpacing;
                boolean typefaceChanged = currentTypeface != typeface;
                Layout layout = textLayout;
                boolean widthChanged = layout != null && availableWidth != layout.getWidth();
                boolean maxLinesChanged = currentMaxLines != maxLines;
                boolean changed = textSizeChanged || letterSpacingChanged || widthChanged || typefaceChanged || maxLinesChanged || layoutDirty;
                currentTextSize = textSize;
                currentLetterSpacing = letterSpacing;
                currentTypeface = typeface;
                layoutDirty = false;
                currentMaxLines = maxLines;
                paint.setLinearText(scale != 1.0F);
                updateDrawText = changed;
            }
            // A null textToDraw also forces a build, as on the first call.
            if (textToDraw == null || updateDrawText) {
                paint.setTextSize(currentTextSize);
                paint.setTypeface(currentTypeface);
                paint.setLetterSpacing(currentLetterSpacing);
                boolean rtl = isRtl = isRtlText(text);
                // Max lines is forced to 1 when both limits are at most 1 or the text is RTL. A
                // multi-line expanded label gets its width multiplied by scale, so the wrap
                // matches the scaled-up text.
                textLayout = createStaticLayout(this.collapsedMaxLines <= 1 && expandedMaxLines <= 1 || rtl ? 1 : maxLines, paint, text, availableWidth * (!isExpandedSingleLine() ? scale : 1.0F), isRtl);
                textToDraw = textLayout.getText();
            }
        }
    }

    /**
     * Single-line layouts align to the start. Otherwise the horizontal collapsed gravity picks the
     * alignment, read against the isRtl field, which calculateTextLayout sets just before calling.
     */
    public final StaticLayout createStaticLayout(int maxLines, TextPaint paint, CharSequence charSequence, float width, boolean isRtl) {
        Layout.Alignment alignment;
        if (maxLines == 1) {
            alignment = Layout.Alignment.ALIGN_NORMAL;
        } else {
            int horizontalGravity = Gravity.getAbsoluteGravity(this.collapsedGravity, this.isRtl ? 1 : 0) & 7;
            if (horizontalGravity != 1) {
                boolean rtl = this.isRtl;
                // Right gravity (5) maps to the end side for LTR text and the start side for RTL
                // text. Any other non-center gravity maps the other way round.
                alignment = horizontalGravity != 5 ? rtl ? Layout.Alignment.ALIGN_OPPOSITE : Layout.Alignment.ALIGN_NORMAL
                        : rtl ? Layout.Alignment.ALIGN_NORMAL : Layout.Alignment.ALIGN_OPPOSITE;
            } else {
                alignment = Layout.Alignment.ALIGN_CENTER;
            }
        }
        // The width is truncated to an int. Text beyond maxLines is ellipsized at the end, with no
        // extra font padding and no added line spacing.
        TextLayoutBuilder builder = new TextLayoutBuilder(charSequence, paint, (int) width);
        builder.ellipsize = textUtilsTruncationMode;
        builder.isRtl = isRtl;
        builder.alignment = alignment;
        builder.includePad = false;
        builder.maxLines = maxLines;
        builder.spacingAdd = 0.0F;
        builder.spacingMult = lineSpacingMultiplier;
        builder.hyphenationEnabled = breakStrategySelectionEnabled;
        builder.endIconHolder = null;
        return builder.build();
    }

    /**
     * A fixed height other than -1 is returned directly. Otherwise the expanded ascent is measured
     * on tmpPaint; ascent is negative, so its negation is the height above the baseline.
     */
    public final float calculateExpandedTextHeight() {
        int fixedHeight = this.fixedExpandedTextHeight;
        if (fixedHeight != -1) {
            return fixedHeight;
        }
        float textSize = this.expandedTextSize;
        Paint paint = tmpPaint;
        paint.setTextSize(textSize);
        paint.setTypeface(expandedTypeface);
        paint.setLetterSpacing(expandedLetterSpacing);
        return -paint.ascent();
    }

    /**
     * A null list yields 0, which is fully transparent. With a stateSet the color for that state
     * is used, falling back to 0.
     */
    public final int getCurrentColor(ColorStateList colorStateList) {
        if (colorStateList == null) {
            return 0;
        }
        int[] states = stateSet;
        if (states != null) {
            return colorStateList.getColorForState(states, 0);
        }
        return colorStateList.getDefaultColor();
    }

    /**
     * Runs only on API 31 and above. It rebuilds the weight-adjusted typefaces from the
     * configuration and keeps the defaults where no adjusted typeface exists. It then forces a
     * recalculate even when the view has no size yet.
     */
    public final void onConfigurationChanged(Configuration configuration) {
        if (Build.VERSION.SDK_INT >= 31) {
            Typeface defaultExpanded = this.defaultExpandedTypeface;
            if (defaultExpanded != null) {
                this.adjustedExpandedTypeface = PlatformApi.createTypefaceForWeight(configuration, defaultExpanded);
            }
            Typeface defaultCollapsed = this.defaultCollapsedTypeface;
            if (defaultCollapsed != null) {
                this.adjustedCollapsedTypeface = PlatformApi.createTypefaceForWeight(configuration, defaultCollapsed);
            }
            Typeface adjustedExpanded = this.adjustedExpandedTypeface;
            expandedTypeface = adjustedExpanded == null ? this.defaultExpandedTypeface : adjustedExpanded;
            Typeface adjustedCollapsed = this.adjustedCollapsedTypeface;
            collapsedTypeface = adjustedCollapsed == null ? this.defaultCollapsedTypeface : adjustedCollapsed;
            recalculate(true);
        }
    }

    /**
     * Recomputes the expanded and collapsed draw origins, but only when the view has a non-zero
     * size or forceRecalculate is set. It lays the text out three times, at fraction 1, then 0,
     * then the current fraction. The order matters because each pass changes textLayout,
     * textToDraw and textPaint, which the code right after it reads.
     */
    public final void recalculate(boolean forceRecalculate) {
        View view = this.textInputLayout;
        if (view.getHeight() > 0 && view.getWidth() > 0 || forceRecalculate) {
            calculateTextLayout(1.0F, forceRecalculate);
            CharSequence laidOutText = textToDraw;
            TextPaint paint = textPaint;
            if (laidOutText != null && textLayout != null) {
                boolean singleLine = isExpandedSingleLine();
                CharSequence drawText = textToDraw;
                // Only a single-line expanded label is ellipsized to the layout width. A null
                // textToDraw keeps the previous ellipsizedText.
                this.ellipsizedText = singleLine ? TextUtils.ellipsize(drawText, paint, textLayout.getWidth(), textUtilsTruncationMode) : drawText;
            }
            CharSequence ellipsized = this.ellipsizedText;
            float zero = 0.0F;
            if (ellipsized != null) {
                textToDrawWidth = paint.measureText(ellipsized, 0, ellipsized.length());
            } else {
                textToDrawWidth = 0.0F;
            }
            // Under the 0x70 mask, 48 puts the text at the bottom-free top edge, 80 raises it from
            // the bottom by the ascent, and any other value centers the ascent-to-descent height
            // on the box.
            int expandedAbsoluteGravity = Gravity.getAbsoluteGravity(expandedGravity, isRtl ? 1 : 0);
            int expandedVertical = expandedAbsoluteGravity & 0x70;
            Rect expanded = this.expandedBounds;
            if (expandedVertical != 48) {
                if (expandedVertical != 80) {
                    float halfTextHeight = (paint.descent() - paint.ascent()) / 2.0F;
                    this.expandedDrawY = expanded.centerY() - halfTextHeight;
                } else {
                    float bottom = expanded.bottom;
                    this.expandedDrawY = paint.ascent() + bottom;
                }
            } else {
                this.expandedDrawY = expanded.top;
            }
            // Under the relative horizontal mask, 1 centers the text, 5 right-aligns it by the
            // measured width, and any other value starts it at the left edge.
            int expandedHorizontal = expandedAbsoluteGravity & 0x800007;
            if (expandedHorizontal != 1) {
                if (expandedHorizontal != 5) {
                    this.expandedDrawX = expanded.left;
                } else {
                    this.expandedDrawX = expanded.right - textToDrawWidth;
                }
            } else {
                this.expandedDrawX = expanded.centerX() - textToDrawWidth / 2.0F;
            }
            // Shift the text back inside the expanded bounds when it fits
            if (textToDrawWidth <= expanded.width()) {
                float drawX = this.expandedDrawX;
                // For example, with bounds 10..110, width 50 and drawX 80, the left shift adds 0
                // and the right check adds min(0, 110 - 130) = -20, giving 60.
                float shiftedX = Math.max(0.0F, expanded.left - drawX) + drawX;
                this.expandedDrawX = shiftedX;
                this.expandedDrawX = Math.min(0.0F, expanded.right - (textToDrawWidth + shiftedX)) + shiftedX;
            }
            float textSize = this.expandedTextSize;
            Paint measurePaint = tmpPaint;
            measurePaint.setTextSize(textSize);
            measurePaint.setTypeface(expandedTypeface);
            measurePaint.setLetterSpacing(expandedLetterSpacing);
            float ascent = -measurePaint.ascent();
            // The vertical clamp works the same way. The fit test uses ascent plus descent, but
            // the shift uses calculateExpandedTextHeight, which honors fixedExpandedTextHeight.
            if (measurePaint.descent() + ascent <= expanded.height()) {
                float drawY = this.expandedDrawY;
                float shiftedY = Math.max(0.0F, expanded.top - drawY) + drawY;
                this.expandedDrawY = shiftedY;
                this.expandedDrawY = Math.min(0.0F, expanded.bottom - (calculateExpandedTextHeight() + shiftedY)) + shiftedY;
            }
            // Collapsed pass: from here textLayout holds the collapsed layout, whose height and
            // width are read below.
            calculateTextLayout(0.0F, forceRecalculate);
            Layout layout = textLayout;
            float textHeight;
            if (layout != null) {
                textHeight = layout.getHeight();
            } else {
                textHeight = 0.0F;
            }
            Layout currentLayout = textLayout;
            float textWidth;
            // A multi-line collapsed label uses the layout width; otherwise the unwrapped text
            // width is measured with textPaint.
            if (currentLayout != null && collapsedMaxLines > 1) {
                textWidth = currentLayout.getWidth();
            } else {
                CharSequence drawText = textToDraw;
                if (drawText != null) {
                    textWidth = paint.measureText(drawText, 0, drawText.length());
                } else {
                    textWidth = 0.0F;
                }
            }
            StaticLayout staticLayout = textLayout;
            lineCount = staticLayout != null ? staticLayout.getLineCount() : 0;
            int collapsedAbsoluteGravity = Gravity.getAbsoluteGravity(this.collapsedGravity, isRtl ? 1 : 0);
            int collapsedVertical = collapsedAbsoluteGravity & 0x70;
            Rect collapsed = this.collapsedBounds;
            if (collapsedVertical != 48) {
                if (collapsedVertical != 80) {
                    collapsedDrawY = collapsed.centerY() - textHeight / 2.0F;
                } else {
                    // Bottom gravity puts the layout's bottom on the box's bottom, lowered by the
                    // paint descent when alignCollapsedToDescent is set.
                    collapsedDrawY = collapsed.bottom - textHeight + (alignCollapsedToDescent ? paint.descent() : zero);
                }
            } else {
                collapsedDrawY = collapsed.top;
            }
            int collapsedHorizontal = collapsedAbsoluteGravity & 0x800007;
            if (collapsedHorizontal != 1) {
                if (collapsedHorizontal != 5) {
                    this.collapsedDrawX = collapsed.left;
                } else {
                    this.collapsedDrawX = collapsed.right - textWidth;
                }
            } else {
                this.collapsedDrawX = collapsed.centerX() - textWidth / 2.0F;
            }
            // Restores the layout for the current fraction before the interpolated values are
            // applied.
            calculateTextLayout(expandedFraction, false);
            view.postInvalidateOnAnimation();
            applyInterpolatedValues();
        }
    }

    /**
     * Sets both colors to the same list and recalculates. The call is skipped when both colors
     * already refer to that list.
     */
    public final void setTextColor(ColorStateList colorStateList) {
        if (this.expandedTextColor == colorStateList && collapsedTextColor == colorStateList) {
            return;
        }
        this.expandedTextColor = colorStateList;
        collapsedTextColor = colorStateList;
        recalculate(false);
    }

    /**
     * Cancels any pending font load first, then stores the typeface and its weight-adjusted form.
     * It returns whether the typeface changed and leaves recalculating to the caller.
     */
    public final boolean setExpandedTypeface(Typeface typeface) {
        CancelableFontCallback callback = this.fontCallback;
        if (callback != null) {
            callback.cancel();
        }
        if (this.defaultExpandedTypeface != typeface) {
            this.defaultExpandedTypeface = typeface;
            Typeface adjusted = PlatformApi.createTypefaceForWeight(textInputLayout.getContext().getResources().getConfiguration(), typeface);
            adjustedExpandedTypeface = adjusted;
            expandedTypeface = adjusted == null ? this.defaultExpandedTypeface : adjusted;
            return true;
        }
        return false;
    }

    /**
     * Clamps the fraction to [0, 1]; for example, 1.3 becomes 1 and -0.2 becomes 0. Interpolated
     * values are reapplied only when the stored fraction changes.
     */
    public final void setExpansionFraction(float fraction) {
        float clamped = 0.0F;
        if (!(fraction < 0.0F)) {
            clamped = 1.0F;
            if (fraction > 1.0F) {
                fraction = clamped;
            }
        } else {
            fraction = clamped;
        }
        if (fraction != this.expandedFraction) {
            this.expandedFraction = fraction;
            applyInterpolatedValues();
        }
    }

    /**
     * Applies the typeface to both states and recalculates once if either changed. The expanded
     * call also cancels a pending font callback.
     */
    public final void setCollapsedTypeface(Typeface typeface) {
        boolean expandedChanged = setExpandedTypeface(typeface);
        boolean collapsedChanged;
        if (this.defaultCollapsedTypeface != typeface) {
            this.defaultCollapsedTypeface = typeface;
            Typeface adjusted = PlatformApi.createTypefaceForWeight(textInputLayout.getContext().getResources().getConfiguration(), typeface);
            adjustedCollapsedTypeface = adjusted;
            collapsedTypeface = adjusted == null ? this.defaultCollapsedTypeface : adjusted;
            collapsedChanged = true;
        } else {
            collapsedChanged = false;
        }
        if (!expandedChanged && !collapsedChanged) {
            return;
        }
        recalculate(false);
    }

    /**
     * Only exactly one line counts as single-line; a count of 0 or any count above 1 is treated as
     * multi-line.
     */
    public final boolean isExpandedSingleLine() {
        return expandedMaxLines == 1;
    }
}
