package app.fenvarex.player.ui.glass;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.GradientFocusFrameStyleable;

/**
 * Container that clips its children to rounded corners and draws a gradient border
 * while it, or optionally one of its descendants, holds focus.
 */
public final class GradientFocusFrame extends FrameLayout {

    public final Paint strokePaint;
    public final Paint shaderPaint;

    public final RectF bounds = new RectF();
    public final Path clipPath = new Path();
    public float cornerRadius;

    public final float strokeWidth;

    public final int startColor;
    public final int endColor;
    public final boolean includeChildFocus;

    public boolean wasFocused;
    @NonNull
    public final ViewTreeObserver.OnGlobalFocusChangeListener focusListener = (oldFocus, newFocus) -> {
        // Focus leaving a descendant for a view elsewhere reaches none of this frame's callbacks: redraw when the
        // focused state flips.
        boolean focused = isFocusedFrame();
        if (focused != wasFocused) {
            wasFocused = focused;
            invalidate();
        }
    };

    public GradientFocusFrame(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);

        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint.setStyle(Paint.Style.STROKE);

        shaderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        shaderPaint.setStyle(Paint.Style.STROKE);

        TypedArray a = context.obtainStyledAttributes(attrs, GradientFocusFrameStyleable.GradientFocusFrame, 0, 0);
        cornerRadius = a.getDimension(1, dp(6));
        strokeWidth = a.getDimension(0, dp(1.5f));
        // Read, but the value is not used
        a.getDimension(3, dp(8));
        startColor = a.getColor(5, 0xFF6DD3FF);
        endColor = a.getColor(4, 0xFFFF6F8E);
        includeChildFocus = a.getBoolean(2, true);
        a.recycle();

        // Configure available paints
        strokePaint.setStrokeWidth(strokeWidth);
    }

    /**
     * Counts as focused when the frame itself has focus or, if includeChildFocus is set, when any
     * descendant holds focus.
     */
    public final boolean isFocusedFrame() {
        return isFocused() || (includeChildFocus && hasFocus());
    }

    @Override
    public final void dispatchDraw(@NonNull Canvas canvas) {
        // A view with no area has nothing to clip or outline, so children get a plain draw pass
        // and no border is drawn.
        if (getWidth() <= 0 || getHeight() <= 0) {
            super.dispatchDraw(canvas);
            return;
        }
        // Clip dispatchDraw to the rounded bounds so child views can't paint under our rounded border
        bounds.set(0, 0, getWidth(), getHeight());
        // rewind clears the path but keeps its storage, so redrawing does not allocate a new path
        // each frame.
        clipPath.rewind();
        clipPath.addRoundRect(bounds, cornerRadius, cornerRadius, Path.Direction.CW);
        // The save and restore limit the rounded clip to the children, so the border drawn
        // afterwards is not cut by it.
        int saveCount = canvas.save();
        canvas.clipPath(clipPath);
        super.dispatchDraw(canvas);
        canvas.restoreToCount(saveCount);

        // Children are drawn first, so the border always sits on top of them.
        if (!isFocusedFrame()) return;

        // Draw round-rect stroke using gradient
        float half = strokeWidth / 2f;
        // A stroke is centred on its path, so insetting by half its width keeps it inside the
        // view. For example, a 3px stroke is inset 1.5px, and radius 9 becomes 7.5, so the outer
        // edge still follows radius 9.
        bounds.inset(half, half);
        float r = cornerRadius - half;
        // A stroke wider than twice the corner radius would give a negative radius, so it is
        // clamped to square corners.
        if (r < 0f) r = 0f;
        canvas.drawRoundRect(bounds, r, r, strokePaint);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        wasFocused = isFocusedFrame();
        ViewTreeObserver vto = getViewTreeObserver();
        // Added here and removed on detach; the two calls must stay paired.
        vto.addOnGlobalFocusChangeListener(focusListener);
    }

    @Override
    public final void onDetachedFromWindow() {
        ViewTreeObserver vto = getViewTreeObserver();
        vto.removeOnGlobalFocusChangeListener(focusListener);
        super.onDetachedFromWindow();
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The gradient runs diagonally from the top-left to the bottom-right in pixels, so it is
        // rebuilt for every new size.
        Shader shader = new LinearGradient(
                0, 0,
                w, h,
                startColor,
                endColor,
                Shader.TileMode.CLAMP
        );
        strokePaint.setShader(shader);
        shaderPaint.setShader(shader);
    }

    @Override
    public final void onFocusChanged(boolean gainFocus, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
        // Redraw so dispatchDraw checks focus again and adds or drops the border.
        invalidate();
    }

    @Override
    public final void requestChildFocus(View child, View focused) {
        super.requestChildFocus(child, focused);
        // Focus moving into a descendant does not reach onFocusChanged, so the redraw is needed
        // here too.
        invalidate();
    }

    @Override
    public final void clearChildFocus(View child) {
        super.clearChildFocus(child);
        invalidate();
    }

    public final void setCornerRadiusPx(float radiusPx) {
        // An equal value skips a needless redraw.
        if (cornerRadius == radiusPx) return;
        cornerRadius = radiusPx;
        invalidate();
    }

    private float dp(float v) {
        // Converts dp to pixels, e.g. 1.5dp at density 2 gives 3px.
        return v * getResources().getDisplayMetrics().density;
    }
}
