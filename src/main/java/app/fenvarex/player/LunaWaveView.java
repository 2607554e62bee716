/*
 * The constructor sets up one stroke paint. onMeasure takes the parent's width and a 48 dp height,
 * and onDraw rebuilds a polyline across that width on each draw.
 */
package app.fenvarex.player;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/** The voice overlay's listening mark on other devices: a plain sine wave, shown while listening. */
public final class LunaWaveView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    public LunaWaveView(Context context) {
        this(context, null);
    }

    public LunaWaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(3 * context.getResources().getDisplayMetrics().density);
        paint.setColor(0xFF6495ED);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (48 * getResources().getDisplayMetrics().density);
        // getDefaultSize fills the offered width under AT_MOST as well as EXACTLY.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float mid = getHeight() / 2f;
        // The amplitude is 60% of half the height, so peaks stay inside: 96 px high gives 28.8 px.
        float amplitude = mid * 0.6f;
        // The reused path is cleared so points from earlier draws do not pile up.
        path.reset();
        path.moveTo(0, mid);
        // It samples every 4 px, and x·4π/width makes two sine periods across the width. max(1, …)
        // avoids division by zero when the width is 0.
        for (int x = 0; x <= getWidth(); x += 4) {
            path.lineTo(x, mid + (float) (amplitude * Math.sin(x * 4 * Math.PI / Math.max(1, getWidth()))));
        }
        canvas.drawPath(path, paint);
    }
}
