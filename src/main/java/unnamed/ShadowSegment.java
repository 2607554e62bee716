/*
 * Draw node that paints a gradient shadow band along the segment from its start point to the end
 * point of a line operation, using colors and a paint held by the stretcher.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

public final class ShadowSegment extends DrawNode {

   public final PathLineOperation point;

   public final float x;

   public final float y;

   public ShadowSegment(PathLineOperation point, float x, float y) {
      this.point = point;
      this.x = x;
      this.y = y;
   }

   public final float getAngle() {
      // Angle taken from the slope dy over dx; for start 0,0 and end 3,4 this is atan of 4/3,
      // about 53.13 degrees, and the band width is 5.
      return (float)Math.toDegrees(Math.atan((double)((this.point.endY - this.y) / (this.point.endX - this.x))));
   }

   @Override
   public final void draw(Matrix matrix, TimeStretcher stretcher, int height, Canvas canvas) {
      float width = (float)Math.hypot((double)(this.point.endY - this.y), (double)(this.point.endX - this.x));
      RectF rect = new RectF(0.0F, 0.0F, width, 0.0F);
      Matrix transform = this.renderMatrix;
      transform.set(matrix);
      // Pre-operations apply to points first, so the rectangle is rotated about its origin, then
      // moved to the start point, then mapped by the incoming matrix.
      transform.preTranslate(this.x, this.y);
      transform.preRotate(this.getAngle());
      stretcher.getClass();
      rect.bottom += (float)height;
      // After growing and shifting, the rectangle spans from minus height to 0, so the band lies
      // on the negative y side of the rotated line.
      rect.offset(0.0F, -height);
      int[] gradient = TimeStretcher.edgeColors;
      // These color and position arrays are static and shared, so each draw refills them before
      // its shader is built.
      gradient[0] = stretcher.shadowEndColor;
      gradient[1] = stretcher.shadowMiddleColor;
      gradient[2] = stretcher.shadowStartColor;
      Paint paint = (Paint)stretcher.edgeShadowPaint;
      float left = rect.left;
      float top = rect.top;
      float bottom = rect.bottom;
      float[] positions = TimeStretcher.edgePositions;
      LinearGradient shader = new LinearGradient(left, top, left, bottom, gradient, positions, Shader.TileMode.CLAMP);
      paint.setShader((Shader)shader);
      // save and restore keep the concatenated transform from affecting later drawing on the
      // canvas.
      canvas.save();
      canvas.concat(transform);
      canvas.drawRect(rect, paint);
      canvas.restore();
   }
}
