/*
 * Draws a soft shadow for an arc or oval described by an ArcShadowState. It uses a radial gradient
 * whose colors and stops live in shared static arrays on TimeStretcher, which every call
 * overwrites. A non-negative sweep builds a pie-shaped path, widens the bounds by the shadow size
 * n and clips the pie out, so only the ring outside it gets the gradient. A negative sweep
 * reverses the colors and draws the arc unclipped.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.Shader;

public final class ArcShadowDrawer extends DrawNode {
    public final ArcShadowState shape;

    public ArcShadowDrawer(ArcShadowState arcShadowState) {
        this.shape = arcShadowState;
    }

    @Override
    public final void draw(Matrix matrix, TimeStretcher timeStretcher, int n, Canvas canvas) {
        RectF tempRect = ArcShadowState.tempRect;
        ArcShadowState shape = this.shape;
        float f = shape.startAngle;
        float f2 = shape.sweepAngle;
        RectF rectF = new RectF(shape.left, shape.top, shape.right, shape.bottom);
        Paint paint = (Paint) timeStretcher.shadowPaint;
        boolean bl = f2 < 0.0f;
        Path path = (Path) timeStretcher.scratchPath;
        int[] nArray = TimeStretcher.colors;
        if (bl) {
            // Negative sweep: reversed gradient, no clipping of the arc.
            nArray[0] = 0;
            nArray[1] = timeStretcher.endColor;
            nArray[2] = timeStretcher.middleColor;
            nArray[3] = timeStretcher.startColor;
        } else {
            path.rewind();
            path.moveTo(rectF.centerX(), rectF.centerY());
            path.arcTo(rectF, f, f2);
            path.close();
            rectF.inset(-n, -n);
            nArray[0] = 0;
            nArray[1] = timeStretcher.startColor;
            nArray[2] = timeStretcher.middleColor;
            nArray[3] = timeStretcher.endColor;
        }
        // The gradient radius is half the (possibly widened) width. Returning here, before
        // canvas.save(), keeps save and restore balanced and avoids dividing by zero below.
        float f4 = rectF.width() / 2.0f;
        if (f4 <= 0.0f) {
            return;
        }
        // This is the inner stop where the shadow begins. For example, width 100 with n 10 gives
        // radius 50 and stop 0.8, and the middle stop becomes (0.2 / 2) + 0.8 = 0.9.
        float f5 = 1.0f - (float) n / f4;
        float[] fArray = TimeStretcher.positions;
        fArray[1] = f5;
        fArray[2] = (1.0f - f5) / 2.0f + f5;
        paint.setShader(new RadialGradient(rectF.centerX(), rectF.centerY(), f4, nArray, fArray, Shader.TileMode.CLAMP));
        canvas.save();
        canvas.concat(matrix);
        // Scaling y by height/width stretches the circular gradient into the oval of the bounds.
        canvas.scale(1.0f, rectF.height() / rectF.width());
        if (!bl) {
            canvas.clipPath(path, Region.Op.DIFFERENCE);
            canvas.drawPath(path, (Paint) timeStretcher.pathPaint);
        }
        canvas.drawArc(rectF, f, f2, true, paint);
        canvas.restore();
    }
}
