/*
 * Draws the speed test dial: a faint 270° track, a coloured arc over it whose angle follows the
 * speed, and the speed, its unit, the phase text and the ping in the centre. Each setter stores
 * its value and calls invalidate, so onDraw repaints everything from the fields. setSpeedAnimated
 * turns a speed into an angle through angleFor and starts an animator from the present sweepAngle
 * toward it. The arc's colour comes from testMode, its alpha and inset from glowIntensity, and the
 * centre number from currentValue.
 */
package app.fenvarex.player;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.Locale;

import unnamed.SpeedometerAnimatorListener;
import unnamed.TransferMode;

/**
 * The speed test dial: an arc swept up to the current speed on a scale marked by tickValues, the
 * speed in the middle and the test phase under it. SpeedTestRunner and the start button drive it.
 */
public final class NeonTrailSpeedometerView extends View {
    public static final int DEFAULT_STATE = 0;
    /**
     * Canvas angles run clockwise from three o'clock, so 135 starts the dial at lower left and a
     * 270 sweep ends it at lower right, leaving the bottom open.
     */
    private static final float START_ANGLE = 135f;
    private static final float MAX_SWEEP = 270f;

    /** Scale marks in Mbps, evenly spaced on the dial. */
    public final double[] tickValues = {0, 5, 10, 50, 100, 250, 500, 750, 1000};
    public ValueAnimator needleAnimator;
    public ValueAnimator sweepAnimator;
    public ValueAnimator glowAnimator;
    /**
     * Multiplies the size of the centre number in onDraw; at 1 the number is a sixth of the dial's
     * side.
     */
    public float indicatorScale = 1.0f;
    public double currentValue;
    public double targetValue;
    public double needleValue;
    /** The swept angle drawn now (written by the primary animator) and the one it heads for. */
    public float sweepAngle;
    public float sweepTarget;
    /** Glow strength, 1 at rest (written by the secondary animator and the completion pulse). */
    public float glowIntensity = 1.0f;
    public int phaseIndex;
    public String statusText = "Ready";
    public TransferMode testMode = TransferMode.DOWNLOAD;
    public int pingValue;
    public double downloadSpeed;
    public double uploadSpeed;

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    public NeonTrailSpeedometerView(Context context) {
        this(context, null);
    }

    public NeonTrailSpeedometerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(12 * density);
        trackPaint.setColor(0x33FFFFFF);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        arcPaint.setStrokeWidth(12 * density);
        textPaint.setColor(0xFFFFFFFF);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * Any other phase, "Ready" among them, gives index 0 while its text is still drawn as given; a
     * null phase throws NullPointerException from the string switch.
     */
    public void setTestPhase(String phase) {
        statusText = phase;
        switch (phase) {
            case "Pinging": phaseIndex = 1; break;
            case "Downloading": phaseIndex = 2; break;
            case "Uploading": phaseIndex = 3; break;
            case "Done": phaseIndex = 4; break;
            default: phaseIndex = 0; break;
        }
        invalidate();
    }

    public void setTestMode(TransferMode mode) {
        testMode = mode;
        invalidate();
    }

    public void setPing(int ping) {
        pingValue = ping;
        invalidate();
    }

    public void setGlowIntensity(float intensity) {
        glowIntensity = intensity;
        invalidate();
    }

    /** Moves the arc from where it stands to the given speed. */
    public void setSpeedAnimated(double mbps) {
        // currentValue is set here, so the centre number jumps to the new speed at once and only
        // the arc is animated.
        targetValue = mbps;
        currentValue = mbps;
        needleValue = mbps;
        sweepTarget = angleFor(mbps);
        // The running animation is cancelled first so it does not go on alongside the new one, and
        // the new one starts from the present sweepAngle, so a speed that arrives mid-animation
        // continues from wherever the arc stands.
        if (needleAnimator != null) {
            needleAnimator.cancel();
        }
        needleAnimator = ValueAnimator.ofFloat(sweepAngle, sweepTarget);
        needleAnimator.setDuration(400);
        needleAnimator.addUpdateListener(new SpeedometerAnimatorListener(true, this));
        needleAnimator.start();
    }

    /** The dial angle of a speed: linear between neighbouring tick values, capped at the last. */
    private float angleFor(double mbps) {
        // Each gap between neighbouring ticks gets an equal 270/8 share. For 75 Mbps the loop
        // stops at i=4 (tick 100), part is (75-50)/(100-50)=0.5, and the angle is
        // (3+0.5)/8*270=118.125.
        int segments = tickValues.length - 1;
        // Zero and negative speeds give 0; speeds above 1000 pass the whole loop and get the full
        // 270.
        if (mbps <= tickValues[0]) return 0f;
        for (int i = 1; i <= segments; i++) {
            if (mbps <= tickValues[i]) {
                double part = (mbps - tickValues[i - 1]) / (tickValues[i] - tickValues[i - 1]);
                return (float) ((i - 1 + part) / segments * MAX_SWEEP);
            }
        }
        return MAX_SWEEP;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int size = (int) (240 * getResources().getDisplayMetrics().density);
        // The dial wants 240dp but shrinks to a smaller known width: at density 2 that is 480px,
        // and a 400px width gives 400.
        if (width > 0 && width < size) size = width;
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The inset is at least the stroke width, so the 12dp stroke stays inside the view; a glow
        // above 1 widens the inset and the dial shrinks.
        float pad = arcPaint.getStrokeWidth() * Math.max(1f, glowIntensity);
        float side = Math.min(getWidth(), getHeight()) - 2 * pad;
        float left = (getWidth() - side) / 2f;
        float top = (getHeight() - side) / 2f;
        oval.set(left, top, left + side, top + side);
        canvas.drawArc(oval, START_ANGLE, MAX_SWEEP, false, trackPaint);
        arcPaint.setColor(testMode == TransferMode.UPLOAD ? 0xFFB57CFF : 0xFF3DDCFF);
        // At glow 1 the alpha is 184; it reaches the 255 cap from a glow of about 3.96.
        arcPaint.setAlpha(Math.min(255, (int) (160 + 24 * glowIntensity)));
        canvas.drawArc(oval, START_ANGLE, sweepAngle, false, arcPaint);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        textPaint.setTextSize(side / 6f * indicatorScale);
        // Speeds of 100 and above lose their decimals (250.4 shows "250"), lower ones keep one
        // (42.36 shows "42.4"); Locale.US keeps the decimal point whatever the device locale.
        canvas.drawText(String.format(Locale.US, currentValue >= 100 ? "%.0f" : "%.1f", currentValue), cx, cy, textPaint);
        textPaint.setTextSize(side / 14f);
        canvas.drawText("Mbps", cx, cy + side / 10f, textPaint);
        canvas.drawText(statusText, cx, cy + side / 4f, textPaint);
        // The ping line appears only once a ping above zero has been set.
        if (pingValue > 0) {
            canvas.drawText(String.format(Locale.US, "Ping %d ms", pingValue), cx, cy - side / 4f, textPaint);
        }
    }
}
