/*
 * The constructor sets up one stroke paint sized in density pixels. onMeasure asks for a 72 dp
 * square, and onDraw centres a circle in whatever size the parent gives.
 */
package app.fenvarex.player;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/** The voice overlay's listening mark on Fire TV devices: a plain ring, shown while listening. */
public final class LunaRingView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LunaRingView(Context context) {
        this(context, null);
    }

    public LunaRingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        // The stroke is 4 dp, so at density 2 it is 8 px.
        paint.setStrokeWidth(4 * context.getResources().getDisplayMetrics().density);
        paint.setColor(0xFF6495ED);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (72 * getResources().getDisplayMetrics().density);
        // resolveSize gives 72 dp unless the spec is EXACTLY or a smaller AT_MOST.
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Taking off the whole stroke width keeps the ring inside the view. For 144 px and an 8 px
        // stroke the radius is 64.
        float radius = Math.min(getWidth(), getHeight()) / 2f - paint.getStrokeWidth();
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, paint);
    }
}
